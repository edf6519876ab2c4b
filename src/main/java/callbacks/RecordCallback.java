package callbacks;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;

import a11y.cyrerel.TranslateJobManager;
import app.task3.TaskContinuation;
import app.task4.FloatingWindowController;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import textlayout.TextBgItem;

/**
 * Takes the backgrounds a job builds, by kind. Kind 11 (the accessibility full-screen job): each
 * built background counts on the record (first holds whether it is the first of the job) and goes
 * to the result mask window, the window's flags are refreshed, and the job stops once both the
 * backgrounds and the translation are done.
 */
public final class RecordCallback implements TaskContinuation {
    public final int kind;
    public final TransJobRecord record;
    public final Ref.BooleanRef first;

    public RecordCallback(int kind, TransJobRecord record, Ref.BooleanRef first) {
        this.kind = kind;
        this.record = record;
        this.first = first;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 11 is handled. Any other kind throws, so a new kind needs its own case here.
        switch (this.kind) {
            case 11: {
                TextBgItem bgItem = (TextBgItem) value;
                TransJobRecord record = this.record;
                // Count first, then compare. The backgrounds are done when the count equals the
                // number of origin text rects, for example on the third of 3.
                record.setBgBuildFinishedCount(record.getBgBuildFinishedCount() + 1);
                record.setBgBuildFinished(record.getBgBuildFinishedCount() == record.getOriginTextRectList().size());
                // Depends on FloatingWindowService.instance being set when the background arrives;
                // reading controller from null throws.
                FloatingWindowController controller = FloatingWindowService.instance.controller;
                // Only the first background of the job clears the window's earlier items.
                controller.hub.getResultMaskWindow().addNotShowTextItemBg(bgItem, this.first.element);
                // The Ref is shared by the job's callbacks, so clearing it here keeps later
                // backgrounds from clearing the window's items.
                this.first.element = false;
                // Sent after the record update, so the window's flags already include this
                // background.
                controller.sendTransFlags(record.isBgBuildFinished(), record.isTranslateFinished());
                // Runs after the record holds the new count, so the check sees the finished flag
                // that the last background set.
                TranslateJobManager.finishJobIfDone();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("RecordCallback kind " + this.kind);
        }
    }
}
