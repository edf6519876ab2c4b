/*
 * Runs one deferred job picked by an integer kind fixed at construction, reading up to three
 * untyped argument slots that each branch casts to the types it expects. The jobs include
 * recording language-usage history in Room, uploading logs before a support message, placing and
 * updating translation result views, saving a photo translation to disk with its mask and preview,
 * showing stored results, opening a picked document tree, forwarding results and errors to
 * callbacks, submitting feedback, and deleting one glossary line by rewriting its CSV file and
 * syncing it. Branches that do database, file or network work hand their follow-up to the main
 * looper or to the SchedulerProvider executor. Branches 8, 9, 11 and 12 touch views directly,
 * which Android only allows on the main thread.
 */
package app.task5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.db.entity.UseLanguageHistory;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.pocr_native.NativeLib;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CalsaToImageCompareActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.settings.FeedbackActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.helper.CommonUtils;

import app.adapter.ResultToastHandler;

import kotlin.io.CloseableKt;
import app.transaction.RoomTransactionRunner;
import app.database.dao.LanguageHistoryByKeyQuery;
import app.database.dao.UseLanguageHistoryDao;
import app.database.dao.UseLanguageHistoryDao_Impl;

import app.overlay2.LanguageLoadTask;

import app.translate.LocalesManager;
import app.translate.OcrDownloadCallback;
import app.translate.UserGlossaryManager;

import app.glossary.SegmentRecord;
import app.glossary.GlossaryWordsAndLine;

import textlayout.TextBgItem;

import builders.ConversationType;
import builders.TranslateMode;

import app.translate2.OnlineTransCallback;
import app.translate2.TranslationHelper;
import app.translate2.MultiTaskCallback;
import app.translate2.TransResult;

import app.calsato.BatchTransStateHandler;
import app.calsato.BooleanCallbackTask;
import app.calsato.CalsaToResultRunnable;
import app.calsato.TransResultViewer;
import app.calsato.UserModuleCallback;

import ui.galrimex.GalriMexSubmitAction;

import app.glossary.ui.GlossaryWordsAdapter;
import app.glossary.ui.UserGlossaryItemManageDialog;

import core.ColorResult;

import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;

import functions.ResultCallback;
import functions.ResultCallback2;

import app.dialog.DialogHelper;
import app.ocr.OcrServerItemActionTask;
import app.ocr.server.TaskRouter;
import app.account.FeedbackPermissionTask;
import app.json.GsonHolder;
import app.activity.Logger;
import app.util2.Validation;
import user.UserManager;
import app.capture.ocr.CaptureCallbackTask;
import androidx.documentfile.provider.DocumentFile;
import app.util3.BaseDataBinderMapper;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import io.reactivex.Observable;
import app.scheduler.SchedulerProvider;
import app.core.NtpObservable;
import observers.CompositeObserver;
import app.rx.Schedulers;

