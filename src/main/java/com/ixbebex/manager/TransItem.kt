/*
 * Holds one text item for display: an id, a source TextRectModel, the trans string, the target
 * size and rect, font sizes, languages, gravity, layout config and an attached View. The origin
 * and view fields are JVM-transient, so serializers that skip transient fields leave them out.
 */
package com.ixbebex.manager

import android.graphics.Rect
import android.view.View
import androidx.annotation.Keep
import com.ixbebex.overlaymask.data.TextRectModel
import textlayout.Size2
import textlayout.TextShowConfig

@Keep
data class TransItem(
    var id: Int,
    @Transient var origin: TextRectModel = TextRectModel(0, 0, 0, Rect(0, 0, 0, 0), ""),
    var trans: String?,
    @Transient var view: View? = null,
    var width: Int = 0,
    var height: Int = 0,
    var targetRect: Rect? = null,
    var ocrType: Int? = null,
    var fontSize: Float? = null,
    var originalFontSize: Float? = null,
    var srcLang: String? = null,
    var targetLang: String? = null,
    var gravity: Int = -1,
    var originalImageSize: Size2 = Size2(0, 0),
    var ocrResultList: List<TextRectModel>? = null,
    var textShowConfig: TextShowConfig? = null,
    /**
     * 正在构建view
     * 此时，view可能为null
     * */
    var isViewBuilding: Boolean = false
) {
    /**
     * The short form prints only the id, trans, size, target rect and font size.
     */
    override fun toString(): String {
        return "TransItem(id=$id,trans=$trans, width=$width, height=$height, targetRect=$targetRect, fontSize=$fontSize)"
    }

    /**
     * The detail form adds origin and ocrResultList, but still omits view, originalFontSize and
     * srcLang.
     */
    fun toDetailString(): String {
        return "TransItem(id=$id, origin=$origin, trans=$trans, width=$width, height=$height, targetRect=$targetRect, ocrType=$ocrType, fontSize=$fontSize, targetLang=$targetLang, gravity=$gravity, originalImageSize=$originalImageSize, ocrResultList=$ocrResultList, textShowConfig=$textShowConfig, isViewBuilding=$isViewBuilding)"
    }
}
