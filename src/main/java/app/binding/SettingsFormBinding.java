/*
 * Exposes the views of a settings form under a LinearLayout root: a title, a header frame, four
 * checkboxes and two radio groups. It also holds seventeen numbered FrameLayout sections, a
 * section container, a text input with a hint, and a nested CoinHelpLlmBinding. A caller finds
 * every view, constructs the binding once with the views in positional order, and then works with
 * the widgets through its final fields. getRoot returns the LinearLayout, and views belonging to
 * the nested binding are reached through nestedBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.grpc.CoinHelpLlmBinding;
import androidx.viewbinding.ViewBinding;

public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    public final android.widget.CheckBox firstCheck;

    @NonNull
    public final android.widget.CheckBox fourthCheck;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioGroup secondRadioGroup;

    @NonNull
    public final android.widget.CheckBox secondCheck;

    /**
     * Sections are numbered one to seventeen. The fields are declared in text order (1, 10, 11 …
     * 17, 2, 3 …), but the constructor takes them in numeric order.
     */
    @NonNull
    public final android.widget.FrameLayout section1;

    @NonNull
    public final android.widget.FrameLayout section10;

    @NonNull
    public final android.widget.FrameLayout section11;

    @NonNull
    public final android.widget.FrameLayout section12;

    @NonNull
    public final android.widget.FrameLayout section13;

    @NonNull
    public final android.widget.FrameLayout section14;

    @NonNull
    public final android.widget.FrameLayout section15;

    @NonNull
    public final android.widget.FrameLayout section16;

    @NonNull
    public final android.widget.FrameLayout section17;

    @NonNull
    public final android.widget.FrameLayout section2;

    @NonNull
    public final android.widget.FrameLayout section3;

    @NonNull
    public final android.widget.FrameLayout section4;

    @NonNull
    public final android.widget.FrameLayout section5;

    @NonNull
    public final android.widget.FrameLayout section6;

    @NonNull
    public final android.widget.FrameLayout section7;

    @NonNull
    public final android.widget.FrameLayout section8;

    @NonNull
    public final android.widget.FrameLayout section9;

    /**
     * A LinearLayout among the FrameLayout sections. In the constructor it sits between section3
     * and section4, so it must not be counted as a section when passing arguments.
     */
    @NonNull
    public final android.widget.LinearLayout sectionContainer;

    @NonNull
    public final android.widget.CheckBox thirdCheck;

    @NonNull
    public final android.widget.EditText input;

    @NonNull
    public final android.widget.FrameLayout header;

    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView title;

    /**
     * A whole binding object rather than a single view, stored as given. Its views are reached
     * through it, not through the fields of this class.
     */
    @NonNull
    public final CoinHelpLlmBinding nestedBinding;

    /**
     * Order matters here. radioGroup is seventh, but secondRadioGroup comes last, and fourthCheck
     * arrives only after section17. Many neighbouring parameters share a type, so a slip compiles
     * silently.
     */
    public SettingsFormBinding(@NonNull final android.widget.LinearLayout root, @NonNull final TextView title, @NonNull final android.widget.FrameLayout header, @NonNull final android.widget.CheckBox firstCheck, @NonNull final android.widget.CheckBox secondCheck, @NonNull final android.widget.CheckBox thirdCheck, @NonNull final android.widget.RadioGroup radioGroup, @NonNull final android.widget.FrameLayout section1, @NonNull final android.widget.FrameLayout section2, @NonNull final android.widget.FrameLayout section3, @NonNull final android.widget.LinearLayout sectionContainer, @NonNull final android.widget.FrameLayout section4, @NonNull final android.widget.FrameLayout section5, @NonNull final android.widget.FrameLayout section6, @NonNull final android.widget.FrameLayout section7, @NonNull final android.widget.FrameLayout section8, @NonNull final android.widget.FrameLayout section9, @NonNull final android.widget.FrameLayout section10, @NonNull final android.widget.FrameLayout section11, @NonNull final android.widget.FrameLayout section12, @NonNull final android.widget.FrameLayout section13, @NonNull final android.widget.FrameLayout section14, @NonNull final android.widget.FrameLayout section15, @NonNull final android.widget.FrameLayout section16, @NonNull final android.widget.FrameLayout section17, @NonNull final android.widget.CheckBox fourthCheck, @NonNull final android.widget.EditText input, @NonNull final TextView hint, @NonNull final CoinHelpLlmBinding nestedBinding, @NonNull final android.widget.RadioGroup secondRadioGroup) {

        this.root = root;
        this.title = title;
        this.header = header;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.radioGroup = radioGroup;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.sectionContainer = sectionContainer;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.section10 = section10;
        this.section11 = section11;
        this.section12 = section12;
        this.section13 = section13;
        this.section14 = section14;
        this.section15 = section15;
        this.section16 = section16;
        this.section17 = section17;
        this.fourthCheck = fourthCheck;
        this.input = input;
        this.hint = hint;
        this.nestedBinding = nestedBinding;
        this.secondRadioGroup = secondRadioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout passed first to the constructor.
        return root;
    }
}
