/*
 * Receives binder transactions for the module-install callbacks, unmarshals a Status and a
 * response from each, and passes them with the listener to ColorExtractor.resolveTaskResult.
 * callbackType is fixed at construction and picks the one callback that an instance accepts: 0
 * allows only onStatusResult and 1 allows only onInstallResult. Any other call throws
 * UnsupportedOperationException, so each stub serves a single kind of request.
 */
package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

import app.bubble.ColorExtractor;

import app.installresponse.ModuleInstallDetails;
import app.installresponse.ModuleInstallResponse;
import app.installresponse.ModuleStatusResponse;

import app.tasks.ResultCallback;

public final class ModuleInstallCallbacksStub extends zab implements ModuleInstallCallbacks {
    public final int callbackType;
    public final ResultCallback listener;
    
    public ModuleInstallCallbacksStub(final ResultCallback listener, final int callbackType) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
        this.callbackType = callbackType;
        this.listener = listener;
    }
    
    @Override
    public void onInstallResult(final Status status, final ModuleInstallResponse moduleInstallResponse) {
        // Although default is written first, it only runs when callbackType is not 1. Case 1
        // resolves the result and then leaves the switch.
        switch (this.callbackType) {
            default:
                throw new UnsupportedOperationException();
                
            case 1:
                ColorExtractor.resolveTaskResult(status, moduleInstallResponse, this.listener);             
        }
    }
    
    @Override
    public void onStatusResult(final Status status, final ModuleStatusResponse moduleStatusResponse) {
        // Only an instance built with callbackType 0 accepts status results.
        switch (this.callbackType) {
            default:
                throw new UnsupportedOperationException();
                
            case 0:
                ColorExtractor.resolveTaskResult(status, moduleStatusResponse, this.listener);
                
        }
    }
    
    // Dispatches incoming binder transactions by their code; codes 3 and 4 are not supported.
    @Override
    public final boolean zaa(final int code, final Parcel parcel, final Parcel reply, final int flags) {
        // Returning false tells the caller that this code was not handled here.
        boolean onTransact = true;
        switch (code) {
            default: {
                onTransact = false;
                return onTransact;
            }
            
            case 3: {
                // The arguments are still read in the order they were sent, Status first, before
                // the exception is thrown.
                final Status status = zac.zaa(parcel, Status.CREATOR);
                final ModuleInstallDetails moduleInstallDetails = zac.zaa(parcel, ModuleInstallDetails.CREATOR);
                zac.zab(parcel);
                throw new UnsupportedOperationException();
            }
            
            case 2: {
                // Code 2 reads a Status and then an install response, and forwards them to
                // onInstallResult. That call throws unless callbackType is 1.
                final Status status = zac.zaa(parcel, Status.CREATOR);
                final ModuleInstallResponse moduleInstallResponse = zac.zaa(parcel, ModuleInstallResponse.CREATOR);
                zac.zab(parcel);
                this.onInstallResult(status, moduleInstallResponse);
                return onTransact;
            }
            
            case 1: {
                // Code 1 reads a Status and then a status response, and forwards them to
                // onStatusResult. That call throws unless callbackType is 0.
                final Status status = zac.zaa(parcel, Status.CREATOR);
                final ModuleStatusResponse moduleStatusResponse = zac.zaa(parcel, ModuleStatusResponse.CREATOR);
                zac.zab(parcel);
                this.onStatusResult(status, moduleStatusResponse);
                return onTransact;
            }
            
            case 4: {
                final Status status = zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                throw new UnsupportedOperationException();
            }
        }       
    }
}
