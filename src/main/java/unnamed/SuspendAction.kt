/*
 * Two coroutine bodies are chosen by `kind`. Kind 0 runs the owner's transform on the collector
 * and the stored value. Kind 1 collects the owner's upstream through a LatestCollector, which
 * receives the scope passed to `create`. `started` stands in for a resume label: false means first
 * entry, and true means resumption after the single suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SuspendAction : CoroutineLambda, Function2<Any?, Any?, Any?> {
	val owner : LatestTransformFlow
	val kind : Byte
	val flow : FlowCollector
	var value : Any? = null
	/**
	 * Set just before the only suspension, so a later resume only checks the result and returns
	 * Unit.
	 */
	var started : Boolean = false
	
	constructor(owner : LatestTransformFlow, flow : FlowCollector, value : Any?, u : Continuation?) : super (2, u) {
		kind = 0
		this.owner = owner
		started = false
		this.flow = flow
		this.value = value
	}
	constructor(owner : LatestTransformFlow, flow : FlowCollector, u : Continuation?) : super (2, u) {
		kind = 1
		this.owner = owner
		this.flow = flow
	}
	
	override fun invoke(o : Any?, o1 : Any?) : Any? {
		return (create((o1 as Continuation?), o) as SuspendAction).invokeSuspend(Unit)
	}
	
	/**
	 * Kind 0 keeps its captured value. Kind 1 stores the argument given to `create`, which is the
	 * scope later read in `invokeSuspend`.
	 */
	override fun create(u : Continuation?, n : Any?) : Continuation = when(kind.toInt()) {
		0 -> SuspendAction(owner, flow, value, u)
		else -> SuspendAction(owner, flow, u).also { it.value = n }
	}
	
	override fun invokeSuspend(o : Any?) : Any? {
		val k = kind
		val a: Any? = Unit
		val i = COROUTINE_SUSPENDED
		
		return when(k.toInt()) {
			0 -> {
				if(!started) {
					ResultChecks.throwOnFailure(o)
					val l1 = owner.transform
					val n = value
					started = true
					val w = l1.invoke(flow, n, this)
					if(w == i) return i
				}
				else ResultChecks.throwOnFailure(o)
				a
			}
			else -> {
				val n = value as CoroutineScope?
				if(!started) {
					ResultChecks.throwOnFailure(o)
					val ad = ObjectRef()
					val kr1 = LatestCollector(ad, n, owner, flow, 0)
					val k: Flow<Any?> = owner.upstream
					
					// The scope has been handed to the collector, so the field is cleared before
					// suspending.
					value = null
					started = true
					val v = k.runSuspend(kr1, this)
					if(v == i) return i
				}
				else ResultChecks.throwOnFailure(o)
				a
			}
		}
	}
}
