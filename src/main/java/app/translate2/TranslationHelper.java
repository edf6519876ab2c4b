package app.translate2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbebex.a11y.FloatingWindowService;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.proto.UserGlossary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.dialog.DialogHelper;
import app.glossary.GlossaryWordsAndLine;
import app.glossary.SegmentRecord;
import app.loading.LoadingDialogHolder;
import app.locale.PlaceholderInfo;
import app.translate.LocalesManager;
import app.translate.UserGlossaryManager;
import app.util3.BaseDataBinderMapper;
import builders.TranslateMode;
import functions.ResultCallback2;
import kotlin.jvm.functions.Function2;

/**
 * The translation facade the translate callbacks call back into. It holds the loading-state
 * side (showing the loading dialog of a translation and ending it: the one over the floating
 * window when the job runs there, else the activity's "CommonLoadingDialog"), the online
 * translation of a batch's segments through the app's translation service, the glossary steps
 * and the hand-back of each translated segment: spread to the identical texts of its batch, time
 * placeholders restored, and kept for the same request of the same language pair.
 */
public final class TranslationHelper {

    /** Translations made, by language pair and sent text (see saveSegment). */
    public static final ConcurrentHashMap<String, String> savedSegments = new ConcurrentHashMap<>();

    /**
     * Holds only static members and is never instantiated.
     */
    private TranslationHelper() {
    }

