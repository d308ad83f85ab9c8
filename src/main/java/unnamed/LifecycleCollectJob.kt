/*
 * Implements one suspend lambda as an explicit coroutine state machine that does one of three
 * jobs, chosen by kind. Kind 0 drains a channel and launches one dispatch per event. Kind 1 runs a
 * block while a lifecycle is in a target state. Kind 2 collects an event stream into an
 * EventCollector. invoke calls create to get a fresh instance that carries the captured values,
 * then runs invokeSuspend on it. invokeSuspend is entered again after each suspension: resumed
 * tells a first run from a resume, and cursor and holder keep what must survive between the two.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 合并的协程任务：
 * kind 0 逐条分发通道事件，kind 1 按生命周期状态重复执行代码块，kind 2 收集事件流
 */
class LifecycleCollectJob(
    val subject: Any?,
    val option: Any?,
    val extra: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : CoroutineLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * Stays false until the first suspending call is set up; after that, invokeSuspend treats its
     * argument as the result of that call.
     */
    var resumed: Boolean = false
    /**
     * Kind 0 keeps the channel iterator here, kind 1 the job reference, and kind 2 the event
     * source.
     */
    var cursor: Any? = null
    /**
     * Kind 0 keeps the collecting scope here, kind 1 the observer reference, and kind 2 the
     * receiver.
     */
    var holder: Any? = null

    /**
     * Always kind 2; stateHolder goes to extra and state goes to payload, which is the reverse of
     * the parameter order.
     */
    constructor(
        source: EventSource,
        receiver: EventReceiver,
        context: Context,
        config: CollectorConfig,
        state: CollectorState,
        stateHolder: StateHolder,
        completion: Continuation<Any?>?
    ) : this(context, config, stateHolder, state, completion, 2) {
        cursor = source
        holder = receiver
    }

    /**
     * Each call runs on a new copy, so repeated or concurrent invocations never share resumed,
     * cursor or holder.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(completion, scope) as LifecycleCollectJob).invokeSuspend(Unit)
    }

    /**
     * value is the receiver scope; only kind 0 keeps it, because it launches dispatch coroutines
     * there.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> {
                val job = LifecycleCollectJob(
                    subject as Channel<Any?>,
                    option as EventHandler,
                    extra as StateHolder,
                    payload as StateHolder,
                    completion,
                    0
                )
                job.holder = value
                job
            }
            1 -> LifecycleCollectJob(
                subject as LifecycleHost,
                option as LifecycleState,
                extra as CoroutineScope,
                payload as SuspendBlock,
                completion,
                1
            )
            else -> LifecycleCollectJob(
                cursor as EventSource,
                holder as EventReceiver,
                subject as Context,
                option as CollectorConfig,
                payload as CollectorState,
                extra as StateHolder,
                completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val channel = subject as Channel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                if (resumed) {
                    iterator = cursor as ChannelIterator<Any?>
                    scope = holder as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = holder as CoroutineScope
                    iterator = channel.iterator()
                    holder = scope
                    cursor = iterator
                    resumed = true
                    // hasNext may suspend; the coroutine then comes back through the branch above,
                    // with the Boolean as result.
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Keeps taking events without returning while hasNext answers at once, and returns
                // Unit when it reports false.
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val received = iterator.next()
                    // 通道中若已有更新的事件，则改用该事件
                    val latest = ReceiveResult.valueOrNull(channel.tryReceive())
                    val event = latest ?: received
                    // Each event is handled in its own child coroutine of scope, so a slow handler
                    // does not hold up the loop.
                    scope.launch(
                        block = EventDispatchTask(
                            event,
                            option as EventHandler,
                            extra as StateHolder,
                            payload as StateHolder,
                            null,
                            1
                        )
                    )
                    // These are saved again before hasNext because it may suspend, and the resume
                    // path reads them back.
                    holder = scope
                    cursor = iterator
                    resumed = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val lifecycle = subject as LifecycleHost
                val jobRef: ValueRef<Any?>
                val observerRef: ValueRef<Any?>
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // Nothing is observed or launched for a lifecycle that is already DESTROYED.
                    if (lifecycle.state == LifecycleState.DESTROYED) {
                        return Unit
                    }
                    // These references are shared with the observer, so whatever job and observer
                    // they hold can be cancelled and removed on every exit path.
                    jobRef = ValueRef()
                    observerRef = ValueRef()
                    val outcome: Any?
                    try {
                        val targetState = option as LifecycleState
                        val scope = extra as CoroutineScope
                        val block = payload as SuspendBlock
                        cursor = jobRef
                        holder = observerRef
                        resumed = true
                        // This coroutine suspends on waiter until the waiter is resumed or
                        // cancelled.
                        val waiter = CancellableWaiter(1, intercepted())
                        waiter.initCancellability()
                        // 进入目标状态时触发的事件
                        val startEvent = when (targetState.ordinal) {
                            2 -> LifecycleEvent.ON_CREATE
                            3 -> LifecycleEvent.ON_START
                            4 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        // 离开目标状态时触发的事件
                        val stopEvent = when (targetState.ordinal) {
                            2 -> LifecycleEvent.ON_DESTROY
                            3 -> LifecycleEvent.ON_STOP
                            4 -> LifecycleEvent.ON_PAUSE
                            else -> null
                        }
                        val observer = RepeatingObserver(
                            startEvent,
                            jobRef,
                            scope,
                            stopEvent,
                            waiter,
                            LaunchLock(),
                            block
                        )
                        observerRef.value = observer
                        // The observer is added only after observerRef is set, so the catch below
                        // can remove it if anything fails.
                        lifecycle.addObserver(observer)
                        outcome = waiter.getResult()
                    } catch (e: Throwable) {
                        (jobRef.value as kotlinx.coroutines.Job?)?.cancel(null)
                        (observerRef.value as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                        throw e
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // Resumed by the waiter: a failure result is rethrown after the same cleanup.
                    observerRef = holder as ValueRef<Any?>
                    jobRef = cursor as ValueRef<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (jobRef.value as kotlinx.coroutines.Job?)?.cancel(null)
                        (observerRef.value as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                        throw e
                    }
                }
                (jobRef.value as kotlinx.coroutines.Job?)?.cancel(null)
                (observerRef.value as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
                // Every exit from kind 1, normal or failing, cancels the job and removes the
                // observer.
                return Unit
            }
            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 2 suspends only inside collect and finishes when the events flow
                    // completes.
                    val stream = (cursor as EventSource).events
                    val collector = EventCollector(
                        holder as EventReceiver,
                        subject as Context,
                        option as CollectorConfig,
                        payload as CollectorState,
                        extra as StateHolder
                    )
                    // Set before collect because collect may suspend; the resume then only checks
                    // the result.
                    resumed = true
                    if (stream.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
