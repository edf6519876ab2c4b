/*
 * Wraps a recognition outcome (success flag, error code and line items); toString joins each
 * item's simple form with commas, while toTinyString joins only the item texts, one per line.
 */
package com.ixbebex.pocr_native

import androidx.annotation.Keep

@Keep
data class OcrResult(
    var isSuccess: Boolean = false,
    var errorCode: Int = 0,
    var ocrLineItems: List<OcrLineItem>
){
    override fun toString(): String {
        return "OcrResult{success=$isSuccess, code=$errorCode, items=${ocrLineItems.joinToString(separator = ",") { formatItemSimple(it) }}}"
    }

    fun toTinyString():String {
        return ocrLineItems.joinToString(separator = "\n") { formatItemTiny(it) }
    }

    companion object {
        private fun formatItemSimple(item: OcrLineItem): String = item.toSimpleString()
        private fun formatItemTiny(item: OcrLineItem): String = item.toTinyString()
    }
}
