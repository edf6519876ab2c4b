/*
 * Mutable speech presentation settings: four TranslationSpeechPresentMode fields defaulting to NO
 * and three floats defaulting to 1, with hand-written equality and hashing over all seven fields.
 */
package com.ixbebex.model

import androidx.annotation.Keep

@Keep
data class TranslationSpeechConfig(
    var ixvaVex: TranslationSpeechPresentMode = TranslationSpeechPresentMode.NO,
    var fullTrans: TranslationSpeechPresentMode = TranslationSpeechPresentMode.NO,
    var cyreRel: TranslationSpeechPresentMode = TranslationSpeechPresentMode.NO,
    var fixedIxvaVex: TranslationSpeechPresentMode = TranslationSpeechPresentMode.NO,
    var rate: Float = 1f,
    var pitch: Float = 1f,
    var volume: Float = 1f,
) {
    // Floats are compared with primitive ==, not Float.compare
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class, so the cast that follows cannot throw.
        if (javaClass != other?.javaClass) return false
        other as TranslationSpeechConfig
        if (ixvaVex != other.ixvaVex) return false
        if (fullTrans != other.fullTrans) return false
        if (cyreRel != other.cyreRel) return false
        if (fixedIxvaVex != other.fixedIxvaVex) return false
        return rate == other.rate && pitch == other.pitch && volume == other.volume
    }

    /**
     * Folds all seven fields in the order equals checks them, as result = 31 * result + field
     * hash; since every field is a var, mutating an instance held in a hashed collection changes
     * its hash.
     */
    override fun hashCode(): Int {
        var result = ixvaVex.hashCode()
        result = 31 * result + fullTrans.hashCode()
        result = 31 * result + cyreRel.hashCode()
        result = 31 * result + fixedIxvaVex.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + pitch.hashCode()
        result = 31 * result + volume.hashCode()
        return result
    }
}
