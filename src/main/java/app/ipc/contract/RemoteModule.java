/*
 * A binder interface with no methods of its own, returned by the module calls.
 */
package app.ipc.contract;

import android.os.IInterface;

public interface RemoteModule extends IInterface {
}
