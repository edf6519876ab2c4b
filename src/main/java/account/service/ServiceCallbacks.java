/*
 * Binder interface type for service callbacks, declaring no methods itself.
 */
package account.service;

import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {}
