/*
 * Holds one recognized text line with its confidence, orientation and outline points, and turns it
 * into text at three levels of detail; getRect reads its corners from the collected points.
 */
package com.ixbebex.pocr_native

import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.Keep

@Keep
data class OcrLineItem(
    var id: Int = 0,
    var confidence: Float = 0f,
    var isHorizontal: Boolean = true,
    var text: String = "",
    private val points: MutableList<Point> = mutableListOf()
) {
    fun getPoints(): List<Point> = points

    fun addPoints(x: Int, y: Int) {
        points.add(Point(x, y))
    }

    /**
     * Uses the first and third added points as opposite corners of the box, so at least three
     * points must have been added; with fewer, the list access throws IndexOutOfBoundsException.
     */
    fun getRect(): Rect {
        return Rect().also {
            it.left = points[0].x
            it.top = points[0].y
            it.right = points[2].x
            it.bottom = points[2].y
        }
    }

    override fun toString(): String {
        return "{id=$id, conf=$confidence, H=$isHorizontal, text='$text', ps=${points.joinToString(separator = ",") { formatPoint(it) }}}"
    }

    fun toTinyString(): String {
        return text
    }

    fun toSimpleString(): String {
        return "{$id,$confidence,$isHorizontal,${getRect()},'$text'}"
    }

    companion object {
        private fun formatPoint(p: Point): String = "(${p.x},${p.y})"
    }
}
