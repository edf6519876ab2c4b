package app.raltatia;

import android.os.Bundle;

import app.archive.Utf8Encoder;

/**
 * The QQ open SDK's result reports as they stood in SharedWebHelper (decompiled library code the
 * shrinker merged there): they build the report bundle and hand it to the SDK's report manager,
 * which stands in TapActionSettingsLibraryCode. Nothing in the app calls them, so this file is kept
 * out of the build (build-excludes.txt, README).
 */
final class SharedWebHelperLibraryCode {
    public static void sendResultEvent(String str, String str2, String str3, String str4) {
        Bundle bundle = Utf8Encoder.buildBundle(str, "1", str3, "2", str2, "", "0", "0", "", "", "");
        bundle.putString("result", str4);
        // Passing false means this report is sent only when the frequency draw in reportVia
        // passes.
        TapActionSettingsLibraryCode.getInstance().reportVia(bundle, str2, false);
    }

    public static void sendFinalResultEvent(String str, String str2, String str3) {
        Bundle bundle = Utf8Encoder.buildBundle(str, "1", "7", "2", str2, "", "", "", "", "", "");
        bundle.putString("result", str3);
        // Passing true makes reportVia send the final result whatever the frequency draw gives.
        TapActionSettingsLibraryCode.getInstance().reportVia(bundle, str2, true);
    }
}
