package app.floating.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Oooo00O;

import app.overlay.FixedIxvaVexCloseSelectedWindow;

/**
 * Kind 6 of MultiTimerTask.run, as it stood there: it posts the auto-hide of the fixed-area
 * window's more-actions panel (FixedIxvaVexCloseSelectedWindow), which
 * app/overlay/EntranceClickListener schedules 15 seconds after the panel opens.
 */
final class MultiTimerTaskFixedArea {
    static void run(Object target) {
                new Handler(Looper.getMainLooper()).post(new Oooo00O((FixedIxvaVexCloseSelectedWindow) target, 11));
    }
}
