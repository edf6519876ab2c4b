package floating;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.layout.CyreRelMode;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.ui.settings.DialogClickListener;
import functions.ResultCallback;

/**
 * Dialogs shown over other apps from the floating window: the same confirm dialog as
 * DialogHelper.showConfirmDialog, as an overlay window.
 */
public final class FloatingDialogs {

    private FloatingDialogs() {
    }

    /**
     * A confirm dialog with a "do not remind again" box; each button closes it and hands the box's
     * state to its callback (onApply for the primary button, onDiscard for the other). An
     * accessibility service shows it in its own overlay layer, except in OCR mode while the
     * lock-screen display is off; any other context uses the application overlay.
     */
    public static void showConfirm(Context context, String title, String message, String applyText, String discardText,
            ResultCallback onApply, ResultCallback onDiscard) {
        Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_common_with_actions);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(title);
        // Always shown here, because each button hands the box's state to its callback.
        dialog.findViewById(R.id.do_not_remind_again).setVisibility(View.VISIBLE);
        TextView messageView = dialog.findViewById(R.id.txt_message);
        messageView.setText(message);
        // An empty message hides its view, so no blank gap is left under the title.
        messageView.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        // Back presses and touches outside do nothing, so the dialog closes only through one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView secondary = dialog.findViewById(R.id.btn_secondary);
        secondary.setText(discardText);
        secondary.setOnClickListener(new DialogClickListener(3, dialog, onDiscard));
        TextView primary = dialog.findViewById(R.id.btn_primary);
        primary.setText(applyText);
        primary.setOnClickListener(new DialogClickListener(4, dialog, onApply));
        // OCR mode with the lock-screen display off uses the application overlay, even from an
        // accessibility service.
        boolean ocrWithoutLockScreen = FlowDefaults.ocrEngineState.getValue() == CyreRelMode.OCR
                && !Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.OooO0Oo());
        // TYPE_ACCESSIBILITY_OVERLAY works only from an AccessibilityService context. Every other
        // context gets TYPE_APPLICATION_OVERLAY, which needs the draw-over-other-apps permission.
        int type = !ocrWithoutLockScreen && context instanceof AccessibilityService
                ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // The type must be set before show(): the window manager reads it when the window is
        // added.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setType(type);
        }
        dialog.show();
    }

    /**
     * A notice with cancel (left) and sure (right) buttons, as DialogHelper.showNoticeDialog, in an
     * overlay window; either button closes it and then runs its handler.
     */
    public static void showNoticeDialog(Context context, String message, Runnable leftHandler, Runnable rightHandler) {
        Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_common_with_actions);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(context.getString(R.string.title_notice));
        ((TextView) dialog.findViewById(R.id.txt_message)).setText(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The left handler goes with the secondary button and the right handler with the primary
        // one.
        TextView cancel = dialog.findViewById(R.id.btn_secondary);
        cancel.setText(context.getString(R.string.title_cancel));
        cancel.setOnClickListener(new app.ui.settings.DialogDismissClickListener(dialog, leftHandler, 2));
        TextView sure = dialog.findViewById(R.id.btn_primary);
        sure.setText(context.getString(R.string.title_sure));
        sure.setOnClickListener(new app.ui.settings.DialogDismissClickListener(dialog, rightHandler, 3));
        if (dialog.getWindow() != null) {
            // The type comes from AppUtils, not from the OCR and lock-screen check that
            // showConfirm uses.
            dialog.getWindow().setType(app.locale.AppUtils.getOverlayWindowType(context));
        }
        dialog.show();
    }
}
