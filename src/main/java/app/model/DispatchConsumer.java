/*
 * Adapts two kinds of receiver to a Consumer, chosen by the type code given at construction. Type
 * 0 hands each value to a TaskRouter. Any other type passes it to the ActionTarget behind an
 * ActionDispatcher while holding that target's lock.
 */
package app.model;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

import app.ocr.server.TaskRouter;
import app.dispatch.ActionTarget;
import ui.galrimex.ActionDispatcher;

public final class DispatchConsumer implements Consumer {
    public final int type;
    public final Object receiver;

    public DispatchConsumer(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskRouter) this.receiver).invoke(obj);
                return;
            default:
                ActionTarget actionTarget = (ActionTarget) ((ActionDispatcher) this.receiver).target;
                ReentrantLock reentrantLock = actionTarget.lock;
                reentrantLock.lock();
                // The lock is released on both the normal path and the throwing path, and the
                // throwable is rethrown unchanged. Dispatches to one target through this consumer
                // therefore run one at a time.
                try {
                    actionTarget.dispatch(obj);
                    reentrantLock.unlock();
                    return;
                } catch (Throwable th) {
                    reentrantLock.unlock();
                    throw th;
                }
        }
    }
}
