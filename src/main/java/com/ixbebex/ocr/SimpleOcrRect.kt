/*
 * Holds one recognized text region for callers: its bounds, text, detected language, line height
 * and count, rotation angle and confidence.
 */
package com.ixbebex.ocr

import android.graphics.Rect

import androidx.annotation.Keep

@Keep
data class SimpleOcrRect(
    var rect: Rect? = null,

    var label: String? = null,

    var recognizedLanguage: String? = null,

    var lineHeight: Int = 0,

    var lineCount: Int = 1,

    /**
     * 文字区域的角度
     */
    var angle: Float = 0f,

    /**
     * 置信度值
     */
    var confidence: Float = 1.0f,
)
