/*
 * Holds optional text and overlay styling values and renders them for logging. Most nullable
 * settings are paired with a boolean enabled flag. scaledStrokeThickness scales the stored stroke
 * thickness to a given font size. toString prints the background settings first and then appends
 * describe() for the text settings.
 */
package app.glossary;

import app.activity.Logger;
import kotlin.math.MathKt;

public final class PresentationConfig {
    /**
     * The nullable style values start as null and their enabled flags start as false;
     * overlayEnabled alone starts as true.
     */
    public Integer textColor = null;
    public Float fontSize = null;
    public Integer textStrokeColor = null;
    public boolean textColorEnabled = false;
    public boolean fontSizeEnabled = false;
    public boolean textStrokeColorEnabled = false;
    public Float textStrokeThickness = null;
    public boolean fontBold = false;
    public String fontFamily = null;
    public Integer backgroundColor = null;
    public boolean backgroundColorEnabled = false;
    public boolean overlayEnabled = true;

    /**
     * Scales the thickness in proportion to size relative to 16, and a null thickness returns 0.
     * For example, size 24 with thickness 1.5 gives 2.25. Size 10 with thickness 1 gives 0.625,
     * which becomes 62.5, rounds to 63 and returns 0.63.
     */
    public final float scaledStrokeThickness(float size) {
        Float thickness = this.textStrokeThickness;
        float minimum = 0.0f;
        if (thickness != null) {
            float scaled = size / 16.0f * thickness.floatValue();
            // Clamped at zero, then rounded to two decimals
            return MathKt.roundToInt((0.0f < scaled ? scaled : minimum) * 100.0f) / 100.0f;
        }
        return 0.0f;
    }

    public final String describe() {
        Integer color = this.textColor;
        // A null color is formatted as color 0, whereas a null fontSize, thickness or family is
        // appended as the text null.
        String textColorText = Logger.formatColor(color != null ? color.intValue() : 0);
        boolean colorEnabled = this.textColorEnabled;
        Float size = this.fontSize;
        boolean sizeEnabled = this.fontSizeEnabled;
        Integer strokeColor = this.textStrokeColor;
        String strokeColorText = Logger.formatColor(strokeColor != null ? strokeColor.intValue() : 0);
        boolean strokeColorEnabled = this.textStrokeColorEnabled;
        Float strokeThickness = this.textStrokeThickness;
        boolean bold = this.fontBold;
        String family = this.fontFamily;
        StringBuilder sb = new StringBuilder("PresentationConfig(textColor=");
        sb.append(textColorText);
        sb.append(", textColorEnabled=");
        sb.append(colorEnabled);
        sb.append(", fontSize=");
        sb.append(size);
        sb.append(", fontSizeEnabled=");
        sb.append(sizeEnabled);
        sb.append(", fontSizeEnabled=");
        sb.append(sizeEnabled);
        sb.append(", textStrokeColor=");
        sb.append(strokeColorText);
        sb.append(", textStrokeColorEnabled=");
        sb.append(strokeColorEnabled);
        sb.append(", textStrokeThickness=");
        sb.append(strokeThickness);
        sb.append(", fontBold=");
        sb.append(bold);
        sb.append(", fontFamily=");
        sb.append(family);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String toString() {
        // A null backgroundColor is formatted as color 0; overlayEnabled appears in neither this
        // output nor describe().
        Integer background = this.backgroundColor;
        String backgroundColorText = Logger.formatColor(background != null ? background.intValue() : 0);
        boolean backgroundEnabled = this.backgroundColorEnabled;
        StringBuilder sb = new StringBuilder("OverlayPresentationConfig(backgroundColor=");
        sb.append(backgroundColorText);
        sb.append(" , backgroundColorEnable=");
        sb.append(backgroundEnabled);
        sb.append(") ");
        sb.append(describe());
        return sb.toString();
    }
}
