/*
 * Collects the views of an editing layout: two text inputs, several text views, a scroll view with
 * frame and linear containers, and a nested CoinHelpLlmBinding. The constructor assigns eleven
 * arguments by position to final fields. getRoot returns the outer LinearLayout so the whole tree
 * can be attached at once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class EditLayoutBinding implements RootBinding {
    public final TextView captionView;
    public final FrameLayout frameContainer;
    public final CoinHelpLlmBinding innerBinding;
    public final LinearLayout linearContainer;
    public final EditText longName;
    public final EditText name;
    public final TextView number;
    public final LinearLayout rootView;
    public final ScrollView scrollView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The two EditText arguments go to longName first and name second, and the last two TextViews
     * become number and captionView, so argument order decides which view each field names.
     */
    public EditLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2, EditText editText, EditText editText2, FrameLayout frameLayout, LinearLayout linearLayout2, ScrollView scrollView, CoinHelpLlmBinding coinHelpLlmBinding, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.longName = editText;
        this.name = editText2;
        this.frameContainer = frameLayout;
        this.linearContainer = linearLayout2;
        this.scrollView = scrollView;
        this.innerBinding = coinHelpLlmBinding;
        this.number = textView3;
        this.captionView = textView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
