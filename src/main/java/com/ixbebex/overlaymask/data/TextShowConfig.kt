/*
 * Holds text display limits and placement; each default instance gets its own Point(0, 0) target.
 */
package com.ixbebex.overlaymask.data

import android.graphics.Point

data class TextShowConfig(
    var maxWidth: Int?,
    var maxHeight: Int?,
    var maxLinesForCalc: Int?,
    var maxLinesForShow: Int?,
    var isShowInVertical: Boolean = false,
    var showLineHeight: Float? = 0f,
    var targetTextShowPosition: Point = Point(0, 0)
)
