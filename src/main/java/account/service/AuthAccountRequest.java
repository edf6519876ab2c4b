/*
 * Immutable parcelable request carrying a version code, an account, an int resolution value and a
 * sign-in account. writeToParcel lays these out as numbered fields 1 to 4 inside one enclosing
 * header, and the CREATOR, built from the shared creator class, handles reading back.
 */
package account.service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import layout.LayoutResources;
import lorrirex.TypedParcelCreator;
import safeparcel.StateBase;

public final class AuthAccountRequest extends StateBase {

	public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new TypedParcelCreator(19);

	public final int versionCode;

	public final Account account;

	public final int resolution;

	public final GoogleSignInAccount signInAccount;

	public AuthAccountRequest(int versionCode, Account account, int resolution, GoogleSignInAccount signInAccount) {
		this.versionCode = versionCode;
		this.account = account;
		this.resolution = resolution;
		this.signInAccount = signInAccount;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The returned value must be passed to endHeader after the last field, so every field
		// write has to sit between these two calls.
		int header = LayoutResources.beginHeader(parcel, 20293);
		LayoutResources.writeHeader(parcel, 1, 4);
		parcel.writeInt(versionCode);
		// Object fields go through writeParcelable with their field number, with no separate
		// writeHeader call before them.
		LayoutResources.writeParcelable(parcel, 2, account, flags);
		LayoutResources.writeHeader(parcel, 3, 4);
		parcel.writeInt(resolution);
		LayoutResources.writeParcelable(parcel, 4, signInAccount, flags);
		LayoutResources.endHeader(parcel, header);
	}

}
