/*
 * Each `kind` selects a state machine that works on `receiver`, with `label` marking the
 * suspension being resumed. Kind 0 fetches config and falls back to a cached translation. Kind 1
 * pulses an animated float. Kinds 2 and 6 load a value, then write it into state or emit a message
 * event. Kind 3 loops on signals and frames, kind 4 runs one of two node actions, and kind 5 runs
 * a pointer input handler. `create` copies `receiver` into a fresh instance, except kind 0, which
 * takes it from the argument.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.kaicn.lelebaoku.R
import java.util.concurrent.CancellationException

// One coroutine body per kind; receiver holds the object the body works on.
class SuspendBlock : CoroutineLambda, Function2<Any?, Any?, Any?> {
	var label : Byte = 0
	val kind : Byte
	var receiver : Any? = null
	
	constructor(o : Any?, u : Continuation?, b : Byte) : super (2, u) {
		kind = b
		receiver = o
	}
	/**
	 * Used only by kind 0's `create`; `i` sets the arity, and the receiver is assigned afterwards.
	 */
	constructor(i : Int, u : Continuation?) : super (i, u) { kind = 0 }
	
	override fun invoke(o : Any?, o1 : Any?) : Any? {
		val a = Unit
		
		return when(kind.toInt()) {
			0 -> (create((o1 as Continuation?), (o as TranslationRepository)) as SuspendBlock).invokeSuspend(a)
			1, 2, 4, 5 -> (create((o1 as Continuation?), o) as SuspendBlock).invokeSuspend(a)
			// Kind 3's invoke returns COROUTINE_SUSPENDED whatever its body returns, because that
			// body only ends by throwing or suspending.
			3 -> {
				(create((o1 as Continuation?), o) as SuspendBlock).invokeSuspend(a)
				COROUTINE_SUSPENDED
			}
			
			else -> (create((o1 as Continuation?), o) as SuspendBlock).invokeSuspend(a) 
		}
	}
	
	override fun create(u : Continuation?, n : Any?) : Continuation = when(kind.toInt()) {
		0 -> SuspendBlock(2, u).also { it.receiver = n }
		1 -> SuspendBlock(receiver, u, 1)
		2 -> SuspendBlock(receiver, u, 2)
		3 -> SuspendBlock(receiver, u, 3)
		4 -> SuspendBlock(receiver, u, 4)
		5 -> SuspendBlock(receiver, u, 5)
		else -> SuspendBlock(receiver, u, 6)
	} 
	
	override fun invokeSuspend(o : Any?) : Any? {
		val k = kind
		val a: Any? = Unit
		val i = COROUTINE_SUSPENDED
		
		when(k.toInt()) {
			0 -> {
				val n = receiver as TranslationRepository?
				val u: Any? = run l@{
					val j = label
					
					if(j != 0.toByte()){
						if(j == 1.toByte()) {
							return@l ResultChecks.throwOnFailure(o).
							run { o }
						}
						else if(j == 2.toByte()) { 
							ResultChecks.throwOnFailure(o)
							// A resume from the cache lookup returns that lookup's result as the
							// final answer.
							return o as String?
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}

					run {
						ResultChecks.throwOnFailure(o)
						receiver = n
						label = 1
						val v = n!!.fetchConfig(this)
						if(v == i) return i
						v
					} 
				}

				// A non-null config result is returned at once; null falls back to the cached
				// translation, queried with a null first argument.
				val s = u as String?
				if(s != null) return s
				
				receiver = null
				label = 2
				val u2 = n!!.getCachedTranslation(null, this)
				if(u2 == i) return i
				return u2 as String?
			}
			1 -> {
				val n = receiver as AnimatedFloat
				
				run l@{
					val j = label
					
					if(j != 0.toByte()) {
						if(j == 1.toByte()) {
							ResultChecks.throwOnFailure(o)
							return@l
						}
						else if(j == 2.toByte()) { 
							ResultChecks.throwOnFailure(o)
							return a
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					
					run {
						ResultChecks.throwOnFailure(o)
						// The pulse tweens the value up to 1.08 over 220, then a spring brings it
						// back to 1.0.
						val spr0 = AnimationSpecs.tween(220, 2, Easings.standard)
						label = 1
						val v = AnimatedFloat.animateTo(n, 1.08f, spr0, this, 12)
						if(v == i) return i
					}
				}
				
				val spr0 = AnimationSpecs.spring(0.5f, 200.0f, null, 4)
				label = 2
				val v = AnimatedFloat.animateTo(n, 1.0f, spr0, this, 12)
				if(v != i) return a
				return i
			}
			2 -> {
				val n = receiver as TextLoader
				
				// The loaded text, or a Failure holding what went wrong
				val ugh: Any? = run l@{
					val j = label
					
					val r: Any? = if(j != 0.toByte()) {
						if(j != 1.toByte()) {
							if(j == 2.toByte()) { 
								ResultChecks.throwOnFailure(o)
								return a
							}
							Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						// Cancellation is rethrown so it ends the coroutine instead of being
						// stored as a Failure; any other error becomes a Failure.
						try {
							ResultChecks.throwOnFailure(o)
							o
						} catch(c : CancellationException) {
							throw c
						} catch (c : Throwable) {
							return@l Failure(c)
						}
					} else {
						ResultChecks.throwOnFailure(o)
						try {
							label = 1
							val v = n.loadText(this)
							if(v == i) return i
							v
						} catch(c : CancellationException) {
							throw c
						} catch (c : Throwable) {
							return@l Failure(c)
						}
					}
					
					try {
						// A result of the wrong type is also captured as a Failure, not thrown.
						r as String?
					} catch(c : CancellationException) {
						throw c
					} catch (c : Throwable) {
						Failure(c)
					}
				}
				
				val e = Failures.exceptionOrNull(ugh)
				
				if(e == null) {
					val s = ugh as String?
					val f = n.state
					// Compare-and-set retry: if another writer changed the state between the read
					// and the write, the copy is rebuilt from the new value.
					while (true) {
						val f2 = f.value
						if(!f.compareAndSet(f2, TextUiState.copyWith(f2 as TextUiState, null, s, false, false, 0, 61)))
							continue
						return a
					}
				}

				// A failure is turned into an error event; resuming at label 2 returns Unit.
				val f = n.events
				val w = UiTexts.ofError(e)
				val f1 = ErrorEvent(w, false)
				label = 2
				val first = f.emit(f1, this)
				if(first == i) return i
			}
			3 -> {
				val n = receiver as FrameDrivenNode
				val u = label
				var bl = false
				
				// Resuming at label 1 means a signal has just arrived, so the first receive is
				// skipped.
				if(u != 0.toByte()) {
					if(u == 1.toByte()) { ResultChecks.throwOnFailure(o); bl = true }
					else if(u == 2.toByte()) { 
						ResultChecks.throwOnFailure(o)
						
						val n1 = n.invalidation
						if(n1 != null)
							(n1 as InvalidationImpl).invalidate()
					}
					else {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				else ResultChecks.throwOnFailure(o)
				
				if(!bl) {
					val l = n.signals
					if(l != null) {
						label = 1
						if(l.receive(this) == i)
							return i
					}
				}
				
				// Whenever an invalidation is set, the loop waits one frame and then invalidates;
				// it then waits for the next signal. Only an exception or cancellation ends it.
				while(true) {
					if(n.invalidation != null) {
						val s = FrameAction(16.toByte())
						label = 2
						val l1 = FrameClocks.clockOf(context).awaitFrame(this, FrameCallbackAdapter(s, 1.toByte()))
						if(l1 == i) return i
						val n1 = n.invalidation
						if(n1 != null) (n1 as InvalidationImpl).invalidate()
					}
					
					val l = n.signals
					if(l != null) {
						label = 1
						if(l.receive(this) == i)
							return i
					}
				}
			} 
			4 -> {
				run l@{
					val jw = label
					
					if(jw != 0.toByte()) {
						if (jw == 1.toByte() || jw == 2.toByte()) {
							ResultChecks.throwOnFailure(o)
							return@l
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null	
					}
					
					ResultChecks.throwOnFailure(o)
					val n = receiver as ToggleNode
					// An inactive node runs the inactive action under label 1; an active one runs
					// the active action under label 2.
					val fl = !n.active
					
					if(fl) { label = 1; val u = n.runWhenInactive(this); if(u == i) return i }
					else { label = 2; val u = n.runWhenActive(this); if(u == i) return i }
				}
				return a
			}
			5 -> {
				val n = receiver as PointerInputNode
				val jw = label
				
				if(jw != 0.toByte()) {
					if (jw != 1.toByte() && jw != 2.toByte()) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(o)
				}
				else {
					ResultChecks.throwOnFailure(o)
					val x: PointerInputEventHandler = n.pointerInputEventHandler
					// There is one suspension here, but it uses label 2; a resume accepts either 1
					// or 2.
					label = 2
					if(x.invoke(n, this) == i) return i
				}
				return a
			}
			else -> {
				val n = (receiver as UpdateViewModel)
				val u = label
				
				// The check result, or a Failure holding what went wrong
				val ugh: Any? = run l@{
					val r: Any? = if(u != 0.toByte()) {
						if(u != 1.toByte()) {
							if(u != 2.toByte() && u != 3.toByte()) {
								Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
								return null
							}
							ResultChecks.throwOnFailure(o)
							return a
						}
						try {
							ResultChecks.throwOnFailure(o)
							o
						} catch(c : CancellationException) {
							throw c
						} catch (c : Throwable) {
							return@l Failure(c)
						}
					} else {
						ResultChecks.throwOnFailure(o)
						try {
							// `fetchLatest` may suspend; its result or failure is handled the same
							// way as in kind 2.
							val b = n.updateRepository
							label = 1
							val v = b.fetchLatest(this)
							if(v == i) return i
							v
						} catch(c : CancellationException) {
							throw c
						} catch (c : Throwable) {
							return@l Failure(c)
						}
					}
					
					try {
						r as UpdateInfo?
					} catch(c : CancellationException) {
						throw c
					} catch (c : Throwable) {
						Failure(c)
					}
				}
				
				val e = Failures.exceptionOrNull(ugh)
				
				if(e == null) {
					val ve = (ugh as UpdateInfo?)
					val f = n.state
					
					while (true) {
						val f2 = f.value
						// The state update is retried until the compare-and-set succeeds.
						if(f.compareAndSet(f2, UpdateUiState.copyWith(f2 as UpdateUiState, ve, false, null, false, 6))) break
					}
					
					// A found update is shown with the source "manual"; with no update, an
					// up-to-date message is emitted under label 2.
					if(ve != null) {
						n.showUpdate(ve, "manual")
						return a
					}
					
					val f1 = n.events
					val w = MessageEvent(TextResource(R.string.update_up_to_date))
					label = 2
					if(f1.emit(w, this) == i) return i
				}
				else {
					// On failure the state is reset the same way, and then the error message is
					// emitted under label 3.
					val f = n.state
					while (true) {
						val f2 = f.value
						if(f.compareAndSet(f2, UpdateUiState.copyWith(f2 as UpdateUiState, null, false, null, false, 7))) break	
					}
					
					val f1 = n.events
					val w = MessageEvent(UiTexts.ofError(e))
					label = 3
					if(f1.emit(w, this) == i) return i
				}
			}
		}

		return a
	}
}
