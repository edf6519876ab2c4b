/*
 * Parcels an int code with an Event and a ResolveAccountRequest; this is the result that the
 * stub's code 8 passes to its callbacks.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.Event;
import account.service.ResolveAccountRequest;
import util.LayoutResources;

public final class SignInResult extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new creators.ParcelCreator(6);
    public final int code;
    public final Event signInClient;
    public final ResolveAccountRequest resultHolder;

    public SignInResult(int i, Event event, ResolveAccountRequest resolveAccountRequest) {
        this.code = i;
        this.signInClient = event;
        this.resultHolder = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1, 2 and 3 hold code, signInClient and resultHolder, and both parcelable
        // fields reuse the caller's flags i.
        int headerPosition = LayoutResources.beginHeader(parcel, 20293);
        LayoutResources.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        LayoutResources.writeParcelable(parcel, 2, this.signInClient, i);
        LayoutResources.writeParcelable(parcel, 3, this.resultHolder, i);
        LayoutResources.finishHeader(parcel, headerPosition);
    }
}
