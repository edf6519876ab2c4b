/*
 * Floating dialog that manages the words of one glossary and pages them for GlossaryWordsAdapter,
 * which reads words, offset and pageSize directly. bindGlossary reloads the words and sets the
 * page controls, and onDetach clears the paging state.
 */
package app.glossary.ui;

import android.content.Context;
import android.view.View;

import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.proto.UserGlossary;

import app.activity.Logger;
import app.binding.DialogUserGlossaryItemManageBinding;
import app.translate.UserGlossaryManager;
import lorrirex.MessageBuilder;

import java.util.ArrayList;
import java.util.Collection;

public final class UserGlossaryItemManageDialog extends BaseFloatingDialog {
    public final String tag = "UserGlossaryItemManageDialog";
    public final long glossaryId;
    public final int pageSize = 50;
    /**
     * Index of the first word on the current page; the adapter adds it to each row position.
     */
    public int offset;
    public boolean hasMore;
    public final ArrayList words;
    public static boolean staticReloadPending;

    public UserGlossaryItemManageDialog(Context context, long j, boolean z) {
        super(context, z);
        this.glossaryId = j;
        this.hasMore = true;
        this.words = new ArrayList();
    }

    /**
     * Each bind replaces the words with those UserGlossaryManager loads for the Translate stage.
     * The count shown comes from the glossary record, not from the list size.
     */
    public final void bindGlossary(Context context, DialogUserGlossaryItemManageBinding m0, UserGlossary userGlossary) {
        View view = m0.NextPage;
        View view2 = m0.LastPage;
        Object[] objArr = new Object[1];
        ArrayList arrayList = this.words;
        arrayList.clear();
        arrayList.addAll((Collection) UserGlossaryManager.loadGlossaryWords(this.glossaryId, GlossaryWordsUsageStage.Translate));
        objArr[0] = MessageBuilder.buildMessage(arrayList.size(), "glossaryWordsList size: ");
        Logger.log(this.tag, objArr);
        m0.glossaryName.setText(userGlossary.getUniqueName());
        m0.wordsCount.setText(String.valueOf(userGlossary.getItemCount()));
        // The previous-page control shows only past the first page; 0 and 8 are View.VISIBLE and
        // View.GONE.
        if (this.offset > 0) {
            view2.setVisibility(0);
        } else {
            view2.setVisibility(8);
        }
        // A next page exists when words remain beyond this page: with 120 words, offset 50 gives
        // 100 < 120 so it shows, while offset 100 gives 150 so it hides.
        boolean z = this.offset + this.pageSize < arrayList.size();
        this.hasMore = z;
        if (z) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    @Override
    public final void onDetach(Context context) {
        // Resets the static flag and the paging state before the base detach runs.
        staticReloadPending = false;
        this.offset = 0;
        this.hasMore = true;
        this.words.clear();
        super.onDetach(context);
    }
}
