/*
 * Implements many small suspend lambdas as one hand-written state machine: `kind` picks which body
 * runs and `label` records where a body stopped. A call enters through `invoke` and `startWith`.
 * `copyFor` then builds a fresh instance that carries the same captures and the caller's
 * completion, and `runBody` runs it with `label` 0. Each suspending call sets `label` first and
 * returns `COROUTINE_SUSPENDED`. On resume, `invokeSuspend` calls `runBody` again, which branches
 * on the saved label to continue. The mutable `first` field serves both as a captured value and as
 * the slot for values that must outlive a suspension, while `second` holds a capture that never
 * changes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.SharedPreferences
import android.database.SQLException
import android.net.Uri
import com.kaicn.lelebaoku.R
import com.norvilix.android.WgApplication
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive

// Several suspend lambdas share this class; kind selects which body runs.
class SuspendActionContinuation : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body: 0 to 11 each have their own branch in `copyFor` and `runBody`, and any other
     * value falls into their `else` branches, which handle the two-`MutableState` body; `copyFor`
     * gives such copies kind 12.
     */
    @JvmField val kind: Byte

    /**
     * Both captures are stored; the arity 2 passed to the base matches the two parameters of
     * `invoke`.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, kind: Byte) : super(2, completion) {
        this.kind = kind; this.first = first; this.second = second
    }

    // overload for lambdas that capture a single value
    constructor(second: Any?, completion: Continuation?, kind: Byte) : super(2, completion) {
        // `first` starts null here; kinds 7 and 10 fill it right after construction with the
        // argument given to `copyFor`.
        this.kind = kind; this.second = second; this.first = null
    }

    /**
     * `p1` is the lambda's argument (a scope or a `Transactor`) and `p2` is the continuation to
     * complete when the body ends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = startWith(p1, p2)
    override fun create(completion: Continuation?, value: Any?): Continuation = copyFor(completion, value)
    /**
     * Called by the coroutine machinery on each resume, with the suspended call's result or
     * failure in `result`.
     */
    override fun invokeSuspend(result: Any?): Any? = runBody(result)

    /**
     * Every call works on a new copy, so one captured lambda can be started many times without the
     * runs sharing `label` or `first`.
     */
    fun startWith(p1: Any?, p2: Any?): Any? {
        val a = Unit
        return when (kind.toInt()) {
            1 -> {
                (copyFor(p2 as Continuation?, p1 as CoroutineScope?) as SuspendActionContinuation).runBody(a)
                // Body 1 only ever returns `COROUTINE_SUSPENDED` or throws, so the fixed return
                // value matches what `runBody` would have given.
                COROUTINE_SUSPENDED
            }
            // For kind 10 the argument is a `Transactor`, which `copyFor` stores in `first` for
            // body 10 to read.
            10 -> (copyFor(p2 as Continuation?, p1 as Transactor?) as SuspendActionContinuation).runBody(a)
            else -> (copyFor(p2 as Continuation?, p1 as CoroutineScope?) as SuspendActionContinuation).runBody(a)
        }
    }

    /**
     * Copies the captures into a new instance with `label` 0, casting each capture to the type its
     * body expects; `value` is kept only by kinds 7 and 10, where it goes into `first`, and every
     * other kind ignores it.
     */
    fun copyFor(completion: Continuation?, value: Any?): Continuation = when (kind.toInt()) {
         0 -> SuspendActionContinuation(first as FlowOwner?, second as FlowCollector?, completion, 0)
         1 -> SuspendActionContinuation(first as Job?, second as BlinkState?, completion, 1)
         2 -> SuspendActionContinuation(first as DataStoreImpl?, second as UpdateMessage?, completion, 2)
         3 -> SuspendActionContinuation(first as AnalyticsBootstrap?, second as WgApplication?, completion, 3)
         4 -> SuspendActionContinuation(second as ProfileEditViewModel?, completion, 4)
         5 -> SuspendActionContinuation(first as ProfileEditViewModel?, second as Uri?, completion, 5)
         6 -> SuspendActionContinuation(first as NicknameViewModel?, second as String?, completion, 6)
         // The scope passed to `invoke` becomes `first`; body 7 reads it as the `CoroutineScope`
         // whose activity ends its loop.
         7 -> SuspendActionContinuation(second as PressIndicator?, completion, 7).also { it.first = value }
         8 -> SuspendActionContinuation(second as MergeWorker?, completion, 8)
         9 -> SuspendActionContinuation(first as Job?, second as Refresher?, completion, 9)
        // The `Transactor` argument becomes `first`, and body 10 casts it back before calling
        // `inTransaction`.
        10 -> SuspendActionContinuation(second as TriggerBasedInvalidationTracker?, completion, 10).also { it.first = value }
        11 -> SuspendActionContinuation(second as UpdateViewModel?, completion, 11)
        else -> SuspendActionContinuation(first as MutableState?, second as MutableState?, completion, 12)
    }

    /**
     * `m` is read once on entry, so a body can set `label` for its next suspension and still
     * branch on the point it resumed from.
     */
    fun runBody(o: Any?): Any? {
        val m = label.toInt()
        return when (kind.toInt()) {
            // Waits for one frame, then collects the owner's observed flow into the captured
            // collector; a resume at `label` 2 means `collect` returned, which this body treats as
            // impossible and reports through `Errors.nothingValue`.
            0 -> {
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val v = FrameLambda(8)
                        // The label is set before every suspending call so that a resume re-enters
                        // runBody at the matching branch. Resuming with an unknown label falls through
                        // to the "resume before invoke" error.
                        label = 1
                        val i1 = context
                        // Uses the frame clock found in this coroutine's context; if the frame is
                        // already available without suspending, control falls straight through to
                        // collection.
                        if (FrameClocks.clockOf(i1).awaitFrame(this, FrameMillisCallback(v, 1)) === e) return e
                    }
                    1 -> ResultChecks.throwOnFailure(o)
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        Errors.nothingValue()
                        return null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val h = first as FlowOwner
                // A null flow ends the body at once with `Unit` and collects nothing.
                val po = h.observedFlow() ?: return Unit
                val c = ForwardingCollector(second as FlowCollector, 0)
                // The captured downstream collector is wrapped before collection, so values pass
                // through `ForwardingCollector` on their way.
                label = 2; CollectableFlow.collect((po as CollectableFlow), c, this)
                e
            }
            // Makes the `BlinkState` alpha blink, after first cancelling the earlier job held in
            // `first` and waiting for it to finish.
            1 -> {
                val vm = second as BlinkState
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        (first as Job?)?.let { sv ->
                            label = 1; sv.cancel(null)
                            // `join` waits until the cancelled job has fully finished, so two
                            // bodies never write `alpha` at the same time.
                            val o3 = sv.join(this)
                            // The nested expression becomes `COROUTINE_SUSPENDED` only when `join`
                            // suspended; any other result goes on to the blinking step.
                            if ((if (o3 !== e) Unit else o3) === e) return e
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(o)
                    // Labels 2 to 4 skip the job step, and the `when` inside the `try` chooses
                    // where to pick up again.
                    2, 3, 4 -> {}
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var looping = false
                    when (m) {
                        0, 1 -> {
                            vm.alpha.set(1f)
                            // When blinking is off, the alpha stays at 1 and the body suspends
                            // until cancelled; `awaitCancellation` never resumes normally, so a
                            // resume at `label` 2 throws.
                            if (!vm.blinking) {
                                label = 2; Delays.awaitCancellation(this)
                                return e
                            }
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(o)
                            throw NothingValueException()
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(o)
                            // `Label` 3 means the 500 ms visible delay has finished, so the loop
                            // restarts at the hide step without a fresh initial wait.
                            looping = true
                        }
                        else -> {
                            ResultChecks.throwOnFailure(o)
                            // `Label` 4 means the hidden delay has finished, so the alpha turns
                            // visible and the 500 ms visible wait below follows.
                            vm.alpha.set(1f)
                        }
                    }
                    if (!looping) {
                        // Timeline from a fresh start: visible from 0 to 500 ms, hidden from 500
                        // to 1000 ms, visible from 1000 to 1500 ms, and so on.
                        label = 3; if (Delays.delay(500L, this) === e) return e
                    }
                    // toggle between hidden and visible every 500 ms until cancelled
                    do {
                        vm.alpha.set(0f)
                        // `break` is taken only when the delay suspended, and the loop then
                        // returns `COROUTINE_SUSPENDED` with `label` 4 saved.
                        label = 4; if (Delays.delay(500L, this) === e) break
                        vm.alpha.set(1f)
                        label = 3
                        val o3 = Delays.delay(500L, this)
                    } while (o3 !== e)
                    e
                } catch (e1: Throwable) {
                    // Cancellation or any error leaves the alpha at 0 before the throwable is
                    // passed on.
                    vm.alpha.set(0f)
                    throw e1
                }
            }
            // Runs a write under the store's coordinator lock, choosing the path from the
            // in-memory cache state.
            2 -> {
                val vm = second as UpdateMessage
                val ad = first as DataStoreImpl
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val lt = ad.inMemoryCache.currentState()
                        // With data already cached, the write goes straight to the lock; the
                        // lock's return value is the body's result or its suspension marker.
                        if (lt is SyncData) {
                            val a = vm.transform
                            val d = vm.callerContext
                            label = 1
                            return ad.coordinator().lock(WriteUnderLock(ad, d, a, null), this)
                        }
                        if (lt !is SyncFailure && lt !is SyncUninitialized) {
                            // A terminal state ends the update with that state's stored exception.
                            if (lt is TerminalSyncState) throw lt.exception
                            if (lt is SyncResult) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        // A failure state that is the same object as `vm.lastState` is retried by
                        // reading again; any other failure rethrows its exception.
                        if (lt !== vm.lastState) throw (lt as SyncFailure).exception
                        // After `readAndInit` finishes, control falls through to the locked write
                        // and saves `label` 3.
                        label = 2; if (ad.readAndInit(this) === e) return e
                    }
                    1, 3 -> {
                        ResultChecks.throwOnFailure(o)
                        // Labels 1 and 3 both resume after the locked write, and its result passes
                        // up unchanged as the body's value.
                        return o
                    }
                    2 -> ResultChecks.throwOnFailure(o)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val a = vm.transform
                val d = vm.callerContext
                // The value of `lock` is returned as is: either the suspension marker or the
                // finished write's result.
                label = 3; ad.coordinator().lock(WriteUnderLock(ad, d, a, null), this)
            }
            // Waits until settings are loaded, records consent once if needed, then keeps
            // forwarding changes from the settings to the user-id collector.
            3 -> {
                val boot = first as AnalyticsBootstrap
                val e = COROUTINE_SUSPENDED
                var consentSaved = false
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val g = boot.settings.loadedFlow
                        val gn = ReadyPredicate(2, null)
                        // `first` with `ReadyPredicate` suspends until the loaded flow emits a
                        // value that the predicate accepts.
                        label = 1; if (FlowTerminals.first(g, gn, this) === e) return e
                    }
                    1 -> ResultChecks.throwOnFailure(o)
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        // Setting this on resume stops the consent write and the main-thread call
                        // from running a second time.
                        consentSaved = true
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!consentSaved && !boot.consentGiven) {
                    val prefs: SharedPreferences = boot.prefs
                    // `SharedPreferences.apply` updates the in-memory values at once and writes to
                    // disk in the background.
                    prefs.edit().apply { putBoolean("consent", true); apply() }
                    val a1 = Dispatchers.Main
                    val pk1 = CallLambda(boot, second as WgApplication?, null, 4)
                    // The follow-up call with the application runs on the main dispatcher, and the
                    // body waits for it before collecting.
                    label = 2; if (ContextRunner.withContext(a1, pk1, this) === e) return e
                }
                val f = boot.settings.changesFlow
                // `distinctUntilChanged` drops consecutive equal mapped values, so the collector
                // only sees real changes.
                val rl = FlowMapper(f, 15).distinctUntilChanged()
                val h = AnalyticsUserIdCollector.INSTANCE
                // Collection normally suspends for as long as the flow runs; a resume at `label` 3
                // ends the body with `Unit`.
                label = 3; if (rl.collect(h, this) === e) return e
                Unit
            }
            // Loads the profile for the edit screen, then fills in the avatar and nickname in the
            // UI state only where they are still empty.
            4 -> {
                val a = Unit
                // `r` is a `var` because on resume at labels 2 and 3 it is reloaded from `first`,
                // where it was saved before suspending.
                var r = second as ProfileEditViewModel
                val b = r.repository
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0, 1 -> {
                        val o5: Any?
                        if (m == 0) {
                            ResultChecks.throwOnFailure(o)
                            val f = b.loginState
                            label = 1; o5 = FlowTerminals.first(f, this)
                            if (o5 === e) return e
                        } else {
                            ResultChecks.throwOnFailure(o)
                            o5 = o
                        }
                        // With no login data, the UI state is reset through `copyOf`, and the body
                        // ends without fetching a profile.
                        if (o5 is DataAbsent) {
                            val d = r.uiState
                            while (true) {
                                val value = d.value
                                // Compare-and-set retries whenever another writer changed the
                                // state between the read and the write, so no update is lost.
                                if (d.compareAndSet(value, ProfileUiState.copyOf(value as ProfileUiState, null, null, false, false, 0, 31))) break
                            }
                            return a
                        }
                    }
                    2, 3 -> r = first as ProfileEditViewModel
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val b1: String?
                    if (m == 3) {
                        ResultChecks.throwOnFailure(o)
                        b1 = o as String?
                    } else {
                        val o4: Any?
                        if (m == 2) {
                            ResultChecks.throwOnFailure(o)
                            o4 = o
                        } else {
                            // The view model is saved in `first` so that the `label` 2 resume can
                            // restore `r`.
                            first = r
                            label = 2; o4 = b.fetchProfile(this)
                            if (o4 === e) return e
                        }
                        val n = o4 as UserProfile
                        val d = r.uiState
                        do {
                            val value = d.value
                            var ug = value as ProfileUiState
                            // The avatar is only filled when the UI has none and the profile's URL
                            // is not blank, so an avatar the user chose is kept.
                            if (ug.avatar == null && !n.avatarUrl.isNullOrBlank()) {
                                ug = ProfileUiState.copyOf(ug, n.avatarUrl, null, false, false, 0, 62)
                            }
                        } while (!d.compareAndSet(value, ug))
                        // The fallback nickname is only fetched when the profile's own nickname
                        // fails the isNullOrBlank check.
                        if (!n.nickname.isNullOrBlank()) {
                            b1 = n.nickname
                        } else {
                            first = r
                            label = 3
                            val o3 = r.defaultNickname(this)
                            if (o3 === e) return e
                            b1 = o3 as String?
                        }
                    }
                    val d = r.uiState
                    do {
                        val value = d.value
                        var ug = value as ProfileUiState
                        // Only an empty UI nickname is replaced; for example, with a UI nickname
                        // of "" and `b1` of "x" the state gets "x", while an existing "y" stays.
                        if (ug.nickname.length == 0) {
                            ug = ProfileUiState.copyOf(ug, null, b1, false, false, 0, 61)
                        }
                    } while (!d.compareAndSet(value, ug))
                } catch (e1: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops, while every other
                    // throwable is swallowed.
                    throw e1
                } catch (e3: Throwable) {
                    // a failed profile load leaves the current state as it is
                }
                a
            }
            // Decodes the picked image on the loader's dispatcher, then either shows it as the new
            // avatar or sends an error message.
            5 -> {
                val last = second as Uri?
                val n = first as ProfileEditViewModel
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> ResultChecks.throwOnFailure(o)
                    1 -> {}
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure is wrapped in a Result rather than thrown, so the result can be split into
                // a success or an error just below.
                val o3: Any? = try {
                    val o4: Any?
                    if (m == 0) {
                        val c = n.imageLoader
                        // The decode runs under the dispatcher taken from the loader, and its
                        // result comes back through `label` 1.
                        label = 1; o4 = ContextRunner.withContext((c.dispatcher as CoroutineContext?), CallLambda(c, last, null, 0), this)
                        if (o4 === e) return e
                    } else {
                        ResultChecks.throwOnFailure(o)
                        o4 = o
                    }
                    o4 as ImageData?
                } catch (e3: CancellationException) {
                    throw e3
                } catch (e1: Throwable) {
                    Failure(e1)
                }
                // `exceptionOrNull` is null for a plain decoded value, which selects the success
                // path.
                val e1 = Failures.exceptionOrNull(o3)
                if (e1 == null) {
                    // The decoded image is kept on the view model, and the UI state's avatar is
                    // set to the picked URI.
                    n.pendingImage = o3 as ImageData?
                    val d = n.uiState
                    while (true) {
                        val value = d.value
                        if (d.compareAndSet(value, ProfileUiState.copyOf(value as ProfileUiState, last, null, false, false, 0, 62))) break
                    }
                } else {
                    val f = n.messages
                    val e3 = UiMessage(FailureTexts.textOf(e1), false)
                    // `send` can suspend on a full channel; the `label` 2 resume then ends the
                    // body.
                    label = 2; if (f.send(e3, this) === e) return e
                }
                Unit
            }
            // Sends the new nickname to the repository and reports success or failure as a message
            // on the view model's channel.
            6 -> {
                val mMsg = second as String?
                val cc = first as NicknameViewModel
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> ResultChecks.throwOnFailure(o)
                    1 -> {}
                    2, 3 -> {
                        ResultChecks.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val o2: Any? = try {
                    val o3: Any?
                    if (m == 0) {
                        val b = cc.repository
                        label = 1; o3 = b.updateNickname(mMsg, this)
                        if (o3 === e) return e
                    } else {
                        ResultChecks.throwOnFailure(o)
                        o3 = o
                    }
                    // The returned profile is only checked for failure; its contents are not used
                    // here.
                    o3 as UserProfile?
                } catch (e3: CancellationException) {
                    throw e3
                } catch (e1: Throwable) {
                    Failure(e1)
                }
                val e1 = Failures.exceptionOrNull(o2)
                if (e1 == null) {
                    val f = cc.messages
                    val e3 = UiMessage(TextResource(R.string.mine_nickname_updated), true)
                    // Labels 2 and 3 tell the two sends apart, but both resumes simply end the
                    // body.
                    label = 2; if (f.send(e3, this) === e) return e
                } else {
                    val f = cc.messages
                    val e3 = UiMessage(FailureTexts.textOf(e1), false)
                    label = 3; if (f.send(e3, this) === e) return e
                }
                Unit
            }
            // Receives press interactions from a channel and animates the indicator for each one
            // until the scope stops being active.
            7 -> {
                val o2 = second as PressIndicator
                val e = COROUTINE_SUSPENDED
                val n: CoroutineScope
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        n = first as CoroutineScope
                    }
                    // The scope was saved in `first` before every suspension, so both resume
                    // points can recover it.
                    1, 2 -> n = first as CoroutineScope
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var o3: Any? = null
                    var awaitNext = true
                    // A `label` 1 resume carries the received interaction, so the receive step is
                    // skipped once and the interaction is animated right away.
                    if (m == 1) {
                        ResultChecks.throwOnFailure(o)
                        o3 = o
                        awaitNext = false
                    } else if (m == 2) {
                        ResultChecks.throwOnFailure(o)
                    }
                    // animate each received interaction while the scope stays active
                    while (true) {
                        if (awaitNext) {
                            // The loop only ends normally when the scope is no longer active,
                            // checked before each receive.
                            if (!n.coroutineContext.isActive) break
                            val g = o2.interactions
                            first = n
                            label = 1; o3 = g.receive(this)
                            if (o3 === e) return e
                        }
                        awaitNext = true
                        val um = o3 as Any
                        // Both lengths are converted with the indicator's density, so the
                        // animation arguments are in pixels.
                        val f = o2.density.toPx(6.0f)
                        val f1 = o2.density.toPx(1.0f)
                        val a = o2.target
                        first = n
                        label = 2; if (o2.animate(a, um, f, f1, this) === e) return e
                    }
                } catch (e1: Throwable) {
                    // The job reference is cleared on both normal and exceptional exit.
                    o2.job = null
                    throw e1
                }
                o2.job = null
                Unit
            }
            // A worker that repeatedly takes one item from the channel, passes it to the block,
            // and stops once the shared remaining count drops to zero.
            8 -> {
                val kEntry = second as MergeWorker
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        // The shared counter must be positive when the worker starts; otherwise
                        // the body fails with "Check failed.".
                        if (!((kEntry.remaining as AtomicIntBox).value.get() > 0)) {
                            Errors.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // Restores the block saved before the receive suspended.
                        val n = first as Function2<Any?, Any?, Any?>
                        ResultChecks.throwOnFailure(o)
                        first = null
                        label = 2; if (n.invoke(o, this) === e) return e
                        // Only the decrement that reaches exactly 0 ends this worker; for example,
                        // a counter of 3 stops after three items across all workers sharing it.
                        if ((kEntry.remaining as AtomicIntBox).value.decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        if ((kEntry.remaining as AtomicIntBox).value.decrementAndGet() == 0) return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    (kEntry.scope as CoroutineScope).coroutineContext.ensureActive()
                    val j = kEntry.block as Function2<Any?, Any?, Any?>
                    val k = kEntry.channel as ReceiveChannel<Any?>
                    // j is kept in first while k.receive suspends, so the label 1 resume can still reach
                    // it. It is cleared before j.invoke so the reference is not held longer than
                    // needed.
                    first = j
                    label = 1
                    val o3 = k.receive(this)
                    // `break` is taken only on suspension, so the loop returns
                    // `COROUTINE_SUSPENDED` with the right label saved.
                    if (o3 === e) break
                    first = null
                    label = 2; if (j.invoke(o3, this) === e) break
                    if ((kEntry.remaining as AtomicIntBox).value.decrementAndGet() == 0) return Unit
                }
                e
            }
            // Waits for the job in `first` to finish, then runs one refresh.
            9 -> {
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        val item = first as Job
                        label = 1; if (item.join(this) === e) return e
                    }
                    1 -> ResultChecks.throwOnFailure(o)
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val offer = second as Refresher
                // A `label` 2 resume means the refresh has finished, and the body ends.
                label = 2; if (offer.refresh(this) === e) return e
                Unit
            }
            // Runs invalidation work inside an `IMMEDIATE` transaction and returns its set; it
            // returns the empty set when a transaction is already open or when an `SQLException`
            // is thrown.
            10 -> {
                val h = emptySet<Any?>()
                val e = COROUTINE_SUSPENDED
                val o2: Any?
                if (m == 2) {
                    o2 = try {
                        ResultChecks.throwOnFailure(o)
                        o
                    } catch (e1: SQLException) {
                        // An `SQLException` carried by the resume result turns into the empty set.
                        return h
                    }
                } else {
                    val obs: Transactor
                    val o3: Any?
                    when (m) {
                        0 -> {
                            ResultChecks.throwOnFailure(o)
                            obs = first as Transactor
                            first = obs
                            label = 1; o3 = obs.inTransaction(this)
                            // `first` still holds the transactor while `inTransaction` suspends,
                            // so the `label` 1 resume can read it.
                            if (o3 === e) return e
                        }
                        1 -> {
                            obs = first as Transactor
                            ResultChecks.throwOnFailure(o)
                            o3 = o
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A true result from inTransaction returns the empty set at once and skips the query.
                    if (o3 as Boolean) return h
                    o2 = try {
                        // SQLite's `BEGIN IMMEDIATE` takes the write lock when the transaction
                        // starts rather than at its first write.
                        val v = SQLiteTransactionType.IMMEDIATE
                        val e3 = InvalidationLambda(second as TriggerBasedInvalidationTracker?, null, 5)
                        // The transactor is not needed after this call, so `first` is cleared
                        // before suspending.
                        first = null
                        label = 2
                        val result = obs.withTransaction(v, e3, this)
                        if (result === e) return e
                        result
                    } catch (e1: SQLException) {
                        return h
                    }
                }
                try {
                    // The cast is the last step; its value becomes the body's result.
                    o2 as Set<*>?
                } catch (e1: SQLException) {
                    h
                }
            }
            // Fetches the latest update info, stores it in the UI state, and shows the update
            // prompt when the repository says to.
            11 -> {
                val a = Unit
                val res = second as UpdateViewModel
                val e = COROUTINE_SUSPENDED
                val n: UpdateInfo?
                val o3: Any?
                if (m == 2) {
                    // The update info was saved in `first` before `shouldPrompt` suspended.
                    n = first as UpdateInfo?
                    ResultChecks.throwOnFailure(o)
                    o3 = o
                } else {
                    when (m) {
                        0 -> ResultChecks.throwOnFailure(o)
                        1 -> {}
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val o4: Any? = try {
                        val o5: Any?
                        if (m == 0) {
                            val b = res.updateRepository
                            label = 1; o5 = b.fetchLatest(this)
                            if (o5 === e) return e
                        } else {
                            ResultChecks.throwOnFailure(o)
                            o5 = o
                        }
                        o5 as UpdateInfo?
                    } catch (e3: CancellationException) {
                        throw e3
                    } catch (e1: Throwable) {
                        Failure(e1)
                    }
                    // A value that is a `Result` is treated as no update, so fetch failures and a
                    // null result both end the body quietly.
                    n = (if (o4 !is Result<*>) o4 else null) as UpdateInfo?
                    if (n == null) return a
                    val e1 = res.state
                    while (true) {
                        val value = e1.value
                        // The fetched info is written into the state through a compare-and-set
                        // retry loop, so it is stored even if no prompt follows.
                        if (e1.compareAndSet(value, UpdateUiState.copyWith(value as UpdateUiState, n, false, null, false, 14))) break
                    }
                    val b = res.updateRepository
                    first = n
                    label = 2; o3 = b.shouldPrompt(n, this)
                    if (o3 === e) return e
                }
                if (o3 as Boolean) {
                    // `n` is non-null here on both paths: the fresh path returned early on null,
                    // and the resume path saved a non-null value.
                    res.showUpdate(n!!, "auto")
                }
                a
            }
            else -> {
                // When the first state is true, waits 1600 ms, then waits until the second state's
                // value satisfies the predicate, and then sets the first state to false.
                val a = Unit
                val sf = first as MutableState
                val e = COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        // A false flag ends the body right away, with no delay and no write.
                        if (!(sf.getValue() as Boolean)) return a
                        label = 1; if (Delays.delay(1600L, this) === e) return e
                    }
                    1 -> ResultChecks.throwOnFailure(o)
                    2 -> {
                        ResultChecks.throwOnFailure(o)
                        sf.setValue(false)
                        return a
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val o2 = second as MutableState
                // `snapshotFlow` emits the second state's value whenever it changes, and `first`
                // with `FlagPredicate` suspends until an emitted value is accepted.
                val rb = SnapshotFlows.snapshotFlow(StateSnapshot(o2, 15))
                val f = FlagPredicate(2, null, 4)
                label = 2; if (FlowTerminals.first(rb, f, this) === e) return e
                // The flag is also cleared when the predicate matches without suspending; the
                // `label` 2 path does the same after a resume.
                sf.setValue(false)
                a
            }
        }
    }

    /**
     * `label` is the resume point; `first` is both a capture and the slot for values kept across a
     * suspension, while `second` is fixed when the instance is built.
     */
    @JvmField var label: Byte = 0; @JvmField var first: Any? = null; @JvmField val second: Any?
}
