// Reader-chosen names of Kotlin runtime, kotlinx.coroutines and kotlinx.serialization types, each led to the real type or its one stand-in.
package unnamed

// kotlin.coroutines.Continuation
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>

// kotlin.jvm.functions.Function2 / Function3
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias TernaryFunction = Function3<Any?, Any?, Any?, Any?>

// kotlin.jvm.internal.Ref.ObjectRef
typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>

// The stand-ins CoroutineSingletons and ResultChecks
typealias CoroutineState = CoroutineSingletons
typealias ResultUtils = ResultChecks

// kotlinx.coroutines
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ValueSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

// Frames, markers and contexts as DataUpdateInstaller names them
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
typealias CoroutineMarker = CoroutineSingletons
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias CoroutineContextRef = kotlin.coroutines.CoroutineContext
