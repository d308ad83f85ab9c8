// Reader-chosen names of Kotlin runtime, kotlinx.coroutines and kotlinx.serialization types, each led to the real type or its one stand-in.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// kotlin.coroutines.Continuation
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>

// kotlin.jvm.functions.Function2 / Function3
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias TernaryFunction = Function3<Any?, Any?, Any?, Any?>
typealias SingleArgFunction = Function1<Any?, Any?>

// kotlin.jvm.internal.Ref.ObjectRef
typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>

// The stand-ins CoroutineSingletons and ResultChecks
typealias CoroutineState = CoroutineSingletons
typealias ResultUtils = ResultChecks

// The stand-in CoroutineLambda (kotlin.coroutines.jvm.internal.SuspendLambda)
typealias CoroutineBlock = CoroutineLambda

// kotlinx.coroutines
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ValueSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

// More reader names of kotlin.coroutines.Continuation
typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
typealias SuspendContinuationImpl = kotlin.coroutines.Continuation<Any?>
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
typealias FlingContinuation = kotlin.coroutines.Continuation<Any?>

// More reader names of the stand-ins CoroutineSingletons and CoroutineLambda (SuspendLambda)
typealias SuspendMarkers = CoroutineSingletons
typealias CoroutineMarker = CoroutineSingletons
typealias SuspendLambdaBase = CoroutineLambda
typealias SuspendLambda2 = CoroutineLambda
typealias RestrictedSuspendLambda2 = CoroutineLambda
typealias RestrictedSuspendBlock = CoroutineLambda

// kotlin.jvm.internal.Ref and function types
typealias LongRef = kotlin.jvm.internal.Ref.LongRef
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias FlagHolder = kotlin.jvm.internal.Ref.BooleanRef
typealias Thunk = Function0<Any?>

// kotlinx.coroutines
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SharedStreamImpl = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias UpstreamSource = Flow

// Compose (real classes of foundation-desktop, or one stand-in under several reader names)
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias MutatePriority = androidx.compose.foundation.MutatePriority
typealias MutationPriority = androidx.compose.foundation.MutatePriority
typealias InputPriority = androidx.compose.foundation.MutatePriority
typealias DragPriority = androidx.compose.foundation.MutatePriority
typealias Velocity = VelocityValue
typealias Velocity2D = VelocityValue
typealias TimeoutSignal = PointerTimeoutException
typealias TimedWaiter = PointerScope
typealias FlowInput = kotlinx.coroutines.flow.Flow<Any?>
typealias JobInput = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias DecayScope = ScrollScope
typealias DensityInfo = DensityRef
typealias AnimVector = VectorValue

// androidx.sqlite: the driver and connection stand-ins under the reader's names
typealias DbDriver = DatabaseOpener
typealias DbConnection = SupportDatabase
typealias HelperDbConnection = SupportDatabase
// Kotlin-rendered suspend lambdas (LogoutFlowLambda): base, function type, scope, continuation, markers
// Frames, markers and contexts as DataUpdateInstaller names them
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias CoroutineContextRef = kotlin.coroutines.CoroutineContext

// Reader names in LifecycleCollectJob.kt: the event channel and its iterator
typealias EventChannel = kotlinx.coroutines.channels.Channel<Any?>
typealias ChannelCursor = kotlinx.coroutines.channels.ChannelIterator<Any?>
