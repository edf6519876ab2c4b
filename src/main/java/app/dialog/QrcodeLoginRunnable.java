/*
 * Runnable posted by the QR code login confirm screen that does one of two things, chosen by its
 * action code. Action 0 shows a custom-layout toast saying the platform is unsupported. Any other
 * action shows a timeout tips dialog whose confirm callback is a LoginConfirmCallback on the same
 * activity.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.helper.CommonUtils;
import app.login.email.LoginConfirmCallback;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QrcodeLoginRunnable implements Runnable {

    public final int action;
    public final QrcodeLoginConfirmActivity activity;

    public QrcodeLoginRunnable(QrcodeLoginConfirmActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Toast toast = new Toast(activity);
                // The toast view is inflated without a parent, then read back from the toast so
                // its message text can be set.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_toast, (ViewGroup) null);
                toast.setView(inflate);
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_qrcode_login_unsupported_platform);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
            default:
                QrcodeLoginConfirmActivity qrcodeLoginConfirmActivity = this.activity;
                // Showing a dialog on a destroyed or finishing activity fails, so the timeout
                // notice is dropped in that case.
                if (qrcodeLoginConfirmActivity.isDestroyed() || qrcodeLoginConfirmActivity.isFinishing()) {
                    return;
                }
                String string = qrcodeLoginConfirmActivity.getString(R.string.title_tips);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = qrcodeLoginConfirmActivity.getString(R.string.title_qrcode_login_timeout);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog cannot be cancelled, and the callback runs when the user confirms.
                DialogHelper.showSureDialog(qrcodeLoginConfirmActivity, string, string2, false, false, new LoginConfirmCallback(qrcodeLoginConfirmActivity, 1));
                return;
        }
    }
}
