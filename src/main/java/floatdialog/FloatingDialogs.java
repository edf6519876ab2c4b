package floatdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.locale.AppUtils;
import app.ui.settings.DialogDismissClickListener;

/**
 * The common dialogs of DialogHelper for use over other apps (the floating window, the
 * accessibility service): the same layout, shown in an overlay window so no activity is needed.
 */
public final class FloatingDialogs {
    private FloatingDialogs() {
    }

    /**
     * A notice with cancel (left) and sure (right) buttons; either button closes it and then runs
     * its handler.
     */
    public static void showNoticeDialog(Context context, String message, Runnable leftHandler, Runnable rightHandler) {
        Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_common_with_actions);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(context.getString(R.string.title_notice));
        ((TextView) dialog.findViewById(R.id.txt_message)).setText(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView cancel = dialog.findViewById(R.id.btn_secondary);
        cancel.setText(context.getString(R.string.title_cancel));
        cancel.setOnClickListener(new DialogDismissClickListener(dialog, leftHandler, 2));
        TextView sure = dialog.findViewById(R.id.btn_primary);
        sure.setText(context.getString(R.string.title_sure));
        sure.setOnClickListener(new DialogDismissClickListener(dialog, rightHandler, 3));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setType(AppUtils.getOverlayWindowType(context));
        }
        dialog.show();
    }
}
