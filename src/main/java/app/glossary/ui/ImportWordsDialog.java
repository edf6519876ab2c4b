/*
 * Holds the state of the word-import dialog, whose views are built and wired in
 * GlossaryClickListener. The static isImporting flag is cleared in onDetach so that another import
 * can start. downloadExample opens ExportWordsActivity to export the example word file. If an
 * instance of that activity is still alive, it brings that instance to the front instead.
 */
package app.glossary.ui;

import android.content.Context;
import android.content.Intent;

import app.activity.ActivityStack;
import app.helper.CommonUtils;
import app.locale.AppUtils;

import com.ixbebex.ui.user_glossary.ExportWordsActivity;

import java.util.Timer;

public final class ImportWordsDialog extends BaseFloatingDialog {
    /**
     * Used as the log tag when starting the export activity fails.
     */
    public final String tag;
    public final long bookId;
    /**
     * Static and shared; GlossaryClickListener sets it before building the dialog's views.
     */
    public static boolean isImporting;

    public ImportWordsDialog(Context context, long bookId, boolean wrapContent) {
        super(context, wrapContent);
        this.bookId = bookId;
        this.tag = "ImportWordsDialog";
        new Timer();
    }

    @Override
    public void onDetach(Context context) {
        super.onDetach(context);
        isImporting = false;
    }

    
    /**
     * A live ExportWordsActivity (neither destroyed nor finishing) is reused: the activities above
     * it are finished and the app is brought to the front. Otherwise a new one is started.
     */
    public final void downloadExample(int bookId, Context context, boolean wrapContent) {
        ActivityStack localManager = ActivityStack.instance;
        ExportWordsActivity targetActivity = (ExportWordsActivity) ActivityStack.findActivity(ExportWordsActivity.class);
        if (targetActivity != null) {
            boolean r = targetActivity.isDestroyed() || targetActivity.isFinishing();
            if (!r) {
                ActivityStack.finishActivitiesAbove(ExportWordsActivity.class);
                AppUtils.bringAppToFront(context);
                return;
            }
        }
        final Intent intent = new Intent(context, ExportWordsActivity.class);
        if (wrapContent) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity; it is added only when wrapContent is true.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ExportType exportType = ExportType.USER_WORDS_EXAMPLE;
        // The export type is passed as the literal 0, and the int bookId is widened to long for
        // the export_params extra.
        intent.putExtra("export_type", 0);
        intent.putExtra("export_params", (long) bookId);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            CommonUtils.logWithPrefix("downloadExample error:", e.getLocalizedMessage(), tag, e);
        }
    }
}
