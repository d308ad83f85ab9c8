/*
 * Adapter that holds one untyped delegate and serves several unrelated interfaces by casting it to
 * whatever type each call needs. Which calls work depends on the constructor used. A View gives a
 * view controller chosen by SDK level, and a DensityRef gives a SplineDecay. The Any? constructor
 * stores whatever it is given, and the no-argument one leaves the delegate null. Animation calls
 * forward to a VectorSpec or DecayCurve, WebView calls to a
 * WebViewProviderFactoryBoundaryInterface, runWithLock collects a Flow, and get returns a
 * SingleEntry. A call whose cast does not fit the held delegate throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.os.Build
import android.view.View
import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

class WebViewProviderAdapter : FlingPerformer, CollectSource, VectorAnimationSpec, IndexedProvider, ProviderFactory {

    /**
     * Set once by a constructor. Every override casts it on each call, so its runtime type decides
     * which overrides can be used.
     */
    var delegate: Any? = null

    constructor(view: View) : super() {
        // API 30 and above get a ViewControllerApi30 whose hostView is also set to the view. Older
        // levels get a ViewControllerLegacy.
        delegate = if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerApi30(
                view,
                1,
            ).apply {
                hostView = view
            }
        } else {
            ViewControllerLegacy(
                view,
                1,
            )
        }
    }

    constructor(density: DensityRef) : super() {
        delegate = SplineDecay(FlingCurves.STANDARD, density)
    }

    constructor(value: Any?) : super() {
        delegate = value
    }

    constructor() : super()

    /**
     * Constant false, whatever the delegate holds.
     */
    override fun isFeatureSupported() = false

    override fun calculateFling(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): Long {
        // Returns the spec's duration in nanoseconds for these inputs.
        return (delegate as VectorSpec).durationNanos(
            initial,
            target,
            initialVelocity,
        )
    }

    override fun animateDecay(
        scope: ScrollScope,
        value: Float,
        velocity: Float,
        bounds: OneArgFunction,
        continuation: Continuation,
    ): Any? {
        // Built from a start of 0 and the fling velocity, then passed to runDecay together with
        // the delta below.
        val threshold = CommonUtils.animationState(
            0.0f,
            velocity,
            28,
        )

        // Magnitude of value with the sign of velocity. A value of -120 gives 120 with velocity
        // 300, -120 with velocity -300, and 0 with velocity 0.
        val delta = kotlin.math.abs(value) * kotlin.math.sign(velocity)

        return SharedUtils.runDecay(
            scope,
            delta,
            value,
            threshold,
            delegate as DecayCurve,
            bounds,
            continuation,
        )
    }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        // The factory's raw result is cast to the boundary interface through BoundaryCasts before
        // it is returned.
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        ) as WebViewProviderBoundaryInterface
    }

    override fun runWithLock(collector: FlowCollector, completion: Continuation?): Any? {
        val continuation: CollectContinuation =
            if (completion is CollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                CollectContinuation(this, completion)
            }
        val result = continuation.result

        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)

                val source = delegate as Flow

                // The delegate Flow is collected into a ForwardingCollector that wraps collector,
                // not into collector directly.
                val context = ForwardingCollector(
                    collector,
                    8,
                )

                // Label set before collect so that a resume only rechecks the result and returns
                // Unit.
                continuation.label = 1

                val outcome = source.collect(
                    context,
                    continuation,
                )
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> ResultChecks.throwOnFailure(result)

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun get(index: Int): IndexedEntry? {
        // index is ignored, so the same delegate is returned for every index.
        return delegate as SingleEntry
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // The statics object is cast to StaticsBoundaryInterface through BoundaryCasts, just as
        // createWebView does with its result.
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics,
        ) as StaticsBoundaryInterface
    }

    override fun calculateScroll(
        playTimeNanos: Long,
        initial: VectorValue,
        target: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        // Returns the spec's value at playTimeNanos.
        return (delegate as VectorSpec).valueAt(
            playTimeNanos,
            initial,
            target,
            initialVelocity,
        )
    }

    override fun calculateSnap(
        playTimeNanos: Long,
        initial: VectorValue,
        target: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        // Returns the spec's velocity at playTimeNanos.
        return (delegate as VectorSpec).velocityAt(
            playTimeNanos,
            initial,
            target,
            initialVelocity,
        )
    }

    override fun calculateOffset(
        initial: VectorValue,
        target: VectorValue,
        initialVelocity: VectorValue,
    ): VectorValue {
        // Returns the spec's end velocity for these inputs.
        return (delegate as VectorSpec).endVelocity(
            initial,
            target,
            initialVelocity,
        )
    }
}
