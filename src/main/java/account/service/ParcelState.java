/*
 * Serializes extras, typed parcels, mode and header into a parcel as numbered fields 1 to 4 inside
 * one enclosing field.
 */
package account.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.core.VersionInfo;
import base.StateBase;
import lorrirex.TypedParcelCreator;
import parcelio.LayoutResources;

public final class ParcelState extends StateBase {
    public static final Parcelable.Creator<ParcelState> CREATOR = new TypedParcelCreator(22);
    public Bundle extras;
    public int mode;
    public VersionInfo[] parcels;
    public ParcelHeader header;
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the enclosing field; its returned position is passed to finishField to close it in
        // the last step.
        int header = LayoutResources.beginField(parcel, 20293);
        Bundle localBundle = this.extras;
        
        // Field 1 is skipped entirely when extras is null.
        if (localBundle != null) { int local = LayoutResources.beginField(parcel, 1);
        parcel.writeBundle(localBundle);
        LayoutResources.finishField(parcel, local); }
        LayoutResources.writeTypedArray(parcel, 2, this.parcels, flags);
        int localChecksum = this.mode;
        // Field 3 gets a fixed header for four bytes, matching the single int written next.
        LayoutResources.writeHeader(parcel, 3, 4);
        parcel.writeInt(localChecksum);
        LayoutResources.writeParcelable(parcel, 4, this.header, flags);
        LayoutResources.finishField(parcel, header);
    }
}
