/*
 * Bundles a LinearLayout root, a RecyclerView and a nested CoinHelpLlmBinding into final fields.
 * It has the same shape and argument order as ListBinding, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class RecyclerBinding implements RootBinding {
    public final CoinHelpLlmBinding innerBinding;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    public RecyclerBinding(LinearLayout linearLayout, RecyclerView recyclerView, CoinHelpLlmBinding coinHelpLlmBinding) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.innerBinding = coinHelpLlmBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
