/*
 * One class implementing callback, lifecycle and native-pipeline interfaces with mostly inert
 * bodies. Pipeline setup methods return 1, stop returns true, lifecycle hooks do nothing, and
 * frame-processing methods return NativeBridge's empty result. A few members do real work:
 * openLanguageList starts the language picker, getScaleFactor scales engine settings, accept posts
 * an EventBus event, getException maps a Status to an exception, and fromId finds an orientation.
 * Instances differ only by actionId, which toString reads; 22 is the shared empty action.
 */
package mlkit.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ixbebex.proto.UserExt;
import com.ixbebex.ui.language.LanguageListActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import bridge.NativeBridge;
import engine.Engine;
import engine.EngineScale;
import lifecycle.Lifecycle;
import listener.ActionListener;
import listener.ActionRunner;
import listener.PaddingListener;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import settings.ScaleSettings;
import signal.SignalSink;
import apicall.internal.StatusExceptionMapper;
import builders.UserTier;
import app.raltatia.SharedWebHelper;

public class NoOpCallback implements SignalSink, com.google.android.libraries.vision.visionkit.pipeline.alt.OooO00o_2, Lifecycle, PaddingListener, StatusExceptionMapper, EngineScale, ActionListener, ActionRunner {
    public static volatile NoOpCallback volatileInstance;
    public static NoOpCallback defaultInstance;
    /** The empty action (id 22), passed where a completion action does nothing. */
    public static final NoOpCallback INSTANCE = new NoOpCallback(22);
    /**
     * Same object as INSTANCE.
     */
    public static final NoOpCallback EMPTY_ACTION = INSTANCE;

    /**
     * Puts the four arguments under the EXTRA_ keys and starts LanguageListActivity from the given
     * context.
     */
    public static void openLanguageList(Context context, int i, String str, boolean z, int i2) {
        Intent intent = new Intent(context, LanguageListActivity.class);
        intent.putExtra("EXTRA_LANG_USING", i2);
        intent.putExtra("EXTRA_TYPE", i);
        intent.putExtra("EXTRA_SELECT_LANG", str);
        intent.putExtra("EXTRA_IS_SUPPORT_LANG_ID", z);
        context.startActivity(intent);
    }

    /**
     * Takes lowScale when b is true, otherwise highScale, and multiplies it by 0.1; for example
     * highScale 15 gives 1.5, and a null engine throws.
     */
    public float getScaleFactor(final Engine engine, final boolean b) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        final ScaleSettings settings = engine.settings;
        float f;
        if (b) {
            f = settings.lowScale;
        } else {
            if (b) {
                throw new NoWhenBranchMatchedException();
            }
            f = settings.highScale;
        }
        return 0.1f * f;
    }

    @Override
    public void accept(Object o) {
        // A non-Long argument throws ClassCastException and null throws at longValue; otherwise
        // each call posts a new SharedWebHelper(21) whatever the value.
        final Long n = (Long)o;
        EventBus registry = EventBus.getDefault();
        n.longValue();
        registry.post(new SharedWebHelper(21));
    }

    @Override
    public void close(final long n, final long n2, final long n3, final long n4, final long n5) {
    }

    @Override
    public Exception getException(final Status status) {
        // A status carrying a resolution becomes a resolvable exception.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    @Override
    public long initialize(final byte[] array, final long n, final long n2, final long n3, final long n4, final long n5) {
        // Every initialize variant returns the constant 1 regardless of its arguments.
        return 1L;
    }

    @Override
    public long initializeFrameBufferReleaseCallback(final long n) {
        return 1L;
    }

    @Override
    public long initializeFrameManager() {
        return 1L;
    }

    @Override
    public long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public long initializeResultsCallback() {
        return 1L;
    }

    @Override
    public byte[] process(final long n, final long n2, final long n3, final byte[] array, final int n4, final int n5, final int n6, final int n7) {
        // Each process variant ignores its frame and returns the bridge's empty result.
        return NativeBridge.getInstance().emptyResult();
    }

    @Override
    public byte[] processBitmap(final long n, final long n2, final Bitmap bitmap, final int n3, final int n4, final int n5, final int n6) {
        return NativeBridge.getInstance().emptyResult();
    }

    @Override
    public byte[] processYuvFrame(final long n, final long n2, final ByteBuffer byteBuffer, final ByteBuffer byteBuffer2, final ByteBuffer byteBuffer3, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        return NativeBridge.getInstance().emptyResult();
    }

    @Override
    public void release() {
    }

    @Override
    public void run() {
    }

    @Override
    public void start(final long n) {
    }

    @Override
    public boolean stop(final long n) {
        // Reports success without stopping anything.
        return true;
    }

    @Override
    public void waitUntilIdle(final long n) {
    }

    @Override
    public void handleResult(final Object t1, final Object t2, final Object t3, final Object t4) {
        // Each argument must be non-null and is then cast; a wrong type throws ClassCastException,
        // and nothing else is done with the values.
        Intrinsics.checkNotNull(t1, "t1");
        Intrinsics.checkNotNull(t2, "t2");
        Intrinsics.checkNotNull(t3, "t3");
        Intrinsics.checkNotNull(t4, "t4");
        ((Number)t4).intValue();
        final UserExt userExt = (UserExt)t3;
        final Boolean b = (Boolean)t2;
        final UserTier userTier = (UserTier)t1;
    }

    public static app.layout.Orientation fromId(int n) {
        // Linear scan over all orientations: returns the first whose id matches, or null when none
        // does.
        for (final app.layout.Orientation orientation : app.layout.Orientation.values()) {
            if (orientation.id == n) {
                return orientation;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Only id 22 has its own name; every other id uses Object.toString.
        switch (actionId) {
            default: {
                return super.toString();
            }
            case 22: {
                return "EmptyAction";
            }
        }
    }

    public final int actionId;

    public NoOpCallback(final int actionId) {
        this.actionId = actionId;
    }

    public NoOpCallback(final View view) {
        // The view is ignored; this constructor always sets id 18.
        this.actionId = 18;
    }
}
