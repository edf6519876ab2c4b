/*
 * Collects the widgets of an edit form into fields fixed at construction: one text input, two
 * spinners, six icon images and nine labels spread over six rows. A caller finds each view in the
 * inflated hierarchy, passes them all to the constructor in its positional order, and then reads
 * or writes the widgets through the fields. getRoot gives the outer FrameLayout to whoever
 * attaches the form.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

  /**
   * Every field is public, final and marked non-null, so callers dereference them without checks.
   * The androidx annotation is only a lint hint and does not reject a null at runtime, so the
   * constructor's caller must never pass one.
   */
  public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final android.widget.LinearLayout rowFive;

    @NonNull
    public final android.widget.LinearLayout rowFour;

    @NonNull
    public final android.widget.LinearLayout rowOne;

    @NonNull
    public final android.widget.LinearLayout rowSix;

    @NonNull
    public final android.widget.LinearLayout rowThree;

    @NonNull
    public final android.widget.LinearLayout rowTwo;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final Spinner spinnerOne;

    @NonNull
    public final Spinner spinnerTwo;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    /**
     * Arguments interleave icons, labels and rows rather than following field order. Because many
     * neighbouring parameters share a type, a misordered call still compiles and binds the wrong
     * view.
     */
    public EditFormBinding(@NonNull final android.widget.FrameLayout root, @NonNull final ImageView iconOne, @NonNull final ImageView iconTwo, @NonNull final ImageView iconThree, @NonNull final TextView labelOne, @NonNull final TextView labelTwo, @NonNull final android.widget.LinearLayout rowOne, @NonNull final TextView labelThree, @NonNull final TextView labelFour, @NonNull final android.widget.LinearLayout rowTwo, @NonNull final ImageView iconFour, @NonNull final android.widget.LinearLayout rowThree, @NonNull final android.widget.EditText input, @NonNull final TextView labelFive, @NonNull final TextView labelSix, @NonNull final ImageView iconFive, @NonNull final android.widget.LinearLayout rowFour, @NonNull final TextView labelSeven, @NonNull final TextView labelEight, @NonNull final ImageView iconSix, @NonNull final android.widget.FrameLayout frame, @NonNull final Spinner spinnerOne, @NonNull final android.widget.LinearLayout rowFive, @NonNull final Spinner spinnerTwo, @NonNull final TextView labelNine, @NonNull final android.widget.LinearLayout rowSix) {

        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.rowOne = rowOne;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.rowTwo = rowTwo;
        this.iconFour = iconFour;
        this.rowThree = rowThree;
        this.input = input;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.iconFive = iconFive;
        this.rowFour = rowFour;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.iconSix = iconSix;
        this.frame = frame;
        this.spinnerOne = spinnerOne;
        this.rowFive = rowFive;
        this.spinnerTwo = spinnerTwo;
        this.labelNine = labelNine;
        this.rowSix = rowSix;
    }


    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout passed first to the constructor, which is also exposed as the
        // root field.
        return root;
    }
}
