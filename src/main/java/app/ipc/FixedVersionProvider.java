/*
 * Implements VersionProvider around a settable version field, which getVersion returns unchanged;
 * the no-argument constructor leaves it at 0.
 */
package app.ipc;

import android.content.Context;

/** Version provider returning a fixed version. */
public final class FixedVersionProvider implements VersionProvider {
    public int version;

    @Override
    public int checkVersion(Context context, String moduleName, boolean localOnly) {
        // Ignores all arguments and reports 0, whatever version is set.
        return 0;
    }

    @Override
    public int getVersion(Context context, String moduleName) {
        return version;
    }

    public FixedVersionProvider() {}

    public FixedVersionProvider(int version) {
        this.version = version;
    }
}
