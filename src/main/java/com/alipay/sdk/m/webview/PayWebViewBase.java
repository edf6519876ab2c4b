/*
 * Base FrameLayout for pay web views that keeps the hosting activity and a version string;
 * isVersion1 calls equals on the literal "v1", so a null version yields false.
 */
package com.alipay.sdk.m.webview;

import android.widget.FrameLayout;

import com.alipay.sdk.app.H5PayActivity;

public abstract class PayWebViewBase extends FrameLayout {
    public static final int DEFAULT_TYPE = 0;
    public final H5PayActivity activity;
    public final String version;

    public PayWebViewBase(H5PayActivity h5PayActivity, String str) {
        super(h5PayActivity);
        this.activity = h5PayActivity;
        this.version = str;
    }

    public final boolean isVersion1() {
        return "v1".equals(this.version);
    }
}
