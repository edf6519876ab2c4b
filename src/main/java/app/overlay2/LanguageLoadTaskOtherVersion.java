package app.overlay2;

import com.ixbebex.pocr_native.NativeLib;
import functions.ResultCallback;

/**
 * Kinds 2 to 7 of LanguageLoadTask.run, as they stood there: calls into a NativeLib of another
 * version (warmUp, prepare, reloadModels, loadModels, initialize and release, each with a
 * callback). The tree's NativeLib has none of them and nothing creates a LanguageLoadTask with
 * these kinds, so this file is kept out of the build (build-excludes.txt, README).
 */
final class LanguageLoadTaskOtherVersion {
    /**
     * The kind selects a single NativeLib call, and the callback is passed to it untouched.
     */
    static void run(int kind, ResultCallback callback) {
        // Kinds outside 2 to 7 return without calling anything, so the callback is never invoked.
        switch (kind) {
            case 2:
                // Kinds 2 to 7 forward the callback straight to NativeLib; any ordering between
                // these steps is up to the caller.
                NativeLib.warmUp(callback);
                return;
            case 3:
                NativeLib.prepare(callback);
                return;
            case 4:
                NativeLib.reloadModels(callback);
                return;
            case 5:
                NativeLib.loadModels(callback);
                return;
            case 6:
                NativeLib.initialize(callback);
                return;
            case 7:
                NativeLib.release(callback);
                return;
        }
    }
}
