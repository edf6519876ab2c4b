/*
 * Keeps a list of Runnables that are run in insertion order and then discarded when runAndClear is
 * called. Both overridden callbacks set the inherited called flag, and only runAndClear touches
 * the queue.
 */
package app.insets;

import java.util.ArrayList;
import java.util.Iterator;

import fragment.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class PendingTasks extends Fragment {
    /**
     * Tasks must not be added while runAndClear is iterating, or the ArrayList iterator fails with
     * a ConcurrentModificationException.
     */
    public final ArrayList<Runnable> runnables = new ArrayList<Runnable>();

    @Override
    public void markFinished() {
        this.called = true;
    }

    // Runs every queued task once, then empties the queue.
    @Override
    public void runAndClear() {
        this.called = true;

        Iterator<Runnable> iterator = this.runnables.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((Runnable) next).run();
        }
        // Reached only if no task throws. Otherwise every task, including those already run, stays
        // queued.
        this.runnables.clear();
    }
}
