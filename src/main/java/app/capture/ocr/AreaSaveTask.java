/*
 * Runs one of several small jobs, picked by the selector passed to the constructor, with that
 * job's inputs held in three untyped slots that each branch casts to its own types. The jobs save
 * and stamp recognition areas, record language choices, check OCR server items, download a
 * glossary file, and pick or translate captured text nodes. Results go back by posting follow-up
 * work to the main looper or to SchedulerProvider. Cases 21 and 28 post a fresh AreaSaveTask with
 * selector 22 or 29 to finish their work. processCapturedRegions reads and rewrites the shared
 * static state in CyreRelManager, so two overlapping rounds would compete for pendingItems and
 * forceTrans.
 */
package app.capture.ocr;


import app.callback.ActionRunnable;

import app.camera.CameraLogger;







import app.bubble.BubbleUtils;

import strings.StringUtils;










import functions.ResultCallback2;
import functions.Action;
import functions.ResultCallback;

import app.database.dao.RecognitionAreaDao;
import app.database.dao.MmkvHolder;
import app.database.dao.RecognitionAreaDaoImpl;
import app.database.dao.TransActionCallable;
import app.database.dao.UseLanguageHistoryDao;
import app.database.dao.UseLanguageHistoryDao_Impl;
import app.transaction.RoomTransactionRunner;
import app.database.dao.LanguageHistoryByKeyQuery;
import app.database.dao.OcrServerItemDao;
import app.database.dao.OcrServerItemDaoImpl;
import app.database.dao.DbQueryTask;

import a11y.cyrerel.CyreRelManager;
import app.task4.EngineTypeSwitchMap;
import app.cyrerel.TranslateTask;
import a11y.cyrerel.TranslateJobManager;

import app.cyrerel.job.MaskStyle;

import app.task4.SettingsDefaults;
import app.overlay2.GipUpdateTask;

import app.config.FeatureFlags;
import app.translate.GlossaryReloadTask;

import overlay.rect.TransItemRectRenderer;

import app.render.TextRenderer;

import tasks.ThreadPool;

import app.scheduler.SchedulerProvider;

import app.overlay2.LanguageSelectWindow;
import app.overlay2.LanguageLoadTask;
import app.dialogs.LanguageDetectedHandler;

import app.ui.settings.AreaDeleteRunnable;

import app.overlay.CyreRelSelectWindow;

import app.ocr.callbacks.OverlayActionHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import collections.NumberListUtils;
import collections.CollectionUtils;


import app.activity.DensityUtils;
import app.activity.Logger;

import app.capture.permission.BaseApplication;

import app.textmodel.TextNode;
import app.textmodel.TextLine;


import app.locale.AppUtils;


import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.OooOoOO;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.db.entity.UseLanguageHistory;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.job.a11ymode.RootWindowNullException;
import com.ixbebex.proto.FileUploadToken;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * A single Runnable type serves many unrelated jobs, so whoever builds an instance must pass
 * payload objects whose runtime types match what the chosen selector's branch casts to, or run
 * fails with a ClassCastException.
 */
public final class AreaSaveTask implements Runnable {
    /**
     * Branch key read by run; 21 to 28 pick their own cases, and 29 or any other value falls
     * through to the default branch.
     */
    public final int selector;
    /**
     * The three payload slots are filled in constructor order, and their meaning changes per
     * selector; each case's first lines show which type sits in which slot.
     */
    public final Object turms_unused_var;
    public final Object turms_unused_var2;
    public final Object turms_unused_var3;

