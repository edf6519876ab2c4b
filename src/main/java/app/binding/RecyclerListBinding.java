/*
 * Holds a LinearLayout root, a RecyclerView and a nested CoinHelpLlmBinding, each set once, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class RecyclerListBinding implements RootBinding {
    public final CoinHelpLlmBinding innerBinding;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    /**
     * The list is passed before the nested binding but assigned after it; the fields are
     * independent, so the order of assignment has no effect.
     */
    public RecyclerListBinding(LinearLayout linearLayout, RecyclerView recyclerView, CoinHelpLlmBinding coinHelpLlmBinding) {
        this.rootView = linearLayout;
        this.innerBinding = coinHelpLlmBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
