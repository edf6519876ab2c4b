/*
 * ApiCall of type 4 that removes the entry under its listener key from a request's token map and
 * completes its result source with false. It never reports itself executable and requests no
 * features. Remote errors become status-based ApiExceptions and runtime errors are passed directly
 * to the completion source. A dead-object error is also rethrown to the caller.
 */
package apicall.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import browser.BrowserDialogViews;
import app.core.VersionInfo;
import tasks.ResultCallback;

public final class RemoveListenerTask extends ApiCall {
    public final ResultCallback completionSource;
    private final ListenerKey listenerKey;

    public RemoveListenerTask(ListenerKey listenerKey, ResultCallback completionSource) {
        super(4);
        this.completionSource = completionSource;
        this.listenerKey = listenerKey;
    }

    @Override
    public final boolean canExecute(ApiRequest request) {
        CallbackToken token = (CallbackToken) request.tokens.get(null);
        return false;
    }

    @Override
    public final VersionInfo[] getRequiredFeatures(ApiRequest request) {
        CallbackToken token = (CallbackToken) request.tokens.get(null);
        return null;
    }

    @Override
    public final void setFailedResult(Status status) {
        this.completionSource.setException(new ApiException(status));
    }

    @Override
    public final void setException(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override
    public final void notifyListener(BrowserDialogViews BrowserDialogViews, boolean z) {
    }

    @Override
    public final void doExecute(ApiRequest request) throws DeadObjectException {
        try {
            removeListener(request);
        } catch (DeadObjectException e) {
            setFailedResult(toStatus(e));
            // Rethrown after the result is failed, because this is the only remote error the
            // method signature lets escape.
            throw e;
        } catch (RemoteException e2) {
            // Other remote errors end here, so the caller sees only the failed result.
            setFailedResult(toStatus(e2));
        } catch (RuntimeException e3) {
            this.completionSource.setException(e3);
        }
    }

    public final void removeListener(ApiRequest request) throws RemoteException {
        CallbackToken token = (CallbackToken) request.tokens.remove(this.listenerKey);
        // The result is false whether or not the key had an entry in the map.
        this.completionSource.taskSource.setResult(Boolean.FALSE);
    }
}
