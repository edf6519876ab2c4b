/*
 * Returns a millisecond time that prefers the NTP-backed clock. Otherwise it checks the system
 * clock against the last network time that NetworkReceiver recorded. init registers the NTP and
 * network listeners on the default EventBus and starts a sync.
 */
package com.ixbebex.manager;

import android.os.SystemClock;

import androidx.annotation.Keep;

import app.locale.NetworkReceiver;

import org.greenrobot.eventbus.EventBus;

import ntp.NtpTimeManager;

import app.ocr.callbacks.DispatchFunction;
import app.task2.TaskDispatcher;

@Keep
public final class TrustedTimeManager {
    private static final String TAG = "TRTM";

    public static final TrustedTimeManager INSTANCE = new TrustedTimeManager();

    private TrustedTimeManager() {
    }

    @Keep
    public static final long getTime() {
        long netTime;
        try {
            return NtpTimeManager.getNtpElapsedRealtime();
        } catch (IllegalStateException e) {
            // Use the system clock while it is within a minute of the network time, else the network time.
            try {
                // Worked case: lastRequestTime 1,000,000, elapsedRealtime 50,000 and lastFetchTime
                // 40,000 give an estimate of 1,010,000. A system time of 1,030,000 is 20,000 off,
                // within 60,000, so the system time is returned.
                long system_current_time = System.currentTimeMillis();
                long m = NetworkReceiver.lastRequestTime;
                // Zero means no network time is recorded; the throw lands in the inner catch and
                // the plain system time is returned.
                if (m == 0L) {
                    throw new IllegalStateException("netTime is null.");
                }
                long elapsedSinceBoot = SystemClock.elapsedRealtime();
                netTime = NetworkReceiver.lastFetchTime;

                long error = Math.abs(m + elapsedSinceBoot - netTime - system_current_time);

                if (error <= 60000L) {
                    netTime = system_current_time;
                } else {
                    // The fields and elapsedRealtime are read again, so the returned estimate can
                    // differ slightly from the one just compared.
                    m = NetworkReceiver.lastRequestTime;
                    if (m == 0L) {
                        throw new IllegalStateException("netTime is null.");
                    }

                    long elapsedSinceBootX = SystemClock.elapsedRealtime();

                    long netTimeX = NetworkReceiver.lastFetchTime;

                    netTime = (m + elapsedSinceBootX) - netTimeX;

                }
            } catch (IllegalStateException illegalStateException) {
                netTime = System.currentTimeMillis();
            }

            return netTime;
        }
    }

    public final void init() {

        NtpTimeManager ntpTimeManager = NtpTimeManager.instance;
        // NtpTimeManager is registered before syncNtpTime is called, so events posted during the
        // sync can reach it.
        EventBus.getDefault().register(ntpTimeManager);

        NtpTimeManager.syncNtpTime();

        NetworkReceiver receiver = NetworkReceiver.INSTANCE;
        EventBus.getDefault().register(receiver);

        // Start the URL task on its own thread.
        DispatchFunction callback = new DispatchFunction(23);
        new Thread(new TaskDispatcher(29, "https://cdnjs.cloudflare.com/ajax/libs/normalize/8.0.1/normalize.min.css", callback)).start();
    }
}
