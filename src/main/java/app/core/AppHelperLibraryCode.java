package app.core;

import app.task.TaskItem;
import app.task.TimeSource;

import app.camera.CameraImageProxy;
import app.camera.ImageHolder;
import app.camera.RgbFrame;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProcessingUtil;

import com.ixbebex.proto.UserExt;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import webpdrawable.ByteBufferHolder;
import webpdrawable.WebpDrawableState;

import mediasource.BufferDataSource;
import mediasource.InputSource;

import insets.InsetsListener;
import insets.PaddingState;

import install.InstallRequest;
import install.InstallState;

import bufferpool.ByteBufferPool;

import app.scheduler.SchedulerProvider;

import o0OO00O.OoooO00_2;
import o0OO00O.o0ooOoO_2;

import imagereader.LayoutResources;
import bytestring.BufferWriter;
import app.bytes.ByteString2;
import hex.HexUtils;

import app.ocr.util.OcrUtils;

import encoding.EncodeOptions;
import encoding.WebpEncoder;
import app.helper.WeakRef;
import fileio.WebpWriter;
import frames.FrameSink;
import signal.SignalSink;
import results.ResultListener;
import padding.PaddingListener;
import clock.Clock;

import builders.UserTier;

import capture.ImageRequest;

import app.engine.select.UserTask;

import app.async.ResultCallback;

/**
 * Shared implementation of many small callback and adapter interfaces; most methods cast their
 * Object arguments to a fixed type, so a wrong argument type fails with ClassCastException.
 *
 * Members of AppHelper as they stood there: library code that the shrinker merged into that class
 * (ML Kit's bundled-text helper, CameraX's postview conversion, Glide's WebP encoder, media data
 * sources, window-insets padding, the profile installer's diagnostics and install callbacks, Okio
 * byte-string helpers, Play services' signature check), with the interfaces they implemented.
 * Nothing in the app calls these members (BaseApplication only creates an AppHelper as the log
 * settings' default helper, which nothing reads), and they need the libraries' internal classes,
 * so this file is kept out of the build (build-excludes.txt, README).
 */
abstract class AppHelperLibraryCode implements TimeSource, SignalSink, ResultListener, WebpEncoder, InputSource, FrameSink, PaddingListener, Clock, InsetsListener, zbkf, app.callback4.ResultCallback, ResultCallback {

    @Override
    public void onResult(Object t1, Object t2, Object t3, Object t4) {
        // Each argument is null-checked before it is cast; the casts and the intValue call have no
        // other effect.
        o0OOO0O.OooO_2.OooO0o(t1, "t1");
        o0OOO0O.OooO_2.OooO0o(t2, "t2");
        o0OOO0O.OooO_2.OooO0o(t3, "t3");
        o0OOO0O.OooO_2.OooO0o(t4, "t4");
        ((Number) t4).intValue();
        UserExt userExt = (UserExt) t3;
        Boolean flag = (Boolean) t2;
        UserTier userTier = (UserTier) t1;
    }

    @Override
    public long now() {
        // Wall-clock milliseconds, which can jump when the system clock is changed, unlike
        // currentTimeMicros below.
        return System.currentTimeMillis();
    }

    // Rounds the length up to a multiple of 8 KiB, capped at 1 MiB
    public static ByteBufferPool createBufferPool(int length) {
        // Example: length 10000 gives 16384 and length 2000000 is capped at 1048576. A length near
        // Integer.MAX_VALUE overflows in the addition.
        return new ByteBufferPool(new BufferWriter(), Math.min(1048576, ((length + 8191) / 8192) * 8192));
    }

