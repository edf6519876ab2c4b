/*
 * Defines a Binder interface for getting a device ID from a service identified by a fixed
 * descriptor string. Stub is the service side: it turns incoming transactions into calls on its
 * own abstract methods. Stub.asInterface is the client side: it returns the same-process object
 * directly, or wraps a remote binder in Proxy2. Proxy2 sends each call as a transaction and reads
 * the result from the reply. Only getDeviceId goes across Binder; the proxy's other two methods
 * throw.
 */
package com.alipay.sdk.core.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    /**
     * Attaching under the descriptor lets queryLocalInterface in the same process find this
     * object, so asInterface can skip the proxy.
     */
    public abstract class Stub extends Binder implements IDeviceIdService {
        public Stub() {
            super();
            this.attachInterface(this, "com.samsung.android.deviceidservice.IDeviceIdService");
        }

        /**
         * A null binder gives null. A binder from this process gives the Stub itself. Any other
         * binder is wrapped in a new Proxy2.
         */
        public static IDeviceIdService asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }
            
            IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if(localInterface != null && localInterface instanceof IDeviceIdService) {
                return ((IDeviceIdService)localInterface);
            }

            // The remote field is set after construction and must be non-null before getDeviceId
            // is called, because transact is invoked on it.
            Stub.Proxy2 proxy = new Stub.Proxy2();
            proxy.remote = binder;
            return proxy;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1: {
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    String deviceId = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(deviceId);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    data.readString();
                    this.getSerialNumber();
                    // No reply is written for this transaction; it always fails
                    throw null;
                }
                case 3: {
                    data.enforceInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    data.readString();
                    this.getVendorId();
                    // No reply is written for this transaction; it always fails
                    throw null;
                }
                case 1598968902: {
                    reply.writeString("com.samsung.android.deviceidservice.IDeviceIdService");
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds the remote binder and returns it from asBinder, so the wrapped connection can be
         * passed on.
         */
        public static class Proxy2 implements IDeviceIdService {
            public IBinder remote;

            public Proxy2() {
                super();
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Flag 0 makes a blocking call that waits for the reply. readException rethrows
                // any exception the service reported. The finally block recycles both parcels on
                // success and on failure.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Not supported by this proxy
            @Override
            public final String getSerialNumber() {
                throw null;
            }

            // Not supported by this proxy
            @Override
            public final String getVendorId() {
                throw null;
            }
        }
    }

    public String getVendorId();

    public String getDeviceId() throws RemoteException;

    public String getSerialNumber();
}
