/*
 * Immutable record of one imported custom font and its stored file.
 */
package com.ixbebex.model

import androidx.annotation.Keep

@Keep
data class CustomFontEntry(
    val id: String,
    val displayName: String,
    val filePath: String,
    val sha256: String,
    val importedAt: Long
)
