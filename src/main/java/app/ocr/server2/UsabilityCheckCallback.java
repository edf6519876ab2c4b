/*
 * A Kotlin Function1 that handles the result of a server usability check for the adapter's rows.
 * Mode 0 receives a ServerInfoResponse and any other mode receives a Throwable. Both paths first
 * dismiss the loading dialog, then log under the presenter's title. They then post a localized
 * success or failure message through a main-looper Handler and return Unit.INSTANCE.
 */
package app.ocr.server2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;

import net.ixbebex.ocrapi.grpc.ServerInfoResponse;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.ipc.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UsabilityCheckCallback implements Function1 {
    /**
     * Decides how the argument is cast, so a mismatched argument type throws ClassCastException.
     */
    public final int mode;
    public final OcrServerAdapter adapter;
    public final OcrServerPresenter presenter;

    public UsabilityCheckCallback(OcrServerAdapter ocrServerAdapter, OcrServerPresenter ocrServerPresenter, int n) {
        this.mode = n;
        this.adapter = ocrServerAdapter;
        this.presenter = ocrServerPresenter;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // Mode 0 receives the server's response
                ServerInfoResponse response = (ServerInfoResponse) object;
                OcrServerAdapter ocrServerAdapter = this.adapter;
                Context context = ocrServerAdapter.context;
                boolean bl = ocrServerAdapter.enableToast;
                // Dismissing comes before the outcome is checked, so the loading dialog closes on
                // every response path.
                AppUtils.dismissLoadingDialog(context, bl);
                OcrServerPresenter ocrServerPresenter = this.presenter;
                String string2;
                Handler handler;
                // A null response and a false key-verification result both give the failure
                // message. Only a true result gives the success message.
                if (response == null) {
                    Logger.warn(ocrServerPresenter.title, "usabilityCheck response is null");
                    string2 = context.getString(R.string.title_ocr_windows_usability_check_failed);
                    handler = new Handler(Looper.getMainLooper());
                } else if (!response.getKeyVerificationResult()) {
                    Logger.warn(ocrServerPresenter.title, "usabilityCheck response.result is false");
                    string2 = context.getString(R.string.title_ocr_windows_usability_check_failed);
                    handler = new Handler(Looper.getMainLooper());
                } else {
                    Logger.info(ocrServerPresenter.title, "usabilityCheck response.result is true");
                    string2 = context.getString(R.string.title_ocr_windows_usability_check_success);
                    handler = new Handler(Looper.getMainLooper());
                }
                CommonUtils.postShowMessage(bl, context, string2, handler);
                // Function1 must return a value, and Unit.INSTANCE is the Kotlin equivalent of
                // void.
                return Unit.INSTANCE;
            }
            default: {
                // Any other mode receives the error of the check
                Throwable error = (Throwable) object;
                OcrServerAdapter ocrServerAdapter = this.adapter;
                Context context = ocrServerAdapter.context;
                boolean bl = ocrServerAdapter.enableToast;
                AppUtils.dismissLoadingDialog(context, bl);
                // If getLocalizedMessage() returns null, string concatenation logs the text "null"
                // after the prefix.
                Logger.error(this.presenter.title, "usabilityCheck error:" + error.getLocalizedMessage(), error);
                String string3 = context.getString(R.string.title_ocr_windows_usability_check_failed);
                Handler handler = new Handler(Looper.getMainLooper());
                CommonUtils.postShowMessage(bl, context, string3, handler);
                return Unit.INSTANCE;
            }
        }
    }
}