/**
 * Runnable that carries out one of several deferred tasks, selected by {@link #taskKind}.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch in run(); 0 to 15 have their own branches and any other value falls
     * through to the glossary-line deletion in the default branch.
     */
    public final int taskKind;
    /**
     * The three slots mean different things for each kind, and each branch casts them, so a kind
     * paired with the wrong argument order fails with a ClassCastException only when run()
     * executes.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds a kind 14 job; the callback goes into thirdArg and the activity into firstArg,
     * matching the slots the kind 14 branch casts.
     */
    public TaskDispatcher(
            ResultCallback callback,
            LanguageListActivity activity,
            String languageCode
    ) {
        this.taskKind = 14;
        this.thirdArg = callback;
        this.firstArg = activity;
        this.secondArg = languageCode;
    }
    /**
     * Builds a kind 7 job; the branch reads the activity, the destination tree URI and the state
     * handler from the three slots.
     */
    public TaskDispatcher(
            BatchCalsaToActivity activity,
            Uri distFolderUri,
            Uri srcFolderUri,
            BatchTransStateHandler stateHandler
    ) {
        this.taskKind = 7;
        this.firstArg = activity;
        this.secondArg = distFolderUri;
        this.thirdArg = stateHandler;
    }
    /**
     * General form; the caller must supply the arguments in the slot order that the branch for
     * taskKind casts.
     */
    public TaskDispatcher(Object firstArg, Object secondArg, Object thirdArg, int taskKind) {
        this.taskKind = taskKind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 14 -> {
                var callback = (ResultCallback) thirdArg;
                var activity = (LanguageListActivity) firstArg;
                var languageCode = (String) secondArg;
                // With no database or no DAO the callback is told false right away.
                AppDatabase database = AppDatabase.getInstance();
                UseLanguageHistoryDao historyDao = database != null ? database.getGalriMexItemDao() : null;
                if (historyDao == null) {
                    callback.invoke(false);
                }
                // The update itself only runs when both the database and its DAO are present.
                AppDatabase database2 = AppDatabase.getInstance();
                if (database2 != null) {
                    UseLanguageHistoryDao historyDao2 = database2.getGalriMexItemDao();
                    if (historyDao2 != null) {
                        try {
                            // Holding the activity's lock across lookup and insert-or-update
                            // serialises this read-modify-write against other holders of the same
                            // lock, so two runs cannot both find no row and both insert; finally
                            // releases it even when the query throws.
                            activity.lock.lock();
                            long now = System.currentTimeMillis();
                            var currentSelectionMode = activity.getSelectionMode();
                            var currentKindMode = activity.getLanguageKind();
                            UseLanguageHistoryDao_Impl historyDaoImpl = (UseLanguageHistoryDao_Impl) historyDao2;
                            // The lookup key is the current selection mode, language kind and
                            // language code, and the query runs through RoomTransactionRunner on
                            // the DAO's own database.
                            UseLanguageHistory history = (UseLanguageHistory) RoomTransactionRunner.execute(historyDaoImpl.__db,
                                    new LanguageHistoryByKeyQuery(currentSelectionMode, currentKindMode, languageCode));
                            // A first use inserts a row with a null id and both time fields set to
                            // the same now.
                            if (history == null) {
                                UseLanguageHistory[] histories = new UseLanguageHistory[1];
                                history = histories[0] = new UseLanguageHistory(null,
                                        languageCode,
                                        activity.getSelectionMode(),
                                        activity.getLanguageKind(),
                                        now,
                                        now
                                        );
                                historyDaoImpl.insert(histories);
                            } else {
                                // A repeat use only moves the last-used time forward.
                                history.setLastUsedTime(now);
                                historyDaoImpl.update(history);
                            }
                            history.toString();
                            // Success reaches the callback through a LanguageLoadTask posted to
                            // the main looper, while the failure path below invokes it directly on
                            // the current thread.
                            new Handler(Looper.getMainLooper()).post(new LanguageLoadTask(callback, 9));
                        } catch (Exception e) {
                            e.toString();
                            callback.invoke(false);
                        } finally {
                            activity.lock.unlock();
                        }
                    }
                }
            }
            case 13 -> {
                var activity = (CustomerServiceActivity) firstArg;
                var text = (String) secondArg;
                var callback = (ConversationType) thirdArg;
                // The first message carries the access URL of today's uploaded log ("" without one).
                String phoneID;
                try {
                    // A failed upload is logged and falls back to the empty string, so the message
                    // is still sent.
                    phoneID = upload.ModelTypeConverter.uploadLogs(activity);
                } catch (java.io.IOException e) {
                    Logger.error("TaskDispatcher", "uploadLogs failed: " + e, e);
                    phoneID = "";
                }
                // Posting to the main looper makes the follow-up run on the UI thread.
                new Handler(Looper.getMainLooper()).post(new CaptureCallbackTask(activity, text, callback, phoneID, 10));
            }
            case 12 -> {
                var viewer = (TransResultViewer) firstArg;
                TransItem item = (TransItem) secondArg;
                var transText = (String) thirdArg;

                // An item with a pending background has that background shown before its text view
                // is updated with the translation.
                if (viewer.pendingItemsById.containsKey(item.getId())) {
                    TextBgItem bgItem = (TextBgItem) viewer.pendingItemsById.get(item.getId());
                    viewer.showBackgroundView(bgItem);
                }
                viewer.updateItemView(item, transText);
            }
            case 11 -> {
                TransResultViewer viewer = (TransResultViewer) firstArg;
                View view = (View) this.secondArg;
                var layoutParams = (FrameLayout.LayoutParams) thirdArg;
                ViewGroup resultWrap = viewer.resultWrap;
                // The view is attached under resultWrap with the caller's layout params.
                resultWrap.addView(view, layoutParams);
            }
            case 10 -> {
                CalsaToResultActivity activity = (CalsaToResultActivity) firstArg;
                var mapBgs = (LinkedHashMap<?, ?>) secondArg;
                var listBackgrounds = (List<?>) thirdArg;

                long start1 = System.currentTimeMillis();
                int sizeOfBg1 = mapBgs.size();

                // A new mask the size of the image replaces any earlier one. Map backgrounds are
                // drawn first and list backgrounds after, so where they overlap the list ones end
                // up on top.
                activity.maskBitmap = Bitmap.createBitmap(activity.imageWidth, activity.imageHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(activity.maskBitmap);
                for (var entry : mapBgs.entrySet()) {
                    var textBgItem = (TextBgItem) entry.getValue();
                    CalsaToResultActivity.drawBackground(canvas, textBgItem);
                }
                // The extra background list may be null, in which case only the map entries are
                // drawn.
                if (listBackgrounds != null) {
                    for (var textBgItem : (List<TextBgItem>) listBackgrounds) {
                        CalsaToResultActivity.drawBackground(canvas, textBgItem);
                    }
                }
                int sizeOfBg2 = mapBgs.size();
                long stop2 = System.currentTimeMillis();

                // The origin text boxes of every shown item are collected in map iteration order
                // and serialised to JSON, and their text lengths are summed into
                // textsOriginLength.
                var listOfRect = new ArrayList<TextRectModel>(activity.renderer.shownItemsById.size());
                for (Object entry : activity.renderer.shownItemsById.entrySet()) {
                    var textRectModel = ((TransItem) ((Map.Entry<?, ?>) entry).getValue()).getOrigin();
                    listOfRect.add(textRectModel);
                }
                var textsOriginJsonStr = GsonHolder.getGson().toJson(listOfRect);
                var textsOriginLength = 0;
                for (TextRectModel textRectModel : listOfRect) {
                    textsOriginLength += textRectModel.getText().length();
                }

                var listOfTextItem = new ArrayList<TransItem>(activity.renderer.shownItemsById.size());
                for (Object entry : activity.renderer.shownItemsById.entrySet()) {
                    listOfTextItem.add((TransItem) ((Map.Entry<?, ?>) entry).getValue());
                }
                // The same items are serialised whole, and a missing translation counts as zero
                // characters in transOriginLength.
                var transOriginJsonStr = GsonHolder.getGson().toJson(listOfTextItem);
                var transOriginLength = 0;
                for (var textItem : listOfTextItem) {
                    var trans = textItem.getTrans();
                    transOriginLength += trans != null ? trans.length() : 0;
                }
                listOfRect.size();
                listOfTextItem.size();

                Objects.toString(activity.transItem);

                var nowDate = new Date();
                CalsaToItem currentTransItem = activity.transItem;
                // With no current item a new timestamped folder and a new item are made; otherwise
                // the existing item's folder is overwritten in place.
                if (currentTransItem == null) {
                    Date now = new Date();
                    // Names follow yyyyMMdd_HHmmss_SSS, so the milliseconds keep two saves made
                    // within the same second in separate folders.
                    String folderName = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(now);
                    File folder = new File(activity.getPhotoDir(), folderName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    Logger.writeText(new File(folder, "origin.json"), textsOriginJsonStr);
                    Logger.writeText(new File(folder, "trans.json"), transOriginJsonStr);
                    Logger.saveBitmap(activity.originBitmap, new File(folder, "photo.png"));

                    var fileSize = 0;
                    var photoFile = new File(folder, "photo.png");

                    // available() on the freshly opened stream is used as the byte size, and an
                    // IOException is rethrown unchecked through sneakyThrow.
                    if (photoFile.exists()) {
                        try (FileInputStream fis = new FileInputStream(photoFile)) {
                            fileSize = fis.available();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                    }
                    // Crop the centre of the photo to a 2:1 preview scaled to 720x360
                    var originBitmap = activity.originBitmap;
                    int width = originBitmap.getWidth();
                    int height = originBitmap.getHeight();

                    var targetRatio = 720f / 360f;

                    int cropWidth, cropHeight, x, y;
                    float scale;

                    float originRatio = (float) width / (float) height;

                    // A 4000x1500 photo (ratio 2.67) keeps its full height: the crop is 3000x1500
                    // at x=500 and the scale is 360/1500=0.24. A 1000x1000 photo takes the else
                    // path: the crop is 1000x500 at y=250 and the scale is 0.72. Both give
                    // 720x360, and a ratio of exactly 2 crops the whole image.
                    if (originRatio > targetRatio) {
                        cropHeight = height;
                        cropWidth = (int) (cropHeight * targetRatio);
                        x = (width - cropWidth) / 2;
                        y = 0;
                        scale = 360 / (float) cropHeight;
                    } else {
                        cropWidth = width;
                        cropHeight = (int) (cropWidth / targetRatio);
                        x = 0;
                        y = (height - cropHeight) / 2;
                        scale = 720 / (float) cropWidth;
                    }

                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);

                    // The matrix scales the cropped region, and the false filter flag turns off
                    // bilinear filtering while scaling.
                    Bitmap bitmap = Bitmap.createBitmap(originBitmap, x, y, cropWidth, cropHeight, matrix, false);

                    Logger.saveBitmap(bitmap, new File(folder, "photo_pre.jpg"));

                    // Without a mask an error toast is shown and no item is created, so transItem
                    // stays null and the sync below is skipped.
                    if (activity.maskBitmap == null) {
                        Toast toast = new Toast(activity);
                        var viewRoot = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null);
                        toast.setView(viewRoot);
                        var rootView = toast.getView();
                        TextView textView = rootView.findViewById(R.id.txt_message);
                        textView.setText(R.string.unknown_error);
                        CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 0);
                    } else {
                        Logger.saveBitmap(activity.maskBitmap, new File(folder, "photo_mask.png"));

                        long createTime = nowDate.getTime();
                        // Every file path is stored relative to the photo directory under the
                        // folder name, which also becomes the item code. Both timestamps come from
                        // nowDate.
                        CalsaToItem newItem = new CalsaToItem(null,
                                0,
                                folderName,
                                createTime,
                                createTime,
                                folderName + "/photo.png",
                                fileSize,
                                folderName + "/photo_pre.jpg",
                                folderName + "/photo_mask.png",
                                activity.imageWidth,
                                activity.imageHeight,
                                activity.langCode,
                                activity.targetLang.getFullCode(),
                                folderName + "/origin.json",
                                folderName + "/trans.json",
                                textsOriginLength,
                                transOriginLength
                                , 1, null);
                        activity.transItem = newItem;
                    }
                } else {
                    // An existing item gets its texts and mask rewritten in the folder named by
                    // its code. The photo and preview files are not rewritten, and type is reset
                    // to 0.
                    String code = currentTransItem.getCode();
                    File folder = new File(activity.getPhotoDir(), code);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    Logger.writeText(new File(folder, "origin.json"), textsOriginJsonStr);
                    Logger.writeText(new File(folder, "trans.json"), transOriginJsonStr);
                    Logger.saveBitmap(activity.maskBitmap, new File(folder, "photo_mask.png"));

                    currentTransItem.setLastUsedTime(nowDate.getTime());
                    currentTransItem.setSrcLang(activity.langCode);
                    currentTransItem.setTargetLang(activity.targetLang.getFullCode());
                    currentTransItem.setOriginTextsFileUrl(code + "/" + "origin.json");
                    currentTransItem.setTargetTextsFileUrl(code + "/" + "trans.json");
                    currentTransItem.setOriginTextsLength(textsOriginLength);
                    currentTransItem.setTargetTextsLength(transOriginLength);
                    currentTransItem.setMaskFileUrl(code + "/" + "photo_mask.png");
                    currentTransItem.setType(0);
                }

                // Once an item exists, an NtpObservable is subscribed on the IO scheduler and
                // observed on the main thread, and its observer is kept in transDisposable.
                if (activity.transItem != null) {
                    Observable observable = new NtpObservable(new MultiTaskCallback(activity, 22), 0)
                            .subscribeOn(Schedulers.IO)
                            .observeOn(SchedulerProvider.mainThread());
                    CompositeObserver observer = new CompositeObserver(
                            new MultiTaskCallback(new UserModuleCallback(1), 23),
                            new MultiTaskCallback(new UserModuleCallback(2), 24),
                            Validation.NO_OP_CALLBACK);
                    observable.subscribe(observer);
                    activity.transDisposable = observer;
                }
                // CalsaToResultRunnable is queued on the SchedulerProvider executor whether or not
                // an item was made.
                SchedulerProvider.getInstance().execute(new CalsaToResultRunnable(activity, 5));
            }

            case 9 -> {
                CalsaToResultActivity activity = (CalsaToResultActivity) firstArg;
                CalsaToItem transItem = (CalsaToItem) secondArg;
                var listResult = (FlowHolder) thirdArg;

                FloatingWindowService instance = FloatingWindowService.instance;
                // The floating window is started only when it is not already running.
                if (!OooO0Oo_2.isFloatingWindowRunning()) {
                    OooO0Oo_2.startFloatingWindow(activity);
                }
                ((ImageView) activity.binding.detailView).setImageBitmap(activity.originBitmap);
                ((ImageView) activity.binding.progressView).setImageBitmap(activity.maskBitmap);

                // The result view is shown before the items are drawn; a null renderer skips
                // drawing but still updates the state below.
                activity.showResult();
                if (activity.renderer != null) {
                    activity.renderer.showTransItems((List) listResult.element, true, transItem.getSrcLang());
                }
                // The loaded item becomes the current one and is marked as not coming from the
                // database, then the root layout is hidden.
                activity.fromDatabase = false;
                activity.transItem = transItem;
                activity.binding.rootLayout.setVisibility(View.GONE);
            }

            case 8 -> {
                CalsaToImageCompareActivity activity = (CalsaToImageCompareActivity) firstArg;
                CalsaToItem transItem = (CalsaToItem) secondArg;
                var listResult = (FlowHolder) thirdArg;
                ((ImageView) activity.binding.rotateRight).setImageBitmap(activity.resultBitmap);
                ((ImageView) activity.binding.viewNet).setImageBitmap(activity.resultBitmap);
                ((ImageView) activity.binding.rotate).setImageBitmap(activity.originBitmap);

                // Either listener may be null, and each non-null one draws the same result list
                // independently.
                if (activity.zoomListener != null) {
                    //翻译结果
                    activity.zoomListener.showTransItems((List) listResult.element, true, transItem.getSrcLang());
                }
                if (activity.touchListener != null) {
                    //翻译结果
                    activity.touchListener.showTransItems((List) listResult.element, true, transItem.getSrcLang());
                }
            }

            case 7 -> {
                BatchCalsaToActivity activity = (BatchCalsaToActivity) firstArg;
                Uri distFolderUri = (Uri) secondArg;
                var stateHandler = (BatchTransStateHandler) thirdArg;
                try {
                    // The previous selection is cleared before the new tree is listed.
                    activity.selectedBitmaps.clear();
                    Objects.toString(distFolderUri);
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    // Read and write access to the picked tree is persisted.
                    int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                    // takePersistableUriPermission throws a SecurityException when the grant was
                    // not offered, and the catch below reports that through a BooleanCallbackTask
                    // with 1.
                    activity.getContentResolver().takePersistableUriPermission(distFolderUri, takeFlags);

                    // The tree URI is turned into the document URI of its root before it is
                    // wrapped as a DocumentFile for listing.
                    String documentId = DocumentsContract.getTreeDocumentId(distFolderUri);
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(distFolderUri,
                            documentId);
                    activity.startListing(DocumentFile.fromTreeUri(activity, documentUri));
                    // Both outcomes reach the state handler on the main looper, 0 after listing
                    // and 1 on any exception.
                    new Handler(Looper.getMainLooper()).post(new BooleanCallbackTask(stateHandler, 0));
                } catch (Exception e) {
                    Log.e(activity.logTag, "listFile,error:" + e, e);
                    new Handler(Looper.getMainLooper()).post(new BooleanCallbackTask(stateHandler, 1));
                }
            }
            case 6 -> {
                var results = (Iterable<TransResult>) firstArg;
                var callback = (OnlineTransCallback) secondArg;
                var resultConsumer = (TaskRouter) thirdArg;
                // Each result is forwarded in iteration order, and the callback is called once
                // with null afterwards, even when there are no results. An exception from the
                // consumer means the callback is never reached.
                for (TransResult row : results) {
                    resultConsumer.invoke(row);
                }
                callback.invoke(null);
            }
            case 5 -> {
                var oldId = (GalriMexItem) firstArg;
                var newId = (Long) secondArg;
                var callback = (GalriMexSubmitAction) thirdArg;
                Long id = oldId != null ? oldId.getId() : null;

                // Traced cases: ids 5 and 7 give true; id 5 and a null new id give true; ids 5 and
                // 5 give false; an item with a null id gives true only when the new id is also
                // null; a null old item always gives false.
                if (id == null || Intrinsics.areEqual(oldId.getId(), newId)) {
                    if (newId == null && oldId != null) {
                        callback.invoke(true);
                    } else {
                        callback.invoke(false);
                    }
                } else {
                    callback.invoke(true);
                }
            }
            // Passes the stored message and error straight to the two-argument callback.
            case 4 -> ((ResultCallback2) this.firstArg).invoke(
                    (String) this.secondArg,
                    (Throwable) this.thirdArg
            );
            case 3 -> {
                var callback2 = (ResultCallback2) this.firstArg;
                var segmentRecord = (SegmentRecord) this.secondArg;
                var map = (LinkedHashMap) this.thirdArg;
                // The record is restored from the map before being reported with code 2.
                TranslationHelper.restoreSuccess(segmentRecord, map);
                callback2.invoke(2, segmentRecord);
            }
            case 2 -> {
                var callback2 = (ResultCallback2) this.firstArg;
                var translateMode = (TranslateMode) this.secondArg;
                Context p3 = (Context) this.thirdArg;
                // Reports the translate mode's number with an IllegalAccessException that carries
                // the localised not-enough-remaining message.
                callback2.invoke(translateMode.getNumber(), new IllegalAccessException(p3.getString(R.string.tips_remaining_not_enough_error_simple)));
            }
            case 1 -> {
                var callback2 = (ResultCallback2) this.firstArg;
                var colorResult = (ColorResult) this.secondArg;
                var context = (Context) this.thirdArg;
                // The second value must be a String language code; its display name followed by a
                // space and the download-needed tip forms the error message reported with code 2.
                Object value = colorResult.second;
                var displayValue = LocalesManager.getLocaleDisplayName((String) value);
                var message = displayValue + " "
                        + context.getString(R.string.tips_offline_language_download_need);
                callback2.invoke(2, new Exception(message));
            }

            case 0 -> {
                NativeLib nativeLib = (NativeLib) firstArg;
                Bitmap bitmap = (Bitmap) secondArg;
                var callback2 = (ResultCallback) thirdArg;
                // The callback is cast to Kotlin's Function1, so it must implement that interface
                // for the native image processing to accept it.
                nativeLib.processImageOnThread(bitmap, (kotlin.jvm.functions.Function1) callback2);
            }
            case 15 -> {
                FeedbackActivity activity = (FeedbackActivity) firstArg;
                String tag = activity.logTag;
                var content = (String) secondArg;
                var contact = (String) thirdArg;
                try {
                    Context applicationContext = activity.getApplicationContext();
                    // Feedback is submitted with the application context. On success the returned
                    // id is logged and passed to an OcrServerItemActionTask; any exception queues
                    // a FeedbackPermissionTask instead. Both run on the SchedulerProvider
                    // executor.
                    long id = activity.submitFeedback(applicationContext, content, activity.mFeedbackType, contact);
                    Logger.debug(tag, new Object[]{"doFeedback success, id:" + id});
                    SchedulerProvider.getInstance().execute(new OcrServerItemActionTask(activity, id));
                } catch (Exception e) {
                    Logger.error(tag, "doFeedback error", e);
                    SchedulerProvider.getInstance().execute(new FeedbackPermissionTask(activity, 7));
                }
            }

            default -> {
                UserGlossaryItemManageDialog dialog = (UserGlossaryItemManageDialog) firstArg;
                GlossaryWordsAdapter adapter = (GlossaryWordsAdapter) secondArg;
                var glossaryWordsAndLine = (GlossaryWordsAndLine) thirdArg;

                Context context = adapter.context;
                boolean canEditFlag = adapter.canEdit;
                {
                    // Without edit rights the context must be a FragmentActivity; a failed cast or
                    // any other dialog error is ignored so the deletion still proceeds.
                    if (!canEditFlag) {
                        try {
                            DialogHelper.showLoadingDialog((FragmentActivity) context, "");
                        } catch (Exception ignored) {
                        }
                    } else {
                        // With edit rights the floating loading dialog is shown on the floating
                        // window service's context when that service is running, otherwise on the
                        // adapter's context.
                        FloatingWindowService instance = FloatingWindowService.instance;
                        BaseDataBinderMapper.Companion.showLoadingDialog(instance != null ? instance.getFloatingContext() : context);
                    }

                    // resultHandler receives the final outcome, and each failure path below
                    // invokes it with false.
                    ResultToastHandler resultHandler = new ResultToastHandler(dialog, context, canEditFlag);
                    try {
                        Logger.debug("UserGlossaryManager", new Object[]{"deleteGlossaryWords, glossaryId:" + dialog.glossaryId + ", line:" + glossaryWordsAndLine.lineNumber});
                        var listWords = UserGlossaryManager.loadGlossaryWords(dialog.glossaryId, GlossaryWordsUsageStage.Translate);
                        var result = new ArrayList<GlossaryWordsAndLine>();
                        boolean deleted = false;
                        int index = 0;
                        for (GlossaryWordsAndLine item : (Iterable<GlossaryWordsAndLine>) listWords) {
                            index += 1;
                            if (index == glossaryWordsAndLine.lineNumber) {
                                deleted = true;
                                continue;
                            }
                            var newItem = new GlossaryWordsAndLine(item.lineSrcWords, item.lineTargetWords, item.lineUsageStage, index);
                            result.add(newItem);
                        }
                        // A lineNumber of 0 or past the last line matches nothing, so false is
                        // reported and the file is left untouched.
                        if (!deleted) {
                            Logger.warn("UserGlossaryManager", "deleteGlossaryWords line not found:" + glossaryWordsAndLine.lineNumber + ", glossaryId:" + dialog.glossaryId);
                            resultHandler.invoke(false);
                            return;
                        }

                        File file = UserGlossaryManager.getGlossaryFile(UserManager.getUserBase().getUid(), dialog.glossaryId);
                        FileOutputStream fos;
                        {
                            // The file is truncated and rewritten as UTF-8 CSV in the default
                            // format with three columns: source words, target words and the usage
                            // stage value. The two closeFinally calls close the writer and then
                            // the stream, passing the primary exception so close failures are
                            // attached to it rather than replacing it.
                            fos = new FileOutputStream(file, false);
                            Throwable throwable = null;
                            try {
                                {
                                    OutputStreamWriter writer = new OutputStreamWriter(fos, "UTF-8");
                                    try {
                                        {
                                            var csvWriter = new CSVPrinter(writer, CSVFormat.DEFAULT);
                                            for (GlossaryWordsAndLine item : result) {
                                                csvWriter.printRecord(new Object[]{item.lineSrcWords, item.lineTargetWords, item.lineUsageStage.getValue()});
                                            }
                                            csvWriter.flush();
                                        }
                                    } catch (Throwable th1) {
                                        throwable = th1;
                                        throw th1;
                                    } finally {
                                        CloseableKt.closeFinally(writer, throwable);
                                    }
                                }
                            } catch (Throwable th2) {
                                throwable = th2;
                                throw th2;
                            } finally {
                                CloseableKt.closeFinally(fos, throwable);
                            }
                        }

                        // The glossary lookup happens after the file is rewritten, so a missing
                        // glossary reports false with the new file already on disk.
                        UserGlossary glossary = UserGlossaryManager.findGlossaryById(dialog.glossaryId);
                        if (glossary == null) {
                            resultHandler.invoke(false);
                            return;
                        }
                        // Sync completion is reported through OcrDownloadCallback, which is given
                        // resultHandler.
                        UserGlossaryManager.rsyncFileToNet(glossary,
                                new OcrDownloadCallback(context, canEditFlag, dialog.glossaryId, resultHandler, 0));
                    } catch (Exception error) {
                        // Any exception thrown while reading, writing or syncing is logged with a
                        // prefix and reported as false.
                        CommonUtils.logWithPrefix("deleteGlossaryWords error:", error.getLocalizedMessage(), "UserGlossaryManager", error);
                        resultHandler.invoke(false);
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it, as run() cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
