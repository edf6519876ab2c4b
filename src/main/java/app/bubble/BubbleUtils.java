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

public abstract class BubbleUtils {
    public static Dialog currentDialog;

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
            viewportRect.intersect(mappedRect);
        }
        Rational rotatedRatio = MathUtil.rotateRational(rotationDegrees, aspectRatio);
        // scale type 3 keeps the intersected area as it is
        if (scaleType != 3) {
            Matrix matrix = new Matrix();
            RectF ratioRect = new RectF(0.0F, 0.0F, rotatedRatio.getNumerator(), rotatedRatio.getDenominator());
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
        RectF mappedRect = new RectF();
        Matrix inverse = new Matrix();
        // Each crop rect is the final viewport mapped back through the inverse of that surface's
        // matrix, then rounded to whole pixels. The result keeps the same keys as the input map.
        for (Map.Entry entry : (Set<Map.Entry>) surfaceMatrices.entrySet()) {
            ((Matrix) entry.getValue()).invert(inverse);
            inverse.mapRect(mappedRect, viewportRect);
            Rect cropRect = new Rect();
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
     * The rounding mode is fixed to CEILING, so only that branch of the switch runs. 7/2 gives
     * quotient 3 and remainder 1 with the same signs, so it returns 4. -7/2 gives quotient -3 with
     * mixed signs, so it stays -3.
     */
    public static int divideCeiling(int dividend, int divisor) {
        RoundingMode mode;
        mode = RoundingMode.CEILING;
        mode.getClass();
        if (divisor == 0) throw new ArithmeticException("/ by zero");
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        // An exact division returns before any rounding, so the switch only sees a nonzero
        // remainder.
        if (remainder == 0) return quotient;
        // 1 when dividend and divisor have the same sign, -1 otherwise
        int sign = (dividend ^ divisor) >> 31 | 1;
        switch (mode) {
            case UNNECESSARY:
                if (remainder != 0) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (sign < 0) {
                    return quotient + sign;
                }
                return quotient;
            case UP:
                return quotient + sign;
            case CEILING:
                if (sign > 0) {
                    return quotient + sign;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRemainder = Math.abs(remainder);
                int distanceToHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                if (distanceToHalf == 0) {
                    RoundingMode halfUp = RoundingMode.HALF_UP;
                    RoundingMode halfEven = RoundingMode.HALF_EVEN;
                    return quotient;
                }
                if (distanceToHalf > 0) {
                    return quotient + sign;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
    }

    @Nullable
    public static org.opencv.core.Rect findBestBubble(@NonNull ArrayList contours, @NonNull org.opencv.core.Rect textRect, int imgWidth, int imgHeight, boolean isOldDevice) {
        double textArea;
        ArrayList candidates;
        int limit;
        int i;
        org.opencv.core.Rect bubbleRect;
        double areaRatio;
        if (isOldDevice) {
            limit = Math.min(100, contours.size());
        } else {
            limit = contours.size();
        }
        textArea = (double) textRect.width * textRect.height;
        candidates = new ArrayList();
        i = 0;
        while (i < limit) {
            MatOfPoint contour = (MatOfPoint) contours.get(i);
            if (contour.height() >= 4) {
                bubbleRect = Imgproc.boundingRect(contour);
                // A candidate must have at least 4 points and a bounding box that fully encloses
                // the text box.
                if (bubbleRect.x <= textRect.x) {
                    if (bubbleRect.y <= textRect.y) {
                        if (bubbleRect.x + bubbleRect.width >= textRect.x + textRect.width) {
                            if (bubbleRect.y + bubbleRect.height >= textRect.y + textRect.height) {
                                areaRatio = (double) Imgproc.contourArea(contour);
                                double bubbleArea = areaRatio / textArea;
                                // The contour area must be 1 to 15 times the text area, and the
                                // box aspect ratio must be within 0.2..5. Max(1, height) keeps the
                                // division defined for a zero-height box.
                                if (!(bubbleArea < 1.0)) {
                                    if (!(bubbleArea > 15.0)) {
                                        double aspectRatio = (double) bubbleRect.width / Math.max(1, bubbleRect.height);
                                        if (!(aspectRatio < 0.2)) {
                                            if (!(aspectRatio > 5.0)) {
                                                int numPoints = (int) contour.total();
                                                org.opencv.core.Point[] pointsArray = new org.opencv.core.Point[numPoints];
                                                if (numPoints != 0) {
                                                    int[] rawPoints = new int[numPoints * 2];
                                                    contour.get(0, 0, rawPoints);
                                                    int pIdx = 0;
                                                    while (pIdx < numPoints) {
                                                        int xIdx = pIdx * 2;
                                                        int pX = rawPoints[xIdx];
                                                        int pY = rawPoints[xIdx + 1];
                                                        pointsArray[pIdx] = new org.opencv.core.Point(pX, pY);
                                                        pIdx++;
                                                    }
                                                }

                                                org.opencv.core.Point[] resultArray = Arrays.copyOf(pointsArray, pointsArray.length);
                                                MatOfPoint2f mat1 = new MatOfPoint2f();

                                                if (resultArray != null && resultArray.length != 0) {
                                                    int numResultArray = resultArray.length;
                                                    if (numResultArray > 0) {
                                                        mat1.create(numResultArray, 1, CvType.makeType(5, 2));
                                                    }

                                                    float[] rawPointsFloat = new float[numResultArray * 2];
                                                    for (int iX = 0; iX < numResultArray; ++iX) {
                                                        org.opencv.core.Point arrVal = resultArray[iX];
                                                        int iXRaw = iX * 2;
                                                        rawPointsFloat[iXRaw] = (float) arrVal.x;
                                                        rawPointsFloat[iXRaw + 1] = (float) arrVal.y;
                                                    }

                                                    mat1.put(0, 0, rawPointsFloat);
                                                }

                                                double perimeter = Imgproc.arcLength(mat1, true);
                                                double compactness;
                                                // 4 * PI * area / perimeter^2
                                                if (perimeter > 0.0) {
                                                    compactness = 12.566370614359172 * areaRatio / (perimeter * perimeter);
                                                } else {
                                                    compactness = 0.0;
                                                }
                                                if (!(compactness < 0.15)) {
                                                    double bx = (double) bubbleRect.x;
                                                    double by = (double) bubbleRect.y;
                                                    double bw = (double) bubbleRect.width;
                                                    double bh = (double) bubbleRect.height;
                                                    double tx = (double) textRect.x;
                                                    double ty = (double) textRect.y;
                                                    double tw = (double) textRect.width;
                                                    double th = (double) textRect.height;

                                                    // A box within 5 px of at least two image borders is
                                                    // probably a panel or the frame rather than a
                                                    // bubble, so its score is halved.
                                                    int uCount = 0;
                                                    if (bx <= 5.0) uCount++;
                                                    if (by <= 5.0) uCount++;
                                                    if (bx + bw >= (double) (imgWidth - 5)) uCount++;
                                                    if (by + bh >= (double) (imgHeight - 5)) uCount++;

                                                    boolean isTouchEdge = uCount >= 2;
                                                    double areaRatioScore = 1.0 / Math.max(1.0, bubbleArea);
                                                    double centerX = tx + tw / 2.0;
                                                    double centerY = ty + th / 2.0;
                                                    double centerBubbleX = bx + bw / 2.0;
                                                    double centerBubbleY = by + bh / 2.0;
                                                    double dist = Math.sqrt((centerX - centerBubbleX) * (centerX - centerBubbleX) + (centerY - centerBubbleY) * (centerY - centerBubbleY));
                                                    double diag = Math.sqrt(bw * bw + bh * bh) / 2.0;
                                                    double containmentScore = diag > 0.0 ? 1.0 - dist / diag : 0.0;

                                                    // Worked example: text centred in the box gives
                                                    // containment 1.0. Compactness 0.8, with an area 2x
                                                    // the text (giving 0.5), scores 0.3 + 0.24 + 0.2 =
                                                    // 0.74, or 0.37 if the box touches two edges.
                                                    double score = containmentScore * 0.3 + (compactness * 0.3 + areaRatioScore * 0.4);
                                                    if (isTouchEdge) score *= 0.5;

                                                    candidates.add(new ValuePair(bubbleRect, score));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = i + 1;
        }

        // Null means no contour passed every filter. The caller then falls back to flood fill.
        if (candidates.isEmpty()) {
            return null;
        }

        if (candidates.size() > 1) {
            // The first element after sorting is returned, so the comparator alone decides which
            // candidate wins.
            Sorting.sortWith(candidates, new TaggedComparator(23));
        }

        return (org.opencv.core.Rect) ((ValuePair) candidates.get(0)).first;
    }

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

        InstallState currentBody = request;
        if (isChunkedTransfer) {
            ChunkedBody chunkedBody = new ChunkedBody();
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
        if ("gzip".equals(encodingHeader)) {
            CRC32 crci = new CRC32();
            // Gzip uses a raw inflater ("nowrap") because the gzip header and CRC are handled
            // separately. Deflate uses the zlib-wrapped default.
            GzipBody gzipBody = new GzipBody(new Inflater(true));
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

    /** Shows a toast from any thread, on the main thread; isLong picks the long duration. */
    public static void showToast(String message, boolean isLong) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app.locale.AppUtils.currentApplication(), message,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    @SuppressLint("DefaultLocale")
    public static void setVolumeDisplay(float value) {
        // The display assumes currentDialog is showing. The seek bar works in tenths, so 1.5
        // becomes progress 15.
        TextView volumeValue = currentDialog.findViewById(R.id.volumeValue);
        volumeValue.setText(String.format("%.1f", value));

        SeekBar seekBar = currentDialog.findViewById(R.id.seekBarOfVolume);
        seekBar.setProgress((int)(value * 10));
    }

    @SuppressLint("DefaultLocale")
    public static void setPitchDisplay(float value) {
        TextView pitchValue = currentDialog.findViewById(R.id.pitchValue);
        pitchValue.setText(String.format("%.1f", value));

        SeekBar seekBar = currentDialog.findViewById(R.id.seekBarOfPitch);
        seekBar.setProgress((int)(value * 10));
    }

    @SuppressLint("DefaultLocale")
    public static void setRateDisplay(float value) {
        TextView rateValue = currentDialog.findViewById(R.id.rateValue);
        rateValue.setText(String.format("%.1f", value));

        SeekBar seekBar = currentDialog.findViewById(R.id.seekBarOfRate);
        seekBar.setProgress((int)(value * 10));
    }

    @Nullable
    public static Rect floodFillBubbleRect(@NonNull TextRectModel ocrResult, @NonNull Bitmap bitmap, @NonNull Rect textRect, float angle, Integer scale, boolean applyOffset) {
        try {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            ValuePair rOffset = ScreenOffsets.getRotationOffsets();
            Object offsetY = rOffset.second;
            Object offsetX = rOffset.first;
            int color = scale;
            // Compute text mask rect in local coordinates:
            int rLeft, rTop, rRight, rBottom;
            // With applyOffset, screen coordinates are shifted into bitmap space by the rotation
            // offsets. The same offsets are added back to the result at the end.
            if (applyOffset) {
                rLeft = textRect.left - ((Number) offsetX).intValue();
                rTop = textRect.top - ((Number) offsetY).intValue();
                rRight = (textRect.left - ((Number) offsetX).intValue()) + textRect.width();
                rBottom = (textRect.top - ((Number) offsetY).intValue()) + textRect.height();
            } else {
                rLeft = textRect.left;
                rTop = textRect.top;
                rRight = rLeft + textRect.width();
                rBottom = rTop + textRect.height();
            }

            Mat mat = new Mat(bh, bw, CvType.CV_8UC4);
            Utils.bitmapToMat(bitmap, mat);
            Mat mat2 = new Mat(bh, bw, CvType.CV_8UC3);
            Imgproc.cvtColor(mat, mat2, 1);

            Rect textRectLocal = new Rect(rLeft, rTop, rRight, rBottom);
            org.opencv.core.Point[] points = {
                new org.opencv.core.Point(textRectLocal.left, textRectLocal.top),
                new org.opencv.core.Point(textRectLocal.right, textRectLocal.top),
                new org.opencv.core.Point(textRectLocal.right, textRectLocal.bottom),
                new org.opencv.core.Point(textRectLocal.left, textRectLocal.bottom)
            };

            org.opencv.core.Point[] pointsArray = (org.opencv.core.Point[]) ((Collection) ArrayUtil.asList(points)).toArray(new org.opencv.core.Point[0]);
            org.opencv.core.Point[] resultArray = Arrays.copyOf(pointsArray, pointsArray.length);
            MatOfPoint contour = new MatOfPoint();

            if (resultArray == null || resultArray.length == 0) {
                // do nothing, contour initialized empty
            } else {
                int length = resultArray.length;
                if (length > 0) {
                    contour.create(length, 1, CvType.makeType(4, 2));
                }
                int[] rawPoints = new int[length * 2];
                for (int i = 0; i < length; i++) {
                    org.opencv.core.Point pt = resultArray[i];
                    int idx = i * 2;
                    rawPoints[idx] = (int) pt.x;
                    rawPoints[idx + 1] = (int) pt.y;
                }
                contour.put(0, 0, rawPoints);
            }

            List contourList = Lists.listOf(contour);
            Scalar polyColor = new Scalar((double) Color.red(color), (double) Color.green(color), (double) Color.blue(color));
            Imgproc.fillPoly(mat, contourList, polyColor);

            Mat gray = new Mat();
            Imgproc.cvtColor(mat, gray, 11);

            Mat binary = new Mat();
            Imgproc.threshold(gray, binary, 250.0, 255.0, 1);

            Mat morph = new Mat();
            // The kernel is 8% of the text's shorter side, clamped to 2..14 px. Text 100x50 gives
            // 4.
            double minDim = Math.min(14.0, Math.max(2.0, Math.min((double) textRectLocal.width(), (double) textRectLocal.height()) * 0.08));
            Mat structuringElement = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(minDim, minDim));
            Imgproc.dilate(binary, morph, structuringElement);

            // The seed is the centre of the text box, which lies inside the area painted above.
            org.opencv.core.Point seed = new org.opencv.core.Point(
                textRectLocal.left + textRectLocal.width() / 2.0,
                textRectLocal.top + textRectLocal.height() / 2.0
            );

            // The mask is 2 px larger than the image in each dimension, as the OpenCV flood fill
            // requires.
            Mat maskWithBorder = Mat.zeros(new Size(bw + 2.0, bh + 2.0), CvType.CV_8UC1);
            org.opencv.core.Rect roi = new org.opencv.core.Rect(0, 0, 0, 0);

            Scalar fillColor = new Scalar((double) Color.red(color), (double) Color.green(color), (double) Color.blue(color));
            Imgproc.floodFill(morph, maskWithBorder, seed, fillColor, roi);

            // Dispose mats
            mat.release();
            mat2.release();
            gray.release();
            binary.release();
            structuringElement.release();
            morph.release();
            maskWithBorder.release();

            int roiX = roi.x;
            int roiY = roi.y;
            int roiWidth = roi.width;
            int roiHeight = roi.height;
            Rect filledRect = new Rect(roiX, roiY, roiX + roiWidth, roiY + roiHeight);

            // The filled region must enclose the whole text box. Otherwise the fill has leaked or
            // stopped short.
            if (!filledRect.contains(textRectLocal)) {
                Logger.warn("ContourBubbleDetector",
                    "floodFillRecognition failed: bubble not contains text, id:" + ocrResult.getId() +
                    ", bubble:" + filledRect + ", text:" + textRectLocal);
                return null;
            }

            // An angle of 70..110 degrees counts as vertical text, so the allowed width and height
            // ratios swap. These limits (4 and 8) are looser than the contour path's 3 and 5.
            boolean isVertical = (angle >= 70.0f && angle <= 110.0f);
            double ratioW = (double) filledRect.width() / (double) textRectLocal.width();
            double ratioH = (double) filledRect.height() / (double) textRectLocal.height();

            if (isVertical) {
                if (ratioW > 8.0 || ratioH > 4.0) {
                    Logger.warn("ContourBubbleDetector",
                        "floodFillRecognition failed: vertical bubble too large, id:" + ocrResult.getId() +
                        ", widthRatio:" + ratioW + ", heightRatio:" + ratioH);
                    return null;
                }
            } else {
                if (ratioW > 4.0 || ratioH > 8.0) {
                    Logger.warn("ContourBubbleDetector",
                        "floodFillRecognition failed: horizontal bubble too large, id:" + ocrResult.getId() +
                        ", widthRatio:" + ratioW + ", heightRatio:" + ratioH);
                    return null;
                }
            }

            if (applyOffset) {
                int finalLeft = filledRect.left + ((Number) offsetX).intValue();
                int finalTop = filledRect.top + ((Number) offsetY).intValue();
                int finalRight = filledRect.right + ((Number) offsetX).intValue();
                int finalBottom = filledRect.bottom + ((Number) offsetY).intValue();
                return new Rect(finalLeft, finalTop, finalRight, finalBottom);
            }

            return filledRect;

        } catch (Exception e) {
            Logger.error("ContourBubbleDetector", "floodFillRecognition error, id:" + ocrResult.getId(), e);
            return null;
        }
    }

    @NonNull
    public static SharedViewModel showViewModel(OoooOoo_2 store) {
        ModelFactory factory = ViewModelFactories.DEFAULT;
        Extras extras = Extras.EMPTY;

        Checks.checkParameter(factory, "factory");
        Checks.checkParameter(extras, "extras");

        ModelProvider provide = new ModelProvider(store, factory, extras);
        KClassRef modelClass = KClasses.of(SharedViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (SharedViewModel) provide.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
    }

    @NonNull
    public static CacheEntry getOrCreateCache(@NonNull String id) {
        CacheEntry entity;
        Checks.checkParameter(id, "id");
        LinkedHashMap map = CacheRegistry.byId;
        // Entries are created once per id and kept in insertion order, and later calls return the
        // same instance.
        if (map.containsKey(id)) {
            Object entity1 = map.get(id);
            Checks.checkNotNull(entity1);
            entity = (CacheEntry) entity1;
        } else {
            CacheEntry newEntity = new CacheEntry();
            newEntity.values = new HashMap();
            newEntity.orderedValues = new LinkedHashMap();
            long startTime = System.currentTimeMillis();
            map.put(id, newEntity);
            entity = newEntity;
        }
        return entity;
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


    public static final boolean hasNullValue(@NonNull Bundle bundle, @NonNull String name) {
        Checks.checkParameter(name, "key");
        return bundle.containsKey(name) && bundle.get(name) == null;
    }

    /**
     * Returns true if the specified string is a function with the specified prefix.
     */
    public static boolean isFunctionCall(@NonNull String value, @NonNull String prefix) {
        String startingPrefix = prefix + "(";
        return value.startsWith(startingPrefix) && value.endsWith(")");
    }

    // 检查名称是否非空且只包含合法字符
    public static final void checkHeaderName(@NonNull String name) {
        Checks.checkParameter(name, "name");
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
            throw new IllegalArgumentException(builder.append(hex).append(" at ").append(k).append(" in header name: ").append(name).toString().toString());
        }
    }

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

    @Nullable
    public static Rect recognizeBubble(@NonNull TextRectModel ocrResult, @NonNull Bitmap bitmap, @NonNull Rect rect, float angle, Integer scale, boolean applyOffset) {
        Checks.checkParameter(ocrResult, "ocrResult");
        Checks.checkParameter(rect, "rect");

        long startTime = System.currentTimeMillis();
        Rect result = null;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();

        ValuePair orientation = ScreenOffsets.getRotationOffsets();
        Object rotationY = orientation.second;
        Object rotationX = orientation.first;

        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        boolean oldAndroid = DeviceInfo.isOldAndroid();

        try {
            int left = applyOffset ? rect.left - ((Number) rotationX).intValue() : rect.left;
            int top = applyOffset ? rect.top - ((Number) rotationY).intValue() : rect.top;
            int right = applyOffset ? rect.left - ((Number) rotationX).intValue() + rect.width() : rect.left + rect.width();
            int bottom = applyOffset ? rect.top - ((Number) rotationY).intValue() + rect.height() : rect.top + rect.height();

            Rect textRect = new Rect(left, top, right, bottom);

            Mat src = new Mat(bh, bw, CvType.CV_8UC4);
            Utils.bitmapToMat(bitmap, src);

            Mat gray = new Mat();
            if (src.channels() == 4) {
                Imgproc.cvtColor(src, gray, 11);
            } else if (src.channels() == 3) {
                Imgproc.cvtColor(src, gray, 7);
            } else {
                src.copyTo(gray);
            }

            Mat edges = new Mat();
            Imgproc.Canny(gray, edges, 50.0, 150.0);

            Mat dilated = new Mat();
            Mat kernel;
            // The kernel scales with the text: a quarter of the OCR line height, or 5% of the text
            // box's shorter side when no line height is known.
            double adaptiveKernelSize = Math.min(textRect.width(), textRect.height());
            int lineHeight = ocrResult.getLineHeight();
            if (lineHeight > 0) {
                adaptiveKernelSize = lineHeight * 0.25;
            } else {
                adaptiveKernelSize *= 0.05;
            }

            // The size is clamped to 3..9 and forced odd so the kernel has a centre pixel. Line
            // height 20 gives 5, line height 40 gives 9, and 4 becomes 5.
            int kernelSize = Math.max(3, Math.min((int) adaptiveKernelSize, 9));
            if (kernelSize % 2 == 0) kernelSize++;

            kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size((double) kernelSize, (double) kernelSize));
            Imgproc.morphologyEx(edges, dilated, 3, kernel);

            // 轮廓查找
            ArrayList contours = new ArrayList();
            Mat hierarchy = new Mat();
            Imgproc.findContours(dilated, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);

            gray.release();
            edges.release();
            kernel.release();
            dilated.release();

            // With no contours at all, flood fill is tried directly. The source mat is released
            // before that call because flood fill converts the bitmap again itself.
            if (contours.isEmpty()) {
                Logger.warn("ContourBubbleDetector", "recognitionComicSpeechBubble no contours found, id:" + ocrResult.getId());
                src.release();
                hierarchy.release();
                return floodFillBubbleRect(ocrResult, bitmap, rect, angle, scale, applyOffset);
            }

            org.opencv.core.Rect textRectLocal = new org.opencv.core.Rect(textRect.left, textRect.top, textRect.width(), textRect.height());
            ocrResult.getId();
            org.opencv.core.Rect bestBubble = findBestBubble(contours, textRectLocal, bw, bh, oldAndroid);

            // Contours are released only after the best rect has been copied out, because
            // findBestBubble reads them.
            for (Object contour : contours) {
                ((MatOfPoint) contour).release();
            }
            hierarchy.release();

            // Any contour result that fails validation, and the case of no candidate at all, both
            // fall back to flood fill. Null is returned only when both methods fail.
            if (bestBubble != null) {
                Rect bubbleRect = validateBubbleRect(bestBubble, textRectLocal, angle, ocrResult.getId());
                src.release();
                if (bubbleRect != null) {
                    if (applyOffset) {
                        bubbleRect = new Rect(
                            bubbleRect.left + ((Number) rotationX).intValue(),
                            bubbleRect.top + ((Number) rotationY).intValue(),
                            bubbleRect.right + ((Number) rotationX).intValue(),
                            bubbleRect.bottom + ((Number) rotationY).intValue()
                        );
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    Logger.info("ContourBubbleDetector", new Object[]{"recognitionComicSpeechBubble success, id:" + ocrResult.getId() + ", bubbleRect:" + bubbleRect + ", textRect:" + rect + ", t:" + duration + "ms"});
                    result = bubbleRect;
                } else {
                    Logger.warn("ContourBubbleDetector", "recognitionComicSpeechBubble validation failed, id:" + ocrResult.getId() + ", trying flood fill fallback");
                    Rect fallbackRect = floodFillBubbleRect(ocrResult, bitmap, rect, angle, scale, applyOffset);
                    if (fallbackRect != null) {
                        long duration = System.currentTimeMillis() - startTime;
                        Logger.info("ContourBubbleDetector", new Object[]{"recognitionComicSpeechBubble flood fill fallback success, id:" + ocrResult.getId() + ", bubbleRect:" + fallbackRect + ", textRect:" + rect + ", t:" + duration + "ms"});
                        result = fallbackRect;
                    } else {
                        result = null;
                    }
                }
            } else {
                Logger.warn("ContourBubbleDetector", "recognitionComicSpeechBubble no valid bubble found, id:" + ocrResult.getId() + ", rect:" + textRect + ", trying flood fill fallback");
                src.release();
                Rect fallbackRect = floodFillBubbleRect(ocrResult, bitmap, rect, angle, scale, applyOffset);
                if (fallbackRect != null) {
                    long duration = System.currentTimeMillis() - startTime;
                    Logger.info("ContourBubbleDetector", new Object[]{"recognitionComicSpeechBubble flood fill fallback success, id:" + ocrResult.getId() + ", bubbleRect:" + fallbackRect + ", textRect:" + rect + ", t:" + duration + "ms"});
                    result = fallbackRect;
                } else {
                    result = null;
                }
            }

        } catch (Exception e) {
            Logger.error("ContourBubbleDetector", "recognitionComicSpeechBubble error, id:" + ocrResult.getId() + ", size:" + bw + "x" + bh, e);
            result = null;
        }

        return result;
    }

    @Nullable
    public static Rect validateBubbleRect(@NonNull org.opencv.core.Rect bubbleRect, @NonNull org.opencv.core.Rect textRect, float angle, int imgId) {
        Rect bubble = new Rect(bubbleRect.x, bubbleRect.y, bubbleRect.x + bubbleRect.width, bubbleRect.y + bubbleRect.height);
        Rect text = new Rect(textRect.x, textRect.y, textRect.x + textRect.width, textRect.y + textRect.height);

        // Validation re-checks containment and caps the size relative to the text. Vertical text
        // may be up to 5x wider and 3x taller; horizontal text is the other way round.
        if (!bubble.contains(text)) {
            Logger.warn("ContourBubbleDetector",
                "validateAndAdjustBubble failed: bubble does not contain text, " +
                "id:" + imgId + ", bubble:" + bubble + ", text:" + text);
            return null;
        }

        boolean isVertical = (angle >= 70.0f && angle <= 110.0f);
        double widthRatio = bubble.width() / (double) text.width();
        double heightRatio = bubble.height() / (double) text.height();

        if (isVertical) {
            if (widthRatio > 5.0) {
                Logger.warn("ContourBubbleDetector",
                    "validateAndAdjustBubble failed: vertical bubble too wide, " +
                    "id:" + imgId + ", widthRatio:" + widthRatio);
                return null;
            }
            if (heightRatio > 3.0) {
                Logger.warn("ContourBubbleDetector",
                    "validateAndAdjustBubble failed: vertical bubble too tall, " +
                    "id:" + imgId + ", heightRatio:" + heightRatio);
                return null;
            }
        } else {
            if (widthRatio > 3.0) {
                Logger.warn("ContourBubbleDetector",
                    "validateAndAdjustBubble failed: horizontal bubble too wide, " +
                    "id:" + imgId + ", widthRatio:" + widthRatio);
                return null;
            }
            if (heightRatio > 5.0) {
                Logger.warn("ContourBubbleDetector",
                    "validateAndAdjustBubble failed: horizontal bubble too tall, " +
                    "id:" + imgId + ", heightRatio:" + heightRatio);
                return null;
            }
        }

        return bubble;
    }

    /**
     * A single callback is returned as is, without a composite wrapper.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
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
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0].codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            boolean rtlLayout = textView.getLayoutDirection() == 1;
            switch (textView.getTextDirection()) {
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

    /**
     * The mode is fixed to UNNECESSARY, so x must be a power of two or an ArithmeticException is
     * thrown. For 8 there are 28 leading zeros, so the result is 31 - 28 = 3.
     */
    public static int log2(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                if (!(x > 0 & (x - 1 & x) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = com.bumptech.glide.OooO0OO_2.resolve(context, attr);
        // Type 16 is a decimal integer. Any other type, or an unresolved attribute, yields the
        // default.
        if (value != null && value.type == 16) {
            return value.data;
        }
        return defaultValue;
    }

    public static int roundChecked(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static float parseControlPoint(String[] controlPoints, int index) {
        float value = Float.parseFloat(controlPoints[index]);
        if (value < 0.0F || value > 1.0F) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                    + value);
        }
        return value;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultInterpolator;
        }
        // Type 3 is a string value. Only strings are accepted once the attribute resolves; an
        // unresolved attribute returns the default instead.
        if (value.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(value.string);
        // A string that is neither cubic-bezier(...) nor path(...) is treated as an interpolator
        // resource reference.
        if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        // 13 is the length of "cubic-bezier(". The remainder, without the closing parenthesis,
        // must split into exactly four values, each within 0..1.
        if (isFunctionCall(easing, "cubic-bezier")) {
            // strip "cubic-bezier(" and the closing parenthesis
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                        + controlPoints.length);
            }
            float x1 = parseControlPoint(controlPoints, 0);
            float y1 = parseControlPoint(controlPoints, 1);
            float x2 = parseControlPoint(controlPoints, 2);
            float y2 = parseControlPoint(controlPoints, 3);
            return new PathInterpolator(x1, y1, x2, y2);
        }
        if (!isFunctionCall(easing, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
        }
        String pathData = easing.substring(5, easing.length() - 1);
        Path path = new Path();
        PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);
        try {
            PathParser.PathDataNode.nodesToPath(nodes, path);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
        return new PathInterpolator(path);
    }

    /**
     * top and ascent are negative offsets above the baseline. With height 30 and top -22, the top
     * padding becomes 8. Heights no larger than the font's own extent leave the padding untouched.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        BaseDataBinderMapper.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            view.setFirstBaselineToTopHeight(height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * bottom and descent are positive, so with height 20 and descent 5 the bottom padding becomes
     * 15.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        BaseDataBinderMapper.checkNonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Codes 0..14 and 16 map to one more than the input. Code 15 and every other value map to 0.
     */
    public static int shiftedCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 16:
                return 17;
            default:
                return 0;
        }
    }

    /**
     * The toast is posted to the main looper so it can be called from any thread. The overlay
     * context is used only while the floating window service exists.
     */
    public static void showShort(String text, boolean inOverlay) {
        Checks.checkParameter(text, "text");
        try {
            Context context;
            if (inOverlay) {
                FloatingWindowService service = FloatingWindowService.instance;
                if (service != null) {
                    context = service.getService();
                } else {
                    ContextWrapper wrapper = BaseApplication.contextWrapper;
                    Checks.checkNotNull(wrapper);
                    context = wrapper.getBaseContext();
                }
            } else {
                ContextWrapper wrapper = BaseApplication.contextWrapper;
                Checks.checkNotNull(wrapper);
                context = wrapper.getBaseContext();
            }
            new Handler(Looper.getMainLooper()).post(new ConnectionListenerAdapter(context, text, inOverlay, 2));
        } catch (Exception e) {
            CommonUtils.logConcatenated("showShort error:", e, "GToasts", e);
        }
    }

    /**
     * The extra spacing is the difference from the font's natural height. A negative value
     * tightens lines, and the multiplier stays at 1.
     */
    public static void setLineHeight(TextView view, int lineHeight) {
        BaseDataBinderMapper.checkNonNegative(lineHeight);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    public static void setParentAbsoluteElevation(View view, ElevatedShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.state.elevationOverlay;
        // The total is the sum of every ancestor view's elevation. updateZ runs only when that sum
        // changes.
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap map = ViewCompat.trackedViews;
                elevation += ViewElevation.getElevation(parentView);
            }
            ShapeState state = drawable.state;
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    public static void showLong(String text, boolean inOverlay) {
        try {
            Context context;
            if (inOverlay) {
                FloatingWindowService service = FloatingWindowService.instance;
                if (service != null) {
                    context = service.getService();
                } else {
                    ContextWrapper wrapper = BaseApplication.contextWrapper;
                    Checks.checkNotNull(wrapper);
                    context = wrapper.getBaseContext();
                }
            } else {
                ContextWrapper wrapper = BaseApplication.contextWrapper;
                Checks.checkNotNull(wrapper);
                context = wrapper.getBaseContext();
            }
            new Handler(Looper.getMainLooper()).post(new ConnectionListenerAdapter(context, text, inOverlay, 0));
        } catch (Exception e) {
            CommonUtils.logConcatenated("showLong error:", e, "GToasts", e);
        }
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof ActionModeCallbackWrapper ? ((ActionModeCallbackWrapper) callback).wrapped : callback;
    }

    /**
     * An empty list leaves the bounds inverted (MAX_VALUE to MIN_VALUE). The optional matrix is
     * applied before rounding.
     */
    public static Rect boundingRectOf(List points, Matrix matrix) {
        int right = Integer.MIN_VALUE;
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Point point : (List<Point>) points) {
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        RectF bounds = new RectF(left, top, right, bottom);
        if (matrix != null) {
            matrix.mapRect(bounds);
        }
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        // Wrapping is only done on API 27 and below, and never twice for an already wrapped
        // callback.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    public static zbpb getRotatedBox(zbaaj element) {
        if (element.zbi()) {
            return element.zbc().zbd();
        }
        if (element.zbH()) {
            return element.zbf().zbc();
        }
        return element.zbe();
    }

    /**
     * The box is rotated about its first corner by its angle. Each corner is truncated to int as
     * it is computed. The fourth corner is p0 + p2 - p1, which closes the parallelogram.
     */
    public static List cornerPointsOf(zbpb box) {
        Point[] points = new Point[4];
        double sin = Math.sin(Math.toRadians(box.zba()));
        double cos = Math.cos(Math.toRadians(box.zba()));
        int startLeft = box.zbd();
        int startTop = box.zbe();
        points[0] = new Point(startLeft, startTop);
        double startX = box.zbd();
        double widthX = box.zbf() * cos;
        double startY = box.zbe();
        double secondY = box.zbf() * sin + startY;
        points[1] = new Point((int) (startX + widthX), (int) secondY);
        double secondX = points[1].x;
        double heightX = box.zbc() * sin;
        double secondPointY = points[1].y;
        double thirdY = box.zbc() * cos + secondPointY;
        points[2] = new Point((int) (secondX - heightX), (int) thirdY);
        Point first = points[0];
        int firstX = first.x;
        Point third = points[2];
        int thirdX = third.x;
        Point second = points[1];
        int fourthX = thirdX - second.x + firstX;
        int firstY = first.y;
        int fourthY = third.y - second.y + firstY;
        points[3] = new Point(fourthX, fourthY);
        return Arrays.asList(points);
    }

    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionListener connectionCallbacks, ConnectionListener failedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        return buildClient(context, looper, settings, options, (ConnectionListener) connectionCallbacks,
                (ConnectionListener) failedListener);
    }

    /** The scope that ends with binding's lifecycle; streams bound to its end stop there. */
    public static LifecycleScopeHolder createLoader(LifecycleBinding binding) {
        return ScopeBinder.bind(binding);
    }

    /** The scope provider's scope, in the form the stream binders take it. */
    public static LifecycleScopeHolder createLoader(ScopeProvider provider) {
        return new LifecycleScopeHolder(provider);
    }

    /** showShort under the name most callers use. */
    public static void showShortToast(String text, boolean inOverlay) {
        showShort(text, inOverlay);
    }

    /** showLong under the name most callers use. */
    public static void showLongToast(String text, boolean inOverlay) {
        showLong(text, inOverlay);
    }
}
