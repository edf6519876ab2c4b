/*
 * A binder callback interface with two results, each carrying a Status plus either an install
 * response or a status response.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import app.installresponse.ModuleInstallResponse;
import app.installresponse.ModuleStatusResponse;

public interface ModuleInstallCallbacks extends IInterface {
    void onInstallResult(Status p0, ModuleInstallResponse p1);

    void onStatusResult(Status p0, ModuleStatusResponse p1);
}
