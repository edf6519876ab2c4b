/*
 * Gathers the text views of one translation entry, a LinearLayout root and a nested
 * CoinHelpLlmBinding into final fields, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class TranslationItemBinding implements RootBinding {
    public final CoinHelpLlmBinding innerBinding;
    public final TextView labelView;
    public final LinearLayout rootView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView tvNumber;
    public final TextView tvRemark;

    /**
     * The nested binding is the fifth argument, after the third TextView, so the last three
     * TextViews become tvRemark, tvNumber and statusView in that order.
     */
    public TranslationItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, CoinHelpLlmBinding coinHelpLlmBinding, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.labelView = textView3;
        this.innerBinding = coinHelpLlmBinding;
        this.tvRemark = textView4;
        this.tvNumber = textView5;
        this.statusView = textView6;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
