/*
 * Immutable parcelable holding an account accessor binder, a connection result Event and two
 * flags. equals treats two requests as equal when their connection results are equal and their
 * accessors, obtained by wrapping each binder, compare equal through ConfirmDialogs.equal; the
 * version code and both flags play no part. writeToParcel writes fields 1 to 5 but leaves out
 * field 2 entirely when the binder is null.
 */
package account.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.Event;
import layout.LayoutResources;
import lorrirex.TypedParcelCreator;
import safeparcel.StateBase;

public final class ResolveAccountRequest extends StateBase {

	public final static Parcelable.Creator<ResolveAccountRequest> CREATOR = new TypedParcelCreator(20);

	public final int versionCode;

	/**
	 * May be null; both equals and writeToParcel branch on that case.
	 */
	public final IBinder accountAccessorBinder;

	public final Event connectionResult;

	public final boolean resolved;

	public final boolean fromServer;

	public ResolveAccountRequest(int versionCode, IBinder accountAccessorBinder, Event connectionResult, boolean resolved, boolean fromServer) {
		this.versionCode = versionCode;
		this.accountAccessorBinder = accountAccessorBinder;
		this.connectionResult = connectionResult;
		this.resolved = resolved;
		this.fromServer = fromServer;
	}

	@Override
	public final boolean equals(Object other) {
		// A null argument falls through to return false; the identity check then skips the field
		// comparisons for the same object.
		if (other != null) {
			if (this == other)
				return true;
			if (!(other instanceof ResolveAccountRequest))
				return false;
			ResolveAccountRequest that = (ResolveAccountRequest) other;
			if (!connectionResult.equals(that.connectionResult))
				return false;
			AccountAccessor thisAccessor;
			// A null binder yields a null accessor rather than a proxy; the same wrapping is
			// repeated for the other request below.
			if (accountAccessorBinder == null)
				thisAccessor = null;
			else {
				int i = CursorUtil.initMarker;
				IInterface accountServiceInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
				thisAccessor = accountServiceInterface instanceof AccountAccessor ? (AccountAccessor) accountServiceInterface : new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor");
			}
			AccountAccessor thatAccessor;
			if (that.accountAccessorBinder == null)
				thatAccessor = null;
			else {
				int i = CursorUtil.initMarker;
				IInterface accountServiceInterface = that.accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
				thatAccessor = accountServiceInterface instanceof AccountAccessor ? (AccountAccessor) accountServiceInterface : new AccountAccessorProxy(that.accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor");
			}
			if (!ConfirmDialogs.equal(thisAccessor, thatAccessor))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = LayoutResources.beginHeader(parcel, 20293);
		LayoutResources.writeHeader(parcel, 1, 4);
		parcel.writeInt(versionCode);
		if (accountAccessorBinder != null) {
			// The binder is written inside its own nested header for field 2, opened before and
			// closed after writeStrongBinder; with a null binder no field 2 appears at all.
			int header2 = LayoutResources.beginHeader(parcel, 2);
			parcel.writeStrongBinder(accountAccessorBinder);
			LayoutResources.endHeader(parcel, header2);
		}
		LayoutResources.writeParcelable(parcel, 3, connectionResult, flags);
		LayoutResources.writeHeader(parcel, 4, 4);
		parcel.writeInt(resolved? 1: 0);
		LayoutResources.writeHeader(parcel, 5, 4);
		parcel.writeInt(fromServer? 1: 0);
		LayoutResources.endHeader(parcel, header);
	}
}
