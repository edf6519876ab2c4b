/*
 * Holds direct references to the views of one detail form layout, so callers reach each widget
 * through a field instead of searching the view tree. The constructor receives every view in one
 * fixed positional order and stores each in a final, non-null field. Nothing is looked up or
 * inflated here, so the caller must pass views already found in the same inflated hierarchy.
 * getRoot hands back the outer FrameLayout for attaching, while the other fields address the rows,
 * spinners, list and text cells inside it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot. Every other
 * member is a public final field, so the binding cannot be rewired after construction.
 */
public final class DetailFormBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.widget.FrameLayout footer;

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final android.widget.LinearLayout rowFour;

    @NonNull
    public final android.widget.LinearLayout rowOne;

    @NonNull
    public final android.widget.LinearLayout rowThree;

    @NonNull
    public final android.widget.LinearLayout rowTwo;

    @NonNull
    public final Spinner spinnerOne;

    @NonNull
    public final Spinner spinnerThree;

    @NonNull
    public final Spinner spinnerTwo;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final RecyclerView list;

    /**
     * The scrolling region is held apart from container, and getRoot returns container rather than
     * this view, so code adding the form to a parent must use getRoot.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueEight;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueNine;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueSeven;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueTwo;

    /**
     * Parameter order differs from field declaration order, so arguments must be passed by
     * position exactly as listed here. Swapping two TextView arguments compiles and silently binds
     * the wrong widget to a field.
     */
    public DetailFormBinding(@NonNull final android.widget.FrameLayout container, @NonNull final TextView titleText, @NonNull final TextView subtitleText, @NonNull final TextView summaryText, @NonNull final android.widget.LinearLayout rowOne, @NonNull final ImageView avatar, @NonNull final androidx.core.widget.NestedScrollView scrollView, @NonNull final TextView labelOne, @NonNull final TextView labelTwo, @NonNull final android.widget.LinearLayout rowTwo, @NonNull final TextView valueOne, @NonNull final Spinner spinnerOne, @NonNull final android.widget.FrameLayout frame, @NonNull final Spinner spinnerTwo, @NonNull final TextView valueTwo, @NonNull final android.widget.LinearLayout rowThree, @NonNull final TextView valueThree, @NonNull final TextView valueFour, @NonNull final android.widget.LinearLayout rowFour, @NonNull final TextView valueFive, @NonNull final RecyclerView list, @NonNull final TextView valueSix, @NonNull final android.widget.FrameLayout footer, @NonNull final TextView valueSeven, @NonNull final TextView valueEight, @NonNull final Spinner spinnerThree, @NonNull final TextView valueNine) {

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.rowOne = rowOne;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.rowTwo = rowTwo;
        this.valueOne = valueOne;
        this.spinnerOne = spinnerOne;
        this.frame = frame;
        this.spinnerTwo = spinnerTwo;
        this.valueTwo = valueTwo;
        this.rowThree = rowThree;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.rowFour = rowFour;
        this.valueFive = valueFive;
        this.list = list;
        this.valueSix = valueSix;
        this.footer = footer;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.spinnerThree = spinnerThree;
        this.valueNine = valueNine;
    }

    @NonNull
    @Override
    public View getRoot() {
        // container is the first constructor argument, so getRoot and the container field always
        // yield the same object.
        return container;
    }

}
