/*
 * Describes an OCR server endpoint, offers a blank instance and a duplicate without id or
 * timestamp, and masks the key when printed.
 */
package com.ixbebex.db.entity

import androidx.annotation.Keep
import com.ixbebex.model.OcrEngineType

@Keep
data class OcrServerItem(
    var id: Long? = null,

    // 完整地址
    var url: String,

    // 安全密钥 (可选)
    var securityKey: String,

    var createTime: Long,

    var type: Int = OcrEngineType.IxbebexWindowsEdition.value
) {

    companion object {
        @JvmField
        val EMPTY = OcrServerItem(
            id = null,
            url = "",
            securityKey = "",
            createTime = 0L
        )
    }


    /**
     * Carries over only url and securityKey, leaving id null and createTime zero for a fresh
     * record.
     */
    fun copy(): OcrServerItem {
        return OcrServerItem(
            id = null,
            url = this.url,
            securityKey = this.securityKey,
            createTime = 0L
        )
    }

    // 调整 toString 方法，取消输出真实密钥
    override fun toString(): String {
        // Keys of four or more characters keep their first two and last two around ***, so
        // "abcdef" prints as "ab***ef".
        val displayedKey = if (securityKey.length >= 4) {
            "${securityKey.substring(0, 2)}***${securityKey.substring(securityKey.length - 2)}"
        } else {
            // Keys shorter than four characters print unmasked.
            securityKey
        }
        return "OcrServerItem(id=$id, url='$url', securityKey='$displayedKey', createTime=$createTime, type=$type)"
    }


}
