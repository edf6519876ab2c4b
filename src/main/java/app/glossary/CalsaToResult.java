/*
 * Immutable pair of two boolean flags with value-based equals, hashCode and toString.
 */
package app.glossary;

public final class CalsaToResult {
    public final boolean isFinished;
    public final boolean isSuccess;

    public CalsaToResult(boolean isFinished, boolean isSuccess) {
        this.isFinished = isFinished;
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference comparison returns true at once; otherwise the type and both flags must
        // match.
        if (this != obj) {
            if (!(obj instanceof CalsaToResult)) {
                return false;
            }
            CalsaToResult calsaToResult = (CalsaToResult) obj;
            if (this.isFinished != calsaToResult.isFinished || this.isSuccess != calsaToResult.isSuccess) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CalsaToResult(isFinished=" + this.isFinished + ", isSuccess=" + this.isSuccess + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 * hash(isFinished) + hash(isSuccess), where Boolean.hashCode
        // gives 1231 for true and 1237 for false, so (true, false) yields 39398.
        return (Boolean.hashCode(this.isFinished) * 31) + Boolean.hashCode(this.isSuccess);
    }
}
