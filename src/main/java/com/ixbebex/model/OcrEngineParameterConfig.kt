/*
 * Stores per-engine scale factors for screen and photo input, keyed by each engine type's integer
 * value rather than the enum itself. Getters fall back to defaults when no entry is set, and the
 * step-index methods snap the resulting scale to the nearest SCALE_STEPS position.
 */
package com.ixbebex.model

import androidx.annotation.Keep

@Keep
data class OcrEngineParameterConfig(
    val screenScaleMap: MutableMap<Int, Float> = mutableMapOf(),
    val photoScaleMap: MutableMap<Int, Float> = mutableMapOf()
) {
    fun getScreenScale(engineType: OcrEngineType): Float =
        screenScaleMap[engineType.value] ?: getDefaultScreenScale(engineType)

    fun setScreenScale(engineType: OcrEngineType, scale: Float) {
        screenScaleMap[engineType.value] = scale
    }

    fun getPhotoScale(engineType: OcrEngineType): Float =
        photoScaleMap[engineType.value] ?: getDefaultPhotoScale(engineType)

    fun setPhotoScale(engineType: OcrEngineType, scale: Float) {
        photoScaleMap[engineType.value] = scale
    }

    /**
     * Defaults are never written back to the map, so an unset engine keeps following them:
     * AccurateLocal gets 5.5 (step index 2), every other engine 10.0.
     */
    private fun getDefaultScreenScale(engineType: OcrEngineType): Float = when (engineType) {
        OcrEngineType.AccurateLocal -> 5.5f
        else -> 10.0f
    }

    private fun getDefaultPhotoScale(engineType: OcrEngineType): Float = 10.0f

    companion object {
        @JvmField
        val SCALE_STEPS = floatArrayOf(2.5f, 4.0f, 5.5f, 7.0f, 8.5f, 10.0f)
    }

    fun getScreenScaleStepIndex(engineType: OcrEngineType): Int = scaleToStepIndex(getScreenScale(engineType))

    fun getPhotoScaleStepIndex(engineType: OcrEngineType): Int = scaleToStepIndex(getPhotoScale(engineType))

    /**
     * Strict < keeps the lower index on ties, so 4.75 gives 1, and out-of-range values clamp, e.g.
     * 20 gives 5.
     */
    fun scaleToStepIndex(scale: Float): Int {
        var bestIndex = 0
        var bestDiff = Float.MAX_VALUE
        for (i in SCALE_STEPS.indices) {
            val diff = kotlin.math.abs(SCALE_STEPS[i] - scale)
            if (diff < bestDiff) {
                bestDiff = diff
                bestIndex = i
            }
        }
        return bestIndex
    }
}
