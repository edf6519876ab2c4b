/*
 * Implements several callback interfaces in one class, and the int given at construction is read
 * only by handleUserEvent, whose two branches run the same steps. The camcorder methods pass
 * straight to CamcorderProfile. Of the log methods, only logError writes anything, and that is a
 * stack trace to standard output. checkVersion starts an observable on a background scheduler and
 * sends its result on the main thread to a callback bound to the activity.
 */
package corner;

import app.capture.permission.CallbackAdapter;
import app.async.ValueSupplier;
import app.callback.Converter;
import callback.ObjectFactory;
import camera.CamcorderHelper;
import checks.NullChecks;
import app.activity.BackgroundExecutors;
import listener.EventHandler;
import listener.PaddingListener;
import logging.LogSink;
import media.FrameSink;
import app.core.NtpObservable;
import app.rx.Schedulers;
import builders.UserTier;
import app.scheduler.SchedulerProvider;
import app.update.AppUpdateManager;
import app.update.VersionRegionCallback;

import android.media.CamcorderProfile;

import androidx.fragment.app.FragmentActivity;

import com.ixbebex.proto.UserExt;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

public class AppDelegate implements FrameSink, EventHandler, PaddingListener, LogSink, zbkf, CamcorderHelper, ValueSupplier {
    public final int type;

    public AppDelegate(int type) {
        this.type = type;
    }

    /**
     * Builds the observable from a Converter and hands its result to a VersionRegionCallback
     * wrapped in a CallbackAdapter.
     */
    public static void checkVersion(FragmentActivity activity) {
        ReentrantLock lock = AppUpdateManager.installLock;
        Converter c = new Converter(25);
        NtpObservable obs = new NtpObservable(c, 0);
        ExecutorService service = BackgroundExecutors.executorService;
        // subscribeOn moves the work to Schedulers.background, and observeOn sends the result to
        // the main thread, so the callback that holds the activity runs there.
        obs.subscribeOn(Schedulers.background).observeOn(SchedulerProvider.mainThread()).subscribe(new CallbackAdapter(new VersionRegionCallback(activity, 0), 7));
    }

    @Override
    public void handleUserEvent(Object t1, Object t2, Object t3, Object t4) {
        // Both branches require all four arguments to be non-null. t1 must be a UserTier, t2 a
        // Boolean, t3 a UserExt and t4 a Number, or the cast throws.
        switch(this.type) {
            // Type 14 runs the same checks and casts as any other type. t4 is cast first, so a
            // non-Number t4 fails before the types of t3, t2 and t1 are checked.
            case 14: {
                NullChecks.checkParameter(t1, "t1");
                NullChecks.checkParameter(t2, "t2");
                NullChecks.checkParameter(t3, "t3");
                NullChecks.checkParameter(t4, "t4");
                ((Number) t4).intValue();
                UserExt ext = (UserExt) t3;
                Boolean b = (Boolean) t2;
                UserTier target = (UserTier) t1;
                break;
            }
            default: {
                NullChecks.checkParameter(t1, "t1");
                NullChecks.checkParameter(t2, "t2");
                NullChecks.checkParameter(t3, "t3");
                NullChecks.checkParameter(t4, "t4");
                ((Number) t4).intValue();
                UserExt ext = (UserExt) t3;
                Boolean b = (Boolean) t2;
                UserTier target = (UserTier) t1;
                break;
            }
        }
    }

    /**
     * Call hasCamcorderProfile with the same camera id and quality first to learn whether this
     * profile exists.
     */
    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    /**
     * Returns a new empty ArrayList on each call, so no two callers share a list.
     */
    @Override
    public Object getValue() {
        return new ArrayList();
    }

    /**
     * Prints nothing: msg is ignored, and neither the level string nor the stream lookup has a
     * visible effect.
     */
    @Override
    public void logDebug(String msg) {
        Objects.toString(Level.FINE);
        System.out.getClass();
    }

    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    /**
     * Only the stack trace reaches standard output; msg and level are never printed, and a null
     * throwable throws NullPointerException.
     */
    @Override
    public void logError(Level level, String msg, Throwable throwable) {
        Objects.toString(level);
        System.out.getClass();
        throwable.printStackTrace(System.out);
    }

    /**
     * Checks like handleUserEvent, but with three arguments: t1 must be a UserTier, t2 a Boolean
     * and t3 a Number, or the cast throws.
     */
    @Override
    public void handleEvent(Object t1, Object t2, Object t3) {
        NullChecks.checkParameter(t1, "t1");
        NullChecks.checkParameter(t2, "t2");
        NullChecks.checkParameter(t3, "t3");
        ((Number) t3).intValue();
        Boolean b = (Boolean) t2;
        UserTier target = (UserTier) t1;
    }

    /**
     * Input must be a zboe, or the cast throws ClassCastException; otherwise the result is
     * whatever its zba returns.
     */
    @Override
    public Object zba(Object input) {
        return ((zboe)input).zba();
    }
}
