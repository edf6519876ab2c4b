package app.login.email;

import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity;

import app.activity.Logger;
import app.helper.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error path of the QR-code login confirmation (kind 0): the failed confirm request is logged and
 * the confirming activity shows the API error toast; the screen stays open so the user can retry.
 */
public final class BaseActivity2 implements Function1 {
    public final QrcodeLoginConfirmActivity activity;
    public final int kind;

    public BaseActivity2(QrcodeLoginConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        Logger.error(activity.logTag, "confirm login error", error);
        // The toast needs a live activity, so a failure that arrives after the screen is closing
        // or gone is only logged.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Toast toast = new Toast(activity);
            ((TextView) CommonUtils.inflateToastView(activity, R.layout.layout_toast, null, toast, R.id.txt_message))
                    .setText(R.string.tips_api_error);
            // 17 is Gravity.CENTER.
            CommonUtils.showToast(toast, 17, 0, 0, 0);
        }
        // Function1 has to return a value, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
