/*
 * Immutable parcelable record of nine values: a version code, flags, status, start and end times,
 * two strings and two result ints. writeToParcel lays them out as fields 1 to 9 in that order
 * inside one header block. CREATOR is assigned in the static initializer rather than at its
 * declaration, which has the same effect.
 */
package account.service;

import android.os.Parcel;
import android.os.Parcelable;

import layout.LayoutResources;
import lorrirex.TypedParcelCreator;
import safeparcel.StateBase;

public final class FeatureInfo extends StateBase {

	public static final Parcelable.Creator<FeatureInfo> CREATOR;
	public final int flags;
	public final int status;
	public final int versionCode;
	public final long startTime;
	public final long endTime;
	public final String accountName;
	public final String sessionId;
	public final int resultCode;
	public final int errorCode;

	public FeatureInfo(int versionCode, int flags, int status, long startTime, long endTime, String accountName, String sessionId, int resultCode, int errorCode) {
		this.versionCode = versionCode;
		this.flags = flags;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
		this.accountName = accountName;
		this.sessionId = sessionId;
		this.resultCode = resultCode;
		this.errorCode = errorCode;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int j = LayoutResources.beginHeader(parcel, 20293);
		LayoutResources.writeHeader(parcel, 1, 4);
		parcel.writeInt(versionCode);
		LayoutResources.writeHeader(parcel, 2, 4);
		parcel.writeInt(flags);
		LayoutResources.writeHeader(parcel, 3, 4);
		parcel.writeInt(status);
		// The two long times need a width-8 header, while the int fields before and after use
		// width 4.
		LayoutResources.writeHeader(parcel, 4, 8);
		parcel.writeLong(startTime);
		LayoutResources.writeHeader(parcel, 5, 8);
		parcel.writeLong(endTime);
		// Strings go through writeString with just their field number and no width header; both
		// string fields follow the longs as fields 6 and 7.
		LayoutResources.writeString(parcel, 6, accountName);
		LayoutResources.writeString(parcel, 7, sessionId);
		LayoutResources.writeHeader(parcel, 8, 4);
		parcel.writeInt(resultCode);
		LayoutResources.writeHeader(parcel, 9, 4);
		parcel.writeInt(errorCode);
		LayoutResources.endHeader(parcel, j);
	}

	static {
		CREATOR = new TypedParcelCreator(18);
	}

}
