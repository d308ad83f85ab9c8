/*
 * Waits the configured delay and then fails whatever continuation the owner holds as `pending`
 * with a PointerTimeoutException carrying that delay. The wait is split into two suspensions,
 * delay minus 8 and then 8, each with its own resume label.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedCancel : CoroutineLambda, Function2<Any?, Any?, Any?> {
	val owner: PointerScope
	val delay : Long
	var label : Byte = 0
	
	public constructor(delayTime : Long, o : PointerScope, u : Continuation?) : super (2, u) {
		delay = delayTime
		owner = o
	}
	
	override fun invoke(o : Any?, o1 : Any?) : Any? =
		(create((o1 as Continuation?), o) as DelayedCancel).invokeSuspend(Unit)

	override fun create(u : Continuation?, o : Any?) : Continuation =
		DelayedCancel(delay, owner, u)

	override fun invokeSuspend(o : Any?) : Any? {
		val l = label
		val m = delay
		val e = COROUTINE_SUSPENDED
		
		run l@{
			if(l != 0.toByte()) {
				if(l == 1.toByte()) ResultChecks.throwOnFailure(o)
				else if(l == 2.toByte()) { ResultChecks.throwOnFailure(o); return@l } 
				else { Errors.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
			}
			else {
				ResultChecks.throwOnFailure(o)
				// For example, a delay of 100 gives a first wait of 92 and then a final wait of 8.
				val s = m - 8L
				label = 1
				val v = Delays.delay(s, this)
				if(v == e) return e
			}
			
			// Label 1 falls through to here, so a resume after the first wait goes on to the
			// second.
			label = 2
			val a = Delays.delay(8L, this)
			if(a == e) return e
		}
		
		val j = owner.pending
		// Nothing is pending means nothing to fail. Otherwise the waiter resumes with a
		// PointerTimeoutException carrying the delay.
		if(j != null) {
			val r = PointerTimeoutException(m)
			j.resumeWith(Failure(r))
		}
		
		return Unit
	}
}
