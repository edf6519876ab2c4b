package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.OpenSourceActivity;
import com.ixbebex.web.FullScreenWebActivity;
import com.ixbebex.web.PopupBrowserActivity;
import com.tencent.connect.auth.a_2;
import com.tencent.open.TDialog;
import com.tencent.tauth.UiError;

import app.archive.AuthConfig;
import app.archive.Utf8Encoder;
import app.barcode.scan.ScanHelper;
import app.logging.ErrorLogger;
import app.net.nio.FailureNotice;
import app.overlay2.BrowserWindow;
import app.sdklog.SdkLog;
import app.raltatia.SharedWebHelper;
import app.task.RetryTask;
import lorrirex.MessageBuilder;

import java.lang.ref.Reference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;


import org.json.JSONObject;

public final class WebViewClientHandler extends WebViewClient {

    // Selects which host the client serves; target is that host.
    public final int type;
    public final Object target;

    public WebViewClientHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = false;
        switch (type) {
            case 0:
                PrivacyDialogFragment fragment = (PrivacyDialogFragment) target;
                if (request != null && request.getUrl() != null) {
                    String scheme = request.getUrl().getScheme();
                    String path = request.getUrl().getPath();
                    Objects.toString(request.getUrl());
                    String scheme2 = request.getUrl().getScheme();
                    boolean isMailto = "mailto".equals(scheme2);
                    if (isMailto) {
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, request.getUrl());
                        if (fragment.requireActivity().getPackageManager().resolveActivity(sendIntent, 0) != null) {
                            fragment.requireActivity().startActivity(sendIntent);
                        }
                        return true;
                    }
                    if (scheme2 != null) {
                        switch (scheme2) {
                            case "http":
                            case "https":
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(request.getUrl());
                                fragment.requireActivity().startActivity(intent);
                                return true;
                            case "file":
                                Context fileContext = fragment.requireContext();
                                SharedWebHelper.openWebPage(fileContext, request.getUrl().toString());
                                return true;
                            case "ixbebex":
                                return true;
                        }
                    }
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
                Context context = browserWindow.hostService;
                if (request != null && request.getUrl() != null) {
                    String scheme3 = request.getUrl().getScheme();
                    if (scheme3 != null) {
                        switch (scheme3) {
                            case "ixbebex":
                                return true;
                            case "http":
                            case "https":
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
                                return true;
                        }
                    }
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
                        SharedWebHelper.openInExternalBrowser(openSourceActivity, url2);
                        handled = true;
                    }
                }
                return handled;
            case 3:
                FullScreenWebActivity fullScreenWebActivity = (FullScreenWebActivity) target;
                if (request != null && request.getUrl() != null) {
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
                                if (!lowerCase.endsWith(".pdf") && !lowerCase.endsWith(".doc") && !lowerCase.endsWith(".zip")) {
                                    WebView webView2 = fullScreenWebActivity.webView;
                                    if (webView2 != null) {
                                        webView2.loadUrl(request.getUrl().toString());
                                    }
                                    handled = true;
                                } else {
                                    Uri url3 = request.getUrl();
                                    SharedWebHelper.openInExternalBrowser(fullScreenWebActivity, url3);
                                    handled = true;
                                }
                                break;
                            case "file":
                                String fileUrl = request.getUrl().toString();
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
                                if (!lowerCase2.endsWith(".pdf") && !lowerCase2.endsWith(".doc") && !lowerCase2.endsWith(".zip")) {
                                    WebView webView3 = popupBrowserActivity.webView;
                                    if (webView3 != null) {
                                        webView3.loadUrl(request.getUrl().toString());
                                    }
                                    handled = true;
                                } else {
                                    Uri url4 = request.getUrl();
                                    try {
                                        Intent browserIntent = new Intent();
                                        browserIntent.setAction("android.intent.action.VIEW");
                                        browserIntent.setData(url4);
                                        popupBrowserActivity.startActivity(browserIntent);
                                    } catch (Exception e) {
                                        ErrorLogger.logError("openInExternalBrowser error:", e, "PopupBrowserActivity", e);
                                    }
                                    handled = true;
                                }
                                break;
                            case "file":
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

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (type) {
            case 5:
                a_2 authDialog = (a_2) target;
                SdkLog.debug("openSDK_LOG.AuthDialog", "-->Redirect URL: " + url);
                if (url.startsWith("auth://browser")) {
                    JSONObject params = Utf8Encoder.parseUrl(url);
                    if (ScanHelper.instance == null) {
                        ScanHelper helper = new ScanHelper(11);
                        helper.payload = new HashMap<>();
                        ScanHelper.instance = helper;
                    }
                    ScanHelper scanHelper = ScanHelper.instance;
                    char[] charArray = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
                    int length = charArray.length;
                    int tokenLength = (int) Math.ceil((Math.random() * 20.0d) + 3.0d);
                    SecureRandom secureRandom = new SecureRandom();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int index = 0; index < tokenLength; index++) {
                        stringBuffer.append(charArray[secureRandom.nextInt(length)]);
                    }
                    String tokenKey = stringBuffer.toString();
                    SharedWebHelper sharedWebHelper = new SharedWebHelper(17);
                    int serialNumber = ScanHelper.sequence + 1;
                    ScanHelper.sequence = serialNumber;
                    try {
                        ((HashMap) scanHelper.payload).put(serialNumber + "", sharedWebHelper);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    String serial = MessageBuilder.concat(serialNumber, "");
                    String baseUrl = authDialog.OoooO0O.substring(0, authDialog.OoooO0O.indexOf("?"));
                    Bundle bundle = Utf8Encoder.decodeUrl(authDialog.OoooO0O);
                    bundle.putString("token_key", tokenKey);
                    bundle.putString("serial", serial);
                    bundle.putString("browser", "1");
                    authDialog.OoooO0O = baseUrl + "?" + Utf8Encoder.encodeUrl(bundle);
                    authDialog.OooooOO = Utf8Encoder.openBrowser(authDialog.Ooooo0o, authDialog.OoooO0O);
                    if (!authDialog.OooooOO) {
                        if (params.optString("fail_cb", null) != null) {
                            String failCallback = params.optString("fail_cb");
                            WebView webView4 = authDialog.Ooooo00;
                            if (webView4 != null) {
                                webView4.loadUrl("javascript:" + failCallback + "();void(" + System.currentTimeMillis() + ");");
                            }
                        } else if (params.optInt("fall_to_wv") == 1) {
                            authDialog.OoooO0O = authDialog.OoooO0O + (authDialog.OoooO0O.indexOf("?") > -1 ? "&" : "?");
                            String fallbackUrl = authDialog.OoooO0O = authDialog.OoooO0O + "browser_error=1";
                            WebView fallbackView = authDialog.Ooooo00;
                            if (fallbackView != null) {
                                fallbackView.loadUrl(fallbackUrl);
                            }
                        } else {
                            String redirectUrl = params.optString("redir", null);
                            if (redirectUrl != null) {
                                WebView webView5 = authDialog.Ooooo00;
                                if (webView5 != null) {
                                    webView5.loadUrl(redirectUrl);
                                }
                            }
                        }
                    }
                } else if (url.startsWith("auth://tauth.qq.com/")) {
                    authDialog.OoooO.onComplete(Utf8Encoder.parseUrl(url));
                    authDialog.dismiss();
                } else if (url.startsWith("auth://cancel")) {
                    authDialog.OoooO.onCancel();
                    authDialog.dismiss();
                } else if (url.startsWith("auth://close")) {
                    authDialog.dismiss();
                } else if (url.startsWith("download://") || url.endsWith(".apk")) {
                    try {
                        Uri uri = url.startsWith("download://") ? Uri.parse(Uri.decode(url.substring(11))) : Uri.parse(Uri.decode(url));
                        Intent downloadIntent = new Intent("android.intent.action.VIEW", uri);
                        downloadIntent.addFlags(268435456);
                        authDialog.Ooooo0o.startActivity(downloadIntent);
                    } catch (Exception e) {
                        SdkLog.errorWithCause("openSDK_LOG.AuthDialog", "-->start download activity exception, e: ", e);
                    }
                } else if (url.startsWith("auth://progress")) {
                    try {
                        List<String> pathSegments = Uri.parse(url).getPathSegments();
                        if (!pathSegments.isEmpty()) {
                            int progress = Integer.valueOf(pathSegments.get(0)).intValue();
                            if (progress == 0) {
                                authDialog.OoooOo0.setVisibility(8);
                                WebView webView6 = authDialog.Ooooo00;
                                if (webView6 != null) {
                                    webView6.setVisibility(0);
                                }
                            } else if (progress == 1) {
                                authDialog.OoooOo0.setVisibility(0);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                } else if (url.startsWith("auth://onLoginSubmit")) {
                    try {
                        List<String> pathSegments2 = Uri.parse(url).getPathSegments();
                        if (!pathSegments2.isEmpty()) {
                            authDialog.Oooooo = pathSegments2.get(0);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (!authDialog.OooooO0.OooO0oO(authDialog.Ooooo00, url)) {
                    SdkLog.warn("openSDK_LOG.AuthDialog", "-->Redirect URL: return false");
                    return false;
                }
                return true;
            case 6:
                TDialog tDialog = (TDialog) target;
                SdkLog.debug("openSDK_LOG.TDialog", "Redirect URL: " + url);
                if (!url.startsWith(AuthConfig.getInstance().resolveUrl((Context) tDialog.OoooOO0.get(), "auth://tauth.qq.com/"))) {
                    if (url.startsWith("auth://cancel")) {
                        tDialog.OoooOOO.onCancel();
                        if (tDialog.isShowing()) {
                            tDialog.dismiss();
                        }
                        return true;
                    }
                    if (url.startsWith("auth://close")) {
                        if (tDialog.isShowing()) {
                            tDialog.dismiss();
                        }
                        return true;
                    }
                    if (url.startsWith("download://") || url.endsWith(".apk")) {
                        try {
                            Uri uri2 = url.startsWith("download://") ? Uri.parse(Uri.decode(url.substring(11))) : Uri.parse(Uri.decode(url));
                            Intent downloadIntent2 = new Intent("android.intent.action.VIEW", uri2);
                            downloadIntent2.addFlags(268435456);
                            if (tDialog.OoooOO0 != null && tDialog.OoooOO0.get() != null) {
                                ((Context) tDialog.OoooOO0.get()).startActivity(downloadIntent2);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return true;
                    }
                    if (url.startsWith("auth://progress")) {
                        return true;
                    }
                    return false;
                }
                tDialog.OoooOOO.onComplete(Utf8Encoder.parseUrl(url));
                if (!tDialog.isShowing()) {
                    return true;
                }
                tDialog.dismiss();
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.type) {
            case 6:
                super.onReceivedError(view, errorCode, description, failingUrl);
                TDialog tDialog = (TDialog) this.target;
                tDialog.OoooOOO.onError(new UiError(errorCode, description, failingUrl));
                Reference reference = tDialog.OoooOO0;
                if (reference != null && reference.get() != null) {
                    Toast.makeText((Context) tDialog.OoooOO0.get(), "网络连接异常或系统错误", 0).show();
                }
                tDialog.dismiss();
                break;
            case 5:
                super.onReceivedError(view, errorCode, description, failingUrl);
                a_2 authDialog = (a_2) this.target;
                SdkLog.warn("openSDK_LOG.AuthDialog", "-->onReceivedError, errorCode: " + errorCode + " | description: " + description);
                if (Utf8Encoder.isNetworkAvailable(authDialog.Ooooo0o)) {
                    if (authDialog.Oooooo0.startsWith("https://imgcache.qq.com/ptlogin/static/qzsjump.html?")) {
                        authDialog.OoooO.onError(new UiError(errorCode, description, failingUrl));
                        authDialog.dismiss();
                        break;
                    } else {
                        long elapsed = SystemClock.elapsedRealtime() - authDialog.OoooooO;
                        // Retry once if the page failed quickly; otherwise show the jump page.
                        if (authDialog.OooooOo < 1 && elapsed < authDialog.Ooooooo) {
                            authDialog.OooooOo++;
                            authDialog.o000oOoO.postDelayed(new RetryTask(this, 2), 500L);
                            break;
                        } else {
                            WebView webView = authDialog.Ooooo00;
                            if (webView != null) {
                                String authUrl = authDialog.OoooO0O;
                                String jumpUrl = "https://imgcache.qq.com/ptlogin/static/qzsjump.html?" + authUrl.substring(authUrl.indexOf("?") + 1);
                                SdkLog.warn("openSDK_LOG.AuthDialog", "-->generateDownloadUrl, url: https://imgcache.qq.com/ptlogin/static/qzsjump.html?");
                                webView.loadUrl(jumpUrl);
                                break;
                            }
                        }
                    }
                } else {
                    authDialog.OoooO.onError(new UiError(9001, "当前网络不可用，请稍后重试！", failingUrl));
                    authDialog.dismiss();
                    break;
                }
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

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
            case 5:
                try {
                    StringBuilder sb = new StringBuilder("-->onReceivedSslError ");
                    sb.append(error.getPrimaryError());
                    sb.append("请求不合法，请检查手机安全设置，如系统时间、代理等");
                    SdkLog.error("openSDK_LOG.AuthDialog", sb.toString());
                } catch (Throwable ignored) {
                    SdkLog.error("openSDK_LOG.AuthDialog", prefix.concat("请求不合法，请检查手机安全设置，如系统时间、代理等"));
                }
                handler.cancel();
                break;
            default:
                super.onReceivedSslError(view, handler, error);
                break;
        }
    }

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
            case 5:
                SdkLog.debug("openSDK_LOG.AuthDialog", "-->onPageStarted, url: " + url);
                super.onPageStarted(view, url, favicon);
                a_2 authDialog = (a_2) this.target;
                authDialog.OoooOo0.setVisibility(0);
                authDialog.OoooooO = SystemClock.elapsedRealtime();
                if (!TextUtils.isEmpty(authDialog.Oooooo0)) {
                    authDialog.o000oOoO.removeCallbacks((Runnable) authDialog.o0OoOo0.remove(authDialog.Oooooo0));
                }
                authDialog.Oooooo0 = url;
                // Timeout watchdog for the page load, cancelled in onPageFinished.
                FailureNotice failureNotice = new FailureNotice(5, authDialog, url);
                authDialog.o0OoOo0.put(url, failureNotice);
                authDialog.o000oOoO.postDelayed(failureNotice, 120000L);
                break;
            case 6:
                SdkLog.debug("openSDK_LOG.TDialog", "Webview loading URL: " + url);
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 0:
                PrivacyDialogFragment privacyDialogFragment = (PrivacyDialogFragment) this.target;
                super.onPageFinished(view, url);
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
            case 5:
                super.onPageFinished(view, url);
                SdkLog.debug("openSDK_LOG.AuthDialog", "-->onPageFinished, url: " + url);
                a_2 authDialog = (a_2) this.target;
                authDialog.OoooOo0.setVisibility(8);
                WebView webView = authDialog.Ooooo00;
                if (webView != null) {
                    webView.setVisibility(0);
                }
                if (!TextUtils.isEmpty(url)) {
                    authDialog.o000oOoO.removeCallbacks((Runnable) authDialog.o0OoOo0.remove(url));
                }
                break;
            case 6:
                super.onPageFinished(view, url);
                TDialog tDialog = (TDialog) this.target;
                View view2 = tDialog.OoooOoO;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                break;
        }
    }
}
