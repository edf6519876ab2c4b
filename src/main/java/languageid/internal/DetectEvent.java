/*
 * Immutable record of one detection attempt, built by LanguageIdentifierImpl.logDetection and
 * passed to its logger with the elapsed time, a flag, the error code, the result status and the
 * reporting identifier.
 */
package languageid.internal;

import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;

public final class DetectEvent {

    public final long elapsedMillis;
    /**
     * Receives the flag DetectTask passes to logDetection, which is true when the delegate's
     * loaded flag was false at identify time.
     */
    public final boolean success;
    public final zzhx error;
    public final zzja status;
    public final LanguageIdentifierImpl identifier;

    public DetectEvent(LanguageIdentifierImpl identifier,
                       long elapsedMillis,
                       boolean success,
                       zzhx zzhx,
                       zzja zzja) {
        this.identifier = identifier;
        this.elapsedMillis = elapsedMillis;
        this.success = success;
        this.error = zzhx;
        this.status = zzja;
    }

}
