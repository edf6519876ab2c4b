package app.login.email;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;

import java.util.regex.Pattern;

import app.dispatch.ProfileActionCallback;
import app.helper.CommonUtils;
import app.ui.binding.ProgressBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicks of the verify-code dialog, chosen by kind: 0 the resend button asks the view model for a
 * new code (ProfileActionCallback kind 3 restarts the countdown once it is sent), 1 the submit
 * button hands the e-mail, the typed code and the password to the dialog's consumer, 2 a tap on
 * the dialog's background closes the soft keyboard.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SignupVerifyCodeFragment fragment;
    public final int kind;

    public ActionClickListener(SignupVerifyCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SignupVerifyCodeFragment fragment = this.fragment;
        ProgressBinding binding = fragment.mBinding;
        // This check runs before the switch, so every kind throws while the view is unbound, even
        // resend, which never reads the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        switch (this.kind) {
            case 0:
                fragment.viewModel.invoke(fragment.email, new ProfileActionCallback(3, fragment, fragment.email));
                return;
            case 1: {
                // Trimmed, so a code of only spaces counts as empty; the passwords below are not
                // trimmed.
                String verifyCode = ((EditText) binding.dividerView).getText().toString().trim();
                if (verifyCode.length() == 0) {
                    showToast(fragment.requireContext(), R.string.title_sms_need_input_verify_code);
                    return;
                }
                // The scene that hides the password fields submits an empty password.
                String password = "";
                // A null mode counts as a scene that shows the password fields, so they are
                // checked.
                if (fragment.mode == null || SignupSceneSwitch.SCENE_ORDINALS[fragment.mode.ordinal()] != 1) {
                    password = ((EditText) binding.bodyView).getText().toString();
                    String password2 = ((EditText) binding.captionView).getText().toString();
                    // Six to sixteen characters, each a letter, a digit or one of $@!%*#?&; spaces
                    // and other symbols fail.
                    if (!Pattern.compile("^[A-Za-z\\d$@$!%*#?&]{6,16}$").matcher(password).matches()) {
                        showToast(fragment.requireContext(), R.string.email_signup_tips_password_invalid);
                        return;
                    }
                    // Checked after the format, so a malformed password reports invalid, not
                    // mismatch.
                    if (!password.equals(password2)) {
                        showToast(fragment.requireContext(), R.string.email_signup_tips_password_nomatch);
                        return;
                    }
                }
                // The dialog closes only when the consumer runs this action; a failed submit
                // leaves it open for another try.
                fragment.consumer.invoke(fragment.email, verifyCode, password, (functions.Action) () -> {
                    fragment.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                });
                return;
            }
            default: {
                InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
        }
    }

    private static void showToast(Context context, int message) {
        Toast toast = new Toast(context);
        ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(message);
        CommonUtils.showToast(toast, 17, 0, 0, 1);
    }
}
