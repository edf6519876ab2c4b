package databinding;

/**
 * View binding of the email sign-in dialog (layout dialog_email_login): the root, the email and
 * password fields and the submit, sign-up and reset-password buttons the dialog wires.
 */
public final class TranslateModeCompareBinding {
    /**
     * All fields are typed Object, so callers cast each to its view type; this class does not
     * implement ViewBinding and has no getRoot.
     */
    public final Object root;
    public final Object emailEdit;
    public final Object passwordEdit;
    public final Object submitView;
    public final Object signUpView;
    public final Object resetPasswordView;

    public TranslateModeCompareBinding(Object root, Object emailEdit, Object passwordEdit, Object submitView,
            Object signUpView, Object resetPasswordView) {
        this.root = root;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.submitView = submitView;
        this.signUpView = signUpView;
        this.resetPasswordView = resetPasswordView;
    }
}
