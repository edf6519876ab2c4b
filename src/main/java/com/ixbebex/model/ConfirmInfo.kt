/*
 * Immutable value holder kept from shrinker removal or renaming by @Keep; toString wraps both
 * String fields in single quotes.
 */
package com.ixbebex.model

import androidx.annotation.Keep

@Keep
data class ConfirmInfo(
    val codeId: String,
    val guid: String,
    val agree: Boolean,
    val t: Long
) {
    override fun toString(): String {
        return "ConfirmInfo(codeId='$codeId', guid='$guid', agree=$agree, t=$t)"
    }
}
