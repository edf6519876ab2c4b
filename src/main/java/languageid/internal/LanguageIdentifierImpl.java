/*
 * Client-facing language identifier that queues detection tasks on an executor through a bundled
 * delegate, logs each detection and the close event, and releases the delegate. The delegate sits
 * in an AtomicReference. identify reads it and fails once close has swapped it to null, and
 * close's getAndSet lets only one caller release it and log the close. DetectTask calls back into
 * logDetection with its start time and result, and the type derived from the delegate picks both
 * the client versions and the metric code.
 */
package languageid.internal;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.internal.mlkit_language_id_common.zzhs;
import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzhw;
import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlk;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import account.service.ConfirmDialogs;

import app.core.VersionInfo;

import mlkit.core.FloatWindow;
import mlkit.core.MlKitContext;

import languageid.api.FloatHolder;
import languageid.api.LifecycleCloseable;

import cache.CacheStore;
import com.google.android.gms.tasks.Task;

import capture.CaptureStateHolder;

public final class LanguageIdentifierImpl implements LifecycleCloseable {

    public final FloatHolder confidenceThreshold;
    public final zzli logger;
    public final zzlk metricLogger;
    public final Executor executor;
    /**
     * A null value marks the identifier as closed; only close sets it.
     */
    public final AtomicReference<ThickLanguageIdentifierDelegate> delegateRef;
    public final CaptureStateHolder taskLimiter;
    public final zzhw type;

    public LanguageIdentifierImpl(FloatHolder confidenceThreshold,
                                  ThickLanguageIdentifierDelegate bundledLanguageIdentifierDelegate, zzli zzli, Executor executor) {
        this.confidenceThreshold = confidenceThreshold;
        this.logger = zzli;
        this.executor = executor;
        this.delegateRef = new AtomicReference<>(bundledLanguageIdentifierDelegate);
        // Its state is passed as the CacheStore to every execute call, and close resets it.
        this.taskLimiter = new CaptureStateHolder(26);
        // The delegate constructor always sets initialized to true, so this is TYPE_THICK.
        this.type = bundledLanguageIdentifierDelegate.initialized ? zzhw.TYPE_THICK : zzhw.TYPE_THIN;
        this.metricLogger = zzlk.zza(MlKitContext.getInstance().getApplicationContext());
    }

    /**
     * Converts the threshold into the options message logged on close; a null Float throws
     * NullPointerException when it is unboxed.
     */
    public static final zzhu buildThreshold(Float confidence) {
        zzhu result;
        zzhs builder = new zzhs();
        builder.zza(confidence.floatValue());
        result = builder.zzb();
        return result;
    }

    @Override
    public final VersionInfo[] getClients() {
        // The thick type returns the shared VERSIONS array; any other type gets a new one-element
        // array holding only PRIMARY_VERSION.
        if (this.type == zzhw.TYPE_THICK) {
            return FloatWindow.VERSIONS;
        }
        return new VersionInfo[]{FloatWindow.PRIMARY_VERSION};
    }

    public final Task identify(String str) {
        ConfirmDialogs.checkNotNull(str, "Text can not be null");
        ThickLanguageIdentifierDelegate bundledLanguageIdentifierDelegate = this.delegateRef.get();
        ConfirmDialogs.checkState(bundledLanguageIdentifierDelegate != null, "LanguageIdentification has been closed");
        // The flag is the inverse of the delegate's loaded flag at submission time and travels
        // through the task into every log entry it writes.
        boolean z = !((AtomicBoolean) bundledLanguageIdentifierDelegate.loaded).get();
        return bundledLanguageIdentifierDelegate.execute(this.executor,
                new DetectTask(this, bundledLanguageIdentifierDelegate, str, z), (CacheStore) this.taskLimiter.state);
    }

    public final void logDetection(long j, boolean z, zzja zzja, zzhx zzhx) {
        // j comes from SystemClock.elapsedRealtime, so the difference is the detection time in
        // milliseconds and is unaffected by wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() - j;

        DetectEvent detectEvent = new DetectEvent(this, elapsedRealtime, z, zzhx, zzja);
        this.logger.zze(detectEvent, zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT);
        long currentTimeMillis = System.currentTimeMillis();
        // Start and end are sent as wall-clock times, with the start reconstructed as now minus
        // elapsed. For example, now 1,000,000 with 120 ms elapsed gives a start of 999,880. The
        // code is 24603 for the thick type and 24602 otherwise.
        this.metricLogger.zzc(this.type == zzhw.TYPE_THICK ? 24603 : 24602, zzhx.zza(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        // getAndSet makes a repeated or concurrent close see null and do nothing, so release and
        // the close log happen at most once.
        ThickLanguageIdentifierDelegate close = this.delegateRef.getAndSet(null);
        if (close != null) {
            // The task state is reset before the delegate is handed to the executor for release.
            this.taskLimiter.reset();
            close.releaseOn(this.executor);

            zzli zzli = this.logger;
            zzhz builder = new zzhz();
            builder.zzc(this.type);
            zziu zzi = new zziu();
            // The threshold is unboxed here after the delegate has already been released, so a
            // null value throws only after release.
            zzi.zzf(buildThreshold(this.confidenceThreshold.value));
            builder.zze(zzi.zzi());
            zzli.zzc(zzll.zzg(builder, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CLOSE);
        }
    }

}
