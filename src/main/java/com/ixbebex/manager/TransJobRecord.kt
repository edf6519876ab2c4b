/*
 * Holds one translation job's state: recognized text boxes, translations keyed by box id, progress
 * counters and flags, and the languages used. It turns that state into database entities.
 * toOriginText and toTransText join the box texts in list order. toTransJob and toTransResultTexts
 * build the records to store, reading the destination language at call time, while the source
 * language is fixed when the record is created.
 */
package com.ixbebex.manager

import android.graphics.Rect

import androidx.annotation.Keep

import com.ixbebex.db.entity.TransJob
import com.ixbebex.db.entity.TransResultText
import com.ixbebex.maskview.TextRectModel
import com.google.gson.OooOOOO_2

import java.util.LinkedHashMap

import o00O000.Oooo000_2

import o00O0O0O.OooO00o_2

/**
 * The generated equals, hashCode and copy cover only these constructor properties, so two records
 * with the same state compare equal.
 */
@Keep
data class TransJobRecord constructor(
    var recordId:String,
    var beginTime: Long,
    var ocrArch :Int = 0,
    var jobType:Int = 0,//0 全部翻译  1：局部翻译
    var areaRect: Rect?=null,//局部翻译的选区
    var result :Boolean = true,
    var originTextRectList: List<TextRectModel> = mutableListOf(),
    var transItemMap : LinkedHashMap<Int,TransItem> = LinkedHashMap(),
    var transMaskViewBuilder : OooO00o_2? = null,
    var isFinished: Boolean = false,
    var transFinishedCount :Int = 0,
    var buildViewFinishedCount :Int = 0,
    var bgBuildFinishedCount :Int = 0,
    var isTranslateFinished :Boolean = false,
    var isBgBuildFinished :Boolean = false,
    var referRecordId :String?=null,
    var referItemId :Int?=null,
    var reTransCount :Int =0,//该问题共翻译了几次
    var transSourceLang: String=Oooo000_2.OooO0Oo.OooO0Oo()!!
    ){

    /**
     * Declared in the body, so each instance gets its own and it is left out of equals, hashCode
     * and copy.
     */
    val gson = OooOOOO_2()

    fun toOriginText():String{
        // One line per box in list order; an empty list gives an empty string.
        return originTextRectList.joinToString("\n") {
            it.text
        }
    }

    fun toTransText():String{
        // Boxes without a translation are dropped, so with three boxes and the middle one
        // untranslated, two lines come back.
        return originTextRectList.mapNotNull {
            transItemMap[it.id]?.trans
        }.joinToString("\n")
    }

    fun toTransJob():TransJob{
        // The !! throws if no destination language is set.
        val dstLanguage = Oooo000_2.OooO0o0.OooO0Oo()!!
        return TransJob(
            recordId=recordId,
            beginTime=beginTime,
            result=result,
            type=jobType,
            originText=toOriginText(),
            transText=toTransText(),
            srcLanguage=transSourceLang,
            dstLanguage=dstLanguage,
            ocrArch=ocrArch
        ).apply {
            // Only partial translation stores the selection; for other job types areaRect keeps
            // TransJob's own value.
            if(jobType == 1){
                this.areaRect = gson.OooO0oo(this@TransJobRecord.areaRect)
            }
        }
    }

    fun toTransResultTexts():List<TransResultText>{
        val dstLanguage = Oooo000_2.OooO0o0.OooO0Oo()!!
        // Every box gives one row, even untranslated ones, whose translation is then null.
        return originTextRectList.map {
            TransResultText(
                null,
                recordId,
                it.id,
                gson.OooO0oo(it.coordinate),
                it.lineHeight,
                it.confidence,
                it.text,
                transItemMap[it.id]?.trans,
                transSourceLang,
                dstLanguage,
                1,
                null
            )
        }
    }

    override fun toString(): String {
        return "TransJobRecord(recordId='$recordId', beginTime=$beginTime, ocrArch=$ocrArch, jobType=$jobType, " +
            "areaRect=$areaRect, result=$result, originTextRectList=$originTextRectList, " +
            "transItemMap=$transItemMap, transMaskViewBuilder=$transMaskViewBuilder, isFinished=$isFinished, " +
            "transFinishedCount=$transFinishedCount, buildViewFinishedCount=$buildViewFinishedCount, " +
            "bgBuildFinishedCount=$bgBuildFinishedCount, isTranslateFinished=$isTranslateFinished, " +
            "isBgBuildFinished=$isBgBuildFinished, referRecordId=$referRecordId, referItemId=$referItemId, " +
            "reTransCount=$reTransCount, transSourceLang=$transSourceLang, gson=$gson)"
    }
}
