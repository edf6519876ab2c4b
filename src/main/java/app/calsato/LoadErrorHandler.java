package app.calsato;

import app.activity.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the failure of a list load so it ends in the log rather than in RxJava's error handler;
 * kind 0 is the photo tab's list of saved photo translations.
 */
public final class LoadErrorHandler implements Function1<Object, Unit> {
    public final int kind;

    public LoadErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object error) {
        // Every kind logs the same tag and message. The error is cast to Throwable, so any other
        // value throws ClassCastException here.
        Logger.error("CalsaToMainFragment", "load photo translations failed", (Throwable) error);
        return Unit.INSTANCE;
    }
}
