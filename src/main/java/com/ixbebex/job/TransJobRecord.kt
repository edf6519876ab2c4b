/*
 * Holds the state of one translation job: the OCR text rectangles, the translations keyed by each
 * rectangle's id, and counters and flags that track how far translation and view building have
 * got. The conversion methods flatten this state into database entities. TransJob gets one row per
 * job, with the texts joined line by line, and TransResultText gets one row per rectangle.
 */
package com.ixbebex.job

import android.graphics.Rect
import androidx.annotation.Keep
import app.locale.AppUtils
import app.render.Renderer
import app.task4.SettingsDefaults
import app.translate.AppState
import com.ixbebex.db.entity.TransJob
import com.ixbebex.db.entity.TransResultText
import com.ixbebex.manager.TransItem
import com.ixbebex.overlaymask.data.TextRectModel
import com.google.gson.Gson

/**
 * The source language is read from settings once, when the record is built, and the counters are
 * volatile so other threads see their latest values.
 */
@Keep
data class TransJobRecord(
    var recordId: String,
    var beginTime: Long,
    var ocrArch: Int = 0,
    var jobType: Int = 0,
    var areaRect: Rect? = null,
    var result: Boolean = true,
    var originTextRectList: MutableList<TextRectModel> = mutableListOf(),
    var transItemMap: LinkedHashMap<Int, TransItem> = LinkedHashMap(),
    var transMaskViewBuilder: Renderer? = null,
    var isFinished: Boolean = false,
    @Volatile var transFinishedCount: Int = 0,
    @Volatile var buildViewFinishedCount: Int = 0,
    @Volatile var bgBuildFinishedCount: Int = 0,
    var isTranslateFinished: Boolean = false,
    var isBgBuildFinished: Boolean = false,
    var referRecordId: String? = null,
    var referItemId: Int? = null,
    var reTransCount: Int = 0,
    var transSourceLang: String = SettingsDefaults.sourceLanguage.get()!!
) {
    /**
     * Declared in the body, so it takes no part in the generated equals, hashCode or copy.
     */
    val gson = Gson()

    /**
     * Shows only the identifying fields; toDetailString below adds the lists, maps, counters and
     * flags.
     */
    override fun toString(): String {
        return "TransJobRecord(recordId='$recordId', beginTime=$beginTime, ocrArch=$ocrArch, jobType=$jobType, areaRect=$areaRect, result=$result)"
    }

    fun toDetailString(): String {
        return "TransJobRecord(recordId='$recordId', beginTime=$beginTime, ocrArch=$ocrArch, jobType=$jobType, areaRect=$areaRect, result=$result, originTextRectList=$originTextRectList, transItemMap=$transItemMap, transMaskViewBuilder=$transMaskViewBuilder, isFinished=$isFinished, transFinishedCount=$transFinishedCount, buildViewFinishedCount=$buildViewFinishedCount, bgBuildFinishedCount=$bgBuildFinishedCount, isTranslateFinished=$isTranslateFinished, isBgBuildFinished=$isBgBuildFinished, referRecordId=$referRecordId, referItemId=$referItemId, reTransCount=$reTransCount, transSourceLang=$transSourceLang)"
    }

    fun toOriginText(): String {
        // Gives one line per rectangle in list order, and an empty string for an empty list.
        return originTextRectList.joinToString("\n") { it.text }
    }

    fun toTransText(): String {
        // Rectangles with no map entry or a null translation are skipped, so lines can drift from
        // toOriginText: with three rectangles and the second untranslated, two lines come back.
        return originTextRectList.mapNotNull {
            transItemMap[it.id]?.trans
        }.joinToString("\n")
    }

    fun toTransJob(): TransJob {
        // The target language is read from settings at conversion time, unlike the source language
        // stored in the record; a null setting throws here.
        val transTargetLang = SettingsDefaults.targetLanguage.get<String>()!!
        val originText = toOriginText()
        val transText = toTransText()
        return TransJob(
            recordId = recordId, beginTime = beginTime, jobType = jobType,
            originText = originText,
            result = result, transText = transText,
            srcLang = transSourceLang, targetLang = transTargetLang,
            ocrArch = ocrArch
        ).apply {
            // only jobs of type 1 keep their area rectangle
            if (this@TransJobRecord.jobType == 1) {
                // Gson writes a null rectangle as the JSON text "null".
                this.areaRect = gson.toJson(this@TransJobRecord.areaRect)
            }
        }
    }

    fun toTransResultTexts() : List<TransResultText>{
        val transTargetLang = SettingsDefaults.targetLanguage.get<String>()!!
        return originTextRectList.map {
            // The text is lowercased when the lowercase flag is on, or else when isHorizontalCjk
            // holds for the theme mode and source language; otherwise it is kept as is.
            val originText = if ((AppState.lowercaseEnabled.get() as Boolean)) it.text.lowercase()
            else if (AppUtils.isHorizontalCjk(
                    SettingsDefaults.themeMode.get()!!,
                    transSourceLang
                )
            ) {
                it.text.lowercase()
            } else {
                it.text
            }

            // One row per rectangle, in list order; transText stays null where there is no
            // translation.
            return@map TransResultText(
                recordId = this.recordId,

                //ocr
                textId = it.id,
                coordinate = gson.toJson(it.coordinate),
                lineHeight = it.lineHeight,
                confidence = it.confidence,

                originText = originText,

                //trans
                transText = transItemMap[it.id]?.trans,
                srcLang = transSourceLang,
                targetLang = transTargetLang
            )
        }
    }
}
