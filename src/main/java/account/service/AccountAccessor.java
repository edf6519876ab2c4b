/*
 * Binder interface type for the account accessor; declares no methods itself.
 */
package account.service;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {}
