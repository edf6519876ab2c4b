/*
 * Builds a vertical payment web screen: a 48dp title bar with back button, divider, one-line title
 * and refresh button, then a 2dp progress bar, then a WebView filling the rest. The constructor
 * sets up the WebView's settings and user agent but installs no WebView clients; those appear only
 * when setWebClientProxy and setChromeProxy receive non-null listeners, and taps do nothing until
 * setWebEventProxy supplies one. Installed clients read the current proxy field on each callback.
 * ViewConfig decides once whether the title bar shows and whether progress is drawn.
 */
package com.alipay.sdk.m.webview;

import lorrirex.MessageBuilder;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.m.model.SdkConfig;
import com.alipay.sdk.m.util.DeviceUtils;
import com.alipay.sdk.m.util.DrawableUtils;

import java.lang.reflect.Method;

public class H5WebLayout extends LinearLayout {
    /**
     * Static and bound to the main looper, so re-enable tasks posted from tap handling run on the
     * UI thread for every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ViewConfig config;
    /**
     * Captured once from the activity's display metrics; every pixel size in this layout comes
     * from dpToPx multiplying by it.
     */
    public final float density;
    /**
     * Null until setWebEventProxy is called; while null, taps on both buttons are ignored and the
     * buttons stay enabled.
     */
    public WebEventListener eventProxy;
    public WebChromeListener chromeProxy;
    public WebClientListener clientProxy;

