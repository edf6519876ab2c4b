package app.callback;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.AppCompatDrawableManager;
import app.ui.popup.ThemeUtils;
import app.glossary.FeatureKeys;
import app.camera.workaround.RepeatingSizeFilter;
import app.camera.core.CameraLog;
import app.camera.core.RangeDefaults;
import app.camera.core.SurfaceOutputImpl;
import app.camera.session.OutputSurface;
import app.camera.session.PreviewBuilder;
import app.camera.session.PreviewUseCase;
import app.camera.session.ReleaseHolder;
import app.camera.executor.CallbackExecutor;
import app.dispatch2.CameraFutures;
import app.dispatch2.FutureCallbackRunnable;
import app.bubble.ListenableFuture;
import app.raltatia.SharedWebHelper;
import app.ocr.util.OcrUtils;
import app.ocr.calc.OcrRectCalculator;
import app.util3.BaseDataBinderMapper;
import androidx.viewbinding.ViewBinding;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import user.UserManager;
import app.capture.permission.BaseApplication;
import app.layout.Orientation;
import app.ocr.pocr.PocrService;
import app.ocr.hocr.HOcrService;
import app.mocr.MocrService;
import app.ocr.server.OcrServerNet;
import app.ocr.OcrPartnerNet;
import app.net.ApiClient;
import app.translate.AppState;
import app.translate.AppConfig;
import app.translate.OcrEngineSetting;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import strings.StringHelper;
import app.activity.Logger;
import ocr.pipeline.AsyncOcrTask;
import ocr.pipeline.BooleanCallback;
import ocr.pipeline.RecognizeCallback;
import app.ocr.RemoteOcrCallback;
import kotlin.jvm.functions.Function1;
import app.function.OcrResultCallback;
import textlayout.Size2;
import app.core.SdkLog;
import state.CyreRelStateBinding;
import collections.EmptyLists;
import app.inject.Provider;
import app.di.SingletonProvider;
import app.factory.Factory;
import app.share.QqShareRequest;
import app.share.token.ChannelOption;
import app.helper.CommonUtils;
import app.ipc.AppUtils;
import app.api.ApiConfig;
import app.store.DataStore;
import app.result.ResultStore;
import app.result.a11yViewModel;
import app.task.TaskSink;
import app.log.LogHelper;
import com.bumptech.glide.AppHelper;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.ocr.OcrResultModel;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.pocr_native.ModelAndLangs;
import com.ixbebex.pocr_native.NativeLib;
import com.ixbebex.pocr_native.RecModelType;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.tencent.tauth.IUiListener;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Members of OcrModeCompareBinding as they stood there: library code that the decompiler merged into
 * that class (CameraX's metering-repeating preview surface, kind 0; the QQ SDK's share-image callback,
 * kind 11; a DataTransport uploader factory, get()). Nothing in the tree creates those kinds, and they
 * need the libraries' internal classes, so this file is kept out of the build (build-excludes.txt, README).
 */
