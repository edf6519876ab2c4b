/*
 * Parcels a result code, a request code and an Intent as three tagged fields, with CREATOR
 * handling the reading side.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import util.LayoutResources;

public final class ResolveAccountResponse extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new creators.ParcelCreator(3);
    public final Intent data;
    public final int resultCode;
    public final int requestCode;

    /**
     * Arguments arrive as resultCode, then requestCode, then the Intent. Both codes are int, so
     * swapping them still compiles.
     */
    public ResolveAccountResponse(int i, int i2, Intent intent) {
        this.resultCode = i;
        this.requestCode = i2;
        this.data = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = LayoutResources.beginHeader(parcel, 20293);
        // Field ids 1, 2 and 3 carry resultCode, requestCode and data inside the header block that
        // finishHeader closes.
        LayoutResources.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        LayoutResources.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.requestCode);
        LayoutResources.writeParcelable(parcel, 3, this.data, i);
        LayoutResources.finishHeader(parcel, headerPosition);
    }
}
