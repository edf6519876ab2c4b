/*
 * Prepares a batch of segment records for online translation. After a remaining-time check,
 * time-pattern matches in each input are swapped for numbered placeholders, and the originals are
 * kept per item id in sourceMap. Records whose masked text is not CJK are labelled with that text
 * and posted to doneCallback on the main thread. CJK records are grouped by text so each distinct
 * text is sent once, after user-glossary words for the language pair are substituted into it. If
 * no CJK text remains, a DialogDismissCallback is posted; otherwise an OnlineTranslateTask
 * carrying the groups and sourceMap goes to the SchedulerProvider executor.
 */
package app.translate2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.proto.UserGlossary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.activity.Logger;
import app.glossary.GlossaryWords2;
import app.glossary.SegmentRecord;
import app.locale.PlaceholderInfo;
import app.locale.TimePatternMatcher;
import app.task5.TaskDispatcher;
import app.translate.LocalesManager;
import app.translate.RemainingTimeChecker;
import app.translate.UserGlossaryManager;
import app.ui.settings.DialogDismissCallback;
import app.scheduler.SchedulerProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import language.LanguageCheck;

public final class TranslateBatchTask implements Runnable {
    public final ArrayList items;
    public final Context context;
    public final String targetLang;
    public final int mode;
    public final String requestId;
    public final boolean useCache;
    public final boolean forceRefresh;
    public final boolean networkAllowed;
    public final Function2 resultCallback;
    public final Function2 doneCallback;
    public final Ref.ObjectRef errorCallback;

    public TranslateBatchTask(boolean networkAllowed, ArrayList items, Function2 resultCallback, Context context, Function2 doneCallback, String targetLang, Ref.ObjectRef errorCallback, int mode, String requestId, boolean useCache, boolean forceRefresh) {
        this.networkAllowed = networkAllowed;
        this.items = items;
        this.resultCallback = resultCallback;
        this.context = context;
        this.doneCallback = doneCallback;
        this.targetLang = targetLang;
        this.errorCallback = errorCallback;
        this.mode = mode;
        this.requestId = requestId;
        this.useCache = useCache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        boolean networkAllowed = this.networkAllowed;
        // Short remaining time stops the batch before any record is touched: a TaskDispatcher
        // holding resultCallback, the TranslateMode and the context is posted to the main looper
        // instead.
        if (!RemainingTimeChecker.isRemainingEnough(networkAllowed, true)) {
            new Handler(Looper.getMainLooper()).post(new TaskDispatcher(this.resultCallback, builders.TranslateMode.forNumber(this.mode), this.context, 2));
            return;
        }

        // This list holds only the first record of each distinct CJK text, and these become the
        // segments of the online task.
        ArrayList<SegmentRecord> pendingGoogleItems = new ArrayList<>();
        LinkedHashMap sourceMap = new LinkedHashMap();

        ArrayList<SegmentRecord> sourceItems = this.items;
        for (SegmentRecord item : sourceItems) {
            // Each pattern match is replaced by a numbered format placeholder; the matched texts are kept in order
            List<String> patterns = TimePatternMatcher.timePatterns;
            String text = item.input;
            PlaceholderInfo placeholderInfo = new PlaceholderInfo();
            placeholderInfo.input = text;
            placeholderInfo.output = null;
            placeholderInfo.placeholders = null;
            // Numbering starts at 1 for each record and runs on across all patterns. For example,
            // if one pattern matches "10:30" and "11:00" in "at 10:30 or 11:00", the text becomes
            // "at %1$s or %2$s" with placeholders ["10:30", "11:00"].
            int placeholderIndex = 1;
            for (String regex : patterns) {
                Matcher matcher = Pattern.compile(regex).matcher(text);
                StringBuffer buffer = new StringBuffer();
                while (matcher.find()) {
                    String matched = matcher.group(0);
                    // The list stays null when no pattern matches anything in the text.
                    if (placeholderInfo.placeholders == null) {
                        placeholderInfo.placeholders = new ArrayList<>();
                    }
                    placeholderInfo.placeholders.add(matched);
                    // In appendReplacement a bare $ starts a group reference, so it is escaped
                    // here to write a literal "%n$s" format specifier.
                    matcher.appendReplacement(buffer, "%" + placeholderIndex++ + "\\$s");
                }
                matcher.appendTail(buffer);
                text = buffer.toString();
            }
            placeholderInfo.output = text;
            sourceMap.put(item.id, placeholderInfo);
            // From here on every step, including the CJK check and glossary matching, sees the
            // masked text rather than the original.
            item.input = placeholderInfo.output;
        }

        // This map links each masked CJK text to every record carrying it. For example, three
        // records with the same text give one list of three, while only the first goes into
        // pendingGoogleItems.
        LinkedHashMap loaclResults = new LinkedHashMap();

        for (SegmentRecord item : sourceItems) {
            if (LanguageCheck.isCjk(item.input)) {
                String key = item.input;
                if (loaclResults.containsKey(key)) {
                    Object obj = loaclResults.get(key);
                    Intrinsics.checkNotNull(obj);
                    ((List)obj).add(item);
                } else {
                    loaclResults.put(key, CollectionsKt.mutableListOf(item));
                    pendingGoogleItems.add(item);
                }
            } else {
                // Non-CJK text serves as its own label, and each such record gets its own
                // main-thread post to doneCallback together with the whole sourceMap.
                item.label = item.input;
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(this.doneCallback, item, sourceMap,3));
            }
        }

