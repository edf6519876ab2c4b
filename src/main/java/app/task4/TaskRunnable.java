package app.task4;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.OooO0OO_2;
import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.db.entity.RecognitionArea;
import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.job.a11ymode.RootWindowNullException;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.pocr_native.OcrResult;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.proto.UpdateCustomIconRequest;
import builders.UpdateCustomIconBuilder;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;
import com.ixbebex.ui.link.OverlayView;
import com.ixbebex.ui.link.QrCodeScanActivity;
import com.google.android.gms.internal.mlkit_common.OooO00o_2;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import runtime.FlowHolder;

import app.a11y.A11yHelper;
import a11y.cyrerel.TranslationDispatcher;
import a11y.cyrerel.CallbackDispatcher;
import io.reactivex.functions.Action;
import app.activity.Logger;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import builders.UserServiceGrpc;
import app.dispatch.ProfileActionCallback;
import io.reactivex.Observable;
import app.core.NtpObservable;
import app.barcode.transform.TransformedBarcode;
import app.database.dao.MmkvHolder;
import app.database.dao.TransActionCallable;
import app.raltatia.TapActionSettings;
import app.scope.Consumer2;
import app.translate.AppState;
import app.translate.LocalesManager;
import app.customerservice.CustomerServiceTask;
import app.dialog.LoadingDialogFragment;
import app.dialog.IconUploadCallback;
import app.subscribe.ObservableWrapper;
import app.floating.observer.TranslateResultCallback;
import app.floating.observer.FloatingWindowObserver;
import app.bubble.BubbleUtils;
import app.bubble.ColorExtractor;
import app.files.UriFiles;
import io.reactivex.internal.functions.Functions;
import app.identify.IdentifyLanguageListener;
import app.ixvavex.IxvaVexJob;
import app.ocr.job.BaseTransJob;
import app.ixvavex.DragButtonTransJob;
import translate.TransJobs;
import app.json.GsonHolder;
import app.langid.LanguageIdClient;
import app.scope.LifecycleScopes;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mocr.OcrTaskRunnable;
import app.mocr.MOcrSimpleService;
import app.layout.CyreRelMode;
import app.textmodel.TextNode;
import toast.ToastHelper;
import observers.CallbackObserver;
import app.online.OnlineTranslator;
import app.overlay.CyreRelSelectWindow;
import app.overlay.BaseFloatWindow;
import app.overlay.SwitchAreaCallback;
import app.translate2.TransResultCallback;
import app.task5.TaskDispatcher;
import app.calsato.CalsaToResultRunnable;
import app.calsato.TextRectListToken;
import app.calsato.TransItemListTypeToken;
import app.calsato.TransResultViewer;
import app.glossary.PresentationConfig;
import app.glossary.SegmentRecord;
import io.grpc.stub.StreamObserver;
import app.task3.TaskContinuation;
import app.results.ResultConsumer;
import app.consumer.CallbackConsumer;
import app.scene.SceneUtils;
import io.reactivex.schedulers.Schedulers;
import app.autoscope.LifecycleScopeHolder;
import user.UserManager;
import comparators.ItemComparator;
import kotlin.text.StringsKt;
import app.callback.CancelListener;
import app.callback.PaymentTask;
import textlayout.FontSizeInfo;
import textlayout.Size2;
import textlayout.TextShowConfig;
import app.translator.TranslationParameter;
import app.translator.TranslatorLauncher;
import app.translator.TranslatorTypeFinder;
import app.locale.AppUtils;
import app.locale.ResultHandler;
import app.overlay.TranslateContinuation;
import com.google.mlkit.vision.common.InputImage;

