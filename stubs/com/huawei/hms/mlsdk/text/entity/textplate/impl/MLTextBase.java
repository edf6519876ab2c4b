// Stand-in for Huawei ML Kit's text element base (MLText.Base): the text of a recognised block,
// line or word, its border, language, confidence and the elements it is made of.
package com.huawei.hms.mlsdk.text.entity.textplate.impl;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public abstract class MLTextBase {
    private final String stringValue;
    private final Rect border;
    private final String language;
    private final Float confidence;

    protected MLTextBase(String stringValue, Rect border, String language, Float confidence) {
        this.stringValue = stringValue;
        this.border = border;
        this.language = language;
        this.confidence = confidence;
    }

    public String getStringValue() {
        return stringValue;
    }

    public Rect getBorder() {
        return border;
    }

    public String getLanguage() {
        return language;
    }

    public Float getConfidence() {
        return confidence;
    }

    /** The probability of the recognition, the same as the confidence. */
    public Float getPossibility() {
        return confidence;
    }

    /** The corners of the border, clockwise from the top left; null without a border. */
    public Point[] getVertexes() {
        if (border == null) {
            return null;
        }
        return new Point[] {
            new Point(border.left, border.top), new Point(border.right, border.top),
            new Point(border.right, border.bottom), new Point(border.left, border.bottom)
        };
    }

    public abstract List<? extends MLTextBase> getContents();
}
