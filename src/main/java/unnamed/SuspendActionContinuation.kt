package unnamed

import android.content.SharedPreferences
import android.database.SQLException
import android.net.Uri
import com.kaicn.lelebaoku.R
import com.norvilix.android.WgApplication
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CoroutineLambda as ew2
import unnamed.CoroutineSingletons as e20

// Several suspend lambdas share this class; kind selects which body runs.
class SuspendActionContinuation : ew2, xq0 {
    @JvmField val kind: Byte

    constructor(first: Any?, second: Any?, completion: u00?, kind: Byte) : super(2, completion) {
        this.kind = kind; this.first = first; this.second = second
    }

    // overload for lambdas that capture a single value
    constructor(second: Any?, completion: u00?, kind: Byte) : super(2, completion) {
        this.kind = kind; this.second = second; this.first = null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = h(p1, p2)
    override fun create(completion: u00?, value: Any?): u00 = p(completion, value)
    override fun invokeSuspend(result: Any?): Any? = r(result)

    fun h(p1: Any?, p2: Any?): Any? {
        val a = t63.a
        return when (kind.toInt()) {
            1 -> {
                (p(p2 as u00?, p1 as d20?) as SuspendActionContinuation).r(a)
                e20.COROUTINE_SUSPENDED
            }
            10 -> (p(p2 as u00?, p1 as w23?) as SuspendActionContinuation).r(a)
            else -> (p(p2 as u00?, p1 as d20?) as SuspendActionContinuation).r(a)
        }
    }

    /**
     * Each call builds a fresh instance that copies the captured values for the same kind, so one
     * running body never shares label or first with another. Kinds 7 and 10 also keep the call
     * argument in first, because their bodies read it from there.
     */
    fun p(completion: u00?, value: Any?): u00 = when (kind.toInt()) {
         0 -> SuspendActionContinuation(first as FlowOwner?, second as ImageLoader?, completion, 0)
         1 -> SuspendActionContinuation(first as i51?, second as BlinkState?, completion, 1)
         2 -> SuspendActionContinuation(first as w40?, second as ik1?, completion, 2)
         3 -> SuspendActionContinuation(first as AnalyticsBootstrap?, second as WgApplication?, completion, 3)
         4 -> SuspendActionContinuation(second as ProfileEditViewModel?, completion, 4)
         5 -> SuspendActionContinuation(first as ProfileEditViewModel?, second as Uri?, completion, 5)
         6 -> SuspendActionContinuation(first as NicknameViewModel?, second as String?, completion, 6)
         7 -> SuspendActionContinuation(second as PressIndicator?, completion, 7).also { it.first = value }
         8 -> SuspendActionContinuation(second as kj?, completion, 8)
         9 -> SuspendActionContinuation(first as i51?, second as Refresher?, completion, 9)
        10 -> SuspendActionContinuation(second as g43?, completion, 10).also { it.first = value }
        11 -> SuspendActionContinuation(second as UpdateViewModel?, completion, 11)
        else -> SuspendActionContinuation(first as so1?, second as so1?, completion, 12)
    }

    fun r(o: Any?): Any? {
        val m = label.toInt()
        return when (kind.toInt()) {
            0 -> {
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        wa1.s(o)
                        val v = FrameLambda(8)
                        // The label is set before every suspending call so that a resume re-enters
                        // r at the matching branch. Resuming with an unknown label falls through
                        // to the "resume before invoke" error.
                        label = 1
                        val i1 = i
                        if (vc1.n(i1).a(this, gt0(v, 1)) === e) return e
                    }
                    1 -> wa1.s(o)
                    2 -> {
                        wa1.s(o)
                        oh0.m()
                        return null
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val h = first as FlowOwner
                val po = h.observedFlow() ?: return t63.a
                val c = ForwardingCollector(second as ImageLoader, 0)
                label = 2; uo2.j((po as uo2), c, this)
                e
            }
            1 -> {
                val vm = second as BlinkState
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        wa1.s(o)
                        (first as i51?)?.let { sv ->
                            label = 1; sv.e(null)
                            val o3 = sv.O(this)
                            if ((if (o3 !== e) t63.a else o3) === e) return e
                        }
                    }
                    1 -> wa1.s(o)
                    2, 3, 4 -> {}
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If the loop is cancelled or anything else throws, alpha is set to 0 before
                // rethrowing, so the element is left hidden rather than stuck visible.
                try {
                    var looping = false
                    when (m) {
                        0, 1 -> {
                            vm.alpha.h(1f)
                            // When not blinking, alpha stays at 1 and the body suspends at label
                            // 2. A resume there throws, so this path never falls into the loop.
                            if (!vm.blinking) {
                                label = 2; l41.m(this)
                                return e
                            }
                        }
                        2 -> {
                            wa1.s(o)
                            throw ev()
                        }
                        3 -> {
                            wa1.s(o)
                            looping = true
                        }
                        else -> {
                            wa1.s(o)
                            vm.alpha.h(1f)
                        }
                    }
                    if (!looping) {
                        // Each half-period is 500 ms, so one full hidden-then-visible cycle takes
                        // 1000 ms. Label 3 resumes straight into the loop at the hide step, and
                        // label 4 resumes at the show step.
                        label = 3; if (l41.A(500L, this) === e) return e
                    }
                    // toggle between hidden and visible every 500 ms until cancelled
                    do {
                        vm.alpha.h(0f)
                        label = 4; if (l41.A(500L, this) === e) break
                        vm.alpha.h(1f)
                        label = 3
                        val o3 = l41.A(500L, this)
                    } while (o3 !== e)
                    e
                } catch (e1: Throwable) {
                    // Also reached on cancellation, because Throwable covers
                    // CancellationException.
                    vm.alpha.h(0f)
                    throw e1
                }
            }
            2 -> {
                val vm = second as ik1
                val ad = first as w40
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        wa1.s(o)
                        val lt = ad.g.b()
                        if (lt is s30) {
                            val a = vm.a
                            val d = vm.d
                            label = 1
                            return ad.c().b(t40(ad, d, a, null), this)
                        }
                        if (lt !is pa2 && lt !is j63) {
                            if (lt is xk0) throw lt.b
                            if (lt is ts1) {
                                oh0.o("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            oh0.d()
                            return null
                        }
                        if (lt !== vm.c) throw (lt as pa2).b
                        label = 2; if (ad.f(this) === e) return e
                    }
                    1, 3 -> {
                        wa1.s(o)
                        return o
                    }
                    2 -> wa1.s(o)
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val a = vm.a
                val d = vm.d
                label = 3; ad.c().b(t40(ad, d, a, null), this)
            }
            3 -> {
                val boot = first as AnalyticsBootstrap
                val e = e20.COROUTINE_SUSPENDED
                // A resume at label 2 means the flag has already been written and the follow-up
                // call has already run, so this skips doing both a second time.
                var consentSaved = false
                when (m) {
                    0 -> {
                        wa1.s(o)
                        val g = boot.settings.loadedFlow
                        val gn = ReadyPredicate(2, null)
                        label = 1; if (m41.H(g, gn, this) === e) return e
                    }
                    1 -> wa1.s(o)
                    2 -> {
                        wa1.s(o)
                        consentSaved = true
                    }
                    3 -> {
                        wa1.s(o)
                        return t63.a
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!consentSaved && !boot.consentGiven) {
                    val prefs: SharedPreferences = boot.prefs
                    // The flag is stored before the follow-up call is launched. A suspension or
                    // failure after this point cannot leave the consent unrecorded.
                    prefs.edit().apply { putBoolean("consent", true); apply() }
                    val a1 = li1.a
                    val pk1 = CallLambda(boot, second as WgApplication?, null, 4)
                    label = 2; if (rj1.e0(a1, pk1, this) === e) return e
                }
                val f = boot.settings.changesFlow
                val rl = ul.q(FlowMapper(f, 15))
                val h = AnalyticsUserIdCollector.INSTANCE
                // Label 3 returns unit on resume, so this collection is the last step of the body.
                label = 3; if (rl.d(h, this) === e) return e
                t63.a
            }
            4 -> {
                val a = t63.a
                var r = second as ProfileEditViewModel
                val b = r.repository
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0, 1 -> {
                        val o5: Any?
                        if (m == 0) {
                            wa1.s(o)
                            val f = b.loginState
                            label = 1; o5 = m41.G(f, this)
                            if (o5 === e) return e
                        } else {
                            wa1.s(o)
                            o5 = o
                        }
                        // For a logged-out state, only the ui state is reset and the profile is
                        // never fetched.
                        if (o5 is DataAbsent) {
                            val d = r.uiState
                            while (true) {
                                val value = d.getValue()
                                // This compare-and-set loop retries on a fresh value until no
                                // other writer changed the state in between, so no concurrent
                                // update is lost.
                                if (d.h(value, ProfileUiState.copyOf(value as ProfileUiState, null, null, false, false, 0, 31))) break
                            }
                            return a
                        }
                    }
                    2, 3 -> r = first as ProfileEditViewModel
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val b1: String?
                    if (m == 3) {
                        wa1.s(o)
                        b1 = o as String?
                    } else {
                        val o4: Any?
                        if (m == 2) {
                            wa1.s(o)
                            o4 = o
                        } else {
                            // The view model is stored in first before each suspension, because
                            // the resume branch for labels 2 and 3 reads it back from there.
                            first = r
                            label = 2; o4 = b.fetchProfile(this)
                            if (o4 === e) return e
                        }
                        val n = o4 as UserProfile
                        val d = r.uiState
                        do {
                            val value = d.getValue()
                            var ug = value as ProfileUiState
                            // The avatar is only filled in when the state has none yet, so a value
                            // the user already picked is kept.
                            if (ug.avatar == null && !pu2.a0(n.avatarUrl)) {
                                ug = ProfileUiState.copyOf(ug, n.avatarUrl, null, false, false, 0, 62)
                            }
                        } while (!d.h(value, ug))
                        // The fallback nickname is only fetched when the profile's own nickname
                        // fails the pu2.a0 check.
                        if (!pu2.a0(n.nickname)) {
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
                        val value = d.getValue()
                        var ug = value as ProfileUiState
                        // The nickname is only written when the field is still empty, so text the
                        // user already typed survives a late load.
                        if (ug.nickname.length == 0) {
                            ug = ProfileUiState.copyOf(ug, null, b1, false, false, 0, 61)
                        }
                    } while (!d.h(value, ug))
                } catch (e1: CancellationException) {
                    throw e1
                } catch (e3: Throwable) {
                    // a failed profile load leaves the current state as it is
                }
                a
            }
            5 -> {
                val last = second as Uri?
                val n = first as ProfileEditViewModel
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> wa1.s(o)
                    1 -> {}
                    2 -> {
                        wa1.s(o)
                        return t63.a
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure is wrapped in ye2 rather than thrown, so the result can be split into
                // a success or an error just below.
                val o3: Any? = try {
                    val o4: Any?
                    if (m == 0) {
                        val c = n.imageLoader
                        label = 1; o4 = rj1.e0((c.dispatcher as w10?), CallLambda(c, last, null, 0), this)
                        if (o4 === e) return e
                    } else {
                        wa1.s(o)
                        o4 = o
                    }
                    o4 as ImageData?
                } catch (e3: CancellationException) {
                    throw e3
                } catch (e1: Throwable) {
                    ye2(e1)
                }
                val e1 = ze2.a(o3)
                if (e1 == null) {
                    // The loaded image is stored before the ui state shows the new uri, so any
                    // reader that sees the uri also finds the image.
                    n.pendingImage = o3 as ImageData?
                    val d = n.uiState
                    while (true) {
                        val value = d.getValue()
                        if (d.h(value, ProfileUiState.copyOf(value as ProfileUiState, last, null, false, false, 0, 62))) break
                    }
                } else {
                    val f = n.messages
                    val e3 = UiMessage(ul.w(e1), false)
                    // On failure, the state is left unchanged and only a message is emitted.
                    label = 2; if (f.a(this, e3) === e) return e
                }
                t63.a
            }
            6 -> {
                val mMsg = second as String?
                val cc = first as NicknameViewModel
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> wa1.s(o)
                    1 -> {}
                    2, 3 -> {
                        wa1.s(o)
                        return t63.a
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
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
                        wa1.s(o)
                        o3 = o
                    }
                    o3 as UserProfile?
                } catch (e3: CancellationException) {
                    throw e3
                } catch (e1: Throwable) {
                    ye2(e1)
                }
                // Exactly one message is emitted, either success or failure. Labels 2 and 3 both
                // finish with unit.
                val e1 = ze2.a(o2)
                if (e1 == null) {
                    val f = cc.messages
                    val e3 = UiMessage(ResourceText(R.string.mine_nickname_updated), true)
                    label = 2; if (f.a(this, e3) === e) return e
                } else {
                    val f = cc.messages
                    val e3 = UiMessage(ul.w(e1), false)
                    label = 3; if (f.a(this, e3) === e) return e
                }
                t63.a
            }
            7 -> {
                val o2 = second as PressIndicator
                val e = e20.COROUTINE_SUSPENDED
                val n: d20
                when (m) {
                    0 -> {
                        wa1.s(o)
                        n = first as d20
                    }
                    1, 2 -> n = first as d20
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var o3: Any? = null
                    var awaitNext = true
                    if (m == 1) {
                        wa1.s(o)
                        o3 = o
                        awaitNext = false
                    } else if (m == 2) {
                        wa1.s(o)
                    }
                    // animate each received interaction while the scope stays active
                    while (true) {
                        if (awaitNext) {
                            // The loop ends when the scope check fails; this is the only normal
                            // exit path.
                            if (!az.h0(n.k())) break
                            val g = o2.interactions
                            first = n
                            label = 1; o3 = g.l(this)
                            if (o3 === e) return e
                        }
                        awaitNext = true
                        val um = o3 as um1
                        // Both sizes are converted through the density, from 6 and 1 units, before
                        // the animation runs.
                        val f = o2.density.A(6.0f)
                        val f1 = o2.density.A(1.0f)
                        val a = o2.target
                        first = n
                        label = 2; if (o2.animate(a, um, f, f1, this) === e) return e
                    }
                } catch (e1: Throwable) {
                    // The job is cleared on every exit path, both normal and exceptional, so a new
                    // press can start a fresh job.
                    o2.job = null
                    throw e1
                }
                o2.job = null
                t63.a
            }
            8 -> {
                val kEntry = second as kj
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        wa1.s(o)
                        // The shared counter must be positive on entry. Each handled element
                        // decrements it, and the body returns once it reaches zero, so exactly the
                        // counted number of elements is taken.
                        if (!(((kEntry.l as rb3).i as AtomicInteger).get() > 0)) {
                            oh0.o("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        val n: xq0 = first as i
                        wa1.s(o)
                        first = null
                        label = 2; if (n.h(o, this) === e) return e
                        if (((kEntry.l as rb3).i as AtomicInteger).decrementAndGet() == 0) return t63.a
                    }
                    2 -> {
                        wa1.s(o)
                        if (((kEntry.l as rb3).i as AtomicInteger).decrementAndGet() == 0) return t63.a
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // This runs before every receive, so each loop turn checks the context of the
                    // captured scope first.
                    az.X((kEntry.i as d20).k())
                    val j: xq0 = kEntry.j as i
                    val k = kEntry.k as on
                    // j is kept in first while k.l suspends, so the label 1 resume can still reach
                    // it. It is cleared before j.h so the reference is not held longer than
                    // needed.
                    first = j
                    label = 1
                    val o3 = k.l(this)
                    if (o3 === e) break
                    first = null
                    label = 2; if (j.h(o3, this) === e) break
                    if (((kEntry.l as rb3).i as AtomicInteger).decrementAndGet() == 0) return t63.a
                }
                e
            }
            9 -> {
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        wa1.s(o)
                        val item = first as i51
                        label = 1; if (item.O(this) === e) return e
                    }
                    1 -> wa1.s(o)
                    2 -> {
                        wa1.s(o)
                        return t63.a
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val offer = second as Refresher
                label = 2; if (offer.refresh(this) === e) return e
                t63.a
            }
            10 -> {
                val h = yf0.h
                val e = e20.COROUTINE_SUSPENDED
                val o2: Any?
                if (m == 2) {
                    o2 = try {
                        wa1.s(o)
                        o
                    } catch (e1: SQLException) {
                        return h
                    }
                } else {
                    val obs: w23
                    val o3: Any?
                    when (m) {
                        0 -> {
                            wa1.s(o)
                            obs = first as w23
                            first = obs
                            label = 1; o3 = obs.c(this)
                            if (o3 === e) return e
                        }
                        1 -> {
                            obs = first as w23
                            wa1.s(o)
                            o3 = o
                        }
                        else -> {
                            oh0.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A true result from c returns h at once and skips the query.
                    if (o3 as Boolean) return h
                    o2 = try {
                        val v = v23.IMMEDIATE
                        val e3 = e82(second as g43?, null, 5)
                        first = null
                        label = 2
                        val result = obs.a(v, e3, this)
                        if (result === e) return e
                        result
                    } catch (e1: SQLException) {
                        return h
                    }
                }
                try {
                    o2 as Set<*>?
                } catch (e1: SQLException) {
                    h
                }
            }
            11 -> {
                val a = t63.a
                val res = second as UpdateViewModel
                val e = e20.COROUTINE_SUSPENDED
                val n: UpdateInfo?
                val o3: Any?
                if (m == 2) {
                    n = first as UpdateInfo?
                    wa1.s(o)
                    o3 = o
                } else {
                    when (m) {
                        0 -> wa1.s(o)
                        1 -> {}
                        else -> {
                            oh0.o("call to 'resume' before 'invoke' with coroutine")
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
                            wa1.s(o)
                            o5 = o
                        }
                        o5 as UpdateInfo?
                    } catch (e3: CancellationException) {
                        throw e3
                    } catch (e1: Throwable) {
                        ye2(e1)
                    }
                    // A failed fetch is treated the same as having no update, and both return
                    // without changing state.
                    n = (if (o4 !is ye2) o4 else null) as UpdateInfo?
                    if (n == null) return a
                    val e1 = res.state
                    while (true) {
                        val value = e1.value
                        if (e1.compareAndSet(value, UpdateUiState.copyWith(value as UpdateUiState, n, false, null, false, 14))) break
                    }
                    val b = res.updateRepository
                    // The update is kept in first across the suspension so that it can be shown
                    // after resuming at label 2.
                    first = n
                    label = 2; o3 = b.shouldPrompt(n, this)
                    if (o3 === e) return e
                }
                if (o3 as Boolean) {
                    // Shown only when the repository says to prompt, and tagged with the source
                    // "auto".
                    res.showUpdate(n!!, "auto")
                }
                a
            }
            else -> {
                val a = t63.a
                val sf = first as so1
                val e = e20.COROUTINE_SUSPENDED
                when (m) {
                    0 -> {
                        wa1.s(o)
                        // Nothing happens unless the flag is already set. The wait of 1600 ms
                        // comes before watching the second state.
                        if (!(sf.getValue() as Boolean)) return a
                        label = 1; if (l41.A(1600L, this) === e) return e
                    }
                    1 -> wa1.s(o)
                    2 -> {
                        wa1.s(o)
                        sf.setValue(false)
                        return a
                    }
                    else -> {
                        oh0.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val o2 = second as so1
                val rb = le1.B(StateSnapshot(o2, 15))
                val f = FlagPredicate(2, null, 4)
                label = 2; if (m41.H(rb, f, this) === e) return e
                // The flag is cleared after the predicate matches. The label 2 resume clears it
                // too.
                sf.setValue(false)
                a
            }
        }
    }

    @JvmField var label: Byte = 0; @JvmField var first: Any? = null; @JvmField val second: Any?
}