        // The list is empty when the batch is empty or all records are non-CJK, and then nothing
        // is sent online.
        if (pendingGoogleItems.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new DialogDismissCallback((functions.ResultCallback2) this.resultCallback, 3));
            return;
        }

        String targetLangCode = this.targetLang;
        Ref.ObjectRef targetLangHolder = this.errorCallback;

        for (SegmentRecord segmentRecord : pendingGoogleItems) {
            String detectedSourceLang;
            // An "auto" language, in any letter case, is replaced for each record by its hint, and
            // a missing hint falls back to "en".
            boolean isAutoLang = StringsKt.equals(targetLangCode, "auto", true);
            detectedSourceLang = isAutoLang ? segmentRecord.hint : targetLangCode;
            if (detectedSourceLang == null) detectedSourceLang = "en";

            List<? extends GlossaryWords2> matchedWords = UserGlossaryManager.findMatches(detectedSourceLang, (String) targetLangHolder.element, segmentRecord.input, false);

            // No glossary match leaves the record's input and items as they are.
            if (matchedWords.isEmpty()) continue;

            ArrayList targetGlossaryWords = new ArrayList();
            for (GlossaryWords2 word : matchedWords) {
                if (word.getUsageStage() == GlossaryWordsUsageStage.Recognition) {
                    targetGlossaryWords.add(word);
                }
            }

            UserGlossary glossary = UserGlossaryManager.currentGlossary;
            boolean textRecognitionWrodsInput = false;
            // Case-insensitive replacement follows the current glossary's setting and is off when
            // there is no current glossary.
            if (glossary != null && glossary.getIgnoreCase()) {
                textRecognitionWrodsInput = true;
            }

            Object[] logArgs = new Object[1];
            String result;
            // Only Recognition-stage words are replaced in the input, using the base languages of
            // both codes; the log keeps the text before and after.
            result = UserGlossaryManager.replaceGlossaryWords(LocalesManager.getBaseLanguage(detectedSourceLang), LocalesManager.getBaseLanguage((String) targetLangHolder.element), segmentRecord.input, targetGlossaryWords, textRecognitionWrodsInput, false);
            String originInput = segmentRecord.input;
            segmentRecord.input = result;
            logArgs[0] = "ReplaceGlossaryWords: " + result + ", originInput: " + originInput + ", textRecognitionWrods: " + targetGlossaryWords;
            Logger.log("LSTT", logArgs);

            ArrayList glossaryItems = new ArrayList();
            for (GlossaryWords2 word : matchedWords) {
                if (word.getUsageStage() == GlossaryWordsUsageStage.Translate) {
                    glossaryItems.add(word);
                }
            }

            // Translate-stage words are attached only when there are some, so otherwise any
            // earlier items value stays.
            if (!glossaryItems.isEmpty()) {
                segmentRecord.items = glossaryItems;
            }
        }

        String target = targetLangCode;
        Ref.ObjectRef targetHolder = this.errorCallback;

        ArrayList tasks = pendingGoogleItems;
        ArrayList finalTasks = this.items;
        Function2 callback = this.resultCallback;

        int mode = this.mode;
        String reqId = this.requestId;
        boolean forceRefresh = this.forceRefresh;
        boolean networkCheck = networkAllowed;
        LinkedHashMap finalCjkMap = loaclResults;
        LinkedHashMap finalSourceMap = sourceMap;
        Function2 done = this.doneCallback;

        // Arguments are positional and do not line up by name. This task's networkAllowed lands in
        // the constructor's forceRefresh slot and its forceRefresh in the networkAllowed slot. The
        // whole items list goes in as translatedResults and pendingGoogleItems as segments.
        OnlineTranslateTask task = new OnlineTranslateTask(finalTasks, tasks, target, targetHolder, mode, this.context, reqId, networkCheck, useCache, forceRefresh, callback, finalCjkMap, finalSourceMap, done);
        SchedulerProvider.get().execute(task);
    }
}
