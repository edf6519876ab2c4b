package app.ipc;

import android.content.Context;

import modules.ModuleHandle;

/**
 * Loads named modules, asking a version provider which version to use.
 */
public interface ModuleLoader {
    /** Returns a handle for the named module, using the supplied version provider. */
    ModuleHandle loadModule(Context context, String moduleName, VersionProvider versionProvider);
}
