package app.floating.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Oooo00O;

import app.overlay.FixedIxvaVexCloseSelectedWindow;

/**
 * Kind 6 of MultiTimerTask.run, as it stood there: it posts the auto-hide of the fixed-area
 * window's panel (FixedIxvaVexCloseSelectedWindow, a class the tree does not hold). Only
 * app/overlay/EntranceClickListener, which is out of the build with that window, schedules it, so
 * this file is kept out of the build (build-excludes.txt, README).
 */
final class MultiTimerTaskFixedArea {
    static void run(Object target) {
                new Handler(Looper.getMainLooper()).post(new Oooo00O((FixedIxvaVexCloseSelectedWindow) target, 11));
    }
}
