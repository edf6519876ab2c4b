/*
 * Unparcels CyreRelConfig objects by passing the Parcel to their constructor, and makes typed,
 * null-filled arrays for them.
 */
package app.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixbebex.manager.CyreRelConfig;

public final class CyreRelConfigCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CyreRelConfig(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CyreRelConfig[i];
    }
}
