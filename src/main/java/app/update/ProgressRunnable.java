/*
 * Wraps a pair of byte counts and a progress callback in a Runnable; kind selects both the
 * callback type and how the ratio is scaled.
 */
package app.update;

import app.adapter.DownloadProgressCallback;

import app.task3.TaskContinuation;

import kotlin.jvm.functions.Function1;

public final class ProgressRunnable implements Runnable {
    public final Function1 callback;
    public final long current;
    public final int kind;
    public final long total;

    public ProgressRunnable(Function1 resultCallback, long j, long j2, int i) {
        this.kind = i;
        this.callback = resultCallback;
        this.current = j;
        this.total = j2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function1 resultCallback = this.callback;
        // Kinds 0 and 2 report a percentage, kind 1 a fraction
        switch (i) {
            case 0:
                ((DownloadProgressCallback) resultCallback).invoke((((double) this.current) / ((double) this.total)) * 100);
                return;
            case 1:
                resultCallback.invoke(Double.valueOf(((double) this.current) / ((double) this.total)));
                return;
            // Any kind other than 0 or 1 lands here. The callback must have the type each branch
            // casts to, or a ClassCastException follows.
            default:
                ((TaskContinuation) resultCallback).invoke((((double) this.current) / ((double) this.total)) * 100);
                return;
        }
    }
}
