/*
 * Dispatches incoming transactions by code. Each handled code reads its arguments from the data
 * parcel using the matching CREATOR, writes a no-exception reply and returns true. An unknown code
 * returns false. Code 8 hands its decoded SignInResult to a handler, which requires the concrete
 * subclass to be a SignInCallbacks.
 */
package signin;

import CameraFutures.FloatWindow;
import app.core.Event;
import apicall.internal.SignInCallbacks;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInServiceStub extends zab {
    public SignInServiceStub(String str) {
        super(str);
    }

    @Override
    public final boolean zaa(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The nesting decides the paths. Code 3 skips to the final block, code 6 skips to the
        // Status block after the inner chain, and codes 4, 7, 8 and 9 share the reply written at
        // the end of the inner chain.
        if (i != 3) {
            if (i == 4) {
                Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
            } else if (i != 6) {
                if (i == 7) {
                    Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                    GoogleSignInAccount account = (GoogleSignInAccount) zac.zaa(parcel, GoogleSignInAccount.CREATOR);
                    zac.zab(parcel);
                } else if (i == 8) {
                    SignInResult signInResult = (SignInResult) zac.zaa(parcel, SignInResult.CREATOR);
                    zac.zab(parcel);
                    // This cast throws ClassCastException unless the runtime object is a
                    // SignInCallbacks.
                    SignInCallbacks callbacks = (SignInCallbacks) this;
                    // Hand the result over to the callbacks' handler thread
                    FloatWindow task = new FloatWindow(12, callbacks, signInResult, false);
                    callbacks.handler.post(task);
                } else {
                    // Any code other than 3, 4, 6, 7, 8 and 9 leaves both parcels untouched and
                    // returns false.
                    if (i != 9) {
                        return false;
                    }
                    GrantedScopes grantedScopes = (GrantedScopes) zac.zaa(parcel, GrantedScopes.CREATOR);
                    zac.zab(parcel);
                }
                parcel2.writeNoException();
                return true;
            }
            Status status2 = (Status) zac.zaa(parcel, Status.CREATOR);
            zac.zab(parcel);
            parcel2.writeNoException();
            return true;
        }
        Event event = (Event) zac.zaa(parcel, Event.CREATOR);
        ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) zac.zaa(parcel, ResolveAccountResponse.CREATOR);
        zac.zab(parcel);
        parcel2.writeNoException();
        return true;
    }
}
