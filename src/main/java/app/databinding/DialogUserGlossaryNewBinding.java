package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout dialog_user_glossary_new, the dialog that creates or edits a glossary.
 */
public final class DialogUserGlossaryNewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView close;
    public final LinearLayout deleteGlossary;
    public final CheckBox ignoreCase;
    public final Spinner srcLangSpinner;
    public final TextView submitButton;
    public final Spinner targetLangSpinner;
    public final CheckBox twoWay;
    public final TextView txtTitle;
    public final EditText uniqueName;

    /**
     * No view is checked for null here. The parameters follow the IDs in alphabetical order after
     * rootView. The two Spinners, and likewise the two CheckBoxes, share a type, so passing either
     * pair in the wrong order compiles without error.
     */
    public DialogUserGlossaryNewBinding(FrameLayout rootView, ImageView close, LinearLayout deleteGlossary,
            CheckBox ignoreCase, Spinner srcLangSpinner, TextView submitButton, Spinner targetLangSpinner,
            CheckBox twoWay, TextView txtTitle, EditText uniqueName) {
        this.rootView = rootView;
        this.close = close;
        this.deleteGlossary = deleteGlossary;
        this.ignoreCase = ignoreCase;
        this.srcLangSpinner = srcLangSpinner;
        this.submitButton = submitButton;
        this.targetLangSpinner = targetLangSpinner;
        this.twoWay = twoWay;
        this.txtTitle = txtTitle;
        this.uniqueName = uniqueName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
