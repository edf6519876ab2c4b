package corner;

import app.capture.permission.CallbackAdapter;
import app.async.ValueSupplier;
import app.callback.Converter;
import callback.ObjectFactory;
import camera.CamcorderHelper;
import cards.CardHost;
import checks.NullChecks;
import app.core.AppHelper;
import events.EventPriority;
import app.activity.BackgroundExecutors;
import fragments.FragmentHost;
import jobs.ConstraintFlag;
import jobs.DelayConfig;
import jobs.PriorityConfig;
import listener.EventHandler;
import listener.PaddingListener;
import logging.LogSink;
import media.FrameSink;
import app.core.NtpObservable;
import app.rx.Schedulers;
import app.opensdk.SdkLog;
import shadow.CardBackgroundDrawable;
import shadow.ShadowDrawable;
import builders.UserTier;
import app.scheduler.SchedulerProvider;
import app.update.AppUpdateManager;
import app.update.VersionRegionCallback;

import android.media.CamcorderProfile;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.ixbebex.proto.UserExt;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

/**
 * One class serves many callback interfaces; some behaviour depends on type.
 */
public class AppDelegate implements ObjectFactory, FrameSink, EventHandler, PaddingListener, LogSink, zbkf, CamcorderHelper, ValueSupplier {
    public final int type;

    public AppDelegate(int type) {
        this.type = type;
    }

    /**
     * Both arguments are ignored; this constructor always sets type 10.
     */
    public AppDelegate(SdkLog sdkLog, FragmentHost fragmentHost) {
        super();
        this.type = 10;
    }

    public static void checkVersion(FragmentActivity activity) {
        ReentrantLock lock = AppUpdateManager.installLock;
        Converter c = new Converter(25);
        NtpObservable obs = new NtpObservable(c, 0);
        ExecutorService service = BackgroundExecutors.executorService;
        // The work runs on the background scheduler, and the result is delivered on the main
        // thread to VersionRegionCallback.
        obs.subscribeOn(Schedulers.background).observeOn(SchedulerProvider.mainThread()).subscribe(new CallbackAdapter(new VersionRegionCallback(activity, 0), 7));
    }

    @Override
    public void handleUserEvent(Object t1, Object t2, Object t3, Object t4) {
        // Both branches require all four arguments to be non-null. t1 must be a UserTier, t2 a
        // Boolean, t3 a UserExt and t4 a Number, or the cast throws.
        switch(this.type) {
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

    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public Object getValue() {
        // Returns a new empty list on every call, so callers never share it.
        return new ArrayList();
    }

    @Override
    public void logDebug(String msg) {
        Objects.toString(Level.FINE);
        System.out.getClass();
    }

    @Override
    public boolean hasCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public void logError(Level level, String msg, Throwable throwable) {
        Objects.toString(level);
        System.out.getClass();
        // The throwable must be non-null; only its stack trace reaches standard output.
        throwable.printStackTrace(System.out);
    }

    public void addEdge(float shapePath, float angle, float toX, RawSink shadowOffset) {
        // Draws a straight line to (shapePath, 0); angle and toX do not affect it.
        shadowOffset.lineTo(shapePath, 0f);
    }

    public void updateCardPadding(CardHost aCardView, float toX) {
        CardBackgroundDrawable shadowDrawable = (CardBackgroundDrawable)aCardView.background;
        CardView cardView = (CardView)aCardView.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed and the drawable redrawn only when the elevation or either flag
        // changed.
        if (toX != shadowDrawable.elevation || shadowDrawable.useCompatPadding != useCompatPadding || shadowDrawable.preventCornerOverlap != preventCornerOverlap) {
            shadowDrawable.elevation = toX;
            shadowDrawable.useCompatPadding = useCompatPadding;
            shadowDrawable.preventCornerOverlap = preventCornerOverlap;
            shadowDrawable.updateBounds(null);
            shadowDrawable.invalidateSelf();
        }

        // Without compat padding, the padding is reset to zero.
        if (!cardView.getUseCompatPadding()) {
            aCardView.setShadowPadding(0, 0, 0, 0);
            return;
        }

        // Reread after the update above, so the padding uses the new elevation.
        shadowDrawable = (CardBackgroundDrawable)aCardView.background;
        float radius = shadowDrawable.elevation;
        float ep = shadowDrawable.cornerRadius;
        // Rounds up so a fractional shadow extent is not clipped: 3.2 becomes 4.
        int horizontalPadding = (int)Math.ceil(ShadowDrawable.applyOffset(radius, ep, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int)Math.ceil(ShadowDrawable.applyScaledOffset(radius, ep, cardView.getPreventCornerOverlap()));
        aCardView.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void handleEvent(Object t1, Object t2, Object t3) {
        NullChecks.checkParameter(t1, "t1");
        NullChecks.checkParameter(t2, "t2");
        NullChecks.checkParameter(t3, "t3");
        ((Number) t3).intValue();
        Boolean b = (Boolean) t2;
        UserTier target = (UserTier) t1;
    }

    @Override
    public Object get() {
        AppHelper appHelper0 = new AppHelper();
        HashMap hashMap = new HashMap();
        Set set0 = Collections.EMPTY_SET;
        if (set0 == null) {
            throw new NullPointerException("Null flags");
        }

        // 86400000L equals 24 × 60 × 60 × 1000. Only VERY_LOW gets constraint flags (unmetered
        // network and device idle); the others get an empty set.
        DelayConfig aWorkerInitializationConfig = new DelayConfig(30000L, 86400000L, set0);
        hashMap.put(EventPriority.DEFAULT, aWorkerInitializationConfig);
        if (set0 == null) {
            throw new NullPointerException("Null flags");
        }

        aWorkerInitializationConfig = new DelayConfig(1000L, 86400000L, set0);
        hashMap.put(EventPriority.HIGHEST, aWorkerInitializationConfig);
        if (set0 == null) {
            throw new NullPointerException("Null flags");
        }

        set0 = Collections.unmodifiableSet(new HashSet(Arrays.asList(ConstraintFlag.NETWORK_UNMETERED, ConstraintFlag.DEVICE_IDLE)));
        if (set0 == null) {
            throw new NullPointerException("Null flags");
        }

        aWorkerInitializationConfig = new DelayConfig(86400000L, 86400000L, set0);
        hashMap.put(EventPriority.VERY_LOW, aWorkerInitializationConfig);
        // Each EventPriority constant needs an entry here, or building the config throws.
        if (hashMap.keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }

        new HashMap();
        return new PriorityConfig(appHelper0, hashMap);
    }

    @Override
    public Object zba(Object input) {
        // Input must be a zboe, or the cast throws ClassCastException.
        return ((zboe)input).zba();
    }
}
