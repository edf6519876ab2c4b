/*
 * Shows the offline language limit message, taking the text from the manager's floating window
 * service and posting a ToastRunnable to the main looper.
 */
package app.ocr.job;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import app.dialog.ToastRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineLanguageLimitRunnable implements Runnable {
    public final int n;
    public final TranslateJobManager manager;
    public final boolean noticeOffline;

    public OfflineLanguageLimitRunnable(TranslateJobManager translateJobManager, boolean z, int i2) {
        this.n = i2;
        this.manager = translateJobManager;
        this.noticeOffline = z;
    }

    @Override
    public final void run() {
        // The 0 case and every other value build the same toast, passing noticeOffline and 1
        // through to ToastRunnable, so n does not change the outcome.
        switch (this.n) {
            case 0:
                FloatingWindowService floatingWindowService = this.manager.service;
                Service asService = floatingWindowService;
                // The string is read on the calling thread; only the toast itself is posted to the
                // main thread.
                String string = floatingWindowService.getString(R.string.tips_offline_language_limit);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(asService, string, this.noticeOffline, 1));
                return;
            default:
                FloatingWindowService floatingWindowService2 = this.manager.service;
                Service asService2 = floatingWindowService2;
                String string2 = floatingWindowService2.getString(R.string.tips_offline_language_limit);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(asService2, string2, this.noticeOffline, 1));
                return;
        }
    }
}
