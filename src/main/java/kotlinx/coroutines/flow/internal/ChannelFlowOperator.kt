/*
 * Base class for flow operators that read an upstream flow and emit into a collector through the
 * subclass's flowCollect. When capacity is -3, collect first tries to run flowCollect directly in
 * the caller's coroutine. It does so without a channel if the merged context is unchanged, or if
 * the merged context keeps the same interceptor. Otherwise ChannelFlow's collect runs, which
 * reaches collectTo and routes emissions through a SendingCollector into the producer scope.
 */
package kotlinx.coroutines.flow.internal

import android.support.v4.media.session.MediaSessionCompat
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.JvmField
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * upstream is the source that flowCollect reads. context and capacity are passed to ChannelFlow
 * and decide which path collect takes.
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int
) : ChannelFlow<T>(context, capacity) {

    /**
     * This is the subclass hook, reached from both fast paths in collect and from collectTo.
     */
    public abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast-path: when only the context is changed and dispatcher is not specified
        if (capacity == -3) {
            val collectContext = coroutineContext
            // Elements of context override the matching keys of the caller's context.
            val newContext = collectContext + context
            // If merging adds or replaces nothing, the operator runs inline in the caller's
            // coroutine.
            if (newContext == collectContext)
                return flowCollect(collector)
            // The interceptor is unchanged, so no thread switch is needed, but other context
            // elements differ.
            if (newContext[ContinuationInterceptor.Key] ==
                collectContext[ContinuationInterceptor.Key])
            {
                // Other collectors are wrapped with the caller's context, while SendingCollector
                // and NopCollector are passed through as they are.
                val wrapped = if (collector is SendingCollector || collector is NopCollector) collector
                              else UndispatchedContextCollector(collector, coroutineContext)
                // Adapts flowCollect to a suspend function type, so that it can be cast to
                // Function2 for the helper.
                val block: suspend (FlowCollector<T>) -> Unit = { cc ->
                    flowCollect(cc)
                }
                // the helper takes the continuation explicitly
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    @Suppress("UNCHECKED_CAST")
                    MediaSessionCompat.m2(
                        newContext, threadContextElements(newContext), block as Function2<Any?, Any?, Any?>,
                        wrapped, continuation
                    )
                }
            }
        }
        /*
         * Slow path: we are changing the context, dispatcher or buffering.
         */
        return super.collect(collector)
    }

    /**
     * Each emitted value is sent into the scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    /**
     * Prefixes ChannelFlow's description with the upstream flow, joined by " -> ".
     */
    override fun toString(): String = "$upstream -> ${super.toString()}"
}
