/*
 * Carries an int code and an AuthAccountRequest across a Parcel as tagged fields, with CREATOR
 * handling the reading side.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.service.AuthAccountRequest;
import util.LayoutResources;

public final class ConnectionResultHolder extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<ConnectionResultHolder> CREATOR = new creators.ParcelCreator(5);
    public final int code;
    public final AuthAccountRequest result;

    public ConnectionResultHolder(int i, AuthAccountRequest authAccountRequest) {
        this.code = i;
        this.result = authAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field is written after beginHeader and before finishHeader, which gets back the
        // position beginHeader returned. Field ids 1 and 2 tag code and result.
        int headerPosition = LayoutResources.beginHeader(parcel, 20293);
        LayoutResources.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        LayoutResources.writeParcelable(parcel, 2, this.result, i);
        LayoutResources.finishHeader(parcel, headerPosition);
    }
}
