/*
 * Runs one language detection on the executor and returns the tag as its result. It trims the
 * text, asks the delegate for a tag using the owner's threshold, and reports the timing and
 * outcome through the owner's logDetection before it returns or rethrows. It keeps its own
 * reference to the delegate captured by identify, so a queued task does not re-read the owner's
 * reference.
 */
package languageid.internal;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zziv;
import com.google.android.gms.internal.mlkit_language_id_common.zziy;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class DetectTask implements Callable {
    public final boolean useCache;
    public final ThickLanguageIdentifierDelegate delegate;
    public final String text;
    public final LanguageIdentifierImpl owner;

    public DetectTask(LanguageIdentifierImpl languageIdentifierImpl, ThickLanguageIdentifierDelegate bundledLanguageIdentifierDelegate, String str, boolean z) {
        this.owner = languageIdentifierImpl;
        this.delegate = bundledLanguageIdentifierDelegate;
        this.text = str;
        this.useCache = z;
    }

    @Override
    public final Object call() throws MlKitException {
        ThickLanguageIdentifierDelegate languageIdentifierDelegate = this.delegate;
        // Only the first 200 characters are used for identification.
        String substring = this.text.substring(0, Math.min(this.text.length(), 200));
        boolean z = this.useCache;
        LanguageIdentifierImpl languageIdentifierImpl = this.owner;
        // A null threshold fails when it is unboxed for detectLanguage inside the try, so it is
        // logged as UNKNOWN_ERROR and rethrown.
        Float f = languageIdentifierImpl.confidenceThreshold.value;
        // The start time is taken before detection so that logDetection can subtract it to get the
        // elapsed milliseconds.
        long elapsedRealtime = SystemClock.elapsedRealtime();

        try {
            String str = languageIdentifierDelegate.detectLanguage(substring, f);

            // The tag is wrapped into status objects for the success log entry, but only the plain
            // string goes back to the caller.
            zziy zziy = new zziy();
            zziv zziv = new zziv();
            zziv.zzb(str);
            zziy.zzb(zziv.zzc());
            languageIdentifierImpl.logDetection(elapsedRealtime, z, zziy.zzc(), zzhx.NO_ERROR);
            return str;
        } catch (RuntimeException e) {
            languageIdentifierImpl.logDetection(elapsedRealtime, z, null, zzhx.UNKNOWN_ERROR);
            throw e;
        }
    }
}
