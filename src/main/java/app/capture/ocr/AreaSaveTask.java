package app.capture.ocr;


import app.callback.CompatUtils;
import app.callback.IndexedTask;

import app.camera.CommonUtils;







import app.common.Toasts;

import app.glossary.StringUtils;










import app.functions.SaveCallback;
import app.functions.OpenCallback;
import functions.ResultCallback;

import app.database.dao.RecognitionAreaDao;
import app.database.dao.RecognitionAreaDaoImpl;
import app.dao.RegionDialogs;
import app.dao.BoxTextSelector;
import app.dao.LanguageHistoryDao;
import app.dao.LanguageHistoryDaoImpl;
import app.dao.DbQueries;
import app.dao.LanguageHistoryQuery;
import app.dao.OcrServerDao;
import app.dao.OcrServerDaoImpl;
import app.dao.OcrServerQuery;

import a11y.cyrerel.CyreRelManager;
import app.cyrerel.CyreRelManagerSwitchMap;
import app.cyrerel.TranslateTask;
import app.cyrerel.ImageTranslator;

import app.modes.DisplayMode;

import app.settings.Preferences;
import app.settings.PostedCallback;

import app.config.FeatureFlags;
import app.config.GlossaryDownloadCallback;

import app.debugmask.DebugMaskViewBuilder;

import app.mask.MaskViewBuilder;

import app.background.BackgroundRunner;

import app.threads.MainThread;

import app.dialogs.LanguageRouteRequest;
import app.dialogs.ResultNotifier;
import app.dialogs.LanguageDetectedHandler;

import app.areas.AreaUpdatedTask;

import app.arealist.AreaListAdapter;

import app.server.ServerCheckCallback;

import app.holders.ValueHolder;

import app.collections.JoinHelper;
import app.collections.SizeHelper;

import app.text.StringOps;

import app.platform.Dimensions;
import app.platform.AppLog;

import app.core.App;

import app.ocr.OcrTextBox;
import app.ocr.OcrWord;


import app.util.Utils;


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
import androidx.lifecycle.Oooo00O;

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
 * A single Runnable whose behaviour is chosen by selector. The three Object fields hold that
 * case's arguments, and each case casts them to its own types. A mismatched argument throws
 * ClassCastException when the task runs.
 */
public final class AreaSaveTask implements Runnable {
    public final int selector;
    public final Object turms_unused_var;
    public final Object turms_unused_var2;
    public final Object turms_unused_var3;

