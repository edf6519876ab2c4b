/*
 * Groups the views of a detail layout built on a LinearLayout root, so callers can reach each
 * child without looking it up again. The one constructor takes fourteen references in a fixed
 * order and maps them onto named final fields. A nested CoinHelpLlmBinding is carried alongside
 * the plain views, and getRoot hands back the outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class DetailItemBinding implements RootBinding {
    public final ImageView arrowIcon;
    public final TextView counterCoins;
    public final TextView counterView;
    public final TextView descView;
    public final CoinHelpLlmBinding innerBinding;
    public final TextView nameView;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView tvPrice;
    public final ImageView viewIcon;

    /**
     * Text views are assigned by position, so swapping two TextView arguments still compiles but
     * puts text in the wrong widget.
     */
    public DetailItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, TextView textView6, TextView textView7, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, CoinHelpLlmBinding coinHelpLlmBinding) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.viewIcon = imageView;
        this.tvPrice = textView3;
        this.counterCoins = textView4;
        this.counterView = textView5;
        this.arrowIcon = imageView2;
        this.nameView = textView6;
        this.descView = textView7;
        // Three inner LinearLayouts are kept apart from the root layout.
        this.rowA = linearLayout2;
        this.rowB = linearLayout3;
        this.rowC = linearLayout4;
        this.innerBinding = coinHelpLlmBinding;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, not any of the inner rows.
        return this.rootView;
    }
}
