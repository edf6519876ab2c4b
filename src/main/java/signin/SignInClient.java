/*
 * Connects to the sign-in service. The class gives the base ServiceClient a start action and a
 * descriptor, wraps the service binder in a SignInServiceProxy, and supplies the extras Bundle for
 * the request. The options object passed to the constructor is kept; it supplies the session id
 * and the package name reported in the extras.
 */
package signin;

import account.service.ServiceClient;
import app.client.Client;
import app.client.ConnectionListener;
import app.client.MessageListener;
import app.raltatia.TapActionSettings;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends ServiceClient implements Client {
    public final boolean autoSignIn;
    public final Bundle extras;
    public final TapActionSettings signInOptions;
    public final Integer sessionId;

    public SignInClient(Context context, Looper looper, TapActionSettings tapActionSettings, Bundle bundle, ConnectionListener connectionListener, MessageListener messageListener) {
        super(context, looper, 44, tapActionSettings, connectionListener, messageListener);
        this.autoSignIn = true;
        this.signInOptions = tapActionSettings;
        this.extras = bundle;
        // The executor field is cast to Integer, so a value of any other type throws
        // ClassCastException here.
        this.sessionId = (Integer) tapActionSettings.executor;
    }

    @Override
    public final int getState() {
        return 12451000;
    }

    @Override
    public final boolean isReady() {
        // The constructor only ever sets autoSignIn to true, so this always reports true.
        return this.autoSignIn;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        // queryLocalInterface returns a local object when the service is in this process; that
        // object is reused, and otherwise a new proxy is built over the binder.
        if (queryLocalInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) queryLocalInterface;
        }
        return new SignInServiceProxy(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        TapActionSettings tapActionSettings = this.signInOptions;
        // When pending differs from this app's package name, it is stored under
        // realClientPackageName. The stored extras Bundle itself is changed and returned, so the
        // key stays across calls.
        boolean equals = getContext().getPackageName().equals((String) tapActionSettings.pending);
        Bundle bundle = this.extras;
        if (!equals) {
            bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) tapActionSettings.pending);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
