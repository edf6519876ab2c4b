package app.binding;

/**
 * View binding of the phone sign-in dialog (dialog_phone_login): the root and the views the
 * dialog and its listeners read or wire. kind tells which layout built it.
 */
public final class PhoneLoginBinding {
    /**
     * Views are held as Object, so callers cast each one to the type its layout gives it.
     */
    public final Object root;
    public final Object verifyCodeButton;
    public final Object phoneNumber;
    public final Object submitButton;
    public final Object verifyCode;
    public final int kind;

    public PhoneLoginBinding(Object root, Object verifyCodeButton, Object phoneNumber, Object submitButton,
            Object verifyCode, int kind) {
        this.root = root;
        this.verifyCodeButton = verifyCodeButton;
        this.phoneNumber = phoneNumber;
        this.submitButton = submitButton;
        this.verifyCode = verifyCode;
        this.kind = kind;
    }
}
