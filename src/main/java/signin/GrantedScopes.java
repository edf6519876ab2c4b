/*
 * Parcels an account name together with a list of scope strings, with CREATOR rebuilding instances
 * from a parcel.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import util.LayoutResources;

public final class GrantedScopes extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<GrantedScopes> CREATOR = new creators.ParcelCreator(4);
    public final String accountName;
    public final List scopes;

    /**
     * The account name comes first and the list second, the reverse of the assignment order; the
     * list is kept by reference.
     */
    public GrantedScopes(String str, ArrayList arrayList) {
        this.scopes = arrayList;
        this.accountName = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = LayoutResources.beginHeader(parcel, 20293);
        List list = this.scopes;
        // A null list writes nothing for field 1, leaving only the account name under field 2. A
        // non-null list is written inside its own nested header block.
        if (list != null) {
            int listPosition = LayoutResources.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            LayoutResources.finishHeader(parcel, listPosition);
        }
        LayoutResources.writeString(parcel, 2, this.accountName);
        LayoutResources.finishHeader(parcel, headerPosition);
    }
}
