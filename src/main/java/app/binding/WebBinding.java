/*
 * Keeps a WebView, its LinearLayout root and a nested CoinHelpLlmBinding together, with getRoot
 * returning the LinearLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.grpc.CoinHelpLlmBinding;
import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    @NonNull
    public final android.webkit.WebView web;

    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final CoinHelpLlmBinding nestedBinding;

    /**
     * nestedBinding is the second parameter and web the third. getRoot returns root, not the
     * WebView.
     */
    public WebBinding(@NonNull final android.widget.LinearLayout root, @NonNull final CoinHelpLlmBinding nestedBinding, @NonNull final android.webkit.WebView web) {
        this.root = root;
        this.nestedBinding = nestedBinding;
        this.web = web;
    }


    @NonNull
    @Override
    public View getRoot() {
        return root;

    }


}
