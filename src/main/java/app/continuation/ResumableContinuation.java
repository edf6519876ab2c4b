package app.continuation;

/**
 * A suspension frame of a suspending function: it keeps the frame to resume when this one
 * completes, and resumeWith re-enters the suspended function with the result it waited for.
 */
public abstract class ResumableContinuation {
    /** The caller's frame, resumed with this function's result; null at the top. */
    public final ResumableContinuation completion;

    /**
     * Frames form a chain through completion that leads toward the outermost caller.
     */
    protected ResumableContinuation(ResumableContinuation completion) {
        this.completion = completion;
    }

    /** Re-enters the suspended function with the result; returns what that call returns. */
    public abstract Object resumeWith(Object result);
}
