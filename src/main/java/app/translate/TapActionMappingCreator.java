/*
 * Parcelable.Creator that rebuilds a TapActionMapping through its Parcel constructor, rejecting a
 * null parcel, and allocates TapActionMapping arrays of the requested length.
 */
package app.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixbebex.manager.TapActionMapping;
import kotlin.jvm.internal.Intrinsics;

public final class TapActionMappingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TapActionMapping(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TapActionMapping[i];
    }
}
