/*
 * Hands the TranslateInputWindow's current source text and its text source node to the static
 * capture-service instance. It runs from the main-thread post made by ButtonClickListener. Both
 * variants first set pendingCapture and then call showTranslation, and they differ only in the
 * final boolean.
 */
package app.overlay;

import com.ixbebex.a11y.CaptureAccessibilityService;

import app.textmodel.EditTextNode;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateRunnable implements Runnable {
    public final int variant;
    public final TranslateInputWindow session;

    public TranslateRunnable(TranslateInputWindow translateInputWindow, int i) {
        this.variant = i;
        this.session = translateInputWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 passes true and every other variant passes false; ButtonClickListener's
        // variant 3 posts 0 and its variant 2 posts 1.
        switch (this.variant) {
            case 0:
                CaptureAccessibilityService captureAccessibilityService = CaptureAccessibilityService.instance;
                // The capture-service instance must exist and sourceText must be non-null when
                // this runs, or checkNotNull throws. The click listener checks sourceText only
                // when posting, 100 ms earlier.
                Intrinsics.checkNotNull(captureAccessibilityService);
                // pendingCapture is set before showTranslation is called, so it is already true
                // during that call.
                captureAccessibilityService.pendingCapture = true;
                CaptureAccessibilityService captureAccessibilityService2 = CaptureAccessibilityService.instance;
                Intrinsics.checkNotNull(captureAccessibilityService2);
                TranslateInputWindow translateInputWindow = this.session;
                EditTextNode editTextNode = translateInputWindow.textSource;
                String str = translateInputWindow.sourceText;
                Intrinsics.checkNotNull(str);
                captureAccessibilityService2.showTranslation(editTextNode, str, true);
                return;
            default:
                CaptureAccessibilityService captureAccessibilityService3 = CaptureAccessibilityService.instance;
                Intrinsics.checkNotNull(captureAccessibilityService3);
                captureAccessibilityService3.pendingCapture = true;
                CaptureAccessibilityService captureAccessibilityService4 = CaptureAccessibilityService.instance;
                Intrinsics.checkNotNull(captureAccessibilityService4);
                TranslateInputWindow translateInputWindow2 = this.session;
                EditTextNode editTextNode2 = translateInputWindow2.textSource;
                String str2 = translateInputWindow2.sourceText;
                Intrinsics.checkNotNull(str2);
                captureAccessibilityService4.showTranslation(editTextNode2, str2, false);
                return;
        }
    }
}
