package app.callback;

import com.google.android.gms.tasks.OnFailureListener;

import app.activity.Logger;
import app.translate.TextLanguageCallback;
import functions.ResultCallback2;

/**
 * Failure side of a task, by kind. Kind 21: identifying the language of text (first) failed; the
 * translation callback (second) gets the error on the main thread, as TextLanguageCallback kind 2
 * hands it on.
 */
public final class CallbackDispatcher implements OnFailureListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 21:
                Logger.error("LanguageIdentificationManager", "identify language error, input:" + this.first + ", " + e);
                new TextLanguageCallback((ResultCallback2) this.second, 2).invoke(e);
                return;
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + this.kind);
        }
    }
}
