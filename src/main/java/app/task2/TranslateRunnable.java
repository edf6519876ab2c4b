package app.task2;

import java.util.List;

import app.glossary.SegmentRecord;
import detection.DetectResult;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kind 1, the language step of an online translation request: every segment gets its source
 * language (the request's, or for "auto" the language recognised for the segment, its hint) and
 * goes to detectCallback as a DetectResult; then doneCallback gets null, or the error that
 * stopped the step.
 */
public final class TranslateRunnable implements Runnable {
    public final String sourceLang;
    public final String targetLang;
    public final List segments;
    public final Function1 doneCallback;
    public final Function1 detectCallback;
    public final int kind;

    public TranslateRunnable(String sourceLang, String targetLang, List segments, Function1 doneCallback,
            Function1 detectCallback, int kind) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.segments = segments;
        this.doneCallback = doneCallback;
        this.detectCallback = detectCallback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // The "auto" check ignores case, so "AUTO" also uses each segment's hint; a null
            // sourceLang is not auto.
            boolean auto = StringsKt.equals(this.sourceLang, "auto", true);
            // The loop stops at the first exception; results already sent to detectCallback stay
            // sent.
            for (Object element : this.segments) {
                // An element that is not a SegmentRecord ends the step through the catch with a
                // ClassCastException.
                SegmentRecord segment = (SegmentRecord) element;
                this.detectCallback.invoke(new DetectResult(segment, auto ? segment.hint : this.sourceLang));
            }
        } catch (Exception e) {
            // Returning here means doneCallback is called once per run, with either the error or
            // null.
            this.doneCallback.invoke(e);
            return;
        }
        this.doneCallback.invoke(null);
    }
}