    @Override
    public final void run() {
        switch (this.selector) {
            // Saves a RecognitionArea. A null id means the area is new and must be inserted;
            // otherwise the existing row is updated.
            case 21:
                {
                    RecognitionArea area = (RecognitionArea) turms_unused_var;
                    ResultCallback2 onFinished = (ResultCallback2) turms_unused_var2;
                    Service service = (Service) this.turms_unused_var3;
                    if (area.getId() == null) {
                        AppDatabase database = AppDatabase.getInstance();
                        List<Long> list;
                        RecognitionAreaDao areaDao;
                        if (database != null && (areaDao = database.getAppHistoryDao()) != null) {
                            RecognitionArea[] areas = {area};
                            // The DAO takes an array, so the single area is wrapped; the returned
                            // list holds the generated row ids in array order.
                            list = ((RecognitionAreaDaoImpl) areaDao).insert(areas);
                        } else {
                            list = null;
                        }
                        // The ids, possibly null when the database or DAO is unavailable, are
                        // handed to selector 22 on the main looper, which then decides between
                        // success and a failure toast.
                        new Handler(Looper.getMainLooper()).post(new AreaSaveTask(list, onFinished, service, 22));
                    } else {
                        // Update path for an area that already has an id; no id list is produced,
                        // so the follow-up is AreaDeleteRunnable rather than selector 22.
                        AppDatabase database = AppDatabase.getInstance();
                        if (database != null) {
                            RecognitionAreaDao areaDao = database.getAppHistoryDao();
                            if (areaDao != null) {
                                RecognitionArea[] areas = {area};
                                ((RecognitionAreaDaoImpl) areaDao).update(areas);
                            }
                        }
                        new Handler(Looper.getMainLooper()).post(new AreaDeleteRunnable(onFinished, area));
                    }
                    return;
                }
            // Main-looper half of a new-area save, posted by case 21.
            case 22:
                {
                    List list = (List) turms_unused_var;
                    ResultCallback2 onFinished = (ResultCallback2) turms_unused_var2;
                    Context service = (Service) this.turms_unused_var3;
                    Collection collection = (Collection) list;
                    // A null list, meaning there was no database, and an empty insert result are
                    // both treated as failure.
                    if (collection != null && !collection.isEmpty()) {
                        // The dialog held in the static MmkvHolder.currentDialog is dismissed and
                        // the reference cleared before the callback runs, so the callback sees no
                        // open dialog.
                        Dialog dialog = MmkvHolder.currentDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        MmkvHolder.currentDialog = null;
                        // Only the first id is reported, which matches the single-element array
                        // inserted in case 21.
                        onFinished.invoke(Boolean.TRUE, list.get(0));
                    } else {
                        // The failure text is looked up through the payload Service, so this
                        // branch needs a live context in the third slot.
                        String string = service.getString(R.string.label_save_failure);
                        BubbleUtils.showShortToast(string, true);
                    }
                    return;
                }
            // Marks an area as just used: lastUsedTime is set to the current wall-clock millis and
            // written back before the opened callback is posted.
            case 23:
                {
                    RecognitionArea area = (RecognitionArea) turms_unused_var;
                    CyreRelSelectWindow adapter = (CyreRelSelectWindow) turms_unused_var2;
                    Action onOpened = (Action) this.turms_unused_var3;
                    area.setLastUsedTime(System.currentTimeMillis());
                    AppDatabase database = AppDatabase.getInstance();
                    if (database != null) {
                        RecognitionAreaDao areaDao = database.getAppHistoryDao();
                        if (areaDao != null) {
                            RecognitionArea[] areas = {area};
                            ((RecognitionAreaDaoImpl) areaDao).update(areas);
                        }
                    }
                    // The callback is posted even if the database or DAO was missing, so the
                    // caller is told the work finished whether or not the timestamp was stored.
                    new Handler(Looper.getMainLooper()).post(new GipUpdateTask(0, onOpened));
                    return;
                }
            // Records use of a language pair, keyed by the window's pageOffset and pageLimit and
            // the base language item id, inside the window's lock.
            case 24:
                {
                    ResultCallback callbackFun = (ResultCallback) turms_unused_var;
                    LanguageSelectWindow request = (LanguageSelectWindow) turms_unused_var2;
                    String baseLangItemId = (String) this.turms_unused_var3;
                    AppDatabase database = AppDatabase.getInstance();
                    // A missing history DAO reports FALSE at once. The code then goes on, but the
                    // second lookup below also finds no DAO, so no further callback fires in that
                    // case.
                    if ((database != null ? database.getGalriMexItemDao() : null) == null) {
                        callbackFun.invoke(Boolean.FALSE);
                    }
                    AppDatabase database1 = AppDatabase.getInstance();
                    if (database1 != null) {
                        UseLanguageHistoryDao historyDao = database1.getGalriMexItemDao();
                        if (historyDao != null) {
                            try {
                                // The lock keeps the read-then-insert-or-update below from
                                // interleaving with another holder of request.lock, which would
                                // otherwise risk two rows for the same key.
                                request.lock.lock();
                                long currentTimeMillis = System.currentTimeMillis();
                                int fromLanguage = request.pageOffset;
                                int toLanguage = request.pageLimit;
                                UseLanguageHistoryDao_Impl historyDaoImpl = (UseLanguageHistoryDao_Impl) historyDao;
                                // The lookup runs through RoomTransactionRunner on the DAO's
                                // database, so the query sees a consistent snapshot.
                                UseLanguageHistory history = (UseLanguageHistory) RoomTransactionRunner.execute(historyDaoImpl.__db,
                                        new LanguageHistoryByKeyQuery(fromLanguage, toLanguage, baseLangItemId));
                                if (history == null) {
                                    UseLanguageHistory[] histories = new UseLanguageHistory[1];
                                    // A new history row starts with both time fields set to the
                                    // same now value and a null id, which leaves id generation to
                                    // the database.
                                    history = new UseLanguageHistory(null, baseLangItemId, request.pageOffset, request.pageLimit,
                                            currentTimeMillis, currentTimeMillis);
                                    histories[0] = history;
                                    historyDaoImpl.insert(histories);
                                } else {
                                    // An existing row only has its last-used time refreshed; its
                                    // key fields are left alone.
                                    history.setLastUsedTime(currentTimeMillis);
                                    historyDaoImpl.update(history);
                                }
                                history.toString();
                                // On success the callback is reached only through LanguageLoadTask
                                // on the main looper; failures call it directly on the current
                                // thread.
                                new Handler(Looper.getMainLooper()).post(new LanguageLoadTask(callbackFun, 0));
                            } catch (Exception e) {
                                e.toString();
                                // Any exception from the query, insert or update is turned into a
                                // FALSE result.
                                callbackFun.invoke(Boolean.FALSE);
                            } finally {
                                // Unlocked in finally so a failing query does not leave the
                                // window's lock held.
                                request.lock.unlock();
                            }
                        }
                    }
                    return;
                }
            case 25:
                processCapturedRegions();
                return;
            // Sends captured text boxes to translation. The boxes come through a Ref.ObjectRef, so
            // the list that is read is whatever element held when this ran, not when the task was
            // built.
            case 26:
                {
                    FloatingWindowService service = (FloatingWindowService) turms_unused_var;
                    Ref.ObjectRef boxesRef = (Ref.ObjectRef) turms_unused_var2;
                    Bitmap bitmap = (Bitmap) this.turms_unused_var3;
                    List list = (List) boxesRef.element;
                    OooOoOO targetLanguage = SettingsDefaults.targetLanguage;
                    Object language = targetLanguage.OooO0Oo();
                    // The literal "auto" as target language means detect first: the visible texts
                    // are gathered and LanguageDetectedHandler carries the service, boxes and
                    // bitmap on to the next step.
                    if (language.equals("auto")) {
                        Iterable iterable = (Iterable) list;
                        // The second argument to sizeOrDefault is a fallback capacity hint for the
                        // text list; the list gets one entry per box, in box order.
                        ArrayList texts = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (TextNode box : (Iterable<TextNode>) iterable) {
                            texts.add(box.visibleText);
                        }
                        CameraLogger.detectLanguage(texts, new LanguageDetectedHandler(service, list, bitmap, 3));
                    } else {
                        Object selectedLanguage = targetLanguage.OooO0Oo();
                        // A fixed target language skips detection and passes the same boxes and
                        // bitmap straight to translateScreenshot.
                        TranslateJobManager.translateScreenshot(service, (String) selectedLanguage, list, bitmap);
                    }
                    return;
                }
            // Downloads the user's glossary from the response's pre-signed URL into a sibling
            // temporary file, then moves it over the target file.
            case 27:
                {
                    GetUserGlossaryFileDownloadUrlResponse response = (GetUserGlossaryFileDownloadUrlResponse) turms_unused_var;
                    File file = (File) turms_unused_var2;
                    GlossaryReloadTask onDone = (GlossaryReloadTask) this.turms_unused_var3;
                    FileUploadToken fileUploadToken = response.getFileUploadToken();
                    // The temporary name is the target name plus ".tmp" in the same directory; for
                    // example, glossary.csv is first written as glossary.csv.tmp.
                    File file2 = new File(file.getParentFile(), Intrinsics.stringPlus(file.getName(), ".tmp"));
                    fileUploadToken.getPreSignUrl();
                    file2.toString();
                    try {
                        String preSignUrl = fileUploadToken.getPreSignUrl();
                        AppUtils.downloadFile(file2, preSignUrl);
                        fileUploadToken.getPreSignUrl();
                        file2.toString();
                        // The target is marked for deletion at process exit and the temporary file
                        // is renamed onto the target name; both steps run only after downloadFile
                        // returned without throwing.
                        file.deleteOnExit();
                        file2.renameTo(file);
                    } catch (Exception e) {
                        // Download errors are logged and swallowed, so onDone runs whether or not
                        // a new file arrived.
                        Logger.error("UserGlossaryManager",
                                Intrinsics.stringPlus("download csv error:", e.getMessage()), e);
                    }
                    // onDone is posted to the main looper after both the success path and the
                    // error path.
                    new Handler(Looper.getMainLooper()).post(new GipUpdateTask(0, onDone));
                    return;
                }
            // Looks up the OCR server item for the given source language code inside a
            // transaction, then hands the item, the given id and the callback to selector 29.
            case 28:
                {
                    String sourceIso974 = (String) turms_unused_var;
                    Long longVal = (Long) turms_unused_var2;
                    OverlayActionHandler callback = (OverlayActionHandler) this.turms_unused_var3;
                    AppDatabase database = AppDatabase.getInstance();
                    OcrServerItem item;
                    OcrServerItemDao serverDao;
                    if (database != null && (serverDao = database.ocrServerItemDao()) != null) {
                        // The query object gets the language code and 0; with no database or DAO
                        // the item is null, which the follow-up treats as "no item".
                        item = (OcrServerItem) RoomTransactionRunner.execute(((OcrServerItemDaoImpl) serverDao).database,
                                new DbQueryTask(sourceIso974, 0));
                    } else {
                        item = null;
                    }
                    // This follow-up goes through SchedulerProvider instead of the main looper
                    // Handler used by the other cases.
                    SchedulerProvider.getInstance().post(new AreaSaveTask(item, longVal, callback, 29));
                    return;
                }
            // Handles selector 29 and any selector not listed above: it reports whether the stored
            // OCR server item differs from the id the caller holds.
            default:
                {
                    OcrServerItem ocrServerItem = (OcrServerItem) turms_unused_var;
                    Long l = (Long) turms_unused_var2;
                    OverlayActionHandler callback = (OverlayActionHandler) this.turms_unused_var3;
                    // TRUE when the item has an id and that id differs from l. For example, item
                    // id 5 with l = 7 gives TRUE, while item id 5 with l = 5 falls through.
                    if ((ocrServerItem != null ? ocrServerItem.getId() : null) != null && !Objects.equals(ocrServerItem.getId(), l)) {
                        callback.invoke(Boolean.TRUE);
                    } else if (l == null && ocrServerItem != null) {
                        callback.invoke(Boolean.TRUE);
                    } else {
                        // FALSE covers a missing item, and an item with id 5 checked against l =
                        // 5. It also covers an item with a null id when l is non-null, for example
                        // l = 3.
                        callback.invoke(Boolean.FALSE);
                    }
                    return;
                }
        }
    }

