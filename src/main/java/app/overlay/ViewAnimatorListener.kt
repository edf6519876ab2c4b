package app.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Animator listener that runs the given action once the animation ends.
 */
open class ViewAnimatorListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // This also runs after a cancel, because a cancelled animator still reports
        // onAnimationEnd.
        onEnd()
    }
}
