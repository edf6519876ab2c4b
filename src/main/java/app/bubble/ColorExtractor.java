/*
 * Turns a bitmap crop of on-screen text into a text colour, a background colour and, for small
 * crops, a regenerated background bitmap, and adds a set of unrelated static helpers.
 * extractColors converts the bitmap to a three-channel OpenCV Mat and passes it through
 * calculateColorComplexity, sampleEdgeColor, then either sampleContrastColor or
 * extractDominantColorFromMask, and finally generateBackgroundImage. Both colour pickers end in
 * findMostContrastingColor, while sampleEdgeColor ends in findDominantColorByKMeans. The mask that
 * a picker returns is handed on to generateBackgroundImage, and extractColors releases it
 * afterwards. Static mutable state (screenSize, transTimer and the flags) is shared process-wide
 * without synchronisation apart from the volatile fields.
 */
package app.bubble;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import app.ui.util.ApkReader;
import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.locale.CjkTextDetector;
import app.textmodel.TextNode;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate3.HostResolver;
import background.BackgroundResult;
import background.BackgroundType;
import background.InpaintMethod;
import org.opencv.core.TermCriteria;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.core.CvType;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import app.callback.CancelListener;
import strings.StringUtils;
import tuples.ValuePair;

/**
 * 混合式颜色提取器
 * 结合背景生成和颜色选择
 * 
 * 核心策略：
 * 1. 背景生成：使用修复算法（Telea）或边缘颜色填充后模糊的背景
 * 2. 文字颜色：基于边缘采样和 K-means 聚类的颜色选择
 */
public abstract class ColorExtractor {

    public static volatile boolean glideAvailable = true;

    /**
     * Cancelled and set back to null by finishTransTask; null means no timer is pending.
     */
    public static Timer transTimer;

    public static volatile boolean activeFlag;
    /** Set once the home screen has opened its global help dialog; never cleared. */
    public static boolean isTransRunning;

    /**
     * 中心区域的对比度采样
     */
    public static ValuePair sampleContrastColor(Mat bitmapMat, int centerColor, boolean isDark) {
        // Rows are height and columns are width, so every get(y, x) below reads row y and column
        // x.
        final int height = bitmapMat.rows();
        final int width = bitmapMat.cols();

        // 中心区域采样
        double inset = 0.15; // 15%边距
        // Skips a 15% margin on each side, with at least one pixel. For a 400x200 crop that is
        // insetX 60 and insetY 30, which leaves a 280x140 interior.
        int insetX = Math.max(1, (int) (width * inset));
        int insetY = Math.max(1, (int) (height * inset));

        ArrayList<double[]> contrastingPixels = new ArrayList<>();

        // Aims at about 2000 samples. The 280x140 interior gives 39200 / 2000 = 19, so every 19th
        // interior pixel is kept. Interiors under 4000 pixels give a step of 1, which samples
        // every pixel.
        int step = Math.max(1, ((height - insetY * 2) * (width - insetX * 2)) / 2000);
        int sampleCount = 0;
        byte[] sampledColor = new byte[3];
        for (int y = insetY; y < height - insetY; y++) {
            for (int x = insetX; x < width - insetX; x++) {
                if (sampleCount % step == 0) {
                    bitmapMat.get(y, x, sampledColor);
                    contrastingPixels.add(new double[]{sampledColor[0] & 0xFF, sampledColor[1] & 0xFF, sampledColor[2] & 0xFF});
                }
                sampleCount++;
            }
        }

        // 使用K-means找到与中心颜色对比最大的颜色群组
        int bestContrastColor = findMostContrastingColor(contrastingPixels, centerColor);

        // 生成返回结果：灰度化后阈值处理得到遮罩
        Mat grayMat = new Mat();
        // Code 7 reduces the three-channel input to one grey channel, which the threshold calls
        // need.
        Imgproc.cvtColor(bitmapMat, grayMat, 7);
        Mat mask = new Mat();

        // Both branches use an automatically chosen (Otsu) threshold. With isDark true the
        // inverted flag is used, so pixels darker than the threshold become 255 in the mask. The
        // assignment to itself has no effect.
        if (isDark) {
            grayMat = grayMat;
            Imgproc.threshold(grayMat, mask, 0.0, 255.0, 9);
        } else {
            Imgproc.threshold(grayMat, mask, 0.0, 255.0, 8);
        }
        grayMat.release();

        // The caller owns the returned mask and must release it. The sampled colour and the mask
        // come from different methods and are not tied to each other.
        return new ValuePair(bestContrastColor, mask);
    }