    /**
     * The argument order fills the three payload slots in turn, with the selector last; cases 21
     * and 28 rely on this order when they post follow-ups.
     */
    public AreaSaveTask(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.turms_unused_var = obj;
        this.turms_unused_var2 = obj2;
        this.turms_unused_var3 = obj3;
    }

    /**
     * Runs one automatic-translation round. It collects text nodes from the two screen regions,
     * moves them into region-local coordinates, and skips the round if they match the previous
     * round's texts and positions. Otherwise it stores them as the new pendingItems and starts
     * translation with the configured mask style. Each early exit calls
     * CyreRelManager.finishTrans, so the round is closed on every path that does not start
     * translation.
     */
    private final void processCapturedRegions() {
        Rect rect = (Rect) turms_unused_var;
        Rect scanWindow = (Rect) turms_unused_var2;
        FloatingWindowService service = (FloatingWindowService) this.turms_unused_var3;
        ArrayList lastBoxes = CyreRelManager.pendingItems;
        Ref.ObjectRef boxesRef = new Ref.ObjectRef();
        List capturedBoxes;
        try {
            CaptureAccessibilityService captureAccessibilityService = CaptureAccessibilityService.instance;
            // The captured list is stored in boxesRef as well, because the asynchronous
            // TranslateTask at the end receives the ref rather than the list.
            capturedBoxes = (List) (boxesRef.element = captureAccessibilityService.collectTextNodes(rect, scanWindow));
        } catch (RootWindowNullException e) {
            // With no root window there is nothing to read, so ActionRunnable(19) is posted to the
            // main looper and the round is closed.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(19));
            CyreRelManager.finishTrans();
            return;
        }
        // No text, or no current job to attach results to, ends the round before any work on
        // coordinates.
        if (((List) capturedBoxes).isEmpty() || CyreRelManager.currentJob == null) {
            CyreRelManager.finishTrans();
            return;
        }
        // Shift every box into the coordinates of the region it was captured from.
        for (TextNode box : (List<TextNode>) boxesRef.element) {
            Rect specialRect;
            // originRectIndex 0 marks boxes taken from rect; every other value uses scanWindow as
            // the origin.
            if (box.originRectIndex == 0) {
                specialRect = rect;
            } else {
                specialRect = scanWindow;
            }
            List list2 = box.lines;
            if (list2 != null) {
                for (TextLine word : (List<TextLine>) list2) {
                    Rect rect2 = word.outBounds;
                    // Each corner is offset by the origin's left and top. For example, bounds
                    // (120, 340, 200, 360) in a region starting at (100, 300) become (20, 40, 100,
                    // 60).
                    word.outBounds = new Rect(rect2.left - specialRect.left, rect2.top - specialRect.top, rect2.right - specialRect.left, rect2.bottom - specialRect.top);
                }
            }
            Rect rect3 = box.outBounds;
            box.outBounds = new Rect(rect3.left - specialRect.left, rect3.top - specialRect.top, rect3.right - specialRect.left, rect3.bottom - specialRect.top);
            Rect rect4 = box.textBounds;
            if (rect4 != null) {
                box.textBounds = new Rect(rect4.left - specialRect.left, rect4.top - specialRect.top, rect4.right - specialRect.left, rect4.bottom - specialRect.top);
            }
        }
        // Pause and stop are checked after the shift and before any comparison with earlier
        // rounds, so a stopped session does not overwrite pendingItems.
        if (CyreRelManager.paused || CyreRelManager.stopped) {
            CyreRelManager.finishTrans();
            return;
        }
        NumberListUtils.joinToString((Iterable) boxesRef.element, "\r\n\r\n", null, null, new TransActionCallable(23), 30);
        if (((List) boxesRef.element).isEmpty()) {
            CyreRelManager.finishTrans();
            return;
        }
        // With forceTrans set, both comparison steps are skipped and the round is always
        // translated; the flag is cleared further down once pendingItems holds the new boxes.
        if (!CyreRelManager.forceTrans) {
            List currentBoxes = (List) boxesRef.element;
            ArrayList previousBoxes = CyreRelManager.pendingItems;
            // Non-zero when every current text was already shown in the previous round.
            int sameTexts;
            // An empty previous round counts as different text, so the first round after
            // pendingItems is cleared is translated.
            if (previousBoxes.isEmpty()) {
                sameTexts = 0;
            } else {
                // Characters in this class are replaced by a space before texts are compared, so
                // differences in the listed punctuation do not count as a text change.
                Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"\uff0c\u3002\uff1f\u2018\u201c\uff1b\uff1a\u3010\u3011{}\u2014\u2014\u3001]");
                Iterable iterable = (Iterable) currentBoxes;
                sameTexts = 1;
                for (TextNode box : (Iterable<TextNode>) iterable) {
                    findMatch: {
                        // A box that matches any previous box's normalized text continues to the
                        // next box; running out of previous boxes leaves the labelled block and
                        // marks the round as changed.
                        if (previousBoxes == null || !previousBoxes.isEmpty()) {
                            int size = previousBoxes.size();
                            int index = 0;
                            String previousText;
                            String currentText;
                            do {
                                if (index >= size) {
                                    break findMatch;
                                }
                                Object previous = previousBoxes.get(index);
                                index++;
                                // Normalization trims first, then replaces punctuation, then
                                // lowercases with Locale.ROOT. Because the trim comes first,
                                // "Hello, World." becomes "hello  world " with a trailing space
                                // and does not equal a previous "hello  world".
                                String trimmedPrevious = StringUtils.trim(((TextNode) previous).visibleText).toString();
                                String cleanedPrevious = pattern.matcher(trimmedPrevious).replaceAll(" ");
                                Locale locale = Locale.ROOT;
                                previousText = cleanedPrevious.toLowerCase(locale);
                                String trimmedCurrent = StringUtils.trim(box.visibleText).toString();
                                String cleanedCurrent = pattern.matcher(trimmedCurrent).replaceAll(" ");
                                currentText = cleanedCurrent.toLowerCase(locale);
                            } while (!previousText.equals(currentText));
                            // A match was found, so this box does not change sameTexts.
                            continue;
                        }
                    }
                    String unmatchedText = box.visibleText;
                    // One unmatched box makes sameTexts 0 for the whole round; later matches do
                    // not set it back.
                    sameTexts = 0;
                }
                NumberListUtils.joinToString(previousBoxes, "\r\n", null, null, new TransActionCallable(26), 30);
                NumberListUtils.joinToString(iterable, "\r\n", null, null, new TransActionCallable(27), 30);
            }
            // The position check runs only when every text already matched, so a matching previous
            // box is expected for each current box.
            if (sameTexts != 0) {
                List boxes = (List) boxesRef.element;
                ArrayList previousList = CyreRelManager.pendingItems;
                // Non-zero when the unchanged texts also kept their positions.
                int skipRound;
                if (previousList.isEmpty()) {
                    skipRound = 0;
                } else {
                    Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"\uff0c\u3002\uff1f\u2018\u201c\uff1b\uff1a\u3010\u3011{}\u2014\u2014\u3001]");
                    int movedCount = 0;
                    for (TextNode box : (List<TextNode>) boxes) {
                        int size = previousList.size();
                        int index = 0;
                        Object match;
                        String previousText;
                        String currentText;
                        do {
                            if (index >= size) {
                                match = null;
                                break;
                            }
                            match = previousList.get(index);
                            index++;
                            String trimmedPrevious = StringUtils.trim(((TextNode) match).visibleText).toString();
                            String cleanedPrevious = pattern.matcher(trimmedPrevious).replaceAll(" ");
                            Locale locale = Locale.ROOT;
                            previousText = cleanedPrevious.toLowerCase(locale);
                            String trimmedCurrent = StringUtils.trim(box.visibleText).toString();
                            String cleanedCurrent = pattern.matcher(trimmedCurrent).replaceAll(" ");
                            currentText = cleanedCurrent.toLowerCase(locale);
                        } while (!previousText.equals(currentText));
                        // match holds the first previous box with equal normalized text, or null
                        // if none was found; only a non-null match is compared for movement.
                        TextNode lastTransBox = (TextNode) match;
                        if (lastTransBox != null) {
                            String lastText = box.visibleText;
                        }
                        if (lastTransBox != null) {
                            // textBounds is preferred and outBounds is the fallback, on both the
                            // previous and the current side, so the comparison uses the same kind
                            // of box where available.
                            Rect rect5 = lastTransBox.textBounds;
                            if (rect5 == null) {
                                rect5 = lastTransBox.outBounds;
                            }
                            Rect rect6 = box.textBounds;
                            if (rect6 == null) {
                                rect6 = box.outBounds;
                            }
                            Objects.toString(rect5);
                            Objects.toString(rect6);
                            ContextWrapper wrapper = BaseApplication.contextWrapper;
                            Context baseContext = wrapper.getBaseContext();
                            // The movement tolerance is 8 dp converted to pixels with the
                            // application context, so it scales with screen density.
                            int threshold = DensityUtils.dpToPx(baseContext, 8.0F);
                            // A box counts as moved when any one of its four edges shifts by at
                            // least the threshold; smaller shifts on every edge count as still.
                            if (Math.abs(rect5.left - rect6.left) >= threshold || Math.abs(rect5.right - rect6.right) >= threshold
                                    || Math.abs(rect5.top - rect6.top) >= threshold
                                    || Math.abs(rect5.bottom - rect6.bottom) >= threshold) {
                                movedCount++;
                            }
                        }
                    }
                    // The round is skipped when under half the boxes moved and either there are
                    // more than three boxes or none moved. Four boxes with one moved gives 0.25,
                    // so it is skipped. Two boxes with one moved gives 0.5, so it is translated.
                    // Three boxes with one moved is translated, and three with none moved is
                    // skipped. The list cannot be empty here because empty rounds returned
                    // earlier.
                    skipRound = !((float) movedCount / boxes.size() >= 0.5F) && (boxes.size() > 3 || movedCount < 1) ? 1 : 0;
                    boxes.size();
                    NumberListUtils.joinToString(previousList, "\r\n", null, null, new TransActionCallable(24), 30);
                    NumberListUtils.joinToString((Iterable) boxes, "\r\n", null, null, new TransActionCallable(25), 30);
                }
                if (skipRound != 0) {
                    CyreRelManager.finishTrans();
                    return;
                }
            }
        }
        // The previous-round list is replaced in place with this round's boxes, so the next round
        // compares against what is about to be translated.
        ArrayList arrayList3 = CyreRelManager.pendingItems;
        arrayList3.clear();
        arrayList3.addAll((Collection) boxesRef.element);
        // forceTrans is cleared only after pendingItems is updated, so the forced round's boxes
        // become the next comparison base.
        if (CyreRelManager.forceTrans) {
            Logger.info("A11yModeAutoTransManager", "set forceTrans = false");
            CyreRelManager.forceTrans = false;
        }
        MaskStyle displayMode = (MaskStyle) SettingsDefaults.maskStyle.OooO0Oo();
        // A null style maps to -1. Every style whose switch-map entry is not 1 goes to the
        // bitmap-based translation and returns; only entry 1 goes on to pick a mask view builder.
        if ((displayMode == null ? -1 : EngineTypeSwitchMap.$SwitchMap$cyrerel$MaskStyle[displayMode.ordinal()]) != 1) {
            TransJobRecord transJobRecord4 = CyreRelManager.currentJob;
            CyreRelManager.translateNodesWithBitmaps(service, transJobRecord4.getRecordId(), (List) boxesRef.element, null, null);
            return;
        }
        ContextWrapper appWrapper = BaseApplication.contextWrapper;
        Context appContext = appWrapper.getBaseContext();
        PackageManager packageManager = appContext.getPackageManager();
        String versionName;
        try {
            // The app's own versionName is read to pick the mask renderer; if the package cannot
            // be found, "0" is used, which never contains "snapshot".
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            versionName = "0";
        }
        chooseBuilder: {
            // The rectangle renderer is used only when the version name contains "snapshot",
            // ignoring case, and the debug mask setting is true; every other case falls through to
            // TextRenderer.
            if (StringUtils.contains(versionName, "snapshot", true)) {
                Object debugOverlay = SettingsDefaults.debugMaskViewEnabled.OooO0Oo();
                if ((Boolean) debugOverlay) {
                    TransJobRecord transJobRecord = CyreRelManager.currentJob;
                    ContextWrapper contextWrapper = service;
                    Context baseContext = contextWrapper.getBaseContext();
                    transJobRecord.getOcrArch();
                    transJobRecord.setTransMaskViewBuilder(new TransItemRectRenderer(baseContext));
                    break chooseBuilder;
                }
            }
            TransJobRecord transJobRecord3 = CyreRelManager.currentJob;
            ContextWrapper contextWrapper2 = service;
            Context baseContext2 = contextWrapper2.getBaseContext();
            // Each builder is made from the base context of the service that runs this round, not
            // the application context.
            transJobRecord3.setTransMaskViewBuilder(new TextRenderer(baseContext2));
        }
        // With asyncTranslate off, translateNodes runs on the current thread. With it on,
        // TranslateTask runs on ThreadPool.EXECUTOR and reads the boxes through boxesRef.
        if (!(Boolean) FeatureFlags.asyncTranslate.get()) {
            TransJobRecord transJobRecord2 = CyreRelManager.currentJob;
            CyreRelManager.translateNodes(service, transJobRecord2.getRecordId(), (List) boxesRef.element);
        } else {
            TranslateTask translateTask = new TranslateTask(service, boxesRef, 0);
            ThreadPool.EXECUTOR.execute(translateTask);
        }
    }
}