final class OcrModeCompareBindingLibraryCode {
    /**
     * Kind 0 picks a repeating output size and then builds the preview surface; lock holds
     * resetListener.
     */
    public OcrModeCompareBinding(FeatureKeys featureKeys, ViewSizeProvider viewSizeProvider, SurfaceResetListener resetListener) {
        // The fields carry different types per kind. This constructor fills them for kind 0 only.
        this.kind = 0;
        RepeatingSizeFilter sizeFilter = new RepeatingSizeFilter();
        Size previousSize = null;
        // callback starts null, so createPreviewSurface finds no earlier ReleaseHolder to release
        // on the first build.
        this.callback = null;
        this.language = new RepeatingConfig();
        this.lock = resetListener;
        // A null size list takes the else branch, which leads to a 0x0 surface.
        Size[] outputSizes = featureKeys.getCharacteristics().getOutputSizes(34);
        Size chosenSize;
        if (outputSizes != null) {
            // Only when sizeFilter.huaweiFilter is set and on this one brand and model, sizes that
            // areaComparator orders below RepeatingSizeFilter.minSize are dropped before
            // selection. Everywhere else the full list is used.
            if (sizeFilter.huaweiFilter != null && "Huawei".equalsIgnoreCase(Build.BRAND) && "mha-l29".equalsIgnoreCase(Build.MODEL)) {
                ArrayList arrayList = new ArrayList<>();
                int length = outputSizes.length;
                for (int i = 0; i < length; i++) {
                    Size candidate = outputSizes[i];
                    // A result of 0 or more keeps the sizes that areaComparator ranks equal to
                    // minSize as well as larger ones.
                    if (RepeatingSizeFilter.areaComparator.compare(candidate, RepeatingSizeFilter.minSize) >= 0) {
                        arrayList.add(candidate);
                    }
                }
                // If every size is dropped, outputSizes becomes empty and the selection below
                // falls through to get(0).
                outputSizes = (Size[]) arrayList.toArray(new Size[0]);
            }
            // Sorting the list view also sorts the backing array.
            List asList = Arrays.asList(outputSizes);
            Collections.sort(asList, new MultiComparator(0));
            Size viewSize = viewSizeProvider.getViewSize();
            // Largest size whose area does not exceed min(view area, 640x480).
            long min = Math.min((long) viewSize.getWidth() * viewSize.getHeight(), 307200L);
            int length = outputSizes.length;
            int i = 0;
            // Walks the sorted sizes upward and remembers the last one at or under the cap. An
            // exact area match is taken at once. The first size above the cap yields the
            // remembered one. If the first size already exceeds the cap, or every size stays at or
            // under it, control falls through to the first sorted entry. Example: a 1080x1920 view
            // gives 2,073,600, capped to 307,200; among 320x240, 640x480 and 1280x720 the exact
            // 640x480 wins. A 400x300 view caps at 120,000 and gets 320x240.
            while (true) {
                if (i < length) {
                    chosenSize = outputSizes[i];
                    // Long math again, so that large sensor sizes compare correctly with min.
                    long area = (long) chosenSize.getWidth() * chosenSize.getHeight();
                    if (area == min) {
                        break;
                    }
                    if (area <= min) {
                        i++;
                        previousSize = chosenSize;
                        continue;
                    }
                    if (previousSize != null) {
                        chosenSize = previousSize;
                        break;
                    }
                }
                // Needs at least one size. On an empty list get(0) throws
                // IndexOutOfBoundsException, which can happen when the device filter drops every
                // size.
                chosenSize = (Size) asList.get(0);
                break;
            }
        } else {
            CameraLog.warn("MeteringRepeating", "Can not get output size list.");
            // With no size list the chosen size is 0x0, and createPreviewSurface then uses it as
            // the buffer size.
            chosenSize = new Size(0, 0);
        }
        // listener holds the chosen Size, which createPreviewSurface casts back.
        this.listener = chosenSize;
        Objects.toString(chosenSize);
        CameraLog.isLoggable(3, "MeteringRepeating");
        // Must run last: createPreviewSurface reads the chosen size from listener and the
        // RepeatingConfig from language, both set above.
        this.ocrEngine = createPreviewSurface();
    }
    /**
     * Kind 11 layout, as read by onShareImageResult: service is the bundle, ocrEngine and language
     * the two strings, listener the UI listener, lock the activity, callback the request.
     */
    public OcrModeCompareBinding(QqShareRequest qqShareRequest, Bundle bundle, String str, String str2, IUiListener iUiListener, Activity activity) {
        // The kind 11 fields hold the share arguments, read back by onShareImageResult through
        // casts.
        this.kind = 11;
        this.service = bundle;
        this.ocrEngine = str;
        this.language = str2;
        this.listener = iUiListener;
        this.lock = activity;
        this.callback = qqShareRequest;
    }

