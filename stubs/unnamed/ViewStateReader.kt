// Stand-in for the merged lambda reading a ViewState's value (snapshotFlow's block).
package unnamed

class ViewStateReader(val owner: ViewState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner.value
}
