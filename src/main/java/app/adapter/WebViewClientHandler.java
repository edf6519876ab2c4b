/*
 * Routes link taps and page events from several in-app WebViews, choosing the behaviour by the
 * integer type fixed at construction and casting target to the host that type expects. For link
 * navigation, each host type sorts the URL by scheme. Web links are loaded in the host's own
 * WebView, handed to an external browser, or sent out as a VIEW intent. Mail links become a SENDTO
 * intent, file links reopen through a helper, and other schemes go to any app that can resolve
 * them. Lifecycle and error callbacks defer to the base WebViewClient, except that type 0 shows
 * its host's dialog once a page finishes. The handler keeps no state beyond its two final fields,
 * though type 1 writes the current URL into its host.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.OpenSourceActivity;
import com.ixbebex.web.FullScreenWebActivity;
import com.ixbebex.web.PopupBrowserActivity;

import app.helper.CommonUtils;
import app.overlay2.BrowserWindow;
import app.raltatia.SharedWebHelper;

import java.util.Locale;
import java.util.Objects;


/**
 * The app's web-view client for its web screens (types 0 to 4). Types 5 and 6 were the QQ open
 * SDK's own clients merged in by the decompiler; they stand in WebViewClientHandlerLibraryCode.java,
 * out of the build.
 */
public final class WebViewClientHandler extends WebViewClient {

    // Selects which host the client serves; target is that host.
    public final int type;
    public final Object target;

