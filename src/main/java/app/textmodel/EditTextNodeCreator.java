/*
 * Rebuilds EditTextNode from a Parcel by reading its fields in the same order that writeToParcel
 * writes them.
 */
package app.textmodel;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class EditTextNodeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Checks.checkParameter(parcel, "parcel");
        String readString = parcel.readString();
        Checks.checkNotNull(readString);
        int readInt = parcel.readInt();
        // The Rect's class loader is passed so the nested parcelable can be instantiated. A null
        // result fails the check below.
        Parcelable readParcelable = parcel.readParcelable(Rect.class.getClassLoader());
        Checks.checkNotNull(readParcelable);
        // Java evaluates arguments left to right, so originalText is read before the two flag
        // bytes, matching the write order.
        return new EditTextNode(readString, readInt, (Rect) readParcelable, parcel.readString(), parcel.readByte() != 0, parcel.readByte() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EditTextNode[i];
    }
}
