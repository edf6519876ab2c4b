package app.dispatch;

import app.ocr.job.BaseTransJob;
import app.ocr.job.TransOverlayBase;
import com.ixbebex.pocr_native.OcrResult;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Case 5 of SwitchDispatcher.invoke, as it stood there: a job's hand-off of a native OCR result to
 * BaseTransJob.handleResult, of another version (this version's jobs have no handleResult, and
 * nothing creates SwitchDispatcher with kind 5), so this file is kept out of the build
 * (build-excludes.txt, README).
 */
final class SwitchDispatcherOtherVersion {
    /**
     * For kind 5 the arguments must be a TransJobRecord, a BaseTransJob, a BooleanRef and the
     * OcrResult, in that order. Any other kind returns unit and touches nothing.
     */
    Object invoke(Object first, Object second, Object third, Object object, int kind, Object unit) {
        switch (kind) {
                case 5: {
                    TransJobRecord record = (TransJobRecord) first;
                    BaseTransJob job = (BaseTransJob) second;
                    // The BooleanRef is the caller's own object, so clearing its element below is
                    // seen by every later call that passes the same ref.
                    BooleanRef firstResult = (BooleanRef) third;
                    OcrResult result = (OcrResult) object;
                    // A false record result ends this case after logging; neither handleResult nor
                    // the processing flag is touched, so processing stays as it was.
                    if (!record.getResult()) {
                        Logger.error(job.getTag(), "transJobRecord.result is false, finish");
                    } else {
                        int code = result.getErrorCode();
                        // When the job has no current record it is finished with code 3 instead of
                        // handling the result.
                        if (job.currentRecord == null) {
                            Logger.warn(job.getTag(), "currRecord is null");
                            TransOverlayBase.finishJob(job, null, 3);
                        } else {
                            // firstResult is true only for the first result delivered through this
                            // callback; it is cleared right after, so later results pass false.
                            job.handleResult(result, firstResult.element);
                            firstResult.element = false;
                            // Clearing processing lets the job accept its next frame; this happens
                            // only on the handled path.
                            job.translating = false;
                        }
                    }
                    // Every branch ends here with the unit it was given, whether the result was
                    // handled, the job finished or nothing happened.
                    return unit;
                }
            default:
                return unit;
        }
    }
}
