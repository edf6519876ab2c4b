/*
 * Parcelable request record holding package name, scopes, extras, account, feature lists and
 * flags. The constructor replaces null arrays and extras with shared empty arrays or a new Bundle,
 * then chooses by versionCode how to get the account: below 2 it asks a remote account accessor
 * binder, otherwise it keeps both the binder and the given account. Writing is handed to
 * TypedParcelCreator.writeServiceRequest.
 */
package account.service;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import app.core.VersionInfo;
import lorrirex.TypedParcelCreator;
import safeparcel.StateBase;

public final class GetServiceRequest extends StateBase {

	/**
	 * Shared zero-length arrays stand in for null feature and scope lists; they are assigned in
	 * the static initializer.
	 */
	public static final VersionInfo[] EMPTY_FEATURES;
	public static final Scope[] EMPTY_SCOPES;

	public static final Parcelable.Creator<GetServiceRequest> CREATOR = new TypedParcelCreator(24);

	/**
	 * Set only when versionCode is 2 or higher; for older versions it stays null and the account
	 * is resolved instead.
	 */
	public IBinder accountBinder;
	public Account account;
	public final int clientFlags;
	public boolean notifyOnConnect;
	public final int contextId;
	public Bundle extras;
	public final int versionCode;
	public String packageName;
	public final int protocolVersion;

	public VersionInfo[] requiredFeatures;
	public Scope[] scopes;
	public final boolean useDefaultAccount;
	public final String attributionTag;

	public VersionInfo[] optionalFeatures;

	public GetServiceRequest(int versionCode, int protocolVersion, int clientFlags, String packageName, IBinder accountAccessorBinder, Scope[] scopes, Bundle extras, Account account, VersionInfo[] requiredFeatures, VersionInfo[] optionalFeatures, boolean useDefaultAccount, int contextId, boolean notifyOnConnect, String attributionTag) {

		// Nulls are normalized first, so these four fields are non-null after construction:
		// passing scopes as null stores EMPTY_SCOPES, and extras as null stores a fresh empty
		// Bundle.
		scopes = scopes == null? EMPTY_SCOPES: scopes;
		extras = extras == null? new Bundle(): extras;
		requiredFeatures = requiredFeatures == null? EMPTY_FEATURES: requiredFeatures;
		optionalFeatures = optionalFeatures == null? EMPTY_FEATURES: optionalFeatures;

		this.versionCode = versionCode;
		this.protocolVersion = protocolVersion;
		this.clientFlags = clientFlags;
		// When the name equals this literal, the literal itself is stored, so the field holds the
		// interned constant instance.
		if ("com.google.android.gms".equals(packageName))
			packageName = "com.google.android.gms";
		this.packageName = packageName;
		// Example: versionCode 1 with a non-null binder ignores the account argument and resolves
		// one remotely; versionCode 2 keeps both arguments as given.
		if (versionCode < 2) {
			Account resolvedAccount = null;
			if (accountAccessorBinder != null) {
				int i = CursorUtil.initMarker;
				IInterface accessorInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
				// queryLocalInterface returns the local object when the binder lives in this
				// process; otherwise a proxy wraps the binder for cross-process calls.
				AccountAccessor accessor = accessorInterface instanceof AccountAccessor ? (AccountAccessor) accessorInterface : new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor");
				if (accessor != null) {
					// Resolves the account through the remote accessor, restoring the caller identity afterwards
					long identity = Binder.clearCallingIdentity();
					try {
						zza proxy = accessor instanceof AccountAccessorProxy ? (AccountAccessorProxy) accessor : new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor");
						Parcel parcel = proxy.zza();
						Parcel reply = proxy.zzB(2, parcel);
						// The reply is decoded with Account.CREATOR; if a RemoteException is
						// thrown, a warning is logged and the account stays null.
						resolvedAccount = (Account) zzc.zza(reply, Account.CREATOR);
						reply.recycle();
					} catch (RemoteException e) {
						Log.w("AccountAccessor", "Remote account accessor probably died");
					} finally {
						Binder.restoreCallingIdentity(identity);
					}
				}
			}
			this.account = resolvedAccount;
		} else {
			this.accountBinder = accountAccessorBinder;
			this.account = account;
		}
		this.scopes = scopes;
		this.extras = extras;
		this.requiredFeatures = requiredFeatures;
		this.optionalFeatures = optionalFeatures;
		this.useDefaultAccount = useDefaultAccount;
		this.contextId = contextId;
		this.notifyOnConnect = notifyOnConnect;
		this.attributionTag = attributionTag;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		TypedParcelCreator.writeServiceRequest(this, parcel, i);
	}

	static {
		EMPTY_SCOPES = new Scope[0];
		EMPTY_FEATURES = new VersionInfo[0];
	}
}
