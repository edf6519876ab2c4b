package androidx.lifecycle;

import android.graphics.Bitmap;

import translate.TransJobs;

/**
 * A piece of work posted or scheduled with its target, chosen by kind: kind 18 starts the photo
 * translation of the batch page's current picture (the target), which TransJobs already holds as
 * its source bitmap.
 */
public final class Oooo00O implements Runnable {
    public final Object target;
    public final int kind;

    public Oooo00O(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                Bitmap bitmap = (Bitmap) this.target;
                bitmap.getWidth();
                TransJobs.startTranslation();
                return;
            default:
                throw new IllegalStateException("no work for kind " + this.kind);
        }
    }
}
