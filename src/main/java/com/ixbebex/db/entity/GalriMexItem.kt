/*
 * Describes a saved engine endpoint with its url, key, engine identity and timestamps, plus a
 * blank instance and a settings-only duplicate.
 */
package com.ixbebex.db.entity

import androidx.annotation.Keep

@Keep
data class GalriMexItem(
    var id: Long? = null,

    // 完整地址
    var url: String,

    var securityKey: String,

    var engineCode: String,

    var engineName: String,

    var createTime: Long,

    var lastEditTime: Long,
) {

    companion object {
        @JvmField
        val EMPTY = GalriMexItem(
            id = null,
            url = "",
            securityKey = "",
            engineCode = "",
            engineName = "",
            createTime = 0L,
            lastEditTime = 0L
        )
    }

    /**
     * A no-argument call resolves to this overload rather than the generated copy, keeping url,
     * key and engine fields while resetting id and timestamps.
     */
    fun copy(): GalriMexItem {
        return GalriMexItem(
            url = this.url,
            securityKey = this.securityKey,
            engineCode = this.engineCode,
            engineName = this.engineName,

            id = null,
            createTime = 0L,
            lastEditTime = 0L,
        )
    }
}
