/*
 * Shows a full-screen privacy dialog that cannot be cancelled; its body is a WebView loading a
 * bundled HTML page, and its two buttons are wired to PrivacyClickListener. onCreateDialog builds
 * the window, onCreateView inflates the layout and configures the WebView, and onViewCreated
 * attaches the click handlers and starts the load. binding and webView must therefore be set by
 * onCreateView before onViewCreated runs. The host supplies confirmCallback and dismissCallback,
 * and the static visible flag is cleared whenever the view is torn down.
 */
package app.adapter;

import base.BaseDialog;
import app.locale.AppUtils;
import app.ocr.util.OcrUtils;
import app.ui.binding.LinearRowBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogFragment extends BaseDialog {
    /**
     * Static, so every instance shares it; onDestroyView resets it to false.
     */
    public static boolean visible = false;
    /**
     * Runs after the dialog is torn down, when the button wired to PrivacyClickListener kind 0 is
     * clicked; it may be null.
     */
    public Function0 confirmCallback;
    public Function0 dismissCallback;
    public LinearRowBinding binding;
    public WebView webView;
    /**
     * Holds the Dialog created in onCreateDialog.
     */
    public Dialog dialog;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = LayoutInflater.from(getHostContext()).inflate(R.layout.dialog_main_privacy, viewGroup, false);
        // i tracks the ID being looked up, so when a lookup returns null the exception at the end
        // names that view. For example, an absent btn_secondary gives "Missing required view with
        // ID: " followed by its resource name.
        int i = R.id.btn_primary;
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btn_primary);
        if (textView != null) {
            i = R.id.btn_secondary;
            TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btn_secondary);
            if (textView2 != null) {
                i = R.id.txt_title;
                // txt_title must exist, but it is not kept in the binding.
                if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_title)) != null) {
                    i = R.id.webview;
                    WebView webView2 = (WebView) OcrUtils.findViewByIdRecursive(inflate, R.id.webview);
                    if (webView2 != null) {
                        this.binding = new LinearRowBinding((LinearLayout) inflate, textView, textView2, webView2);
                        this.webView = webView2;
                        int currentRotation = AppUtils.getCurrentRotation();
                        // For a reported rotation of 1 or 3, the WebView height is set to the
                        // display height minus 120 pixels; heightPixels of 1080 gives 960.
                        if (currentRotation == 1 || currentRotation == 3) {
                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                            WebView webView3 = this.webView;
                            if (webView3 != null) {
                                webView3.getLayoutParams().height = displayMetrics.heightPixels - 120;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                                throw null;
                            }
                        }
                        WebView webView4 = this.webView;
                        if (webView4 != null) {
                            WebSettings settings = webView4.getSettings();
                            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                            settings.setJavaScriptEnabled(true);
                            // A wide viewport with overview mode lays the page out at its declared
                            // width and zooms out to fit the WebView.
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            settings.setDomStorageEnabled(true);
                            settings.getMinimumFontSize();
                            settings.setMixedContentMode(0);
                            LinearRowBinding linearRowBinding = this.binding;
                            if (linearRowBinding != null) {
                                LinearLayout linearLayout = linearRowBinding.rootLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                return linearLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearRowBinding linearRowBinding = this.binding;
        if (linearRowBinding != null) {
            // subtitleView confirms and titleView dismisses, through PrivacyClickListener kinds 0
            // and 1.
            linearRowBinding.subtitleView.setOnClickListener(new PrivacyClickListener(this, 0));
            LinearRowBinding linearRowBinding2 = this.binding;
            if (linearRowBinding2 != null) {
                linearRowBinding2.titleView.setOnClickListener(new PrivacyClickListener(this, 1));
                WebView webView2 = this.webView;
                if (webView2 != null) {
                    // The client is attached before loadUrl, so it already applies to the first
                    // page load.
                    webView2.setWebViewClient(new WebViewClientHandler(this, 0));
                    WebView webView3 = this.webView;
                    if (webView3 != null) {
                        webView3.loadUrl("file:android_asset/html/main.html");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resetting the static flag here covers both button paths, because PrivacyClickListener
        // calls this method directly.
        visible = false;
        dismissDialog();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(getHostActivity(), R.style.AppDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity 17 is Gravity.CENTER.
            window.setGravity(17);
        }
        // Outside touches and cancel do not close the dialog, and BackKeyListener consumes back
        // presses with a repeat count of zero. Closing is left to code that calls dismissDialog,
        // such as the button handlers.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener(1));
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            window2.setLayout(-1, -1);
        }
        this.dialog = dialog;
        return dialog;
    }
}
