package app.cyrerel;

import a11y.cyrerel.CyreRelManager;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.job.TransJobRecord;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Translates the text nodes of one auto-translate round in the mask, as the capture thread does
 * inline, for the job that is current when it runs. kind 0 is the only kind.
 */
public final class TranslateTask implements Runnable {
    public final FloatingWindowService service;
    public final Ref.ObjectRef nodesRef;
    public final int kind;

    public TranslateTask(FloatingWindowService service, Ref.ObjectRef nodesRef, int kind) {
        this.service = service;
        this.nodesRef = nodesRef;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The job is read when the task runs, not when it was queued, so a round queued before a
        // job change is sent under the newer job's id. With no current job this throws
        // NullPointerException.
        TransJobRecord record = CyreRelManager.currentJob;
        CyreRelManager.translateNodes(this.service, record.getRecordId(), (List) this.nodesRef.element);
    }
}
