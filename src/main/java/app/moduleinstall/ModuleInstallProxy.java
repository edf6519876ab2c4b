/*
 * Wraps the remote IBinder and its interface descriptor for calls to the module-install service by
 * passing both to zaa.
 */
package app.moduleinstall;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ModuleInstallProxy extends zaa {
    public ModuleInstallProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }
}
