/*
 * Routes clicks from a TranslateInputWindow's buttons to actions on that window; the variant
 * picked at construction selects the action. Copy, close, window-size and two translate actions
 * share this one class. The translate actions queue a handler message on the service's controller.
 * They then post a TranslateRunnable to the main looper 100 ms later, which hands the window's
 * source text to the capture service.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;

import app.locale.AppUtils;
import app.task4.FloatingWindowController;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final TranslateInputWindow session;

    public ButtonClickListener(TranslateInputWindow translateInputWindow, int i) {
        this.variant = i;
        this.session = translateInputWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FloatingWindowService floatingWindowService = this.session.hostService;
                String str = this.session.sourceText;
                // A window with no source text yet copies an empty string instead of failing.
                if (str == null) {
                    str = "";
                }
                AppUtils.copyWithDefaults(floatingWindowService, str, 28, null);
                return;
            case 1:
                this.session.confirmClose();
                return;
            case 2:
                TranslateInputWindow translateInputWindow = this.session;
                // Nothing happens while identification is running or before any source text
                // exists, so the runnable posted below starts with a source text in place.
                if (!translateInputWindow.identifying && translateInputWindow.sourceText != null) {
                    FloatingWindowController floatingWindowController = translateInputWindow.getService().controller;
                    Intrinsics.checkNotNull(floatingWindowController);
                    floatingWindowController.handler.sendEmptyMessage(42);
                    // Variant 2 posts runnable variant 1, which calls showTranslation with false;
                    // variant 3 below posts variant 0, which passes true.
                    new Handler(Looper.getMainLooper()).postDelayed(new TranslateRunnable(this.session, 1), 100L);
                    return;
                }
                return;
            case 3:
                TranslateInputWindow translateInputWindow2 = this.session;
                if (!translateInputWindow2.identifying && translateInputWindow2.sourceText != null) {
                    FloatingWindowController floatingWindowController2 = translateInputWindow2.getService().controller;
                    Intrinsics.checkNotNull(floatingWindowController2);
                    floatingWindowController2.handler.sendEmptyMessage(42);
                    new Handler(Looper.getMainLooper()).postDelayed(new TranslateRunnable(this.session, 0), 100L);
                    return;
                }
                return;
            case 4:
                // Buttons 4, 5 and 6 save size codes 1, 0 and 2 in that order, so the codes do not
                // follow variant order.
                this.session.saveWindowSize(1);
                return;
            case 5:
                this.session.saveWindowSize(0);
                return;
            case 6:
                this.session.saveWindowSize(2);
                return;
            // Any variant outside 0 to 6 behaves like variant 1 and asks to close.
            default:
                this.session.confirmClose();
                return;
        }
    }
}
