/*
 * Wraps a LinearLayout root, a nested CoinHelpLlmBinding and a WebView in final fields; getRoot
 * returns the root so the web view travels with its container.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class WebViewBinding implements RootBinding {
    public final CoinHelpLlmBinding innerBinding;
    public final LinearLayout rootView;
    public final WebView webView;

    public WebViewBinding(LinearLayout linearLayout, CoinHelpLlmBinding coinHelpLlmBinding, WebView webView) {
        this.rootView = linearLayout;
        this.innerBinding = coinHelpLlmBinding;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
