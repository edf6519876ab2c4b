/*
 * Abstract contract for an API call: each subclass reports whether it can run against a request,
 * which features it needs, performs the execution, and records a failure status, exception or
 * listener outcome, while statusCode is fixed at construction.
 */
package apicall.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.core.VersionInfo;
import util.BrowserDialogViews;

public abstract class ApiCall {
    public final int statusCode;

    public ApiCall(int statusCode) {
        this.statusCode = statusCode;
    }

    public abstract boolean canExecute(ApiRequest request);

    public abstract VersionInfo[] getRequiredFeatures(ApiRequest apiRequest);

    public abstract void doExecute(ApiRequest apiRequest) throws DeadObjectException;

    public abstract void setFailedResult(Status status);

    public abstract void notifyListener(BrowserDialogViews listener, boolean succeeded);

    public abstract void setException(Exception remoteException);

    // Wraps the remote exception's type and message into a status with code 19.
    public static Status toStatus(RemoteException e) {
        // If the exception carries no message, string concatenation still produces text such as
        // "DeadObjectException: null".
        String message = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new Status(19, message, null, null);
    }
}
