/*
 * Runs one of three follow-up actions chosen by kind. It deletes an OCR server item by id, deletes
 * a trans agent item by id, or closes the loading dialog on the feedback screen and shows a
 * confirmation. Both deletes run an IdStatement inside a transaction on the relevant DAO's
 * database and then post the supplied callback through SchedulerProvider. The feedback action uses
 * the id only as a value shown in its message.
 */
package app.ocr;

import app.account.FeedbackActivityCallback;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;

import dao.IdStatement;
import app.database.dao.OcrServerItemDao;
import app.database.dao.OcrServerItemDaoImpl;
import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;
import app.dialog.DialogHelper;
import app.dialog.LoadingDialogFragment;
import app.dispatch.ProfileActionCallback;
import app.scheduler.SchedulerProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import functions.Action;
import app.activity.Logger;
import app.transaction.RoomTransactionRunner;

public final class OcrServerItemActionTask implements Runnable {

    // 0 deletes an OCR server item, 1 deletes a trans agent item, 2 finishes feedback
    public final int kind;

    public final long id;

    public final Object target;

    /**
     * For kinds 0 and 1 the Action argument is stored as target, and run later casts it to
     * ProfileActionCallback.
     */
    public OcrServerItemActionTask(long j, Action action, int i) {
        this.kind = i;
        this.id = j;
        this.target = action;
    }

    /**
     * Fixes kind to 2, the feedback path, where id is the number formatted into the done message.
     */
    public OcrServerItemActionTask(FeedbackActivity feedbackActivity, long j) {
        this.kind = 2;
        this.target = feedbackActivity;
        this.id = j;
    }

    private static void deleteOcrServerItem(long j, ProfileActionCallback profileActionCallback) {
        Object[] objArr = new Object[1];
        objArr[0] = "deleteOcrServerItem id:" + j;
        Logger.debug("OcrPartnerManager", objArr);
        AppDatabase database = AppDatabase.getInstance();
        // When the database or DAO is missing nothing is deleted, yet the callback is still
        // posted, so callers see completion either way.
        if (database != null) {
            OcrServerItemDao itemDao = database.ocrServerItemDao();
            if (itemDao != null) {
                RoomTransactionRunner.execute(((OcrServerItemDaoImpl) itemDao).database, new IdStatement(j, 0));
            }
        }
        SchedulerProvider.get().execute(profileActionCallback::invoke);
    }

    private static void deleteGalriMexItem(long j, ProfileActionCallback profileActionCallback) {
        AppDatabase database = AppDatabase.getInstance();
        // Same flow as the OCR delete, but through the trans agent DAO and with no debug log.
        if (database != null) {
            GalriMexItemDao itemDao = database.galriMexItemDao();
            if (itemDao != null) {
                RoomTransactionRunner.execute(((GalriMexItemDaoImpl) itemDao).__db, new IdStatement(j, 2));
            }
        }
        SchedulerProvider.get().execute(profileActionCallback::invoke);
    }

    private static void doFeedback(FeedbackActivity feedbackActivity, long j) {
        int initMarker = FeedbackActivity.INIT_MARKER;
        // Fragment lookup and dismissal are skipped on a destroyed or finishing activity.
        if (!feedbackActivity.isDestroyed() && !feedbackActivity.isFinishing()) {
            FragmentManager fragmentManager = feedbackActivity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            DialogFragment loadingDialog;
            // Only a LoadingDialogFragment under the tag CommonLoadingDialog is dismissed; any
            // other fragment under that tag is left alone.
            if (fragment instanceof LoadingDialogFragment) {
                loadingDialog = (LoadingDialogFragment) fragment;
            } else {
                loadingDialog = null;
            }
            if (loadingDialog != null) {
                System.currentTimeMillis();
                loadingDialog.dismiss();
            }
        }
        // The tips dialog is shown whether or not a loading dialog was found or the activity is
        // still alive.
        String string = feedbackActivity.getString(R.string.title_tips);
        String string2 = feedbackActivity.getString(R.string.msg_feedback_done, Long.valueOf(j));
        DialogHelper.showSureDialog(feedbackActivity, string, string2, true, false, new FeedbackActivityCallback(feedbackActivity, 0));
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                deleteOcrServerItem(this.id, (ProfileActionCallback) this.target);
                return;
            case 1:
                deleteGalriMexItem(this.id, (ProfileActionCallback) this.target);
                return;
            default:
                doFeedback((FeedbackActivity) this.target, this.id);
                return;
        }
    }
}
