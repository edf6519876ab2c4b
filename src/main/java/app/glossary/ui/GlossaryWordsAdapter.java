/*
 * Adapter for one page of glossary word rows that reads its data straight from the owning
 * UserGlossaryItemManageDialog's words list, offset and pageSize instead of keeping a copy. Each
 * bound row shows source words, target words, a usage stage label and the line number. It also
 * gets edit and delete CropCallback listeners tied to that row.
 */
package app.glossary.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.model.GlossaryWordsUsageStage;

import adapter.LanguageAdapter;
import adapter.ResultHolder;
import app.glossary.GlossaryWordsAndLine;
import app.helper.CommonUtils;
import app.ocr.util.OcrUtils;
import app.viewbinding.ItemViewBinding;

public final class GlossaryWordsAdapter extends LanguageAdapter {
    public final UserGlossaryItemManageDialog dialog;
    public final Context context;
    /**
     * Passed on to every CropCallback, where it goes to postShowMessage and picks the confirmation
     * dialog helper.
     */
    public final boolean canEdit;

    public GlossaryWordsAdapter(UserGlossaryItemManageDialog userGlossaryItemManageDialog, Context context, boolean z) {
        this.dialog = userGlossaryItemManageDialog;
        this.context = context;
        this.canEdit = z;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The row count is the number of words left after offset, capped at pageSize. With 120 words,
     * offset 100 and pageSize 50 that is min(50, 20) = 20; with offset 50 it is 50.
     */
    @Override
    public final int getItemCount() {
        UserGlossaryItemManageDialog userGlossaryItemManageDialog = this.dialog;
        if (userGlossaryItemManageDialog.words.size() - userGlossaryItemManageDialog.offset >= userGlossaryItemManageDialog.pageSize) {
            return userGlossaryItemManageDialog.pageSize;
        }
        return userGlossaryItemManageDialog.words.size() - userGlossaryItemManageDialog.offset;
    }

    @Override
    public final void onBindViewHolder(ResultHolder viewHolder, int i) {
        GlossaryWordsViewHolder glossaryWordsViewHolder = (GlossaryWordsViewHolder) viewHolder;
        UserGlossaryItemManageDialog userGlossaryItemManageDialog = this.dialog;
        // Adapter positions are page-relative, so position 3 with offset 50 reads word index 53.
        GlossaryWordsAndLine glossaryWordsAndLine = (GlossaryWordsAndLine) userGlossaryItemManageDialog.words.get(i + userGlossaryItemManageDialog.offset);
        ItemViewBinding binding = glossaryWordsViewHolder.binding;
        TextView textView = (TextView) binding.srcWords;
        textView.setText(glossaryWordsAndLine.lineSrcWords);
        ((TextView) binding.targetWords).setText(glossaryWordsAndLine.lineTargetWords);
        TextView textView2 = (TextView) binding.usageStage;
        GlossaryWordsUsageStage glossaryWordsUsageStage = glossaryWordsAndLine.lineUsageStage;
        // The label is chosen by enum ordinal: 0 and any ordinal above 2 use the translate_v2
        // title, 1 the recognition_v2 title and 2 the translated title, so reordering the enum
        // constants changes which label appears.
        int ordinal = glossaryWordsUsageStage.ordinal();
        String string = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? this.context.getString(R.string.title_user_glossary_words_usage_stage_translate_v2) : this.context.getString(R.string.title_user_glossary_words_usage_stage_translated) : this.context.getString(R.string.title_user_glossary_words_usage_stage_recognition_v2) : this.context.getString(R.string.title_user_glossary_words_usage_stage_translate_v2);
        textView2.setText(string);
        ((TextView) binding.line).setText(String.valueOf(glossaryWordsAndLine.lineNumber));
        ((TextView) binding.edit).setOnClickListener(new CropCallback(this, userGlossaryItemManageDialog, glossaryWordsAndLine));
        ((TextView) binding.delete).setOnClickListener(new CropCallback(this, glossaryWordsAndLine, userGlossaryItemManageDialog));
    }

    @Override
    public final ResultHolder onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = CommonUtils.inflateLayout(viewGroup, R.layout.item_user_glossary_words, viewGroup, false);
        int i = R.id.delete;
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.delete);
        if (textView != null) {
            i = R.id.edit;
            TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.edit);
            if (textView2 != null) {
                i = R.id.line;
                TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.line);
                if (textView3 != null) {
                    i = R.id.operation;
                    // The operation container must exist but is not handed to the binding.
                    if (((LinearLayout) OcrUtils.findViewByIdRecursive(inflate, R.id.operation)) != null) {
                        i = R.id.srcWords;
                        TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.srcWords);
                        if (textView4 != null) {
                            i = R.id.targetWords;
                            TextView textView5 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.targetWords);
                            if (textView5 != null) {
                                i = R.id.usageStage;
                                TextView textView6 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.usageStage);
                                if (textView6 != null) {
                                    return new GlossaryWordsViewHolder(new ItemViewBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5, textView6, 4));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
