/*
 * Stores per-package usage stats; appName, icon and type live in the class body, so data-class
 * equals, hashCode and toString ignore them.
 */
package com.ixbebex.db.entity

import androidx.annotation.Keep
import builders.AppHistoryType

@Keep
data class AppHistory(
    var id: Long? = null,

    var packageName: String? = null,

    // 最后使用时间
    var lastUsedTime: Long,

    var usedCount: Int,

    // 首次使用时间
    var firstUsedTime: Long,
) {
    var appName: String? = null

    var icon: String? = null

    var type: AppHistoryType? = null

}
