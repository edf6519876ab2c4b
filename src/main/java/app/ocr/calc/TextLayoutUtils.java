/*
 * Measures how much space a text block takes when drawn, using an Android StaticLayout, and
 * supplies the helpers that feed that measurement. calculateOptimalFontSize is the main entry: it
 * picks a typeface and scaled size from the presentation config and theme mode, then calls
 * measureTextLayout once for horizontal text, or once per column for vertical Japanese/Chinese
 * text, and combines the column sizes. Separate helpers estimate a string's display weight per
 * character class, and give an expected length ratio between two normalized language codes. The
 * only shared state is the immutable ratio table and global settings read through
 * SettingsDefaults, AppState and CommonManager.
 */
package app.ocr.calc;

import compat.CaptureStateHolder;

import app.activity.Logger;
import app.camera.CameraLogger;
import app.capture.permission.BaseApplication;
import app.glossary.PresentationConfig;
import app.layout.Orientation;
import app.ocr.util.OcrUtils;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import textlayout.MeasureResult;
import textlayout.Size2;
import textlayout.TextShowConfig;

import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.core.content.res.ResourcesCompat;

import collections.EmptyLists;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.text.CharCategory;
import strings.StringUtils;

public abstract class TextLayoutUtils {
    // Expected text length ratio when translating from the first language to the second
    public static final Map languagePairScores = MapsKt.mapOf(new Pair[] {
        new Pair(new Pair("zh", "en"), Double.valueOf(2.0d)),
        new Pair(new Pair("zh", "ja"), Double.valueOf(1.0d)),
        new Pair(new Pair("zh", "ko"), Double.valueOf(1.0d)),
        new Pair(new Pair("zh", "de"), Double.valueOf(2.2d)),
        new Pair(new Pair("zh", "fr"), Double.valueOf(2.0d)),
        new Pair(new Pair("zh", "es"), Double.valueOf(1.9d)),
        new Pair(new Pair("zh", "ru"), Double.valueOf(1.8d)),
        new Pair(new Pair("zh", "pt"), Double.valueOf(2.0d)),
        new Pair(new Pair("zh", "it"), Double.valueOf(1.9d)),
        new Pair(new Pair("ja", "en"), Double.valueOf(2.5d)),
        new Pair(new Pair("ja", "zh"), Double.valueOf(1.0d)),
        new Pair(new Pair("ja", "ko"), Double.valueOf(1.0d)),
        new Pair(new Pair("ja", "de"), Double.valueOf(2.7d)),
        new Pair(new Pair("ja", "fr"), Double.valueOf(2.4d)),
        new Pair(new Pair("ko", "en"), Double.valueOf(2.2d)),
        new Pair(new Pair("ko", "zh"), Double.valueOf(1.0d)),
        new Pair(new Pair("ko", "ja"), Double.valueOf(1.0d)),
        new Pair(new Pair("en", "zh"), Double.valueOf(0.45d)),
        new Pair(new Pair("en", "ja"), Double.valueOf(0.5d)),
        new Pair(new Pair("en", "ko"), Double.valueOf(0.5d)),
        new Pair(new Pair("en", "de"), Double.valueOf(1.2d)),
        new Pair(new Pair("en", "fr"), Double.valueOf(1.15d)),
        new Pair(new Pair("en", "es"), Double.valueOf(1.1d)),
        new Pair(new Pair("en", "ru"), Double.valueOf(1.1d)),
        new Pair(new Pair("de", "en"), Double.valueOf(0.85d)),
        new Pair(new Pair("de", "zh"), Double.valueOf(0.4d)),
        new Pair(new Pair("de", "ja"), Double.valueOf(0.45d)),
        new Pair(new Pair("fr", "en"), Double.valueOf(0.9d)),
        new Pair(new Pair("fr", "zh"), Double.valueOf(0.45d)),
        new Pair(new Pair("ru", "en"), Double.valueOf(0.9d)),
        new Pair(new Pair("ru", "zh"), Double.valueOf(0.5d))
    });

