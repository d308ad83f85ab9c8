/*
 * Holds one object of a kind-specific type in `target`, and the `kind` byte fixes which type it
 * is. The constructors set the kind: 4 for a database helper, 12 for an insets controller, 10 for
 * a weak reference, 2 for a splash helper, 9 for a velocity tracker, 5 for a thread pool and 7 for
 * a spring array. Each method casts `target` to the type it needs, so it is only valid on an
 * instance built by the matching constructor; otherwise the cast throws. `runAndWatch` may replace
 * `target` with a promoted manager.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

public open class InputController(d : Byte) : Flow<Any?>, DatabaseOpener, SpecsByIndex {
	/**
	 * Set once by the primary constructor and never changed; `get` branches on it.
	 */
	val kind: Byte = d
	var target: Any? = null
	
	constructor(o : Any?, b : Byte) : this(b) { target = o }
	
	constructor(sql : DbOpenHelper) : this(4) {
		target = sql
	}
	
	constructor(window : Window, view : View) : this(12) {
		val an = KeyboardControl(view)
		val i = Build.VERSION.SDK_INT
		// The SDK level picks the implementation: 35 and up, 30 to 34 with mode 1, and below 30
		// with mode 0.
		if (i >= 35) {
			target = InsetsControllerImpl35(window, an, 1)
		} else if (i >= 30) {
			target = InsetsControllerImpl(window, an, 1)
		} else {
			target = InsetsControllerImpl(window, an, 0)
		}
	}
	
	constructor(td : TrackedObject) : this(10) {
		target = WeakReference(td)
	}
	
	/**
	 * The splash helper is installed during construction, before it is stored.
	 */
	constructor(activity : Activity) : this(2) {
		val fn: SplashImpl
		if (Build.VERSION.SDK_INT >= 31) {
			fn = SplashImpl31(activity)
		} else {
			fn = SplashImpl(activity)
		}
		fn.install()
		target = fn
	}
	
	constructor() : this(9) {
		target = PointerVelocityTracker()
	}
	
	constructor(qf : NamedThreadFactory) : this(5) {
		val queue = SynchronousQueue<Runnable>()
		val unit = TimeUnit.SECONDS
		// Zero core threads, an unbounded maximum and a hand-off queue mean every task runs at
		// once, on an idle thread or a new one; idle threads end after 60 seconds.
		target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, qf)
	}
	
	constructor(jd1 : VectorValue, f : Float, f1 : Float) : this(7) {
		val b = jd1.size()
		val ols = arrayOfNulls<FloatSpring>(b)
		// One spring per component of the vector, each with the same two float parameters.
		for (i in 0 until b) {
			ols[i] = FloatSpring(f, f1, jd1.valueAt(i))
		}
		target = ols
	}
	
	override fun isOpen() : Boolean = true
	
	override fun get(i : Int) : FloatAnimSpec = when(kind.toInt()) {
		// Only kind 7 indexes; every other kind returns `target` as a single spec and ignores the
		// index.
		7 -> ((target as Array<FloatSpring>)[i])
		else -> (target as FloatAnimSpec)
	}
	
	/**
	 * A helper with no name accepts only ":memory:". A named helper accepts an equal name or one
	 * with the same last path segment, so "/data/app.db" matches "app.db", because a name without
	 * '/' is compared whole.
	 */
	override fun open(s : String) : SupportDatabase? {
		val sql = target as DbOpenHelper
		val d = sql.getDatabaseName()
		
		if (d == null) {
			if (s != ":memory:") {
				Errors.fail(Strings.concat(
					"This driver is configured to open an in-memory database but a file-based named '", s,
					"' was requested."
				))
				return null
			}
		} else if (d != s && StringExtras.substringAfterLast(d, '/', d) != StringExtras.substringAfterLast(s, '/', s)
		) {
			Errors.failWith(
				"This driver is configured to open a database named '", sql.getDatabaseName(), "' but '", s,
				"' was requested."
			)
			return null
		}
		
		return SupportDatabase(sql.openWritable())
	}
	
	
	// Focuses the input view (or the focused one) and posts a task to it once it has window focus
	
	public fun requestFocusOnView() {
		// A null target makes this a no-op.
		val v = target as View? ?: return
		var focusedView: View? = null
		
		// A view that is neither in edit mode nor a text editor does not take focus itself; the
		// view already focused in its hierarchy is used instead.
		if(!v.isInEditMode && !v.onCheckIsTextEditor()) focusedView = v.rootView.findFocus()
		else { v.requestFocus(); focusedView = v }
		
		if(focusedView == null) 
			// Falls back to the window's content view, and returns if that is missing.
			focusedView = v.rootView.findViewById<View>(android.R.id.content) ?: return
		
		// The task is posted only when the window already has focus.
		if(focusedView.hasWindowFocus())
			focusedView.post(ViewTask(focusedView, 11))
	}
	
	public fun runAndWatch(cr : WatchKey, iq : Function0<Any?>) : Any? {
		if (target as SubscriptionManager? == null)
			StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
		val b = target as SubscriptionManager?
		
		if(b is SingleChannelManager) {
			val s = b.channel
			
			// A second distinct key promotes the single-channel manager to a multi-channel one,
			// copying every existing key paired with the current channel.
			if(s != null && !s.equals(cr)) {
				val jn = MultiChannelManager()
				val f = b.channel
				
				if(f == null)
					StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
				
				val d = b.extraKeys
				val c = jn.entries
				
				// Without an extra-key set, only the first key is copied.
				if(d == null) {
					val gn = b.firstKey
					c.add(KeyedSubscription(gn, f))
				}
				else {
					val u = d.elements
					val u2 = d.metadata
					val si = u2.size - 2
					
					// Walks the occupied slots of the hashed set, eight per metadata word
					if(si >= 0){
						var di = 0
						
						while (true) {
							var f2 = u2[di]
							
							// Skips any metadata word in which none of the eight slots is
							// occupied.
							if((f2.inv() shl 7 and f2 and -9187201950435737472L) != -9187201950435737472L) {
								// Gives 8 for every word before the last and 7 for the last. For
								// example, with si = 2, words 0 and 1 scan 8 slots and word 2
								// scans 7.
								val count = 8 - (di - si).inv().ushr(31)
								
								for(j in 0 until count) {
									// A metadata byte below 128 marks an occupied slot, whose
									// element index is word × 8 + slot.
									if((f2 and 0xFFL) < 128L) {
										val idx = (di shl 3) + j
										val gn = u[idx]
										c.add(KeyedSubscription(gn, f))
									}
									
									f2 = f2 shr 8
								}
								
								if(count != 8) break
							}
							
							if(si != di) di++
							else break
						}
					}
				}
				
				// The new manager is activated before the old one is disposed and replaced, so
				// `target` never holds a disposed manager at this point.
				jn.activate()
				b.dispose()
				target = jn
			}
		}
		
		val i1 = target as SubscriptionManager
		val tq = i1.readObserverFor(cr)
		// The block runs inside a nested snapshot whose read observer records what it reads for
		// this key. The previous snapshot is restored, and the nested one disposed, even if the
		// block throws.
		val er = Snapshots.current().takeNested(tq)
		i1.beginWatch(cr)
		val o = try {
			val er1 = er.enter()
			try {
				iq.invoke()
			} finally {
				SnapshotHandle.restore(er1)
			}
		} finally {
			er.dispose()
		}
		i1.endWatch()
		return o
	}
	
	// The Flow's collect, run through the continuation-passing form below.
	@Suppress("UNCHECKED_CAST")
	override suspend fun collect(collector: FlowCollector) : Unit = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { runSuspend(collector, it as Continuation) }

	/**
	 * Collects the shared flow through an adapter that wraps the collector together with a fresh
	 * flag.
	 */
	fun runSuspend(action: FlowCollector, u : Continuation?) : Any? {
		val wc = BooleanRef()
		(target as SharedFlow<Any?>).runSuspend(SinkAdapter(wc, action, 8), u)
		// The subscription never completes normally
		return COROUTINE_SUSPENDED
	}

	public fun setLightStatusBars(fl : Boolean) = (target as InsetsControllerImpl).setLightStatusBars(fl)
	
 	public fun setLightNavigationBars(fl : Boolean) = (target as InsetsControllerImpl).setLightNavigationBars(fl)
	
	public fun computeVelocity(ds : Long) : Long {
		val i = target as PointerVelocityTracker
		// Both components must be strictly greater than zero; NaN also fails this check.
		if (!(VelocityValue.x(ds) > 0.0f) || !(VelocityValue.y(ds) > 0.0f)) {
			ArgChecks.fail("maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(ds))
		}
		// Each axis tracker computes its velocity under its own limit, and the two results are
		// packed into one Long.
		return InsetsControllerImpl.packVelocity(
			(i.xTracker as AxisVelocityTracker).calculate(VelocityValue.x(ds)),
			(i.yTracker as AxisVelocityTracker).calculate(VelocityValue.y(ds))
		)
	}
	
	
	// Hide keyboard
	
	public fun hideKeyboard() {
		// A null target makes this a no-op; the keyboard is hidden using the view's window token.
		val v = target as View? ?: return
		
		(
		 v.context
		 .getSystemService("input_method") 
		 as InputMethodManager
		).hideSoftInputFromWindow(v.windowToken, 0)
	}
}
