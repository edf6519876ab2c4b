/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed to the
 * function, and both equality and hash code come from that function, so two wrappers built around
 * the same function are equal whatever their kind.
 */
package app.overlay;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Function1 as a LiveData Observer; kind changes no behaviour, since every branch
 * does the same thing.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 delegate;

    public ObserverWrapper(Function1 resultCallback, int i) {
        this.kind = i;
        this.delegate = resultCallback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
        }
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // Returns the delegate's hash, which keeps hashCode consistent with equals for wrappers
        // with equal delegates.
        switch (this.kind) {
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }

    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(obj);
                break;
            case 1:
                this.delegate.invoke(obj);
                break;
            default:
                this.delegate.invoke(obj);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter can match, not only
                // another ObserverWrapper, as long as its function delegate equals this one.
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                // Equality is judged by this delegate's equals, so a null delegate on the other
                // object gives false.
                z = this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                break;
            case 1:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                z = this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                break;
            default:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                z = this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
                break;
        }
        return z;
    }
}
