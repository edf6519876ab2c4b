package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main (UI) thread as an executor: execute, post and runOnMain hand a Runnable to the main
 * looper, schedule does so after a delay. The static accessors give the RxJava scheduler of the
 * same thread.
 */
public final class SchedulerProvider implements Executor {

    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * built instance.
     */
    private static volatile SchedulerProvider instance;

    private final Handler handler;

    private SchedulerProvider(Looper looper) {
        this.handler = new Handler(looper);
    }

    public static SchedulerProvider getInstance() {
        // The outer check skips the lock once the instance exists. The inner one, under the lock,
        // keeps two threads from each creating one.
        if (instance == null) {
            synchronized (SchedulerProvider.class) {
                if (instance == null) {
                    instance = new SchedulerProvider(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }

    /**
     * get and getScheduler are other names for getInstance and return the same object.
     */
    public static SchedulerProvider get() {
        return getInstance();
    }

    public static SchedulerProvider getScheduler() {
        return getInstance();
    }

    /**
     * These four return RxJava's main-thread scheduler, not this executor. All give the same
     * scheduler.
     */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    public boolean post(Runnable command) {
        return handler.post(command);
    }

    /** Runs command at once when called on the main thread, else posts it. */
    public boolean runOnMain(Runnable command) {
        // Runs inline only on the handler's own looper and then returns true. From any other
        // thread it queues command and returns before it runs.
        if (Looper.myLooper() == handler.getLooper()) {
            command.run();
            return true;
        }
        return handler.post(command);
    }

    public Future<?> submit(Runnable command) {
        FutureTask<Object> task = new FutureTask<>(command, null);
        // The task runs on the main thread. Calling get() on the main thread before it has run
        // blocks for good, because the queued task can never start.
        handler.post(task);
        return task;
    }

    public <T> Future<T> submit(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        handler.post(task);
        return task;
    }

    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        long delayMillis = unit.toMillis(delay);
        // runAt marks when the task is due. Example: a delay of 2 s gives delayMillis 2000, and
        // getDelay counts down from 2000.
        DelayedTask task = new DelayedTask(command, System.currentTimeMillis() + delayMillis);
        handler.postDelayed(task, delayMillis);
        return task;
    }

    /** A Runnable posted with a delay; cancelling it takes it off the handler. */
    private final class DelayedTask extends FutureTask<Object> implements ScheduledFuture<Object> {
        private final long runAt;

        DelayedTask(Runnable command, long runAt) {
            super(command, null);
            this.runAt = runAt;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Removing the message first keeps the cancelled task from sitting in the main queue
            // until its time comes.
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(runAt - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            // Sooner tasks sort first. Both delays are read at the moment of comparison, so the
            // same pair can compare differently later.
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }
    }
}
