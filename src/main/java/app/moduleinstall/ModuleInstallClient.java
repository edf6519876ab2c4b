/*
 * Supplies the service-specific values that ServiceClient needs in order to reach the
 * module-install service: the interface descriptor, the start action, the minimum APK version, the
 * API features and the telemetry flag. It also turns the bound IBinder into a ModuleInstallProxy.
 * The constructor passes all of its arguments unchanged to the superclass.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.base.zav;

import account.service.ServiceClient;

import app.client.ConnectionListener;
import app.client.MessageListener;

import app.core.VersionInfo;

import app.raltatia.TapActionSettings;

public final class ModuleInstallClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }
    
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // queryLocalInterface returns a local object when the service lives in the same process.
        // That object is reused only if it is already a ModuleInstallProxy.
        if (queryLocalInterface instanceof ModuleInstallProxy) {
            return (ModuleInstallProxy) queryLocalInterface;
        }
        // Otherwise the remote binder is wrapped. The descriptor string here must match the one
        // queried above and the one returned by getServiceDescriptor.
        return new ModuleInstallProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }
    
    @Override
    public final VersionInfo[] getApiFeatures() {
        return zav.zab;
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
    
    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
    
    public ModuleInstallClient(final Context context, final Looper looper, final int n, final TapActionSettings clientSettings, final ConnectionListener connectionListener, final MessageListener messageListener) {
        super(context, looper, n, clientSettings, connectionListener, messageListener);
    }
}
