/*
 * Parcelable wrapper around a version code and a raw List, written as field 1, a width-4 int, and
 * field 2 via writeList inside one header block.
 */
package account.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import layout.LayoutResources;
import lorrirex.TypedParcelCreator;
import safeparcel.StateBase;

public final class ParcelableList extends StateBase {

	public static final Parcelable.Creator<ParcelableList> CREATOR = new TypedParcelCreator(17);

	public final int versionCode;

	/**
	 * Raw, non-final List with no fixed element type; the constructor stores the given reference
	 * as is.
	 */
	public List items;

	public ParcelableList(int versionCode, List items) {
		this.versionCode = versionCode;
		this.items = items;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int i1 = LayoutResources.beginHeader(parcel, 20293);
		LayoutResources.writeHeader(parcel, 1, 4);
		parcel.writeInt(versionCode);
		LayoutResources.writeList(parcel, 2, items);
		LayoutResources.endHeader(parcel, i1);
	}

}
