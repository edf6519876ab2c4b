/*
 * Implements RemoteModule with only a constructor that passes the binder and descriptor to zza.
 */
package app.ipc.contract;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class RemoteModuleStub extends zza implements RemoteModule {

    public RemoteModuleStub(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
