/*
 * Single-method contract that converts a Status into an Exception.
 */
package apicall.internal;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionMapper {
    Exception getException(Status status);
}
