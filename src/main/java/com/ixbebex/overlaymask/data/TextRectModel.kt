/*
 * Holds one recognized text region as a mutable record: its text and two optional alternate texts,
 * confidence, the box and per-character boxes, line metrics, its place within a block, its display
 * position, its speech-bubble box, and layout settings. Callers read and change the fields
 * directly. The two string methods give a short and a full log form.
 */
package com.ixbebex.overlaymask.data

import android.graphics.Point
import android.graphics.Rect
import androidx.annotation.Keep
import textlayout.Bounds
import textlayout.Size2
import textlayout.TextShowConfig

/**
 * Keep stops code shrinking from removing or renaming this class. Because every field is a var,
 * equals and hashCode follow the current values, so changing a field alters the hash of an
 * instance already stored in a hash set or map.
 */
@Keep
data class TextRectModel(
    var id:Int,
    var width:Int=0,
    var height:Int=0,
    var coordinate: Rect,
    var text:String,
    var text2:String?=null,
    var text3:String?=null,
    var confidence:Float=0F,
    var lineHeight:Int=0,
    var lineCount:Int=1,
    var ocrCoordinate:Rect?=null,
    var angle:Float=0F,
    var lineIndex:Int=-1,
    var avgLineHeight:Float=0F,
    var color:Int?=null,
    //字符对应的矩形坐标数据
    var subCoordinates:List<Rect> = mutableListOf(),
    var idLang:String?=null,
    //该文本块原来在图片上的第几个文本框，从0算起
    var originRectIndex:Int=0,
    //属于哪个文本块，从0算起
    var blockId:Int=0,
    //在块内的顺序，从0算起
    var indexInBlock:Int=0,
    //块内个数
    var sizeInBlock:Int=1,
    //实际展示时的坐标
    var showTopLeftCoordinate:Point?=null,
    //气泡坐标
    var comicSpeechBubbleCoordinate:Rect?=null,

    //气泡坐标是否经过了验证
    var comicSpeechBubbleCoordinateIsVerified:Boolean=false,
    var nearestRectMargin:Bounds?=null,
    var textShowConfig:TextShowConfig?=null,
    var ocrOriginSize:Size2?=null
){
    /**
     * Replaces the generated toString with nine fields; text and idLang are wrapped in quotes, so
     * a null idLang prints as 'null'.
     */
    override fun toString(): String {
        return "TextRectModel(id=$id, width=$width, height=$height, coordinate=$coordinate, idLang='$idLang', " +
                "text='$text', confidence=$confidence, lineHeight=$lineHeight, lineCount=$lineCount)"
    }
    /**
     * subCoordinates is printed only as a count, not as rectangles; showTopLeftCoordinate and
     * comicSpeechBubbleCoordinateIsVerified are not printed.
     */
    fun toDetailString():String{
        return "TextRectModel(" +
                "id=$id" +
                ", width=$width" +
                ", height=$height" +
                ", coordinate=$coordinate" +
                ", idLang='$idLang'" +
                ", text='$text'" +
                ", text2=$text2" +
                ", text3=$text3" +
                ", confidence=$confidence" +
                ", lineHeight=$lineHeight" +
                ", lineCount=$lineCount" +
                ", ocrCoordinate=$ocrCoordinate" +
                ", angle=$angle" +
                ", lineIndex=$lineIndex" +
                ", avgLineHeight=$avgLineHeight" +
                ", color=$color" +
                ", subCoordinates=${subCoordinates?.size}" +
                ", originRectIndex:$originRectIndex" +
                ", blockId:$blockId" +
                ", indexInBlock:$indexInBlock" +
                ", sizeInBlock:$sizeInBlock" +
                ", ocrOriginSize:$ocrOriginSize" +
                ", nearestRectMargin:$nearestRectMargin" +
                ", comicSpeechBubbleCoordinate:$comicSpeechBubbleCoordinate" +
                ",textShowConfig:$textShowConfig" +
                ")"
    }
}
