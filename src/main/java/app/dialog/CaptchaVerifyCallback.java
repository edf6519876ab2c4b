package app.dialog;

import android.widget.TextView;

import app.activity.Logger;
import app.task3.TaskContinuation;

import builders.CaptchaVerifyResult;

import com.ixbebex.proto.VerifyCaptchaResponse;

import kotlin.Unit;

/**
 * Takes the server's answer to a submitted captcha code: when it is accepted the dialog closes and
 * hands the code to its result handler (which then sends the request the captcha guarded);
 * otherwise the dialog shows its error line and fetches a new captcha.
 */
public final class CaptchaVerifyCallback implements TaskContinuation {
    public final CaptchaDialog dialog;
    public final String code;

    public CaptchaVerifyCallback(CaptchaDialog dialog, String code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public Object invoke(Object p) {
        VerifyCaptchaResponse response = (VerifyCaptchaResponse) p;
        CaptchaVerifyResult result = response.getCaptchaVerifyResult();
        Logger.info("CaptchaDialog", "verifyCaptcha result:" + result);
        // Any other result, null included, counts as a rejected code.
        if (result == CaptchaVerifyResult.CAPTCHA_VERIFY_SUCCESS) {
            dialog.dismiss();
            // With no handler the dialog still closes, and the accepted code is passed to nothing.
            if (dialog.resultHandler != null) {
                dialog.resultHandler.invoke(code);
            }
            return Unit.INSTANCE;
        }
        // The error line is the dialog's errorTips view (the binding's listener slot).
        ((TextView) dialog.binding.listener).setVisibility(0);
        // A fresh captcha replaces the old one after every rejected code.
        dialog.requestCaptcha();
        return Unit.INSTANCE;
    }
}
