/*
 * Supplies the shared setup for the dialogs in this package: an Android Dialog wrapped around an
 * inflated FrameLayout, with a guard against building it twice. A subclass calls setupDialog with
 * its root layout and close icon. setupDialog sets the shown flag, builds and sizes the window,
 * picks an overlay type when asked, wires the click and dismiss listeners, and stores the Dialog
 * in the dialog field for the subclass to show. reset clears the tracked subscriptions and the
 * shown flag so that setupDialog can build again.
 */
package app.ocr.server2;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixbebex.i18n.R;

import io.reactivex.disposables.CompositeDisposable;
import app.layout.CyreRelMode;
import kotlin.jvm.internal.Intrinsics;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;

public abstract class BaseDialog {
    public final Context context;
    /**
     * In setupDialog this flag only decides whether the window gets an overlay type;
     * Dialog.setCancelable is always given true.
     */
    public final boolean cancelable;
    public Dialog dialog;

    /**
     * Collects Rx subscriptions tied to this dialog; reset calls clear, which disposes them but
     * leaves the container usable for new ones.
     */
    public final CompositeDisposable tracker;

    /**
     * Set by setupDialog and cleared only by reset; while it is true, setupDialog returns false
     * without building anything.
     */
    public boolean shown;

    public BaseDialog(Context context, boolean cancelable) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.cancelable = cancelable;
        this.tracker = new CompositeDisposable();
    }

    public void reset(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        tracker.clear();
        shown = false;
    }

    public static boolean setupDialog(BaseDialog baseDialog, FrameLayout frameLayout, ImageView imageView) {
        Context context = baseDialog.context;
        // A second call before reset returns false, so callers that check the result neither wire
        // buttons nor show a dialog.
        if (baseDialog.shown) {
            return false;
        }

        baseDialog.shown = true;
        Dialog dialog = new Dialog(context, R.style.A11yPermissionDialog);
        dialog.setContentView(frameLayout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        Window window1 = dialog.getWindow();
        if (window1 != null) {
            // The window takes 95% of the screen width and 85% of its height; a 1080x2400 screen
            // gives 1026x2040 pixels.
            window1.setLayout((int) ((float) displayMetrics.widthPixels * 0.95F), (int) ((float) displayMetrics.heightPixels * 0.85F));
        }

        // Overlay window types let the dialog appear from a context that is not an activity, such
        // as a service.
        if (baseDialog.cancelable) {
            Object engineMode = FlowDefaults.ocrEngineState.getCurrent();

            int type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            boolean forceAppOverlay = false;
            if (engineMode == CyreRelMode.OCR) {
                SettingsDefaults.INSTANCE.getClass();
                // In OCR mode the accessibility overlay is ruled out unless showOnLockScreen is
                // exactly TRUE; a false or null value forces the application overlay.
                forceAppOverlay = !Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE);
            }

            // TYPE_ACCESSIBILITY_OVERLAY is only valid for windows added by an accessibility
            // service, hence the instanceof check.
            if (!forceAppOverlay && context instanceof AccessibilityService) {
                type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
            }

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setType(type);
            }
        }

        imageView.setOnClickListener(new com.google.android.material.datepicker.OooOOO_2(baseDialog, 27));

        dialog.setOnDismissListener(new DismissCleanupListener(baseDialog, 0));

        // Stored last, and only on the true path; subclasses read this field and show it after a
        // true return.
        baseDialog.dialog = dialog;
        return true;
    }

    public final Context getContext() {
        return this.context;
    }
}
