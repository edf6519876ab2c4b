/*
 * Builds and shows a floating dialog for adding one glossary word pair, or editing an existing one
 * when an edit index is given. showAddWords inflates the layout, looks up each required view,
 * calls buildDialog and fills the usage-stage spinner. When editing, it pre-fills the fields from
 * the book's Translate-stage word list. It then wires the submit and help buttons and shows the
 * dialog. The static isShowing flag is set when the dialog is shown and cleared in onDetach;
 * GlossaryClickListener checks it so that only one add dialog opens at a time.
 */
package app.glossary.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.ActionClickListener;
import app.glossary.GlossaryWordsAndLine;
import app.databinding.DialogUserGlossaryAddWordsBinding;
import app.ocr.util.OcrUtils;
import app.translate.UserGlossaryManager;

import com.ixbebex.i18n.R;
import com.ixbebex.model.GlossaryWordsUsageStage;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class AddWordsDialog extends BaseFloatingDialog {
    public final long bookId;
    /**
     * A 1-based position into the list that UserGlossaryManager.loadGlossaryWords returns for the
     * Translate stage; null or any value of 0 or less means a new word is being added.
     */
    public final Integer editIndex;
    /**
     * Static, so the flag is shared by every instance; callers read it before creating a new
     * dialog.
     */
    public static boolean isShowing;
    /**
     * Only reset here; detaching always leaves it false for the next use.
     */
    public boolean hasChanges;

    public AddWordsDialog(Context context, boolean wrapContent, long bookId, Integer num) {
        super(context, wrapContent);
        this.bookId = bookId;
        this.editIndex = num;
    }

    @Override
    public void onDetach(Context context) {
        super.onDetach(context);
        this.hasChanges = false;
        isShowing = false;
    }

    
    public final void showAddWords() {
        isShowing = true;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_glossary_add_words, null, false);
        // i always holds the ID of the view being looked up, so the error at the end names the
        // first view that is missing.
        int i = R.id.close;
        final ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.close);
        if (imageView != null) {
            i = R.id.glossaryHelp;
            final TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.glossaryHelp);
            if (textView != null) {
                i = R.id.originWords;
                final EditText editText = (EditText) OcrUtils.findViewByIdRecursive(inflate, R.id.originWords);
                if (editText != null) {
                    i = R.id.submitButton;
                    final TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.submitButton);
                    if (textView2 != null) {
                        i = R.id.targetWords;
                        final EditText editText2 = (EditText) OcrUtils.findViewByIdRecursive(inflate, R.id.targetWords);
                        if (editText2 != null) {
                            i = R.id.txt_title;
                            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_title)) != null) {
                                i = R.id.usageStageSpinner;
                                Spinner spinner = (Spinner) OcrUtils.findViewByIdRecursive(inflate, R.id.usageStageSpinner);
                                if (spinner != null) {
                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                    // The binding gathers the found views so the submit listener
                                    // can read the entered words and the chosen stage.
                                    DialogUserGlossaryAddWordsBinding binding = new DialogUserGlossaryAddWordsBinding(frameLayout, imageView, textView, editText, textView2, editText2, spinner);
                                    // If buildDialog returns false, the method returns without
                                    // showing anything.
                                    if (BaseFloatingDialog.buildDialog(this, frameLayout, imageView, 8)) {
                                        spinner.setAdapter(new GlossaryUsageStageAdapter(getContext()));
                                        // Position 0 is the Translate stage in the mapping below,
                                        // so a new word defaults to Translate.
                                        spinner.setSelection(0);
                                        List list = UserGlossaryManager.loadGlossaryWords(this.bookId, GlossaryWordsUsageStage.Translate);
                                        Integer num = this.editIndex;
                                        // editIndex is 1-based; fill the fields from the word being edited
                                        if (num != null && num.intValue() > 0) {
                                            int intValue = num.intValue();
                                            // The 1-based index is shifted to the list's 0-based
                                            // index; for example, editIndex 3 reads list.get(2)
                                            // for the source words, target words and stage.
                                            editText.setText(((GlossaryWordsAndLine) list.get(intValue - 1)).lineSrcWords);
                                            editText2.setText(((GlossaryWordsAndLine) list.get(intValue - 1)).lineTargetWords);
                                            // Maps the stored stage to a spinner position:
                                            // Translate is 0, Recognition is 1 and Translated is
                                            // 2.
                                            switch (((GlossaryWordsAndLine) list.get(intValue - 1)).lineUsageStage) {
                                                case Recognition:
                                                    spinner.setSelection(1);
                                                    break;
                                                case Translate:
                                                    spinner.setSelection(0);
                                                    break;
                                                case Translated:
                                                    spinner.setSelection(2);
                                                    break;
                                                default:
                                                    // Any stage value without a branch here throws
                                                    // instead of leaving the spinner on a wrong
                                                    // position.
                                                    throw new NoWhenBranchMatchedException();
                                            }
                                        }
                                        // Action code 16 gets both this dialog and the binding, so
                                        // the submit handler can read the fields and act on this
                                        // dialog.
                                        textView2.setOnClickListener(new ActionClickListener(16, this, binding));
                                        textView.setOnClickListener(new ui.galrimex.ActionClickListener(this, 2));
                                        // If no dialog object was created, nothing is shown, but
                                        // the method still returns normally.
                                        Dialog dialog = this.dialog;
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A view the layout must contain was not found
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when a lookup returned null; the message uses the resource name of the ID
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
