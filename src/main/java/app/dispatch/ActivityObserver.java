/*
 * Wraps a callback as a LiveData Observer so each emitted value reaches that callback's invoke
 * method, and exposes the callback through getDelegate. Equality and hashing go to the wrapped
 * callback, so two such observers wrapping equal callbacks compare equal whatever their kind.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import app.callback2.DispatchingCallback;
import app.review.ReviewRedemptionCallback;

import functions.ResultCallback;

import runtime.OcrEngineList;

/** Observer adapter that forwards each value to the wrapped function chosen by kind. */
public final class ActivityObserver implements Observer, OcrEngineList {
    /**
     * Selects the cast applied to target in onChanged and equals: 0 for SwitchDispatcher, 1 and 2
     * for DispatchingCallback, any other value for ReviewRedemptionCallback; a target of another
     * type throws ClassCastException on the first value or comparison.
     */
    public final int kind;
    public final ResultCallback target;

    @Override
    public final ResultCallback getDelegate() {
        // Every branch returns the same target, so the result never depends on kind; equals on
        // another instance reads this to compare wrapped callbacks.
        switch (kind) {
            case 0:
                return target;
            case 1:
                return target;
            case 2:
                return target;
            default:
                return target;
        }
    }

    @Override
    public final void onChanged(Object generated) {
        switch (kind) {
            case 0:
                ((SwitchDispatcher) target).invoke(generated);
                break;
            case 1:
                ((DispatchingCallback) target).invoke(generated);
                break;
            case 2:
                ((DispatchingCallback) target).invoke(generated);
                break;
            default:
                ((ReviewRedemptionCallback) target).invoke(generated);
                break;
        }
    }

    /**
     * Arguments come callback first, then kind.
     */
    public ActivityObserver(ResultCallback function, int i) {
        this.kind = i;
        this.target = function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Matches only objects that are both an Observer and an OcrEngineList; anything
                // else, including null, falls through to false.
                if (obj instanceof Observer && (obj instanceof OcrEngineList)) {
                    return ((SwitchDispatcher) target).equals(((OcrEngineList) obj).getDelegate());
                }
                break;
            case 1:
                if (obj instanceof Observer && (obj instanceof OcrEngineList)) {
                    return ((DispatchingCallback) target).equals(((OcrEngineList) obj).getDelegate());
                }
                break;
            case 2:
                if (obj instanceof Observer && (obj instanceof OcrEngineList)) {
                    return ((DispatchingCallback) target).equals(((OcrEngineList) obj).getDelegate());
                }
                break;
            default:
                if (obj instanceof Observer && (obj instanceof OcrEngineList)) {
                    return ((ReviewRedemptionCallback) target).equals(((OcrEngineList) obj).getDelegate());
                }
                break;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashing the target alone keeps hashCode consistent with equals, which also
                // ignores kind.
                return target.hashCode();
            case 1:
                return target.hashCode();
            case 2:
                return target.hashCode();
            default:
                return target.hashCode();
        }
    }
}
