/*
 * Binder proxy that SignInClient builds over a sign-in service binder, passing the binder and
 * descriptor to its superclass.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class SignInServiceProxy extends zaa {
    public SignInServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
