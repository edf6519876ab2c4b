package app.ocr.callbacks;

import androidx.lifecycle.OoooOO0_2;

/**
 * The case of Callback.invoke as it stood there: an AndroidX lifecycle factory step (kind 0) that
 * the decompiler merged into that class. Nothing in the app creates kind 0, and it needs the
 * library's internal class, so this file is kept out of the build (build-excludes.txt, README).
 */
abstract class CallbackLibraryCode {
    public int kind;

    public final Object invoke() {
        // Only kind 0 builds an object; every other kind returns null.
        switch (this.kind) {
            case 0:
                return new OoooOO0_2();
            default:
                return null;
        }
    }
}
