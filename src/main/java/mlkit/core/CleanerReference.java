/*
 * Phantom reference to a ReferenceTracker that also holds a cleanup task and the set it was given;
 * ComponentCreator passes the tracker's own refs set and queue.
 */
package mlkit.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

import base.BaseActivity;

public final class CleanerReference extends PhantomReference {
    public final BaseActivity cleanupTask;
    public final Set refs;

    public CleanerReference(ReferenceTracker referenceTracker, ReferenceQueue referenceQueue, Set set, BaseActivity baseActivity) {
        super(referenceTracker, referenceQueue);
        this.refs = set;
        this.cleanupTask = baseActivity;
    }
}
