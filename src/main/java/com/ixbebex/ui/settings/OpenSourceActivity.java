/*
 * Shows a bundled credits page in a WebView under a toolbar with a title and back button.
 * createBinding inflates the layout, checks that the toolbar and WebView both exist and sets the
 * root as the content view. onCreate then configures the WebView and loads the local HTML page,
 * and onDestroy destroys the WebView and drops the reference.
 */
package com.ixbebex.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;
import com.google.android.material.datepicker.OooOOO_2;

import app.adapter.WebViewClientHandler;

import app.binding.WebBinding;

import app.dialog.BindingActivity;

import app.grpc.CoinHelpLlmBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceActivity extends BindingActivity {

    public WebView webView;


    @Override
    public final ViewBinding createBinding() {
        // id always holds the last view ID looked up, so if the toolbar is found but the WebView
        // is missing, the exception below names the WebView's resource and not the toolbar's.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_open_source, null, false);
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (toolbar != null) {
            CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbar);
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
            if (webView != null) {
                LinearLayout root = (LinearLayout) inflate;
                WebBinding webBinding = new WebBinding(root, toolbarBinding, webView);
                this.setContentView(root);
                return webBinding;
            }
        }

        // Any failed lookup falls through to here, and getResourceName turns the saved ID into a
        // readable name for the exception message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView txView = (TextView) ((WebBinding) this.binding).nestedBinding.title;
        txView.setText(R.string.label_about_us);

        ImageView imageView = (ImageView) ((WebBinding) this.binding).nestedBinding.backButton;
        imageView.setOnClickListener(new OooOOO_2(this, 25));

        txView.setText(getString(R.string.title_opensource));
        // The WebView is also kept in a field so that onDestroy can reach it after the binding
        // code has run.
        WebView webView = this.webView = ((WebBinding) this.binding).web;
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        WebView webView2 = this.webView;
        if ( webView2 != null ) {
            webView2.setWebViewClient(new WebViewClientHandler(this, 2));
        }

        WebView webView3 = this.webView;
        if ( webView3 != null ) {
            // The page comes from the html folder of the app's own bundled assets.
            webView3.loadUrl("file:android_asset/html/credits.html");
        }

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(this.webView!=null)
            this.webView.clearAnimation();

        if(this.webView!=null)
            this.webView.destroy();
        // Clearing the field after destroy keeps later code in this activity from touching a
        // WebView that can no longer be used.
        this.webView = null;
    }



    public static final int initialFlag = 0;
}
