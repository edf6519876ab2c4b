package com.ixbebex.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;

import app.adapter.WebViewClientHandler;
import app.binding.WebViewBinding;
import app.dialog.BindingActivity;
import app.grpc.CoinHelpLlmBinding;
import app.web.ExtraSupplier;
import app.web.FullScreenChromeClient;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Full-screen page for EXTRA_URL under a toolbar; the toolbar shows EXTRA_TITLE, or the page's own
 * title when none was given (FullScreenChromeClient kind 0). Links go through WebViewClientHandler
 * kind 3.
 */
public final class FullScreenWebActivity extends BindingActivity {
    public static final int initMarker = 0;
    public static final int companionState = 0;
    public static final int mode = 0;
    public static final int FLAG = 0;
    public static final int launchCode = 0;
    public static final int webFlag = 0;
    public static final int Companion = 0;

    /**
     * Both extras are read lazily, on the first getValue in onCreate, and not when the activity
     * object is constructed.
     */
    public final Lazy urlState = LazyKt.lazy(new ExtraSupplier(this, 0));
    public final Lazy titleState = LazyKt.lazy(new ExtraSupplier(this, 1));
    public WebView webView;

    @Override
    public final ViewBinding createBinding() {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_full_screen_web, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first view that is missing.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (toolbar != null) {
            CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbar);
            // The toolbar was found, so from here a failure can only mean the web view is missing.
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
            if (webView != null) {
                LinearLayout root = (LinearLayout) inflate;
                WebViewBinding webViewBinding = new WebViewBinding(root, toolbarBinding, webView);
                // The content view is set before the binding is returned, so the views in the
                // binding are already on screen.
                this.setContentView(root);
                return webViewBinding;
            }
        }
        // This is reached only when one of the two views is absent from the layout, and it always
        // throws.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebViewBinding webViewBinding = (WebViewBinding) this.binding;
        // When no title was given, the toolbar keeps its layout text until the chrome client
        // supplies the page's own title.
        String title = (String) titleState.getValue();
        if (title != null) {
            ((TextView) webViewBinding.innerBinding.titleView).setText(title);
        }
        ((View) webViewBinding.innerBinding.backButton).setOnClickListener(v -> finish());
        // The view is kept in a field so that back handling and onDestroy can reach it after
        // onCreate.
        WebView webView = this.webView = webViewBinding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClientHandler(this, 3));
        webView.setWebChromeClient(new FullScreenChromeClient(this, 0));
        webView.loadUrl((String) urlState.getValue());
    }

    @Override
    public final void onBackPressed() {
        // Back first walks the page history, and leaves the screen only when there is no earlier
        // page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The field is cleared after destroy, so a later back press skips the web view and goes
        // straight to the default handling.
        super.onDestroy();
        if (this.webView != null) {
            this.webView.destroy();
        }
        this.webView = null;
    }
}
