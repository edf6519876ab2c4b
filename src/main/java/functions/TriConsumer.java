package functions;

/**
 * The submit step of the verify-code dialog: handed the e-mail address, the code the user typed,
 * the password (empty where the flow sets none) and the dialog to dismiss once the step is done.
 */
public interface TriConsumer {
    /**
     * Only password is typed as String; the implementation casts the other three arguments.
     */
    Object invoke(Object email, Object verifyCode, String password, Object dismiss);
}