    /**
     * Dismisses the loading dialog of a running translation. floating selects the dialog shown
     * over the floating window; otherwise context must be the activity that shows it. A destroyed
     * or finishing activity is left alone.
     */
    public static void toggleLoadingDialog(Context context, boolean floating) {
        // The floating dialog lives over the floating window, not in an activity, so it is found
        // through the holder and not by fragment tag.
        if (floating) {
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the holder makes a repeated call do nothing. A dialog that is no longer
                // showing stays in the holder.
                LoadingDialogHolder.dialog = null;
            }
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // dismissAllowingStateLoss below also works after the state was saved, where a plain
        // dismiss would throw.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Only a fragment added under this tag is dismissed. A loading dialog shown under any
        // other tag stays open.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog");
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * A translation ended, with or without a result: its loading dialog goes away.
     */
    public static void onTransEnd(Context context, boolean floating) {
        toggleLoadingDialog(context, floating);
    }

    /**
     * Shows the loading dialog of a starting translation: over the floating window (its context
     * when the service runs, else context) when floating, else the activity's; toggleLoadingDialog
     * ends it.
     */
    public static void showHint(Context context, boolean floating) {
        if (floating) {
            FloatingWindowService service = FloatingWindowService.instance;
            // With no running service, the dialog is shown on context itself.
            BaseDataBinderMapper.Companion.showLoadingDialog(service != null ? service.getFloatingContext() : context);
            // The floating loading dialog is dismissed through the holder.
            LoadingDialogHolder.dialog = BaseDataBinderMapper.Companion.getLoadingDialog();
        } else if (context instanceof FragmentActivity) {
            // On the non-floating path, a context that is not a FragmentActivity shows nothing.
            DialogHelper.showLoadingDialog((FragmentActivity) context, "");
        }
    }

    /**
     * Translates the segments of a batch (records) online in one request; each translated
     * segment reaches itemCallback as (mode, the record with its translation in label), and
     * finishCallback gets (mode, null) at the end or (mode, error) when the request failed.
     * Segments translated before for the same language pair are answered from saveSegment's
     * store without being sent again. floating: the floating window asked; cyreRel: part of
     * auto-translate; showLoading: the caller opened a loading dialog.
     */
    public static void sendOnlineTranslation(Context context, List records, String sourceLang, String targetLang,
            String requestId, TranslateMode mode, boolean floating, boolean cyreRel, boolean showLoading,
            ResultHandler itemCallback, Function2 finishCallback) {
        // Both callbacks get this number rather than the mode itself.
        Integer code = mode.getNumber();
        ArrayList<SegmentRecord> toSend = new ArrayList<>();
        ArrayList<SegmentRecord> saved = new ArrayList<>();
        for (Object element : records) {
            SegmentRecord record = (SegmentRecord) element;
            // The lookup uses segmentKey, so the same text is a hit only for the same language
            // pair.
            String translation = savedSegments.get(segmentKey(sourceLang, targetLang, record.input));
            if (translation != null) {
                // A hit takes its stored translation here and is left out of the request.
                record.label = translation;
                saved.add(record);
            } else {
                toSend.add(record);
            }
        }
        // Like the translated ones, the saved segments are handed back on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SegmentRecord record : saved) {
                itemCallback.invoke(code, record);
            }
            // When nothing has to be sent, no request will end the loading, so it is ended here,
            // after the saved items. This also covers an empty records list.
            if (toSend.isEmpty()) {
                onTransEnd(context, floating);
                finishCallback.invoke(code, null);
            }
        });
        // The posted task runs after this method returns, so saved items are never handed back
        // synchronously.
        if (toSend.isEmpty()) {
            return;
        }
        Logger.log("LSTT", "onlineTrans, mode:" + code + ", " + requestId + ", " + sourceLang + ", " + targetLang + ", " + toSend.size());
        // Only the unsaved segments are sent. The saved ones were posted above.
        TextTranslator.translateBatch(context, requestId, toSend, sourceLang, targetLang, floating, cyreRel, mode,
                (translateMode, translated) -> {
                    SegmentRecord result = (SegmentRecord) translated;
                    for (SegmentRecord record : toSend) {
                        // A result is matched back by id. The first record with that id takes it,
                        // and a result whose id matches no record is dropped.
                        if (record.id == result.id) {
                            // The caller's own record object receives the translation.
                            record.label = result.label;
                            itemCallback.invoke(code, record);
                            break;
                        }
                    }
                    // Kotlin's Function2 needs a return value, so Unit is returned.
                    return kotlin.Unit.INSTANCE;
                }, (translateMode, error) -> finishCallback.invoke(code, error));
    }

    /**
     * The retry of a failed online batch through the app's translation service: the same request
     * as sendOnlineTranslation.
     */
    public static void translateText(Context context, List records, String sourceLang, String targetLang,
            String requestId, TranslateMode mode, boolean floating, boolean cyreRel, boolean showLoading,
            ResultHandler itemCallback, Function2 finishCallback) {
        // Saved segments are looked up again, so a segment saved since the first attempt is not
        // resent.
        sendOnlineTranslation(context, records, sourceLang, targetLang, requestId, mode, floating, cyreRel, showLoading,
                itemCallback, finishCallback);
    }

    /**
     * Translates one text from sourceLang into targetLang; callback gets (translation, null) or
     * (null, error) on the main thread. floating: the floating window asked.
     */
    public static void translateText(Context context, String targetLang, String sourceLang, String text,
            boolean floating, Function2 callback) {
        // Every call gets a fresh random request id.
        TextTranslator.translateWithAutoDetect(context, UUID.randomUUID().toString(), text, sourceLang, targetLang,
                floating, callback);
    }

    /** TextTranslator.translateWithAutoDetect whose callback gets (text, translation); a failure only ends the loading. */
    public static void translateWithAutoDetect(Context context, String requestId, String text, String sourceLang,
            String targetLang, boolean floating, Function2<String, String, Void> callback) {
        // A null translation stops here, so callback only ever sees a non-null translation, paired
        // with the text that was sent.
        TextTranslator.translateWithAutoDetect(context, requestId, text, sourceLang, targetLang, floating,
                (translated, error) -> translated == null ? null : callback.invoke(text, (String) translated));
    }

    /**
     * The fallback of a single text whose translation timed out (RetryOnTimeoutCallback): the text
     * is sent once more from sourceLang into targetLang with the engine mode, with no further
     * retry; callback gets (translation, null) or (null, error) on the main thread. requestId names
     * the request; floating: the floating window asked.
     */
    public static void fallbackTrans(Context context, String requestId, String sourceLang, String text,
            String targetLang, TranslateMode mode, boolean floating, Function2 callback) {
        // The log records only the text length, not the text.
        Logger.log("STT", "fallbackTrans, " + requestId + ", " + sourceLang + ", " + targetLang + ", " + text.length());
        TextTranslator.translateOnce(context, requestId, text, sourceLang, targetLang, mode, floating, callback);
    }

    /**
     * A single text's translation as it is shown: into Traditional Chinese (zh_Hant) it is written
     * in Traditional script, as the app's other results for that language are; other targets keep
     * it unchanged.
     */
    public static String formatResult(String sourceLang, String targetLang, String translated) {
        // Only the exact tag "zh_Hant" is converted. Any other spelling passes through unchanged.
        if ("zh_Hant".equals(targetLang)) {
            return ChineseConverter.OooO00o(BaseApplication.currentApp, 5, translated);
        }
        return translated;
    }

    /**
     * Keeps a translated segment (its label) under the language pair and the text that was sent
     * (its input), so the same text of the same pair is not sent again.
     */
    public static void saveSegment(String sourceLang, String targetLang, SegmentRecord segment) {
        // A segment without a translation is not kept, so it is sent again next time. A later save
        // under the same key overwrites the earlier one.
        if (segment.label != null) {
            savedSegments.put(segmentKey(sourceLang, targetLang, segment.input), segment.label);
        }
    }

    private static String segmentKey(String sourceLang, String targetLang, String input) {
        // Newlines separate the parts, e.g. ("en", "de", "Hi") gives "en\nde\nHi".
        return sourceLang + "\n" + targetLang + "\n" + input;
    }

    /**
     * Hands a translated segment back: every segment of the batch with the same text (the group in
     * duplicates holding it) gets its translation, each has its time placeholders restored and
     * reaches itemCallback with code.
     */
    public static void handleSegment(int code, SegmentRecord segment, LinkedHashMap duplicates,
            LinkedHashMap placeholderInfos, ResultCallback2 itemCallback) {
        // Groups are searched in insertion order, and the first group holding the segment wins.
        List group = null;
        for (Object value : duplicates.values()) {
            for (Object element : (List) value) {
                // A match by id also finds the group for a copy of the record, not just the same
                // object.
                if (element == segment || ((SegmentRecord) element).id == segment.id) {
                    group = (List) value;
                    break;
                }
            }
            if (group != null) {
                break;
            }
        }
        // A segment in no group is handed back alone.
        if (group == null) {
            restoreSuccess(segment, placeholderInfos);
            itemCallback.invoke(code, segment);
            return;
        }
        // The translation is read before the loop because the segment may be in its own group, and
        // restoreSuccess rewrites its label.
        String translation = segment.label;
        for (Object element : group) {
            SegmentRecord item = (SegmentRecord) element;
            // Each duplicate starts from the unrestored translation and gets its own placeholders,
            // since placeholderInfos is kept per segment id.
            item.label = translation;
            restoreSuccess(item, placeholderInfos);
            itemCallback.invoke(code, item);
        }
    }

    /**
     * Puts back the texts the batch masked as numbered placeholders (%1$s, %2$s, ...) into the
     * segment's translation, and its original input; placeholderInfos maps segment ids to the
     * PlaceholderInfo made for them.
     */
    public static void restoreSuccess(SegmentRecord segment, LinkedHashMap placeholderInfos) {
        PlaceholderInfo info = (PlaceholderInfo) placeholderInfos.get(segment.id);
        // A segment without an entry keeps its input and label as they are.
        if (info == null) {
            return;
        }
        if (info.input != null) {
            segment.input = info.input;
        }
        ArrayList placeholders = info.placeholders;
        // Without placeholders or a translation, only the input is restored.
        if (placeholders == null || segment.label == null) {
            return;
        }
        String label = segment.label;
        // Placeholder i is list entry i - 1. Every occurrence is replaced, e.g. each "%2$s" with
        // the second masked text.
        for (int i = placeholders.size(); i >= 1; i--) {
            label = label.replace("%" + i + "$s", String.valueOf(placeholders.get(i - 1)));
        }
        segment.label = label;
    }

    /**
     * The glossary step of a batch for one segment: the active glossary's words found in its input
     * for the language pair; Recognition-stage words are replaced in the input, Translate-stage
     * words are attached to the segment as its items.
     */
    public static void applyGlossaryToItem(String sourceLang, String targetLang, SegmentRecord segment) {
        List<GlossaryWordsAndLine> matchedWords = UserGlossaryManager.findMatches(sourceLang, targetLang, segment.input, false);
        if (matchedWords.isEmpty()) {
            return;
        }
        ArrayList<GlossaryWordsAndLine> recognitionWords = new ArrayList<>();
        ArrayList glossaryItems = new ArrayList();
        for (GlossaryWordsAndLine word : matchedWords) {
            // Words of any other stage are dropped for this segment.
            if (word.getUsageStage() == GlossaryWordsUsageStage.Recognition) {
                recognitionWords.add(word);
            } else if (word.getUsageStage() == GlossaryWordsUsageStage.Translate) {
                glossaryItems.add(word);
            }
        }
        if (!recognitionWords.isEmpty()) {
            // Matching used the full language tags, but the replacement uses their base languages.
            segment.input = UserGlossaryManager.replaceGlossaryWords(LocalesManager.getBaseLanguage(sourceLang),
                    LocalesManager.getBaseLanguage(targetLang), segment.input, recognitionWords, ignoreCase(), false);
        }
        if (!glossaryItems.isEmpty()) {
            // Without Translate-stage words, the segment's existing items are left untouched.
            segment.items = glossaryItems;
        }
    }

    /**
     * Replaces the active glossary's words found in text for the language pair.
     */
    public static String applyGlossaryFilter(String sourceLang, String targetLang, String text) {
        // Unlike applyGlossaryToItem, every matched word is replaced, whatever its usage stage.
        List<GlossaryWordsAndLine> matchedWords = UserGlossaryManager.findMatches(sourceLang, targetLang, text, false);
        if (matchedWords.isEmpty()) {
            return text;
        }
        return UserGlossaryManager.replaceGlossaryWords(LocalesManager.getBaseLanguage(sourceLang),
                LocalesManager.getBaseLanguage(targetLang), text, matchedWords, ignoreCase(), false);
    }

    private static boolean ignoreCase() {
        UserGlossary glossary = UserGlossaryManager.currentGlossary;
        // With no active glossary, matching is case-sensitive.
        return glossary != null && glossary.getIgnoreCase();
    }
}
