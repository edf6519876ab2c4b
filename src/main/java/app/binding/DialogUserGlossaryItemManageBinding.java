package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout dialog_user_glossary_item_manage, the paged word list of one glossary.
 */
public final class DialogUserGlossaryItemManageBinding implements ViewBinding {
    /**
     * The FrameLayout root, which getRoot hands out as the dialog's content.
     */
    public final FrameLayout rootView;
    public final TextView AddWords;
    public final TextView BatchImport;
    public final TextView Export;
    public final TextView LastPage;
    public final TextView NextPage;
    public final ImageView close;
    public final TextView glossaryHelp;
    public final TextView glossaryName;
    public final TextView wordsCount;
    public final RecyclerView wordsList;
    public final LinearLayout wordsListHeader;

    /**
     * Views are taken in the same order as the fields and stored without null checks, so whoever
     * builds the binding must pass every view.
     */
    public DialogUserGlossaryItemManageBinding(FrameLayout rootView, TextView AddWords, TextView BatchImport,
            TextView Export, TextView LastPage, TextView NextPage, ImageView close, TextView glossaryHelp,
            TextView glossaryName, TextView wordsCount, RecyclerView wordsList, LinearLayout wordsListHeader) {
        this.rootView = rootView;
        this.AddWords = AddWords;
        this.BatchImport = BatchImport;
        this.Export = Export;
        this.LastPage = LastPage;
        this.NextPage = NextPage;
        this.close = close;
        this.glossaryHelp = glossaryHelp;
        this.glossaryName = glossaryName;
        this.wordsCount = wordsCount;
        this.wordsList = wordsList;
        this.wordsListHeader = wordsListHeader;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
