package tasks;

/**
 * Told when a Play services task fails (the Tasks API's OnFailureListener).
 */
public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
    /**
     * Lets a lambda of this type go wherever an OnFailureListener is taken.
     */
    @Override
    void onFailure(Exception exception);
}
