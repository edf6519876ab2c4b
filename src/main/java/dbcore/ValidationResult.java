package dbcore;

/**
 * The outcome of the open delegate's schema check: valid, or not valid with a message that shows
 * the expected and the found table.
 */
public final class ValidationResult {
    public final int kind;
    /**
     * Carries the expected and the found table; it only matters when isValid is false.
     */
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(int kind, String expectedFoundMsg, boolean isValid) {
        this.kind = kind;
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
