/*
 * Holds one text region: a required rectangle, text variants with a confidence, line and block
 * placement, angle, language and display point. All properties are mutable vars. Data-class
 * equals, hashCode and copy cover every constructor property, including the mutable subCoordinates
 * list.
 */
package com.ixbebex.maskview

import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.Keep

/**
 * Keeps this class and its members when code shrinking strips unused code.
 */
@Keep
data class TextRectModel(
    var id: Int,
    var width: Int = 0,
    var height: Int = 0,
    var coordinate: Rect,
    var text: String,
    var text2: String? = null,
    var text3: String? = null,
    var confidence: Float = 0F,
    var lineHeight: Int = 0,
    var lineCount: Int = 1,
    var ocrCoordinate: Rect? = null,
    var angle: Float = 0f,
    var lineIndex: Int = -1,
    var avgLineHeight: Float = 0f,
    var color: Int? = null,
    var subCoordinates: MutableList<Rect> = mutableListOf(),
    var idLang: String? = null, // 识别语言
    var originRectIndex: Int = 0,
    var blockId: Int = 0,
    var indexInBlock: Int = 0,
    var sizeInBlock: Int = 1,
    var showTopLeftCoordinate: Point? = null
) {
    /**
     * Replaces the generated toString, so not every field is printed as-is. subCoordinates prints
     * only its size, showTopLeftCoordinate is left out, and a null idLang prints as 'null' in
     * quotes.
     */
    override fun toString(): String {
        return "TextRectModel(" +
                "id=$id, " +
                "width=$width, " +
                "height=$height, " +
                "coordinate=$coordinate, " +
                "idLang='$idLang', " +
                "text='$text', " +
                "text2=$text2, " +
                "text3=$text3, " +
                "confidence=$confidence, " +
                "lineHeight=$lineHeight, " +
                "lineCount=$lineCount, " +
                "ocrCoordinate=$ocrCoordinate, " +
                "angle=$angle, " +
                "lineIndex=$lineIndex, " +
                "avgLineHeight=$avgLineHeight, " +
                "color=$color, " +
                "subCoordinates=${subCoordinates.size}, " +
                "originRectIndex:$originRectIndex, " +
                "blockId:$blockId, " +
                "indexInBlock:$indexInBlock, " +
                "sizeInBlock:$sizeInBlock" +
                ")"
    }
}
