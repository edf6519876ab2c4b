package ntp;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import app.activity.Logger;
import app.base.AbstractBase;
import app.callback.NtpState;
import app.calendar.CalendarItemStyle;
import app.capture.permission.BaseApplication;
import app.util2.Validation;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import language.LanguageCheck;
import mlkit.core.NoOpCallback;
import app.core.NtpObservable;
import observers.CompositeObserver;
import app.scheduler.SchedulerProvider;
import app.rx.Schedulers;

/**
 * Singleton for getting ntp time.
 */
public final class NtpTimeManager {
    /**
     * Shared sync state; synced starts false, so the ntp getters throw until a sync sets it.
     */
    public static final NtpState state;
    public static final NtpTimeManager instance;

    static {
        NtpState ntpState = new NtpState();
        // holds an AtomicBoolean telling whether the ntp time has been read
        ntpState.synced = new AtomicBoolean(false);
        state = ntpState;
        instance = new NtpTimeManager();
    }

    /**
     * Starts a sync only while synced is false; the request runs on the IO scheduler and results
     * are observed on the main thread. Calls made after synced is true do nothing.
     */
    public static void syncNtpTime() {
        if (!((AtomicBoolean) state.synced).get()) {
            new NtpObservable(new NtpRequest(), 0).subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread())
                    .subscribe(new CompositeObserver(new NoOpCallback(21), new CalendarItemStyle(21), Validation.singleScheduler));
        }
    }

    /**
     * Returns an estimate of the ntp time.
     * <p>
     * The value is calculated from the time we got from ntp-server and time which elapsed since reading it.
     * </p>
     *
     * @return ntp time in milliseconds
     * @see NtpTimeManager#getCurrentTimeMillis()
     */
    public static long getNtpElapsedRealtime() {
        // Throws IllegalStateException until synced is true.
        if (((AtomicBoolean) state.synced).get()) {
            // Ntp time at sync plus monotonic time since then, e.g. ntpTime 1,000,000 with 5,000
            // ms elapsed since the sync gives 1,005,000.
            return state.ntpTime + SystemClock.elapsedRealtime() - state.elapsedAtSync;
        } else {
            throw new IllegalStateException(
                    "You need to call checkNtpTime() on NtpTimeManger at least once.");
        }
    }

    /**
     * Returns the difference between the system clock and the estimated ntp time.
     * <p>
     * The ntp time is calculated from the time we got from ntp-server and time which elapsed since reading it.
     * </p>
     *
     * @return difference in milliseconds
     * @see NtpTimeManager#getNtpElapsedRealtime()
     */

    public static long getCurrentTimeMillis() {
        if (((AtomicBoolean) state.synced).get()) {
            // A synced state whose ntpTime is still 0 is rejected instead of yielding an offset
            // equal to the whole wall clock.
            if (state.ntpTime == 0) {
                throw new IllegalStateException("ntp time is 0.");
            } else {
                long ntpElapsedRealtime = state.ntpTime + SystemClock.elapsedRealtime() - state.elapsedAtSync;
                // Positive when the system clock is ahead of the ntp estimate, e.g. wall 1,005,200
                // against an estimate of 1,005,000 gives 200.
                return System.currentTimeMillis() - ntpElapsedRealtime;
            }
        } else {
            throw new IllegalStateException("You need to call checkNtpTime() on NtpTimeManger at least once.");
        }
    }

    /**
     * Network event listener.
     */
    @Subscribe
    public void onNetworkEvent(AbstractBase abstractBase) {
        // Throws if the application instance has not been set yet.
        BaseApplication application = BaseApplication.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        // Syncs only while the app is in the foreground and not yet synced.
        if (Logger.isForeground(application)) {
            if (!((AtomicBoolean) state.synced).get()) {
                syncNtpTime();
            }
        }
    }
}
