/*
 * Gson-mapped country or area record; each field reads its @SerializedName JSON key, and code and
 * countryCode may be null.
 */
package com.ixbebex.cn.country

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryAreaModel(
    @SerializedName("name") var name: String, @SerializedName(
        "code"
    ) var code: String?, @SerializedName("countryCode") var countryCode: String?, @SerializedName(
        "isKey"
    ) var isKey: Boolean
) {}
