/*
 * Wraps a remote IBinder and a string in the zza base so they can be used as an AccountAccessor.
 */
package account.service;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class BinderProxy extends zza implements AccountAccessor {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
