// Stand-in for compose-foundation's scroll-by-semantics caller: the semantics node whose actions it runs.
package unnamed

class ScrollHost(val node: SemanticsItem)
