package app.web;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixbebex.web.FullScreenWebActivity;
import com.tencent.open.c;

import app.binding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 serves the full screen web activity, kind 1 the dialog owner of type c; other kinds fall
 * back to the platform behaviour.
 */
public final class FullScreenChromeClient extends WebChromeClient {
    public final int kind;
    public final Object owner;

    public FullScreenChromeClient(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String str) {
        switch (kind) {
            case 0:
                FullScreenWebActivity fullScreenWebActivity = (FullScreenWebActivity) owner;
                super.onReceivedTitle(webView, str);
                if (str != null) {
                    int i = FullScreenWebActivity.initMarker;
                    // The page title is shown only when no title came from the intent, so an
                    // explicit title is never overwritten.
                    if (((String) fullScreenWebActivity.titleState.getValue()) == null) {
                        ViewBinding viewBinding = fullScreenWebActivity.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((TextView) ((WebViewBinding) viewBinding).innerBinding.titleView).setText(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage message) {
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
                return super.onConsoleMessage(message);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        switch (kind) {
            case 1:
                // The older console callback is only logged for kind 1, not forwarded to the
                // owner.
                o0O0oo0O.OooO00o_2.Oooo0o("openSDK_LOG.JsDialog", "WebChromeClient onConsoleMessage" + message + " -- From 222 line " + lineNumber + " of " + sourceID);
                return;
            default:
                super.onConsoleMessage(message, lineNumber, sourceID);
                return;
        }
    }
}
