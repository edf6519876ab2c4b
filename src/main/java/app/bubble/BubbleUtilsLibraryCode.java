package app.bubble;

import app.ui.popup.TextLayoutSource;

import app.callback.EmptyStateCallback;
import app.callback.CompositeStateCallback;

import app.camera.CameraState;

import app.model.HeaderBuilder;
import app.model.OutputSurface;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraDevice;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Rational;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.OoooOoo_2;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpb;
import com.koushikdutta.async.http.BodyDecoderException;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

import app.network.ConnectionListenerAdapter;

import app.install.ByteBufferQueue;
import app.install.FilteredSource;
import app.install.InstallRequest;
import app.install.InstallState;
import app.install.ResponseHeaders;

import app.emitter.Emitters;

import app.decoder.ChunkedBody;
import app.decoder.ContentLengthBody;
import app.decoder.GzipBody;
import app.decoder.InflaterBody;

import app.view.ViewCompat;
import app.view.ViewElevation;

import checks.Checks;
import app.runtime.KClassRef;
import app.runtime.KClasses;

import app.pipeline.Upstream;
import app.pipelineimpl.UpstreamAdapter;
import app.tasks.TaggedTask;
import app.dispatch.TaggedDispatch;

import app.util3.BaseDataBinderMapper;
import app.common.MathUtil;
import app.textops.TextOps;

import app.corner.CornerStyle;
import app.shape.CutCorner;
import app.shape.ElevatedShapeDrawable;
import app.shape.RoundCorner;
import app.shape.ShapeState;
import app.elevation.ElevationOverlay;

import org.opencv.core.CvType;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Scalar;
import org.opencv.core.Size;

import tuples.ValuePair;
import app.collections.ArrayUtil;
import app.collections.Sorting;
import app.lambda.TaggedComparator;
import app.screen.ScreenOffsets;
import app.activity.Logger;
import app.device.DeviceInfo;
import app.lists.Lists;

import app.viewmodel.SharedViewModel;
import app.viewmodel.ViewModelFactories;
import app.factory.ModelFactory;
import app.extras.Extras;
import app.provider.ModelProvider;

import app.compat.BundleApi34;
import app.jvm.JvmClasses;
import app.cache.CacheEntry;
import app.cache.CacheRegistry;

import app.textcompat.TextApi28;
import app.precomputed.TextParams;
import app.http.HeaderRules;
import app.helper.CommonUtils;
import androidx.core.graphics.PathParser;
import app.capture.permission.BaseApplication;
import app.selection.ActionModeCallbackWrapper;

import app.api.ApiClient;
import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.apiconfig.ClientSettings;
import app.client.ConnectionListener;

import app.autoscope.LifecycleScopeHolder;
import app.lifecycle.LifecycleBinding;
import app.scope.ScopeBinder;
import com.uber.autodispose.ScopeProvider;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Library code the shrinker had merged into BubbleUtils (CameraX viewport, OkHttp headers, AndroidAsync body
 * decoders, lifecycle ViewModel lookup, Bundle compat, TextView compat, Material elevation, Play services client
 * builder); nothing in the app calls it. Moved here unchanged; stays out of the build.
 */
