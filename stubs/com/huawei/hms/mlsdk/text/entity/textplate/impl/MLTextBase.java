// Stand-in for Huawei ML Kit's text element base (MLText.Base): the text of a recognised block,
// line or word, its border, language, confidence and the elements it is made of.
package com.huawei.hms.mlsdk.text.entity.textplate.impl;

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

    public abstract List<? extends MLTextBase> getContents();
}
