package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of layout dialog_user_glossary_add_words, the dialog that adds or edits one word pair
 * of a glossary.
 */
public final class DialogUserGlossaryAddWordsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView close;
    public final TextView glossaryHelp;
    public final EditText srcInput;
    public final TextView submitButton;
    public final EditText targetInput;
    public final Spinner stageSpinner;

    /**
     * No view is checked for null here. srcInput and targetInput are both EditTexts, so passing
     * them swapped compiles and stores the pair reversed. The caller must pass views from
     * dialog_user_glossary_add_words.
     */
    public DialogUserGlossaryAddWordsBinding(FrameLayout rootView, ImageView close, TextView glossaryHelp,
            EditText srcInput, TextView submitButton, EditText targetInput, Spinner stageSpinner) {
        this.rootView = rootView;
        this.close = close;
        this.glossaryHelp = glossaryHelp;
        this.srcInput = srcInput;
        this.submitButton = submitButton;
        this.targetInput = targetInput;
        this.stageSpinner = stageSpinner;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
