/*
 * Makes client-side binder calls that ask a remote service for a module by name and return it as a
 * RemoteModule. Each method builds a parcel from zza(), writes the context adapter, module name
 * and further arguments in a fixed order, and passes it to zzB with its own integer code. It then
 * reads one strong binder from the reply and wraps it with RemoteModuleAdapter.asInterface. The
 * only state is the binder and descriptor given to the constructor.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import app.ipc.contract.RemoteModule;
import app.ipc.contract.RemoteModuleAdapter;

public final class RemoteModuleClient extends zza {

    public RemoteModuleClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final RemoteModule getModule(RemoteModuleAdapter context, String moduleName, int flags) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);
        data.writeString(moduleName);
        data.writeInt(flags);
        Parcel reply = zzB(4, data);
        // The argument order must match what the remote side reads, and the binder is read before
        // the reply is recycled.
        RemoteModule result = RemoteModuleAdapter.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteModule getModuleVersion(RemoteModuleAdapter context, String moduleName, int flags) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);
        data.writeString(moduleName);
        data.writeInt(flags);
        Parcel reply = zzB(2, data);
        RemoteModule result = RemoteModuleAdapter.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteModule getModuleWithCallback(RemoteModuleAdapter context, String moduleName, int flags, RemoteModuleAdapter callback) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);
        data.writeString(moduleName);
        data.writeInt(flags);
        zzc.zze(data, callback);
        Parcel reply = zzB(8, data);
        RemoteModule result = RemoteModuleAdapter.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteModule getModuleByLoadFlag(RemoteModuleAdapter context, String moduleName, boolean flag, long timeout) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);
        data.writeString(moduleName);
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the timeout as a
        // long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(timeout);
        Parcel reply = zzB(7, data);
        RemoteModule result = RemoteModuleAdapter.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
