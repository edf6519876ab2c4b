package app.camera.tasks;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/**
 * Runs a task synchronized to the DRAW phase of the frame after the call to `execute()`.
 *
 * <p>This class coalesces multiple calls to {@link #execute} into a single pending task that is
 * run at the next available draw frame.
 *
 * <p>Every call to execute() simply overrides the pending task. OnDrawListener will execute any
 * pending task, after which the pending task is removed.
 *
 * <p>The listener is unregistered by posting this object as a `Runnable` to the decor view. This
 * happens after a task ran while the activity's drawn flag is set, or when nothing was executed
 * within 10 seconds of creation.
 */
public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    // Guards against registering the draw listener twice.
    public boolean scheduled = false;
    public final FragmentActivity activity;

    // The job waiting for the next draw
    public Runnable pending;

    // Time after which an idle listener unregisters itself.
    public final long deadline;

    public DrawSyncExecutor(FragmentActivity activity) {
        this.activity = activity;
        // Ten seconds of uptime after construction; created at uptime 5000 ms, an idle listener
        // removes itself after 15000 ms.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    /** Registers this as draw listener of the given view, once. */
    public final void attachTo(View rootView) {
        if (!scheduled) {
            scheduled = true;
            rootView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    /** Schedules a block to run on the main thread at the next draw phase. */
    @Override
    public final void execute(Runnable runnable) {
        // A later call replaces a job that has not run yet, so only the last one runs.
        this.pending = runnable;

        View decor = activity.getWindow().getDecorView();
        if (scheduled) {
            // Already on the main thread: invalidate in-line, otherwise post the invalidate —
            // both route to onDraw on the next frame.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            // With no listener registered, the job runs on the next animation frame through
            // TaskRunnable kind 0; this does not register the listener.
            decor.postOnAnimation(new TaskRunnable(this, 0));
        }
    }

    /** Executes the pending runnable on the next DRAW call. */
    @Override
    public final void onDraw() {
        if (pending != null) {
            pending.run();
            pending = null;

            LifecycleState lifecycle =
                    ((LifecycleState) activity.OoooOoO.getValue());
            boolean resumed;
            synchronized (lifecycle.lock) {
                resumed = lifecycle.resumed;
            }
            if (resumed) {
                // Stop listening once the flag is set.
                scheduled = false;
                // Removal is posted rather than done here because a draw listener cannot be
                // removed from inside onDraw.
                activity.getWindow().getDecorView().post(this);
            }

        } else if (SystemClock.uptimeMillis() > deadline) {
            // Nothing queued; check the deadline and exit if we've been idle too long.
            // The posted run() removes the listener.
            scheduled = false;
            // Same posted removal as above; until attachTo is called again, later execute() calls
            // take the animation-frame path.
            activity.getWindow().getDecorView().post(this);
        }
    }

    /** Unregisters this OnDrawListener from the decor view's ViewTreeObserver. */
    @Override
    public final void run() {
        activity.getWindow()
                .getDecorView()
                .getViewTreeObserver()
                .removeOnDrawListener(this);
    }

}
