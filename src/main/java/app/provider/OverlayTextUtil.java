/*
 * Static helpers for an overlay that draws translated text over OCR text boxes. computeTextLayout
 * turns one translated item into a font size, a box size and a start point, and writes that
 * TextShowConfig back onto the item's source box. autoMergeTextLines groups raw OCR boxes into
 * blocks by a chosen or detected layout, trims boxes that overlap heavily and renumbers their ids;
 * adjustRects and filterRects normalise and prune such boxes. A presentation settings dialog lives
 * in the shared static settingsDialog: showSettingsDialog builds it and wires its listeners, while
 * bindConfigToDialog, updateTextScaleUi, updateStrokeThicknessUi and saveConfigAndRefresh read it,
 * so they must run only after it exists. The remaining methods are self-contained helpers for
 * window flags, GL texture matrices, streams, MD5 hex digests and typefaces.
 */
package app.provider;

import app.compat.WindowCompat;

import app.camera.CameraLogger;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.model.PresentationConfigEnum;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.widget.StrokedTextView;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.tencent.tauth.Tencent;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.capture.permission.BaseApplication;

import app.adapter.DialogDismissListener;

import app.binding.AsyncRequest;

import app.task4.SettingsDefaults;
import app.task4.FlowDefaults;

import app.ui.settings.FontFamilyAdapter;
import app.ui.settings.FontFamilySelectedListener;
import app.ui.settings.PresentationOptionClickListener;
import app.ui.settings.PresentationCheckListener;
import app.ui.settings.PresentationSeekBarListener;

import app.translate.LocalesManager;
import app.translate.CommonManager;
import app.translate.AppState;

import app.glossary.PresentationConfig;

import textlayout.Bounds;
import textlayout.FontSizeInfo;
import textlayout.Size2;
import textlayout.TextShowConfig;

import app.ocr.calc.TextLayoutUtils;

import app.locale.LocaleConstants;

import app.database.dao.MmkvHolder;

import app.activity.Logger;

import app.ipc.AppUtils;

import app.ocr.util.OcrUtils;

import app.auth.AuthListener;

import app.layout.CyreRelMode;
import app.layout.Orientation;

import ocr.pipeline.MergeThresholds;
import ocr.pipeline.TextRectMerger;

import mlkit.core.MlKitContext;


import okhttp3.Dispatcher;


import kotlin.Pair;






import app.grouping.ItemViewBinding;

import app.callback4.ErrorCallback;


import app.font.FontLoader;

import app.dialog.DialogDismissRunnable;

public abstract class OverlayTextUtil {
    public static AuthListener overlayConfig;
    public static Dispatcher cachedConfig;
    /**
     * The one settings dialog shared by the dialog helpers. showSettingsDialog replaces it on each
     * call. updateTextScaleUi, updateStrokeThicknessUi and bindConfigToDialog pass it through
     * checkNotNull before they use it, so calling them while it is null throws instead of doing
     * nothing.
     */
    public static Dialog settingsDialog;
    /** Set once the close-system-game-optimization dialog has been shown. */
    public static boolean dialogShown;

    public static Boolean cachedFlag;

    /**
     * Declared volatile, so a write made on one thread is visible to reads of the flag on other
     * threads without further locking.
     */
    public static volatile boolean initialized = false;

    public static Tencent tencentAuth = null;
    public static Context appContext = null;

