/*
 * Gson-mapped language record; each field reads its @SerializedName JSON key, with enable and lcid
 * held as plain Int values.
 */
package com.ixbebex.cn.language

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageModel(
    @SerializedName("identifier") var identifier: String, @SerializedName(
        "languagePrefix"
    ) var languagePrefix: String, @SerializedName("enable") var enable: Int, @SerializedName("lcid") var lcid: Int
) {}
