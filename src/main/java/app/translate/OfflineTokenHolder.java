/*
 * Shares static state for an OfflineTransToken. saveOfflineToken writes the token as Gson JSON
 * into MMKV under "offline_trans_token", then copies its remaining duration into counter.
 * restartRemainingTimer stamps lastStartMillis and replaces restartTimer with a new timer that
 * fires CyreRelTask(9) every 20 seconds. counter starts at 0.
 */
package app.translate;

import android.os.SystemClock;

import app.database.dao.MmkvHolder;
import app.floating.observer.CyreRelTask;
import app.json.GsonHolder;
import state.CyreRelStateBinding;
import com.ixbebex.manager.OfflineTransTokenManager.OfflineTransToken;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public abstract class OfflineTokenHolder {
    public static OfflineTransToken offlineToken;
    public static Timer restartTimer;
    public static long lastStartMillis;
    public static final CyreRelStateBinding counter = new CyreRelStateBinding();



    public static void saveOfflineToken() {
        if (offlineToken != null) {
            String json = GsonHolder.getGson().toJson(offlineToken);
            Intrinsics.checkNotNull(json);
            MMKV mmkv = MmkvHolder.mMMKV;
            // MmkvHolder.mMMKV must be set before saving; otherwise an
            // UninitializedPropertyAccessException is thrown after the JSON is built.
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            mmkv.putString("offline_trans_token", json);
            OfflineTransToken offlineTransTokenManager$OfflineTransToken = offlineToken;
            Intrinsics.checkNotNull(offlineTransTokenManager$OfflineTransToken);
            Integer remainingDuration = offlineTransTokenManager$OfflineTransToken.getRemainingDuration();
            counter.setValue(remainingDuration);
        }
    }


    public static void restartRemainingTimer() {
        lastStartMillis = SystemClock.uptimeMillis();
        Timer timer = restartTimer;
        if (timer != null) {
            // Cancelling the old timer first keeps only one periodic task alive after each
            // restart.
            timer.cancel();
        }
        // Runs the task every 20 seconds, first after 20 seconds.
        Timer newTimer = new Timer();
        restartTimer = newTimer;
        newTimer.scheduleAtFixedRate(new CyreRelTask(9), 20000L, 20000L);
    }

    static {
        counter.setValue(0);
    }

}
