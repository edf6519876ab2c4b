/*
 * A Timer task that dispatches on kind and reads its three untyped arguments with casts fixed per
 * kind, so callers must pass the matching types or the run fails with ClassCastException. Kind 0
 * settles a pending screenshot when no frame arrived in time, sharing the listener's done flag
 * with ScreenshotListener. The other kinds poll PowerManager on each run, count runs in a shared
 * IntRef and keep success in a shared BooleanRef across runs. When the app is found exempt, or
 * when the count reaches its cap, the owner's timer is cancelled and cleared; on success a
 * follow-up is also posted to the main looper.
 */
package app.capture;

import android.content.Context;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import androidx.lifecycle.ItemTouchCallback;

import app.activity.Logger;
import app.callback.ErrorMessageFormatter;
import app.helper.CommonUtils;
import app.overlay.FloatMiniWindow;
import app.overlay.FloatWindowRunnable;
import app.overlay2.ToolsFloatWindow;
import app.task4.BitmapCallback;

import com.ixbebex.capture.CaptureScreenServiceForAndroid13Minus;
import com.ixbebex.ui.home.fragment.HomeStabilitySettingFragment;
import com.ixbebex.ui.settings.SettingsActivity;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

public final class PollTask extends TimerTask {
    /**
     * 0 selects the screenshot timeout; 1, 2 and 3 select the FloatMiniWindow, ToolsFloatWindow
     * and HomeStabilitySettingFragment owners; any other value selects SettingsActivity.
     */
    public final int kind;
    /**
     * The owner: the capture service for kind 0, otherwise the object whose timer field holds the
     * Timer running this task.
     */
    public final Object firstArg;
    /**
     * BitmapCallback for kind 0; for the polling kinds, a Ref.IntRef run counter that the caller
     * keeps across runs.
     */
    public final Object secondArg;
    /**
     * ScreenshotListener for kind 0; otherwise a Ref.BooleanRef that is set once battery
     * optimizations are found to be ignored.
     */
    public final Object thirdArg;
    
    public PollTask(Object x, Object y, Object z, int i) {
        this.kind = i;
        this.firstArg = x;
        this.secondArg = y;
        this.thirdArg = z;
    }

