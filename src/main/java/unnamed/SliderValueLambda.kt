/*
 * Runs one of two suspending blocks as a two-argument coroutine lambda, chosen by kind. Kind 0,
 * built from a ScrollHost, calls the node's scrollBy action with a vertical offset and returns the
 * y part of what it reports. Kind 1, built from a DraggableHost, computes a drag target from the
 * current offset, the stored amount and the current value, then drags to that target when
 * confirmChange accepts it or to the current value otherwise. invoke builds a fresh instance
 * through create and starts it, and started tells invokeSuspend whether it is on its first pass or
 * being resumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SliderValueLambda : CoroutineLambda, TwoArgFunction {
    /**
     * Once true, invokeSuspend treats its argument as the result of the call it suspended in.
     */
    var started = false
    val kind: Byte
    val source: Any
    var value: Float

    constructor(host: DraggableHost, value: Float, completion: Continuation?) : super(2, completion) {
        this.kind = 1
        this.source = host
        this.value = value
    }

    /**
     * Kind 0 starts at 0; create sets value from the amount passed to invoke.
     */
    constructor(host: ScrollHost, completion: Continuation?) : super(2, completion) {
        this.kind = 0
        this.source = host
        this.value = 0f
    }

    override fun invoke(event: Any?, function: Any?): Any? {
        val currentKind = this.kind
        return when (currentKind.toInt()) {
            0 -> {
                val amount = (event as Number).toFloat()
                // Kind 0 reads the first argument as a Number amount. Kind 1 reads it as a
                // CoroutineScope and ignores it when creating.
                val value = create(function as Continuation, amount) as SliderValueLambda
                value.invokeSuspend(Unit)
            }
            else -> {
                val scope = event as CoroutineScope
                val value = create(function as Continuation, scope) as SliderValueLambda
                value.invokeSuspend(Unit)
            }
        }
    }
    override fun create(completion: Continuation, obj: Any?): Continuation {
        val currentKind = this.kind
        val d = source
        val created = when (currentKind.toInt()) {
            0 -> {
                val tWrapper = SliderValueLambda(d as ScrollHost, completion)
                tWrapper.value = (obj as Number).toFloat()
                tWrapper
            }
            else -> {
                // Kind 1 ignores obj and copies this instance's stored amount.
                SliderValueLambda(d as DraggableHost, this.value, completion)
            }
        }
        return created
    }
    override fun invokeSuspend(result: Any?): Any? {
        val currentKind = this.kind
        val d = source
        if (currentKind.toInt() == 0) {
            val scrollHost = d as ScrollHost
            if (started) {
                // On resumption the result is the SizeValue from the scroll action; its low 32
                // bits hold the y float.
                return Float.fromBits(((result as SizeValue).packed and 4294967295L).toInt())
            }
            started = true
            val f = value
            val config = scrollHost.node.config
            val scrollAction =
                config.entries.lookup(NodeActions.scrollBy) as TwoArgFunction?
            if (scrollAction == null) {
                throw Failures.illegalState("Required value was null.")
            }
            val range = config.valueFor(NodeProperties.scrollRange) as ScrollRange
            // Packs (0, f) into one long: x in the high bits, y in the low bits.
            val packedOffset =
                (0L shl 32) or (f.toRawBits().toLong() and 4294967295L)
            val offset =
                SizeValue(packedOffset)
            // Passing this as the continuation makes a suspended scroll resume here with started
            // set.
            val outcome = scrollAction.invoke(
                offset,
                this,
            )
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Float.fromBits(((outcome as SizeValue).packed and 4294967295L).toInt())
        } else {
            if (started) {
                // After the drag resumes, its result is ignored and Unit is returned.
                return Unit
            }
            started = true
            val host = d as DraggableHost
            val amount = value
            val dragState =
                host.dragState
            val animation =
                dragState.currentValue.value
            val animation2 =
                dragState.computeTarget(
                    dragState.requireOffset(),
                    amount,
                    animation,
                )
            val outcome = if (dragState.confirmChange.invoke(animation2) as Boolean) {
                dragState.drag(animation2, MutatePriority.Default, DragBlock(dragState, amount, null), this)
            } else {
                dragState.drag(animation, MutatePriority.Default, DragBlock(dragState, amount, null), this)
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }
    }
}
