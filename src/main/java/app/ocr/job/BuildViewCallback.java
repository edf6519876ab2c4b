/*
 * Handles the result of building the view for one text rectangle, receiving the built item and an
 * error that is null on success. Under the job record's lock it counts finished builds and marks
 * translation finished once the count reaches the record's origin rectangle count. Successful
 * items are queued on the job, and errors are logged. Translate jobs save their result when the
 * count is reached, and the job is finished once both the background build and translation are
 * finished.
 */
package app.ocr.job;

import app.activity.Logger;
import com.bumptech.glide.OooO0OO_2;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BuildViewCallback implements Function2 {
    public final TransJobRecord jobRecord;
    public final TransOverlayBase job;
    public final TransItem item;
    public final boolean keepOrder;

    public BuildViewCallback(TransJobRecord transJobRecord, long j, TransOverlayBase this$0, TransItem transItem, boolean z) {
        this.jobRecord = transJobRecord;
        this.job = this$0;
        this.item = transItem;
        this.keepOrder = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransJobRecord $jobRecord = this.jobRecord;
        TransOverlayBase this$0 = this.job;
        TransItem $transTextItem = this.item;
        boolean $keepOrder = this.keepOrder;
        TransItem rtTransItem = (TransItem) obj;
        Throwable e = (Throwable) obj2;
        Intrinsics.checkNotNullParameter(rtTransItem, "rtTransItem");
        // Locking on the shared record keeps the read-increment-compare of the finished count
        // atomic when several builds complete concurrently.
        synchronized ($jobRecord) {
            // A job whose current record was cleared is finished at once, without counting this
            // build.
            if (this$0.currentRecord == null) {
                BaseTransJob.finishJob(this$0, null, 3);
                return Unit.INSTANCE;
            }
            $jobRecord.setBuildViewFinishedCount($jobRecord.getBuildViewFinishedCount() + 1);
            // With 3 origin rectangles, the third callback raises the count to 3 and 3 >= 3 sets
            // translation finished; failed builds count too.
            boolean isFinished = $jobRecord.getBuildViewFinishedCount() >= $jobRecord.getOriginTextRectList().size();
            $jobRecord.setTranslateFinished(isFinished);
            if (e == null) {
                this$0.pendingItems.add($transTextItem);
                this$0.onItemBuilt(rtTransItem, $keepOrder);
                this$0.jobStarted = false;
            } else {
                Logger.e(this$0.getTag(), Intrinsics.stringPlus("buildView error:", e), e);
            }
            if (isFinished && this$0.isTranslateJob()) {
                OooO0OO_2.saveTransResult($jobRecord);
            }
            // Finishing needs both flags, so whichever of the background build or the last view
            // build completes second ends the job.
            if ($jobRecord.isBgBuildFinished() && $jobRecord.isTranslateFinished()) {
                BaseTransJob.finishJob(this$0, null, 3);
            }
        }
        System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
