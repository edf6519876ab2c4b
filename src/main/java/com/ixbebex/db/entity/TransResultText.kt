/*
 * Holds one recognized text block from a translation job: its box coordinates, line height,
 * confidence, original and translated text, and languages.
 */
package com.ixbebex.db.entity

import androidx.annotation.Keep

@Keep
data class TransResultText(
    var id: Long? = null,
    // 自定义的id
    var recordId: String,
    var textId: Int = 0,
    var coordinate: String? = null, // 文字框的区域坐标
    var lineHeight: Int,
    // 置信度
    var confidence: Float = 0f,
    var originText: String,
    var transText: String? = null,
    // 语言
    var srcLang: String,
    var targetLang: String
) {
    /**
     * Prints every constructor property, quoting the non-null strings recordId, originText,
     * srcLang and targetLang.
     */
    override fun toString(): String {
        return "TransResultText(id=$id, recordId='$recordId', textId=$textId, coordinate=$coordinate, " +
            "lineHeight=$lineHeight, confidence=$confidence, originText='$originText', transText=$transText, " +
            "srcLang='$srcLang', targetLang='$targetLang')"
    }
}
