/*
 * Pairs a LinearLayout root with a RecyclerView and a nested CoinHelpLlmBinding. All three are set
 * once in the constructor, and getRoot exposes the root so the layout can be attached.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class ListBinding implements RootBinding {
    public final CoinHelpLlmBinding innerBinding;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    public ListBinding(LinearLayout linearLayout, RecyclerView recyclerView, CoinHelpLlmBinding coinHelpLlmBinding) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.innerBinding = coinHelpLlmBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
