package com.ixbebex.db.entity

import androidx.annotation.Keep

/**
 * 识别区域
 * 可指定名称
 * 坐标值保存为字符串
 * 屏幕方向
 * 最后使用时间
 * 建立 时间
 */
@Keep
data class RecognitionArea(
    var id: Long? = null,

    var name: String,

    var index: Int, // 自身原始索引

    var lastUsedTime: Long,

    var coordinate: String,

    var createTime: Long,

    // 屏幕方向
    var screenOrientation: Int,
)
