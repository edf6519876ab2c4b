/*
 * Transactor backed by the SqliteDriver in a ReceiverController pool: each transaction call wraps
 * a driver connection in FlowStore and a SuspendingFlowCollector, passes it with the continuation
 * to block, and returns block's result directly.
 */
package app.flow;

import java.io.IOException;

import app.coroutines.Transactor;

import app.translate.ReceiverController;

import app.sqlite.framework.SqliteDriver;

import app.continuation.ResumableContinuation;

import app.functions.ResultCallback2;

public final class SqliteTransactor implements Transactor {
    public final ReceiverController pool;

    public SqliteTransactor(ReceiverController pool2) {
        this.pool = pool2;
    }

    @Override
    public final void close() throws IOException {
        ((SqliteDriver) this.pool.driver).close();
    }

    @Override
    public final Object transaction(boolean newConnection, ResultCallback2 block, ResumableContinuation completion) {
        return block.invoke(new SuspendingFlowCollector(new FlowStore(((SqliteDriver) this.pool.driver).connection())), completion);
    }
}