    /**
     * Returns the measured size rather than searching for a size. Text goes vertical only when
     * paramBoolean is set and LocalesManager.isJaOrZh accepts paramString2; then paramInteger is
     * the column count (null means 1). In the horizontal case the pair's two Integers and
     * paramInteger become the config's first three fields. paramFloat1 only scales the column
     * overlap.
     */
    public static Size2 calculateOptimalFontSize(java.lang.String paramString, float paramFloat, Pair paramColorResult, boolean paramBoolean, java.lang.String paramString2, PresentationConfig paramPresentationConfig, float paramFloat1,
                                                 Integer paramInteger) {
        boolean vertical;
        if (paramBoolean) {
            vertical = LocalesManager.isJaOrZh(paramString2);
        } else {
            vertical = false;
        }
        Typeface typeface = resolveTypeface(paramPresentationConfig.fontFamily, paramPresentationConfig.fontBold);
        if (paramPresentationConfig.textStrokeColorEnabled) {
            paramPresentationConfig.scaledStrokeThickness(paramFloat);
        }
        // Holds paramFloat times 1.2, or times 1.0 for vertical ja/zh text in a linear
        // orientation; for example 10 becomes 12. It is passed to the config as its Float value,
        // while paramFloat stays the size given to measureTextLayout.
        float scaledFontSize = scaleFontSize(paramFloat, paramBoolean, paramString2);
        if (vertical) {
            // Vertical text: split into columns, each column holds one character per line
            List ListOfString;
            int columnCount;
            if (paramInteger != null) {
                columnCount = paramInteger;
            } else {
                columnCount = 1;
            }
            Float Paramfloat = Float.valueOf(scaledFontSize);
            String str = paramString;
            int j = 0;
            // An empty string or a non-positive column count gives no columns, so the result
            // further down is Size2(0, 0).
            if (str.length() == 0) {
                ListOfString = EmptyLists.INSTANCE;
            } else if (columnCount <= 0) {
                ListOfString = EmptyLists.INSTANCE;
            } else {
                String str2 = paramString;
                int k = str2.length();
                // Each column takes m = ceil(length / columns) characters, and only the last
                // filled column can be shorter, so n * m always equals j. For example, 7
                // characters in 3 columns split 3, 3, 1. With 4 characters in 3 columns m is 2,
                // and the loop stops after two columns because j reaches 4.
                int m = (int) Math.ceil((double) k / columnCount);
                ArrayList<String> arrayList = new ArrayList<>(columnCount);
                for (int n = 0; n < columnCount; n++) {
                    if (j < k) {
                        int i1 = Math.min(m, k - j);
                        int i2 = n * m;
                        int i3 = i2 + i1;
                        // Room for each character plus the newline placed before every character
                        // except the first, so each line holds one glyph.
                        StringBuilder stringBuilder = new StringBuilder(i1 * 2);
                        int i4;
                        for (i4 = i2; i4 < i3; i4++) {
                            if (i4 > i2) {
                                stringBuilder.append('\n');
                            }
                            stringBuilder.append(str2.charAt(i4));
                        }
                        String stringBuilder1 = stringBuilder.toString();
                        arrayList.add(stringBuilder1);
                        j += i1;
                    } else {
                        break;
                    }
                }
                ListOfString = arrayList;
            }
            ArrayList<Size2> arrayList2 = new ArrayList<>();
            for (String str_temp : (List<String>) ListOfString) {
                // Only the boolean, the Float and the Point are set here, with no width or line
                // limit. measureTextLayout therefore logs a warning and wraps at the window width,
                // which a one-character-per-line column never reaches.
                Size2 size = measureTextLayout(str_temp, paramFloat, new TextShowConfig(null, null, null, null, true, Paramfloat, new Point(0, 0)), typeface).size;
                arrayList2.add(size);
            }
            // Columns overlap slightly, so the spacing between them is negative
            double d = (-5.0F * paramFloat1);
            // Gaps number one less than the columns, so 3 columns with paramFloat1 = 2 add -5 * 2
            // * 2 = -20 to the summed widths; a single column gets no adjustment.
            if (arrayList2.size() > 1) {
                d *= (arrayList2.size() - 1);
            } else {
                d = 0.0D;
            }
            Iterator<Size2> iterator = arrayList2.iterator();
            double d2 = 0.0D;
            while (iterator.hasNext()) {
                d2 += ((Size2) iterator.next()).width;
            }
            // Total width is the sum of the column widths plus the negative gap total, rounded up
            // on return.
            d = d2 + d;
            Iterator<Size2> iterator2 = arrayList2.iterator();
            Integer maxHeight;
            if (!iterator2.hasNext()) {
                maxHeight = null;
            } else {
                maxHeight = ((Size2) iterator2.next()).height;
                while (iterator2.hasNext()) {
                    Integer height = ((Size2) iterator2.next()).height;
                    if (((Comparable<Integer>) maxHeight).compareTo(height) < 0) {
                        maxHeight = height;
                    }
                }
            }
            // Height is that of the tallest column, or 0 when the list is empty.
            int height = maxHeight != null ? maxHeight.intValue() : 0;
            return new Size2((int) Math.ceil(d), height);
        }
        return measureTextLayout(paramString, paramFloat, new TextShowConfig((Integer) paramColorResult.getFirst(), (Integer) paramColorResult.getSecond(), paramInteger, null, false, Float.valueOf(scaledFontSize), new Point(0, 0)), typeface).size;
    }

