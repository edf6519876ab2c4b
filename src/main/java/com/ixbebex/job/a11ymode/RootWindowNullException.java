/*
 * Checked exception whose getMessage always returns the fixed text in its final field.
 */
package com.ixbebex.job.a11ymode;

public final class RootWindowNullException extends Exception {
    public final String message = "mRootInActiveWindow is null";

    @Override
    public final String getMessage() {
        return this.message;
    }
}
