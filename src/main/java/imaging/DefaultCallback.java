package imaging;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;

import a11y.cyrerel.TranslateJobManager;
import app.activity.Logger;
import app.bubble.BubbleUtils;
import functions.ResultCallback2;
import kotlin.Unit;

/**
 * End of a batch translation, by kind. Kind 3 (the accessibility full-screen job): (translate
 * mode, error or null); the job's translation counts as finished, a failure is shown, and the job
 * stops once its backgrounds are done too.
 */
public final class DefaultCallback implements ResultCallback2 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object translateMode, Object error) {
        switch (this.kind) {
            case 3: {
                TransJobRecord record = TranslateJobManager.jobRecord;
                // With no running job, a late result is dropped and no flags change.
                if (record == null) {
                    return Unit.INSTANCE;
                }
                if (error != null) {
                    Logger.error("A11yModeFullScreenTransManager", "translate error:" + error + ", translateMode:" + translateMode);
                    FloatingWindowService service = FloatingWindowService.instance;
                    // A non-null error must be a Throwable, since its message fills the toast
                    // text.
                    BubbleUtils.showShortToast(service.getString(com.ixbebex.i18n.R.string.tips_translate_error_msg, ((Throwable) error).getMessage()), true);
                }
                // Success is recorded only when no error came.
                record.setResult(error == null);
                record.setTranslateFinished(true);
                // The controller gets both flags, and the background flag may still be false.
                FloatingWindowService.instance.controller.sendTransFlags(record.isBgBuildFinished(), record.isTranslateFinished());
                // Stops the job only if its backgrounds are finished as well.
                TranslateJobManager.finishJobIfDone();
                return Unit.INSTANCE;
            }
            default:
                // Only kind 3 is handled; any other kind fails when invoked.
                throw new IllegalStateException("DefaultCallback kind " + this.kind);
        }
    }
}