    /**
     * The 1.0 factor applies only when the theme mode is set, CameraLogger.isLinear accepts it,
     * and the text is vertical ja/zh. Every other combination, including a null theme mode, scales
     * by 1.2.
     */
    public static float scaleFontSize(float paramFloat, boolean paramBoolean, String paramString) {
        Orientation orientation = (Orientation) SettingsDefaults.themeMode.getValue();
        float f1 = 1.2F;
        if (orientation != null && CameraLogger.isLinear(orientation))
            return paramFloat * (paramBoolean && LocalesManager.isJaOrZh(paramString) ? 1.0F : f1);
        return paramFloat * 1.2F;
    }

    /**
     * A null family gives the platform default, bold or regular. "Komika Hand" is matched
     * case-insensitively and loaded from app font resources, falling back to the default typeface
     * if loading returns null. Any other name goes to Typeface.create with the bold or normal
     * style.
     */
    public static Typeface resolveTypeface(String familyName, boolean paramBoolean) {
        if (familyName == null) {
            return paramBoolean ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        } else if (familyName.equalsIgnoreCase("Komika Hand")) {
            Typeface typeface;
            if (paramBoolean) {
                typeface = ResourcesCompat.getFont(BaseApplication.currentApp.getBaseContext(), R.font.komika_hand_bold);
                return typeface != null ? typeface : Typeface.DEFAULT_BOLD;
            }
            typeface = ResourcesCompat.getFont(BaseApplication.currentApp.getBaseContext(), R.font.komika_hand);
            return typeface != null ? typeface : Typeface.DEFAULT;
        } else {
            return Typeface.create(familyName, paramBoolean ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * True for exactly the same two engine types as isIxbebexEngine below.
     */
    public static boolean isInHouseEngine(OcrEngineType type) {
        return (type == OcrEngineType.IxbebexServer ||
                type == OcrEngineType.IxbebexWindowsEdition);
    }

    /** Whether the engine is one of the app's own OCR servers (the online server or the Windows edition). */
    public static boolean isIxbebexEngine(OcrEngineType ocrEngineType) {
        return ocrEngineType == OcrEngineType.IxbebexServer || ocrEngineType == OcrEngineType.IxbebexWindowsEdition;
    }

    /**
     * In a linear theme mode the pair is 9 with the comic overlay config; otherwise, including
     * when the mode is null, it is 8 with the common config.
     */
    public static Pair getOverlayPresentationConfig() {
        Orientation orientation = (Orientation) SettingsDefaults.themeMode.getValue();
        if (orientation != null && CameraLogger.isLinear(orientation))
            return new Pair(Float.valueOf(9.0F), AppState.ComicOverlayPresentationConfig.getValue());
        return new Pair(Float.valueOf(8.0F), AppState.CommonOverlayPresentationConfig.getValue());
    }

    // CJK ideographs, kana, Hangul syllables and CJK symbols and punctuation
    public static boolean isCjkCharacter(char paramChar) {
        boolean bool;
        // Each range is half-open, so U+9FFF counts and U+A000 does not. A lone char cannot hold a
        // supplementary ideograph, so surrogate halves fall outside every range.
        if (
                ((paramChar >= '\u4e00' && paramChar < '\ua000') || (paramChar >= '\u3400' && paramChar < '\u4dc0') || (paramChar >= '\u3040' && paramChar < '\u30a0') || (paramChar >= '\u30a0' && paramChar < '\u3100') || (paramChar >= '\uac00' && paramChar < '\ud7b0') || (paramChar >= '\u3000' && paramChar < '\u3040'))) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    // Approximate display width of the text, counting a CJK character as 1.0
    public static double measureTextWeight(String paramString) {
        // Weights are 1.0 for CJK, 0.7 for uppercase, 0.5 for lowercase or digits, and 0.3 for
        // whitespace or punctuation, with 0.6 for anything else. For example, "Hi, 世" scores 0.7 +
        // 0.5 + 0.3 + 0.3 + 1.0 = 2.8.
        int i = paramString.length();
        double d0 = 0.0D;
        if (i == 0)
            return 0.0D;
        int length = paramString.length();
        for (int j = 0; j < length; j++) {
            char c1 = paramString.charAt(j);
            double d;
            // The CJK test runs first, so CJK punctuation in U+3000 to U+303F weighs 1.0 rather
            // than the punctuation weight.
            if (isCjkCharacter(c1)) {
                d = 1.0D;
            } else if (Character.isUpperCase(c1)) {
                d = 0.7D;
            } else {
                boolean lowerCase = Character.isLowerCase(c1);
                d = 0.5D;
                // d already holds 0.5, so lowercase letters and digits keep it and skip the
                // category checks.
                if (!lowerCase && !Character.isDigit(c1)) {
                    boolean whitespace = OcrUtils.isWhitespaceOrSpace(c1);
                    d = 0.3D;
                    // d already holds 0.3 for whitespace. Only a character that is neither
                    // whitespace nor in any of the seven punctuation categories is raised to 0.6;
                    // symbols, for example, fall there.
                    if (!whitespace &&
                            OcrUtils.getCharCategory(c1) != CharCategory.CONNECTOR_PUNCTUATION &&
                            OcrUtils.getCharCategory(c1) != CharCategory.DASH_PUNCTUATION &&
                            OcrUtils.getCharCategory(c1) != CharCategory.END_PUNCTUATION &&
                            OcrUtils.getCharCategory(c1) != CharCategory.FINAL_QUOTE_PUNCTUATION &&
                            OcrUtils.getCharCategory(c1) != CharCategory.INITIAL_QUOTE_PUNCTUATION &&
                            OcrUtils.getCharCategory(c1) != CharCategory.OTHER_PUNCTUATION &&
                            OcrUtils.getCharCategory(c1) != CharCategory.START_PUNCTUATION) {
                        d = 0.6D;
                    }
                }
            }
            d0 += d;
        }
        return d0;
    }

    /**
     * An empty code becomes "en". Otherwise the code is cut at its first '_' or '-' and lowercased
     * with Locale.ROOT so the result does not depend on the device locale; "zh_TW" and "EN-us"
     * give "zh" and "en".
     */
    public static String normalizeLanguageCode(String paramString) {
        if (paramString.length() == 0)
            return "en";
        int index = StringUtils.indexOfAny(paramString, new char[] { '_', '-' }, 0, false);
        // A separator at index 0 is not cut, so "-x" stays "-x".
        if (index > 0)
            paramString = paramString.substring(0, index);
        String str1 = paramString.toLowerCase(Locale.ROOT);
        return str1;
    }

    /**
     * Looks up the table by normalized source and target, relying on Pair value equality. If only
     * the reverse pair exists, the reciprocal is used: "es" to "en" finds ("en", "es") = 1.1 and
     * returns about 0.909. With neither, CJK to non-CJK gives 2.0, the opposite gives 0.5, and
     * everything else 1.0.
     */
    public static double getLanguagePairRatio(String paramString1, String paramString2) {
        paramString1 = normalizeLanguageCode(paramString1);
        paramString2 = normalizeLanguageCode(paramString2);
        Pair colorResult = new Pair(paramString1, paramString2);
        Double double_ = (Double) languagePairScores.get(colorResult);
        if (double_ != null)
            return double_.doubleValue();
        colorResult = new Pair(paramString2, paramString1);
        double_ = (Double) languagePairScores.get(colorResult);
        if (double_ != null)
            return 1.0D / double_.doubleValue();
        boolean bool1 = false;
        boolean bool2 = LocalesManager.isCjkLang(paramString1);
        if (LocalesManager.isCjkLang(paramString2))
            bool1 = true;
        return (bool2 && !bool1) ? 2.0D : ((!bool2 && bool1) ? 0.5D : 1.0D);
    }

    /**
     * A negative size is only logged, not rejected. The paint size is the size times the screen
     * density, raised to at least 1 px; for example, 0.3 at density 2.0 gives 0.6, which becomes
     * 1.
     */
    public static MeasureResult measureTextLayout(String paramString, float paramFloat, TextShowConfig calculatorConfig, Typeface typeface) {
        float f1 = 0.0F;
        if (paramFloat < 0.0F)
            Logger.w("OptimalFontSizeCalculator", "fontSize invalid :" + paramFloat);
        TextPaint textPaint = new TextPaint(1);
        float textSize = CommonManager.density * paramFloat;
        textPaint.setTextSize(!(1.0F < textSize) ? 1.0F : textSize);
        textPaint.setColor(-16777216);
        textPaint.setTypeface(typeface);
        Integer maxLines = calculatorConfig.maxLinesForShow;
        Integer maxWidth = calculatorConfig.maxWidth;
        int i;
        // Wrapping width is the config's maxWidth when it is zero or more; a null or negative
        // value is logged and replaced by the window width.
        if (maxLines == null || maxLines.intValue() != 1) {
            if (maxWidth != null && maxWidth.intValue() >= 0) {
                i = maxWidth;
            } else {
                Logger.w("OptimalFontSizeCalculator", "calculatorConfig.maxWidth invalid :" + maxWidth);
                i = CommonManager.windowSize.x;
            }
        } else {
            // A single line is never wrapped
            i = Integer.MAX_VALUE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(paramString, 0, paramString.length(), textPaint, i);
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        Integer maxLinesForShow = calculatorConfig.maxLinesForShow;
        // The line limit mirrors the width choice: exactly 1 keeps the text on one line, and
        // anything else, including null, allows unlimited lines.
        if (maxLinesForShow == null || maxLinesForShow.intValue() != 1) {
            builder.setMaxLines(Integer.MAX_VALUE);
        } else {
            builder.setMaxLines(1);
        }
        Float showLineHeight = calculatorConfig.showLineHeight;
        // Extra spacing per line is the gap between the configured line height and the font size,
        // in pixels. For example, height 12, size 10 and density 3 give 6 px; with no height set
        // it is 0.
        builder.setLineSpacing(showLineHeight != null ? (showLineHeight.floatValue() - paramFloat) * CommonManager.density : f1, 1.0F);
        // Line-break configuration APIs exist only from API level 33, so older devices keep the
        // builder's default breaking.
        if (Build.VERSION.SDK_INT >= 33) {
            CaptureStateHolder.setLineBreakConfig(builder, CaptureStateHolder.setLineBreakWordStyle(CaptureStateHolder.setLineBreakStyle(CaptureStateHolder.newLineBreakConfigBuilder())).build());
        }
        StaticLayout staticLayout = builder.build();
        int lineCount = staticLayout.getLineCount();
        int maxLineWidth = 0;
        // Each line width is truncated to int before the maximum is taken, and getHeight already
        // includes the extra line spacing.
        for (int j = 0; j < lineCount; j++)
            maxLineWidth = Math.max(maxLineWidth, (int) staticLayout.getLineWidth(j));
        int width = (int) Math.ceil(maxLineWidth);
        int height = (int) Math.ceil(staticLayout.getHeight());
        Size2 size = new Size2(width, height);
        MeasureResult measureResult = new MeasureResult();
        measureResult.size = size;
        measureResult.lineCount = lineCount;
        return measureResult;
    }
}