public abstract class BubbleUtilsLibraryCode {
    /**
     * Returns one crop rect per CameraState key, in that surface's own pixel coordinates. A sensor
     * rect with zero width or height is rejected before any matrix is built.
     */
    public static HashMap computeViewportCropRects(
        Rect sensorRect,
        boolean mirrored,
        Rational aspectRatio,
        int rotationDegrees,
        int scaleType,
        int layoutDirection,
        HashMap surfaces) {
        int width = sensorRect.width();
        BaseDataBinderMapper.checkArgument(width > 0 && sensorRect.height() > 0,
                "Cannot compute viewport crop rects zero sized sensor rect.");
        RectF sensorRectF = new RectF(sensorRect);
        HashMap surfaceMatrices = new HashMap<>();
        RectF viewportRect = new RectF(sensorRect);
        // Each surface gets a matrix from its own pixel space into sensor space, centred and
        // aspect-preserving. The viewport shrinks to the area every surface can show.
        for (Map.Entry entry : (Set<Map.Entry>) surfaces.entrySet()) {
            Matrix matrix = new Matrix();
            RectF surfaceRect = new RectF(0.0F, 0.0F, ((OutputSurface) entry.getValue()).size.getWidth(),
                    ((OutputSurface) entry.getValue()).size.getHeight());
            matrix.setRectToRect(surfaceRect, sensorRectF, Matrix.ScaleToFit.CENTER);
            surfaceMatrices.put((CameraState) entry.getKey(), matrix);
            RectF mappedRect = new RectF();
            matrix.mapRect(mappedRect, surfaceRect);
            // RectF.intersect leaves viewportRect unchanged when the two rects do not overlap.
            // Each mapped rect is centred inside the sensor rect, so in practice they always
            // overlap.
            viewportRect.intersect(mappedRect);
        }
        // The aspect ratio is turned by rotationDegrees first, so the fitted shape matches the
        // sensor orientation rather than the display orientation.
        Rational rotatedRatio = MathUtil.rotateRational(rotationDegrees, aspectRatio);
        // scale type 3 keeps the intersected area as it is
        if (scaleType != 3) {
            Matrix matrix = new Matrix();
            // Only the proportion of this rect matters. The numerator becomes its width and the
            // denominator its height before it is scaled into the viewport.
            RectF ratioRect = new RectF(0.0F, 0.0F, rotatedRatio.getNumerator(), rotatedRatio.getDenominator());
            // Scale types 0, 1 and 2 pin the fitted rect to the start, centre and end of the
            // viewport. Any value other than 0 to 3 throws.
            if (scaleType != 0) {
                if (scaleType != 1) {
                    if (scaleType != 2) {
                        throw new IllegalStateException("Unexpected scale type: " + scaleType);
                    }
                    matrix.setRectToRect(ratioRect, viewportRect, Matrix.ScaleToFit.END);
                } else {
                    matrix.setRectToRect(ratioRect, viewportRect, Matrix.ScaleToFit.CENTER);
                }
            } else {
                matrix.setRectToRect(ratioRect, viewportRect, Matrix.ScaleToFit.START);
            }
            RectF fittedRect = new RectF();
            matrix.mapRect(fittedRect, ratioRect);
            // The flip flag combines the mirror setting with a right-to-left layout (direction 1);
            // both together cancel out. Each rotation/flip pair below selects one of four
            // reflections of the fitted rect about the viewport centre.
            boolean flipped = mirrored ^ layoutDirection == 1;
            if ((rotationDegrees == 0 && !flipped) || (rotationDegrees == 90 && flipped)) {
                viewportRect = fittedRect;
            } else if ((rotationDegrees == 0 && flipped) || (rotationDegrees == 270 && !flipped)) {
                // Mirror horizontally about the viewport centre: x becomes 2*cx - x. With cx = 50
                // and fitted left 10, right 40, the result spans 60..90.
                float centerX = viewportRect.centerX();
                float doubleCenterX = centerX + centerX;
                viewportRect = new RectF(doubleCenterX - fittedRect.right, fittedRect.top,
                        doubleCenterX - fittedRect.left, fittedRect.bottom);
            } else if ((rotationDegrees == 90 && !flipped) || (rotationDegrees == 180 && flipped)) {
                // Mirror vertically about the viewport centre: y becomes 2*cy - y. With cy = 50
                // and fitted top 10, bottom 40, the result spans 60..90.
                float centerY = viewportRect.centerY();
                float doubleCenterY = centerY + centerY;
                viewportRect = new RectF(fittedRect.left, doubleCenterY - fittedRect.bottom, fittedRect.right,
                        doubleCenterY - fittedRect.top);
            } else if ((rotationDegrees == 180 && !flipped) || (rotationDegrees == 270 && flipped)) {
                // This case mirrors both vertically and horizontally, which equals a 180-degree
                // turn about the viewport centre.
                float centerY = viewportRect.centerY();
                float doubleCenterY = centerY + centerY;
                RectF verticalFlip = new RectF(fittedRect.left, doubleCenterY - fittedRect.bottom, fittedRect.right,
                        doubleCenterY - fittedRect.top);
                float centerX = viewportRect.centerX();
                float doubleCenterX = centerX + centerX;
                viewportRect = new RectF(doubleCenterX - verticalFlip.right, verticalFlip.top,
                        doubleCenterX - verticalFlip.left, verticalFlip.bottom);
            } else {
                // Only 0, 90, 180 and 270 degrees are accepted. Any other rotation ends here even
                // when the scale type would fit.
                throw new IllegalArgumentException("Invalid argument: mirrored " + flipped + " rotation " + rotationDegrees);
            }
        }
        HashMap cropRects = new HashMap<>();
        // One scratch rect is reused for every surface. mapRect overwrites it each time, and round
        // writes into a fresh Rect, so no value carries over between entries.
        RectF mappedRect = new RectF();
        Matrix inverse = new Matrix();
        // Each crop rect is the final viewport mapped back through the inverse of that surface's
        // matrix, then rounded to whole pixels. The result keeps the same keys as the input map.
        for (Map.Entry entry : (Set<Map.Entry>) surfaceMatrices.entrySet()) {
            ((Matrix) entry.getValue()).invert(inverse);
            inverse.mapRect(mappedRect, viewportRect);
            Rect cropRect = new Rect();
            // Each edge is rounded to the nearest whole pixel on its own, so the crop can be one
            // pixel wider or narrower than the exact float width.
            mappedRect.round(cropRect);
            cropRects.put((CameraState) entry.getKey(), cropRect);
        }
        return cropRects;
    }

