/*
 * Holds one translation job: the captured original text, its optional translation, source and
 * target languages, the originating app, and a list of per-text results.
 */
package com.ixbebex.db.entity

import androidx.annotation.Keep

@Keep
data class TransJob(
    var id: Long? = null,
    // 自定义的id
    var recordId: String,
    var beginTime: Long,
    var jobType: Int = 0,
    var areaRect: String? = null, // 所框选区域的坐标
    var result: Boolean,
    var originText: String,
    var transText: String? = null,
    // 语言
    var srcLang: String,
    var targetLang: String,
    // 应用包名
    var packageName: String? = null,
    // 应用名称
    var appName: String? = null,
    var ocrArch: Int
) {
    // 应用图标
    var appIcon: String? = null
    /**
     * This field and appIcon are declared in the body, so the generated equals, hashCode, copy and
     * componentN functions leave them out.
     */
    var transResultTexts: List<TransResultText>? = null

    /**
     * Replaces the generated toString so that transResultTexts is printed as well; appIcon is not
     * printed.
     */
    override fun toString(): String {
        return "TransJob(id=$id, recordId='$recordId', beginTime=$beginTime, jobType=$jobType, " +
            "areaRect=$areaRect, result=$result, originText='$originText', transText=$transText, " +
            "srcLang='$srcLang', targetLang='$targetLang', packageName=$packageName, appName=$appName, " +
            "ocrArch=$ocrArch, transResultTexts=$transResultTexts)"
    }
}
