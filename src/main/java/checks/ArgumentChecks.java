package checks;

/**
 * Argument range checks.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Returns value when it lies in lower..upper, else throws IllegalArgumentException naming it.
     */
    public static int checkInRange(int value, String name, int lower, int upper) {
        // Both bounds are inclusive. Example: checkInRange(11, "n", 0, 10) throws "n is out of
        // range of [0, 10] (too high)".
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(String.format("%s is out of range of [%d, %d] (too %s)", name, lower, upper, value < lower ? "low" : "high"));
        }
        return value;
    }

    /** Throws IllegalArgumentException with message when condition is false. */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Returns value when it is not negative, else throws IllegalArgumentException. */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            // Carries no message, so the caller sees only that the value was negative.
            throw new IllegalArgumentException();
        }
        return value;
    }
}
