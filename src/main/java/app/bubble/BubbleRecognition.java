package app.bubble;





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
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpb;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.network.ConnectionListenerAdapter;





import checks.Checks;


import app.util3.BaseDataBinderMapper;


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


import app.network.NetworkEventTimer;
import app.network.RequestRecord;

import app.helper.CommonUtils;
import androidx.core.graphics.PathParser;
import app.capture.permission.BaseApplication;


import app.autoscope.LifecycleScopeHolder;
import app.lifecycle.LifecycleBinding;
import app.scope.ScopeBinder;
import com.uber.autodispose.ScopeProvider;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * The comic speech-bubble finder that stood in BubbleUtils (contours, flood fill, checks against the text rect).
 * Nothing in the app calls it, and it reads ScreenOffsets.getRotationOffsets() (the screen-to-capture offsets by
 * rotation), which no file holds and no code tells how to compute; moved here unchanged, it stays out of the build.
 */
public abstract class BubbleRecognition {
    /**
     * Scores each MatOfPoint contour whose bounding box encloses textRect and returns the best
     * box. It returns null when none passes the filters.
     */
    @Nullable
    public static org.opencv.core.Rect findBestBubble(@NonNull ArrayList contours, @NonNull org.opencv.core.Rect textRect, int imgWidth, int imgHeight, boolean isOldDevice) {
        double textArea;
        ArrayList candidates;
        int limit;
        int i;
        org.opencv.core.Rect bubbleRect;
        double areaRatio;
        if (isOldDevice) {
            // On old devices only the first 100 contours are examined, capping the work. Later
            // contours are skipped whatever their quality.
            limit = Math.min(100, contours.size());
        } else {
            limit = contours.size();
        }
        textArea = (double) textRect.width * textRect.height;
        candidates = new ArrayList();
        i = 0;
        while (i < limit) {
            MatOfPoint contour = (MatOfPoint) contours.get(i);
            // A MatOfPoint holds one point per row, so height() is the point count.
            if (contour.height() >= 4) {
                bubbleRect = Imgproc.boundingRect(contour);
                // A candidate must have at least 4 points and a bounding box that fully encloses
                // the text box.
                if (bubbleRect.x <= textRect.x) {
                    if (bubbleRect.y <= textRect.y) {
                        if (bubbleRect.x + bubbleRect.width >= textRect.x + textRect.width) {
                            if (bubbleRect.y + bubbleRect.height >= textRect.y + textRect.height) {
                                // Here areaRatio holds the contour's own area, and bubbleArea
                                // holds its ratio to the text area.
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
                                                // The int points are copied into a float
                                                // MatOfPoint2f (CV_32FC2), the form arcLength takes.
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
                                                    // 12.566... is 4π. A circle scores 1.0 and a square
                                                    // about 0.785, while thin or ragged outlines fall
                                                    // below the 0.15 cutoff.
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
                                                    // bubbleArea is at least 1 here, so this lies in
                                                    // 1/15..1, and tighter bubbles score higher.
                                                    double areaRatioScore = 1.0 / Math.max(1.0, bubbleArea);
                                                    double centerX = tx + tw / 2.0;
                                                    double centerY = ty + th / 2.0;
                                                    double centerBubbleX = bx + bw / 2.0;
                                                    double centerBubbleY = by + bh / 2.0;
                                                    double dist = Math.sqrt((centerX - centerBubbleX) * (centerX - centerBubbleX) + (centerY - centerBubbleY) * (centerY - centerBubbleY));
                                                    double diag = Math.sqrt(bw * bw + bh * bh) / 2.0;
                                                    // The box encloses the text, so the text centre lies
                                                    // inside the box and this stays within 0..1.
                                                    double containmentScore = diag > 0.0 ? 1.0 - dist / diag : 0.0;

                                                    // Worked example: text centred in the box gives
                                                    // containment 1.0. Compactness 0.8, with an area 2x
                                                    // the text (giving 0.5), scores 0.3 + 0.24 + 0.2 =
                                                    // 0.74, or 0.37 if the box touches two edges.
                                                    double score = containmentScore * 0.3 + (compactness * 0.3 + areaRatioScore * 0.4);
                                                    if (isTouchEdge) score *= 0.5;

                                                    // Each candidate pairs the OpenCV rect with its
                                                    // score.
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

        // first is the OpenCV rect of the winning candidate.
        return (org.opencv.core.Rect) ((ValuePair) candidates.get(0)).first;
    }

    @Nullable
    public static Rect floodFillBubbleRect(@NonNull TextRectModel ocrResult, @NonNull Bitmap bitmap, @NonNull Rect textRect, float angle, Integer scale, boolean applyOffset) {
        try {
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            ValuePair rOffset = ScreenOffsets.getRotationOffsets();
            Object offsetY = rOffset.second;
            Object offsetX = rOffset.first;
            // scale is used as an ARGB colour int. A null scale throws on unboxing, and the catch
            // turns that into null.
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
            // bitmapToMat produces a four-channel RGBA mat.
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
            // The text box is painted solid so the glyph strokes inside it do not split the region
            // the fill grows from.
            Imgproc.fillPoly(mat, contourList, polyColor);

            Mat gray = new Mat();
            // Code 11 converts the four-channel image to grey.
            Imgproc.cvtColor(mat, gray, 11);

            Mat binary = new Mat();
            // Type 1 is inverse binary: pixels above 250 (near white) become 0 and all others 255.
            // The bubble's white interior is then 0, and outlines and ink are 255.
            Imgproc.threshold(gray, binary, 250.0, 255.0, 1);

            Mat morph = new Mat();
            // The kernel is 8% of the text's shorter side, clamped to 2..14 px. Text 100x50 gives
            // 4.
            double minDim = Math.min(14.0, Math.max(2.0, Math.min((double) textRectLocal.width(), (double) textRectLocal.height()) * 0.08));
            Mat structuringElement = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(minDim, minDim));
            // Dilation thickens the 255 strokes, closing small gaps in the outline through which
            // the fill would otherwise leak.
            Imgproc.dilate(binary, morph, structuringElement);

            // The seed is the centre of the text box, which lies inside the area painted above.
            org.opencv.core.Point seed = new org.opencv.core.Point(
                textRectLocal.left + textRectLocal.width() / 2.0,
                textRectLocal.top + textRectLocal.height() / 2.0
            );

            // The mask is 2 px larger than the image in each dimension, as the OpenCV flood fill
            // requires.
            Mat maskWithBorder = Mat.zeros(new Size(bw + 2.0, bh + 2.0), CvType.CV_8UC1);
            // floodFill writes the bounding box of the filled pixels into roi.
            org.opencv.core.Rect roi = new org.opencv.core.Rect(0, 0, 0, 0);

            Scalar fillColor = new Scalar((double) Color.red(color), (double) Color.green(color), (double) Color.blue(color));
            // With no range given, the fill spreads only over pixels equal to the seed's value. On
            // this one-channel mat only the first component of fillColor counts.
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
            // An Android Rect takes right and bottom, not width and height, so they are added.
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

            // The rotation offsets are added back, so the result is in the same space as the
            // textRect passed in.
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
        // On old Android versions, findBestBubble looks at no more than 100 contours.
        boolean oldAndroid = DeviceInfo.isOldAndroid();

        try {
            // With applyOffset, the rect is moved into bitmap space by subtracting the rotation
            // offsets. The same shift as in floodFillBubbleRect.
            int left = applyOffset ? rect.left - ((Number) rotationX).intValue() : rect.left;
            int top = applyOffset ? rect.top - ((Number) rotationY).intValue() : rect.top;
            int right = applyOffset ? rect.left - ((Number) rotationX).intValue() + rect.width() : rect.left + rect.width();
            int bottom = applyOffset ? rect.top - ((Number) rotationY).intValue() + rect.height() : rect.top + rect.height();

            Rect textRect = new Rect(left, top, right, bottom);

            Mat src = new Mat(bh, bw, CvType.CV_8UC4);
            Utils.bitmapToMat(bitmap, src);

            Mat gray = new Mat();
            // src is created as CV_8UC4, so code 11 (RGBA to grey) is the branch taken. Code 7
            // converts three-channel RGB.
            if (src.channels() == 4) {
                Imgproc.cvtColor(src, gray, 11);
            } else if (src.channels() == 3) {
                Imgproc.cvtColor(src, gray, 7);
            } else {
                src.copyTo(gray);
            }

            Mat edges = new Mat();
            // Canny marks edges with hysteresis thresholds 50 and 150.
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
            // Operation 3 is a morphological close (dilate, then erode), which joins broken edges
            // so a bubble outline forms one contour.
            Imgproc.morphologyEx(edges, dilated, 3, kernel);

            // 轮廓查找
            ArrayList contours = new ArrayList();
            Mat hierarchy = new Mat();
            // RETR_EXTERNAL keeps only outermost contours. CHAIN_APPROX_SIMPLE reduces straight
            // runs to their endpoints, so a rectangular outline has 4 points, just enough for
            // findBestBubble.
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
                // The untransformed rect is passed because floodFillBubbleRect applies the offsets
                // itself.
                return floodFillBubbleRect(ocrResult, bitmap, rect, angle, scale, applyOffset);
            }

            // An OpenCV Rect takes x, y, width, height.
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
                // Validation re-checks containment and applies tighter caps (3 and 5) than flood
                // fill's (4 and 8).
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
        // Example for horizontal text 100x20: a bubble 280x90 gives ratios 2.8 and 4.5 and passes.
        // A bubble 320 wide gives 3.2 and fails.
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
}
