/*
 * Declares two version queries for a named module; checkVersion adds a localOnly flag.
 */
package app.ipc;

import android.content.Context;

/** Reports module versions. */
public interface VersionProvider {
    int checkVersion(Context context, String moduleName, boolean localOnly);

    int getVersion(Context context, String moduleName);
}
