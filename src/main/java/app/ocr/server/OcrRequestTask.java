/*
 * Runs one server OCR pass on a background thread. It scales the bitmap under a remotely
 * configured pixel limit and encodes it as JPEG or WebP, as a remote flag selects. It builds an
 * OcrRequest protobuf, makes sure OcrServerNet holds a gRPC channel (with one reconnect attempt),
 * and sends the request asynchronously. The reply goes to OcrResponseHandler and any error goes to
 * OcrErrorHandler. An encoding failure is reported straight to the callback without any network
 * call. A FlowHolder created per run carries the chosen image format to both handlers.
 */
package app.ocr.server;

import app.database.dao.MmkvHolder;

import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import app.ocr3.LiteBuilderB;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import net.ixbebex.ocrserver.grpc.OcrRequest;

import app.capture.permission.BaseApplication;
import app.bubble.BubbleUtils;
import app.translate.AppConfig;
import app.translate.CallbackDispatcher;
import app.locale.AppUtils;
import app.layout.Orientation;
import app.activity.Logger;
import app.ocr3.ClientCallFactory;
import app.ocr3.ImageFormat;
import app.ocr3.LayoutType;
import kotlin.io.CloseableKt;


import io.grpc.CallOptions;

import io.reactivex.Observable;

import app.scheduler.SchedulerProvider;

import observers.CompositeObserver;

import app.rx.Schedulers;

import android.util.Pair;

import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;

import callbacks.OcrCallback;

import app.core.NtpObservable;

import app.util2.Validation;

import io.grpc.ManagedChannel;
import session.SessionTag;

public final class OcrRequestTask implements Runnable {
    public final Bitmap bitmap;
    public final String recordId;
    public final String srcLang;
    public final String targetLang;
    public final boolean showToast;
    public final OcrCallback callback;
    public final Orientation options;

    public OcrRequestTask(Bitmap bitmap, String str, String str2, String str3, Orientation orientation, OcrCallback callback, boolean z) {
        this.bitmap = bitmap;
        this.recordId = str;
        this.srcLang = str2;
        this.targetLang = str3;
        this.showToast = z;
        this.callback = callback;
        this.options = orientation;
    }