    /**
     * When i is 0, str is stored as the local image path and the share launches. Any other i
     * launches without an image, unless both the ocrEngine and language strings are empty. In that
     * case the listener, if present, gets error -6 and nothing is launched.
     */
    public void onShareImageResult(int i, String str) {
        QqShareRequest request = (QqShareRequest) this.callback;
        Activity activity = (Activity) this.lock;
        Bundle bundle = (Bundle) this.service;
        IUiListener iUiListener = (IUiListener) this.listener;
        if (i == 0) {
            // On success only the image path is added. The two strings are not read on this path.
            bundle.putString("imageLocalUrl", str);
        } else if (TextUtils.isEmpty((String) this.ocrEngine) && TextUtils.isEmpty((String) this.language)) {
            if (iUiListener != null) {
               CommonUtils.notifyError(-6, "获取分享图片失败!", null, iUiListener);
               SdkLog.logWarning("openSDK_LOG.QQShare", "shareToMobileQQ -- error: 获取分享图片失败!");
            }
            SharedWebHelper sharedWebHelper = SharedWebHelper.getInstance();
            String appId = ((ChannelOption) request.shareConfig).appId;
            String.valueOf(0);
            SystemClock.elapsedRealtime();
            sharedWebHelper.getClass();
            // Returns without launching, whether or not a listener was present to be told.
            return;
        }
        // Reached when i is 0, or when the image failed but at least one of the two strings is
        // non-empty.
        request.launch(activity, bundle, iUiListener);
    }

    public PreviewUseCase createPreviewSurface() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Size size = (Size) this.listener;
        // The buffer takes the chosen size. With no size list, that size is 0x0.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        PreviewBuilder previewBuilderCreate = PreviewBuilder.create((RepeatingConfig) this.language, size);
        previewBuilderCreate.captureConfig.templateType = 1;
        OutputSurface outputSurface = new SurfaceOutputImpl(surface);
        // service now holds the output surface, which the addSurface call below casts back.
        this.service = outputSurface;
        // The listener runs releaseTask, which holds this Surface and SurfaceTexture, once the
        // output surface's future completes. The wrapper keeps its own cancellation from reaching
        // that future.
        ListenableFuture surfaceFuture = CameraFutures.nonCancellationPropagating(outputSurface.surfaceFuture);
        SdkLog releaseTask = new SdkLog(5, surface, surfaceTexture);
        CallbackExecutor executor = AppHelper.getDefaultInstanceA();
        // The release listener runs on the default CallbackExecutor, not on the thread that built
        // the surface.
        surfaceFuture.addListener(new FutureCallbackRunnable(0, surfaceFuture, releaseTask), executor);
        previewBuilderCreate.addSurface((SurfaceOutputImpl) this.service, RangeDefaults.DEFAULT, -1);
        // Any earlier holder is released before it is replaced, so at most one ReleaseHolder from
        // this instance stays live.
        ReleaseHolder previousHolder = (ReleaseHolder) this.callback;
        if (previousHolder != null) {
            previousHolder.release();
        }
        ReleaseHolder releaseHolder = new ReleaseHolder(new SurfaceCallback(this, 0));
        this.callback = releaseHolder;
        // The builder gets the same holder that callback keeps, so the next build releases exactly
        // this one.
        previewBuilderCreate.releaseHolder = releaseHolder;
        return previewBuilderCreate.build();
    }
    /**
     * Each call builds a new a11yViewModel from six providers plus a fresh LogHelper. listener
     * must be a SingletonProvider and the other five Providers, as passed to the seven-argument
     * constructor.
     */
    @Override
    public Object get() {
        // In this use the fields hold Providers, not the values of kinds 0 and 11. Each get() asks
        // every provider again, so the result is a new a11yViewModel every time.
        Context context = (Context) ((Provider) this.service).get();
        ApiConfig config = (ApiConfig) ((Provider) this.ocrEngine).get();
        DataStore dataStore = (DataStore) ((Provider) this.language).get();
        ResultStore resultStore = (ResultStore) ((SingletonProvider) this.listener).get();
        Executor executor = (Executor) ((Provider) this.lock).get();
        TaskSink taskSink = (TaskSink) ((Provider) this.callback).get();
        LogHelper logHelper = new LogHelper();
        return new a11yViewModel(context, config, dataStore, resultStore, executor, taskSink, logHelper);
    }
}