    /**
     * Works out how a translation should be drawn over its source box. An empty translation gets a
     * placeholder built from the source rect. Otherwise the method estimates how much longer the
     * translation is than the source and derives a starting font size from the OCR line height. It
     * then bounds the box by a speech bubble or a growth factor, the image edges, the neighbouring
     * boxes and the longest word. A font size search follows, then the start point (centred in
     * comic mode) and the line limit. The result is stored on simpleTransItem's origin model and
     * is also returned.
     */
    public static FontSizeInfo computeTextLayout(
            Size2 originalImageSize,
            TransItem simpleTransItem,
            String srcLang,
            String targetLang,
            List<TextRectModel> textRectModelList,
            OcrEngineType ocrEngineType) {

        TextRectModel originRectModel = simpleTransItem.getOrigin();
        String translation = simpleTransItem.getTrans();
        // Screen density. It converts pixel heights into font units at the initial size step and
        // scales the 4-unit edge margin into pixels.
        float scale = CommonManager.density;

        // 没有翻译文本，填充占位
        if (translation == null || translation.length() == 0) {
            // Placeholder path: the font size is the presentation config default and the box is
            // exactly the source rect with no width check. Unlike the main path, it does not call
            // setTextShowConfig on the origin model.
            Pair defaultFontSizeConfig = TextLayoutUtils.getOverlayPresentationConfig();
            float fontSize = ((Number) defaultFontSizeConfig.getFirst()).floatValue();
            int width = (int) Math.ceil(originRectModel.getCoordinate().width());
            int height = (int) Math.ceil(originRectModel.getCoordinate().height());
            int x = originRectModel.getCoordinate().left;
            int y = originRectModel.getCoordinate().top;
            Point startPoint = new Point(x, y);
            TextShowConfig textShowConfig = new TextShowConfig(
                    width, height, null, null, false, null, startPoint);

            FontSizeInfo placeholderResult = new FontSizeInfo();
            placeholderResult.fontSize = fontSize;
            placeholderResult.textShowConfig = textShowConfig;
            return placeholderResult;
        }

        // The typography flag holds when the box angle lies inside the closed range
        // percentSizes[0]..percentSizes[1]. It later switches on the language size adjustment,
        // vertical CJK output and the auto line count.
        boolean enableTypography = originRectModel.getAngle() >= LocaleConstants.percentSizes[0] &&
                originRectModel.getAngle() <= LocaleConstants.percentSizes[1];
        // Takes the first non-null of the three text fields and falls back to an empty string, so
        // the weight comparison below never sees null.
        String originText = originRectModel.getText() != null ?
                originRectModel.getText() :
                (originRectModel.getText2() != null ?
                        originRectModel.getText2() :
                        (originRectModel.getText3() != null ?
                                originRectModel.getText3() :
                                ""));

        // avgLangRatio is the expected translation-to-source length ratio for this language pair.
        // It is blended below with the ratio actually measured on these two texts.
        double avgLangRatio = TextLayoutUtils.getLanguagePairRatio(srcLang, targetLang);
        double textRatio;
        // The measured ratio is translation weight over source weight, clamped to [0.3, 3.5]. A
        // source weight under 0.1 would make it explode, so 1.0 is used in that case and whenever
        // either text is empty.
        if (originText.length() != 0 && translation.length() != 0) {
            double textWeight = TextLayoutUtils.measureTextWeight(originText);
            double translateWeight = TextLayoutUtils.measureTextWeight(translation);
            if (!(textWeight < 0.1)) {
                textRatio = Math.max(0.3, Math.min(3.5, translateWeight / textWeight));
            } else {
                textRatio = 1.0;
            }
        } else {
            textRatio = 1.0;
        }
        // ratioDifference is the relative distance of the measured ratio from the language
        // average. The closer the two are, the more weight the measured ratio gets in the blend.
        double ratioDifference = Math.abs(textRatio - avgLangRatio) / avgLangRatio;
        // Example: average 1.0 and measured 1.1 give difference 0.1 and factor 0.7, so actualRatio
        // = 0.3 + 0.77 = 1.07. Measured 1.4 gives difference 0.4 and factor 0.5, so actualRatio =
        // 1.2. Measured 2.0 gives factor 0.3, so actualRatio = 1.3.
        double factor = ratioDifference < 0.2 ? 0.7 : (ratioDifference < 0.5 ? 0.5 : 0.3);
        double actualRatio = avgLangRatio * (1 - factor) + textRatio * factor;

        // Second read of the presentation config. Its first value is the floor for every font size
        // chosen below. Its second value is the PresentationConfig whose font family, bold flag
        // and stroke settings drive text measurement.
        Pair fontSizeConfig = TextLayoutUtils.getOverlayPresentationConfig();
        float optimizedInitialFontSize = ((Number) fontSizeConfig.getFirst()).floatValue();
        PresentationConfig config = (PresentationConfig) fontSizeConfig.getSecond();

        float initialFontSize;
        // With no usable line height (zero or negative) there is nothing to derive a size from, so
        // the config floor is used as the starting size.
        if (originRectModel.getLineHeight() <= 0) {
            initialFontSize = optimizedInitialFontSize;
        } else {
            int rectHeightPixel = originRectModel.getLineHeight();
            int lineCount = originRectModel.getLineCount();

            // 基础字体大小计算
            float heightFontRatio;
            // Operator precedence groups this as (FastLocal and recognition mode 5) or
            // AccurateLocal. Only those two cases take a ratio of 1.0, which means the line height
            // is used as the font height unchanged.
            if (ocrEngineType == OcrEngineType.FastLocal && AppUtils.selectRecognitionMode(srcLang) == 5 ||
                    ocrEngineType == OcrEngineType.AccurateLocal
            ) {
                heightFontRatio = 1.0f;
            } else {
                float baseRatio = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 0.9f : 0.8f;

                // 多行文本调整
                int effectiveLineCount = Math.min(lineCount - 1, 3);
                // Each extra OCR line beyond the first adds 0.1, up to three extra lines, and the
                // total is capped at 1.0. Example: base 0.8 with 3 lines gives 0.8 + 0.2 = 1.0.
                // With 2 lines it gives 0.9. A line count of 0 gives -0.1, so 0.7.
                float multiLineAdjust = effectiveLineCount * 0.1f;
                heightFontRatio = Math.min(multiLineAdjust + baseRatio, 1.0f);
            }

            // 语言特殊处理
            float languageAdjust = 1.0f;
            if (enableTypography && !LocalesManager.isJaOrZh(targetLang)) {
                languageAdjust = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 0.9f : 0.85f;
            }

            // Example: line height 48 px, languageAdjust 0.85, density 2 and ratio 0.9 give 48 ×
            // 0.85 / 2 / 0.9 ≈ 22.7. The max with the config floor keeps tiny OCR lines from
            // producing a font smaller than the configured size.
            float calculated = (rectHeightPixel * languageAdjust) / scale / heightFontRatio;
            initialFontSize = Math.max(optimizedInitialFontSize, calculated);
        }

        // 漫画模式处理
        SettingsDefaults.INSTANCE.getClass();
        // Comic mode holds when the current theme mode passes CameraLogger.isLinear. A null theme
        // mode counts as not comic.
        Orientation layout = (Orientation) SettingsDefaults.themeMode.getValue();
        boolean useComic = layout != null && CameraLogger.isLinear(layout);

        int maxWidth, maxHeight;

        // When a speech bubble is known in comic mode, the text may fill 75% or 80% of the
        // bubble's width and height, depending on the engine check. The ratio-based growth is not
        // used here.
        if (useComic && originRectModel.getComicSpeechBubbleCoordinate() != null) {
            Rect comicSpeechBubbleCoordinate = originRectModel.getComicSpeechBubbleCoordinate();
            Intrinsics.checkNotNull(comicSpeechBubbleCoordinate);
            float widthRatio = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 0.75F : 0.8F;
            maxWidth = (int) (float) Math.ceil((double) (comicSpeechBubbleCoordinate.width() * widthRatio));
            Rect comicSpeechBubbleCoordinate1 = originRectModel.getComicSpeechBubbleCoordinate();
            Intrinsics.checkNotNull(comicSpeechBubbleCoordinate1);
            maxHeight = (int) (float) Math.ceil((double) (comicSpeechBubbleCoordinate1.height() *
                    (!TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 0.8F : 0.75F)));
        } else {
            // Outside a bubble, the width grows by actualRatio (capped at 1.5 or 1.7) and the
            // height by its square root (capped at 1.3 or 1.5). Example: actualRatio 1.44 on a
            // 100×40 rect gives factors 1.44 and 1.2, so 144×48. Ratios below 1 shrink the box,
            // and the step after this branch undoes that.
            int originWidth = originRectModel.getCoordinate().width();
            int originHeight = originRectModel.getCoordinate().height();

            float widthFactor = Math.min((float) actualRatio, TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 1.5f : 1.7f);
            float heightFactor = Math.min((float) Math.sqrt(actualRatio), TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 1.3f : 1.5f);

            maxWidth = (int) (float) Math.ceil(originWidth * widthFactor);
            maxHeight = (int) (float) Math.ceil(originHeight * heightFactor);

            // 日文/中文特殊处理
            if (useComic && enableTypography && LocalesManager.isJaOrZh(targetLang)) {
                // Comic mode with a typography-angle box and a Japanese or Chinese target replaces
                // both factors with a fixed 1.5 or 1.6, ignoring the measured length ratio.
                maxWidth = (int) (float)
                        Math.ceil(originWidth * (TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 1.5f : 1.6F));
                maxHeight = (int) (float)
                        Math.ceil((TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 1.5f : 1.6F) * originHeight);
            }
        }

        // The limits never fall below the source rect. After this the height is enlarged by a
        // further 15%, for example 48 becomes ceil(55.2) = 56.
        maxWidth = Math.max(maxWidth, (int) Math.ceil(originRectModel.getCoordinate().width()));
        maxHeight = Math.max(maxHeight, (int) Math.ceil(originRectModel.getCoordinate().height()));

        float minExpansionFactor = 1.15f;
        maxHeight = (int) (float) Math.ceil((double) (maxHeight * minExpansionFactor));

        // Keeps the box 4 density units away from the image's right and bottom edges. The same
        // value is the minimum left and top position when centring in comic mode.
        int margin = (int) (4 * scale);
        int startX = originRectModel.getCoordinate().left;
        int startY = originRectModel.getCoordinate().top;

        // 边界检查
        if (startX + maxWidth > originalImageSize.width - margin) {
            // If the rect starts inside the margin, this subtraction can reach zero or go
            // negative. The clamp to 1 when building maxSize keeps the limits positive.
            maxWidth = originalImageSize.width - margin - startX;
        }
        if (startY + maxHeight > originalImageSize.height - margin) {
            maxHeight = originalImageSize.height - margin - startY;
        }

        // 考虑附近的文本框限制
        if (originRectModel.getNearestRectMargin() != null) {
            // Bounds reports the free gap to the nearest neighbouring box on each side, with null
            // meaning no neighbour. The box may grow into the right and bottom gaps but no
            // further, capped at source size plus gap.
            Bounds nearestRectMargin = originRectModel.getNearestRectMargin();
            Intrinsics.checkNotNull(nearestRectMargin);
            Integer marginValue = nearestRectMargin.right.mode;
            if (marginValue != null) {
                int nearestRectMarginWidth = marginValue.intValue();
                maxWidth = Math.min(maxWidth, (int)
                        Math.ceil((double) originRectModel.getCoordinate().width() + nearestRectMarginWidth));
            }

            nearestRectMargin = originRectModel.getNearestRectMargin();
            Intrinsics.checkNotNull(nearestRectMargin);
            marginValue = nearestRectMargin.bottom.mode;
            if (marginValue != null) {
                int nearestRectMarginHeight = marginValue.intValue();
                maxHeight = Math.min(maxHeight, (int)
                        Math.ceil((double) originRectModel.getCoordinate().height() + nearestRectMarginHeight));
            }
        }

        // maxSize holds the width and height limits, each at least 1. The word check below may
        // replace its width, and the font search reads both values back out of it.
        int boundedWidth = Math.max(maxWidth, 1);
        Pair maxSize = new Pair(
                boundedWidth,
                Math.max(maxHeight, 1)
        );

        // 单词长度检查
        if (!LocalesManager.isJaOrZh(targetLang)) {
            // Splits the translation on whitespace runs in the same way as a regex split that
            // keeps empty pieces. Leading or trailing separators produce empty strings, which the
            // next loop drops.
            Pattern pattern = Pattern.compile("[\\s\\n\\r]+");
            Matcher matcher = pattern.matcher(translation);
            List<String> words;
            if (!matcher.find()) {
                words = singletonListOf(translation.toString());
            } else {
                ArrayList<String> parts = new ArrayList<>(10);
                int lastEnd = 0;
                do {
                    parts.add(translation.subSequence(lastEnd, matcher.start()).toString());
                    lastEnd = matcher.end();
                } while (matcher.find());
                parts.add(translation.subSequence(lastEnd, translation.length()).toString());
                words = parts;
            }

            List<String> importantWords = new ArrayList<>();
            for (String word : words) {
                if (word.length() > 0) {
                    importantWords.add(word);
                }
            }

            int maxSingleWordWidth = 0;
            if (!importantWords.isEmpty()) {
                // 按长度排序，选择最长的前3个词
                List<String> topWords = CollectionsKt.take(
                        CollectionsKt.sortedWith(importantWords, (a, b) -> Integer.compare(b.length(), a.length())), 3);

                // Only the three longest words are measured, at the initial font size, in the
                // configured typeface and with no size limits. Their widest width tells whether
                // some word cannot fit on one line inside the allowed width.
                Typeface typeface = TextLayoutUtils.resolveTypeface(
                        config.fontFamily,
                        config.fontBold
                );

                if (config.textStrokeColorEnabled) {
                    config.scaledStrokeThickness(initialFontSize);
                }

                for (String word : topWords) {
                    Point startPoint = new Point(0, 0);
                    TextShowConfig textShowConfig = new TextShowConfig(null,
                            null, null, null, false, null, startPoint);

                    maxSingleWordWidth = Math.max(maxSingleWordWidth, (int) Math.ceil(
                            TextLayoutUtils.measureTextLayout(word, initialFontSize, textShowConfig, typeface).size.width));
                }
            }

            // 如果单词宽度超过可用宽度，进行调整
            if (maxSingleWordWidth > boundedWidth) {
                // A word wider than the limit would be broken or clipped, so the width is widened
                // to the word's width if there is room. The room is the right gap from Bounds when
                // known; otherwise it comes from the nearest box to the right that overlaps this
                // one vertically; otherwise the width is unbounded.
                Bounds nearestRectMargin = originRectModel.getNearestRectMargin();

                int newWidth;
                if ((nearestRectMargin != null ? nearestRectMargin.right.mode : null) != null) {
                    Bounds rightMargin = originRectModel.getNearestRectMargin();
                    Intrinsics.checkNotNull(rightMargin);
                    Integer rightSpace = rightMargin.right.mode;
                    Intrinsics.checkNotNull(rightSpace);
                    newWidth = (int) Math.ceil((double) originRectModel.getCoordinate().width() + rightSpace.intValue());
                } else if (textRectModelList.size() > 1) {
                    // A right neighbour is any other box (by id) whose left edge lies right of
                    // this box's left edge and whose vertical span overlaps this box's. Among
                    // these, the one with the smallest left edge is picked.
                    Rect coordinate = originRectModel.getCoordinate();
                    ArrayList<TextRectModel> rightNeighbors = new ArrayList<>();
                    for (TextRectModel model : textRectModelList) {
                        if (model.getId() != originRectModel.getId()
                                && model.getCoordinate().left > coordinate.left
                                && model.getCoordinate().top < coordinate.bottom
                                && model.getCoordinate().bottom > coordinate.top) {
                            rightNeighbors.add(model);
                        }
                    }

                    // 取右侧最近的文本框
                    TextRectModel nearestNeighbor = null;
                    Iterator<TextRectModel> it = rightNeighbors.iterator();
                    if (it.hasNext()) {
                        nearestNeighbor = it.next();
                        int minLeft = nearestNeighbor.getCoordinate().left;
                        while (it.hasNext()) {
                            TextRectModel candidate = it.next();
                            int candidateLeft = candidate.getCoordinate().left;
                            if (minLeft > candidateLeft) {
                                nearestNeighbor = candidate;
                                minLeft = candidateLeft;
                            }
                        }
                    }

                    // Room is the gap between this box's right edge and the neighbour's left edge.
                    // A touching or overlapping neighbour gives no usable room and is treated like
                    // no neighbour at all (Integer.MAX_VALUE).
                    if (nearestNeighbor != null) {
                        int horizontalSpace = nearestNeighbor.getCoordinate().left - coordinate.right;
                        if (horizontalSpace > 0) {
                            newWidth = (int) Math.ceil((double) coordinate.width() + horizontalSpace);
                        } else {
                            newWidth = Integer.MAX_VALUE;
                        }
                    } else {
                        newWidth = Integer.MAX_VALUE;
                    }
                } else {
                    newWidth = Integer.MAX_VALUE;
                }

                // Example: widest word 180, limit 150, rect width 120 and a neighbour 40 px to the
                // right give newWidth 160, so the width becomes 160. With no neighbour it becomes
                // 180. Inside a bubble the result is also capped at the earlier limit of 150.
                int adjustedWidth = Math.min(maxSingleWordWidth, originRectModel.getComicSpeechBubbleCoordinate() != null ?
                        Math.min(newWidth, boundedWidth) : newWidth);

                // Only the width limit changes here, and the height limit is carried over.
                // widthLimit is read from maxSize after this point, so the search below uses the
                // adjusted width.
                maxSize = new Pair(adjustedWidth, maxSize.getSecond());
            }
        }

        // 处理自动找词模式
        Integer autoFindLineNum = null;
        // A line count is forced only for vertical Japanese or Chinese text in comic mode. It is
        // the OCR line count, or 1 when that count is not positive. In every other case it stays
        // null.
        if (enableTypography && LocalesManager.isJaOrZh(targetLang)) {
            SettingsDefaults.INSTANCE.getClass();
            Orientation layout2 = (Orientation) SettingsDefaults.themeMode.getValue();
            if (layout2 != null && CameraLogger.isLinear(layout2)) {
                autoFindLineNum = originRectModel.getLineCount() > 0 ?
                        originRectModel.getLineCount() : 1;
            }
        }

        // Weighted length of the translation: CJK characters count 1.0, letters and digits 0.5,
        // whitespace 0.25 and other symbols 0.3. Example: "Hi!" weighs 0.5 + 0.5 + 0.3 = 1.3, so
        // it takes the short-text search.
        double totalCharCount = 0.0;
        if (translation.length() == 0) {
            totalCharCount = 0.0;
        } else {
            int length = translation.length();
            for (int i = 0; i < length; ++i) {
                char c = translation.charAt(i);
                double charValue;
                if (TextLayoutUtils.isCjkCharacter(c)) {
                    charValue = 1.0;
                } else if (!Character.isLetter(c) && !Character.isDigit(c)) {
                    charValue = OcrUtils.isWhitespaceOrSpace(c) ? 0.25 : 0.3;
                } else {
                    charValue = 0.5;
                }
                totalCharCount += charValue;
            }
        }

        // The limits are read once here. Every fit test below compares against these values with a
        // small tolerance: 1% extra on width and one or two extra pixels on height.
        Object heightLimit = maxSize.getSecond();
        Object widthLimit = maxSize.getFirst();
        Pair fontSizeAndOptimalLineCount;

        search:
        {
            // Short text (weight above 0 and at most 3) uses a bisection between the config floor
            // and the initial size, with at most 12 probes. Example: low 12, high 30, step 1.5.
            // Probe 21 fits, so best = 21 and low = 21.75. Probe 25.875 fails, so high = 25.125.
            // The search continues until high minus low is less than the step.
            if (totalCharCount > 0 && totalCharCount <= 3) {
                float stepSize = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 1.0f : 1.5f;

                // 二分查找最优字体大小
                float bestFontSize = optimizedInitialFontSize;
                float low = bestFontSize;
                int iterations = 0;
                int maxIterations = 12;

                // If the initial size is already within one step of the floor, no probe runs and
                // the floor is returned without being measured.
                while (initialFontSize - low >= stepSize && iterations < maxIterations) {
                    ++iterations;
                    float testFontSize = (low + initialFontSize) / 2.0F;

                    Size2 size = TextLayoutUtils.calculateOptimalFontSize(
                            translation,
                            testFontSize,
                            maxSize,
                            enableTypography,
                            targetLang,
                            config,
                            scale,
                            autoFindLineNum
                    );

                    // The width bound truncates to an int after the 1% allowance. Example: a 150
                    // px limit gives 151.
                    int widthBound = (int) (((Number) widthLimit).floatValue() * 1.01F);
                    if (size.width <= widthBound &&
                            size.height <= ((Number) heightLimit).intValue() + 2) {

                        // A fit moves the lower bound half a step past the probe, and a miss moves
                        // the upper bound half a step below it. The interval therefore shrinks by
                        // at least one step per probe, besides halving.
                        low = stepSize / 2 + testFontSize;
                        bestFontSize = testFontSize;
                    } else {
                        initialFontSize = testFontSize - stepSize / 2;
                    }
                }

                // The second value is the probe count, not a line count. The result is never below
                // the config floor.
                fontSizeAndOptimalLineCount = new Pair(Math.max(bestFontSize, optimizedInitialFontSize), iterations);
            } else {
                int attempts;
                // For language pairs whose average ratio is at most 1, the translation is expected
                // to fit. Before bisecting, the code tries the initial size and a few slightly
                // smaller sizes in order, and the first one that fits wins.
                if (TextLayoutUtils.getLanguagePairRatio(srcLang, targetLang) <= 1.0) {
                    float quickStep = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 0.5f : 0.8f;
                    int maxQuickAttempts = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 3 : 2;
                    attempts = 0;

                    // Each failed attempt lowers initialFontSize by quickStep. Example: start 20,
                    // step 0.8, two attempts test 20 and 19.2. If both fail, the bisection starts
                    // with high = 18.4 and attempts = 2, leaving it at most 10 more probes.
                    for (; initialFontSize >= optimizedInitialFontSize && attempts < maxQuickAttempts;
                            initialFontSize -= quickStep) {
                        ++attempts;

                        Size2 size = TextLayoutUtils.calculateOptimalFontSize(
                                translation,
                                initialFontSize,
                                maxSize,
                                enableTypography,
                                targetLang,
                                config,
                                scale,
                                autoFindLineNum
                        );

                        // The quick path allows only one extra pixel of height, while the
                        // bisections allow two, so the quick path accepts a size only with a
                        // slightly tighter fit.
                        int widthBound = (int) (((Number) widthLimit).floatValue() * 1.01F);
                        if (size.width <= widthBound &&
                                size.height <= ((Number) heightLimit).intValue() + 1) {

                            fontSizeAndOptimalLineCount = new Pair(initialFontSize, attempts);
                            // Leaves the whole search block with the first quick size that fits,
                            // skipping the bisection below.
                            break search;
                        }
                    }
                } else {
                    attempts = 0;
                }

                float stepSize = TextLayoutUtils.isIxbebexEngine(ocrEngineType) ? 0.5f : 0.8f;
                float low = optimizedInitialFontSize;
                float bestFontSize = low;

                // This bisection shares the attempts counter with the quick path, so together they
                // make at most 12 calls here. It follows the same half-step bound updates as the
                // short-text search.
                while (initialFontSize - low >= stepSize && attempts < 12) {
                    ++attempts;
                    float testFontSize = (low + initialFontSize) / 2.0F;

                    Size2 size = TextLayoutUtils.calculateOptimalFontSize(translation,
                            testFontSize,
                            maxSize,
                            enableTypography,
                            targetLang,
                            config,
                            scale,
                            autoFindLineNum);

                    int widthBound = (int) (((Number) widthLimit).floatValue() * 1.01F);
                    if (size.width <= widthBound &&
                            size.height <= ((Number) heightLimit).intValue() + 2) {

                        low = stepSize / 2 + testFontSize;
                        bestFontSize = testFontSize;
                        continue;
                    }
                    initialFontSize = testFontSize - stepSize / 2;
                }

                fontSizeAndOptimalLineCount = new Pair(Math.max(bestFontSize, optimizedInitialFontSize), attempts);
            }
        }

        float finalFontSize = ((Number) fontSizeAndOptimalLineCount.getFirst()).floatValue();
        ((Number) fontSizeAndOptimalLineCount.getSecond()).intValue();

        // The chosen size is measured once more to get the actual text box. Width and height are
        // then capped at the limits, because a fit test may have passed inside the tolerance.
        Size2 txtSize = TextLayoutUtils.calculateOptimalFontSize(translation,
                finalFontSize,
                maxSize, enableTypography, targetLang, config, scale, autoFindLineNum);

        int finalWidth = Math.min(txtSize.width, ((Number) widthLimit).intValue());
        int finalHeight = Math.min(txtSize.height, ((Number) heightLimit).intValue());

        int textX = originRectModel.getCoordinate().left;
        int textY = originRectModel.getCoordinate().top;

        SettingsDefaults.INSTANCE.getClass();
        Orientation currentLayout = (Orientation) SettingsDefaults.themeMode.getValue();
        Point startPoint;
        // In comic mode the box is centred: horizontally on the bubble (or the source rect when
        // there is no bubble) and vertically on the source box's stored height. It is then pushed
        // back so it does not cross the margin or reach past the free gap to the left or top
        // neighbour.
        if (currentLayout != null && CameraLogger.isLinear(currentLayout)) {
            Rect bubbleRect = originRectModel.getComicSpeechBubbleCoordinate();
            Rect currentRect = bubbleRect != null ? bubbleRect : originRectModel.getCoordinate();

            // Example: rect left 100 and width 80 with final width 120 give centeredX = 100 - 20 =
            // 80, a 20 px overhang. With a left neighbour gap of 8, centeredX becomes 80 + 12 =
            // 92.
            int centeredX = currentRect.left - (finalWidth - currentRect.width()) / 2;
            int centeredY = textY - (finalHeight - originRectModel.getHeight()) / 2;

            centeredX = Math.max(centeredX, margin);
            centeredY = Math.max(centeredY, margin);

            int horizontalMargin = currentRect.left - centeredX;
            int verticalMargin = textY - centeredY;

            Bounds nearestRectMargin = originRectModel.getNearestRectMargin();
            if (nearestRectMargin != null) {
                Integer leftMargin = nearestRectMargin.left.mode;
                if (leftMargin != null) {
                    int nearestLeftMargin = leftMargin.intValue();
                    if (horizontalMargin > nearestLeftMargin) {
                        centeredX += horizontalMargin - nearestLeftMargin;
                    }
                }

                Integer topMargin = nearestRectMargin.top.mode;
                if (topMargin != null) {
                    int nearestTopMargin = topMargin.intValue();
                    if (verticalMargin > nearestTopMargin) {
                        centeredY += verticalMargin - nearestTopMargin;
                    }
                }
            }

            // The neighbour shifts only move right or down, so the margin clamp is repeated to
            // keep the final point at or beyond the edge margin.
            centeredX = Math.max(centeredX, margin);
            centeredY = Math.max(centeredY, margin);

            startPoint = new Point(centeredX, centeredY);
        } else {
            startPoint = new Point(textX, textY);
        }

        // The TextShowConfig carries this language- and typography-scaled size, while
        // FontSizeInfo.fontSize keeps the unscaled search result.
        float scaledFontSize = TextLayoutUtils.scaleFontSize(finalFontSize, enableTypography, targetLang);
        // The box is limited to one line only when the source was a single horizontal-range line
        // and the translation fits on one line within finalWidth + 2 px at the final size.
        // Otherwise maxLines is null, meaning no limit.
        Integer maxLines = 1;
        if (!enableTypography && originRectModel.getLineCount() == 1) {
            Typeface typeface = TextLayoutUtils.resolveTypeface(config.fontFamily,
                    config.fontBold);
            if (config.textStrokeColorEnabled) {
                config.scaledStrokeThickness(finalFontSize);
            }

            Point measurePoint = new Point(0, 0);
            // This measurement runs with a one-line limit and no width limit, so its width is the
            // full single-line width of the translation.
            TextShowConfig tempConfig = new TextShowConfig(null, null, null,
                    maxLines, false, null, measurePoint);

            // 单行放不下时不限制行数
            if (TextLayoutUtils.measureTextLayout(translation, finalFontSize, tempConfig, typeface).size.width
                    > finalWidth + 2) {
                maxLines = null;
            }
        } else {
            maxLines = null;
        }

        boolean verticalCjk = enableTypography && LocalesManager.isJaOrZh(targetLang);
        Float scaledFont = scaledFontSize;
        // The origin model receives its own TextShowConfig instance. The returned config is a
        // separate object built from the same values.
        originRectModel.setTextShowConfig(new TextShowConfig(finalWidth, finalHeight, autoFindLineNum, maxLines,
                verticalCjk, scaledFont, startPoint));

        // 计算最终结果
        TextShowConfig result = new TextShowConfig(finalWidth, finalHeight,
                autoFindLineNum, maxLines, verticalCjk,
                scaledFont, startPoint);

        FontSizeInfo textSize = new FontSizeInfo();
        textSize.fontSize = finalFontSize;
        textSize.textShowConfig = result;
        return textSize;
    }


