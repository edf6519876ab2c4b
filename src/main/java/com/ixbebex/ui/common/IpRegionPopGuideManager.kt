/*
 * Holds the Region value type, which pairs an IP with its country and province.
 */
package com.ixbebex.ui.common

import androidx.annotation.Keep

/**
 * IP区域弹窗引导管理器
 */
object IpRegionPopGuideManager {

    /**
     * IP 及其所在国家与省份
     */
    @Keep
    data class Region(
        val ip: String,
        val country: String,
        val province: String
    ) {
        /**
         * Prints abbreviated keys, as (i='…', c='…', p='…').
         */
        override fun toString(): String {
            return "(i='$ip', c='$country', p='$province')"
        }
    }

}
