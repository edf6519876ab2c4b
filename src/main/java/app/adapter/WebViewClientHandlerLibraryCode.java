package app.adapter;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import com.tencent.connect.auth.a_2;
import com.tencent.open.TDialog;
import com.tencent.tauth.UiError;
import app.archive.AuthConfig;
import app.archive.Utf8Encoder;
import app.barcode.scan.ScanHelper;
import app.net.nio.FailureNotice;
import app.sdklog.SdkLog;
import app.raltatia.SharedWebHelper;
import app.task.RetryTask;
import lorrirex.MessageBuilder;
import java.lang.ref.Reference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Types 5 and 6 of WebViewClientHandler, as they stood there: decompiled web-view clients of the QQ
 * open SDK's internals (its AuthDialog and TDialog) that the decompiler merged into that class.
 * Nothing in the tree creates a WebViewClientHandler with these types, and they need the SDK's
 * internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class WebViewClientHandlerLibraryCode extends WebViewClient {
    final Object target;
    final int type;

    WebViewClientHandlerLibraryCode(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.type) {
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
                break;
        }
        return false;
    }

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
                break;
        }
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.type) {
            case 5:
                try {
                    StringBuilder sb = new StringBuilder("-->onReceivedSslError ");
                    sb.append(error.getPrimaryError());
                    sb.append("请求不合法，请检查手机安全设置，如系统时间、代理等");
                    SdkLog.error("openSDK_LOG.AuthDialog", sb.toString());
                } catch (Throwable ignored) {
                    SdkLog.error("openSDK_LOG.AuthDialog", "-->onReceivedSslError ".concat("请求不合法，请检查手机安全设置，如系统时间、代理等"));
                }
                handler.cancel();
                break;
            default:
                break;
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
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
            default:
                break;
        }
    }

    public void onPageFinished(WebView view, String url) {
        switch (this.type) {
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
            default:
                break;
        }
    }
}
