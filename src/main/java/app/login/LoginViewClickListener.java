/*
 * Click handler for the login screen's buttons, with actionType choosing the button. Types 0 to 4
 * wrap a LoginOptionAction and pass it to the fragment's requirePrivacyAccept. Any other type
 * toggles the privacy-agreement flag and swaps the radio icon to match.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.ScreenBinding;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewClickListener implements View.OnClickListener {

    public final MineLoginFragment presenter;
    public final int actionType;

    public LoginViewClickListener(MineLoginFragment authController, int actionType) {
        this.actionType = actionType;
        this.presenter = authController;
    }

    @Override
    public final void onClick(View view) {
        MineLoginFragment presenter = this.presenter;
        // Click types and action types differ: 0 opens settings (action 2), 1 phone (0), 2 WeChat
        // (1), 3 QQ (4, which the action handles in its default branch), and 4 email (3).
        switch (actionType) {
            case 0:
                presenter.requirePrivacyAccept(new LoginOptionAction(presenter, 2));
                return;
            case 1:
                presenter.requirePrivacyAccept(new LoginOptionAction(presenter, 0));
                return;
            case 2:
                presenter.requirePrivacyAccept(new LoginOptionAction(presenter, 1));
                return;
            case 3:
                presenter.requirePrivacyAccept(new LoginOptionAction(presenter, 4));
                return;
            case 4:
                presenter.requirePrivacyAccept(new LoginOptionAction(presenter, 3));
                return;
            default:
                // Toggles the agreement flag and updates the radio indicator
                boolean agreed = !presenter.pendingLogin;
                presenter.pendingLogin = agreed;
                if (agreed) {
                    ScreenBinding screenBinding = presenter.binding;
                    Intrinsics.checkNotNull(screenBinding);
                    ((TextView) screenBinding.flagView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_radio_button_checked_10, 0, 0, 0);
                    return;
                } else {
                    ScreenBinding screenBinding2 = presenter.binding;
                    Intrinsics.checkNotNull(screenBinding2);
                    ((TextView) screenBinding2.flagView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_radio_button_unchecked_10, 0, 0, 0);
                    return;
                }
        }
    }
}
