// Stand-in for the merged lambdas running a toolbar request's first (kind 0) or second (kind 1) item.
package unnamed

class ActionModeItemAction(val host: ActionModeHost, val request: ToolbarRequest, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> request.first?.invoke()
            else -> request.second?.invoke()
        }
    }
}
