/*
 * Wraps the custom font entries, defaulting to an empty list.
 */
package com.ixbebex.model

import androidx.annotation.Keep

@Keep
data class CustomFontListConfig(
    val entries: List<CustomFontEntry> = emptyList()
)
