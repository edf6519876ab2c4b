/*
 * Sends one bitmap to a remote OCR server. It compresses the image to JPEG or WEBP, encodes the
 * bytes with the server's security key through the native library, and packs them with the record
 * id, languages and comic option into an OcrRequest. The request then goes over the OcrPartnerNet
 * channel with retries. Failures before the network step post an OcrRunnable with code 1, 2 or 3
 * to the main looper and stop. Otherwise RemoteOcrCallback or OcrErrorHandler handles the outcome
 * on the main thread, and both share the FlowHolder that records the chosen format.
 */
package app.ocr;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.capture.permission.BaseApplication;
import app.layout.Orientation;
import app.locale.AppUtils;
import app.translate.AppConfig;
import app.translate.CallbackDispatcher;
import mlkit.core.NoOpCallback;
import runtime.FlowHolder;
import ocr.grpc.OcrStubFactory;
import ocr.grpc.ComicOptimization;
import app.ocr3.ImageFormat;
import io.grpc.CallOptions;
import io.reactivex.Observable;
import app.scheduler.SchedulerProvider;
import observers.CompositeObserver;
import app.rx.Schedulers;
import app.core.NtpObservable;
import io.grpc.Channel;
import callbacks.OcrCallback;
import api.grpc.dispatch.RpcInvoker;
import retry.RetryCall;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import ocr.grpc.OcrRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import net.ixbebex.ocrapi.grpc.ServerInfoResponse;

/**
 * Background task for invoking remote OCR.
 * <p>
 * Encodes and encrypts the image, builds the request and subscribes
 * RemoteOcrCallback and OcrErrorHandler to the remote call.
 */
public final class OcrRemoteTask implements Runnable {
    private static final String LOG_SOURCE = "OcrPartnerNet";

    public final ServerInfoResponse response;
    public final String srcLang;
    public final boolean showErrorToast;
    public final Bitmap bitmap;
    public final String recordId;
    public final String targetLang;
    public final OcrServerItem serverItem;
    public final Orientation options;
    public final OcrCallback callback;

