/*
 * WebView client for the popup browser that decides where each link goes. Web links load inside
 * the view unless they end in a document or archive extension. The one custom scheme in the switch
 * is consumed, mail links go to a mail app, and other schemes go to any app that can view them.
 * When no title was supplied, the page title fills the title view once loading finishes. The other
 * callbacks defer to WebViewClient.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.Locale;

import databinding.BrowserDialogViews;
import app.helper.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PopupWebViewClient extends WebViewClient {
    public final Context context;
    public final String title;
    public final BrowserDialogViews holder;

    public PopupWebViewClient(Context context, String str, BrowserDialogViews browserDialogViews) {
        this.context = context;
        this.title = str;
        this.holder = browserDialogViews;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        new StringBuilder("onPageFinished: ").append(url);
        super.onPageFinished(view, url);
        CharSequence charSequence = this.title;
        // A null or empty configured title lets the page title through. A non-empty one is kept
        // and the page title is ignored.
        if (charSequence == null || charSequence.length() == 0) {
            String str = view != null ? view.getTitle() : null;
            if (str != null) {
                ((TextView) this.holder.titleView).setText(str);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        new StringBuilder("onPageStarted: ").append(url);
        super.onPageStarted(view, url, favicon);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        new StringBuilder("onReceivedError: ").append(error);
        super.onReceivedError(view, request, error);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        new StringBuilder("onReceivedSslError: ").append(error);
        super.onReceivedSslError(view, handler, error);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        Uri url;
        // Returning false for a missing request or URL lets the WebView load it itself.
        if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) {
            return false;
        }
        String scheme = url.getScheme();
        Context context = this.context;
        if (scheme != null) {
            switch (scheme) {
                case "http":
                case "https":
                    String url2 = url.toString();
                    Intrinsics.checkNotNullExpressionValue(url2, "toString(...)");
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCase = url2.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Matching is done on the lower-cased full URL, so .PDF matches, but a query
                    // after the extension, as in file.pdf?x=1, does not.
                    if (lowerCase.endsWith(".pdf") || lowerCase.endsWith(".doc") || lowerCase.endsWith(".zip")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(url);
                            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the
                            // context starting the activity may not be an activity.
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            // Any failure, such as no app to open the file, is logged and still
                            // reported as handled, so the WebView does not load the file.
                            CommonUtils.logConcatenated("openInExternalBrowser error:", e, "PopupBrowserDialog", e);
                            return true;
                        }
                    } else if (view != null) {
                        // Loading by hand and returning true keeps the page in this view. With a
                        // null view the link is dropped.
                        view.loadUrl(url.toString());
                        return true;
                    } else {
                        return true;
                    }
                // Consumed with no action, so these links neither load nor open another app.
                case "ixbebex":
                    return true;
                case "file":
                    if (view != null) {
                        view.loadUrl(url.toString());
                        return true;
                    }
                    return true;
                case "mailto":
                    Intent intent2 = new Intent("android.intent.action.SENDTO", url);
                    // The mail intent starts only if an activity resolves it, and either way the
                    // link is consumed.
                    if (context.getPackageManager().resolveActivity(intent2, 0) != null) {
                        context.startActivity(intent2);
                    }
                    return true;
            }
        }
        // Unknown or null schemes, such as tel, go to any resolving app. If none resolves, the
        // default WebViewClient decision applies.
        Intent intent3 = new Intent("android.intent.action.VIEW");
        intent3.setData(url);
        if (context.getPackageManager().resolveActivity(intent3, 0) != null) {
            context.startActivity(intent3);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, webResourceRequest);
    }
}
