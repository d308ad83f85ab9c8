// Stand-in for a Compose node that exposes the flow it observes (null for none).
package unnamed

interface FlowOwner {
    fun observedFlow(): Any?
}
