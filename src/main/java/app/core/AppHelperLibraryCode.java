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
 * Members of AppHelper as they stood there: library internals the decompiler merged into that class
 * (Glide's buffer pool, WebP encoder and media data sources, CameraX's post-view bitmap step, the
 * Google signature check, Material's window-insets padding, the profile installer's result log and
 * task-item hooks). Nothing in the tree calls them, and they need those libraries' internal classes,
 * so this file is kept out of the build (build-excludes.txt, README).
 */
final class AppHelperLibraryCode {
    // Rounds the length up to a multiple of 8 KiB, capped at 1 MiB
    public static ByteBufferPool createBufferPool(int length) {
        // Example: length 10000 gives 16384 and length 2000000 is capped at 1048576. A length near
        // Integer.MAX_VALUE overflows in the addition.
        return new ByteBufferPool(new BufferWriter(), Math.min(1048576, ((length + 8191) / 8192) * 8192));
    }

    /**
     * A null PackageInfo or null signatures gives false. The Play Store and Play services packages
     * may match any known signature only when they are system or updated-system apps; otherwise
     * they must match the first entry.
     */
    public static final boolean isGoogleSigned(PackageInfo packageInfo) {
        boolean matchAnySignature;
        if (packageInfo != null && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP: only system copies may match any known signature
            matchAnySignature = applicationInfo != null && (applicationInfo.flags & 0x81) != 0;
        } else {
            matchAnySignature = true;
        }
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
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i].equals(packageSignature)) {
                    return candidates[i];
                }
            }
        }
        return null;
    }

    @Override
    public void onResult(InstallState installState, InstallRequest installRequest) {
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
            throw new ImageCaptureException("Can't convert " + (imageRequest.format == 35 ? "YUV" : "JPEG") + " to bitmap", e);
        } finally {
            if (imageHolder != null) {
                imageHolder.close();
            }
        }
    }

    @Override
    public boolean isSupported(TaskItem taskItem) {
        return false;
    }

    @Override
    public void onStateChanged(TaskItem taskItem, boolean flag) {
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
        initialPadding.left += isRtl ? right : left;
        int previousRight = initialPadding.right;
        if (!isRtl) {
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
        mediaExtractor.setDataSource(new BufferDataSource((ByteBuffer) buffer));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object buffer) {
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
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

}
