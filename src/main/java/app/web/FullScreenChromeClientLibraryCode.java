package app.web;

import android.webkit.ConsoleMessage;

import com.tencent.open.c;

/**
 * Kind 1 of FullScreenChromeClient's console callbacks, as they stood there: the QQ SDK's JsDialog
 * console logging that the decompiler merged into that class (kind 1 served the dialog owner of
 * type c). Nothing in the tree creates a FullScreenChromeClient with this kind, and it needs the
 * SDK's internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class FullScreenChromeClientLibraryCode {
    /**
     * Returns true only when kind 1 handled a non-null message; any other kind returns false, so
     * the platform's default console handling runs.
     */
    static boolean onConsoleMessage(Object owner, int kind, ConsoleMessage message) {
        switch (kind) {
            case 1:
                // A null message returns false, letting the platform handle it.
                if (message == null) {
                    return false;
                }
                o0O0oo0O.OooO00o_2.Oooo0o("openSDK_LOG.JsDialog", "WebChromeClient onConsoleMessage" + message.message() + " -- From  111 line " + message.lineNumber() + " of " + message.sourceId());
                ((c) owner).OooO00o(message.message());
                return true;
            default:
                return false;
        }
    }

    static void onConsoleMessage(Object owner, int kind, String message, int lineNumber, String sourceID) {
        switch (kind) {
            case 1:
                // The older console callback is only logged for kind 1, not forwarded to the
                // owner.
                o0O0oo0O.OooO00o_2.Oooo0o("openSDK_LOG.JsDialog", "WebChromeClient onConsoleMessage" + message + " -- From 222 line " + lineNumber + " of " + sourceID);
                return;
            default:
                return;
        }
    }
}
