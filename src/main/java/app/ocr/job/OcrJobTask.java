/*
 * Runs one of two callbacks, chosen by which constructor built the task, and always returns Unit.
 * A task built with kind 0 takes a list of translated items, stamps each with the OCR type, passes
 * each to the overlay with the configured target language, and then marks the job record as done.
 * A task built with kind 1 collects Pair results into a caller-owned map and counter. Once enough
 * results have arrived, it reports the value held by the most keys, along with the whole map.
 */
package app.ocr.job;

import app.task4.SettingsDefaults;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import collections.NumberListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The four shared fields change meaning with kind, so invoke casts them according to the
 * constructor that filled them.
 */
public final class OcrJobTask implements Function1 {
    /**
     * A value of 0 selects the translated-item path and 1 selects the result-collecting path;
     * invoke takes the item path only when this is 0.
     */
    public final int kind;
    public final Object callback;
    /**
     * For kind 0 this is stamped onto every item; for kind 1 it is the number of results to wait
     * for before reporting.
     */
    public final int ocrType;
    public final Object payload;
    public final Object language;

    public OcrJobTask(TransJobRecord record, int ocrType, TransOverlayBase callback, String language) {
        this.kind = 0;
        this.payload = record;
        this.ocrType = ocrType;
        this.callback = callback;
        this.language = language;
    }

    /**
     * The map and counter are supplied by the caller and never reset here, so tasks built over the
     * same objects add to one tally.
     */
    public OcrJobTask(LinkedHashMap map, Ref.IntRef intRef, int ocrType, Function2 resultCallback, long startTime) {
        this.kind = 1;
        this.payload = map;
        this.callback = intRef;
        this.ocrType = ocrType;
        this.language = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Object best;
        int i = this.kind;
        if (i != 0) {
            LinkedHashMap results = (LinkedHashMap) this.payload;
            Ref.IntRef counter = (Ref.IntRef) this.callback;
            Function2 resultCallback = (Function2) this.language;
            Pair pair = (Pair) obj;
            // A repeated key overwrites its earlier value but still advances the counter, so the
            // threshold counts calls rather than distinct keys.
            results.put(pair.getFirst(), pair.getSecond());
            counter.element++;
            int count = counter.element;
            // Once all expected results are in, report the value that occurs most often.
            if (count >= this.ocrType) {
                // Maps each non-null value to the number of keys holding it, for example {a:"en",
                // b:"fr", c:"en"} gives {"en":2, "fr":1}.
                LinkedHashMap occurrences = new LinkedHashMap();
                Iterator it = results.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object value = entry.getValue();
                    // Null values are skipped, so when every value is null the tally stays empty
                    // and the reported winner is null.
                    if (value != null) {
                        Object key = entry.getValue();
                        Intrinsics.checkNotNull(key);
                        if (occurrences.containsKey(key)) {
                            Object countKey = entry.getValue();
                            Intrinsics.checkNotNull(countKey);
                            Object lookupKey = entry.getValue();
                            Intrinsics.checkNotNull(lookupKey);
                            Object current = occurrences.get(lookupKey);
                            Intrinsics.checkNotNull(current);
                            occurrences.put(countKey, Integer.valueOf(((Number) current).intValue() + 1));
                        } else {
                            Object newKey = entry.getValue();
                            Intrinsics.checkNotNull(newKey);
                            occurrences.put(newKey, 1);
                        }
                    }
                }
                Iterator counts = occurrences.entrySet().iterator();
                boolean hasNext = counts.hasNext();
                Object winnerKey = null;
                if (!hasNext) {
                    best = null;
                } else {
                    best = counts.next();
                    if (counts.hasNext()) {
                        int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                        do {
                            Object candidate = counts.next();
                            int candidateCount = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                            // Only a strictly larger count replaces the current best, so a tie
                            // goes to the value seen first: {"en":1, "fr":1} yields "en".
                            if (bestCount < candidateCount) {
                                best = candidate;
                                bestCount = candidateCount;
                            }
                        } while (counts.hasNext());
                    }
                }
                Map.Entry bestEntry = (Map.Entry) best;
                if (bestEntry != null) {
                    winnerKey = bestEntry.getKey();
                }
                // The callback receives the winning value together with the full result map; its
                // second argument is always null.
                resultCallback.invoke(new Pair((String) winnerKey, results), null);
                ArrayList pairs = new ArrayList(results.size());
                Iterator entries = results.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    pairs.add(entry.getKey() + ":" + entry.getValue());
                }
                NumberListUtils.joinToString(pairs, ",", null, null, null, 62);
                System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Kind 0 path: the three shared fields hold the job record, the overlay and the source
        // language.
        TransJobRecord transJobRecord = (TransJobRecord) this.payload;
        TransOverlayBase transOverlayBase = (TransOverlayBase) this.callback;
        String value = (String) this.language;
        List<TransItem> list = (List) obj;
        // A null list throws here before any item is touched; an empty list skips the loop and
        // still marks the record.
        Intrinsics.checkNotNull(list);
        for (TransItem transItem : list) {
            transItem.setOcrType(this.ocrType);
            SettingsDefaults settingsDefaults = SettingsDefaults.INSTANCE;
            settingsDefaults.getClass();
            // The target language is read from settings once per item, so a value that changes
            // mid-loop affects only the items after it.
            Object targetLanguage = SettingsDefaults.targetLanguage.getValue();
            Intrinsics.checkNotNull(targetLanguage);
            transOverlayBase.onItemTranslated(value, (String) targetLanguage, transItem.getOrigin().getId(), transItem, 1);
        }
        // Set only after every item has been passed on, so an exception in onItemTranslated leaves
        // the record's result unset.
        transJobRecord.setResult(true);
        return Unit.INSTANCE;
    }
}
