package widget;

/**
 * View binding of the referral-code dialog (fragment_use_referral_code): the root and the views
 * the dialog reads or wires. kind tells which layout built it.
 */
public final class PlusOneMinusOneView {
    public final Object root;
    public final Object activationButton;
    public final Object cancelButton;
    public final Object codeInput;
    public final Object referralCodeRewarded;
    public final int kind;

    /**
     * Stores each view and kind exactly as passed, with no null check and no check of kind against
     * any set of values.
     */
    public PlusOneMinusOneView(Object root, Object activationButton, Object cancelButton, Object codeInput,
            Object referralCodeRewarded, int kind) {
        this.root = root;
        this.activationButton = activationButton;
        this.cancelButton = cancelButton;
        this.codeInput = codeInput;
        this.referralCodeRewarded = referralCodeRewarded;
        this.kind = kind;
    }
}
