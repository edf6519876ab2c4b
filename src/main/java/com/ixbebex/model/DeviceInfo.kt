/*
 * Immutable four-value holder kept from shrinker renaming by @Keep; its toString quotes only i.
 */
package com.ixbebex.model

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val p: Int,
    val i: String,
    val t: Int,
    val v: Int
) {
    override fun toString(): String {
        return "DeviceInfo(p=$p, i='$i', t=$t, v=$v)"
    }
}
