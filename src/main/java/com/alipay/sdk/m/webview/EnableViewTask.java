/*
 * Re-enables a view when run; H5WebLayout posts one 256 ms after a tap disables a button.
 */
package com.alipay.sdk.m.webview;

import android.view.View;

public class EnableViewTask implements Runnable {
    public final View view;

    public EnableViewTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setEnabled(true);
    }
}
