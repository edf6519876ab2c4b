/*
 * Holds the context, the floating flag and the single Dialog used by this package's floating
 * dialogs, and builds that Dialog once per cycle. A subclass inflates its own content and passes
 * it, with a close icon, to setupDialog. setupDialog sizes the window, sets its type and wires its
 * listeners. reset clears the state holder and the built flag so the next setupDialog call can
 * build again.
 */
package ui.galrimex;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.layout.CyreRelMode;
import app.ocr.server2.DismissCleanupListener;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;

import checks.Intrinsics;

import com.ixbebex.i18n.R;

import state.StateHolder;

public abstract class BaseFloatingDialog {
    public final Context context;
    public Dialog dialog;
    public final boolean isAccessibility;
    /**
     * Set by setupDialog and cleared only by reset. While it is true, setupDialog returns false
     * without building anything.
     */
    public boolean isBuilt;
    public final StateHolder stateHolder = new StateHolder();

    public BaseFloatingDialog(Context context, boolean z) {
        Intrinsics.OooO0o0(context, "context");
        this.context = context;
        this.isAccessibility = z;
    }

    public static boolean setupDialog(BaseFloatingDialog baseFloatingDialog, FrameLayout frameLayout, ImageView imageView) {
        Context context = baseFloatingDialog.context;
        if (baseFloatingDialog.isBuilt) {
            return false;
        }
        baseFloatingDialog.isBuilt = true;
        Dialog dialog = new Dialog(context, R.style.A11yPermissionDialog);
        dialog.setContentView(frameLayout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER.
            window.setGravity(17);
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.OooO0Oo(displayMetrics, "getDisplayMetrics(...)");
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // The window is sized from the screen, not from its content. On a 1080 x 2400 display
            // it becomes 1026 x 2040 pixels, with the casts dropping any fraction.
            window2.setLayout((int) (displayMetrics.widthPixels * 0.95f), (int) (displayMetrics.heightPixels * 0.85f));
        }
        if (baseFloatingDialog.isAccessibility) {
            // 2038 = TYPE_APPLICATION_OVERLAY, 2032 = TYPE_ACCESSIBILITY_OVERLAY
            int i = 2038;
            // Type 2032 is used only when the context is an AccessibilityService and either the
            // OCR engine state is not OCR or showOnLockScreen is TRUE. In every other case the
            // window keeps type 2038.
            boolean useAccessibilityType = true;
            if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.OCR) {
                SettingsDefaults.INSTANCE.getClass();
                Object showOnLockScreen = SettingsDefaults.showOnLockScreen.get();
                Boolean bool = Boolean.TRUE;
                if (!Intrinsics.areEqual(showOnLockScreen, bool)) {
                    useAccessibilityType = false;
                }
            }
            if (useAccessibilityType && context instanceof AccessibilityService) {
                i = 2032;
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setType(i);
            }
        }
        // The close icon dismisses the dialog through ActionClickListener code 0.
        imageView.setOnClickListener(new ActionClickListener(baseFloatingDialog, 0));
        dialog.setOnDismissListener(new DismissCleanupListener(baseFloatingDialog, 1));
        // Assigned last, so dialog stays null on an instance that was never built.
        baseFloatingDialog.dialog = dialog;
        return true;
    }

    public void reset(Context context) {
        Intrinsics.OooO0o0(context, "context");
        StateHolder stateHolder = this.stateHolder;
        stateHolder.clearState();
        stateHolder.clearListeners();
        this.isBuilt = false;
    }

    public final Context getContext() {
        return context;
    }
}
