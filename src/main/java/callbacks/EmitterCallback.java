package callbacks;

import app.callback.ResultCallbackWrapper;

import functions.ResultCallback2;

import kotlin.Unit;

/**
 * Hands a failure on to the stream emitter that waits for the result: invoked with the input and
 * the error (as OfflineTranslator reports a failed translation), it signals the error to the
 * emitter.
 */
public final class EmitterCallback implements ResultCallback2 {
    public final int kind;
    public final ResultCallbackWrapper emitter;

    public EmitterCallback(ResultCallbackWrapper emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object input, Object error) {
        // error must be a Throwable, or the cast throws a ClassCastException before the emitter
        // hears of the failure.
        emitter.onError((Throwable) error);
        // Returns Unit because the function type needs an Object even when there is no result.
        return Unit.INSTANCE;
    }
}
