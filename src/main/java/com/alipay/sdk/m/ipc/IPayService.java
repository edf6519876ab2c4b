/*
 * Declares a Binder-based IInterface: Stub is the abstract Binder side, and Proxy2 holds a remote
 * IBinder that asBinder returns unchanged; DEFAULT_FLAGS is fixed at zero.
 */
package com.alipay.sdk.m.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPayService extends IInterface {
    abstract class Stub extends Binder implements IPayService {
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static class Proxy2 implements IPayService {
            public IBinder remote;

            @Override
            // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
