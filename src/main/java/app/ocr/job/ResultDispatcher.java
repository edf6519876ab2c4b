/*
 * Routes a callback result to a stored Function1 target, choosing the target's concrete type by an
 * integer kind fixed at construction. Two entry points exist. onSuccess serves task-success
 * callbacks and accept serves the consumer interface. Each casts the target and calls invoke with
 * the same argument. The kind and the target must be paired by whoever constructs the dispatcher.
 */
package app.ocr.job;

import app.callback2.DispatchingCallback;
import app.database.dao.TransActionCallable;
import app.database.dao.TransJobQueryCallable;
import app.floating.observer.FloatingWindowObserver;
import app.mocr.OcrSuccessLambda;
import app.mocr.SimpleOcrRunLambda;
import app.mocr.SimpleOcrTask;
import app.ocr.callbacks.OcrTranslateTask;
import app.overlay2.ResultHandler;
import app.dispatch.SwitchDispatcher;
import app.task3.TaskContinuation;
import app.translate.TextLanguageCallback;
import a11y.cyrerel.CallbackDispatcher;
import a11y.cyrerel.TransItemsCompletion;
import consumers.CallbackAware;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultDispatcher implements CallbackAware, OnSuccessListener {
    public final Function1 target;
    /**
     * Must match the target's concrete type, because a mismatched pair throws a ClassCastException
     * only when a result is dispatched, not at construction.
     */
    public final int kind;

    public ResultDispatcher(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        // onSuccess handles only kinds 22 to 25; any other kind falls to the text-language branch.
        switch (this.kind) {
            // For example, a dispatcher built with kind 22 expects an OcrSuccessLambda target
            // whenever onSuccess fires.
            case 22:
                ((OcrSuccessLambda) this.target).invoke(obj);
                return;
            case 23:
                ((SimpleOcrRunLambda) this.target).invoke(obj);
                return;
            case 24:
                ((SimpleOcrTask) this.target).invoke(obj);
                return;
            case 25:
                ((TaskContinuation) this.target).invoke(obj);
                return;
            default:
                ((TextLanguageCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 to 11 are handled here, and higher kinds fall into the nested switch below.
        switch (this.kind) {
            case 0:
                ((DispatchingCallback) this.target).invoke(obj);
                return;
            case 1:
                ((ResultHandler) this.target).invoke(obj);
                return;
            // Kinds 2, 4 and 6 all cast to ErrorLogHandler and behave identically here, so only
            // the target type matters for these numbers.
            case 2:
                ((ErrorLogHandler) this.target).invoke(obj);
                return;
            case 3:
                ((SwitchDispatcher) this.target).invoke(obj);
                return;
            case 4:
                ((ErrorLogHandler) this.target).invoke(obj);
                return;
            case 5:
                ((TaskContinuation) this.target).invoke(obj);
                return;
            case 6:
                ((ErrorLogHandler) this.target).invoke(obj);
                return;
            case 7:
                ((SwitchDispatcher) this.target).invoke(obj);
                return;
            case 8:
                ((TransActionCallable) this.target).invoke(obj);
                return;
            case 9:
                ((DispatchingCallback) this.target).invoke(obj);
                return;
            case 10:
                ((TransActionCallable) this.target).invoke(obj);
                return;
            case 11:
                ((OcrTranslateTask) this.target).invoke(obj);
                return;
            default:
                // Covers kinds 12 to 21, 26 and 27; kinds 22 to 25 are absent because onSuccess
                // handles them.
                switch (this.kind) {
                    case 12:
                        ((TransActionCallable) this.target).invoke(obj);
                        return;
                    case 13:
                        ((TransActionCallable) this.target).invoke(obj);
                        return;
                    case 14:
                        ((FloatingWindowObserver) this.target).invoke(obj);
                        return;
                    case 15:
                        ((TransItemsCompletion) this.target).invoke(obj);
                        return;
                    case 16:
                        ((CallbackDispatcher) this.target).invoke(obj);
                        return;
                    case 17:
                        ((TransActionCallable) this.target).invoke(obj);
                        return;
                    case 18:
                        ((TaskContinuation) this.target).invoke(obj);
                        return;
                    case 19:
                        ((CallbackDispatcher) this.target).invoke(obj);
                        return;
                    case 20:
                        ((TransJobQueryCallable) this.target).invoke(obj);
                        return;
                    case 21:
                        ((CallbackDispatcher) this.target).invoke(obj);
                        return;
                    case 26:
                        ((CallbackDispatcher) this.target).invoke(obj);
                        return;
                    case 27:
                        ((CallbackDispatcher) this.target).invoke(obj);
                        return;
                    // Any unlisted kind, including 22 to 25 and negative numbers, is treated as an
                    // OcrJobTask target, so a dispatcher built for onSuccess throws a
                    // ClassCastException if accept is called on it.
                    default:
                        ((OcrJobTask) this.target).invoke(obj);
                        return;
                }
        }
    }
}
