package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.activity.Logger;
import app.glossary.SegmentRecord;
import app.translate2.TextTranslator;
import app.translate3.SimpleTransItemRecord;
import detection.DetectResult;
import kotlin.jvm.functions.Function3;

/**
 * The per-language pass of an online translation: the segments of a request, grouped by the
 * language detected for them, are translated group by group with the app's translation service.
 */
public final class ModelTypeConverter {

    private ModelTypeConverter() {
    }

    /**
     * Translates each group (its records: DetectResults or SegmentRecords, from the group's source
     * language into targetLang) in one request per group, waiting for each on the calling thread.
     * Then, on the main thread, callback gets (1, the translated segments with their translation
     * in label, null), or (1, the segments translated so far, error) when a request failed. api is
     * the request id; floating and cyreRel tell who asked (the floating window, auto-translate).
     */
    public static void singleLangTransForList(String api, Context context, String targetLang, List groups,
            boolean floating, boolean cyreRel, Function3 callback) {
        // Collected across all groups, so on a failure the groups finished earlier still reach the
        // callback.
        ArrayList<SegmentRecord> translated = new ArrayList<>();
        Throwable failure = null;
        for (Object element : groups) {
            SimpleTransItemRecord group = (SimpleTransItemRecord) element;
            ArrayList<SegmentRecord> segments = new ArrayList<>();
            // A record that is neither a DetectResult nor a SegmentRecord throws
            // ClassCastException here. That is outside the try, so the callback is never posted.
            for (Object record : group.records) {
                segments.add(record instanceof DetectResult ? ((DetectResult) record).segment : (SegmentRecord) record);
            }
            try {
                // Blocks until the group is translated, so this method must not run on the main
                // thread.
                Map<Integer, String> translations = TextTranslator.translateSegmentsBlocking(api, segments,
                        group.srcLang, group.targetLang, cyreRel);
                for (SegmentRecord segment : segments) {
                    String translation = translations.get(segment.id);
                    // A segment missing from the result keeps its old label and is left out of the
                    // list.
                    if (translation != null) {
                        // Writes the translation into the caller's own SegmentRecord objects.
                        segment.label = translation;
                        translated.add(segment);
                    }
                }
            } catch (Exception e) {
                Logger.error("LSTT", "singleLangTrans failure, " + group.srcLang + " -> " + group.targetLang + ", error:" + e, e);
                failure = e;
                // The first failure stops the loop; the remaining groups are not requested.
                break;
            }
        }
        Throwable error = failure;
        // Posted to the main looper so the callback may touch views. The first argument is always
        // 1.
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(1, translated, error));
    }
}
