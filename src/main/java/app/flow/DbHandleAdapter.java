/*
 * Forwards DbHandle and StoreHolder calls to one of two targets picked by kind: 0 means a
 * SuspendingFlowCollector, any other value a ResultHandler. The target is cast on every call, so a
 * kind that does not match the target's class fails with ClassCastException at the first
 * connection or withSpan.
 */
package app.flow;

import app.callback2.DbHandle;

import app.coroutines.ResultHandler;

import app.coroutines.StoreHolder;

import app.sqlite.SqliteConnection;

import functions.ResultCallback;

import app.continuation.ResumableContinuation;

public final class DbHandleAdapter implements StoreHolder, DbHandle {
    public final int kind;
    public final Object target;

    public DbHandleAdapter(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public final SqliteConnection connection() {
        // Example: new DbHandleAdapter(collector, 0).connection() returns collector.getStore().
        switch (this.kind) {
            case 0:
                return ((SuspendingFlowCollector) this.target).getStore();
            default:
                return ((ResultHandler) this.target).store;
        }
    }

    @Override
    public final Object withSpan(String sql, ResultCallback block, ResumableContinuation completion) {
        switch (this.kind) {
            case 0:
                return ((SuspendingFlowCollector) this.target).withSpan(sql, block, completion);
            default:
                return ((ResultHandler) this.target).withSpan(sql, block, completion);
        }
    }
}
