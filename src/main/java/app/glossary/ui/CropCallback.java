/*
 * Click handler shared by the edit and delete buttons of one glossary word row; the constructor
 * used fixes which action runs. Both actions first need a logged-in user and otherwise post the
 * no-login message on the main thread. Edit opens an add-words dialog for the row's glossary and
 * line number, and delete shows a confirmation whose confirm action is a TaskDispatcher holding
 * the dialog, adapter and row.
 */
package app.glossary.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.i18n.R;

import app.callback.CancelListener;
import app.glossary.GlossaryWordsAndLine;
import app.helper.CommonUtils;
import user.UserManager;
import app.task5.TaskDispatcher;
import app.ui.settings.DialogHelper;

public final class CropCallback implements View.OnClickListener {
    /**
     * 0 selects the edit action and 1 the delete action; it is set only by which constructor is
     * called, since both take the same three types in a different order.
     */
    public final int kind;
    public final GlossaryWordsAdapter adapter;
    public final GlossaryWordsAndLine item;
    public final UserGlossaryItemManageDialog dialog;

    /**
     * Argument order adapter, dialog, item builds the edit listener.
     */
    public CropCallback(GlossaryWordsAdapter adapter, UserGlossaryItemManageDialog dialog, GlossaryWordsAndLine item) {
        this.kind = 0;
        this.adapter = adapter;
        this.dialog = dialog;
        this.item = item;
    }

    /**
     * Argument order adapter, item, dialog builds the delete listener.
     */
    public CropCallback(GlossaryWordsAdapter adapter, GlossaryWordsAndLine item, UserGlossaryItemManageDialog dialog) {
        this.kind = 1;
        this.adapter = adapter;
        this.item = item;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddWordsDialog addWordsDialog;
        int i = this.kind;
        boolean z = false;
        UserGlossaryItemManageDialog userGlossaryItemManageDialog = this.dialog;
        GlossaryWordsAndLine glossaryWordsAndLine = this.item;
        GlossaryWordsAdapter glossaryWordsAdapter = this.adapter;
        switch (i) {
            case 0:
                Context context = glossaryWordsAdapter.context;
                UserManager.INSTANCE.getClass();
                // Without a login the click only posts a message, passing the adapter's canEdit
                // flag through to CommonUtils.postShowMessage.
                if (!UserManager.isLoggedIn()) {
                    String string = context.getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(glossaryWordsAdapter.canEdit, context, string, new Handler(Looper.getMainLooper()));
                    return;
                }
                boolean z2 = glossaryWordsAdapter.canEdit;
                long j = userGlossaryItemManageDialog.glossaryId;
                Integer lineNumber = glossaryWordsAndLine.lineNumber;
                // The static isShowing flag keeps a second add-words dialog from opening over one
                // already shown; in that case the click does nothing.
                if (AddWordsDialog.isShowing) {
                    addWordsDialog = null;
                } else {
                    addWordsDialog = new AddWordsDialog(context, z2, j, lineNumber);
                }
                if (addWordsDialog != null) {
                    addWordsDialog.showAddWords();
                }
                return;
            default:
                boolean z3 = glossaryWordsAdapter.canEdit;
                Context context2 = glossaryWordsAdapter.context;
                UserManager.INSTANCE.getClass();
                if (!UserManager.isLoggedIn()) {
                    z = true;
                }
                if (z) {
                    String string2 = context2.getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(z3, context2, string2, new Handler(Looper.getMainLooper()));
                    return;
                }
                // The confirmation text is formatted with the row's source words.
                String string3 = context2.getString(R.string.title_item_confirm_delete, glossaryWordsAndLine.lineSrcWords);
                CancelListener cancelListener = new CancelListener(0);
                // The dispatcher carries everything the delete needs once it is confirmed; the
                // cancel listener is passed alongside it.
                TaskDispatcher confirmAction = new TaskDispatcher(userGlossaryItemManageDialog, glossaryWordsAdapter, glossaryWordsAndLine, 16);
                // The same canEdit flag decides which of the two dialog helpers shows the
                // confirmation.
                if (z3) {
                    DialogHelper.INSTANCE.showTipsDialog(context2, string3, cancelListener, confirmAction);
                    return;
                } else {
                    app.dialog.DialogHelper.showNoticeDialog(context2, string3, cancelListener, confirmAction);
                    return;
                }
        }
    }
}