   /**
    * Does nothing when the dialog has no context or no handler is given. Otherwise it shows a
    * short toast with a fixed load-error message and, 100 ms later, posts a DialogDismissRunnable
    * for the dialog, built with code 5.
    */
   public static void showLoadErrorAndDismiss(Dialog dlg,  Handler uiHandler) {
       if (dlg.getContext() == null || uiHandler == null) {
           return;
       }
       Toast.makeText(dlg.getContext(), "网页加载异常，请自行下载并安装QQ后，再重新登录。", Toast.LENGTH_SHORT).show();
       uiHandler.postDelayed(new DialogDismissRunnable(dlg, 5), 100);
   }

    /**
     * Makes a window draw edge to edge: the fullscreen flag, layout flags that put content under
     * the system bars, and drawing of the bar backgrounds. A null window is ignored.
     */
    public static void applyImmersiveMode(Window win) {
        if (win == null) {
            return;
        }
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final int sdk = Build.VERSION.SDK_INT;

        View decor = win.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Display cutout handling exists only from Android 9 (API 28), so older devices stop here.
        // On newer ones the attributes are edited through WindowCompat and must be set back on the
        // window to take effect.
        if (sdk < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams attrs = win.getAttributes();
        WindowCompat.applyCutoutMode(attrs);
        win.setAttributes(attrs);
    }


    /**
     * Shows the text scale in the dialog label and, when asked, moves the slider to match. The
     * progress is newScale / 0.25 - 1, so 0.25 maps to 0, 1.0 to 3 and 2.0 to 7. The result is
     * truncated, not rounded.
     */
    public static void updateTextScaleUi(Context context, float newScale, boolean updateSeek) {
        Intrinsics.checkNotNull(settingsDialog);
        TextView scaleTextView = settingsDialog.findViewById(R.id.textScaleValue);
        String text = context.getString(R.string.title_overlay_mask_text_scale_value, newScale);
        scaleTextView.setText(text);
        if (updateSeek) {
            Intrinsics.checkNotNull(settingsDialog);
            SeekBar seekBar = settingsDialog.findViewById(R.id.seekBarOfTextScale);
            seekBar.setProgress((int) (newScale / 0.25F - 1));
        }
    }

    /**
     * Shows the stroke thickness label and can sync its slider. The progress is thickness × 10,
     * truncated, so 1.5 gives 15 and 0.25 gives 2.
     */
    public static void updateStrokeThicknessUi(Context context, float thickness, boolean updateSeek) {
        Intrinsics.checkNotNull(settingsDialog);
        TextView thicknessTextView = settingsDialog.findViewById(R.id.textStrokeThicknessValue);
        String str = context.getString(R.string.label_text_stroke_thickness_value, thickness);
        thicknessTextView.setText(str);
        if (updateSeek) {
            Intrinsics.checkNotNull(settingsDialog);
            SeekBar seekBar = settingsDialog.findViewById(R.id.seekBarOfTextStrokeThickness);
            seekBar.setProgress((int) (thickness * 10));
        }

    }



    /**
     * Normalises the merged text boxes in place before they are filtered: each box's coordinate
     * is sorted (left <= right, top <= bottom) and its width and height are taken from it.
     */
    public static void adjustRects(List textRectList) {
        for (TextRectModel model : (List<TextRectModel>) textRectList) {
            Rect coordinate = model.getCoordinate();
            coordinate.sort();
            model.setWidth(coordinate.width());
            model.setHeight(coordinate.height());
        }
    }

    /**
     * The text boxes worth translating, in their order: boxes whose text is blank or only
     * symbols and punctuation are left out.
     */
    public static ArrayList filterRects(List textRectList) {
        ArrayList rects = new ArrayList();
        for (TextRectModel model : (List<TextRectModel>) textRectList) {
            if (!TextRectMerger.isSymbolOnly(model.getText())) {
                rects.add(model);
            }
        }
        return rects;
    }

    /**
     * Merges OCR text boxes into translation blocks. The orientation picks a strategy by ordinal,
     * and ordinal 0 first detects a layout from the boxes themselves. The merged boxes then go
     * through a pass that trims large overlaps, and finally their ids are renumbered. An empty
     * input returns an empty list at once.
     */
    public static List autoMergeTextLines(List textRectList, String lang, Orientation orientation, boolean isScreenshot, OcrEngineType ocrEngineType) {
        List emptyResult = CollectionsKt.emptyList();
        if (textRectList.isEmpty()) {
            return emptyResult;
        }
        // Both language flags come from the request language, not from each box. They are passed
        // to every merge strategy.
        boolean isCJKLang = LocalesManager.isCjkLang(lang);
        boolean isLatinLang = LocaleConstants.precision.contains(LocalesManager.getBaseLanguage(lang));
        Logger.debug("AlgorithmBasedTextLineMergeUtil", "autoMergeTextLines start, count:" + textRectList.size() + ", lang:" + lang + ", layout:" + orientation + ", isPhoto:" + isScreenshot + ", ocrEngine:" + ocrEngineType + ", isCJK:" + isCJKLang + ", isLatin:" + isLatinLang);
        List finalResult;
        // Dispatch is on enum ordinals, not on constants. Reordering or inserting Orientation
        // values changes which strategy each layout runs, and the same holds for the inner switch
        // on the detected layout.
        switch (orientation.ordinal()) {
            case 0: {
                // 自动检测文本布局类型
                Orientation detectedLayout;
                detect:
                {
                    if (textRectList.isEmpty()) {
                        detectedLayout = Orientation.SINGLE_COLUMN;
                        break detect;
                    }
                    ArrayList<TextRectModel> textLines = new ArrayList<>();
                    for (TextRectModel model : (List<TextRectModel>) textRectList) {
                        if (!TextRectMerger.isSymbolOnly(model.getText())) {
                            textLines.add(model);
                        }
                    }
                    // Symbol-only boxes are left out of detection. If that would leave nothing,
                    // all boxes are used so the statistics below never run on an empty list.
                    List<TextRectModel> candidates = textLines.isEmpty() ? (List<TextRectModel>) textRectList : textLines;

                    int verticalCount = 0;
                    for (TextRectModel model : candidates) {
                        if (TextRectMerger.isVerticalAngle(model.getAngle())) {
                            verticalCount++;
                        }
                    }
                    // Vertical wins when more than half the boxes have a vertical angle. Example:
                    // 3 of 5 gives 0.6.
                    if ((float) verticalCount / candidates.size() > 0.5F) {
                        detectedLayout = Orientation.VERTICAL;
                        break detect;
                    }

                    ArrayList<Integer> lineHeights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                    for (TextRectModel model : candidates) {
                        lineHeights.add(model.getLineHeight());
                    }
                    float avgLineHeight = (float) CollectionsKt.averageOfInt(lineHeights);

                    // With three or more boxes, a text column is recognised when all of these
                    // hold: the left edges' standard deviation is under the average line height,
                    // the average width is more than half the block's span, and there are more
                    // than 5 boxes or the average width is at least 8 line heights.
                    if (candidates.size() >= 3) {
                        ArrayList<Float> lefts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                        for (TextRectModel model : candidates) {
                            lefts.add((float) model.getCoordinate().left);
                        }
                        float avgLeft = (float) CollectionsKt.averageOfFloat(lefts);
                        ArrayList<Float> squaredDeviations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lefts, 10));
                        for (Float left : lefts) {
                            float deviation = left - avgLeft;
                            squaredDeviations.add(deviation * deviation);
                        }
                        // Example: left edges 10, 12, 11 and 13 have mean 11.5 and standard
                        // deviation ≈ 1.1. Against a 20 px average line height, they count as
                        // left-aligned.
                        boolean alignedLeft = (float) Math.sqrt(CollectionsKt.averageOfFloat(squaredDeviations)) < avgLineHeight;

                        Iterator<TextRectModel> rightIterator = candidates.iterator();
                        if (!rightIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int maxRight = rightIterator.next().getCoordinate().right;
                        while (rightIterator.hasNext()) {
                            int right = rightIterator.next().getCoordinate().right;
                            if (maxRight < right) {
                                maxRight = right;
                            }
                        }
                        Iterator<TextRectModel> leftIterator = candidates.iterator();
                        if (!leftIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int minLeft = leftIterator.next().getCoordinate().left;
                        while (leftIterator.hasNext()) {
                            int left = leftIterator.next().getCoordinate().left;
                            if (minLeft > left) {
                                minLeft = left;
                            }
                        }
                        int spanWidth = maxRight - minLeft;

                        ArrayList<Integer> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                        for (TextRectModel model : candidates) {
                            widths.add(model.getCoordinate().width());
                        }
                        float avgWidth = (float) CollectionsKt.averageOfInt(widths);
                        boolean wideLines = avgWidth / spanWidth > 0.5F;
                        if ((candidates.size() > 5 || !(avgWidth < 8 * avgLineHeight)) && alignedLeft && wideLines) {
                            detectedLayout = Orientation.SINGLE_COLUMN;
                            break detect;
                        }
                    }

                    if (candidates.size() < 2) {
                        detectedLayout = Orientation.SINGLE_COLUMN;
                        break detect;
                    }

                    Iterator<TextRectModel> rightIterator = candidates.iterator();
                    if (!rightIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int maxRight = rightIterator.next().getCoordinate().right;
                    while (rightIterator.hasNext()) {
                        int right = rightIterator.next().getCoordinate().right;
                        if (maxRight < right) {
                            maxRight = right;
                        }
                    }
                    Iterator<TextRectModel> leftIterator = candidates.iterator();
                    if (!leftIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int minLeft = leftIterator.next().getCoordinate().left;
                    while (leftIterator.hasNext()) {
                        int left = leftIterator.next().getCoordinate().left;
                        if (minLeft > left) {
                            minLeft = left;
                        }
                    }
                    int spanWidth = maxRight - minLeft;

                    // A line is short when its text has at most 12 characters for a CJK box
                    // language or 30 otherwise. A null box language counts as non-CJK.
                    int shortLines = 0;
                    for (TextRectModel model : candidates) {
                        int length = model.getText().length();
                        String idLang = model.getIdLang();
                        if (idLang == null) {
                            idLang = "";
                        }
                        if (length <= (LocalesManager.isCjkLang(idLang) ? 12 : 30)) {
                            shortLines++;
                        }
                    }
                    // Fewer than 40% short lines means body text, so single column. Example: 1
                    // short line of 5 is below 2.0.
                    if (shortLines < candidates.size() * 0.4) {
                        detectedLayout = Orientation.SINGLE_COLUMN;
                        break detect;
                    }

                    Iterator<TextRectModel> maxHeightIterator = candidates.iterator();
                    if (!maxHeightIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int maxLineHeight = maxHeightIterator.next().getLineHeight();
                    while (maxHeightIterator.hasNext()) {
                        int lineHeight = maxHeightIterator.next().getLineHeight();
                        if (maxLineHeight < lineHeight) {
                            maxLineHeight = lineHeight;
                        }
                    }
                    Iterator<TextRectModel> minHeightIterator = candidates.iterator();
                    if (!minHeightIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int minLineHeight = minHeightIterator.next().getLineHeight();
                    while (minHeightIterator.hasNext()) {
                        int lineHeight = minHeightIterator.next().getLineHeight();
                        if (minLineHeight > lineHeight) {
                            minLineHeight = lineHeight;
                        }
                    }
                    // Mixed sizes above a 2:1 ratio give single column. If the smallest line
                    // height is 0 and the largest positive, the float division yields Infinity,
                    // which also gives single column.
                    if ((float) maxLineHeight / minLineHeight > 2.0F) {
                        detectedLayout = Orientation.SINGLE_COLUMN;
                        break detect;
                    }

                    // 统计段落间距
                    List<TextRectModel> sortedByTop = CollectionsKt.sortedWith(candidates,
                            (a, b) -> Integer.compare(a.getCoordinate().top, b.getCoordinate().top));
                    // A paragraph gap is a vertical gap larger than twice the average line height
                    // between consecutive boxes in top order. The gap is measured from a box's
                    // bottom (top + height) to the next box's top.
                    int lastIndex = sortedByTop.size() - 1;
                    int paragraphGaps = 0;
                    for (int i = 0; i < lastIndex; i++) {
                        int nextTop = sortedByTop.get(i + 1).getCoordinate().top;
                        int currentTop = sortedByTop.get(i).getCoordinate().top;
                        if (nextTop - (sortedByTop.get(i).getCoordinate().height() + currentTop) > 2 * avgLineHeight) {
                            paragraphGaps++;
                        }
                    }

                    Iterator<TextRectModel> centerLeftIterator = candidates.iterator();
                    if (!centerLeftIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int blockLeft = centerLeftIterator.next().getCoordinate().left;
                    while (centerLeftIterator.hasNext()) {
                        int left = centerLeftIterator.next().getCoordinate().left;
                        if (blockLeft > left) {
                            blockLeft = left;
                        }
                    }
                    Iterator<TextRectModel> centerRightIterator = candidates.iterator();
                    if (!centerRightIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int blockRight = centerRightIterator.next().getCoordinate().right;
                    while (centerRightIterator.hasNext()) {
                        int right = centerRightIterator.next().getCoordinate().right;
                        if (blockRight < right) {
                            blockRight = right;
                        }
                    }
                    float centerX = (blockLeft + blockRight) / 2.0F;
                    int centeredCount = 0;
                    for (TextRectModel model : candidates) {
                        float left = model.getCoordinate().left;
                        // A box is centred when its horizontal centre lies within 20% of the block
                        // span from the block's centre.
                        if (Math.abs(model.getCoordinate().width() / 2.0F + left - centerX) < spanWidth * 0.2F) {
                            centeredCount++;
                        }
                    }
                    boolean mostlyCentered = centeredCount >= candidates.size() * 0.5F;
                    // The horizontal layout needs all three signals: at least one paragraph gap,
                    // at least half the boxes centred, and at least three boxes. Anything else
                    // falls back to single column.
                    if (paragraphGaps >= 1 && mostlyCentered && candidates.size() >= 3) {
                        detectedLayout = Orientation.HORIZONTAL;
                    } else {
                        detectedLayout = Orientation.SINGLE_COLUMN;
                    }
                }
                Logger.debug("AlgorithmBasedTextLineMergeUtil", "AutoDetect: detected layout type = " + detectedLayout);
                // Ordinals 3, 6 and 8 have no case here, and a detected layout with such an
                // ordinal goes to mergeByOriginRect through the default branch.
                switch (detectedLayout.ordinal()) {
                    case 1:
                        finalResult = TextRectMerger.mergeColumns(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                        break;
                    case 2:
                        finalResult = TextRectMerger.mergeByColumnGrid(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                        break;
                    case 4:
                        finalResult = TextRectMerger.mergeByOriginRectVertical(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                        break;
                    case 5:
                        finalResult = TextRectMerger.sortedCopiesByColumn(textRectList);
                        break;
                    case 7:
                        finalResult = TextRectMerger.sortedCopies(textRectList);
                        break;
                    default:
                        finalResult = TextRectMerger.mergeByOriginRect(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                        break;
                }
                break;
            }
            case 1:
                finalResult = TextRectMerger.mergeColumns(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                break;
            case 2:
                finalResult = TextRectMerger.mergeByColumnGrid(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                break;
            case 3:
                finalResult = TextRectMerger.mergeByOriginRect(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                break;
            case 4:
                finalResult = TextRectMerger.mergeByOriginRectVertical(textRectList, isScreenshot, isCJKLang, isLatinLang, ocrEngineType);
                break;
            case 5:
                finalResult = TextRectMerger.sortedCopiesByColumn(textRectList);
                break;
            case 6: {
                // Groups boxes that came from the same source rect and lie close together, then
                // merges each group into lines. Example: average line height 20 and tolerance
                // ratio 0.5 give a 10 px distance threshold.
                MergeThresholds thresholds = TextRectMerger.buildThresholds(ocrEngineType, isScreenshot, false);
                List linesRectList = emptyResult;
                if (!textRectList.isEmpty()) {
                    ArrayList<Integer> heights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) textRectList, 10));
                    for (TextRectModel model : (List<TextRectModel>) textRectList) {
                        heights.add(model.getLineHeight());
                    }
                    float thrH = (float) CollectionsKt.averageOfInt(heights) * thresholds.lineHeightToleranceRatio;
                    // ItemViewBinding is used here as a disjoint set over the box indices. Its
                    // parent and rank arrays are edited directly, and find(i) is taken to return
                    // the set root of i.
                    ItemViewBinding uf = new ItemViewBinding(textRectList.size());
                    int count = textRectList.size();
                    for (int i = 0; i < count; i++) {
                        for (int j = i + 1; j < textRectList.size(); j++) {
                            // Every pair is compared, so the cost grows with the square of the box
                            // count. Two boxes join only when they share an origin index and
                            // rectDistance is within the threshold.
                            if (((TextRectModel) textRectList.get(i)).getOriginRectIndex()
                                    == ((TextRectModel) textRectList.get(j)).getOriginRectIndex()
                                    && TextRectMerger.rectDistance((TextRectModel) textRectList.get(i),
                                    (TextRectModel) textRectList.get(j)) <= thrH) {
                                // 按秩合并两个集合
                                int[] parent = (int[]) uf.parent;
                                int rootI = uf.find(i);
                                int rootJ = uf.find(j);
                                if (rootI != rootJ) {
                                    int[] rank = (int[]) uf.rank;
                                    int rankI = rank[rootI];
                                    int rankJ = rank[rootJ];
                                    // Union by rank: the root with the lower rank is attached
                                    // under the other. On a tie, j's root goes under i's root and
                                    // i's root rank grows by one, which keeps the trees shallow.
                                    if (rankI < rankJ) {
                                        parent[rootI] = rootJ;
                                    } else if (rankI > rankJ) {
                                        parent[rootJ] = rootI;
                                    } else {
                                        parent[rootJ] = rootI;
                                        rank[rootI]++;
                                    }
                                }
                            }
                        }
                    }

                    // Groups are keyed by root and kept in order of their first member's index, so
                    // the output keeps the input order at group level.
                    LinkedHashMap<Integer, List> groups = new LinkedHashMap<>();
                    int groupCount = textRectList.size();
                    for (int idx = 0; idx < groupCount; idx++) {
                        Integer root = uf.find(idx);
                        List group = groups.get(root);
                        if (group == null) {
                            group = new ArrayList();
                            groups.put(root, group);
                        }
                        group.add(textRectList.get(idx));
                    }
                    linesRectList = CollectionsKt.toList(groups.values());
                }

                finalResult = new ArrayList();
                for (List linesRect : (List<List>) linesRectList) {
                    // A single box is copied as it is rather than passed through mergeLines. This
                    // way the result always holds new model objects in this branch.
                    if (linesRect.size() == 1) {
                        finalResult.add(TextRectMerger.copyModel((TextRectModel) linesRect.get(0)));
                        continue;
                    }
                    finalResult.addAll(TextRectMerger.mergeLines(linesRect, thresholds, isCJKLang, isLatinLang));
                }
                break;
            }
            case 7:
                finalResult = TextRectMerger.sortedCopies(textRectList);
                break;
            case 8:
                finalResult = TextRectMerger.mergeLines(textRectList, TextRectMerger.buildThresholds(ocrEngineType, isScreenshot, false), isCJKLang, isLatinLang);
                break;
            // Ordinals above 8 reach this branch and throw.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // 消除重叠的文本框
        if (finalResult.size() > 1) {
            finalResult = CollectionsKt.toMutableList((Collection) finalResult);
            // Up to 10 passes trim overlaps. Each pass may change coordinates that later pairs
            // then see, and the loop stops early once a pass changes nothing.
            int loopCount = 0;
            boolean hasAdjusted;
            do {
                ++loopCount;
                hasAdjusted = false;
                int size = finalResult.size();
                for (int a = 0; a < size; a++) {
                    int size1 = finalResult.size();

                    for (int b = a + 1; b < size1; b++) {
                        Rect rect1 = ((TextRectModel) finalResult.get(a)).getCoordinate();
                        Rect rect2 = ((TextRectModel) finalResult.get(b)).getCoordinate();
                        int overlapLeft = Math.max(rect1.left, rect2.left);
                        int overlapTop = Math.max(rect1.top, rect2.top);
                        int overlapRight = Math.min(rect1.right, rect2.right);
                        int overlapBottom = Math.min(rect1.bottom, rect2.bottom);
                        // An empty Rect stands for no intersection, and its zero width and height
                        // skip the pair.
                        Rect overlapRect = overlapRight > overlapLeft && overlapBottom > overlapTop ? new Rect(overlapLeft, overlapTop, overlapRight, overlapBottom) : new Rect();
                        if (overlapRect.width() > 0 && overlapRect.height() > 0) {
                            int overlapArea = overlapRect.height() * overlapRect.width();
                            int area1 = ((TextRectModel) finalResult.get(a)).getCoordinate().height() * ((TextRectModel) finalResult.get(a)).getCoordinate().width();
                            int area2 = ((TextRectModel) finalResult.get(b)).getCoordinate().height() * ((TextRectModel) finalResult.get(b)).getCoordinate().width();
                            // Overlap is measured against the smaller box. Example: A (0,0,100,50)
                            // has area 5000 and B (80,0,120,50) has area 2000; their intersection
                            // is 20×50 = 1000, so the ratio is 0.5 and the pair is trimmed.
                            float overlapRatio = (float) overlapArea / Math.min(area1, area2);
                            if (overlapRatio > 0.3F) {
                                TextRectModel first = (TextRectModel) finalResult.get(a);
                                TextRectModel second = (TextRectModel) finalResult.get(b);
                                int firstArea = first.getCoordinate().height() * first.getCoordinate().width();
                                int secondArea = second.getCoordinate().height() * second.getCoordinate().width();
                                TextRectModel largeRect = firstArea >= secondArea ? first : second;
                                TextRectModel smallRect = firstArea >= secondArea ? second : first;
                                // Only the larger box is trimmed, and only along the thinner side
                                // of the overlap. In the example the overlap is 20 wide and 50
                                // tall, A starts further left, so A.right becomes 79 and B is left
                                // unchanged.
                                if (overlapRect.width() < overlapRect.height()) {
                                    if (largeRect.getCoordinate().left < smallRect.getCoordinate().left) {
                                        largeRect.getCoordinate().right = smallRect.getCoordinate().left - 1;
                                    } else {
                                        largeRect.getCoordinate().left = smallRect.getCoordinate().right + 1;
                                    }
                                } else if (largeRect.getCoordinate().top < smallRect.getCoordinate().top) {
                                    largeRect.getCoordinate().bottom = smallRect.getCoordinate().top - 1;
                                } else {
                                    largeRect.getCoordinate().top = smallRect.getCoordinate().bottom + 1;
                                }

                                // The stored width and height are refreshed, because the code
                                // reads them separately from the coordinate.
                                largeRect.setWidth(largeRect.getCoordinate().width());
                                largeRect.setHeight(largeRect.getCoordinate().height());
                                hasAdjusted = true;
                            }
                        }
                    }
                }
            } while (hasAdjusted && loopCount < 10);
        }

        int resultSize = finalResult.size();
        int sequentialId = 0;
        for (int i = 0; i < resultSize; i++) {
            TextRectModel model = (TextRectModel) finalResult.get(i);
            // New id = origin rect index × 1000 + position in the result + 1. Example: origin
            // index 2 at position 2 gives 2003. Positions count over the whole result list, not
            // within each origin.
            model.setId(model.getOriginRectIndex() * 1000 + sequentialId + 1);
            sequentialId++;
        }

        Logger.debug("AlgorithmBasedTextLineMergeUtil", "autoMergeTextLines end, ocrEngineType:" + ocrEngineType + ", textLayoutType:" + orientation + ", inputCount:" + textRectList.size() + ", outputCount:" + finalResult.size());
        return finalResult;
    }



    /**
     * Copies a stored presentation config into the dialog's widgets and then restyles the preview.
     * A null font scale shows as 1.0, and a null stroke thickness shows as 0.0. settingsDialog
     * must already exist.
     */
    public static void bindConfigToDialog(Context context, PresentationConfigEnum plaPresentationConfig, AppState plaPresentationConfigState) {
        PresentationConfig plaConfig = (PresentationConfig) plaPresentationConfigState.get();
        Objects.toString(plaConfig);

        Intrinsics.checkNotNull(settingsDialog);
        ((CheckBox) settingsDialog.findViewById(R.id.showBoldFont)).setChecked(plaConfig.fontBold);
        Float fontSize = plaConfig.fontSize;
        updateTextScaleUi(context, fontSize != null ? fontSize.floatValue() : 1.0F, true);
        Float strokeThickness = plaConfig.textStrokeThickness;
        updateStrokeThicknessUi(context, strokeThickness != null ? strokeThickness.floatValue() : 0.0F, true);
        if (plaConfig.fontFamily != null) {
            // The font spinner position is the index of the config's family in this fixed
            // five-name list, compared exactly. A name not in the list leaves the spinner where it
            // was, while a null family selects position 0.
            Iterator fontIterator = CollectionsKt.listOf(new String[]{"normal", "Komika Hand", "serif", "sans", "monospace"}).iterator();
            int index = 0;

            // Linear search: a mismatch increments index and continues, a match breaks with the
            // index, and running out of names sets -1.
            while (true) {
                if (fontIterator.hasNext()) {
                    String fontName = (String) fontIterator.next();
                    if (!Intrinsics.areEqual(fontName, plaConfig.fontFamily)) {
                        ++index;
                        continue;
                    }
                } else {
                    index = -1;
                }

                if (index >= 0) {
                    Intrinsics.checkNotNull(settingsDialog);
                    ((Spinner) settingsDialog.findViewById(R.id.fontFamilySpinner)).setSelection(index);
                }
                break;
            }
        } else {

            Intrinsics.checkNotNull(settingsDialog);
            ((Spinner) settingsDialog.findViewById(R.id.fontFamilySpinner)).setSelection(0);
        }

        Intrinsics.checkNotNull(settingsDialog);
        View previewView = settingsDialog.findViewById(R.id.previewImage);
        // The preview re-reads its config from AppState by the enum rather than using
        // plaPresentationConfigState. The caller must pass the matching pair.
        applyPreviewStyle(context, plaPresentationConfig, (StrokedTextView) previewView);
    }

    public static void applyPreviewStyle(
            Context context,
            PresentationConfigEnum presentationConfigEnum,
            StrokedTextView previewTextView) {

        // 1. 获取配置
        AppState appState = (presentationConfigEnum == PresentationConfigEnum.Comic)
                ? AppState.ComicOverlayPresentationConfig
                : AppState.CommonOverlayPresentationConfig;

        // Comic presentation uses the comic overlay config, and every other enum value uses the
        // common one.
        PresentationConfig plaConfig = (PresentationConfig) appState.get();
        presentationConfigEnum.toString();
        appState.toString();
        Objects.toString(plaConfig);

        // 2. 设置预览文本样式
        previewTextView.setTextSize(16.0F);

        // 3. 设置文本描边
        Integer strokeColor;
        // The stroke is drawn only when stroke is enabled and a color is set. Otherwise the width
        // and color are both reset to 0, so a preview reused after a stroked config loses its
        // outline.
        if (plaConfig.textStrokeColorEnabled && (strokeColor = plaConfig.textStrokeColor) != null) {
            previewTextView.setStrokeColor(strokeColor);
            Float strokeThickness = plaConfig.textStrokeThickness;
            previewTextView.setStrokeWidth(
                    strokeThickness != null
                            ? strokeThickness.floatValue()
                            : 0.0f
            );
        } else {
            previewTextView.setStrokeWidth(0.0f);
            previewTextView.setStrokeColor(0);
        }

        // 4. 设置文本颜色
        Integer textColor;
        // Both the current color and defaultTextColor are set, then invalidate forces a redraw.
        // When no custom color is enabled, black from resources is used for both.
        if (plaConfig.textColorEnabled && (textColor = plaConfig.textColor) != null) {
            previewTextView.setTextColor(textColor.intValue());
            Integer defaultColor = plaConfig.textColor;
            Intrinsics.checkNotNull(defaultColor);
            previewTextView.defaultTextColor = defaultColor;
            previewTextView.invalidate();
        } else {
            previewTextView.setTextColor(context.getColor(R.color.black));
            previewTextView.defaultTextColor = context.getColor(R.color.black);
            previewTextView.invalidate();
        }

        // 5. 设置字体
        String fontFamily = plaConfig.fontFamily;
        if (fontFamily != null) {
            boolean bold = plaConfig.fontBold;
            Typeface typeface;

            // The Komika Hand family (matched ignoring case) comes from bundled font resources,
            // with a separate bold file, loaded through the application's base context. Any other
            // name goes to Typeface.create with a bold or normal style.
            if (fontFamily.equalsIgnoreCase("Komika Hand")) {
                // 特殊处理Komika Hand字体
                if (bold) {
                    // 获取当前应用上下文
                    ContextWrapper currentApp = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(currentApp);
                    typeface = FontLoader.loadFont(currentApp.getBaseContext(), R.font.komika_hand_bold);
                    Intrinsics.checkNotNull(typeface);
                } else {
                    // 获取当前应用上下文
                    ContextWrapper currentApp = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(currentApp);
                    typeface = FontLoader.loadFont(currentApp.getBaseContext(), R.font.komika_hand);
                    Intrinsics.checkNotNull(typeface);
                }
            } else {
                // 其他字体使用系统方法
                typeface = Typeface.create(fontFamily, bold ? Typeface.BOLD : Typeface.NORMAL);
            }

            previewTextView.setTypeface(typeface);
        } else {
            previewTextView.setTypeface(null);
        }
    }


    /**
     * Shows the settings dialog for the given presentation configuration.
     *
     * @param context                 The context in which the dialog should be created.
     * @param presentationConfigEnum The PresentationConfigEnum to determine which presentation config to use (must not be null).
     */
    public static void showSettingsDialog(Context context,
                                           PresentationConfigEnum presentationConfigEnum) {
        Intrinsics.checkNotNullParameter(presentationConfigEnum, "presentationConfigEnum");

        // Dismiss existing dialog if showing
        if (settingsDialog != null && settingsDialog.isShowing()) {
            Intrinsics.checkNotNull(settingsDialog);
            settingsDialog.dismiss();
            settingsDialog = null;
        }

        // Create and configure new dialog
        presentationConfigEnum.toString();

        // A fresh dialog is built on every call. Any visible previous one was dismissed above, so
        // listeners from an older dialog are not reused.
        settingsDialog = new Dialog(context, R.style.WideDialog);
        settingsDialog.setContentView(R.layout.dialog_overlay_mask_text_presentation_setting);

        // Select appropriate config holder based on presentation type
        final AppState plaPresentationConfigState =
                presentationConfigEnum == PresentationConfigEnum.Comic
                        ? AppState.ComicOverlayPresentationConfig
                        : AppState.CommonOverlayPresentationConfig;

        // Setup close button
        Intrinsics.checkNotNull(settingsDialog);
        // DialogDismissListener is built with code 11, and the same listener class with other
        // codes serves other dialogs.
        settingsDialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(11));

        // Setup font family spinner
        Intrinsics.checkNotNull(settingsDialog);
        Spinner fontFamilySpinner = settingsDialog.findViewById(R.id.fontFamilySpinner);
        FontFamilyAdapter fontFamilyAdapter = new FontFamilyAdapter(context, 3);
        fontFamilySpinner.setAdapter(fontFamilyAdapter);
        // The spinner listener is attached before the config is bound below, while the checkbox
        // and seek bar listeners are attached after. So the setChecked and setProgress calls made
        // during this first binding reach no listener, but later rebinds do reach them.
        fontFamilySpinner.setOnItemSelectedListener(
                new FontFamilySelectedListener(plaPresentationConfigState, context, presentationConfigEnum, 1));

        // Binding the dialog to the presentation config
        bindConfigToDialog(context, presentationConfigEnum, plaPresentationConfigState);

        // Setup bold font checkbox
        Intrinsics.checkNotNull(settingsDialog);
        ((CheckBox) settingsDialog.findViewById(R.id.showBoldFont))
                .setOnCheckedChangeListener(
                        new PresentationCheckListener(context, presentationConfigEnum, plaPresentationConfigState));

        // settingitem stroke color
        Intrinsics.checkNotNull(settingsDialog);
        settingsDialog.findViewById(R.id.textStrokeColor).setOnClickListener(new PresentationOptionClickListener(
                0, context, presentationConfigEnum, plaPresentationConfigState));

        // settingitem text color
        Intrinsics.checkNotNull(settingsDialog);
        settingsDialog.findViewById(R.id.textColorSetting).setOnClickListener(new PresentationOptionClickListener(
                1, context, presentationConfigEnum, plaPresentationConfigState));

        // settingitem text back color
        Intrinsics.checkNotNull(settingsDialog);
        settingsDialog.findViewById(R.id.textBackGroundColorSetting).setOnClickListener(new PresentationOptionClickListener(
                2, context, presentationConfigEnum, plaPresentationConfigState));

        // Setup text scale slider
        Intrinsics.checkNotNull(settingsDialog);
        ((SeekBar) settingsDialog.findViewById(R.id.seekBarOfTextScale))
                .setOnSeekBarChangeListener(
                        new PresentationSeekBarListener(0, context, presentationConfigEnum, plaPresentationConfigState));

        // Setup stroke thickness slider
        Intrinsics.checkNotNull(settingsDialog);
        ((SeekBar) settingsDialog.findViewById(R.id.seekBarOfTextStrokeThickness))
                .setOnSeekBarChangeListener(
                        new PresentationSeekBarListener(1, context, presentationConfigEnum, plaPresentationConfigState));


        // Setup reset button
        Intrinsics.checkNotNull(settingsDialog);
        settingsDialog.findViewById(R.id.reset).setOnClickListener(new PresentationOptionClickListener(
                context, presentationConfigEnum, plaPresentationConfigState));

        // Set window type
        if (!(context instanceof Activity)) {
            // A dialog built on a non-Activity context has no activity window token, so it needs
            // an overlay window type. Application overlay is the default, and accessibility
            // overlay is used when the context is an AccessibilityService.
            Object ocrEngineMode = FlowDefaults.ocrEngineState.getCurrentValue();
            int windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            chooseType:
            {
                // In OCR mode the accessibility overlay type is used only when showOnLockScreen is
                // TRUE. Otherwise the dialog keeps the application overlay type even inside an
                // AccessibilityService.
                if (ocrEngineMode == CyreRelMode.OCR) {
                    SettingsDefaults.INSTANCE.getClass();
                    if (!Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE)) {
                        break chooseType;
                    }
                }
                if (context instanceof AccessibilityService) {
                    windowType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
                }
            }
            Intrinsics.checkNotNull(settingsDialog);
            Window dialogWindow = settingsDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setType(windowType);
            }
        }

        Intrinsics.checkNotNull(settingsDialog);
        settingsDialog.show();
    }



    /**
     * Stores the edited config, reloads the dialog widgets and preview from it, and then sets
     * FlowDefaults.retryState to TRUE. settingsDialog must be non-null, because binding reads it.
     */
    public static void saveConfigAndRefresh(Context context,
                                            PresentationConfigEnum presentationConfigEnum,
                                            AppState plaPresentationConfigState,
                                            PresentationConfig plaConfig) {
        Logger.debug("TextPSD", "saveUpdate, type:" + presentationConfigEnum + ", config:" + plaConfig);
        // The state is written before the dialog is rebound, so the widgets and preview read back
        // the new values.
        plaPresentationConfigState.set(plaConfig);
        bindConfigToDialog(context, presentationConfigEnum, plaPresentationConfigState);
        FlowDefaults.retryState.setValue(Boolean.TRUE);
    }






    /**
     * Flips a texture-space matrix top to bottom about y = 0.5. Matrix calls post-multiply, so a
     * point is moved down 0.5, mirrored and moved back. Example: y = 0.2 becomes -0.3, then 0.3,
     * then 0.8, so y maps to 1 - y.
     */
    public static void flipVertically(float[] transformMatrix) {
        Matrix.translateM(transformMatrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(transformMatrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(transformMatrix, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * True only for content URIs whose authority is exactly "media". Null URIs and other schemes
     * return false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Rotates by angle degrees around the z axis through the centre (0.5, 0.5) of texture space.
     * The same translate, rotate, translate-back pattern as the flip keeps the centre fixed.
     */
    public static void rotateAroundCenter(float[] transformMatrix, float angle) {
        Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(transformMatrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0.0f);
    }




    /**
     * Widens an int[] into a new long[]. A long[] is returned as the same array instance, not a
     * copy. Any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable ids) {
        if (ids instanceof int[]) {
            int[] intIds = (int[]) ids;
            long[] longIds = new long[intIds.length];
            for (int i = 0; i < intIds.length; i++) {
                longIds[i] = intIds[i];
            }
            return longIds;
        }
        if (ids instanceof long[]) {
            return (long[]) ids;
        }
        return null;
    }


    /**
     * Copies in 8 KB chunks until read returns -1. Neither stream is flushed or closed here, so
     * the caller keeps ownership of both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int n = input.read(buffer);
            if (n != -1) {
                output.write(buffer, 0, n);
            } else {
                return;
            }
        }
    }






    /**
     * Reads the stream in 1 KB chunks until -1 and returns the 16-byte MD5 digest of everything
     * read. The stream is left open for the caller.
     */
    public static byte[] md5Digest(FileInputStream fileInputStream) throws IOException {
        MessageDigest messagedigest = null;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsae) {
            // The checked algorithm lookup failure is rethrown as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(nsae);
        }
        byte[] buffer = new byte[1024];
        for (int read = fileInputStream.read(buffer, 0, 1024); read > -1; read = fileInputStream
                .read(buffer, 0, 1024)) {
            messagedigest.update(buffer, 0, read);
        }
        return messagedigest.digest();
    }

    /**
     * Hex-encodes bytes as two lowercase digits each. Formatting a Byte with %x treats negative
     * values as unsigned, so {0x0f, -1} gives "0fff". An empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }


    /**
     * Null is ignored. Runtime exceptions from close propagate, while checked exceptions such as
     * IOException are swallowed.
     */
    public static void closeQuietly(Closeable target) {
        if (target != null) {
            try {
                target.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Resolves a typeface by family name: Komika Hand (any case) from bundled font resources, with
     * its own bold file, and any other name through Typeface.create. Style 1 is Typeface.BOLD and
     * 0 is NORMAL. A null name gives the platform default or default bold.
     */
    public static Typeface loadTypeface(String typefaceName, boolean isBold) {
        if (typefaceName != null) {
            if (typefaceName.equalsIgnoreCase("Komika Hand")) {
                if (isBold) {
                    // 获取当前应用上下文
                    ContextWrapper currentApp = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(currentApp);
                    Typeface typeface = FontLoader.loadFont(currentApp.getBaseContext(), R.font.komika_hand_bold);
                    Intrinsics.checkNotNull(typeface);
                    return typeface;
                }
                // 获取当前应用上下文
                ContextWrapper currentApp = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp);
                Typeface typeface = FontLoader.loadFont(currentApp.getBaseContext(), R.font.komika_hand);
                Intrinsics.checkNotNull(typeface);
                return typeface;
            }


            Typeface create = Typeface.create(typefaceName, isBold ? 1 : 0);
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            return create;
        }

        if (isBold) {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            Intrinsics.checkNotNull(typeface);
            return typeface;
        }
        Typeface typeface = Typeface.DEFAULT;
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }


    /**
     * Returns the comic overlay config when the theme mode passes isLinear and the common config
     * otherwise. A null theme mode throws at the checkNotNull.
     */
    public static PresentationConfig getCurrentOverlayConfig() {
        SettingsDefaults.INSTANCE.getClass();
        Object layout = SettingsDefaults.themeMode.getValue();
        Intrinsics.checkNotNull(layout);
        if (CameraLogger.isLinear((Orientation) layout)) {
            return (PresentationConfig) AppState.ComicOverlayPresentationConfig.get();
        }
        return (PresentationConfig) AppState.CommonOverlayPresentationConfig.get();
    }


    /**
     * Wraps one element in an immutable single-item list. Adding or removing items throws.
     */
    public static List singletonListOf(Object element) {
        List listOf = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(listOf, "singletonList(...)");
        return listOf;
    }


    /**
     * Interleaves two strings by alternating characters from each string.
     *
     * The first string must be as long as the second one or one character longer. In the latter
     * case the last interleaved character is taken from the first string.
     *
     * @param firstString String to be interleaved.
     * @param secondString String to be interleaved.
     *
     * @return The interleaved string generated from the given strings.
     *
     * @throws IllegalArgumentException if the first string is shorter than the second one or longer by more than one.
     */
    public static String interleaveStrings(String firstString, String secondString) {
        int lengthDifference = (firstString.length() - secondString.length());
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder result = new StringBuilder(firstString.length() + secondString.length());
        // Example: "abc" and "de" give "adbec". The last character of the longer first string is
        // appended with no partner.
        for (int stringIndex = 0; stringIndex < firstString.length(); stringIndex++) {
            result.append(firstString.charAt(stringIndex));
            if (secondString.length() > stringIndex) {
                result.append(secondString.charAt(stringIndex));
            }
        }

        return result.toString();
    }


}