    /**
     * Expects an even number of hex digits and turns each pair into one byte, so "0aff" gives two
     * bytes. An odd length throws, and an empty string gives an empty result.
     */
    public static ByteString2 hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: " + str);
        }
        // Each byte takes two characters, so "0aff" gives length 2.
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < str.length() / 2; i++) {
            int offset = i * 2;
            // The high digit is shifted left by four and the low digit is added, then the sum is
            // masked to 0 to 255 before the cast to byte.
            bytes[i] = (byte) (((HexUtils.digitValue(str.charAt(offset)) << 4) + HexUtils.digitValue(str.charAt(offset + 1))) & 255);
        }
        return new ByteString2(bytes);
    }

    public static ByteString2 utf8Bytes(String str) {
        o0OOO0O.OooO_2.OooO0o0(str, "<this>");
        ByteString2 byteString = new ByteString2(str.getBytes(o0OOOO0.OooO0O0_2.OooO00o));
        // Keeps the source string with the bytes, so a later UTF-8 decode can reuse it.
        byteString.utf8 = str;
        return byteString;
    }

    public static ByteString2 bytesOf(byte... data) {
        o0OOO0O.OooO_2.OooO0o0(data, "data");
        // The caller's array is copied, so later changes to it do not reach the ByteString2.
        byte[] copy = Arrays.copyOf(data, data.length);
        o0OOO0O.OooO_2.OooO0Oo(copy, "copyOf(...)");
        return new ByteString2(copy);
    }

    public static void logEvent(String str) {
        // The task is handed to the scheduler, and this method returns without waiting for it to
        // run.
        SchedulerProvider.getInstance().submit(new UserTask(str, 1));
    }

    public static long currentTimeMicros() {
        // This value comes from the monotonic clock, so it suits intervals only and is not a
        // wall-clock time.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    /**
     * A null PackageInfo or null signatures gives false. The Play Store and Play services packages
     * may match any known signature only when they are system or updated-system apps; otherwise
     * they must match the first entry.
     */
    public static final boolean isGoogleSigned(PackageInfo packageInfo) {
        boolean matchAnySignature;
        // Only the Play Store and Play services packages get the system-flag check, and every
        // other package may match any known signature.
        if (packageInfo != null && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP: only system copies may match any known signature
            matchAnySignature = applicationInfo != null && (applicationInfo.flags & 0x81) != 0;
        } else {
            matchAnySignature = true;
        }
        // Both paths require a non-null signatures array, so findSignature always sees at least an
        // array here.
        return packageInfo != null && packageInfo.signatures != null
                && (matchAnySignature
                        ? findSignature(packageInfo, KnownSignatures.knownSignatures)
                        : findSignature(packageInfo, KnownSignatures.knownSignatures[0])) != null;
    }

    public static final FloatWindow findSignature(PackageInfo packageInfo, FloatWindow... candidates) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null) {
            // Zero signatures and more than one signature are both rejected here. A null array
            // also returns null, but without a log entry.
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            // Candidates are compared through FloatWindow.equals against a wrapper built from the
            // single signature's bytes.
            PackageSignature packageSignature = new PackageSignature(packageInfo.signatures[0].toByteArray());
            // The first matching candidate in argument order is returned.
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i].equals(packageSignature)) {
                    return candidates[i];
                }
            }
        }
        return null;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onResult(InstallState installState, InstallRequest installRequest) {
        // The request is completed for every state, and installState is not read.
        installRequest.complete();
    }

    public Object toBitmap(Object request) throws Exception {
        ImageRequest imageRequest = (ImageRequest) request;
        ImageHolder imageHolder = null;
        try {
            int format = imageRequest.format;
            Object image = imageRequest.image;
            int rotation = imageRequest.rotation;
            Bitmap bitmap;
            // 35 and 256 are the YUV_420_888 and JPEG ImageFormat codes. Any other format is
            // rejected below.
            if (format == 35) {
                CameraImageProxy cameraImageProxy = (CameraImageProxy) image;
                // The output size is swapped for rotations of 90 and 270 degrees
                boolean swapSides = rotation % 180 != 0;
                int width = swapSides ? cameraImageProxy.getHeight() : cameraImageProxy.getWidth();
                int height = swapSides ? cameraImageProxy.getWidth() : cameraImageProxy.getHeight();
                // The holder is sized to the rotated output. It is closed in finally, even when
                // the conversion fails.
                imageHolder = new ImageHolder(LayoutResources.createLayout(width, height, 1, 2));
                RgbFrame rgbFrame = ImageProcessingUtil.OooO0Oo(cameraImageProxy, imageHolder,
                        ByteBuffer.allocateDirect(cameraImageProxy.getWidth() * cameraImageProxy.getHeight() * 4), rotation, false);
                // The camera image is closed once conversion has run, before the null result is
                // checked.
                cameraImageProxy.close();
                if (rgbFrame == null) {
                    throw new ImageCaptureException("Can't covert YUV to RGB", null);
                }
                bitmap = OcrUtils.imageProxyToBitmap(rgbFrame);
                rgbFrame.close();
            } else {
                if (format != 256) {
                    throw new IllegalArgumentException("Invalid postview image format : " + imageRequest.format);
                }
                CameraImageProxy cameraImageProxy = (CameraImageProxy) image;
                Bitmap decoded = OcrUtils.imageProxyToBitmap(cameraImageProxy);
                cameraImageProxy.close();
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // JPEG data is decoded unrotated, so the rotation is applied here with filtering;
                // a rotation of 0 gives the same size.
                bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (UnsupportedOperationException e) {
            // Format 35 is named YUV, and any other format, including the rejected ones, is named
            // JPEG.
            throw new ImageCaptureException("Can't convert " + (imageRequest.format == 35 ? "YUV" : "JPEG") + " to bitmap", e);
        } finally {
            if (imageHolder != null) {
                imageHolder.close();
            }
        }
    }

    @Override
    public boolean isSupported(TaskItem taskItem) {
        // Always false, for every task item.
        return false;
    }

    @Override
    public void onStateChanged(TaskItem taskItem, boolean flag) {
    }

    @Override
    public Object zba(Object value) {
        return ((zboi) value).zbc();
    }

    @Override
    public o0ooOoO_2 onApplyWindowInsets(View v, o0ooOoO_2 insets, PaddingState initialPadding) {
        // The bottom inset is added to the padding saved when the listener was attached, not to
        // the view's current padding. This keeps repeated inset passes from adding up.
        initialPadding.bottom = insets.OooO00o() + initialPadding.bottom;
        WeakHashMap weakHashMap = OoooO00_2.OooO00o;
        // Value 1 is View.LAYOUT_DIRECTION_RTL. In RTL the right inset goes to the start side and
        // the left inset to the end side, because setPaddingRelative takes start and end values.
        boolean isRtl = v.getLayoutDirection() == 1;
        int left = insets.OooO0O0();
        int right = insets.OooO0OO();
        // Example: left inset 10 and right inset 20 in LTR add 10 to the start side and 20 to the
        // end side, and in RTL they add 20 to start and 10 to end.
        initialPadding.left += isRtl ? right : left;
        int previousRight = initialPadding.right;
        if (!isRtl) {
            // From here on, left holds the inset that goes to the end side.
            left = right;
        }
        initialPadding.right = previousRight + left;
        v.setPaddingRelative(initialPadding.left, initialPadding.top, initialPadding.right, initialPadding.bottom);
        return insets;
    }

    @Override
    public boolean writeWebp(Object resource, File file, EncodeOptions encodeOptions) {
        WebpDrawableState webpDrawableState = (WebpDrawableState) ((WeakRef) resource).get();
        try {
            // A read-only view of the stored bytes is written, so writing does not move the source
            // buffer's position.
            WebpWriter.write(((ByteBufferHolder) webpDrawableState.frame.buffer).data.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // Priority 5 is Log.WARN. A failure returns false either way, and logging only
            // controls the warning.
            if (!Log.isLoggable("WebpEncoder", 5)) {
                return false;
            }
            Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
            return false;
        }
    }

    @Override
    public int getCompressedFormat(EncodeOptions encodeOptions) {
        return 1;
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object buffer) throws IOException {
        // buffer must be a ByteBuffer, and any other type fails with ClassCastException.
        mediaExtractor.setDataSource(new BufferDataSource((ByteBuffer) buffer));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object buffer) {
        // The same cast as for the extractor, and no IOException is declared here.
        mediaMetadataRetriever.setDataSource(new BufferDataSource((ByteBuffer) buffer));
    }

    @Override
    public void onInstallResult(int code, Object data) {
        // Codes without a case, including 9, leave the message empty.
        String message = "";
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only these three codes carry a Throwable in data; other codes are not logged here.
        if (code == 6 || code == 7 || code == 8) {
            // For these codes data must be a Throwable or null, or the cast fails with
            // ClassCastException.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }
}
