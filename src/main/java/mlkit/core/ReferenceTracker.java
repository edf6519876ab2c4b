/*
 * Owns a reference queue and a synchronized set of phantom references, both shared with the thread
 * started by ComponentCreator id 10.
 */
package mlkit.core;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final Set refs;
    public final ReferenceQueue queue;

    public ReferenceTracker() {
        this.queue = new ReferenceQueue();
        this.refs = Collections.synchronizedSet(new HashSet());
    }
}
