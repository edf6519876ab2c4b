/*
 * Builds overlay views that draw translated text over the place where the source text was
 * recognised. render only grows the target rectangle around the recognised box: its top and bottom
 * padding depends on the line height and the OCR language mode. layoutText is the main path. It
 * asks OverlayTextUtil for a font size and TextShowConfig and stores them on the item and its
 * origin, then calls renderColumns. renderColumns builds either one StrokedTextView or, for
 * vertical Japanese or Chinese text, a right-to-left row of single-character columns, and both go
 * through createTextView. createView is a separate path that sizes text from the origin box height
 * alone.
 */
package app.render;

import app.callback.OcrModeCompareBinding;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.widget.LinearLayout;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.widget.StrokedTextView;

import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleConstants;

import app.translate.LocalesManager;

import app.translate.CommonManager;

import app.glossary.PresentationConfig;
import app.ocr.calc.TextLayoutUtils;

import app.provider.OverlayTextUtil;

import app.translate.AppState;

import app.task4.FlowDefaults;

import app.layout.CyreRelMode;

import textlayout.FontSizeInfo;

import textlayout.Size2;

import textlayout.TextShowConfig;

import collections.NumberListUtils;

import kotlin.jvm.internal.Intrinsics;

import app.mode.IntentHandler;

import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Renderer {

    public final Context context;

    public TextRenderer(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    /**
     * Only the target rectangle, width and height change here. No view is built, so the callback
     * receives an item whose view was set, if at all, by layoutText or createView; the second
     * callback argument is always null.
     */
    @Override
    public final void render(TransItem transItem, Function2 resultCallback) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        adjustTargetRect(transItem);
        resultCallback.invoke(transItem, null);
    }


    /**
     * Fills the origin box with the translation, starting at a text size equal to the box height
     * in pixels and letting autosizing shrink it to fit. No font size or TextShowConfig is needed,
     * unlike createTextView.
     */
    public final void createView(TransItem transItem) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        String str = transItem.getTrans();
        int height = transItem.getOrigin().getHeight();
        transItem.getOrigin().getWidth();
        transItem.getOrigin().getHeight();

        final StrokedTextView strokedTextView = new StrokedTextView(this.context);

        TextRectModel textRectModel = transItem.getOrigin();
        PresentationConfig presentationConfig = OverlayTextUtil.getCurrentOverlayConfig();
        strokedTextView.setText(str);
        strokedTextView.setIncludeFontPadding(false);
        // Unit 0 is pixels, so a 40-pixel-high box starts with 40-pixel text.
        strokedTextView.setTextSize(0, (float) height);
        strokedTextView.setLetterSpacing(0.0f);
        strokedTextView.setPadding(0, 0, 0, 0);
        strokedTextView.setGravity(8388627);
        strokedTextView.setTextAlignment(2);
        strokedTextView.setWidth(textRectModel.getWidth());
        strokedTextView.setHeight(textRectModel.getHeight());

        // The stroke is drawn only when the overlay config enables it and gives a positive
        // thickness. Thickness is scaled for a fixed 16 rather than the item's font size, and a
        // null colour falls back to white.
        if (presentationConfig.textStrokeColorEnabled) {
            Float strokeWidth = presentationConfig.textStrokeThickness;
            if (strokeWidth != null && strokeWidth > 0.0f) {
                strokedTextView.setStrokeWidth(presentationConfig.scaledStrokeThickness(16.0f));
                Integer strokeColor = presentationConfig.textStrokeColor;
                strokedTextView.setStrokeColor(strokeColor != null ? strokeColor.intValue() : LocaleConstants.whiteColor);
            }
        }
        strokedTextView.setTypeface(TextLayoutUtils.resolveTypeface(presentationConfig.fontFamily, presentationConfig.fontBold));

        // Rotation follows the recognised angle only when its magnitude is at least 4 and below 15
        // degrees. For example, 3 or 20 leaves the text level, while -6 tilts it by -6.
        if (Math.abs(transItem.getOrigin().getAngle()) >= 4.0d && Math.abs(transItem.getOrigin().getAngle()) < 15.0f) {
            strokedTextView.setRotation(transItem.getOrigin().getAngle());
        }
        strokedTextView.setSingleLine(false);
        strokedTextView.setOutlineProvider(null);
        // Uniform autosizing steps in whole pixels between 8 and the box height. TextView rejects
        // a maximum not above the minimum, so a box 8 pixels high or less makes this call throw
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= 27) {
            strokedTextView.setAutoSizeTextTypeUniformWithConfiguration(8, height, 1, 0);
        } else {
            strokedTextView.setAutoSizeTextTypeUniformWithConfiguration(8, height, 1, 0);
        }
        transItem.setView(strokedTextView);

    }

    /**
     * Sets the target rectangle and matching width and height, and returns the same item. Inside
     * the configured angle range the origin box is copied as is. Otherwise the box keeps its left
     * and right edges and is padded vertically.
     */
    public final TransItem adjustTargetRect(TransItem transItem) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        float f = LocaleConstants.percentSizes[0].floatValue();
        float f2 = LocaleConstants.percentSizes[1].floatValue();
        float angle = transItem.getOrigin().getAngle();
        // Within this angle range the original coordinates are used unchanged
        if (f <= angle && angle <= f2) {
            transItem.toString();
            Rect coordinateModel = transItem.getOrigin().getCoordinate();
            transItem.setTargetRect(new Rect(coordinateModel.left, coordinateModel.top, coordinateModel.right, coordinateModel.bottom));
            Rect targetRect = transItem.getTargetRect();
            Intrinsics.checkNotNull(targetRect);
            transItem.setWidth(targetRect.width());
            Rect targetRect2 = transItem.getTargetRect();
            Intrinsics.checkNotNull(targetRect2);
            transItem.setHeight(targetRect2.height());
            return transItem;
        }
        // When the floating window service is not running, the item is returned without a target
        // rectangle, width or height being set by this method.
        int lineHeight = transItem.getOrigin().getLineHeight();
        FloatingWindowService aFloatingWindowService = FloatingWindowService.instance;
        if (!OooO0Oo_2.isFloatingWindowRunning()) {
            return transItem;
        }
        FloatingWindowService aFloatingWindowService2 = FloatingWindowService.instance;
        Intrinsics.checkNotNull(aFloatingWindowService2);
        // The default branch applies unless a compare binding exists and the OCR language code is
        // 5. The box grows by 30% of 1.3 times the line height, with a floor of 20, split one
        // third above and two thirds below. For a line height of 30: 39 gives 11.7, so 3 pixels go
        // above and 8 below. For a line height of 10: the floor 20 gives 6.0, so 2 go above and 4
        // below. The top is clamped at 0.
        if (aFloatingWindowService2.ocrModeCompareBinding == null || OcrModeCompareBinding.getOcrLangCode() != 5) {
            int i = (int) (lineHeight * 1.3d);
            float i2 = (i > 20 ? i : 20) * 0.3f;
            int i3 = (int) (i2 / 3);
            int i4 = (int) (i2 - i3);
            Rect coordinateModel2 = transItem.getOrigin().getCoordinate();
            TextRectModel origin = transItem.getOrigin();
            transItem.setTargetRect(new Rect(coordinateModel2.left, Math.max(0, origin.getCoordinate().top - i3), coordinateModel2.right, origin.getCoordinate().bottom + i4));
        } else {
            int i5 = (int) (lineHeight * 1.0d);
            int i6 = i5 > 20 ? i5 : 20;
            int i7 = (int) (0.1f * ((float) i6));
            Rect coordinateModel3 = transItem.getOrigin().getCoordinate();
            TextRectModel origin2 = transItem.getOrigin();
            transItem.setTargetRect(new Rect(coordinateModel3.left, Math.max(0, origin2.getCoordinate().top), coordinateModel3.right, origin2.getCoordinate().bottom + i7));
        }
        // Width and height are re-read from the rectangle just set, so they always match the
        // padded box.
        Rect targetRect3 = transItem.getTargetRect();
        Intrinsics.checkNotNull(targetRect3);
        transItem.setWidth(targetRect3.width());
        Rect targetRect4 = transItem.getTargetRect();
        Intrinsics.checkNotNull(targetRect4);
        transItem.setHeight(targetRect4.height());
        return transItem;
    }

    /**
     * Builds one text view for the given string from the font size and TextShowConfig that
     * layoutText stored. A null font size or config on the item or its origin makes checkNotNull
     * throw NullPointerException, so layoutText must have run first.
     */
    public final StrokedTextView createTextView(TransItem transItem, String text) {
        final StrokedTextView strokedTextView = new StrokedTextView(this.context);
        TextRectModel origin = transItem.getOrigin();
        PresentationConfig presentationConfig = OverlayTextUtil.getCurrentOverlayConfig();
        strokedTextView.setText(text);
        strokedTextView.setIncludeFontPadding(false);
        Float fontSize = transItem.getFontSize();
        Intrinsics.checkNotNull(fontSize);
        // The stored font size is multiplied by display density and applied in pixels. For
        // example, 14 at density 2.5 gives 35 pixels.
        strokedTextView.setTextSize(0, fontSize.floatValue() * CommonManager.density);
        strokedTextView.setLetterSpacing(0.0f);
        strokedTextView.setPadding(0, 0, 0, 0);
        TextShowConfig textShowConfig = transItem.getTextShowConfig();
        Intrinsics.checkNotNull(textShowConfig);
        // Vertical layout needs both the config flag and a Japanese or Chinese target language.
        // Any other target keeps horizontal, start-aligned text even when the flag is set.
        boolean vertical = false;
        if (textShowConfig.isShowInVertical) {
            String targetLang = transItem.getTargetLang();
            Intrinsics.checkNotNull(targetLang);
            vertical = LocalesManager.isJaOrZh(targetLang);
        }
        if (!vertical) {
            strokedTextView.setGravity(8388627);
            strokedTextView.setTextAlignment(2);
            TextShowConfig textShowConfig2 = origin.getTextShowConfig();
            Intrinsics.checkNotNull(textShowConfig2);
            // A positive maxWidth widens the view to maxWidth plus one font size in pixels,
            // rounded up, but never below the origin width. With maxWidth 200, density 2 and font
            // size 14, that is 228; an origin width of 180 then gives 228, while an origin width
            // of 250 keeps 250.
            if (textShowConfig2.maxWidth != null) {
                TextShowConfig textShowConfig3 = origin.getTextShowConfig();
                Intrinsics.checkNotNull(textShowConfig3);
                Integer num = textShowConfig3.maxWidth;
                Intrinsics.checkNotNull(num);
                if (num.intValue() > 0) {
                    int width = origin.getWidth();
                    TextShowConfig textShowConfig4 = origin.getTextShowConfig();
                    Intrinsics.checkNotNull(textShowConfig4);
                    Integer num2 = textShowConfig4.maxWidth;
                    Intrinsics.checkNotNull(num2);
                    float intValue = num2.intValue();
                    float f = CommonManager.density;
                    Float fontSize2 = transItem.getFontSize();
                    Intrinsics.checkNotNull(fontSize2);
                    strokedTextView.setWidth(Math.max(width, (int) (float) Math.ceil((double) (intValue + (f * fontSize2.floatValue())))));
                }
            }
        } else {
            strokedTextView.setGravity(49);
            strokedTextView.setTextAlignment(4);
            // Vertical columns get an explicit width only when a stroke is drawn. The width is
            // maxWidth plus one font size in pixels, divided by maxLinesForCalc (1 if null) and
            // rounded up: 200 plus 28 over 3 columns gives 76. Here maxWidth must be non-null or
            // checkNotNull throws.
            if (presentationConfig.textStrokeColorEnabled) {
                Float strokeWidth = presentationConfig.textStrokeThickness;
                if (strokeWidth != null && strokeWidth > 0.0f) {
                    TextShowConfig textShowConfig5 = origin.getTextShowConfig();
                    Intrinsics.checkNotNull(textShowConfig5);
                    Integer num3 = textShowConfig5.maxWidth;
                    Intrinsics.checkNotNull(num3);
                    double d = num3.intValue();
                    Float fontSize3 = transItem.getFontSize();
                    Intrinsics.checkNotNull(fontSize3);
                    double intValue2 = d + (fontSize3 * CommonManager.density);
                    TextShowConfig textShowConfig6 = origin.getTextShowConfig();
                    Intrinsics.checkNotNull(textShowConfig6);
                    Integer num4 = textShowConfig6.maxLinesForCalc;
                    strokedTextView.setWidth((int) Math.ceil(intValue2 / ((double) (num4 != null ? num4.intValue() : 1))));
                }
            }
        }

        TextShowConfig textShowConfig7 = origin.getTextShowConfig();
        Intrinsics.checkNotNull(textShowConfig7);
        // A positive line height is truncated to an int before the density multiply. For example,
        // 18.7 at density 2.5 becomes 18 times 2.5, that is 45 pixels.
        if (textShowConfig7.showLineHeight != null) {
            TextShowConfig textShowConfig8 = origin.getTextShowConfig();
            Intrinsics.checkNotNull(textShowConfig8);
            Float f2 = textShowConfig8.showLineHeight;
            Intrinsics.checkNotNull(f2);
            if (f2.floatValue() > 0.0f) {
                TextShowConfig textShowConfig9 = origin.getTextShowConfig();
                Intrinsics.checkNotNull(textShowConfig9);
                Float f3 = textShowConfig9.showLineHeight;
                Intrinsics.checkNotNull(f3);
                strokedTextView.setLineHeight((int) (((int) f3.floatValue()) * CommonManager.density));
            }
        }

        // The stroke thickness scales with the item's font size, unlike createView, which uses a
        // fixed 16.
        if (presentationConfig.textStrokeColorEnabled) {
            Float strokeWidth = presentationConfig.textStrokeThickness;
            if (strokeWidth != null && strokeWidth > 0.0f) {
                Float fontSize4 = transItem.getFontSize();
                Intrinsics.checkNotNull(fontSize4);
                strokedTextView.setStrokeWidth(presentationConfig.scaledStrokeThickness(fontSize4));
                Integer strokeColor = presentationConfig.textStrokeColor;
                strokedTextView.setStrokeColor(strokeColor != null ? strokeColor.intValue() : LocaleConstants.whiteColor);
            }
        }
        strokedTextView.setTypeface(TextLayoutUtils.resolveTypeface(presentationConfig.fontFamily, presentationConfig.fontBold));

        if (Math.abs(transItem.getOrigin().getAngle()) >= 4.0d && Math.abs(transItem.getOrigin().getAngle()) < 15.0f) {
            strokedTextView.setRotation(transItem.getOrigin().getAngle());
        }
        TextShowConfig textShowConfig10 = origin.getTextShowConfig();
        Intrinsics.checkNotNull(textShowConfig10);
        Integer num5 = textShowConfig10.maxLinesForShow;
        // Only a maxLinesForShow of exactly 1 forces a single line; null or any other value allows
        // unlimited wrapping.
        if (num5 == null || num5.intValue() != 1) {
            strokedTextView.setSingleLine(false);
            strokedTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            strokedTextView.setSingleLine(true);
            strokedTextView.setMaxLines(1);
        }
        strokedTextView.setOutlineProvider(null);
        return strokedTextView;
    }


    /**
     * Computes the item's font size and TextShowConfig from the OCR results, source image size,
     * languages and current OCR engine, then builds the view through renderColumns.
     */
    public final void layoutText(TransItem transItem) {
        Intrinsics.checkNotNullParameter(transItem, "transItem");
        String srcLang = transItem.getSrcLang();
        // A missing source language or auto-detect is treated as English for the layout
        // calculation.
        if (srcLang == null) {
            srcLang = "en";
        }
        if (srcLang.equals("auto")) {
            srcLang = "en";
        }
        Size2 originalImageSize = transItem.getOriginalImageSize();
        String targetLang = transItem.getTargetLang();
        Intrinsics.checkNotNull(targetLang);
        List<TextRectModel> ocrResultList = transItem.getOcrResultList();
        Intrinsics.checkNotNull(ocrResultList);
        OcrEngineType ocrEngineType = (OcrEngineType) AppState.ocrEngine.getValue();
        IntentHandler intentHandler = CyreRelMode.intentHandler;
        FontSizeInfo fontSizeInfo = OverlayTextUtil.computeTextLayout(originalImageSize, transItem, srcLang, targetLang, ocrResultList, ocrEngineType);
        TextShowConfig textShowConfig = fontSizeInfo.textShowConfig;
        float f = fontSizeInfo.fontSize;
        // The computed size is stored as both current and original font size. The config goes on
        // the item and on its origin, because renderColumns reads the item's copy while
        // createTextView reads the origin's.
        transItem.setFontSize(f);
        transItem.setOriginalFontSize(f);
        transItem.setTextShowConfig(textShowConfig);
        transItem.getOrigin().setTextShowConfig(textShowConfig);
        renderColumns(transItem);
    }

    /**
     * Sets the item's view. Vertical text becomes several column views; any other text becomes one
     * createTextView result, with a null translation shown as an empty string.
     */
    public final void renderColumns(TransItem transItem) {

        Intrinsics.checkNotNullParameter(transItem, "transItem");
        String str = "";
        TextShowConfig textShowConfig = transItem.getTextShowConfig();
        Intrinsics.checkNotNull(textShowConfig);
        boolean vertical = false;
        if (textShowConfig.isShowInVertical) {
            String targetLang = transItem.getTargetLang();
            Intrinsics.checkNotNull(targetLang);
            vertical = LocalesManager.isJaOrZh(targetLang);
        }
        if (vertical) {
            // Vertical text: split into columns of one character per line, placed right to left
            int i = 1;
            String str2 = transItem.getTrans();
            String str3 = str2 == null ? str : str2;
            TextShowConfig textShowConfig2 = transItem.getTextShowConfig();
            Intrinsics.checkNotNull(textShowConfig2);
            Integer num = textShowConfig2.maxLinesForCalc;
            // maxLinesForCalc gives the number of columns; null means a single column.
            if (num != null) {
                i = num;
            }
            int length = str3.length();
            // Each column holds up to ceil(length / columns) characters. For "ABCDE" with 2
            // columns, the size is 3: the first pass takes "ABC" and the second "DE", and each
            // becomes one character per line joined by newlines.
            int ceil = (int) Math.ceil(((double) length) / ((double) i));
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                // If the text runs out before every column is filled, one empty column is added
                // and the loop stops. For "AB" with 3 columns, the size is 1, giving "A", "B" and
                // then an empty string.
                if (i2 >= length) {
                    arrayList.add(str);
                    break;
                }
                int min = Math.min(ceil, length - i2);
                i2 += min;
                String substring = str3.substring(i3 * ceil, i2);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                ArrayList arrayList2 = new ArrayList(substring.length());
                for (int i4 = 0; i4 < substring.length(); i4++) {
                    arrayList2.add(String.valueOf(substring.charAt(i4)));
                }
                arrayList.add(NumberListUtils.joinToString(arrayList2, "\n", null, null, null, 62));
            }
            arrayList.toString();
            transItem.toString();
            LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setOrientation(0);
            linearLayout.setGravity(8388659);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            // Columns are added from last to first, so the first part of the text ends up
            // rightmost. With "ABC" and "DE", "DE" is at the left and "ABC" at the right, which
            // reads right to left.
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                StrokedTextView createTextView = createTextView(transItem, (String) arrayList.get(size));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // Density is truncated to an int before multiplying, so density 2.75 gives an
                // 8-pixel gap after each column.
                layoutParams.rightMargin = ((int) CommonManager.density) * 4;
                linearLayout.addView(createTextView, layoutParams);
            }
            transItem.setView(linearLayout);
        } else {
            String str4 = transItem.getTrans();
            if (str4 == null) {
                str4 = str;
            }
            transItem.setView(createTextView(transItem, str4));
        }
    }

    public final Context getContext() {
        return this.context;
    }

}
