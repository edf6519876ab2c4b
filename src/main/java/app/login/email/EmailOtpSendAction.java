/*
 * Opens the email code-entry dialog for a given address when invoked, choosing the scene from a
 * fixed id.
 */
package app.login.email;

import builders.EmailCodeScene;

import kotlin.Unit;
import functions.Action;

public final class EmailOtpSendAction implements Action {
    public final int caseId;
    public final EmailLoginDialog presenter;
    public final String email;

    public EmailOtpSendAction(EmailLoginDialog presenter, String email, int caseId) {
        this.caseId = caseId;
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public final Object invoke() {
        // Id 0 means RESET_PASSWORD. Every other id, including the 1 passed by the signup path,
        // means SIGNUP.
        switch (caseId) {
            case 0:
                presenter.showInputVerifyDialog(EmailCodeScene.RESET_PASSWORD, email);
                return Unit.INSTANCE;
            default:
                presenter.showInputVerifyDialog(EmailCodeScene.SIGNUP, email);
                return Unit.INSTANCE;
        }
    }
}
