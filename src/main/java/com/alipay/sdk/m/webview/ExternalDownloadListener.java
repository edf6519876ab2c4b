/*
 * Hands each WebView download to the system by opening its URL, the first argument, with a VIEW
 * intent; any failure to start an activity is swallowed.
 */
package com.alipay.sdk.m.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class ExternalDownloadListener implements DownloadListener {
    public final Context context;

    public ExternalDownloadListener(Context context) {
        this.context = context;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // NEW_TASK lets startActivity work even when the stored Context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
