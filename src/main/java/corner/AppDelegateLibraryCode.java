package corner;

import cards.CardHost;
import app.core.AppHelper;
import events.EventPriority;
import fragments.FragmentHost;
import jobs.ConstraintFlag;
import jobs.DelayConfig;
import jobs.PriorityConfig;
import app.opensdk.SdkLog;
import shadow.CardBackgroundDrawable;
import shadow.ShadowDrawable;
import androidx.cardview.widget.CardView;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Members of AppDelegate as they stood there that are decompiled library code: the Android transport
 * scheduler's per-priority delay config (its ObjectFactory.get), Material's straight shape edge,
 * CardView's padding update and the constructor taking the SDK log and fragment host. Nothing in
 * the app calls them, and they need the libraries' internal classes, so this file is kept out of
 * the build (build-excludes.txt, README).
 */
class AppDelegateLibraryCode {
    public final int type;

    /**
     * Both arguments are ignored; this constructor always sets type 10.
     */
    public AppDelegateLibraryCode(SdkLog sdkLog, FragmentHost fragmentHost) {
        super();
        this.type = 10;
    }

    public void addEdge(float shapePath, float angle, float toX, RawSink shadowOffset) {
        // Draws a straight line to (shapePath, 0); angle and toX do not affect it.
        shadowOffset.lineTo(shapePath, 0f);
    }

    public void updateCardPadding(CardHost aCardView, float toX) {
        // The background must be a CardBackgroundDrawable and cardView a CardView, or these casts
        // throw ClassCastException.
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
        // The drawable's elevation serves as the shadow radius and its corner radius as ep for
        // both offset helpers.
        float radius = shadowDrawable.elevation;
        float ep = shadowDrawable.cornerRadius;
        // Rounds up so a fractional shadow extent is not clipped: 3.2 becomes 4.
        int horizontalPadding = (int)Math.ceil(ShadowDrawable.applyOffset(radius, ep, cardView.getPreventCornerOverlap()));
        // Vertical padding uses the scaled offset, so it can differ from the horizontal. Left and
        // right share one value, top and bottom the other.
        int verticalPadding = (int)Math.ceil(ShadowDrawable.applyScaledOffset(radius, ep, cardView.getPreventCornerOverlap()));
        aCardView.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public Object get() {
        AppHelper appHelper0 = new AppHelper();
        HashMap hashMap = new HashMap();
        // EMPTY_SET is one shared immutable instance, so DEFAULT and HIGHEST hold the same empty
        // flag set.
        Set set0 = Collections.EMPTY_SET;
        if (set0 == null) {
            throw new NullPointerException("Null flags");
        }

        // 86400000L equals 24 × 60 × 60 × 1000. Only VERY_LOW gets constraint flags (unmetered
        // network and device idle); the others get an empty set.
        DelayConfig aWorkerInitializationConfig = new DelayConfig(30000L, 86400000L, set0);
        // The first values are 30000 ms (30 s) for DEFAULT, 1000 ms (1 s) for HIGHEST and 86400000
        // ms (one day) for VERY_LOW. The second value is one day for all three.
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
        // Each call builds a fresh map and PriorityConfig, and nothing is cached between calls.
        return new PriorityConfig(appHelper0, hashMap);
    }

}