    @Override
    public final void run() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SessionTag client = OcrServerNet.client;
            BaseApplication application = BaseApplication.currentApp;
            Intrinsics.checkNotNull(application);
            // The threshold is a pixel limit read from remote config on every run; a bitmap whose
            // width and height are both within it is sent unscaled with factor 1.0.
            int i = application.getRemoteConfig().getInt(AppConfig.ocrVendorServerScaleDownThreshold);
            Bitmap bitmap = this.bitmap;
            Pair scaled;
            if (bitmap.getWidth() <= i && bitmap.getHeight() <= i) {
                scaled = new Pair(1.0F, bitmap);
            } else {
                // The factor is the limit divided by the longer side. A limit of 2000 on a
                // 4000x3000 bitmap gives 0.5 and a 2000x1500 result; on 3000x1000 it gives
                // 0.66667, so 2000x666 after the int casts truncate 2000.01 and 666.67.
                float max = (float) i / Math.max(bitmap.getWidth(), bitmap.getHeight());
                Locale locale = Locale.US;
                // Rounding to five decimals through a US-locale format keeps '.' as the separator
                // so parseFloat can read it back. The rounded value is both the one applied to the
                // bitmap and the one sent as scaleDown, so the two always match.
                float parseFloat = Float.parseFloat(String.format(locale, "%.5f", Arrays.copyOf(new Object[]{Float.valueOf(max)}, 1)));
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * parseFloat), (int) (bitmap.getHeight() * parseFloat), true);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                scaled = new Pair(parseFloat, createScaledBitmap);
            }
            float scaleDown = ((Number) scaled.first).floatValue();
            Bitmap scaledBitmap = (Bitmap) scaled.second;
            FlowHolder flowHolder = new FlowHolder();
            // This FlowHolder is handed to both handlers, so its imageFormat is what their logs
            // report; WebP is the starting value and the remote flag below decides the final one.
            ImageFormat webp = (ImageFormat) (flowHolder.imageFormat = ImageFormat.WEBP);
            BaseApplication application1 = BaseApplication.currentApp;
            Intrinsics.checkNotNull(application1);
            byte[] bytes;
            // A remote boolean picks JPEG at quality 75; otherwise the bitmap goes through the
            // WebP encoder.
            if (application1.getRemoteConfig().getBoolean(AppConfig.ocrRemoteUseJpegFormat)) {
                flowHolder.imageFormat = ImageFormat.JPEG;
                Intrinsics.checkNotNullParameter(scaledBitmap, "bitmap");
                // A recycled bitmap can't be compressed, so this branch yields an empty array and
                // the empty-bytes check below reports the failure.
                if (scaledBitmap.isRecycled()) {
                    Logger.log("BitmapUtils", "bitmap is recycled");
                    bytes = new byte[0];
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(4096);
                    try {
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                        bytes = stream.toByteArray();
                    } catch (Throwable e) {
                        // If compression throws, the stream is closed in finally with the
                        // throwable attached and the throwable leaves run; on success the stream
                        // is closed after its bytes are taken.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    Intrinsics.checkNotNull(bytes);
                }
                System.currentTimeMillis();
            } else {
                flowHolder.imageFormat = webp;
                bytes = AppUtils.encodeBitmapToWebp(scaledBitmap);
                System.currentTimeMillis();
            }
            // imgTime measures scaling plus encoding, counted from the task start.
            long imgTime = System.currentTimeMillis() - currentTimeMillis;
            // An empty byte array from either encoder path ends the task here: the failure is
            // logged with size and timing, shown as a toast and reported to the callback, and no
            // request is sent.
            if (bytes.length == 0) {
                Object obj = flowHolder.imageFormat;
                int width = scaledBitmap.getWidth();
                int height = scaledBitmap.getHeight();
                String str2 = "ocrByServer failed to convert to byteArray, recordId: " + this.recordId + ", srcLang: " + this.srcLang + ", targetLang: " + this.targetLang + ", imageFormat: " + obj + ", image: " + width + "x" + height + ", imgTime: " + imgTime;
                Logger.w("OcrServerNet", str2);
                ContextWrapper contextWrapper = BaseApplication.currentApp;
                Intrinsics.checkNotNull(contextWrapper);
                String string = contextWrapper.getBaseContext().getString(R.string.tips_ocr_error_msg, "failed to convert image");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BubbleUtils.showLongToast(string, this.showToast);
                this.callback.onResult(this.recordId, OcrEngineType.IxbebexWindowsEdition, Boolean.FALSE, null, null, null, scaledBitmap, 0);
                return;
            }
            // copyFrom copies the bytes into an immutable ByteString for the protobuf field.
            ByteString imageData = ByteString.copyFrom(bytes, 0, bytes.length);
            Object obj2 = flowHolder.imageFormat;
            int width2 = scaledBitmap.getWidth();
            int height2 = scaledBitmap.getHeight();
            int i2 = bytes.length;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ocrByServer, recordId: ");
            sb2.append(this.recordId);
            sb2.append(", srcLang: ");
            sb2.append(this.srcLang);
            sb2.append(", targetLang: ");
            sb2.append(this.targetLang);
            sb2.append(", imageFormat: ");
            sb2.append(obj2);
            sb2.append(", scaleDown:");
            sb2.append(scaleDown);
            sb2.append(", image: ");
            sb2.append(width2);
            sb2.append("x");
            sb2.append(height2);
            sb2.append(", imgTime: ");
            sb2.append(imgTime);
            sb2.append(", opt: ");
            sb2.append(this.options);
            sb2.append(", manualMerge: false, origSize: ");
            sb2.append(i2);
            String obj3 = sb2.toString();
            Logger.d("OcrServerNet", obj3);
            // Network time is measured from this point, after encoding, and reaches
            // OcrResponseHandler separately from the task start time.
            long requestStartTime = System.currentTimeMillis();
            // Every field write is preceded by ensureMutable on the builder. Manual line merging
            // is always turned off, and the layout enum is looked up from the Orientation's int
            // value.
            LiteBuilderB newBuilder = OcrRequest.newBuilder();
            newBuilder.ensureMutable();
            OcrRequest.applyRequestId((OcrRequest) newBuilder.instance, this.recordId);
            newBuilder.ensureMutable();
            OcrRequest.disableManualMergeLine((OcrRequest) newBuilder.instance);
            newBuilder.ensureMutable();
            OcrRequest.applySourceLang((OcrRequest) newBuilder.instance, this.srcLang);
            newBuilder.ensureMutable();
            OcrRequest.applyTargetLang((OcrRequest) newBuilder.instance, this.targetLang);
            LayoutType forNumber = LayoutType.forNumber(this.options.value);
            newBuilder.ensureMutable();
            OcrRequest.applyComicOptimization((OcrRequest) newBuilder.instance, forNumber);
            newBuilder.ensureMutable();
            OcrRequest.applyImageData((OcrRequest) newBuilder.instance, imageData);
            newBuilder.ensureMutable();
            OcrRequest.applyScaleDown((OcrRequest) newBuilder.instance, scaleDown);
            ImageFormat imageFormat = (ImageFormat) flowHolder.imageFormat;
            newBuilder.ensureMutable();
            OcrRequest.applyImageFormat((OcrRequest) newBuilder.instance, imageFormat);
            OcrRequest request = (OcrRequest) newBuilder.build();
            // The first ensureConnected may leave OcrServerNet.session null. In that case only the
            // thread that wins requestLock through tryLock rebuilds the connection, while the
            // others fall through without waiting.
            OcrServerNet.ensureConnected();
            if (OcrServerNet.session == null) {
                ReentrantLock reentrantLock = OcrServerNet.requestLock;
                if (reentrantLock.tryLock()) {
                    try {
                        Logger.d("OcrServerNet", "reConnect");
                        ReentrantLock reentrantLock2 = OcrServerNet.connectLock;
                        // connectLock is also taken with tryLock; if another holder has it, the
                        // shutdown step is skipped, but client is still cleared and
                        // ensureConnected retried.
                        if (reentrantLock2.tryLock()) {
                            try {
                                ManagedChannel session = OcrServerNet.session;
                                // A session that has appeared meanwhile and is still open is shut
                                // down and cleared before the reconnect attempt.
                                if (session != null && !session.isShutdown()) {
                                    ManagedChannel session2 = OcrServerNet.session;
                                    Intrinsics.checkNotNull(session2);
                                    session2.shutdown();
                                    OcrServerNet.session = null;
                                }
                            } finally {
                                reentrantLock2.unlock();
                            }
                        }
                        OcrServerNet.client = null;
                        OcrServerNet.ensureConnected();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
            }
            OcrServerNet.ensureConnected();
            Observable observable;
            // If there is still no session after the retry, an error observable replaces the call,
            // so the failure still reaches OcrErrorHandler through the same subscription.
            if (OcrServerNet.session == null) {
                Logger.w("OcrServerNet", "getChannel is null");
                observable = Observable.error(new Exception("Failed to connect to Ocr Server"));
            } else {
                OcrServerNet.ensureConnected();
                ManagedChannel session = OcrServerNet.session;
                CallOptions callOptions = CallOptions.DEFAULT;
                // The request is issued through a ClientCallFactory over the current channel with
                // default call options.
                ClientCallFactory clientCallFactory = new ClientCallFactory(session, callOptions);
                OcrRequestFunction requestFunction = new OcrRequestFunction(request, 0);
                observable = MmkvHolder.request(null, clientCallFactory, requestFunction);
            }
            // The call is subscribed on the IO scheduler, and both handlers are observed on the
            // main thread.
            Observable observeOn = observable.subscribeOn(Schedulers.IO).observeOn(SchedulerProvider.mainThread());
            // Both handlers get the scaled bitmap rather than the original, so the callback
            // receives the image that was actually encoded and sent; they also share the task
            // start time and the FlowHolder.
            OcrResponseHandler ocrResponseHandler = new OcrResponseHandler(this.recordId, currentTimeMillis, requestStartTime, this.srcLang, this.targetLang, flowHolder, scaleDown, scaledBitmap, this.callback, this.showToast);
            CallbackDispatcher onNext = new CallbackDispatcher(ocrResponseHandler, 19);
            OcrErrorHandler ocrErrorHandler = new OcrErrorHandler(this.recordId, currentTimeMillis, flowHolder, this.showToast, this.callback, scaledBitmap);
            CallbackDispatcher onError = new CallbackDispatcher(ocrErrorHandler, 20);
            observeOn.subscribe(new CompositeObserver(onNext, onError, Validation.singleScheduler));
        } catch (Throwable thrown) {
            // Any throwable from the steps above, checked or not, leaves run unchanged through
            // this rethrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
