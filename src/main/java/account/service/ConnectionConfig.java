/*
 * Immutable parcelable settings record holding a version code, two flags and two int counts.
 * writeToParcel emits them as five numbered fields between beginHeader and endHeader, each
 * preceded by a header of width 4.
 */
package account.service;

import android.os.Parcel;
import android.os.Parcelable;

import layout.LayoutResources;
import lorrirex.TypedParcelCreator;
import safeparcel.StateBase;

public final class ConnectionConfig extends StateBase {

	public final static Parcelable.Creator<ConnectionConfig> CREATOR = new TypedParcelCreator(21);

	public final int versionCode;

	public final boolean allowed;

	public final boolean verified;

	public final int retryCount;

	public final int timeout;

	public ConnectionConfig(int versionCode, boolean allowed, boolean verified, int retryCount, int timeout) {
		this.versionCode = versionCode;
		this.allowed = allowed;
		this.verified = verified;
		this.retryCount = retryCount;
		this.timeout = timeout;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = LayoutResources.beginHeader(parcel, 20293);
		// Field numbers 1 to 5 follow the constructor argument order, and each value written is an
		// int, hence the width 4.
		LayoutResources.writeHeader(parcel, 1, 4);
		parcel.writeInt(versionCode);
		LayoutResources.writeHeader(parcel, 2, 4);
		// Booleans have no write of their own here; they go out as int 1 or 0 under a width-4
		// header.
		parcel.writeInt(allowed ? 1 : 0);
		LayoutResources.writeHeader(parcel, 3, 4);
		parcel.writeInt(verified ? 1 : 0);
		LayoutResources.writeHeader(parcel, 4, 4);
		parcel.writeInt(retryCount);
		LayoutResources.writeHeader(parcel, 5, 4);
		parcel.writeInt(timeout);
		LayoutResources.endHeader(parcel, header);
	}
}