    @Override
    public final void run() {
        // Cases 21, 22, 28 and the default chain together. The database work runs on the calling
        // thread, and the follow-up task is posted to the main thread with the next selector.
        switch (this.selector) {
            case 21:
                {
                    RecognitionArea area = (RecognitionArea) turms_unused_var;
                    SaveCallback onFinished = (SaveCallback) turms_unused_var2;
                    Service service = (Service) this.turms_unused_var3;
                    // A null id means the area has never been stored, so it is inserted. Otherwise
                    // it is updated. Either way the result is posted to the main looper.
                    if (area.getId() == null) {
                        AppDatabase database = AppDatabase.instance;
                        List<Long> list;
                        RecognitionAreaDao areaDao;
                        if (database != null && (areaDao = database.recognitionAreaDao()) != null) {
                            RecognitionArea[] areas = {area};
                            list = ((RecognitionAreaDaoImpl) areaDao).insert(areas);
                        } else {
                            // With no database or DAO, a null list is posted, and case 22 reports
                            // it as a save failure.
                            list = null;
                        }
                        new Handler(Looper.getMainLooper()).post(new AreaSaveTask(list, onFinished, service, 22));
                    } else {
                        AppDatabase database = AppDatabase.instance;
                        if (database != null) {
                            RecognitionAreaDao areaDao = database.recognitionAreaDao();
                            if (areaDao != null) {
                                RecognitionArea[] areas = {area};
                                ((RecognitionAreaDaoImpl) areaDao).update(areas);
                            }
                        }
                        new Handler(Looper.getMainLooper()).post(new AreaUpdatedTask(onFinished, area));
                    }
                    return;
                }
            case 22:
                {
                    List list = (List) turms_unused_var;
                    SaveCallback onFinished = (SaveCallback) turms_unused_var2;
                    Context service = (Service) this.turms_unused_var3;
                    Collection collection = (Collection) list;
                    // Only a non-empty id list counts as success, and the first id is handed on. A
                    // null or empty list shows the save-failure toast and leaves the dialog open.
                    if (collection != null && !collection.isEmpty()) {
                        Dialog dialog = RegionDialogs.activeDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        RegionDialogs.activeDialog = null;
                        onFinished.invoke(Boolean.TRUE, list.get(0));
                    } else {
                        String string = service.getString(R.string.label_save_failure);
                        Toasts.show(string, true);
                    }
                    return;
                }
            case 23:
                {
                    RecognitionArea area = (RecognitionArea) turms_unused_var;
                    AreaListAdapter adapter = (AreaListAdapter) turms_unused_var2;
                    OpenCallback onOpened = (OpenCallback) this.turms_unused_var3;
                    // The last-used time is stamped before the update, so it is stored with the
                    // same write.
                    area.setLastUsedTime(System.currentTimeMillis());
                    AppDatabase database = AppDatabase.instance;
                    if (database != null) {
                        RecognitionAreaDao areaDao = database.recognitionAreaDao();
                        if (areaDao != null) {
                            RecognitionArea[] areas = {area};
                            ((RecognitionAreaDaoImpl) areaDao).update(areas);
                        }
                    }
                    new Handler(Looper.getMainLooper()).post(new PostedCallback(2, adapter, onOpened));
                    return;
                }
            case 24:
                {
                    ResultCallback callbackFun = (ResultCallback) turms_unused_var;
                    LanguageRouteRequest request = (LanguageRouteRequest) turms_unused_var2;
                    String baseLangItemId = (String) this.turms_unused_var3;
                    AppDatabase database = AppDatabase.instance;
                    // Without a history DAO, FALSE is reported, and the block below does nothing
                    // because it checks the DAO again.
                    if ((database != null ? database.languageHistoryDao() : null) == null) {
                        callbackFun.invoke(Boolean.FALSE);
                    }
                    AppDatabase database1 = AppDatabase.instance;
                    if (database1 != null) {
                        LanguageHistoryDao historyDao = database1.languageHistoryDao();
                        if (historyDao != null) {
                            try {
                                // The request's lock is held for the whole lookup and
                                // insert-or-update, and released in finally on every path.
                                request.lock.lock();
                                long currentTimeMillis = System.currentTimeMillis();
                                int fromLanguage = request.fromLanguage;
                                int toLanguage = request.toLanguage;
                                LanguageHistoryDaoImpl historyDaoImpl = (LanguageHistoryDaoImpl) historyDao;
                                UseLanguageHistory history = (UseLanguageHistory) DbQueries.query(historyDaoImpl.database,
                                        new LanguageHistoryQuery(fromLanguage, toLanguage, baseLangItemId)).fetch();
                                // The first use of a language pair inserts a row with both
                                // timestamps equal to now. A later use only moves the last-used
                                // time.
                                if (history == null) {
                                    UseLanguageHistory[] histories = new UseLanguageHistory[1];
                                    history = new UseLanguageHistory(null, baseLangItemId, request.fromLanguage, request.toLanguage,
                                            currentTimeMillis, currentTimeMillis, 1, null);
                                    histories[0] = history;
                                    historyDaoImpl.insert(histories);
                                } else {
                                    history.setLastUsedTime(currentTimeMillis);
                                    historyDaoImpl.update(history);
                                }
                                history.toString();
                                new Handler(Looper.getMainLooper()).post(new ResultNotifier(callbackFun, 0));
                            } catch (Exception e) {
                                e.toString();
                                callbackFun.invoke(Boolean.FALSE);
                            } finally {
                                request.lock.unlock();
                            }
                        }
                    }
                    return;
                }
            case 25:
                processCapturedRegions();
                return;
            case 26:
                {
                    FloatingWindowService service = (FloatingWindowService) turms_unused_var;
                    ValueHolder boxesRef = (ValueHolder) turms_unused_var2;
                    Bitmap bitmap = (Bitmap) this.turms_unused_var3;
                    List list = (List) boxesRef.value;
                    OooOoOO targetLanguage = Preferences.targetLanguage;
                    Object language = targetLanguage.OooO0Oo();
                    // With the target language "auto", the language is detected from the box texts
                    // first. Otherwise the stored language is passed straight to the translator.
                    if (language.equals("auto")) {
                        Iterable iterable = (Iterable) list;
                        ArrayList texts = new ArrayList<>(SizeHelper.sizeOrDefault(iterable, 10));
                        for (OcrTextBox box : (Iterable<OcrTextBox>) iterable) {
                            texts.add(box.text);
                        }
                        CommonUtils.detectLanguage(texts, new LanguageDetectedHandler(service, list, bitmap, 3));
                    } else {
                        Object selectedLanguage = targetLanguage.OooO0Oo();
                        ImageTranslator.translate(service, (String) selectedLanguage, list, bitmap);
                    }
                    return;
                }
            case 27:
                {
                    GetUserGlossaryFileDownloadUrlResponse response = (GetUserGlossaryFileDownloadUrlResponse) turms_unused_var;
                    File file = (File) turms_unused_var2;
                    GlossaryDownloadCallback onDone = (GlossaryDownloadCallback) this.turms_unused_var3;
                    FileUploadToken fileUploadToken = response.getFileUploadToken();
                    // The download goes to a sibling temporary file, and only a finished download
                    // is renamed over the target. For example, glossary.csv is downloaded as
                    // glossary.csv.tmp.
                    File file2 = new File(file.getParentFile(), StringUtils.concat(file.getName(), ".tmp"));
                    fileUploadToken.getPreSignUrl();
                    file2.toString();
                    try {
                        String preSignUrl = fileUploadToken.getPreSignUrl();
                        Utils.downloadFile(file2, preSignUrl);
                        fileUploadToken.getPreSignUrl();
                        file2.toString();
                        file.deleteOnExit();
                        file2.renameTo(file);
                    } catch (Exception e) {
                        AppLog.error("UserGlossaryManager",
                                CompatUtils.concat("download csv error:", e.getMessage()), e);
                    }
                    // The callback is posted whether or not the download succeeded.
                    new Handler(Looper.getMainLooper()).post(new Oooo00O(onDone, 19));
                    return;
                }
            case 28:
                {
                    String sourceIso974 = (String) turms_unused_var;
                    Long longVal = (Long) turms_unused_var2;
                    ServerCheckCallback callback = (ServerCheckCallback) this.turms_unused_var3;
                    AppDatabase database = AppDatabase.instance;
                    OcrServerItem item;
                    OcrServerDao serverDao;
                    if (database != null && (serverDao = database.ocrServerDao()) != null) {
                        item = (OcrServerItem) DbQueries.query(((OcrServerDaoImpl) serverDao).database,
                                new OcrServerQuery(sourceIso974, 0)).fetch();
                    } else {
                        item = null;
                    }
                    // The lookup runs here, and its result is judged on the main thread by the
                    // default case.
                    MainThread.get().post(new AreaSaveTask(item, longVal, callback, 29));
                    return;
                }
            default:
                {
                    OcrServerItem ocrServerItem = (OcrServerItem) turms_unused_var;
                    Long l = (Long) turms_unused_var2;
                    ServerCheckCallback callback = (ServerCheckCallback) this.turms_unused_var3;
                    // TRUE when the found item has an id other than l, or when l is null and an
                    // item exists. With an item of id 5, l = 5 gives FALSE, l = 7 gives TRUE, and
                    // l = null gives TRUE. No item gives FALSE.
                    if ((ocrServerItem != null ? ocrServerItem.getId() : null) != null && !Objects.equals(ocrServerItem.getId(), l)) {
                        callback.invoke(Boolean.TRUE);
                    } else if (l == null && ocrServerItem != null) {
                        callback.invoke(Boolean.TRUE);
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                    return;
                }
        }
    }

    /**
     * The selector must match the argument types that run casts for that case.
     */
    public AreaSaveTask(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.turms_unused_var = obj;
        this.turms_unused_var2 = obj2;
        this.turms_unused_var3 = obj3;
    }

    /**
     * Captures text boxes for rect and scanWindow, shifts them into region coordinates, and skips
     * the round when nothing changed meaningfully. Otherwise it hands the boxes to translation.
     * Every early exit ends the capture.
     */
    private final void processCapturedRegions() {
        Rect rect = (Rect) turms_unused_var;
        Rect scanWindow = (Rect) turms_unused_var2;
        FloatingWindowService service = (FloatingWindowService) this.turms_unused_var3;
        ArrayList lastBoxes = CyreRelManager.lastTransBoxes;
        ValueHolder boxesRef = new ValueHolder();
        List capturedBoxes;
        try {
            CaptureAccessibilityService captureAccessibilityService = CaptureAccessibilityService.instance;
            capturedBoxes = (List) (boxesRef.value = captureAccessibilityService.collectTextBoxes(rect, scanWindow));
        } catch (RootWindowNullException e) {
            new Handler(Looper.getMainLooper()).post(new IndexedTask(19));
            CyreRelManager.endCapture();
            return;
        }
        // Nothing recognized, or no active record, ends the capture without touching the previous
        // boxes.
        if (((List) capturedBoxes).isEmpty() || CyreRelManager.currentRecord == null) {
            CyreRelManager.endCapture();
            return;
        }
        // Shift every box into the coordinates of the region it was captured from.
        for (OcrTextBox box : (List<OcrTextBox>) boxesRef.value) {
            Rect specialRect;
            // Boxes with source index 0 came from rect and all others from scanWindow. A word at
            // (120,300,220,340) in a region at left 100, top 250 becomes (20,50,120,90).
            if (box.sourceIndex == 0) {
                specialRect = rect;
            } else {
                specialRect = scanWindow;
            }
            List list2 = box.lines;
            if (list2 != null) {
                for (OcrWord word : (List<OcrWord>) list2) {
                    Rect rect2 = word.bounds;
                    word.bounds = new Rect(rect2.left - specialRect.left, rect2.top - specialRect.top, rect2.right - specialRect.left, rect2.bottom - specialRect.top);
                }
            }
            Rect rect3 = box.bounds;
            box.bounds = new Rect(rect3.left - specialRect.left, rect3.top - specialRect.top, rect3.right - specialRect.left, rect3.bottom - specialRect.top);
            Rect rect4 = box.displayBounds;
            if (rect4 != null) {
                box.displayBounds = new Rect(rect4.left - specialRect.left, rect4.top - specialRect.top, rect4.right - specialRect.left, rect4.bottom - specialRect.top);
            }
        }
        // Checked after the offsets, so a round paused or stopped meanwhile is dropped before any
        // comparison.
        if (CyreRelManager.suspended || CyreRelManager.stopping) {
            CyreRelManager.endCapture();
            return;
        }
        JoinHelper.joinToString((Iterable) boxesRef.value, "\r\n\r\n", null, null, new BoxTextSelector(23), 30);
        if (((List) boxesRef.value).isEmpty()) {
            CyreRelManager.endCapture();
            return;
        }
        // forceTrans bypasses both the text and position comparisons.
        if (!CyreRelManager.forceTrans) {
            List currentBoxes = (List) boxesRef.value;
            ArrayList previousBoxes = CyreRelManager.lastTransBoxes;
            // Non-zero when every current text was already shown in the previous round.
            int sameTexts;
            if (previousBoxes.isEmpty()) {
                sameTexts = 0;
            } else {
                // Texts are compared after trimming, replacing each character in this class with a
                // space, and lower-casing with Locale.ROOT. "Hi, there" and "hi. there" both
                // become "hi  there", so they match.
                Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"\uff0c\u3002\uff1f\u2018\u201c\uff1b\uff1a\u3010\u3011{}\u2014\u2014\u3001]");
                Iterable iterable = (Iterable) currentBoxes;
                // Starts at 1 and drops to 0 as soon as any current box has no equal text among
                // the previous boxes. A new box with no match therefore always forces a
                // translation.
                sameTexts = 1;
                for (OcrTextBox box : (Iterable<OcrTextBox>) iterable) {
                    findMatch: {
                        if (previousBoxes == null || !previousBoxes.isEmpty()) {
                            int size = previousBoxes.size();
                            int index = 0;
                            String previousText;
                            String currentText;
                            do {
                                // Running out of previous boxes without an equal text means this
                                // box is new.
                                if (index >= size) {
                                    break findMatch;
                                }
                                Object previous = previousBoxes.get(index);
                                index++;
                                String trimmedPrevious = StringOps.trim(((OcrTextBox) previous).text).toString();
                                String cleanedPrevious = pattern.matcher(trimmedPrevious).replaceAll(" ");
                                Locale locale = Locale.ROOT;
                                previousText = cleanedPrevious.toLowerCase(locale);
                                String trimmedCurrent = StringOps.trim(box.text).toString();
                                String cleanedCurrent = pattern.matcher(trimmedCurrent).replaceAll(" ");
                                currentText = cleanedCurrent.toLowerCase(locale);
                            } while (!previousText.equals(currentText));
                            // A match was found, so move on to the next current box without
                            // clearing sameTexts.
                            continue;
                        }
                    }
                    String unmatchedText = box.text;
                    sameTexts = 0;
                }
                JoinHelper.joinToString(previousBoxes, "\r\n", null, null, new BoxTextSelector(26), 30);
                JoinHelper.joinToString(iterable, "\r\n", null, null, new BoxTextSelector(27), 30);
            }
            if (sameTexts != 0) {
                List boxes = (List) boxesRef.value;
                ArrayList previousList = CyreRelManager.lastTransBoxes;
                // Non-zero when the unchanged texts also kept their positions.
                int skipRound;
                if (previousList.isEmpty()) {
                    skipRound = 0;
                } else {
                    Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"\uff0c\u3002\uff1f\u2018\u201c\uff1b\uff1a\u3010\u3011{}\u2014\u2014\u3001]");
                    int movedCount = 0;
                    for (OcrTextBox box : (List<OcrTextBox>) boxes) {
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
                            String trimmedPrevious = StringOps.trim(((OcrTextBox) match).text).toString();
                            String cleanedPrevious = pattern.matcher(trimmedPrevious).replaceAll(" ");
                            Locale locale = Locale.ROOT;
                            previousText = cleanedPrevious.toLowerCase(locale);
                            String trimmedCurrent = StringOps.trim(box.text).toString();
                            String cleanedCurrent = pattern.matcher(trimmedCurrent).replaceAll(" ");
                            currentText = cleanedCurrent.toLowerCase(locale);
                        } while (!previousText.equals(currentText));
                        OcrTextBox lastTransBox = (OcrTextBox) match;
                        if (lastTransBox != null) {
                            String lastText = box.text;
                        }
                        if (lastTransBox != null) {
                            Rect rect5 = lastTransBox.displayBounds;
                            if (rect5 == null) {
                                rect5 = lastTransBox.bounds;
                            }
                            Rect rect6 = box.displayBounds;
                            if (rect6 == null) {
                                rect6 = box.bounds;
                            }
                            Objects.toString(rect5);
                            Objects.toString(rect6);
                            ContextWrapper wrapper = App.appContext;
                            Context baseContext = wrapper.getBaseContext();
                            int threshold = Dimensions.dpToPx(baseContext, 8.0F);
                            // A box counts as moved when any edge shifted by at least the
                            // threshold. The display bounds are used when present and the raw
                            // bounds otherwise, for both the old and the new box.
                            if (Math.abs(rect5.left - rect6.left) >= threshold || Math.abs(rect5.right - rect6.right) >= threshold
                                    || Math.abs(rect5.top - rect6.top) >= threshold
                                    || Math.abs(rect5.bottom - rect6.bottom) >= threshold) {
                                movedCount++;
                            }
                        }
                    }
                    // Skip this round only if fewer than half the matched boxes moved, and either
                    // there are more than three boxes or none moved. With 4 boxes and 1 moved,
                    // 0.25 < 0.5 and size > 3, so the round is skipped. With 3 boxes and 1 moved,
                    // it is translated again. With 3 boxes and 0 moved, it is skipped. With 2
                    // boxes and 1 moved, 0.5 is not below 0.5, so it is translated. Boxes with no
                    // text match still count in the size.
                    skipRound = !((float) movedCount / boxes.size() >= 0.5F) && (boxes.size() > 3 || movedCount < 1) ? 1 : 0;
                    boxes.size();
                    JoinHelper.joinToString(previousList, "\r\n", null, null, new BoxTextSelector(24), 30);
                    JoinHelper.joinToString((Iterable) boxes, "\r\n", null, null, new BoxTextSelector(25), 30);
                }
                if (skipRound != 0) {
                    CyreRelManager.endCapture();
                    return;
                }
            }
        }
        // The previous boxes are replaced only when this round goes on to be translated. Skipped
        // rounds keep the older set to compare against.
        ArrayList arrayList3 = CyreRelManager.lastTransBoxes;
        arrayList3.clear();
        arrayList3.addAll((Collection) boxesRef.value);
        // forceTrans applies to a single round and is cleared here.
        if (CyreRelManager.forceTrans) {
            AppLog.info("A11yModeAutoTransManager", "set forceTrans = false");
            CyreRelManager.forceTrans = false;
        }
        DisplayMode displayMode = (DisplayMode) Preferences.displayMode.OooO0Oo();
        // A null display mode maps to -1, so it takes the translateBoxes path like every mode
        // other than the one mapped to 1.
        if ((displayMode == null ? -1 : CyreRelManagerSwitchMap.$SwitchMap$app$modes$DisplayMode[displayMode.ordinal()]) != 1) {
            TransJobRecord transJobRecord4 = CyreRelManager.currentRecord;
            CyreRelManager.translateBoxes(service, transJobRecord4.getRecordId(), (List) boxesRef.value, null, null);
            return;
        }
        ContextWrapper appWrapper = App.appContext;
        Context appContext = appWrapper.getBaseContext();
        PackageManager packageManager = appContext.getPackageManager();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            // If the package lookup fails, "0" is used, which never contains "snapshot", so the
            // normal builder is chosen.
            versionName = "0";
        }
        chooseBuilder: {
            // The debug builder is used only when the version name contains "snapshot", ignoring
            // case, and the overlay preference is on.
            if (StringOps.contains(versionName, "snapshot", true)) {
                Object debugOverlay = Preferences.snapshotOverlay.OooO0Oo();
                if ((Boolean) debugOverlay) {
                    TransJobRecord transJobRecord = CyreRelManager.currentRecord;
                    ContextWrapper contextWrapper = FloatingWindowService.floatingContext;
                    Context baseContext = contextWrapper.getBaseContext();
                    Object overlayStyle = Preferences.overlayStyle.OooO0Oo();
                    ((Number) overlayStyle).intValue();
                    transJobRecord.setTransMaskViewBuilder(new DebugMaskViewBuilder(baseContext));
                    break chooseBuilder;
                }
            }
            TransJobRecord transJobRecord3 = CyreRelManager.currentRecord;
            ContextWrapper contextWrapper2 = FloatingWindowService.floatingContext;
            Context baseContext2 = contextWrapper2.getBaseContext();
            transJobRecord3.setTransMaskViewBuilder(new MaskViewBuilder(baseContext2));
        }
        // With the flag off, the translation runs inline on this thread. With it on, it is handed
        // to the background runner.
        if (!(Boolean) FeatureFlags.asyncTranslate.get()) {
            TransJobRecord transJobRecord2 = CyreRelManager.currentRecord;
            CyreRelManager.translateInMask(service, transJobRecord2.getRecordId(), (List) boxesRef.value);
        } else {
            TranslateTask translateTask = new TranslateTask(service, boxesRef, 0);
            BackgroundRunner.INSTANCE.submit(new Oooo00O(translateTask, 16));
        }
    }
}
