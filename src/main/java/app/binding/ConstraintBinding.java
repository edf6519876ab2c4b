/*
 * Holds the views of one of two screen layouts and gives back the root view through RootBinding.
 * Each constructor sets variant and decides which view goes into which field. The first takes a
 * ConstraintLayout root with image buttons and an image view; the second takes a LinearLayout root
 * with nine text views. Fields are final and set once, and getRoot casts root back to the type its
 * constructor stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootBinding;

public final class ConstraintBinding implements RootBinding {
    // 0 = constraint layout variant, otherwise linear layout variant
    public final int variant;
    public final View button1;
    public final View button2;
    public final View button3;
    public final View button4;
    public final View button5;
    public final View button6;
    public final TextView labelView;
    public final ViewGroup root;
    public final TextView subtitleView;
    public final TextView titleView;

    public ConstraintBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageButton imageButton2, ConstraintLayout constraintLayout2, ImageButton imageButton3, ImageButton imageButton4, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 0;
        this.root = constraintLayout;
        this.button2 = imageButton;
        this.button3 = imageButton2;
        // button1 receives the second ConstraintLayout argument and button6 receives the
        // ImageView, so these fields are typed View to hold either shape.
        this.button1 = constraintLayout2;
        this.button4 = imageButton3;
        this.button5 = imageButton4;
        this.button6 = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.labelView = textView3;
    }

    /**
     * In this variant all six button fields hold TextViews.
     */
    public ConstraintBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.variant = 1;
        this.root = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.labelView = textView3;
        this.button1 = textView4;
        this.button2 = textView5;
        this.button3 = textView6;
        this.button4 = textView7;
        this.button5 = textView8;
        this.button6 = textView9;
    }

    @Override
    public final View getRoot() {
        // Variant 1 takes the default branch, so each cast matches the class its constructor
        // stored in root.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