/**
 * Final Runnable whose behavior is chosen entirely by taskId. Each instance is built for a single
 * job and then run directly, scheduled, or posted to a Handler, as case 8 does with case 9.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values without a case of their own, such as 4, 23 or 26, fall
     * to the default barcode branch.
     */
    public final int taskId;
    /**
     * The slots are untyped, and each branch casts them. A taskId paired with arguments of the
     * wrong types only shows up as a ClassCastException when run() executes.
     */
    public final Object first;
    public final Object second;

    /**
     * Makes no checks. The caller must pair taskId with arguments of exactly the types that its
     * branch casts first and second to.
     */
    public TaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed-id constructor. The service becomes first and the text reference becomes second, the
     * reverse of this constructor's parameter order, and taskId is set to 10.
     */
    public TaskRunnable(Ref.ObjectRef textsRef, FloatingWindowService service) {
        taskId = 10;
        second = textsRef;
        first = service;
    }

    /**
     * Runs language identification on the Bitmap in first and reports through the
     * CallbackDispatcher in second. The listener attached to the identification task receives the
     * image, the start time, the scaled flag, the bitmap actually used and the callback, so it can
     * log timing and reply.
     */
    private void identifyLanguage() {
        Bitmap bitmap = (Bitmap) first;
        CallbackDispatcher callback = (CallbackDispatcher) second;
        long startTime = System.currentTimeMillis();
        Ref.BooleanRef scaled = new Ref.BooleanRef();
        int width = bitmap.getWidth();
        // Caps the longer side at 1440 pixels while keeping the aspect ratio. For a 2880x1080
        // bitmap, scale = min(1440/2880, 1440/1080) = min(0.5, 1.33) = 0.5, which gives a 1440x540
        // copy.
        Integer maxSize = 1440;
        Bitmap smallBitmap;
        // When both sides are within 1440, no copy is made and the original bitmap is passed on.
        // In that case scaled stays false, and the listener receives that flag.
        if (width <= 1440 && bitmap.getHeight() <= 1440) {
            smallBitmap = bitmap;
        } else {
            scaled.element = true;
            float scale = Math.min(maxSize / (float) bitmap.getWidth(), maxSize / (float) bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // The final false argument turns off filtering for the scaled copy. The source is read
            // in full from (0, 0) to its own width and height.
            smallBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int smallWidth = smallBitmap.getWidth();
        int smallHeight = smallBitmap.getHeight();
        String message = new StringBuilder("begin identifyLanguage runModel, bitmap:").append(bitmapWidth).append("x").append(bitmapHeight).append(", small:")
                .append(smallWidth).append("x").append(smallHeight).append(" ").toString();
        Logger.i("MOcrSimpleService", message);
        // Rotation 0 means the bitmap is taken as already upright.
        InputImage image = InputImage.fromBitmap(smallBitmap, 0);
        try {
            LanguageIdClient client = MOcrSimpleService.languageIdClient;
            // The result arrives asynchronously through the completion listener, so this method
            // returns as soon as the request is started.
            client.identify(image).addOnCompleteListener(new IdentifyLanguageListener(image, startTime, scaled, smallBitmap, callback));
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            Logger.e("MOcrSimpleService", "identifyLanguage error: " + e + ", time:" + elapsed + " ms", e);
            // Replies on the main thread with an OcrTaskRunnable built from the same callback.
            // This way the caller still receives an answer when identification could not start.
            AndroidSchedulers.mainThread().scheduleDirect(new OcrTaskRunnable(callback, 0));
        }
    }

    /**
     * Shows a toast with a custom layout that names the failing file. first is the batch activity
     * used as the Context, and second is the file name put into the title_batch_trans_file_error
     * string.
     */
    private void showBatchFileError() {
        Context context = (BatchCalsaToActivity) first;
        String message = context.getString(R.string.title_batch_trans_file_error, (String) second);
        Toast toast = new Toast(context);
        // The layout is inflated without a parent because the toast owns the view. The message is
        // then set on the txt_message child of that view.
        toast.setView(LayoutInflater.from(context).inflate(R.layout.layout_toast, null));
        View view = toast.getView();
        ((TextView) view.findViewById(R.id.txt_message)).setText(message);
        ToastHelper.showWithGravity(toast, 17, 0, 0, 1);
    }

    /**
     * Rebuilds a saved translation result from four files in the activity's work directory: the
     * original image, the mask image, the recognized text rects as JSON and the translated items
     * as JSON. On success it hands the filtered items to the main thread through TaskDispatcher 9.
     * It posts CalsaToResultRunnable 3 when the original image cannot be decoded, and
     * CalsaToResultRunnable 4 when no text rect has a nonzero id.
     */
    private void loadPhotoResult() {
        CalsaToResultActivity activity = (CalsaToResultActivity) first;
        CalsaToItem item = (CalsaToItem) second;
        item.getId();
        item.getFileUrl();
        File dir = activity.getWorkDir();
        String fileUrl = item.getFileUrl();
        // decodeFile returns null for a missing or undecodable file. The original image is
        // required, so that case reports failure and stops here before anything else is loaded.
        if ((activity.originBitmap = BitmapFactory.decodeFile(new File(dir, fileUrl).getAbsolutePath())) == null) {
            AndroidSchedulers.mainThread().scheduleDirect(new CalsaToResultRunnable(activity, 3));
            return;
        }
        File maskDir = activity.getWorkDir();
        String maskFileUrl = item.getMaskFileUrl();
        activity.maskBitmap = BitmapFactory.decodeFile(new File(maskDir, maskFileUrl).getAbsolutePath());
        activity.imageWidth = activity.originBitmap.getWidth();
        activity.imageHeight = activity.originBitmap.getHeight();
        Bitmap originBitmap = activity.originBitmap;
        FrameLayout imageContainer = activity.imageContainer;
        Bitmap maskBitmap = activity.maskBitmap;
        activity.renderer = new TransResultViewer(activity, originBitmap, imageContainer, maskBitmap, false);
        File originDir = activity.getWorkDir();
        String originTextsFileUrl = item.getOriginTextsFileUrl();
        String originJson = Logger.readText(new File(originDir, originTextsFileUrl));
        // The TypeToken gives Gson the generic element type, so the JSON yields TextRectModel
        // objects rather than raw maps.
        List originList = (List) GsonHolder.getGson().fromJson(originJson, new TextRectListToken().getType());
        if (!originList.isEmpty()) {
            // Only go on when at least one recognized text has a real id
            for (TextRectModel model : (List<TextRectModel>) originList) {
                if (model.getId() == 0) {
                    continue;
                }
                // Indexes every model by id, including models whose id is 0. With duplicate ids,
                // the later model wins, and the LinkedHashMap keeps the file's order.
                Map<Integer, TextRectModel> modelsById = new LinkedHashMap<>();
                for (TextRectModel model1 : (List<TextRectModel>) originList) {
                    modelsById.put(model1.getId(), model1);
                }
                File targetDir = activity.getWorkDir();
                String targetTextsFileUrl = item.getTargetTextsFileUrl();
                String targetJson = Logger.readText(new File(targetDir, targetTextsFileUrl));
                // The list lives in a FlowHolder so the filtered list can replace it later, and
                // the same holder is then handed to TaskDispatcher.
                FlowHolder transItems = new FlowHolder();
                Object parsed = GsonHolder.getGson().fromJson(targetJson, new TransItemListTypeToken().getType());
                transItems.element = parsed;
                for (TransItem transItem : (Iterable<TransItem>) parsed) {
                    // Items whose id has no matching rect keep a null origin and are dropped by
                    // the filter below. They are only logged as a warning here.
                    if (modelsById.containsKey(transItem.getId())) {
                        transItem.setOrigin(modelsById.get(transItem.getId()));
                    } else {
                        Logger.w("CalsaToResultActivity",
                                "transItemId not in map, id:" + transItem.getId());
                    }
                    // Every item receives the full recognized list, not only its own rect.
                    transItem.setOcrResultList(originList);
                    // A stored size other than 0x0 is kept. A null or 0x0 size is replaced by the
                    // decoded image size, so an item saved with 0x0 for a 1080x1920 photo ends up
                    // with 1080x1920.
                    if (transItem.getOriginalImageSize() != null
                            && !Objects.equals(transItem.getOriginalImageSize(), new Size2(0, 0))) {
                        continue;
                    }
                    int imageWidth = activity.imageWidth;
                    int imageHeight = activity.imageHeight;
                    transItem.setOriginalImageSize(new Size2(imageWidth, imageHeight));
                }
                // Keeps only the items that found their origin above. An empty result is still
                // passed on rather than treated as a failure.
                List<Object> withOrigin = new ArrayList<>();
                for (Object element : (Iterable) transItems.element) {
                    if (((TransItem) element).getOrigin() != null) {
                        withOrigin.add(element);
                    }
                }
                transItems.element = withOrigin;
                // Writes the item's source and target languages into the shared live data, using
                // postValue, which may be called from any thread. It also writes them to the
                // persisted keys source_photo_lang and target_lang.
                SettingsDefaults.uiLanguage.postValue(item.getSrcLang());
                SettingsDefaults.targetLanguage.postValue(item.getTargetLang());
                String srcLang = item.getSrcLang();
                MMKV mmkv = MmkvHolder.mMMKV;
                mmkv.putString("source_photo_lang", srcLang);
                String targetLang = item.getTargetLang();
                MMKV mmkv1 = MmkvHolder.mMMKV;
                mmkv1.putString("target_lang", targetLang);
                // Only the successful path reaches this line. The return skips the failure post
                // below.
                AndroidSchedulers.mainThread().scheduleDirect(new TaskDispatcher(activity, item, transItems, 9));
                return;
            }
        }
        // Reached when the recognized list is empty or when every model in it has id 0.
        AndroidSchedulers.mainThread().scheduleDirect(new CalsaToResultRunnable(activity, 4));
    }

    /**
     * Copies the picked URI into the cache and stores the first returned string as pendingText;
     * firstOrNull leaves null when the copy yields nothing. If the activity is still alive, it
     * then dismisses the loading dialog and posts CustomerServiceTask 0 to the main looper.
     */
    private void onCustomerServiceImagePicked() {
        CustomerServiceActivity activity = (CustomerServiceActivity) first;
        Uri uri = (Uri) second;
        activity.pendingText = (String) CollectionsKt.firstOrNull(UriFiles.copyToCache(activity,
                CollectionsKt.listOf(uri)));
        // Fragment work is skipped on a destroyed or finishing activity. The dialog is found by
        // the tag CommonLoadingDialog, and a fragment of any other type under that tag is left
        // alone.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            DialogFragment loadingDialog;
            if (fragment instanceof LoadingDialogFragment) {
                loadingDialog = (LoadingDialogFragment) fragment;
            } else {
                loadingDialog = null;
            }
            if (loadingDialog != null) {
                System.currentTimeMillis();
                loadingDialog.dismiss();
            }
        }
        // The alive check is repeated here, so the follow-up task is not posted for an activity
        // that is already going away.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // Posting to the main looper makes the follow-up run on the main thread, whatever
            // thread this method was called on.
            new Handler(Looper.getMainLooper()).post(new CustomerServiceTask(activity, 0));
        }
    }

    /**
     * Takes the access URL of the first upload token in the response. It then sends an
     * UpdateCustomIconRequest that carries the user context, a natively generated sign and that
     * URL.
     */
    private void updateCustomIcon() {
        GetFileUploadTokenResponse response = (GetFileUploadTokenResponse) first;
        PopSelectAndCropPictureActivity activity = (PopSelectAndCropPictureActivity) second;
        // The response must hold at least one token, because the indexed protobuf getter throws
        // when asked for index 0 of an empty list.
        String accessUrl = response.getFileUploadTokens(0).getAccessUrl();
        UpdateCustomIconBuilder builder = UpdateCustomIconRequest.newBuilder();
        UserContext context = UserManager.buildUserContext();
        builder.setContext(context);
        String sign = NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported);
        builder.setSign(sign);
        builder.setPicture(accessUrl);
        FileUploadClient client = FileUploadClient.emptyFetcher;
        UpdateCustomIconRequest request = builder.build();
        // The blocking stub call runs on the IO scheduler, and its result is observed on the main
        // thread so the callbacks can touch the UI.
        Observable single = MmkvHolder.callRpc(client, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()),
                new RpcInvoker(request, 15)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Ties the subscription to this activity, with ON_DESTROY as the end event of the scope.
        LifecycleScopeHolder scopeProvider = LifecycleScopes.activityLifecycleFlow(activity, activity, Lifecycle.Event.ON_DESTROY);
        // The value emitted on success is ignored. ProfileActionCallback 2 receives the activity
        // and the access URL and is invoked at once.
        Function1 onSaved = saved -> new ProfileActionCallback(2, activity, accessUrl).invoke();
        CallbackConsumer onSuccess = new CallbackConsumer(onSaved, 21);
        // Errors go to IconUploadCallback 0 for this activity, wrapped as CallbackConsumer 22,
        // alongside success consumer 21.
        IconUploadCallback errorHandler = new IconUploadCallback(activity, 0);
        CallbackConsumer onError = new CallbackConsumer(errorHandler, 22);
        new ObservableWrapper(0, single, (Consumer2) scopeProvider.payload).subscribe(onSuccess, onError);
    }

    /**
     * Success step of the icon upload. It closes the loading dialog if the activity is alive,
     * publishes the access URL to floatingCustomIcon, shows a saved toast and finishes the
     * activity.
     */
    private void onCustomIconUpdated() {
        PopSelectAndCropPictureActivity activity = (PopSelectAndCropPictureActivity) first;
        String accessUrl = (String) second;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("CommonLoadingDialog");
            DialogFragment loadingDialog;
            if (fragment instanceof LoadingDialogFragment) {
                loadingDialog = (LoadingDialogFragment) fragment;
            } else {
                loadingDialog = null;
            }
            if (loadingDialog != null) {
                System.currentTimeMillis();
                loadingDialog.dismiss();
            }
        }
        Logger.i(activity.logTag, "updateCustomIcon success, accessUrl:".concat(accessUrl));
        // postValue lets every observer of floatingCustomIcon receive the new URL, even when this
        // runs off the main thread.
        SettingsDefaults.floatingCustomIcon.postValue(accessUrl);
        String message = activity.getString(R.string.label_floating_custom_icon_saved);
        BubbleUtils.showToast(message, false);
        activity.finish();
    }

    /**
     * Dispatches on taskId. Each case reads first and second with its own types and returns, so no
     * case falls through into another.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                {
                    // second is a Ref whose element is a Reference to a floating window. The
                    // window is destroyed if it is still reachable, then the Reference is cleared
                    // and the Ref emptied, so nothing here keeps the window alive.
                    Ref.ObjectRef windowRef = (Ref.ObjectRef) second;
                    Logger.info("FWM", "gc will collect: ", windowRef.element);
                    // Errors from destroy() are logged and swallowed so that the clearing below
                    // still runs.
                    try {
                        Reference reference = (Reference) windowRef.element;
                        if (reference != null) {
                            BaseFloatWindow window = (BaseFloatWindow) reference.get();
                            if (window != null) {
                                Logger.info("FWM", "destroy window: ", window.getClass());
                                window.destroy();
                            }
                        }
                    } catch (Exception e) {
                        Logger.e("FWM", "destroy window error", e);
                    }
                    Reference reference = (Reference) windowRef.element;
                    if (reference != null) {
                        reference.clear();
                    }
                    // Once the element is null, running this case again finds nothing to destroy
                    // or clear.
                    windowRef.element = null;
                    return;
                }
            case 1:
                {
                    // Same teardown steps as case 0, logged under the CyreRelResultMaskWindow tag.
                    Ref.ObjectRef windowRef = (Ref.ObjectRef) second;
                    Logger.info("CyreRelResultMaskWindow", "gc will collect: ", windowRef.element);
                    try {
                        Reference reference = (Reference) windowRef.element;
                        if (reference != null) {
                            BaseFloatWindow window = (BaseFloatWindow) reference.get();
                            if (window != null) {
                                Logger.info("CyreRelResultMaskWindow", "destroy window: ", window.getClass());
                                window.destroy();
                            }
                        }
                    } catch (Exception e) {
                        Logger.e("CyreRelResultMaskWindow", "destroy window error", e);
                    }
                    ((Reference) windowRef.element).clear();
                    windowRef.element = null;
                    return;
                }
            case 2:
                {
                    // Redraws the whole list of the select window's RecyclerView when both the
                    // view and its adapter exist. It then runs the callback in second, which runs
                    // even when nothing was redrawn.
                    CyreRelSelectWindow window = (CyreRelSelectWindow) first;
                    Function0 onRefreshed = (Function0) second;
                    RecyclerView view = window.recyclerView;
                    if (view != null) {
                        RecyclerView.Adapter adapter = view.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    onRefreshed.invoke();
                    return;
                }
            case 3:
                {
                    CyreRelSelectWindow window = (CyreRelSelectWindow) first;
                    RecognitionArea area = (RecognitionArea) second;
                    // The selected id is set before recognizeArea is called. SwitchAreaCallback 1
                    // receives the window and the area.
                    window.selectedAreaId = area.getId();
                    window.recognizeArea(area, new SwitchAreaCallback(window, area, 1));
                    return;
                }
            case 5:
                {
                    // Hands the collected texts to the external translator chosen in settings, but
                    // only while IxvaVexJob has a current record. Without one, the task does
                    // nothing.
                    FloatingWindowService service = (FloatingWindowService) first;
                    List texts = (List) second;
                    IxvaVexJob job = IxvaVexJob.INSTANCE;
                    if (job.currentRecord != null) {
                        // Texts are joined with CRLF. A limit of -1 means no limit, so the "..."
                        // marker never appears, and each element is passed through
                        // TransActionCallable 9 first.
                        String joined = CollectionsKt.joinToString((Iterable) texts, "\r\n", "", "", -1, "...",
                                (Function1) new TransActionCallable(9));
                        // An unset translator setting defaults to 0, which is then mapped to an
                        // ExternalTranslatorType.
                        int translatorValue = ((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue();
                        ExternalTranslatorType translatorType = TranslatorTypeFinder.fromValue(translatorValue);
                        TransJobRecord record = job.currentRecord;
                        String transSourceLang = record.getTransSourceLang();
                        String targetLang = (String) SettingsDefaults.targetLanguage.getValue();
                        TranslatorLauncher.launch(service, translatorType,
                                new TranslationParameter(transSourceLang, targetLang, joined), true);
                        // The job is finished with code 3 right after the launch call returns.
                        BaseTransJob.finishJob(job, null, 3);
                    }
                    return;
                }
            case 6:
                {
                    // Shows or translates one text for the drag-button job, choosing the path from
                    // the current language pair.
                    String text = (String) first;
                    ArrayList nodes = (ArrayList) second;
                    DragButtonTransJob manager = DragButtonTransJob.instance;
                    String sourceLang = (String) SettingsDefaults.sourceLanguage.getValue();
                    String targetLang = (String) SettingsDefaults.targetLanguage.getValue();
                    // When both base languages equal zh ignoring case, the text goes through
                    // PaymentTask on the IO scheduler instead of the online translator. The result
                    // reaches ResultConsumer 4 together with the nodes and the languages.
                    if (StringsKt.equals(LocalesManager.getBaseLanguage(sourceLang), "zh", true)
                            && StringsKt.equals(LocalesManager.getBaseLanguage(targetLang), "zh", true)) {
                        PaymentTask callable = new PaymentTask(FloatingWindowService.instance, sourceLang, targetLang, text, 3);
                        Observable source = new NtpObservable(callable, 0);
                        Observable scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ResultConsumer resultConsumer = new ResultConsumer(nodes, sourceLang, targetLang, 4);
                        CallbackConsumer onSuccess = new CallbackConsumer(resultConsumer, 27);
                        TransActionCallable errorLambda = new TransActionCallable(11);
                        CallbackConsumer onError = new CallbackConsumer(errorLambda, 28);
                        Action onComplete = Functions.EMPTY_ACTION;
                        scheduled.subscribe(new CallbackObserver(onSuccess, onError, onComplete));
                    } else if (sourceLang.equals(targetLang)) {
                        manager.showResult(text, nodes, sourceLang, targetLang);
                    } else {
                        FloatingWindowService service = FloatingWindowService.instance;
                        TransJobRecord record = manager.currentRecord;
                        // Otherwise one SegmentRecord built from the text is sent online under the
                        // job's record id. TranslateContinuation receives the text, nodes and both
                        // languages.
                        OnlineTranslator.translate(service, null, record.getRecordId(),
                                CollectionsKt.listOf(new SegmentRecord(0, text, 16, null, null)), sourceLang, targetLang,
                                true, false, false, new TranslateContinuation(text, nodes, sourceLang, targetLang),
                                new ResultHandler(1));
                    }
                    return;
                }
            case 7:
                {
                    // Area translation in accessibility mode. Text nodes inside rect are collected
                    // from the capture service and translated, with the language identified first
                    // when the source setting is auto.
                    FloatingWindowService service = (FloatingWindowService) first;
                    Rect rect = (Rect) second;
                    // When the capture service is not running, the user gets a toast and
                    // handleRootWindowNull(null) is called. This is the same exit used for an
                    // empty result below.
                    if (!OooO0OO_2.isCaptureServiceRunning()) {
                        Logger.w("A11yModeAreaTransManager",
                                "a11yModeIxvaVex, CaptureAccessibilityService is not alive");
                        FloatingWindowController controller = service.controller;
                        String message = service.getString(R.string.tips_a11y_unlive_error);
                        controller.sendToast(message);
                        TranslationDispatcher.handleRootWindowNull(null);
                    } else {
                        A11yHelper.prepare(service.getService());
                        List nodes;
                        // The labelled block lets a null node list skip the join and still reach
                        // the empty check below. A RootWindowNullException instead ends the task
                        // through handleRootWindowNull with that exception.
                        collect: {
                            try {
                                CaptureAccessibilityService captureService = CaptureAccessibilityService.instance;
                                if (captureService != null) {
                                    nodes = captureService.collectTextNodes(rect, null);
                                } else {
                                    nodes = null;
                                }
                                if (nodes == null) {
                                    break collect;
                                }
                            } catch (RootWindowNullException e) {
                                TranslationDispatcher.handleRootWindowNull(e);
                                return;
                            }
                            CollectionsKt.joinToString((Iterable) nodes, "\r\n\r\n", "", "", -1, "...",
                                    (Function1) new TransActionCallable(19));
                        }
                        if (nodes != null && !nodes.isEmpty()) {
                            LiveData sourceLangData = SettingsDefaults.sourceLanguage;
                            Object sourceLang = sourceLangData.getValue();
                            // Only the literal value auto triggers detection. The texts are the
                            // nodes' visibleText in node order, and DispatchLambda 2 receives the
                            // service and the nodes.
                            if (sourceLang.equals("auto")) {
                                Iterable nodeIterable = nodes;
                                int capacity = CollectionsKt.collectionSizeOrDefault(nodeIterable, 10);
                                ArrayList texts = new ArrayList<>(capacity);
                                for (TextNode node : (Iterable<TextNode>) nodeIterable) {
                                    texts.add(node.visibleText);
                                }
                                SceneUtils.identifyLanguages(texts, new DispatchLambda(2, service, nodes));
                            } else {
                                Object lang = sourceLangData.getValue();
                                // A fixed source language goes straight to translateAndShow with
                                // the full node list.
                                TranslationDispatcher.translateAndShow(service, (String) lang, nodes);
                            }
                        } else {
                            FloatingWindowController controller = service.controller;
                            String message = service.getString(R.string.tips_trans_job_result_empty);
                            controller.sendToast(message);
                            TranslationDispatcher.handleRootWindowNull(null);
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Drag-button step one. It collects all text nodes on screen with no rect
                    // filter and keeps those near the drop point. It then sends their combined
                    // rect to the controller and, 300 ms later, queues case 9 with their joined
                    // text.
                    FloatingWindowService service = (FloatingWindowService) first;
                    Point point = (Point) second;
                    try {
                        CaptureAccessibilityService captureService = CaptureAccessibilityService.instance;
                        List nodes = captureService.collectTextNodes(null, null);
                        // Each exit that produces no text resets the controller, shows a toast and
                        // calls finishTransTask so that the drag task ends.
                        if (nodes.isEmpty()) {
                            Logger.w("A11yModeDragButtonTransManager", "No text nodes found");
                            FloatingWindowController controller = service.controller;
                            controller.sendReset();
                            Service context = service.getService();
                            String message = service.getString(R.string.label_ocr_no_text_found);
                            ToastHelper.show(context, message, false);
                            ColorExtractor.finishTransTask();
                        } else {
                            nodes.size();
                            ArrayList targetNodes = ColorExtractor.findItemsNearPoint(nodes, point);
                            if (targetNodes.isEmpty()) {
                                Logger.w("A11yModeDragButtonTransManager",
                                        "No text node found at target point(" + point + ")");
                                FloatingWindowController controller = service.controller;
                                controller.sendReset();
                                Service context = service.getService();
                                String message = service.getString(R.string.label_no_text_at_position);
                                ToastHelper.show(context, message, false);
                                ColorExtractor.finishTransTask();
                            } else {
                                Logger.i("A11yModeDragButtonTransManager",
                                        "Found " + targetNodes.size() + " target text nodes at point(" + point + ")");
                                String text = ColorExtractor.joinWithSpacing(targetNodes);
                                // The union of all target rects is sent to the controller's
                                // handler as message 122, with the Rect as its obj.
                                Rect rect = ColorExtractor.unionOfRects(targetNodes);
                                Objects.toString(rect);
                                FloatingWindowController controller = service.controller;
                                Message message = new Message();
                                message.what = 122;
                                message.obj = rect;
                                controller.handler.sendMessage(message);
                                Looper mainLooper = Looper.getMainLooper();
                                // Case 9 runs 300 ms later on the main thread, with the same
                                // service and the joined text.
                                new Handler(mainLooper).postDelayed(new TaskRunnable(9, service, text), 300L);
                            }
                        }
                    } catch (RootWindowNullException e) {
                        Logger.e("A11yModeDragButtonTransManager", "RootWindowNullException", e);
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new CancelListener(22));
                        ColorExtractor.finishTransTask();
                    } catch (Exception e) {
                        Logger.e("A11yModeDragButtonTransManager", "dragButtonTrans error", e);
                        ColorExtractor.finishTransTask();
                    }
                    return;
                }
            case 9:
                {
                    // Drag-button step two. It shows or translates the text chosen in case 8.
                    FloatingWindowService service = (FloatingWindowService) first;
                    String text = (String) second;
                    String sourceLang = (String) SettingsDefaults.sourceLanguage.getValue();
                    String targetLang = (String) SettingsDefaults.targetLanguage.getValue();
                    // When both base languages are zh, the text goes through PaymentTask on the IO
                    // scheduler, and FloatingWindowObserver 4 receives the result on the main
                    // thread.
                    if (StringsKt.equals(LocalesManager.getBaseLanguage(sourceLang), "zh", true)
                            && StringsKt.equals(LocalesManager.getBaseLanguage(targetLang), "zh", true)) {
                        PaymentTask callable = new PaymentTask(service, sourceLang, targetLang, text, 3);
                        Observable source = new NtpObservable(callable, 0);
                        Observable scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        FloatingWindowObserver resultLambda = new FloatingWindowObserver(service, 4);
                        CallbackConsumer onSuccess = new CallbackConsumer(resultLambda, 14);
                        TransActionCallable errorLambda = new TransActionCallable(28);
                        CallbackConsumer onError = new CallbackConsumer(errorLambda, 13);
                        Action onComplete = Functions.EMPTY_ACTION;
                        scheduled.subscribe(new CallbackObserver(onSuccess, onError, onComplete));
                    } else if (StringsKt.equals(LocalesManager.getBaseLanguage(sourceLang), LocalesManager.getBaseLanguage(targetLang), true)) {
                        FloatingWindowController controller = service.controller;
                        controller.sendReset();
                        FloatingWindowController controller1 = service.controller;
                        FloatingWindowController.sendTranslatedText(controller1, text);
                        try {
                            // The timer work is wrapped so that a failure is only logged and the
                            // CancelListener post still happens.
                            Timer timer = ColorExtractor.transTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            ColorExtractor.transTimer = null;
                        } catch (Exception e) {
                            Logger.e("A11yModeDragButtonTransManager", "finishTransTask error", e);
                        }
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new CancelListener(21));
                    } else {
                        // Different languages go to the online translator as one segment.
                        // DispatchLambda 3 receives the service and the text, and
                        // TranslateResultCallback 3 receives the service.
                        OnlineTranslator.translate(service, null,
                                OooO00o_2.OooO("drag_", System.currentTimeMillis()),
                                CollectionsKt.listOf(new SegmentRecord(0, text, 16, null, null)), sourceLang, targetLang,
                                true, false, false, new DispatchLambda(3, service, text), new TranslateResultCallback(service, 3));
                    }
                    return;
                }
            case 11:
                // first must be a Bitmap and second a CallbackDispatcher.
                identifyLanguage();
                return;
            case 12:
                {
                    ((CallbackDispatcher) first).invoke((String) second);
                    return;
                }
            case 13:
                {
                    // Reports a finished glossary sync. It logs the glossary id and, when a
                    // callback was given, calls it with TRUE; a null callback is allowed and
                    // simply skipped.
                    UserGlossary glossary = (UserGlossary) first;
                    Function1 onFinished = (Function1) second;
                    Logger.i("UserGlossaryManager",
                            OooO00o_2.OooO("rsyncUserGlossaryFileToNet finish: ", glossary.getId()));
                    if (onFinished != null) {
                        onFinished.invoke(Boolean.TRUE);
                    }
                    return;
                }
            case 14:
                {
                    StreamObserver result = (StreamObserver) first;
                    // Hands the stream observer in first to the continuation in second unchanged.
                    TaskContinuation callback = (TaskContinuation) second;
                    Objects.toString(result);
                    callback.invoke(result);
                    return;
                }
            case 15:
                ((Function1) first).invoke((OcrResult) second);
                return;
            case 16:
                {
                    // Calls a two-argument callback with code 1 and an IllegalAccessException
                    // whose message is the localized tips_remaining_not_enough_error_simple text.
                    Function2 callback = (Function2) first;
                    Context context = (Context) second;
                    Integer code = 1;
                    String message = context.getString(R.string.tips_remaining_not_enough_error_simple);
                    callback.invoke(code, new IllegalAccessException(message));
                    return;
                }
            case 17:
                {
                    Function2 callback = (Function2) first;
                    SegmentRecord segment = (SegmentRecord) second;
                    // Code 2 is paired with the segment as its payload.
                    callback.invoke(2, segment);
                    return;
                }
            case 18:
                {
                    Function2 callback = (Function2) first;
                    Throwable e = (Throwable) second;
                    // Code 100 is paired with the throwable.
                    callback.invoke(100, e);
                    return;
                }
            case 19:
                {
                    ((Function1) first).invoke((Throwable) second);
                    return;
                }
            case 20:
                {
                    // Calls the callback once for each segment, with null as the second argument.
                    // An empty iterable makes no calls.
                    Object segments = first;
                    Function2 callback = (Function2) second;
                    for (Object segment : (Iterable) segments) {
                        callback.invoke(segment, null);
                    }
                    return;
                }
            case 21:
                {
                    ((Function2) first).invoke(null, (Throwable) second);
                    return;
                }
            case 22:
                showBatchFileError();
                return;
            // Cases 22 to 28 delegate to the private methods above. Each of those methods reads
            // first and second with its own types.
            case 24:
                loadPhotoResult();
                return;
            case 25:
                onCustomerServiceImagePicked();
                return;
            case 27:
                updateCustomIcon();
                return;
            case 28:
                onCustomIconUpdated();
                return;
            default:
                {
                    // Reached by every unlisted taskId. It marks the first barcode's bounding box
                    // on the OverlayView held in tapActionSettings.pending, redraws the view and
                    // sets its visibility. codes must hold at least one TransformedBarcode, or
                    // get(0) throws.
                    QrCodeScanActivity activity = (QrCodeScanActivity) first;
                    List codes = (List) second;
                    TapActionSettings binding = activity.tapActionSettings;
                    OverlayView overlayView = (OverlayView) binding.pending;
                    Rect rect = ((TransformedBarcode) codes.get(0)).boundingBox;
                    // RectF copies the integer bounding box into float coordinates for the
                    // overlay.
                    overlayView.setTileRect(new RectF(rect));
                    TapActionSettings binding1 = activity.tapActionSettings;
                    ((OverlayView) binding1.pending).invalidate();
                    TapActionSettings binding2 = activity.tapActionSettings;
                    ((OverlayView) binding2.pending).setVisibility(0);
                    return;
                }
        }
    }
}
