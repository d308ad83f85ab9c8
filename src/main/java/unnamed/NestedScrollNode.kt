/*
 * Node in the modifier chain that joins its own ScrollConnection to the nearest attached ancestor
 * of the same class, so that scroll and fling deltas are split between the two. Pre-scroll asks
 * its own connection first and passes the rest up. Post-scroll and pre-fling ask the ancestor
 * first, and post-fling asks its own connection first. Each fling method is a suspend state
 * machine whose frame keeps the values needed after a resume. The shared ScrollDispatcher is bound
 * to this node in onAttach and released in onDetach. The ancestor found at detach is kept in
 * parentNode so that post-fling can still reach it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    connection: ScrollConnection,
    scopeHolder: ScrollDispatcher?,
) : ChainNode(), KeyedNode, ScrollConnection {

    /**
     * Replaceable connection that receives this node's own share of every scroll and fling call.
     */
    var connection = connection
    /**
     * Ancestor cached by onDetach and cleared by onAttach. It is read only by onPostFling while
     * this node is detached.
     */
    var parentNode: NestedScrollNode? = null
    /**
     * A null dispatcher is replaced with a fresh one, so the node always has a holder to bind.
     */
    var scopeHolder = scopeHolder ?: ScrollDispatcher()
    /**
     * Returned as the node name and compared with each candidate's name in findNearestAncestor.
     */
    val traverseKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        // Binds the holder to this node. onDetach clears the holder only while this node is still
        // the one bound to it.
        this.scopeHolder.attachedNode = this
        this.scopeHolder.lastParent = null

        // The cached parent only matters while the node is detached, so attaching drops it.
        this.parentNode = null

        this.scopeHolder.scopeCallback = NodeCallback(
            this,
            7,
        )

        // Exposes this node's own coroutine scope, which findNestedCoroutineScope falls back to.
        this.scopeHolder.scope = this.coroutineScope
    }

    override fun onDetach() {
        // The traversal below may store an ancestor in holder. Its element is then read as a
        // NestedScrollNode, or as null.
        val holder = ObjectRef()

        SharedUtils.traverseAncestors(
            this,
            AncestorCapture(
                holder,
                4,
            ),
        )

        val ancestor = holder.element as NestedScrollNode?

        this.parentNode = ancestor

        this.scopeHolder.lastParent = ancestor

        // The holder is reset only if no other node has bound it since, so detaching an old node
        // does not wipe a newer binding.
        if (this.scopeHolder.attachedNode === this) {
            this.scopeHolder.attachedNode = null
            this.scopeHolder.scope = null
            this.scopeHolder.scopeCallback = CoreUtils.NO_OP
        }
    }

    override fun onPreScroll(
        sourceKind: Int,
        source: Long,
        longVelocity: Long,
    ): Long {
        // This node's own connection gets the first pick of the pre-scroll delta.
        val childConsumed =
            this.connection.onPreScroll(
                sourceKind,
                source,
                longVelocity,
            )

        val childLeft = OffsetMath.minus(
            longVelocity,
            childConsumed,
        )

        // With no attached ancestor the parent share is 0 and the result is just the own share.
        // For example, in one axis with 30 available and 10 taken by the connection, the ancestor
        // is offered 20. If it takes 5, the node reports 15.
        val parentConsumed = this.findNearestAncestor()?.onPreScroll(
            sourceKind,
            OffsetMath.plus(
                source,
                childConsumed,
            ),
            childLeft,
        ) ?: 0L

        return OffsetMath.plus(
            childConsumed,
            parentConsumed,
        )
    }

    override fun onPostScroll(
        sourceKind: Int,
        longVelocity: Long,
    ): Long {
        // Post-scroll runs the other way round: the ancestor takes its share first and the own
        // connection gets what is left.
        val parentConsumed = this.findNearestAncestor()?.onPostScroll(
            sourceKind,
            longVelocity,
        ) ?: 0L

        val childConsumed =
            this.connection.onPostScroll(
                sourceKind,
                OffsetMath.minus(
                    longVelocity,
                    parentConsumed,
                ),
            )

        return OffsetMath.plus(
            parentConsumed,
            childConsumed,
        )
    }

    override fun onPreFling(
        longVelocity: Long,
        continuation: Continuation?,
    ): Any? {
        val frame: PreFlingContinuation =
            if (continuation is PreFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                PreFlingContinuation(this, continuation as Continuation?)
            }
        var available = longVelocity
        var result = frame.result
        val suspended = COROUTINE_SUSPENDED
        val parentConsumedVelocity: Long

        // Labels: 0 is the first entry, 1 is a resume from the ancestor's pre-fling, and 2 is a
        // resume from the own connection's pre-fling.
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val ancestor = this.findNearestAncestor()
                if (ancestor == null) {
                    parentConsumedVelocity = 0L
                } else {
                    // available is saved because the local value is lost across a suspension and
                    // is still needed for the child call.
                    frame.savedVelocity = available
                    frame.label = 1
                    result = ancestor.onPreFling(available, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    parentConsumedVelocity = (result as VelocityValue).packed
                }
            }

            1 -> {
                available = frame.savedVelocity
                ResultChecks.throwOnFailure(result)
                parentConsumedVelocity = (result as VelocityValue).packed
            }

            2 -> {
                val savedParentVelocity = frame.savedVelocity
                ResultChecks.throwOnFailure(result)
                return VelocityValue(
                    VelocityValue.plus(
                        savedParentVelocity,
                        (result as VelocityValue).packed,
                    ),
                )
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // savedVelocity now holds the parent share, so that label 2 can add it to the child
        // result.
        frame.savedVelocity = parentConsumedVelocity
        frame.label = 2
        // The own connection is offered what the ancestor left. For example, with 1000 available
        // and 400 taken by the ancestor, 600 is offered, and a child share of 100 makes the node
        // report 500.
        val childConsumedVelocity =
            this.connection.onPreFling(
                VelocityValue.minus(
                    available,
                    parentConsumedVelocity,
                ),
                frame,
            )
        if (childConsumedVelocity === suspended) {
            return suspended
        }

        return VelocityValue(
            VelocityValue.plus(
                parentConsumedVelocity,
                (childConsumedVelocity as VelocityValue).packed,
            ),
        )
    }

    override fun onPostFling(
        consumed: Long,
        available: Long,
        continuation: Continuation?,
    ): Any? {
        val frame: PostFlingContinuation =
            if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                PostFlingContinuation(this, continuation as Continuation?)
            }
        var consumedVelocity = consumed
        var availableVelocity = available
        var result = frame.result
        val suspended = COROUTINE_SUSPENDED

        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Both inputs are saved because the ancestor call, made after the connection call,
                // still needs them after any resume.
                frame.savedConsumed = consumedVelocity
                frame.savedAvailable = availableVelocity
                frame.label = 1
                result = this.connection.onPostFling(
                    consumedVelocity,
                    availableVelocity,
                    frame,
                )
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                availableVelocity = frame.savedAvailable
                consumedVelocity = frame.savedConsumed
                ResultChecks.throwOnFailure(result)
            }

            2 -> {
                // At label 2, savedConsumed holds the own connection's share, not the original
                // consumed value.
                val savedChildVelocity = frame.savedConsumed
                ResultChecks.throwOnFailure(result)
                return VelocityValue(
                    VelocityValue.plus(
                        savedChildVelocity,
                        (result as VelocityValue).packed,
                    ),
                )
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val childConsumedVelocity = (result as VelocityValue).packed

        // An attached node searches the tree, while a detached one uses the parent cached by
        // onDetach.
        val ancestor =
            if (this.isAttached) this.findNearestAncestor()
            else this.parentNode

        val parentConsumedVelocity: Long
        if (ancestor == null) {
            parentConsumedVelocity = 0L
        } else {
            // The ancestor sees the child's share as consumed and no longer available. For
            // example, consumed 0, available 800 and a child share of 300 give the ancestor 300
            // consumed and 500 available.
            val ancestorConsumed = VelocityValue.plus(
                consumedVelocity,
                childConsumedVelocity,
            )
            val ancestorAvailable = VelocityValue.minus(
                availableVelocity,
                childConsumedVelocity,
            )
            frame.savedConsumed = childConsumedVelocity
            frame.label = 2
            result = ancestor.onPostFling(
                ancestorConsumed,
                ancestorAvailable,
                frame,
            )
            if (result === suspended) {
                return suspended
            }
            parentConsumedVelocity = (result as VelocityValue).packed
        }

        return VelocityValue(
            VelocityValue.plus(
                childConsumedVelocity,
                parentConsumedVelocity,
            ),
        )
    }

    override fun getNodeName(): Any {
        return traverseKey
    }

    // Walks up the layout tree to the nearest ancestor node of this class with the same traverse key.
    fun findNearestAncestor(): NestedScrollNode? {
        // A detached node finds no ancestor, so pre-scroll, post-scroll and pre-fling use a parent
        // share of 0.
        if (!this.isAttached) return null

        if (!this.node.isAttached) {
            NodeChecks.illegalState("visitAncestors called on an unattached node")
        }
        var current: ChainNode? = this.node.parent
        // The outer loop climbs layout nodes. Within each, it walks chain nodes upward, starting
        // from the node above this one and later from the parent layout node's tail.
        var layoutNode: LayoutTreeNode? = CoreUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // A layout node is skipped whole when its head's aggregateChildKindSet lacks the
            // 0x40000 bit.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ChainNode? = current
                        var stack: NodeStack? = null
                        while (candidate != null) {
                            if (candidate is KeyedNode) {
                                // A match needs both the same name and exactly this class, so
                                // subclasses are never returned.
                                if (traverseKey == candidate.getNodeName() &&
                                    NestedScrollNode::class.java == candidate.javaClass
                                ) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // Delegating nodes are searched through their delegate chain. A single
                            // delegate with the bit is visited directly. Several are pushed onto a
                            // stack created with room for 16 and popped in turn.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNodeBase) {
                                var delegateNode: ChainNode? = candidate.delegate
                                var count = 0
                                while (delegateNode != null) {
                                    if ((delegateNode.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegateNode
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next candidate comes from the stack, or is null once the stack
                            // is empty, which ends the search within this chain node.
                            candidate = CoreUtils.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode
            // Restarts at the parent layout node's tail, or ends the loop once the root has been
            // passed.
            current = layoutNode?.nodes?.tail
        }
        return null
    }

    fun findNestedCoroutineScope(): CoroutineScope? {
        // The recursion lets the topmost ancestor with an active scope win. For node A above node
        // B, B returns A's result when that scope is active, and its own scope otherwise.
        val parentScope = this.findNearestAncestor()?.findNestedCoroutineScope()

        if (parentScope != null && CommonUtils.isActive(parentScope)) {
            return parentScope
        }

        val ownScope = this.scopeHolder.scope
        // The fallback is this node's own holder scope, which is set in onAttach and cleared on
        // detach.
        if (ownScope != null) {
            return ownScope
        }

        // Reached when there is neither an active ancestor scope nor an own scope, for example
        // when the holder was never bound or has been released.
        Failures.illegalState(
            "in order to access nested coroutine scope you need to attach " +
                    "dispatcher to the `Modifier.nestedScroll` first.",
        )
        return null
    }
}