    /**
     * Names and values are stored interleaved in one list, name first. The value is trimmed but
     * the name is not.
     */
    public static final void addHeader(@NonNull HeaderBuilder builder, @NonNull String name, @NonNull String value) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(value, "value");
        ArrayList list = builder.namesAndValues;
        list.add(name);
        list.add(TextOps.trim(value).toString());
    }

    /**
     * Family 1 gives cut corners. Every other value, including unknown ones, falls back to rounded
     * corners.
     */
    public static CornerStyle createRoundingStrategy(int cornerFamily) {
        CornerStyle style;
        switch (cornerFamily) {
            case 1:
                style = new CutCorner();
                break;
            default:
                style = new RoundCorner();
        }
        return style;
    }

    /**
     * Builds a chain of body decoders. Each new stage takes the previous one as its source. With
     * no framing header and no Content-Encoding, the request itself is returned.
     */
    @NonNull
    public static InstallState openResponseBody(@NonNull InstallRequest request, @NonNull ResponseHeaders headers) {
        // A header that is absent or not a number leaves the length at -1, which means unknown. A
        // parsed negative other than -1 (for example "-5") reaches the error branch below.
        long contentLength = -1;
        try {
            String clHeader = headers.get("Content-Length");
            if (clHeader != null) {
                contentLength = Long.parseLong(clHeader);
            }
        }
        catch (NumberFormatException e) {
            contentLength = -1;
        }

        boolean isChunkedTransfer = false;
        // Chunked transfer is only honoured when no usable Content-Length was given. A valid
        // length takes precedence.
        if (-1 == contentLength) {
            String tencHeader = headers.get("Transfer-Encoding");
            if ("chunked".equalsIgnoreCase(tencHeader)) {
                isChunkedTransfer = true;
            }
        }

        // The chain starts at the raw request. The transfer stage, if any, wraps it first, and the
        // content decoder wraps that.
        InstallState currentBody = request;
        if (isChunkedTransfer) {
            ChunkedBody chunkedBody = new ChunkedBody();
            // A chunked decoder starts with no chunk read and an empty pending queue, so the first
            // bytes it sees are parsed as a chunk header.
            chunkedBody.chunkLength = 0;
            chunkedBody.chunkPosition = 0;
            chunkedBody.state = 1;
            chunkedBody.pending = new ByteBufferQueue();
            chunkedBody.setSource(currentBody);
            currentBody = chunkedBody;
        } else if (-1 != contentLength) {
            if (contentLength < 0) {
                FilteredSource errorBody = Emitters.finished(request.getServer(), new BodyDecoderException("not using chunked encoding, and no content-length found."));
                errorBody.setSource(request);
                return errorBody;
            } else if (contentLength == 0) {
                FilteredSource emptyBody = Emitters.finished(request.getServer(), null);
                emptyBody.setSource(request);
                return emptyBody;
            } else {
                ContentLengthBody contentBody = new ContentLengthBody();
                contentBody.buffer = new ByteBufferQueue();
                contentBody.remaining = contentLength;
                contentBody.setSource(currentBody);
                currentBody = contentBody;
            }
        }

        // Content decoding wraps the transfer decoder, so gzip or deflate sees the de-chunked or
        // length-limited bytes. Reversing this order would feed framing bytes to the inflater.
        String encodingHeader = headers.get("Content-Encoding");
        // Content-Encoding is matched case-sensitively here, unlike "chunked" above. "GZIP" or
        // "Deflate" passes the bytes through undecoded.
        if ("gzip".equals(encodingHeader)) {
            CRC32 crci = new CRC32();
            // Gzip uses a raw inflater ("nowrap") because the gzip header and CRC are handled
            // separately. Deflate uses the zlib-wrapped default.
            GzipBody gzipBody = new GzipBody(new Inflater(true));
            // The decoder starts in header mode, so the gzip header is consumed before any bytes
            // reach the raw inflater.
            gzipBody.readingHeader = true;
            gzipBody.crc = crci;
            gzipBody.setSource(currentBody);
            currentBody = gzipBody;
        } else {
            if ("deflate".equals(encodingHeader)) {
                InflaterBody decompressedBody = new InflaterBody(new Inflater());
                decompressedBody.setSource(currentBody);
                currentBody = decompressedBody;
            }
        }

        return currentBody;
    }

    /**
     * Looks up SharedViewModel in the given store with the default factory and no extras. The key
     * is built the same way on every call, so repeated calls with one store ask the provider for
     * the same entry.
     */
    @NonNull
    public static SharedViewModel showViewModel(OoooOoo_2 store) {
        ModelFactory factory = ViewModelFactories.DEFAULT;
        Extras extras = Extras.EMPTY;

        Checks.checkParameter(factory, "factory");
        Checks.checkParameter(extras, "extras");

        ModelProvider provide = new ModelProvider(store, factory, extras);
        KClassRef modelClass = KClasses.of(SharedViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // A class with no qualified name cannot form a stable key, so it is refused rather than
        // stored under a partial key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (SharedViewModel) provide.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
    }

    @NonNull
    public static final ArrayList getParcelableArrayListCompat(@NonNull Bundle bundle, @NonNull String name) {
        Checks.checkParameter(name, "key");
        ArrayList list = null;
        Class itemClass = JvmClasses.javaClassOf(KClasses.of(Bundle.class));
        if (Build.VERSION.SDK_INT >= 34) {
            list = BundleApi34.getParcelableArrayList(bundle, name, itemClass);
        } else {
            list = bundle.getParcelableArrayList(name);
        }
        if (list == null) {
            BundleErrors.missingKey(name);
            throw null;
        } else {
            return list;
        }
    }

    public static final int getRequiredInt(@NonNull Bundle bundleInt, String name) {
        // A missing key returns the default, so one read cannot tell a stored MIN_VALUE from
        // absence. The second read with MAX_VALUE as default does. A stored MIN_VALUE comes back
        // unchanged on both reads and is returned.
        int value = bundleInt.getInt(name, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE && bundleInt.getInt(name, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            BundleErrors.missingKey(name);
            throw null;
        } else {
            return value;
        }
    }

    /**
     * True only when the key is present and mapped to null. An absent key gives false, so this
     * tells an explicit null from a missing entry.
     */
    public static final boolean hasNullValue(@NonNull Bundle bundle, @NonNull String name) {
        Checks.checkParameter(name, "key");
        return bundle.containsKey(name) && bundle.get(name) == null;
    }

    // 检查名称是否非空且只包含合法字符
    public static final void checkHeaderName(@NonNull String name) {
        Checks.checkParameter(name, "name");
        // An empty name would pass the character loop untouched, so it is rejected here.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int inLength = name.length();
        for (int k = 0; k < inLength; ++k) {
            char c = name.charAt(k);
            // Only visible ASCII from '!' to '~' is allowed, so space, control and non-ASCII
            // characters are rejected. The hex code is padded to two digits, so tab prints as 09.
            if ('!' <= c && c < '\u007f') {
                continue;
            }

            // 抛出异常
            StringBuilder builder = new StringBuilder("Unexpected char 0x");
            kotlin.text.CharsKt.checkRadix(16);
            String hex = Integer.toString(c, 16);
            Checks.checkExpression(hex, "toString(...)");
            if (hex.length() < 2) hex = "0" + hex;
            // The reported position is the zero-based index of the first bad character. Later bad
            // characters are not reported.
            throw new IllegalArgumentException(builder.append(hex).append(" at ").append(k).append(" in header name: ").append(name).toString().toString());
        }
    }

    /**
     * Checks every character and throws on the first bad one. An empty value passes.
     */
    public static final void checkHeaderValue(@NonNull String value, @NonNull String name) {
        Checks.checkParameter(value, "value");
        Checks.checkParameter(name, "name");
        int l = value.length();
        for (int k = 0; k < l; ++k) {
            char c = value.charAt(k);
            // Values allow tab and the range ' '..'~'. For names the rules mark as sensitive, the
            // value is left out of the message.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                kotlin.text.CharsKt.checkRadix(16);
                String hex = Integer.toString(c, 16);
                Checks.checkExpression(hex, "toString(...)");
                if (hex.length() < 2) hex = "0" + hex;
                throw new IllegalArgumentException(builder.append(hex).append(" at ").append(k).append(" in ").append(name).append(" value").append(HeaderRules.isSensitive(name) ? "" : ": " + value).toString().toString());
            }
        }
    }

    /**
     * A single callback is returned as is, without a composite wrapper.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        // An empty list still yields a real callback, so callers never get null back.
        if (callbacks.isEmpty()) {
            return new EmptyStateCallback();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        }
        return new CompositeStateCallback(callbacks);
    }

    public static TaggedDispatch wrapUpstream(Upstream upstream) {
        UpstreamAdapter adapter = new UpstreamAdapter(upstream);
        TaggedTask task = new TaggedTask(adapter, 0);
        return new TaggedDispatch(task, 12);
    }

    @Nullable
    public static TextParams getTextMetricsParams(TextLayoutSource textView) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextParams(TextApi28.getTextMetricsParams(textView));
        }
        // The paint is copied, so later changes to the view's paint do not alter the returned
        // params.
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields are forced to left-to-right, whatever their content or the view's
        // direction settings.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0].codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            // Layout direction 1 is right-to-left. It only matters for the default branch, where
            // an unrecognised text direction becomes first-strong with an RTL fallback.
            boolean rtlLayout = textView.getLayoutDirection() == 1;
            switch (textView.getTextDirection()) {
                // These cases follow the View text direction values: 2 any-RTL, 3 LTR, 4 RTL, 5
                // locale, 6 first-strong LTR and 7 first-strong RTL.
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    // First-strong LTR is already the starting heuristic, so nothing changes here.
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (rtlLayout) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new TextParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static void setParentAbsoluteElevation(View view, ElevatedShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.elevationOverlay;
        // The total is the sum of every ancestor view's elevation. updateZ runs only when that sum
        // changes.
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // The walk stops at the first parent that is not a View, so only the view hierarchy's
            // elevations count.
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap map = ViewCompat.trackedViews;
                elevation += ViewElevation.getElevation(parentView);
            }
            ShapeState state = drawable.state;
            // The floats are compared exactly. Any change in the sum, however small, triggers
            // updateZ.
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    /**
     * Only one layer is removed. wrapCallback never wraps twice, so one layer is all it adds.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof ActionModeCallbackWrapper ? ((ActionModeCallbackWrapper) callback).wrapped : callback;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        // Wrapping is only done on API 27 and below, and never twice for an already wrapped
        // callback.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    /**
     * This always throws unless a subclass overrides it. createClient depends on that override.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionListener connectionCallbacks, ConnectionListener failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Both listeners are cast to ConnectionListener. An object that does not implement it fails
     * here with a ClassCastException, before buildClient runs.
     */
    public ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        return buildClient(context, looper, settings, options, (ConnectionListener) connectionCallbacks,
                (ConnectionListener) failedListener);
    }
}
