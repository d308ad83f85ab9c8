/*
 * Turns a subscriber count into sharing commands for a shared upstream. A positive count emits
 * START at once. A zero count first waits `stopTimeout`, then emits STOP, waits `replayExpiration`
 * and emits STOP_AND_RESET_REPLAY_CACHE. If `replayExpiration` is zero or less, the STOP and the
 * second wait are skipped and the reset is sent straight away.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.SharingCommand

class CollectLoop : CoroutineLambda, Function3<Any?, Any?, Any?, Any?> {
	val owner: WhileSubscribedPolicy
	/**
	 * Resume point of the state machine: 0 means not started, and 1 to 5 mark the suspension that
	 * is being resumed.
	 */
	var label: Byte = 0
	var scope: FlowCollector? = null
	var count: Int = 0
	
	public constructor(o : WhileSubscribedPolicy, u : Continuation?) : super (3, u) {
		owner = o
	}
	
	/**
	 * Each call builds a fresh instance that carries the collector and count, so one lambda object
	 * can serve many emissions concurrently.
	 */
	override fun invoke(o : Any?, o1 : Any?, o2 : Any?) : Any? {
		val sl = o as FlowCollector?
		val intValue = (o1 as Number).toInt()
		val u = o2 as Continuation?
		val it = CollectLoop(owner, u) 
		it.scope = sl
		it.count = intValue
		return it.invokeSuspend(Unit)
	}

	override fun invokeSuspend(o : Any?) : Any? {
		val o1 = owner
		val i = o1.replayExpiration
		val m = scope
		val n = count
		val l = label
		val e = COROUTINE_SUSPENDED
		
		run l@{
			run l1@{
				// Each resume label jumps to the step after its suspension: 2 goes to the replay
				// check, 3 to the expiration wait and 4 to the final reset, while 1 and 5 simply
				// finish.
				if(l != 0.toByte()) {
					if(l == 1.toByte()) { 
						ResultChecks.throwOnFailure(o)
						return Unit
					}
					else if (l == 2.toByte()) {
						ResultChecks.throwOnFailure(o)
					}
					else if (l == 3.toByte()) {
						ResultChecks.throwOnFailure(o)
						return@l1
					}
					else if (l == 4.toByte()) {
						ResultChecks.throwOnFailure(o)
						return@l
					}
					else if (l == 5.toByte()){
						ResultChecks.throwOnFailure(o)
						return Unit
					}
					else {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				} else {
					ResultChecks.throwOnFailure(o)
					
					// For example, a count of 2 emits START and ends; any later STOP comes from a
					// separate invocation with count 0.
					if (n > 0) {
						scope = null
						count = n
						label = 1
						val v = m!!.emit(SharingCommand.START, this)
						if(v == e) return e
						
						return Unit
					}
					
					val j = o1.stopTimeout
					scope = m
					count = n
					label = 2
					val s = Delays.delay(j, this)
					if (s == e) return e
				}
				
				// With no replay expiration there is no STOP phase, so the code jumps straight to
				// the reset emit.
				if(i <= 0L) return@l
			
				scope = m
				count = n
				label = 3 
				if(m!!.emit(SharingCommand.STOP, this) == e) return e
			}

			scope = m
			count = n
			label = 4
			val t = Delays.delay(i, this)
			if(t == e) return e	
		}
		
		// The collector field is cleared before the last suspension because no later step reads
		// it.
		scope = null
		count = n
		label = 5
		if(m!!.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, this) == e) return e
		
		return Unit
	}
}