    public OcrRemoteTask(Bitmap bitmap, ServerInfoResponse response, String recordId, String srcLang, String targetLang, boolean showErrorToast, OcrServerItem serverItem, Orientation options, OcrCallback callback) {
        this.bitmap = bitmap;
        this.response = response;
        this.recordId = recordId;
        this.srcLang = srcLang;
        this.targetLang = targetLang;
        this.showErrorToast = showErrorToast;
        this.serverItem = serverItem;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A recycled bitmap cannot be compressed, so the task gives up at once, handing code 1,
        // the bitmap, record id and callback to an OcrRunnable on the main looper.
        if (bitmap.isRecycled()) {
            Logger.warn(LOG_SOURCE, "bitmap is recycled");
            new Handler(Looper.getMainLooper()).post(new OcrRunnable(1, bitmap, recordId, callback));
            return;
        }
        byte[] encodedImageArray;
        long startTime = System.currentTimeMillis();
        // WEBP is the default. The same holder is later given to both result handlers, so whatever
        // format is chosen below is what they log.
        FlowHolder format = new FlowHolder();
        format.imageFormat = ImageFormat.WEBP;
        // JPEG is only sent to servers newer than this version number
        boolean serverSupportsJpeg = false;
        // A null response counts as no JPEG support, so WEBP is used.
        if (response != null && response.getServerVersionNumber() > 933231821) {
            serverSupportsJpeg = true;
        }
        if (serverSupportsJpeg) {
            // JPEG needs both conditions: a server version above the threshold and this
            // remote-config flag set. For example, a new enough server with the flag false still
            // gets WEBP.
            Boolean ocrRemoteUseJpegFormat = BaseApplication.currentApp.getRemoteConfig().getBoolean(AppConfig.ocrRemoteUseJpegFormat);
            if (ocrRemoteUseJpegFormat) {
                format.imageFormat = ImageFormat.JPEG;
                // The bitmap is checked again here; a recycled one yields an empty array, which
                // the length check below turns into failure code 2.
                if (bitmap.isRecycled()) {
                    Logger.warn("BitmapUtils", "bitmap is recycled");
                    encodedImageArray = new byte[0];
                } else {
                    try (ByteArrayOutputStream stream = new ByteArrayOutputStream(4096)) {
                        // Quality 75; the 4096-byte initial buffer grows as needed.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                        encodedImageArray = stream.toByteArray();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            } else {
                format.imageFormat = ImageFormat.WEBP;
                encodedImageArray = AppUtils.encodeBitmapToWebp(bitmap);
            }
        } else {
            format.imageFormat = ImageFormat.WEBP;
            encodedImageArray = AppUtils.encodeBitmapToWebp(bitmap);
        }
        // imgTime measures only the compression step, not the encoding or the network call.
        long imgTime = System.currentTimeMillis() - startTime;

        // An empty image array from either format path shows a "failed to convert image" toast and
        // posts code 2 without contacting the server.
        if (encodedImageArray.length == 0) {
            ImageFormat imageFormat = (ImageFormat) format.imageFormat;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Logger.debug(LOG_SOURCE,
                    "ocrByRemoteWindows failed to convert to byteArray, recordId: " + recordId + ", srcLang: " + srcLang + ", targetLang: " + targetLang + ", imageFormat: " + imageFormat + ", image: " + width + "x" + height + ", imgTime: " + imgTime);
            String string = BaseApplication.currentApp.getBaseContext().getString(R.string.tips_ocr_error_msg, "failed to convert image");
            BubbleUtils.showLongToast(string, showErrorToast);
            new Handler(Looper.getMainLooper()).post(new OcrRunnable(2, bitmap, recordId, callback));
            return;
        }

        long encodeStart = System.currentTimeMillis();
        NativeLib lib = NativeLib.INSTANCE;
        // The server's security key is turned into UTF-8 bytes and passed with the compressed
        // image to its_encode.
        String secretKey = serverItem.getSecurityKey();
        byte[] secretKeyArray = secretKey.getBytes(StandardCharsets.UTF_8);
        byte[] encodeArray = lib.its_encode(encodedImageArray, secretKeyArray);
        long encodeTime = System.currentTimeMillis() - encodeStart;

        // A null or empty result from the native encoder shows a "failed to encode" toast and
        // posts code 3.
        if (encodeArray == null || encodeArray.length == 0) {
            ImageFormat imageFormat = (ImageFormat) format.imageFormat;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Logger.debug(LOG_SOURCE, "ocrByRemoteWindows failed to encode, recordId: " + recordId + ", srcLang: " + srcLang + ", targetLang: " + targetLang + ", imageFormat: " + imageFormat + ", image: " + width + "x" + height + ", imgTime: " + imgTime + ", encodeTime: " + encodeTime);
            String string2 = BaseApplication.currentApp.getBaseContext().getString(R.string.tips_ocr_error_msg, "failed to encode");
            BubbleUtils.showLongToast(string2, showErrorToast);
            new Handler(Looper.getMainLooper()).post(new OcrRunnable(3, bitmap, recordId, callback));
            return;
        }

        long protoStartTime = System.currentTimeMillis();
        // ByteString.copyFrom copies the whole encoded array, so protoTime measures that copy.
        ByteString encodedImageData = ByteString.copyFrom(encodeArray, 0, encodeArray.length);
        long protoTime = System.currentTimeMillis() - protoStartTime;

        ImageFormat imageFormat2 = (ImageFormat) format.imageFormat;
        int width2 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        // Both sizes are logged so the compressed size and the encoded size can be compared for
        // each record.
        Logger.info(LOG_SOURCE,
                "ocrByRemoteWindows, recordId: " + recordId + ", srcLang: " + srcLang + ", targetLang: " + targetLang + ", imageFormat: " + imageFormat2 + ", image: " + width2 + "x" + height2 + ", imgTime: " + imgTime + ", encodeTime: " + encodeTime + ", protoTime: " + protoTime + ", opt: " + options + ", manualMerge: false, origSize: " + encodedImageArray.length + ", encodedSize:" + encodeArray.length + ", encodedByteString: " + encodedImageData.size());

        long requestStart = System.currentTimeMillis();
        OcrRequestBuilder requestBuilder = OcrRequest.newBuilder();
        // Each write goes directly into the builder's instance, so ensureMutable is called before
        // every setter to make sure that instance can be changed.
        requestBuilder.ensureMutable();
        OcrRequest.applyRequestId((OcrRequest) requestBuilder.instance, recordId);
        requestBuilder.ensureMutable();
        // Manual line merging is always turned off for this request, matching the "manualMerge:
        // false" in the log above.
        OcrRequest.disableManualMergeLine((OcrRequest) requestBuilder.instance);
        requestBuilder.ensureMutable();
        OcrRequest.applySourceLang((OcrRequest) requestBuilder.instance, srcLang);
        requestBuilder.ensureMutable();
        OcrRequest.applyTargetLang((OcrRequest) requestBuilder.instance, targetLang);
        // forNumber returns null for a number with no enum constant; in that case NO is sent, so
        // an unmapped options.value means no comic optimization.
        ComicOptimization comicOptimization = ComicOptimization.forNumber(options.value);
        requestBuilder.ensureMutable();
        OcrRequest.applyComicOptimization((OcrRequest) requestBuilder.instance, comicOptimization == null ? ComicOptimization.NO : comicOptimization);
        requestBuilder.ensureMutable();
        OcrRequest.applyImageData((OcrRequest) requestBuilder.instance, encodedImageData);
        requestBuilder.ensureMutable();
        OcrRequest.applyImageFormat((OcrRequest) requestBuilder.instance, (ImageFormat) format.imageFormat);
        OcrRequest request = (OcrRequest) requestBuilder.build();

        // The channel is checked, rebuilt once if missing, then checked again. If it is still
        // null, the error observable below goes to OcrErrorHandler, which shows the toast and
        // reports an empty result.
        OcrPartnerNet.ensureConnected();
        if (OcrPartnerNet.channel == null) {
            OcrPartnerNet.reconnect();
        }
        OcrPartnerNet.ensureConnected();
        Observable webCallFlow;
        if (OcrPartnerNet.channel == null) {
            Logger.debug(LOG_SOURCE, "getChannel is null");
            webCallFlow = Observable.error(new Exception("Failed to connect to Ocr Windows"));
        } else {
            OcrPartnerNet.ensureConnected();
            Channel channel = OcrPartnerNet.channel;
            CallOptions callOptions = CallOptions.DEFAULT;
            OcrStubFactory caller = new OcrStubFactory(channel, callOptions);
            RpcInvoker requestCall = new RpcInvoker(request, 28);
            // call with a timeout of 10 and 2 attempts
            RetryCall retryCall = new RetryCall(requestCall, caller, 10L, 2);
            webCallFlow = new NtpObservable(retryCall, 0);
        }

        // The call runs on the IO scheduler while both handlers run on the main thread, where the
        // toasts and callback are delivered.
        Observable observable = webCallFlow.subscribeOn(Schedulers.IO)
                .observeOn(SchedulerProvider.mainThread());
        // Both startTime and requestStart are passed, so the handler gets the overall start as
        // well as the moment request building began.
        RemoteOcrCallback successHandler = new RemoteOcrCallback(recordId, startTime, requestStart, srcLang, targetLang, format, bitmap, callback, serverItem, showErrorToast);
        CallbackDispatcher onSuccess = new CallbackDispatcher(successHandler, 17);
        OcrErrorHandler errorHandler = new OcrErrorHandler(recordId, startTime, format, serverItem, showErrorToast, callback, bitmap);
        CallbackDispatcher onError = new CallbackDispatcher(errorHandler, 18);
        // The completion handler does nothing; only the success and error handlers act on the
        // outcome.
        observable.subscribe(new CompositeObserver(onSuccess, onError, NoOpCallback.INSTANCE));
    }
}
