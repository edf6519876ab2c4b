/*
 * Records how often and when one language code was used as source or target.
 */
package com.ixbebex.db.entity

import androidx.annotation.Keep

@Keep
data class UseLanguageHistory(
    var id: Long? = null,
    var languageCode: String,
    // 使用次数
    var langUses: Int,
    // 标记是源语言还是目标语言
    var srcOrTarget: Int,
    var lastUsedTime: Long,
    var firstUsedTime: Long
)
