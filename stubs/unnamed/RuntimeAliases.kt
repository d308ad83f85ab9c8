// Kotlin runtime, kotlinx.coroutines and Compose types under the short names the Kotlin-rendered code uses, each led to the real type or its one stand-in.
package unnamed

// kotlin.coroutines.Continuation and kotlinx.coroutines' FlowCollector, as the decompiled code uses them (type argument Any?)
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

// kotlin.jvm.internal.Ref
typealias LongRef = kotlin.jvm.internal.Ref.LongRef
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias BooleanRef = kotlin.jvm.internal.Ref.BooleanRef

// Compose (real classes of foundation-desktop, and the Velocity stand-in)
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias MutatePriority = androidx.compose.foundation.MutatePriority
typealias Velocity = VelocityValue
