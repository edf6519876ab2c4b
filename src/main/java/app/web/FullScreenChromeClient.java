/*
 * Chrome client whose behaviour depends on kind. With kind 0 the owner is a FullScreenWebActivity,
 * and page titles fill its title view unless the activity already holds a title. All other kinds
 * pass every callback to WebChromeClient. Both console-message overloads defer to the platform for
 * every kind.
 */
package app.web;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixbebex.web.FullScreenWebActivity;

import app.binding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 serves the full screen web activity; other kinds fall back to the platform behaviour.
 * Kind 1 (the QQ SDK's JsDialog console logging) stands in FullScreenChromeClientLibraryCode.
 */
public final class FullScreenChromeClient extends WebChromeClient {
    /**
     * Typed Object. Kind 0 requires a FullScreenWebActivity, and any other object throws
     * ClassCastException on the first title.
     */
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
                    // A non-null titleState value means the page title is ignored; only null lets
                    // the received title replace the text. The binding must be set by now, or
                    // checkNotNull throws.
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
            default:
                return super.onConsoleMessage(message);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        switch (kind) {
            default:
                super.onConsoleMessage(message, lineNumber, sourceID);
                return;
        }
    }
}
