/*
 * Handles an offline translation failure. Given the request pair and the error, it calls the
 * loading-dialog toggle, logs the exception under the "STT" tag, and forwards the error to a
 * DispatchCallback with a null result.
 */
package app.translate2;

import android.content.Context;

import app.activity.Logger;

public final class OfflineTranslateErrorCallback implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final boolean showToast;
    public final DispatchCallback callback;

    public OfflineTranslateErrorCallback(Context context, boolean z, DispatchCallback dispatchCallback) {
        this.context = context;
        this.showToast = z;
        this.callback = dispatchCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Pair result = (kotlin.Pair) obj;
        Throwable th = (Throwable) obj2;
        // Both arguments must be non-null. A null pair or throwable throws here, before any dialog
        // or logging work runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "p");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        TranslationHelper.toggleLoadingDialog(this.context, this.showToast);
        Logger.exception("STT", "offlineTranslate failure, error:" + th, th);
        this.callback.invoke(null, th);
        return kotlin.Unit.INSTANCE;
    }
}
