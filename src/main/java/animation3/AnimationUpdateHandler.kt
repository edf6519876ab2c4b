/*
 * Routes each ValueAnimator frame to one target, chosen by the kind code fixed at construction.
 * Each branch casts the target, passes it the animated Float and redraws it. A kind paired with
 * the wrong target type throws ClassCastException on the first frame.
 */
package animation3

import android.animation.ValueAnimator
import android.view.View
import app.camera.CameraLogger
import com.ixbebex.floating.window.AnimatedBorderView
import com.ixbebex.loader.LoaderView
import crop.CropController
import crop.CropIntentBuilder
import tap.TapDetector

class AnimationUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Kind 4 selects the else branch, which redraws the parent view of the crop builder's image
     * info.
     */
    constructor(
        controller: CropController,
        view: View?,
    ) : this(controller, 4)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                target as ScreenFlashView
                animator.animatedValue as Float
                CameraLogger.isLoggable(3, "ScreenFlashView")
                target.setAlpha(animator.animatedValue as Float)
            }
            1 -> {
                target as AnimatedBorderView
                target.lightOffset = animator.animatedValue as Float
                target.invalidate()
            }
            2 -> {
                target as LoaderView
                val value = animator.animatedValue as Float
                val progress = 0 + value
                // The end of the segment sweeps the path, and its length grows to half the path at
                // value 0.5 and then shrinks. With length 100, value 0.3 gives end 30 and start 0,
                // and value 0.8 gives end 80 and start 60.
                target.segmentEnd = ((progress * target.pathMeasure.length).toInt() % target.pathMeasure.length).toFloat()
                target.segmentStart = target.segmentEnd - target.pathMeasure.length * (0.5f - Math.abs(value - 0.5f))
                target.invalidate()
            }
            3 -> {
                target as TapDetector
                var alphaValue = animator.animatedValue as Float
                target.indicatorView.setAlpha(alphaValue)
            }
            else -> {
                (((target as CropController).mCropIntentBuilder as CropIntentBuilder).mImageInfo.parent as View).invalidate()
            }
        }
    }
}