    public final TextView titleView;
    public final ImageView backButton;
    public final ImageView refreshButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    public H5WebLayout(H5PayActivity h5PayActivity, ViewConfig viewConfig) {
        super(h5PayActivity, null);

        // One listener serves both buttons and tells them apart by reference; it disables the
        // tapped view and posts an EnableViewTask 256 ms later, so a burst of quick taps triggers
        // a single dispatch.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                WebEventListener webEventListener = eventProxy;
                if (webEventListener == null) {
                    return;
                }
                v.setEnabled(false);
                mainHandler.postDelayed(new EnableViewTask(v), 256);
                if (v == backButton) {
                    webEventListener.onBackClicked();
                    return;
                }
                if (v == refreshButton) {
                    webEventListener.onRefreshClicked(H5WebLayout.this);
                }
            }
        };

        this.config = viewConfig;
        // Must be assigned before the first dpToPx call below; while the field is still 0, every
        // converted size would be 0.
        this.density = h5PayActivity.getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.VERTICAL);

        LinearLayout linearLayout = new LinearLayout(h5PayActivity);
        linearLayout.setBackgroundColor(-218103809);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Hiding this container hides the whole bar, title and refresh button included, not just
        // the back button.
        linearLayout.setVisibility(viewConfig.backButtonVisible ? View.VISIBLE : View.GONE);

        backButton = new ImageView(h5PayActivity);
        backButton.setOnClickListener(clickListener);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setImageDrawable(DrawableUtils.decodeDrawable(h5PayActivity, "iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg=="));
        // 12dp of padding per side widens the tap area; at density 2.0 that is 24 px each side.
        backButton.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        linearLayout.addView(backButton, new LinearLayout.LayoutParams(-2, -2));

        View view = new View(h5PayActivity);
        view.setBackgroundColor(-2500135);
        linearLayout.addView(view, new LinearLayout.LayoutParams(dpToPx(1), dpToPx(25)));

        titleView = new TextView(h5PayActivity);
        titleView.setTextColor(-15658735);
        titleView.setTextSize(17.0f);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(dpToPx(17), 0, 0, 0);
        // Weight 1 lets the title take the bar's spare width; one line with END ellipsis trims
        // long page titles.
        layoutParams.weight = 1.0f;
        linearLayout.addView(titleView, layoutParams);

        refreshButton = new ImageView(h5PayActivity);
        refreshButton.setOnClickListener(clickListener);
        refreshButton.setScaleType(ImageView.ScaleType.CENTER);
        refreshButton.setImageDrawable(DrawableUtils.decodeDrawable(h5PayActivity,
                "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII="));
        refreshButton.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        linearLayout.addView(refreshButton, new LinearLayout.LayoutParams(-2, -2));
        addView(linearLayout, new LinearLayout.LayoutParams(-1, dpToPx(48)));

        progressBar = new ProgressBar(h5PayActivity, null, android.R.style.Widget_ProgressBar_Horizontal);
        progressBar.setProgressDrawable(h5PayActivity.getResources().getDrawable(android.R.drawable.progress_horizontal));
        // A maximum of 100 matches the 0 to 100 range onProgressChanged reports, so values pass
        // through unscaled.
        progressBar.setMax(100);
        progressBar.setBackgroundColor(-218103809);
        addView(progressBar, new LinearLayout.LayoutParams(-1, dpToPx(2)));

        webView = new WebView(h5PayActivity);
        webView.setVerticalScrollbarOverlay(true);
        // getSettings reads the WebView's default user agent, so it can only run after webView is
        // assigned on the line above.
        webView.getSettings().setUserAgentString(getSettings());
        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when expired and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(false);
        webView.setVerticalScrollbarOverlay(true);
        webView.setDownloadListener(new ExternalDownloadListener(h5PayActivity));
        // Removes three named JavaScript interfaces; if the direct call throws, the same removal
        // is attempted through reflection, and any error there is swallowed so construction
        // continues.
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            try {
                Method declaredMethod = webView.getClass().getMethod("removeJavascriptInterface");
                if (declaredMethod != null) {
                    declaredMethod.invoke(webView, "searchBoxJavaBridge_");
                    declaredMethod.invoke(webView, "accessibility");
                    declaredMethod.invoke(webView, "accessibilityTraversal");
                }
            } catch (Throwable ignored) {
            }
        }
        int type = PayWebViewBase.DEFAULT_TYPE;
        if (webView != null) {
            try {
                // resumeTimers acts on JavaScript timers for every WebView in the process, not
                // just this one; any failure is ignored.
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
        }
        // Added last at full width and height, the WebView takes the space left below the bar and
        // the progress bar.
        addView(webView, new LinearLayout.LayoutParams(-1, -1));
    }

    /**
     * Scales by density and truncates toward zero: 17dp at density 1.5 gives 25.5, stored as 25
     * px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * this.density);
    }

    /**
     * Returns the WebView's current user agent with a suffix appended through MessageBuilder: '
     * (', 'Android ' plus the OS release, ';', system info, ';', the locale string such as en_US,
     * ';;' and client info go to appendAll, then the suffix closes with either ')(sdk android)' or
     * the version literal followed by that same ending.
     */
    private String getSettings() {
        String userAgentString = this.webView.getSettings().getUserAgentString();
        StringBuilder builder = MessageBuilder.newBuilder(userAgentString);
        String osVersion = "Android " + Build.VERSION.RELEASE;
        String systemInfo = DeviceUtils.getSystemInfo();
        String locale = getResources().getConfiguration().locale.toString();
        String clientInfo = DeviceUtils.getClientInfo(getContext());
        StringBuilder suffix = new StringBuilder();
        // Boxed flag: a null value fails the check below, so an unset config keeps the version in
        // the string.
        Boolean hideVersion = SdkConfig.getInstance().hideVersionInUserAgent;
        MessageBuilder.appendAll(suffix, " (", osVersion, ";", systemInfo);
        MessageBuilder.appendAll(suffix, ";", locale, ";;", clientInfo);
        // the SDK version is left out of the user agent when the config asks for it
        if (hideVersion != null && hideVersion) {
            suffix.append(")(sdk android)");
        } else {
            suffix.append(";15.8.37)(sdk android)");
        }
        return builder.append(suffix.toString()).toString();
    }

    /**
     * Starts loading the URL, then resumes the process-wide WebView timers so page scripts can
     * run; failures there are ignored.
     */
    public final void loadUrl(String str) {
        WebView view = this.webView;
        view.loadUrl(str);
        int type = PayWebViewBase.DEFAULT_TYPE;
        if (view != null) {
            try {
                view.resumeTimers();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Order matters: the WebView leaves the view tree first, its clients are cleared so no late
     * callbacks reach the proxies, and only then is it destroyed; nothing should use the WebView
     * afterwards.
     */
    public final void destroyWebView() {
        removeAllViews();
        this.webView.removeAllViews();
        this.webView.setWebViewClient(null);
        this.webView.setWebChromeClient(null);
        this.webView.destroy();
    }

    public ImageView getBackButton() {
        return this.backButton;
    }

    public ProgressBar getProgressbar() {
        return this.progressBar;
    }

    public ImageView getRefreshButton() {
        return this.refreshButton;
    }

    public TextView getTitle() {
        return this.titleView;
    }

    public String getUrl() {
        return this.webView.getUrl();
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Passing null removes the WebChromeClient entirely; otherwise a fresh client is installed on
     * every call, replacing any earlier one.
     */
    public void setChromeProxy(WebChromeListener webChromeListener) {
        WebChromeClient webChromeClient;
        this.chromeProxy = webChromeListener;
        if (webChromeListener == null) {
            this.webView.setWebChromeClient(null);
            return;
        }

        webChromeClient = new WebChromeClient() {
            @Override
            public final void onReceivedTitle(WebView webView, String str) {
                WebChromeListener webChromeListener2 = H5WebLayout.this.chromeProxy;
                H5WebLayout h5WebLayout = H5WebLayout.this;
                webChromeListener2.onTitleReceived(h5WebLayout, str);
            }

            @Override
            public final void onProgressChanged(WebView webView, int i) {
                // With progress disabled the bar is hidden outright; above 90 it is hidden too,
                // and the next value of 90 or below shows it again and is drawn, so 45 fills about
                // half the bar while 95 hides it.
                if (config.progressEnabled) {
                    if (i > 90) {
                        H5WebLayout.this.progressBar.setVisibility(4);
                        return;
                    }
                    if (H5WebLayout.this.progressBar.getVisibility() == 4) {
                        H5WebLayout.this.progressBar.setVisibility(0);
                    }
                    H5WebLayout.this.progressBar.setProgress(i);
                    return;
                }
                H5WebLayout.this.progressBar.setVisibility(8);
            }

            @Override
            public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
                chromeProxy.onJsPrompt2(str2, jsPromptResult);
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Same pattern as setChromeProxy: null removes the WebViewClient, otherwise a new client
     * forwarding to the clientProxy field is installed.
     */
    public void setWebClientProxy(WebClientListener webClientListener) {
        WebViewClient webViewClient;
        clientProxy = webClientListener;
        if (webClientListener == null) {
            webView.setWebViewClient(null);
            return;
        }

        webViewClient = new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // A true answer from the proxy stops the WebView from loading the URL; otherwise
                // the default handling lets it load.
                if (!clientProxy.shouldOverrideUrl(str)) {
                    return super.shouldOverrideUrlLoading(webView, str);
                }
                return true;
            }

            @Override
            public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
                return clientProxy.shouldInterceptUrl(str);
            }

            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                clientProxy.onPageStart(str);
                super.onPageFinished(webView, str);
            }

            @Override
            public final void onPageFinished(WebView webView, String str) {
                clientProxy.onPageLoaded(H5WebLayout.this, str);
            }

            @Override
            public final void onReceivedError(WebView webView, int i, String str, String str2) {
                // The proxy receives the error code and the failing URL, which is the fourth
                // argument, not the description text.
                clientProxy.onPageError(H5WebLayout.this, i, str2);
                super.onReceivedError(webView, i, str, str2);
            }

            @Override
            public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // super is not called, so the load waits until the proxy calls proceed() or
                // cancel() on the handler.
                clientProxy.onSslError(sslErrorHandler, sslError);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Unlike the other two setters this only stores the listener; the shared click listener reads
     * it on each tap.
     */
    public void setWebEventProxy(WebEventListener webEventListener) {
        this.eventProxy = webEventListener;
    }

    /**
     * Options read at construction (backButtonVisible) and on every progress update
     * (progressEnabled); both are final.
     */
    public static final class ViewConfig {
        public final boolean backButtonVisible;
        public final boolean progressEnabled;

        public ViewConfig(boolean backButtonVisible, boolean progressEnabled) {
            this.backButtonVisible = backButtonVisible;
            this.progressEnabled = progressEnabled;
        }
    }

    public interface WebChromeListener {
        void onTitleReceived(H5WebLayout h5WebLayout, String title);

        void onJsPrompt2(String str, JsPromptResult result);
    }

    /**
     * Callbacks from the installed WebViewClient; the two returning values decide whether a URL
     * load is taken over and what response, if any, replaces a resource request.
     */
    public interface WebClientListener {
        boolean shouldOverrideUrl(String url);

        void onPageStart(String url);

        void onPageLoaded(H5WebLayout h5WebLayout, String url);

        void onSslError(SslErrorHandler sslErrorHandler, SslError sslError);

        void onPageError(H5WebLayout h5WebLayout, int errorCode, String rawMessage);

        WebResourceResponse shouldInterceptUrl(String url);
    }
    /**
     * Receives taps from the title bar's back and refresh buttons, at most one per button per 256
     * ms.
     */
    public interface WebEventListener {
        void onBackClicked();

        void onRefreshClicked(H5WebLayout h5WebLayout);
    }
}
