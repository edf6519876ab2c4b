/*
 * Runs blocks inside bookkeeping on the store's scope: a marker picked by the sink is pushed, the
 * block gets a new CollectorScope, and the scope is always finished afterward. Spans are opened
 * from the store by name and closed when their block ends.
 */
package app.flow

import app.callback2.FlowSink
import app.callback2.FlowTransform
import app.connection.StoreConnection
import app.coroutines.StoreHolder

internal class SuspendingFlowCollector(
    val store: FlowStore,
) : FlowTransform,
    StoreHolder {
    suspend fun <R> collectInternal(
        sink: FlowSink,
        block: suspend (CollectorScope) -> R,
    ): R {
        val scope = store.scope
        scope.isActive()

        when (sink) {
            FlowSink.INIT -> scope.pushInit()
            FlowSink.LOAD -> scope.pushLoad()
            FlowSink.END -> scope.pushEnd()
        }
        return try {
            // exitScope runs only on a normal return; if the block throws it is skipped, but
            // finish below still runs.
            block(CollectorScope(this, 0)).also {
                scope.exitScope()
            }
        } finally {
            scope.finish()
            scope.isActive()
        }
    }

    override suspend fun getState(): Boolean {
        return store.scope.isActive()
    }

    override fun connection(): StoreConnection = store

    override suspend fun <R> withSpan(
        s: String,
        block: (ScopeHandle) -> R,
    ): R {
        val runnable = store.openScope(s)
        // use closes the span whether the block returns or throws.
        return runnable.use {
            block.invoke(runnable)
        }
    }

    override suspend fun <R> collect(
        sink: FlowSink,
        block: suspend (CollectorScope) -> R,
    ): R {
        return collectInternal(sink, block)
    }
}
