/*
 * Sends module-load requests over a binder and returns the resulting RemoteModule. Both methods
 * write the context adapter, module name, flags and a second adapter in that order. They read one
 * strong binder from the reply and wrap it with RemoteModuleAdapter.asInterface before recycling
 * the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import app.ipc.contract.RemoteModule;
import app.ipc.contract.RemoteModuleAdapter;

public final class RemoteModuleProxy extends zza {

    public RemoteModuleProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final RemoteModule loadModule(RemoteModuleAdapter context, String moduleName, int flags, RemoteModuleAdapter versionProvider) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);
        data.writeString(moduleName);
        data.writeInt(flags);
        zzc.zze(data, versionProvider);
        Parcel reply = zzB(2, data);
        IBinder moduleBinder = reply.readStrongBinder();
        RemoteModule result = RemoteModuleAdapter.asInterface(moduleBinder);
        reply.recycle();
        return result;
    }

    public final RemoteModule loadModuleWithCallback(RemoteModuleAdapter context, String moduleName, int flags, RemoteModuleAdapter callback) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);
        data.writeString(moduleName);
        data.writeInt(flags);
        zzc.zze(data, callback);
        // This differs from loadModule only in the code passed to zzB, 3 instead of 2.
        Parcel reply = zzB(3, data);
        IBinder moduleBinder = reply.readStrongBinder();
        RemoteModule result = RemoteModuleAdapter.asInterface(moduleBinder);
        reply.recycle();
        return result;
    }
}