    /**
     * 获取屏幕分辨率（结果会缓存）
     */
    public static String screenSize;
    /**
     * The first non-empty result is cached in screenSize, and later calls return it even with a
     * different or null context.
     */
    public static String getScreenResolution(Context context) {
        // A null context returns "" without touching the cache, so a later call with a real
        // context can still fill it.
        if (!TextUtils.isEmpty(screenSize)) return screenSize;
        if (context == null) return "";
        // If no WindowManager is available the cache stays empty, and the lookup is tried again on
        // the next call.
        screenSize = "";
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            screenSize = wm.getDefaultDisplay().getWidth() + "x" + wm.getDefaultDisplay().getHeight();
        }
        return screenSize;
    }

    /**
     * 分析颜色复杂度（用于快速决策）
     */
    public static int calculateColorComplexity(Mat bitmapMat) {
        try {
            HashSet<Integer> uniqueColors = new HashSet<>();
            int total = bitmapMat.cols() * bitmapMat.rows();
            // Reads about 1000 pixels in a flat row-major scan. A 250x200 Mat (50000 pixels) gives
            // a rate of 50, so positions 0, 50, …, 49950 are read.
            int sampleRate = Math.max(1, total / 1000);
            byte[] sampledColor = new byte[3];
            // The progression is empty when total is 0; the guard below then skips the loop and
            // the method returns 0.
            IntProgression positions = RangesKt.step(RangesKt.until(0, total), sampleRate);
            int position = positions.getFirst();
            int last = positions.getLast();
            int step = positions.getStep();
            if (step > 0 && position <= last || step < 0 && last <= position) {
                while (true) {
                    int row = position / bitmapMat.cols();
                    int col = position % bitmapMat.cols();
                    bitmapMat.get(row, col, sampledColor);
                    // 量化颜色
                    int r = ((sampledColor[0] & 0xFF) / 32) * 32;
                    int g = ((sampledColor[1] & 0xFF) / 32) * 32;
                    int b = ((sampledColor[2] & 0xFF) / 32) * 32;
                    // Packs the three bucket indices into 9 bits. For example (200, 100, 30) gives
                    // buckets 6, 3, 0 and the code 6<<6 | 3<<3 | 0 = 408.
                    int quantizedColor = (r / 32 << 6) | (g / 32 << 3) | (b / 32);
                    uniqueColors.add(quantizedColor);
                    if (position == last) {
                        break;
                    }
                    position += step;
                }
            }

            // extractColors treats 8 or more distinct codes as a complex background.
            return uniqueColors.size();

        } catch (Exception e) {
            Logger.warn("HybridColorExtractor", "calculateColorComplexity failed, returning default complexity: " + e);
            // 8 equals the extractColors threshold, so a failure always sends the crop down the
            // complex-background path.
            return 8; // 默认高复杂度
        }
    }

    /**
     * Uses Rec. 709 weights, which sum to 1.0, so white gives 255 and black gives 0. The 128 and
     * 50 thresholds in extractColors are on this 0–255 scale.
     */
    public static double getLuminance(int color) {
        return 0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color);
    }

    /**
     * 确保目标值在指定范围内，超出范围则取边界值
     */
    public static float clampToRange(float value, float min, float max) {
        // An empty range is rejected before any comparison. A NaN value passes through unchanged,
        // because both comparisons are false.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * 文本节点边界的并集，列表为空时返回空矩形
     */
    public static Rect unionOfRects(ArrayList<TextNode> textNodeList) {
        // An empty list yields a zero-sized Rect at the origin.
        if(textNodeList.isEmpty()) {
            return new Rect();
        }

        //single line
        if(textNodeList.size() == 1) {
            // A single node returns that node's own outBounds object, so a caller that changes the
            // result also changes the node.
            return textNodeList.get(0).outBounds;
        }

        // Seeds the bounds from the first node, and the loop starts at index 1. Two rects
        // (0,0,10,10) and (5,-2,20,8) give (0,-2,20,10).
        int minLeft = textNodeList.get(0).outBounds.left;
        int minTop = textNodeList.get(0).outBounds.top;
        int maxRight = textNodeList.get(0).outBounds.right;
        int maxBottom = textNodeList.get(0).outBounds.bottom;
        int length = textNodeList.size();
        for (int i = 1; i < length; i++) {
            Rect rect = textNodeList.get(i).outBounds;

            if(minLeft > rect.left) {
                minLeft = rect.left;
            }

            if(minTop > rect.top) {
                minTop = rect.top;
            }

            if(maxRight < rect.right) {
                maxRight = rect.right;
            }

            if(maxBottom < rect.bottom) {
                maxBottom = rect.bottom;
            }
        }

        return new Rect(minLeft , minTop, maxRight, maxBottom);
    }

    /**
     * 限制在 ±(2^62 - 1) 范围内
     */
    public static long clampToSafeLong(long value) {
        // The limit is 2^62 − 1. Values already inside ±that limit are returned unchanged.
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        } else if (value > 4611686018427387903L) {
            return 4611686018427387903L;
        } else {
            return value;
        }
    }

    /**
     * 使用遮罩提取主导颜色
     */
    public static ValuePair extractDominantColorFromMask(Mat bitmapMat, int edgeColor, boolean isEdgeDark){

        // 用于获取文字的遮罩
        // 灰度化并阈值处理
        Mat grayMat = new Mat();
        // The input must be three-channel here, because code 7 expects three channels.
        // extractColors passes its RGB Mat.
        Imgproc.cvtColor(bitmapMat, grayMat, 7);
        Mat textMask = new Mat();
        // 使用 Otsu 阈值处理提取文字轮廓
        if(isEdgeDark) {
            // Same Otsu threshold choice as in sampleContrastColor. textMask is the mask returned
            // to the caller, so it must stay unreleased here.
            Imgproc.threshold(grayMat, textMask, 0.0, 255.0, 9);
        } else {
            Imgproc.threshold(grayMat, textMask, 0.0, 255.0, 8);
        }

        grayMat.release();

        // 进行形态学操作清理噪点
        Mat morphKernel;
        // The kernel side is 1/50 of the shorter side. A 300x120 crop gives 2, so an opening (op
        // 2) removes specks about one pixel wide. Crops whose shorter side is under 100 skip this
        // step.
        int kernelSize = Math.max(1, Math.min(bitmapMat.cols(), bitmapMat.rows()) / 50);
        if (kernelSize > 1) {
            morphKernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(kernelSize, kernelSize));
            Imgproc.morphologyEx(textMask, textMask, 2, morphKernel);
            morphKernel.release();
        }

        // 对遮罩做形态学处理，结果像素过少时退回原遮罩
        Mat result = new Mat();
        // Erodes with a kernel 1/15 of the shorter side, for example 8 for a 120-pixel side. This
        // keeps only the thick cores of the strokes for colour sampling.
        int blurSize = Math.max(1, Math.min(bitmapMat.cols(), bitmapMat.rows()) / 15);
        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(blurSize, blurSize));
        Imgproc.erode(textMask, result, kernel);
        kernel.release();
        // If erosion leaves fewer than 20 mask pixels, sampling falls back to the unshrunk mask.
        // The eroded mask only guides sampling and is never returned.
        Mat whichMask = (Core.countNonZero(result) < 20) ? textMask : result;

        int dominantColor;
        try {
            ArrayList<double[]> contrastingPixels = new ArrayList<>();

            // 计算合适的采样步长（减少计算量）
            int stepCount = Math.max(1, (bitmapMat.cols() * bitmapMat.rows()) / 2000);
            int sampleCount = 0;
            byte[] sampledColor = new byte[3];
            byte[] sampledMaskPixel = new byte[1];
            // 收集文字区域的颜色样本
            for (int y = 0; y < bitmapMat.rows(); y++) {
                for (int x = 0; x < bitmapMat.cols(); x++) {
                    // 检查是否是文字区域（白色像素）
                    whichMask.get(y, x, sampledMaskPixel);
                    int maskValue = sampledMaskPixel[0] & 0xFF;
                    // whichMask is single-channel 8-bit, so one byte per pixel is read.
                    if (maskValue > 0 && sampleCount % stepCount == 0) {
                        bitmapMat.get(y, x, sampledColor);
                        contrastingPixels.add(new double[]{sampledColor[0] & 0xFF, sampledColor[1] & 0xFF, sampledColor[2] & 0xFF});
                    }
                    sampleCount++;
                }
            }

            // 没有找到文字区域，使用对比色
            if (contrastingPixels.isEmpty()) {
                // Uses Rec. 601 weights here, unlike getLuminance. An edge luminance above 128
                // gives black text, otherwise white.
                double edgeLuminance = 0.299 * Color.red(edgeColor) +
                        0.587 * Color.green(edgeColor) +
                        0.114 * Color.blue(edgeColor);
                dominantColor = (edgeLuminance > 128) ? Color.BLACK : Color.WHITE;
            } else {
                // 使用 K-means 找到最佳文字颜色
                dominantColor = findMostContrastingColor(contrastingPixels, edgeColor);
            }

        } catch (Exception e) {
            Logger.warn("HybridColorExtractor", "extractDominantColorFromMask failed: " + e);
            dominantColor = Color.BLACK; // 默认黑色
        }

        if(whichMask == result) {
            result.release();
        } else {
            result.release();
        }

        return new ValuePair(dominantColor, textMask);
    }

    /**
     * 提取文字颜色、背景颜色并生成背景图
     */
    public static BackgroundResult extractColors(Bitmap bitmap, String visibleText, InpaintMethod inpaintMethod) {
        // Only used to measure elapsed time. The fallback result is produced without reading it.
        long startTime = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        boolean isOldAndroid = CommonManager.isOldAndroid();
        try {

            Mat bitmapMat = new Mat(height, width, CvType.CV_8UC4);
            // The bitmap is copied into a four-channel 8-bit Mat. bitmapToMat expects ARGB_8888 or
            // RGB_565 bitmaps.
            Utils.bitmapToMat(bitmap, bitmapMat);
            Mat grayMat = new Mat(height, width, CvType.CV_8UC3);
            // Despite its name, grayMat holds three channels (code 1 drops alpha). Every later
            // OpenCV step works on this three-channel Mat.
            Imgproc.cvtColor(bitmapMat, grayMat, 1);

            // 1. 快速分析颜色复杂度
            boolean isComplex = calculateColorComplexity(grayMat) >= 8;

            // 2. 智能颜色选择
            int edgeColor = sampleEdgeColor(grayMat);
            // True when the edge is bright, that is, luminance above 128. This flag picks the
            // inverted threshold in both pickers and black as the fallback text colour.
            boolean isDarkEdge = getLuminance(edgeColor) > 128;

            // Set by whichever branch runs, so the finally block can release it. If a picker
            // throws before returning, it stays null.
            Mat whichMask = null;
            try {
                int textColor;
                // Complex crops sample the centre for the most contrasting colour. Simple crops
                // sample only the masked text pixels.
                if (isComplex) {
                    // 复杂背景：使用对比度采样
                    ValuePair pair = sampleContrastColor(grayMat, edgeColor, isDarkEdge);
                    textColor = ((Number) pair.first).intValue();
                    whichMask = (Mat) pair.second;
                } else {
                    // 简单背景：遮罩提取
                    ValuePair pair = extractDominantColorFromMask(grayMat, edgeColor, isDarkEdge);
                    textColor = ((Number) pair.first).intValue();
                    whichMask = (Mat) pair.second;
                }

                // 验证文字颜色选择
                double textBrightness = getLuminance(textColor);
                double bgBrightness = getLuminance(edgeColor);
                // Requires at least 50 luminance units between text and edge. For example, an edge
                // of 140 with a picked text of 110 (difference 30) is replaced by black, because
                // 140 > 128; the difference then becomes 140.
                if (!(Math.abs(textBrightness - bgBrightness) >= 50)) {
                    if(isDarkEdge) {
                        textColor = Color.BLACK;
                    } else {
                        textColor = Color.WHITE;
                    }

                    double blackBrightness = getLuminance(textColor);
                    if (Math.abs(blackBrightness - bgBrightness) < 50) {
                        // 如果仍然不够对比，使用与背景差异更大的黑色或白色
                        double whiteDiff = Math.abs(getLuminance(Color.WHITE) - bgBrightness);
                        double blackDiff = Math.abs(getLuminance(Color.BLACK) - bgBrightness);
                        textColor = (blackDiff > whiteDiff) ? Color.BLACK : Color.WHITE;
                    }
                }

                // 3. 生成背景
                ValuePair pair = generateBackgroundImage(
                        grayMat, whichMask, edgeColor, width, height, inpaintMethod, isOldAndroid
                );
                // The finally block runs after the pair is built, so generateBackgroundImage must
                // finish using grayMat and whichMask before they are released.
                return new BackgroundResult(textColor, edgeColor, (Bitmap) pair.first, (BackgroundType) pair.second);

            } finally {
                // Releases the native buffers on both the success and the exception path. Without
                // this each call would leak the size of the crop in native memory.
                if(whichMask != null) whichMask.release();
                grayMat.release();
                bitmapMat.release();
            }

        } catch (Throwable e) {
            // Only the first 20 characters of the text go into the log. The fallback is white text
            // on black with no bitmap, whatever caused the failure.
            String simpleText = StringUtils.truncate(20, visibleText);
            Logger.error("HybridColorExtractor", "extractColors error, size:" + width + "x" + height + ", text:" + simpleText, e);
            return new BackgroundResult(Color.WHITE, Color.BLACK, null, BackgroundType.COLOR);
        }
    }

    /**
     * 使用 K-means 聚类找到最常见的颜色
     */
    public static int findDominantColorByKMeans(ArrayList<double[]> pixels) {
        // Empty input returns white without touching OpenCV.
        if (pixels.isEmpty()) return Color.WHITE;

        try {
            // Needs at least as many samples as clusters. With fewer, kmeans fails, and the catch
            // returns white.
            int clusters = 3;
            // Type 5 is a single-channel 32-bit float. Each row holds one sample, with its three
            // channel values in columns 0–2, which is the layout kmeans expects.
            Mat data = new Mat(pixels.size(), 3, 5);

            for (int i = 0; i < pixels.size(); i++) {
                data.put(i, 0, new float[]{(float) (pixels.get(i))[0], (float) (pixels.get(i))[1], (float) (pixels.get(i))[2]});
            }

            Mat labels = new Mat();
            Mat centers = new Mat();
            // Each run stops after 10 iterations or once the centres move less than 1.0. Three
            // runs are made with k-means++ seeding, and the most compact one is kept.
            TermCriteria criteria = new TermCriteria(TermCriteria.EPS + TermCriteria.COUNT, 10, 1.0);

            // centers comes back with one float row per cluster and labels with one cluster index
            // per input row.
            Core.kmeans(data, clusters, labels, criteria, 3, Core.KMEANS_PP_CENTERS, centers);

            // 找出最大聚类
            int[] clusterCounts = new int[clusters];
            for (int i = 0; i < labels.height(); i++) {
                int label = (int)labels.get(i, 0)[0];
                if (label >= 0 && label < clusters) {
                    clusterCounts[label]++;
                }
            }

            int dominantCluster = 0;
            int maxCount = 0;
            for (int i = 0; i < clusters; i++) {
                // The strict comparison means that on a tie in size the lower cluster index wins.
                if (clusterCounts[i] > maxCount) {
                    maxCount = clusterCounts[i];
                    dominantCluster = i;
                }
            }

            // 获取主导颜色
            int red = Math.min(255, Math.max(0, (int) centers.get(dominantCluster, 0)[0]));
            int green = Math.min(255, Math.max(0, (int) centers.get(dominantCluster, 1)[0]));
            int blue = Math.min(255, Math.max(0, (int) centers.get(dominantCluster, 2)[0]));
            int resultColor = Color.rgb(red, green, blue);

            data.release();
            labels.release();
            centers.release();

            return resultColor;

        } catch (Exception e) {
            Logger.warn("HybridColorExtractor", "findDominantColorByKMeans failed: " + e);
            return Color.WHITE;
        }
    }

    /**
     * 应用 K-means 聚类，找到与背景颜色对比最高的颜色群组
     */
    public static int findMostContrastingColor(ArrayList<double[]> pixels, int backgroundColor) {
        // An empty sample list returns black. extractDominantColorFromMask never reaches this,
        // because it checks for emptiness first.
        if (pixels.isEmpty()) return Color.BLACK;

        try {
            Mat data = new Mat(pixels.size(), 3, 5);

            // 准备 k-means 的数据
            for (int i = 0; i < pixels.size(); i++) {
                data.put(i, 0, new float[]{(float)(pixels.get(i))[0], (float)(pixels.get(i))[1], (float)(pixels.get(i))[2]});
            }
            // About one cluster per 100 samples, clamped to 2–5. For example, 350 samples give 3,
            // 50 samples give 2 and 1000 samples give 5.
            int clusterCount = Math.min(5, Math.max(2, pixels.size() / 100));

            Mat labels = new Mat();
            Mat centers = new Mat();

            TermCriteria criteria = new TermCriteria(TermCriteria.EPS + TermCriteria.COUNT, 10, 1.0);

            // 应用 k-means
            Core.kmeans(data, clusterCount, labels, criteria, 3, Core.KMEANS_PP_CENTERS, centers);

            // 计算每个聚类的像素数量
            int[] clusterSizes = new int[clusterCount];
            for (int i = 0; i < labels.height(); i++) {
                int label = (int)labels.get(i, 0)[0];
                if (label >= 0 && label < clusterCount) {
                    clusterSizes[label]++;
                }
            }

            // 找到与背景颜色对比最高的聚类
            double maxContrast = 0;
            // maxContrast starts at 0, so a cluster that exactly matches the background luminance
            // never wins. If every cluster is skipped or ties at 0, black is returned.
            int bestColor = Color.BLACK;

            for (int i = 0; i < clusterCount; i++) {
                // 跳过像素数量过少的聚类（可能是噪点）
                if (clusterSizes[i] < pixels.size() * 0.05) continue;

                // Cluster centres are float averages, so they are truncated and clamped to 0–255
                // before being packed into a colour.
                int r = Math.min(255, Math.max(0, (int) centers.get(i, 0)[0]));
                int g = Math.min(255, Math.max(0, (int) centers.get(i, 1)[0]));
                int b = Math.min(255, Math.max(0, (int) centers.get(i, 2)[0]));
                int clusterColor = Color.rgb(r, g, b);

                // This is the same Rec. 709 difference as getLuminance, written inline. Clusters
                // with fewer than 5% of the samples were skipped above, for example 17 or fewer
                // out of 350.
                double contrast = Math.abs((0.2126 * Color.red(clusterColor) + 0.7152 * Color.green(clusterColor) + 0.0722 * Color.blue(clusterColor)) -
                        (0.2126 * Color.red(backgroundColor) + 0.7152 * Color.green(backgroundColor) + 0.0722 * Color.blue(backgroundColor)));

                if (contrast > maxContrast) {
                    maxContrast = contrast;
                    bestColor = clusterColor;
                }
            }

            data.release();
            labels.release();
            centers.release();
            return bestColor;

        } catch (Exception e) {
            Logger.warn("HybridColorExtractor", "findMostContrastingColor failed: " + e);
            return Color.BLACK;
        }
    }

    /**
     * 采样图像边缘的实际颜色，用于评估背景深浅
     */
    public static int sampleEdgeColor(Mat bitmapMat) {
        try {
            ArrayList<double[]> edgePixels = new ArrayList<>();
            int actualHeight = bitmapMat.rows();
            int actualWidth = bitmapMat.cols();

            // The band is 10% of the shorter side, at least 1 pixel. A 200x100 crop gets 10-pixel
            // bands.
            int borderSize = Math.max(1, (int)(Math.min(actualHeight, actualWidth) * 0.1));

            // 计算合适的采样步长（减少计算量）
            int stepCount = Math.max(1, ((actualHeight - borderSize * 2) * 2 * borderSize + actualWidth * 2 * borderSize) / 2000);
            // For 200x100, the step is ((100−20)·2·10 + 200·2·10) / 2000 = 5600 / 2000 = 2, so
            // every second band pixel is sampled. The counter runs on across all four bands.
            int sampleCount = 0;
            byte[] sampledColor = new byte[3];

            // The top and bottom bands span the full width. The left and right loops below start
            // at row borderSize and stop before height − borderSize, so corner pixels are not
            // counted twice.
            for (int x = 0; x < actualWidth; x++) {
                // 采集上边缘
                for (int y = 0; y < Math.min(borderSize, actualHeight); y++) {
                    if (sampleCount % stepCount == 0) {
                        bitmapMat.get(y, x, sampledColor);
                        edgePixels.add(new double[]{sampledColor[0] & 0xFF, sampledColor[1] & 0xFF, sampledColor[2] & 0xFF});
                    }
                    sampleCount++;
                }

                // 采集下边缘
                for (int y = 0; y < Math.min(borderSize, actualHeight); y++) {
                    if (sampleCount % stepCount == 0) {
                        bitmapMat.get(actualHeight - 1 - y, x, sampledColor);
                        edgePixels.add(new double[]{sampledColor[0] & 0xFF, sampledColor[1] & 0xFF, sampledColor[2] & 0xFF});
                    }
                    sampleCount++;
                }
            }

            // 采集左右边缘（除去角落以避免重复）
            for (int y = borderSize; y < actualHeight - borderSize; y++) {
                // 采集左边缘
                for (int x = 0; x < Math.min(borderSize, actualWidth); x++) {
                    // The left and right bands use the same running counter, so the sampling phase
                    // carries on from where the top and bottom bands stopped.
                    if (sampleCount % stepCount == 0) {
                        bitmapMat.get(y, x, sampledColor);
                        edgePixels.add(new double[]{sampledColor[0] & 0xFF, sampledColor[1] & 0xFF, sampledColor[2] & 0xFF});
                    }
                    sampleCount++;
                }

                // 采集右边缘
                for (int x = 0; x < Math.min(borderSize, actualWidth); x++) {
                    if (sampleCount % stepCount == 0) {
                        bitmapMat.get(y, actualWidth - 1 - x, sampledColor);
                        edgePixels.add(new double[]{sampledColor[0] & 0xFF, sampledColor[1] & 0xFF, sampledColor[2] & 0xFF});
                    }
                    sampleCount++;
                }
            }

            if (edgePixels.isEmpty()) return Color.WHITE; // 默认返回白色
            // Picks the most populous of three colour clusters among the edge samples, rather than
            // the most contrasting one. This gives the background colour used throughout
            // extractColors.
            return findDominantColorByKMeans(edgePixels);

        } catch (Exception e) {
            Logger.warn("HybridColorExtractor", "sampleEdgeColor failed, returning white: " + e);
            return Color.WHITE;
        }
    }

    public static void finishTransTask() {
        try {
            // Cancelling discards any tasks the timer still has scheduled. The field is then
            // cleared so later checks see no pending timer.
            if (transTimer != null) {
                transTimer.cancel();
            }
            transTimer = null;
        } catch (Exception e) {
            Logger.error("A11yModeDragButtonTransManager", "finishTransTask error", e);
        }

        // The CancelListener is posted to the main thread even when cancelling the timer failed,
        // because the post sits outside the try block.
        new Handler(Looper.getMainLooper()).post(new CancelListener(21));
    }

    /**
     * 查找指定点附近的节点列表
     */
    public static ArrayList<TextNode> findItemsNearPoint(List<TextNode> nodeList, Point point) {
        // hitRadius is read as a number in dp and converted to pixels below. For example, 8 dp at
        // density 2.75 gives 22 px. BaseApplication.currentApp must already be set.
        float ring = ((Number) AppState.hitRadius.getValue()).floatValue();
        Context context = BaseApplication.currentApp;

        // 扩大查找范围
        float density = context.getResources().getDisplayMetrics().density;
        int nearbyArea = (int) (ring * density);

        ArrayList<TextNode> nearbyZones = new ArrayList<>();
        for (TextNode zone : nodeList) {
            Rect rect = zone.outBounds;
            Rect expandedRect = new Rect(
                    rect.left - nearbyArea,
                    rect.top - nearbyArea,
                    rect.right + nearbyArea,
                    rect.bottom + nearbyArea
            );

            // Rect.contains includes the left and top edges but excludes the right and bottom
            // ones. Overlapping expanded rects can return several nodes, in list order.
            if (expandedRect.contains((int)point.x, (int)point.y)) {
                nearbyZones.add(zone);
            }
        }
        return nearbyZones;
    }


    /**
     * 生成背景图像：修复算法，或以边缘颜色填充文字区域后模糊
     */
    public static ValuePair generateBackgroundImage(Mat outputMat, Mat maskMat, int edgeColor, int actualWidth, int actualHeight,
                                                    InpaintMethod method, boolean isOldAndroid) {

        try {
            long area = (long) actualWidth * actualHeight;
            // 低端机使用更低的像素上限，超过上限时不生成背景图
            boolean ignore = isOldAndroid && area >= 480 *320;
            // Crops of 480·320 = 153600 pixels or more are skipped on older Android versions, and
            // 500·480 = 240000 or more on all others. A 600x400 crop (240000) therefore falls back
            // to a plain colour background everywhere.
            if(ignore || area >= 500*480) {
                return new ValuePair(null, BackgroundType.COLOR);
            }

            // Without a text mask no background is generated; the caller then uses only the edge
            // colour.
            if(maskMat == null) {
                return new ValuePair(null, BackgroundType.COLOR);
            }

            // 根据尺寸计算遮罩扩张的核大小
            double inpaintRadius = Math.min(actualWidth, actualHeight) * 0.04;

            // The text mask is dilated so that anti-aliased stroke edges are also replaced. The
            // radius is 4% of the shorter side, for example 4 for a 100-pixel side, giving a
            // kernel of 4·4 + 1 = 17.
            Mat expandedMask = new Mat();
            double kernelSize = inpaintRadius * 4 + 1;
            Mat labelSmallImage = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(kernelSize, kernelSize));
            Imgproc.dilate(maskMat, expandedMask,labelSmallImage);
            labelSmallImage.release();

            Bitmap resultBitmap;
            // 根据方法选择背景生成算法
            if(method == InpaintMethod.OPENCV_INPAINT_TELEA) {
                Mat targetMat = new Mat();
                // Telea inpainting fills the dilated mask from the surrounding pixels using a
                // fixed radius of 3.0. The size-based inpaintRadius above only sets the dilation.
                Photo.inpaint(outputMat, expandedMask, targetMat, 3.0, Photo.INPAINT_TELEA);
                resultBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
                Mat resultMat = new Mat();
                // Code 0 adds an alpha channel, because matToBitmap needs a four-channel Mat for
                // an ARGB_8888 bitmap.
                Imgproc.cvtColor(targetMat, resultMat, 0);
                org.opencv.android.Utils.matToBitmap(resultMat, resultBitmap);
                targetMat.release();
                resultMat.release();
            } else {
                // 创建边缘颜色的纯色图像，按遮罩覆盖到原图副本上
                Scalar fillColor = new Scalar(0.0);
                // The colour is set in R, G, B order, which matches the RGB Mat made by
                // extractColors. A different channel order would swap the red and blue of the
                // fill.
                fillColor.val = new double[]{Color.red(edgeColor), Color.green(edgeColor), Color.blue(edgeColor), 0};
                Mat noiseImage = new Mat(outputMat.size(), CvType.CV_8UC3, fillColor);
                Mat targetMat = outputMat.clone();
                // Only pixels under the dilated mask take the edge colour. The clone keeps
                // outputMat unchanged for the caller.
                noiseImage.copyTo(targetMat, expandedMask);
                noiseImage.release();

                // 模糊处理
                double minSize = Math.min(actualWidth, actualHeight);
                int targetSize = (int) (minSize * 0.5);
                // The box size is half the shorter side, made odd and capped at 201, with a
                // minimum of 3. For example, 100 gives 50 → 51, a side of 4 gives 2 → 3, and 500
                // gives 251 → 201.
                int blurSize = Math.min((targetSize % 2 == 0) ? targetSize + 1 : targetSize, 201);
                blurSize = Math.max(3, blurSize);

                // 应用模糊
                Mat blurredMat = new Mat();
                Imgproc.blur(targetMat, blurredMat, new Size(blurSize, blurSize));
                targetMat.release();

                resultBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
                Mat resultMat = new Mat();
                Imgproc.cvtColor(blurredMat, resultMat, 0);
                org.opencv.android.Utils.matToBitmap(resultMat, resultBitmap);
                blurredMat.release();
                resultMat.release();
            }
            expandedMask.release();
            // BITMAP tells the caller to draw resultBitmap. Every COLOR return carries a null
            // bitmap.
            return new ValuePair(resultBitmap, BackgroundType.BITMAP);

        } catch (Exception e) {
            Logger.report("HybridColorExtractor", "generateBackgroundImage failed: " + e);
            // Any OpenCV or bitmap failure falls back to a plain colour background rather than
            // failing the whole extraction.
            return new ValuePair(null, BackgroundType.COLOR);
        }
    }

    /**
     * 读取渠道
     */
    public static String readChannelFromApk(Context context) {
        // The installed APK path is read from ApplicationInfo.sourceDir; any failure just leaves
        // it null.
        Context appContext = context.getApplicationContext();
        String apkPath = null;
        try {
            ApplicationInfo appInfo = appContext.getApplicationInfo();
            if (appInfo != null) {
                apkPath = appInfo.sourceDir;
            }
        } catch (Throwable ignored) {}

        HostResolver wrapper = null;
        if (!TextUtils.isEmpty(apkPath)) {
            File file = new File(apkPath);

            Map<String, String> data = null;
            try {
                // A null result or bad JSON (which resets data to null) both lead to the
                // "official" default below.
                String json = ApkReader.readChannelId(file);
                if (json != null) {
                    JSONObject jsonObject = new JSONObject(json);
                    Iterator<?> iterator = jsonObject.keys();
                    data = new HashMap<>();

                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        String value = jsonObject.getString(key);
                        data.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                data = null;
            }

            // Only the "channel" entry is used; it is removed from the map, and the other keys are
            // not read.
            if(data != null) {
                String channel = data.get("channel");
                data.remove("channel");
                wrapper = new HostResolver(channel, 1);
            }
        }

        String host = wrapper != null ? wrapper.host : null;
        // A missing or empty host falls back to the literal "official".
        return (host == null || host.length() == 0) ? "official" : host;
    }

    public static ColorStateList toColorStateList(Drawable drawable) {
        // A plain colour drawable becomes a single-colour state list. Any other drawable type, and
        // null, give null.
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29, so the instanceof check is guarded by
        // the SDK version.
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    public static boolean hasInputType(EditText editText) {
        // Input type 0 is InputType.TYPE_NULL; any other value, including plain text, gives true.
        return editText.getInputType() != 0;
    }

    public static String describeUseCases(int useCase) {
        ArrayList<String> list = new ArrayList<>();
        // The names always come out in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever
        // the bit order. For example, 5 gives "IMAGE_CAPTURE|PREVIEW", and 0 gives an empty
        // string.
        if ((useCase & 4) != 0) {
            list.add("IMAGE_CAPTURE");
        }
        if ((useCase & 1) != 0) {
            list.add("PREVIEW");
        }
        if ((useCase & 2) != 0) {
            list.add("VIDEO_CAPTURE");
        }
        return String.join("|", list);
    }

    public static boolean isBitSet(byte value, int bit) {
        // The byte is sign-extended, so for a negative byte every bit from 7 to 63 reads as set.
        // For example, (byte) 0x80 with bit 10 returns true.
        return ((1L << bit) & value) != 0L;
    }

    public static final void throwMissingSavedState(String key) {
        // Always throws and never returns normally.
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    public static String joinWithSpacing(ArrayList<TextNode> nodeList) {
        // An empty list gives "", and a single node returns its visibleText directly.
        if (nodeList.isEmpty()) {
            return "";
        } else if (nodeList.size() == 1) {
            return nodeList.get(0).visibleText;
        } else {
            StringBuilder stringBuilder = new StringBuilder();

            int length = nodeList.size();
            for (int i = 0; i < length; i++) {
                String text = nodeList.get(i).visibleText;

                if (i == 0) {
                    stringBuilder.append(text);
                } else {
                    String text2 = nodeList.get(i-1).visibleText;

                    // 前一段的结尾与当前段的开头都满足检测条件时直接拼接，否则用空格分隔
                    kotlin.Pair result1 = CjkTextDetector.checkEdgeCharacters(text2);
                    kotlin.Pair result2 = CjkTextDetector.checkEdgeCharacters(text);
                    // The second flag for the end of the previous text and the first flag for the
                    // start of the current text must both be true to join them without a space.
                    // For example, two nodes with all flags false give "a b".
                    if ((Boolean) result1.getSecond() && (Boolean) result2.getFirst()) {
                        stringBuilder.append(text);
                    } else {
                        stringBuilder.append(" ");
                        stringBuilder.append(text);
                    }
                }
            }

            return stringBuilder.toString();
        }
    }

    public static int parseIntClamped(String input) {
        long parsed;
        try {
            // Parsing as a long first lets large values be clamped rather than rejected. Null,
            // non-numeric text and values outside the long range all return -1.
            parsed = Long.parseLong(input);
        } catch (NumberFormatException numberFormatException) {
            return -1;
        }
        // Negative values become 0 and values above Integer.MAX_VALUE become MAX_VALUE. For
        // example, "-5" gives 0 and "3000000000" gives 2147483647.
        return (parsed > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (parsed < 0L ? 0 : (int)parsed);
    }

    public static int indexOfAnyChar(String input, int start, String chars) {
        // Returns the first index at or after start whose character appears in chars, or
        // input.length() if there is none. A start beyond the end is returned unchanged.
        while (start < input.length() && chars.indexOf(input.charAt(start)) == -1)
            start++;
        return start;
    }

    public static int mapToOneBased(int value) {
        // Inputs 0–13 map to value + 1 (1–14); every other input, including negatives, maps to 0.
        return switch (value) {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            case 3 -> 4;
            case 4 -> 5;
            case 5 -> 6;
            case 6 -> 7;
            case 7 -> 8;
            case 8 -> 9;
            case 9 -> 10;
            case 10 -> 11;
            case 11 -> 12;
            case 12 -> 13;
            case 13 -> 14;
            default -> 0;
        };
    }

    public static String getBestLanguageTag(List list) {
        float bestConfidence = 0.0f;
        String bestTag = "und";
        List<zbaaw> lanList = list;
        // Keeps the entry with the strictly highest zbc() and returns its zbf(). An earlier entry
        // wins a tie.
        for (zbaaw lanItem : lanList) {
            if (bestConfidence >= lanItem.zbc())
                continue;
            bestConfidence = lanItem.zbc();
            bestTag = lanItem.zbf();
        }
        // "und" is returned for an empty list, or when no entry has zbc() above 0.
        return bestTag;
    }

}
