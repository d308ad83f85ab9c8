/*
 * Drives Android EdgeEffect overscroll for one container. It tracks the container size and a
 * stored position, sizes the edge effects, turns scroll deltas into edge pulls, feeds leftover
 * fling velocity into the edges and releases them. Sizes, offsets and velocities are Longs packing
 * two floats, x in the high 32 bits and y in the low. normalizedOffset and the pull methods divide
 * by size, so updateSize needs to run first. Repaints go through invalidate. From API 31 pulls,
 * distances and absorption use the EdgeEffectApi31 calls; older levels use onPull and absorb only
 * into finished effects.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class OverscrollController(
    context: Context,
    @JvmField val density: DensityRef,
    l: Long,
    ry: OverscrollPadding,
) {
    @JvmField var resting: Boolean = false

    // starts as the unspecified offset
    @JvmField var position: Long = 9205357640488583168L

    @JvmField val edgeEffects: EdgeEffectSet = EdgeEffectSet(context, Conversions.toArgb(l))

    /**
     * Serves only as a redraw signal: invalidate writes Unit into it, and no other value is ever
     * stored.
     */
    @JvmField val state: ObservableState = ObservableState(Unit, StatePolicy.NEVER_EQUAL)

    @JvmField val enabled: Boolean = true

    /**
     * Packed float width in the high half and height in the low half; it stays zero until the
     * first updateSize.
     */
    @JvmField var size: Long = 0L
    @JvmField var lastSize: Long = -1L

    @JvmField val nestedScroll: ModifierNodeBase

    init {
        val handler = OverscrollLambda(this, 0)
        val inspectorInfo: InspectorFunction = InspectorDefaults.NONE
        val pointerInput = PointerInputNode(null, null, handler)
        // From API 31 the draw node is built without the padding ry; below 31, ry is passed as
        // well.
        nestedScroll = if (Build.VERSION.SDK_INT >= 31) {
            OverscrollDrawNode(pointerInput, this, edgeEffects)
        } else {
            OverscrollDrawNode(pointerInput, this, edgeEffects, ry)
        }
    }

    fun updateSize(newSize: Long) {
        // Captured before size is overwritten, so the release check below looks at the previous
        // size.
        val wasEmpty = SizeOps.areEqual(this.size, 0L)
        val sameSize = SizeOps.areEqual(newSize, this.size)
        size = newSize
        if (!sameSize) {
            val width = Conversions.roundToInt(Float.fromBits((newSize shr 32).toInt()))
            // Both halves are rounded to whole pixels and repacked the same way, with width high
            // and height low.
            val intSize = (Conversions.roundToInt(Float.fromBits((newSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (width.toLong() shl 32)
            val eff = edgeEffects
            eff.size = intSize
            eff.topEffect?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            eff.bottomEffect?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            // Left and right effects, and their negations, get the height first and then the
            // width, the reverse of the top and bottom order.
            eff.leftEffect?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            eff.rightEffect?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            eff.topEffectNegation?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            eff.bottomEffectNegation?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
            eff.leftEffectNegation?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
            eff.rightEffectNegation?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
        }
        // Edges are released only when an existing non-zero size changes, so the first size set
        // from zero leaves any stretch untouched.
        if (!wasEmpty && !sameSize) {
            releaseEdges()
        }
    }

    private fun applyEdge(
        velocity: Long,
    ) {
        val eff = edgeEffects
        // Positive x velocity goes into the left edge and negative into the right, with the sign
        // flipped so absorb always gets a positive value; for example, x = -300 gives the right
        // edge 300. The y axis maps to top and bottom the same way. A zero component touches
        // neither edge.
        if (Velocity.getX(velocity) > 0f) {
            absorb(eff.getOrCreateLeftEffect(), Conversions.roundToInt(Velocity.getX(velocity)))
        } else if (Velocity.getX(velocity) < 0f) {
            absorb(eff.getOrCreateRightEffect(), -Conversions.roundToInt(Velocity.getX(velocity)))
        }
        if (Velocity.getY(velocity) > 0f) {
            absorb(eff.getOrCreateTopEffect(), Conversions.roundToInt(Velocity.getY(velocity)))
        } else if (Velocity.getY(velocity) < 0f) {
            absorb(eff.getOrCreateBottomEffect(), -Conversions.roundToInt(Velocity.getY(velocity)))
        }
    }

    private fun absorb(edgeEffect: EdgeEffect, velocity: Int) {
        // Below API 31 an effect that is still animating ignores the fling; only a finished one
        // absorbs it.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.onAbsorb(velocity)
        } else if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(velocity)
        }
    }

    fun normalizedOffset(): Long {
        var offset = position
        // an unspecified position falls back to the center of the container
        if ((0x7fffffff7fffffffL and offset) == 9205357640488583168L) {
            offset = Geometry.center(size)
        }
        // Each axis is divided by the matching size half, so position (50, 20) in size (200, 80)
        // gives (0.25, 0.25). A zero size half gives a non-finite result on that axis.
        val x = Float.fromBits((offset shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((offset and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        val xBits = x.toRawBits().toLong()
        return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }

    fun isAnimating(): Boolean {
        val eff = edgeEffects
        val top = eff.topEffect
        // Returns true as soon as one of the four main effects exists with a non-zero distance;
        // the negation effects are never checked. Below API 31 every distance reads as 0, so the
        // answer there is always false.
        if (top == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0f) == 0f) {
            val bottom = eff.bottomEffect
            if (bottom == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0f) == 0f) {
                val left = eff.leftEffect
                if (left == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0f) == 0f) {
                    val right = eff.rightEffect
                    if (right == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0f) == 0f) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun releaseEdges() {
        val eff = edgeEffects
        var needsRedraw: Boolean
        val top = eff.topEffect
        if (top != null) {
            top.onRelease()
            // needsRedraw becomes true once any released effect is still unfinished, and it stays
            // true through the later edges.
            needsRedraw = !top.isFinished
        } else {
            needsRedraw = false
        }
        val bottom = eff.bottomEffect
        if (bottom != null) {
            bottom.onRelease()
            needsRedraw = if (bottom.isFinished && !needsRedraw) false else true
        }
        val left = eff.leftEffect
        if (left != null) {
            left.onRelease()
            needsRedraw = if (left.isFinished && !needsRedraw) false else true
        }
        val right = eff.rightEffect
        if (right != null) {
            right.onRelease()
            needsRedraw = if (right.isFinished && !needsRedraw) false else true
        }
        // invalidate runs at most once per call, however many edges are still settling.
        if (needsRedraw) {
            invalidate()
        }
    }

    fun invalidate(): Unit {
        if (enabled) {
            state.setValue(Unit)
        }
    }

    fun performFling(
        n: Long,
        ek: FlingBlock,
        v: Continuation
    ): Any? {
        val frame: FlingFrame
        // reuse the frame when re-entered from its own resumption
        if (v is FlingFrame && (v.label and Int.MIN_VALUE) != 0) {
            frame = v
            // Clearing the marker bit leaves the stored step number that the branches below
            // dispatch on.
            frame.label = v.label - Int.MIN_VALUE
        } else {
            frame = FlingFrame(this, v)
        }
        var result: Any? = frame.result
        val label = frame.label
        val unit = Unit
        val eff = edgeEffects
        val velocityLeft: Long
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val suspended = COROUTINE_SUSPENDED
            // Before a non-empty size is known, the whole velocity goes to the fling block
            // untouched. Step 1 then only checks the result when it resumes.
            if (SizeOps.isEmpty(size)) {
                frame.label = 1
                val block = FlingBlock(ek.owner, frame)
                block.velocity = n
                if (block.invokeSuspend(unit) != suspended) {
                    return unit
                }
                return suspended
            }
            val leftActive = EdgeEffectSet.isActive(eff.leftEffect)
            // On each axis, an active edge takes part of a velocity with the listed sign first:
            // left with negative x, right with positive x, top with negative y, bottom with
            // positive y. The right and bottom amounts are negated back to the velocity's sign. An
            // axis without such an edge contributes 0.
            val consumedByEdges = Geometry.velocityOf(
                if (leftActive && Velocity.getX(n) < 0f) {
                    EdgeEffectOps.absorbToRelaxIfNeeded(
                        eff.getOrCreateLeftEffect(), Velocity.getX(n), Float.fromBits((size shr 32).toInt()), density
                    )
                } else if (EdgeEffectSet.isActive(eff.rightEffect) && Velocity.getX(n) > 0f) {
                    -EdgeEffectOps.absorbToRelaxIfNeeded(
                        eff.getOrCreateRightEffect(), -Velocity.getX(n), Float.fromBits((size shr 32).toInt()), density
                    )
                } else {
                    0f
                },
                if (EdgeEffectSet.isActive(eff.topEffect) && Velocity.getY(n) < 0f) {
                    EdgeEffectOps.absorbToRelaxIfNeeded(
                        eff.getOrCreateTopEffect(), Velocity.getY(n), Float.fromBits((size and 0xffffffffL).toInt()), density
                    )
                } else if (EdgeEffectSet.isActive(eff.bottomEffect) && Velocity.getY(n) > 0f) {
                    -EdgeEffectOps.absorbToRelaxIfNeeded(
                        eff.getOrCreateBottomEffect(), -Velocity.getY(n), Float.fromBits((size and 0xffffffffL).toInt()), density
                    )
                } else {
                    0f
                }
            )
            if (consumedByEdges != 0L) {
                invalidate()
            }
            // Only the velocity the edges did not take reaches the fling block. It is saved in the
            // frame so step 2 can read it again after a suspension.
            velocityLeft = Velocity.minus(n, consumedByEdges)
            frame.savedVelocity = velocityLeft
            frame.label = 2
            val block = FlingBlock(ek.owner, frame)
            block.velocity = velocityLeft
            result = block.invokeSuspend(unit)
            if (result == suspended) {
                return suspended
            }
        } else {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            if (label != 2) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            velocityLeft = frame.savedVelocity
            ResultChecks.throwOnFailure(result)
        }

        // The difference between the velocity the block was given and the Velocity it returned is
        // what goes into the edges next.
        val consumed = Velocity.minus(velocityLeft, (result as Velocity).packedValue)

        resting = false
        applyEdge(consumed)
        // Releasing after absorbing lets any edge still in motion request a redraw through
        // invalidate.
        releaseEdges()

        return unit
    }

    // Returns the pulled delta while the edge is still stretched, otherwise the full delta.
    fun pullVerticalTop(delta: Long): Float {
        val offset = Float.fromBits((normalizedOffset() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        val displacement = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val edge = edgeEffects.getOrCreateBottomEffect()
        // Worked below API 31: a height of 200 and delta y of -20 give displacement -0.1, so the
        // bottom edge is pulled by 0.1 at 1 minus the normalized x, and consumed is 200 * -0.1 =
        // -20.
        var pulled = -displacement
        val along = 1f - offset
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // From API 31 the value EdgeEffectApi31.onPullDistance returns replaces pulled, so
            // consumed follows it; below 31, pulled keeps the requested amount.
            pulled = EdgeEffectApi31.onPullDistance(edge, pulled, along)
        } else {
            edge.onPull(pulled, along)
        }
        val consumed = Float.fromBits((0xffffffffL and size).toInt()) * -pulled
        // A zero distance after the pull returns the scaled pull amount, while a non-zero distance
        // returns the whole y delta. Below API 31 the distance always reads 0, so the scaled
        // amount is returned.
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    fun pullVerticalBottom(delta: Long): Float {
        val offset = Float.fromBits((normalizedOffset() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        var displacement = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        // Mirror of pullVerticalTop on the top edge: the y displacement is passed without
        // negation, and the position along the edge is the normalized x itself, not 1 minus it.
        val edge = edgeEffects.getOrCreateTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            displacement = EdgeEffectApi31.onPullDistance(edge, displacement, offset)
        } else {
            edge.onPull(displacement, offset)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * displacement
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    fun pullHorizontalStart(delta: Long): Float {
        val offset = Float.fromBits((normalizedOffset() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        val displacement = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        // Same scheme on the x axis with the right edge: x delta over width, negated, placed at
        // the normalized y, with the same rule for what is returned.
        val edge = edgeEffects.getOrCreateRightEffect()
        var pulled = -displacement
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pulled = EdgeEffectApi31.onPullDistance(edge, pulled, offset)
        } else {
            edge.onPull(pulled, offset)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * -pulled
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    fun pullHorizontalEnd(delta: Long): Float {
        val offset = Float.fromBits((normalizedOffset() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        var displacement = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        // The left edge takes the x displacement without negation, placed at 1 minus the
        // normalized y. What is returned follows the same rule as the other pulls.
        val edge = edgeEffects.getOrCreateLeftEffect()
        val along = 1f - offset
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            displacement = EdgeEffectApi31.onPullDistance(edge, displacement, along)
        } else {
            edge.onPull(displacement, along)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * displacement
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }
}