    @Override
    public void run() {
        // kind 0 handles a screenshot timeout; the other kinds poll whether battery optimizations are ignored
        switch (kind) {
            case 0: {
                ScreenshotListener listener = (ScreenshotListener) thirdArg;
                BitmapCallback callback = (BitmapCallback) secondArg;
                CaptureScreenServiceForAndroid13Minus service = (CaptureScreenServiceForAndroid13Minus) firstArg;
                // On the first timeout the task retries once with a fresh reader and display and
                // schedules a new timeout. From the second timeout on it reports failure: code 4
                // if projection content is visible, otherwise 5. The listener's flag is shared, so
                // a request already reported stays silent here and a failure reported here
                // silences later frames.
                if (listener.screenshotHelper.element) {
                    return;
                }
                int retryCount = service.retryCount;
                // retryCount counts retries already made. The first timeout sees 0, retries and
                // raises it to 1, so the second timeout takes this branch.
                if (retryCount >= 1) {
                    // The finally block sets the flag and invokes the callback even if logging or
                    // postOnMainThread throws, so the caller still gets a result.
                    try {
                        Logger.error("CaptureSS4Adr13Minus",
                                "takeScreenshot failure times:" + retryCount
                                + ", single, acquireLatestImage is null, MediaProjectionContentIsVisible:"
                                + service.mediaProjectionContentIsVisible);
                        service.postOnMainThread();
                    } finally {
                        listener.screenshotHelper.element = true;
                        if (service.mediaProjectionContentIsVisible) {
                            callback.invoke(null, 4);
                        } else {
                            callback.invoke(null, 5);
                        }
                    }
                } else {
                    Logger.warn("CaptureSS4Adr13Minus",
                            ErrorMessageFormatter.format(retryCount, "takeScreenshot timeout, times:", ", retry"));
                    // Raised before the retry starts, so the timeout scheduled below sees the
                    // retry as used up.
                    service.retryCount++;
                    // The old reader goes first; the listener is re-attached below to whatever
                    // reader ensureVirtualDisplay leaves in service.imageReader.
                    service.releaseImageReader();
                    if (!service.ensureVirtualDisplay(true)) {
                        Logger.error("CaptureSS4Adr13Minus",
                                ErrorMessageFormatter.format(service.retryCount, "takeScreenshot failure times:",
                                ", retry, refreshVirtualDisplay false"));
                        // A display that cannot be recreated ends the request with code 1 instead
                        // of waiting for another timeout. The flag is set first, so a late frame
                        // stays silent.
                        listener.screenshotHelper.element = true;
                        callback.invoke(null, 1);
                        service.postOnMainThread();
                    } else {
                        ImageReader imageReader = service.imageReader;
                        if (imageReader != null) {
                            // Frames for the new reader arrive on mainHandler. If the reader is
                            // null, a timeout is still scheduled, so the request ends with code 4
                            // or 5.
                            imageReader.setOnImageAvailableListener(listener, service.mainHandler);
                        }
                        service.scheduleTimeout(listener, callback);
                    }
                }
                return;
            }
            case 1: {
                Ref.BooleanRef ignoring = (Ref.BooleanRef) thirdArg;
                FloatMiniWindow miniWindow = (FloatMiniWindow) firstArg;
                // The counter is shared across runs: the fifth run takes it to 5 and cancels the
                // timer, yet that same run still makes one more check below. Cancelling from
                // inside a running task lets this run finish and stops the later ones.
                if (++((Ref.IntRef) secondArg).element >= 5) {
                    Timer timer = miniWindow.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    miniWindow.timer = null;
                }
                // Once a run has found the app exempt, later runs that were already queued skip
                // the check and post nothing.
                if (!ignoring.element) {
                    Context context = miniWindow.context;
                    PowerManager powerManager = (PowerManager) context.getSystemService("power");
                    boolean ignoringBatteryOptimizations;
                    // A missing PowerManager counts as not exempt, so polling goes on until the
                    // cap.
                    if (powerManager != null) {
                        ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                    } else {
                        ignoringBatteryOptimizations = false;
                    }
                    Logger.info("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", ignoringBatteryOptimizations));
                    if (ignoringBatteryOptimizations) {
                        ignoring.element = true;
                        Timer timer = miniWindow.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        miniWindow.timer = null;
                        // This run is on the Timer's thread, so the follow-up is handed to the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(new FloatWindowRunnable(miniWindow, 3));
                    }
                }
                return;
            }
            case 2: {
                Ref.BooleanRef ignoring = (Ref.BooleanRef) thirdArg;
                ToolsFloatWindow toolsWindow = (ToolsFloatWindow) firstArg;
                // Same flow as kind 1, with the tools window's service as the context and the
                // tools window as the timer owner.
                if (++((Ref.IntRef) secondArg).element >= 5) {
                    Timer timer = toolsWindow.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    toolsWindow.timer = null;
                }
                if (!ignoring.element) {
                    Context context = toolsWindow.service;
                    PowerManager powerManager = (PowerManager) context.getSystemService("power");
                    boolean ignoringBatteryOptimizations;
                    if (powerManager != null) {
                        ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                    } else {
                        ignoringBatteryOptimizations = false;
                    }
                    Logger.info("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", ignoringBatteryOptimizations));
                    if (ignoringBatteryOptimizations) {
                        ignoring.element = true;
                        Timer timer = toolsWindow.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        toolsWindow.timer = null;
                        new Handler(Looper.getMainLooper()).post(new ItemTouchCallback(toolsWindow, 14));
                    }
                }
                return;
            }
            case 3: {
                Ref.BooleanRef ignoring = (Ref.BooleanRef) thirdArg;
                HomeStabilitySettingFragment fragment = (HomeStabilitySettingFragment) firstArg;
                // Fragment and activity owners allow ten runs before stopping, against five for
                // the float windows.
                if (++((Ref.IntRef) secondArg).element >= 10) {
                    Timer timer = fragment.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    fragment.timer = null;
                }
                if (!ignoring.element) {
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // the run fires.
                    Context context = fragment.requireContext();
                    PowerManager powerManager = (PowerManager) context.getSystemService("power");
                    boolean ignoringBatteryOptimizations;
                    if (powerManager != null) {
                        ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                    } else {
                        ignoringBatteryOptimizations = false;
                    }
                    Logger.info("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", ignoringBatteryOptimizations));
                    if (ignoringBatteryOptimizations) {
                        ignoring.element = true;
                        Timer timer = fragment.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        fragment.timer = null;
                        new Handler(Looper.getMainLooper()).post(new ItemTouchCallback(fragment, 21));
                    }
                }
                return;
            }
            default: {
                Ref.BooleanRef ignoring = (Ref.BooleanRef) thirdArg;
                SettingsActivity activity = (SettingsActivity) firstArg;
                // Any kind outside 0 to 3 lands here; the SettingsActivity serves as its own
                // Context.
                if (++((Ref.IntRef) secondArg).element >= 10) {
                    Timer timer = activity.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    activity.timer = null;
                }
                if (!ignoring.element) {
                    PowerManager powerManager = (PowerManager) activity.getSystemService("power");
                    boolean ignoringBatteryOptimizations;
                    if (powerManager != null) {
                        ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
                    } else {
                        ignoringBatteryOptimizations = false;
                    }
                    Logger.info("SysUtils", CommonUtils.appendBoolean("isIgnoringBatteryOptimizations:", ignoringBatteryOptimizations));
                    if (ignoringBatteryOptimizations) {
                        ignoring.element = true;
                        Timer timer = activity.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        activity.timer = null;
                        new Handler(Looper.getMainLooper()).post(new ItemTouchCallback(activity, 26));
                    }
                }
                return;
            }
        }
    }

}