    /**
     * The type and target must agree: 0 expects a PrivacyDialogFragment, 1 a BrowserWindow, 2 an
     * OpenSourceActivity, 3 a FullScreenWebActivity and 4 a PopupBrowserActivity. The callbacks
     * cast target without checking, so a mismatch throws ClassCastException on the first callback
     * that casts. Any type outside 0 to 4 makes every callback fall through to the base
     * WebViewClient.
     */
    public WebViewClientHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Returning true tells the WebView not to load the URL itself, while false lets it load
     * normally. A null request or null URL makes types 0 and 1 return false directly and leaves
     * handled false for types 2 to 4, so in both cases the WebView proceeds with its own load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Stays false unless a branch of types 2 to 4 claims the URL; types 0 and 1 return from
        // inside their branches instead.
        boolean handled = false;
        switch (type) {
            case 0:
                // Every intent for type 0 is started from the fragment's activity, and
                // requireActivity throws IllegalStateException if the fragment is detached when a
                // link is tapped.
                PrivacyDialogFragment fragment = (PrivacyDialogFragment) target;
                if (request != null && request.getUrl() != null) {
                    String scheme = request.getUrl().getScheme();
                    String path = request.getUrl().getPath();
                    Objects.toString(request.getUrl());
                    String scheme2 = request.getUrl().getScheme();
                    boolean isMailto = "mailto".equals(scheme2);
                    // Mail links are consumed whether or not any app resolves the SENDTO intent,
                    // so a mailto URL is never loaded in the WebView.
                    if (isMailto) {
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                        if (fragment.requireActivity().getPackageManager().resolveActivity(sendIntent, 0) != null) {
                            fragment.requireActivity().startActivity(sendIntent);
                        }
                        return true;
                    }
                    if (scheme2 != null) {
                        switch (scheme2) {
                            // For type 0, web links never open inside this WebView; they go to
                            // whichever app handles the VIEW intent.
                            case "http":
                            case "https":
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(request.getUrl());
                                fragment.requireActivity().startActivity(intent);
                                return true;
                            // File links are passed as a string to SharedWebHelper.openWebPage
                            // with the fragment's context instead of loading in place.
                            case "file":
                                Context fileContext = fragment.requireContext();
                                SharedWebHelper.openWebPage(fileContext, request.getUrl().toString());
                                return true;
                            // Returning true with no action swallows this custom scheme, so its
                            // URLs are neither loaded nor passed to another app; types 1, 3 and 4
                            // treat it the same way.
                            case "ixbebex":
                                return true;
                        }
                    }
                    // A null scheme and any scheme not matched above reach here. The URL is opened
                    // by another app when one resolves the VIEW intent; otherwise the base class
                    // decides.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(request.getUrl());
                    if (fragment.requireActivity().getPackageManager().resolveActivity(viewIntent, 0) != null) {
                        fragment.requireActivity().startActivity(viewIntent);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return false;
            case 1:
                BrowserWindow browserWindow = (BrowserWindow) target;
                // Type 1 starts every intent from the window's hostService context rather than
                // from an activity.
                Context context = browserWindow.hostService;
                if (request != null && request.getUrl() != null) {
                    String scheme3 = request.getUrl().getScheme();
                    if (scheme3 != null) {
                        switch (scheme3) {
                            case "ixbebex":
                                return true;
                            case "http":
                            case "https":
                                // Lowercasing makes the suffix test case-insensitive: a URL ending
                                // in Report.PDF becomes report.pdf and is sent out. The test
                                // checks the end of the whole string, so a URL ending in
                                // file.pdf?x=1 or in a.docx does not match and loads in place.
                                String lowerUrl = request.getUrl().toString().toLowerCase(Locale.ROOT);
                                // Documents and archives are handed to another app.
                                if (lowerUrl.endsWith(".pdf") || lowerUrl.endsWith(".doc") || lowerUrl.endsWith(".zip")) {
                                    Uri url = request.getUrl();
                                    Intent intent2 = new Intent();
                                    intent2.setAction("android.intent.action.VIEW");
                                    intent2.setData(url);
                                    intent2.addFlags(268435456);
                                    context.startActivity(intent2);
                                } else {
                                    // The URL is recorded on the window and copied into the url
                                    // field of urlInput before loading, so the shown address
                                    // follows in-page navigation. Each view step is skipped when
                                    // its view is null.
                                    browserWindow.currentUrl = request.getUrl().toString();
                                    View view2 = browserWindow.urlInput;
                                    if (view2 != null) {
                                        TextView textView = (TextView) ((EditText) view2.findViewById(R.id.url));
                                        if (textView != null) {
                                            textView.setText(browserWindow.currentUrl);
                                        }
                                    }
                                    WebView webView = browserWindow.webView;
                                    if (webView != null) {
                                        webView.loadUrl(request.getUrl().toString());
                                    }
                                }
                                // The load was started explicitly above, so returning true stops
                                // the WebView from also running its own load of the same URL.
                                return true;
                        }
                    }
                    // Type 1 has no mail or file branch, so mailto, file, null and unknown schemes
                    // all come here and go either to a resolvable VIEW intent or to the base
                    // class.
                    Intent viewIntent3 = new Intent(Intent.ACTION_VIEW);
                    viewIntent3.setData(request.getUrl());
                    viewIntent3.addFlags(268435456);
                    if (context.getPackageManager().resolveActivity(viewIntent3, 0) != null) {
                        context.startActivity(viewIntent3);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return false;
            case 2:
                OpenSourceActivity openSourceActivity = (OpenSourceActivity) target;
                if (request != null && request.getUrl() != null) {
                    String scheme4 = request.getUrl().getScheme();
                    // Type 2 splits only on web versus non-web, and a null scheme counts as
                    // non-web and takes the VIEW-intent path.
                    if (scheme4 == null || (!scheme4.equals("http") && !scheme4.equals("https"))) {
                        Intent viewIntent4 = new Intent(Intent.ACTION_VIEW);
                        viewIntent4.setData(request.getUrl());
                        if (openSourceActivity.getPackageManager().resolveActivity(viewIntent4, 0) != null) {
                            openSourceActivity.startActivity(viewIntent4);
                            handled = true;
                        } else {
                            handled = super.shouldOverrideUrlLoading(view, request);
                        }
                    } else {
                        request.getUrl().toString().toLowerCase(Locale.ROOT);
                        Uri url2 = request.getUrl();
                        // Every http or https link, document or not, leaves the activity through
                        // SharedWebHelper.openInExternalBrowser, so no web link is followed inside
                        // this WebView.
                        SharedWebHelper.openInExternalBrowser(openSourceActivity, url2);
                        handled = true;
                    }
                }
                return handled;
            case 3:
                FullScreenWebActivity fullScreenWebActivity = (FullScreenWebActivity) target;
                if (request != null && request.getUrl() != null) {
                    // Types 3 and 4 share one layout. Mail, web, file and the custom scheme get
                    // their own branches, while the default case and a null scheme both fall back
                    // to a resolvable VIEW intent or the base class.
                    String scheme5 = request.getUrl().getScheme();
                    if (scheme5 != null) {
                        switch (scheme5) {
                            case "mailto":
                                Intent sendIntent3 = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                                if (fullScreenWebActivity.getPackageManager().resolveActivity(sendIntent3, 0) != null) {
                                    fullScreenWebActivity.startActivity(sendIntent3);
                                }
                                handled = true;
                                break;
                            case "http":
                            case "https":
                                String lowerCase = request.getUrl().toString().toLowerCase(Locale.ROOT);
                                // This is the negated document test: anything not ending in .pdf,
                                // .doc or .zip loads in the activity's own WebView. True is
                                // returned even when that WebView is null, in which case the link
                                // goes nowhere.
                                if (!lowerCase.endsWith(".pdf") && !lowerCase.endsWith(".doc") && !lowerCase.endsWith(".zip")) {
                                    WebView webView2 = fullScreenWebActivity.webView;
                                    if (webView2 != null) {
                                        webView2.loadUrl(request.getUrl().toString());
                                    }
                                    handled = true;
                                } else {
                                    Uri url3 = request.getUrl();
                                    // Type 3 sends documents through
                                    // SharedWebHelper.openInExternalBrowser, where types 1 and 4
                                    // build the VIEW intent by hand.
                                    SharedWebHelper.openInExternalBrowser(fullScreenWebActivity, url3);
                                    handled = true;
                                }
                                break;
                            case "file":
                                String fileUrl = request.getUrl().toString();
                                // File links reopen through SharedWebHelper.openWebPage with the
                                // activity as context.
                                SharedWebHelper.openWebPage(fullScreenWebActivity, fileUrl);
                                handled = true;
                                break;
                            case "ixbebex":
                                handled = true;
                                break;
                            default:
                                Intent viewIntent5 = new Intent(Intent.ACTION_VIEW);
                                viewIntent5.setData(request.getUrl());
                                if (fullScreenWebActivity.getPackageManager().resolveActivity(viewIntent5, 0) != null) {
                                    fullScreenWebActivity.startActivity(viewIntent5);
                                    handled = true;
                                } else {
                                    handled = super.shouldOverrideUrlLoading(view, request);
                                }
                                break;
                        }
                    } else {
                        Intent viewIntent6 = new Intent(Intent.ACTION_VIEW);
                        viewIntent6.setData(request.getUrl());
                        if (fullScreenWebActivity.getPackageManager().resolveActivity(viewIntent6, 0) != null) {
                            fullScreenWebActivity.startActivity(viewIntent6);
                            handled = true;
                        } else {
                            handled = super.shouldOverrideUrlLoading(view, request);
                        }
                    }
                }
                return handled;
            case 4:
                PopupBrowserActivity popupBrowserActivity = (PopupBrowserActivity) target;
                if (request != null && request.getUrl() != null) {
                    String scheme6 = request.getUrl().getScheme();
                    if (scheme6 != null) {
                        switch (scheme6) {
                            case "mailto":
                                Intent sendIntent4 = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                                if (popupBrowserActivity.getPackageManager().resolveActivity(sendIntent4, 0) != null) {
                                    popupBrowserActivity.startActivity(sendIntent4);
                                }
                                handled = true;
                                break;
                            case "http":
                            case "https":
                                String lowerCase2 = request.getUrl().toString().toLowerCase(Locale.ROOT);
                                // The same suffix test as type 3: for example, a URL ending in
                                // Notes.ZIP lowercases to notes.zip and goes to the external
                                // intent below.
                                if (!lowerCase2.endsWith(".pdf") && !lowerCase2.endsWith(".doc") && !lowerCase2.endsWith(".zip")) {
                                    WebView webView3 = popupBrowserActivity.webView;
                                    if (webView3 != null) {
                                        webView3.loadUrl(request.getUrl().toString());
                                    }
                                    handled = true;
                                } else {
                                    Uri url4 = request.getUrl();
                                    // A failure to start the VIEW intent, such as
                                    // ActivityNotFoundException when no app handles it, is caught
                                    // and logged under the PopupBrowserActivity tag. The link
                                    // still counts as handled.
                                    try {
                                        Intent browserIntent = new Intent();
                                        browserIntent.setAction("android.intent.action.VIEW");
                                        browserIntent.setData(url4);
                                        popupBrowserActivity.startActivity(browserIntent);
                                    } catch (Exception e) {
                                        CommonUtils.logConcatenated("openInExternalBrowser error:", e, "PopupBrowserActivity", e);
                                    }
                                    handled = true;
                                }
                                break;
                            case "file":
                                // File links go to OooO0Oo_2.openPopupBrowser with the URL string
                                // and false as the last argument.
                                OooO0Oo_2.openPopupBrowser(popupBrowserActivity, request.getUrl().toString(), false);
                                handled = true;
                                break;
                            case "ixbebex":
                                handled = true;
                                break;
                            default:
                                Intent viewIntent7 = new Intent(Intent.ACTION_VIEW);
                                viewIntent7.setData(request.getUrl());
                                if (popupBrowserActivity.getPackageManager().resolveActivity(viewIntent7, 0) != null) {
                                    popupBrowserActivity.startActivity(viewIntent7);
                                    handled = true;
                                } else {
                                    handled = super.shouldOverrideUrlLoading(view, request);
                                }
                                break;
                        }
                    } else {
                        Intent viewIntent8 = new Intent(Intent.ACTION_VIEW);
                        viewIntent8.setData(request.getUrl());
                        if (popupBrowserActivity.getPackageManager().resolveActivity(viewIntent8, 0) != null) {
                            popupBrowserActivity.startActivity(viewIntent8);
                            handled = true;
                        } else {
                            handled = super.shouldOverrideUrlLoading(view, request);
                        }
                    }
                }
                return handled;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * This string-URL overload defers to the base class for every type, so the scheme routing
     * above applies only where the WebView calls the WebResourceRequest overload.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (type) {
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * The older error callback defers to the base class for every type.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.type) {
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    /**
     * Every branch ends in the base implementation, which cancels the request. As a result, a page
     * with a certificate error is not loaded in any of these WebViews.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String prefix = "-->onReceivedSslError ";
        switch (this.type) {
            case 1:
                String tag = ((BrowserWindow) this.target).tag;
                new StringBuilder("onReceivedSslError: ").append(error);
                super.onReceivedSslError(view, handler, error);
                break;
            case 3:
                new StringBuilder("onReceivedSslError: ").append(error);
                super.onReceivedSslError(view, handler, error);
                break;
            case 4:
                Objects.toString(error);
                super.onReceivedSslError(view, handler, error);
                break;
            default:
                super.onReceivedSslError(view, handler, error);
                break;
        }
    }

    /**
     * No type changes error handling; every branch passes the error on to the base class.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.type) {
            case 1:
                String tag = ((BrowserWindow) this.target).tag;
                new StringBuilder("onReceivedError: ").append(error);
                super.onReceivedError(view, request, error);
                break;
            case 2:
            default:
                super.onReceivedError(view, request, error);
                break;
            case 3:
                new StringBuilder("onReceivedError: ").append(error);
                super.onReceivedError(view, request, error);
                break;
            case 4:
                error.toString();
                super.onReceivedError(view, request, error);
                break;
        }
    }

    /**
     * For every type, page starts reach the base class unchanged.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 1:
                String tag = ((BrowserWindow) this.target).tag;
                new StringBuilder("onPageStarted: ").append(url);
                super.onPageStarted(view, url, favicon);
                break;
            case 2:
            default:
                super.onPageStarted(view, url, favicon);
                break;
            case 3:
                new StringBuilder("onPageStarted: ").append(url);
                super.onPageStarted(view, url, favicon);
                break;
            case 4:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    /**
     * Type 0 is the only type with its own effect on page finish; all other types just call the
     * base class.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 0:
                PrivacyDialogFragment privacyDialogFragment = (PrivacyDialogFragment) this.target;
                super.onPageFinished(view, url);
                // The conditions are checked left to right and stop at the first failure, so
                // isAdded is tested before requireActivity, which would throw for a detached
                // fragment. A null url, or a destroyed or finishing activity, also skips showing
                // the dialog.
                if (url != null && privacyDialogFragment.isAdded() && !privacyDialogFragment.requireActivity().isDestroyed() && !privacyDialogFragment.requireActivity().isFinishing()) {
                    Dialog dialog = privacyDialogFragment.dialog;
                    dialog.show();
                }
                break;
            case 1:
                String tag = ((BrowserWindow) this.target).tag;
                new StringBuilder("onPageFinished: ").append(url);
                super.onPageFinished(view, url);
                break;
            case 2:
            default:
                super.onPageFinished(view, url);
                break;
            case 3:
                new StringBuilder("onPageFinished: ").append(url);
                super.onPageFinished(view, url);
                break;
            case 4:
                super.onPageFinished(view, url);
                break;
        }
    }
}
