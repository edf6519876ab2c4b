package com.ixbebex.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbebex.i18n.R;

import app.adapter.WebViewClientHandler;
import app.web.CloseClickListener;

/**
 * Page for EXTRA_URL in a window over the current screen; the close button (CloseClickListener
 * kind 0) and the dimmed area around the window (kind 1) close it. Links go through
 * WebViewClientHandler kind 4.
 */
public final class PopupBrowserActivity extends AppCompatActivity {
    public static final int initMarker = 0;

    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_popup_browser);
        findViewById(R.id.closeButton).setOnClickListener(new CloseClickListener(this, 0));
        findViewById(R.id.popupOutside).setOnClickListener(new CloseClickListener(this, 1));
        // The chrome client below captures this view. Every non-null page title replaces its text,
        // and null titles leave the last one in place.
        TextView titleView = findViewById(R.id.popupTitle);
        WebView webView = this.webView = findViewById(R.id.popupWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClientHandler(this, 4));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null) {
                    titleView.setText(title);
                }
            }
        });
        // With no EXTRA_URL, nothing is loaded, but the window still opens and can be closed.
        String url = getIntent().getStringExtra("EXTRA_URL");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the page history first, and closes the popup only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            this.webView.destroy();
        }
        // Cleared after destroy, so back handling no longer touches the destroyed view.
        this.webView = null;
    }
}
