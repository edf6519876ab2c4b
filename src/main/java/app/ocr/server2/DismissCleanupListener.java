/*
 * Dismiss listener that runs one cleanup routine chosen by the kind given at construction. Kinds 0
 * and 1 reset a dialog with its own context, kind 2 detaches a floating dialog, and any other kind
 * tears down a WebView.
 */
package app.ocr.server2;

import android.content.DialogInterface;
import android.webkit.WebView;

import app.glossary.ui.BaseFloatingDialog;

public final class DismissCleanupListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public final Object target;

    public DismissCleanupListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // target is cast to the type that matches kind, so a mismatched pair throws
        // ClassCastException only when the dialog is dismissed.
        switch (this.kind) {
            case 0: {
                BaseDialog dialog_a = (BaseDialog) this.target;
                dialog_a.reset(dialog_a.context);
                return;
            }
            case 1: {
                ui.galrimex.BaseFloatingDialog dialog_c = (ui.galrimex.BaseFloatingDialog) this.target;
                dialog_c.reset(dialog_c.context);
                return;
            }
            case 2: {
                BaseFloatingDialog dialog_b = (BaseFloatingDialog) this.target;
                dialog_b.onDetach(dialog_b.context);
                return;
            }
            default: {
                // Loading stops and JavaScript is switched off before history, cache and the blank
                // page are handled; destroy() comes last because the WebView must not be used
                // after it.
                WebView webview = (WebView) this.target;
                webview.stopLoading();
                webview.getSettings().setJavaScriptEnabled(false);
                webview.clearHistory();
                webview.clearCache(true);
                webview.loadUrl("about:blank");
                webview.onPause();
                webview.removeAllViews();
                webview.destroy();
                return;
            }
        }
    }
}
