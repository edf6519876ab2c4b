/*
 * Wraps a bundled ThickLanguageIdentifier that is created, loaded and released lazily, and reduces
 * its candidate list to a single language tag. init and release check that they run on the thread
 * recorded in the queue state inherited from AsyncOcrTask. detectLanguage calls init when no
 * identifier exists, so it must run on that thread too. The result is the first tag in list order
 * other than "unknown", with "iw" mapped to "he", or "und" when the text is empty or nothing
 * matches.
 */
package languageid.internal;

import android.content.Context;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.callback2.LegacyTextDelegate;

import com.google.android.gms.common.internal.Preconditions;

import mlkit.component.ComponentMarker;
import ocr.pipeline.AsyncOcrTask;

public final class ThickLanguageIdentifierDelegate extends AsyncOcrTask {

    public final Context context;
    public ThickLanguageIdentifier identifier;
    /**
     * Always true from this constructor, which makes the owning identifier report TYPE_THICK and
     * picks the "language-id" logger name.
     */
    public final boolean initialized;
    public final ComponentMarker options;

    public ThickLanguageIdentifierDelegate(Context context, ComponentMarker componentMarker) {
        super();
        this.context = context;
        this.options = componentMarker;
        componentMarker.getClass();
        this.initialized = true;
    }

    @Override
    public final void init() {
        // Throws IllegalStateException unless the caller is the thread stored in the queue's
        // AtomicReference.
        Preconditions.checkState(Thread.currentThread().equals(((AtomicReference) ((LegacyTextDelegate) queue).state).get()));
        // The null check makes repeated init calls load the model only once.
        if (this.identifier == null) {
            this.options.getClass();
            this.identifier = new ThickLanguageIdentifier(this.context);
            this.identifier.load();
        }
    }

    @Override
    public final void release() {
        Preconditions.checkState(Thread.currentThread().equals(((AtomicReference) ((LegacyTextDelegate) queue).state).get()));
        ThickLanguageIdentifier current = this.identifier;
        if (current != null) {
            current.release();
            // Clearing the field lets a later init create and load a fresh identifier.
            this.identifier = null;
        }
    }

    public final String detectLanguage(String text, float minimumConfidence) throws MlKitException {
        if (this.identifier == null) {
            init();
        }
        // Empty text skips identification, but only after init has run, so it still loads the
        // model.
        if (!text.isEmpty()) {
            ThickLanguageIdentifier thickLanguageIdentifier = this.identifier;
            Preconditions.checkNotNull(thickLanguageIdentifier);
            ArrayList identifiedToArray = thickLanguageIdentifier.identifyPossibleLanguages(text, minimumConfidence);
            int sizeIdentifiedArray = identifiedToArray.size();
            String and = "";
            int i = 0;
            while (true) {
                if (i < sizeIdentifiedArray) {

                    Object getIdentifiedArray = identifiedToArray.get(i);
                    IdentifiedLanguage object = (IdentifiedLanguage) getIdentifiedArray;
                    // Entries tagged "unknown" are skipped, so a list of [unknown, fr] yields
                    // "fr".
                    if (!"unknown".equals(object.getLanguageTag())) {
                        and = object.getLanguageTag();
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // An empty candidate list or an all-"unknown" list leaves the tag empty, which maps to
            // "und".
            if (and.isEmpty()) {
                return "und";
            }
            // The tag "iw" is rewritten to "he"; every other tag is returned unchanged.
            return "iw".equals(and) ? "he" : and;
        }
        return "und";
    }
}
