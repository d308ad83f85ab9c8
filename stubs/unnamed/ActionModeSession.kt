// Stand-in for the text toolbar's session that is closed when the action mode ends.
package unnamed

class ActionModeSession {
    var closed = false

    fun close() {
        closed = true
    }
}
