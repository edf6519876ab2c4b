/*
 * Serves many animation owners through one AnimatorListenerAdapter, chosen by the kind code given
 * at construction; each callback switches on kind, casts target to that kind's type and updates
 * its state. Codes 0 to 12 have their own branches, and any other code is treated as a
 * SwipeController when the animation ends. Most kinds act only on end: the tint kind acts on start
 * and end, and kinds 0, 8 and 12 also act on cancel. Kind 8 shares removeAnimatorFromSet with an
 * AnimatorTracker, which is told once its running list empties. A target of the wrong type throws
 * ClassCastException when its callback first fires.
 */
package app.ui.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import checkbox.TintCallback
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import drawable.AnimatedTintDrawable
import effects.EffectAnimation
import loading.LoadFinishAction
import loading.LoadMoreAction
import panel.AnimatedPanel
import refresh.RefreshPhase
import swipe.SwipeController
import tap.TapDetector
import tracking.AnimatorTracker
import transition.ViewTransition

class ViewAnimatorListener(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    /**
     * Kind 12 forwards start, end and cancel to the ViewTransition's onStart, onEnd and onCancel.
     */
    constructor(transition: ViewTransition, view: View?) : this(transition, 12)

    /**
     * Only kinds 0, 8 and 12 react to cancel, and the other kinds fall through to the adapter's
     * default. Kinds 0 and 8 repeat their end-time cleanup, so a cancelled animation leaves the
     * same state as a finished one.
     */
    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            0 -> {
                target as ActionBarOverlayLayout
                target.o00Ooo = null
                target.Ooooo00 = false
            }
            1 -> {
                super.onAnimationCancel(animator)
            }
            2 -> {
                super.onAnimationCancel(animator)
            }
            3 -> {
                super.onAnimationCancel(animator)
            }
            4 -> {
                super.onAnimationCancel(animator)
            }
            5 -> {
                super.onAnimationCancel(animator)
            }
            6 -> {
                super.onAnimationCancel(animator)
            }
            7 -> {
                super.onAnimationCancel(animator)
            }
            8 -> {
                removeAnimatorFromSet(animator)
            }
            9 -> {
                super.onAnimationCancel(animator)
            }
            10 -> {
                super.onAnimationCancel(animator)
            }
            11 -> {
                super.onAnimationCancel(animator)
            }
            12 -> {
                target as ViewTransition
                target.onCancel()
            }
            else -> {
                super.onAnimationCancel(animator)
            }
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                target as ActionBarOverlayLayout
                target.o00Ooo = null
                target.Ooooo00 = false
            }
            1 -> {
                target as SideSheetBehavior<*>
                // Passes 5 to OooOo0o, then asks for a new layout on the referenced view only when
                // the reference exists and still holds a view.
                target.OooOo0o(5)
                val reference = target.OooOOOo
                if (reference != null) {
                    if (reference.get() != null) {
                        val view = target.OooOOOo.get() as View
                        view.requestLayout()
                    }
                }
            }
            2 -> {
                target as EffectAnimation
                target.onAnimationDone()
                // Detaching here stops a reused animator from calling onAnimationDone again on
                // later runs.
                animator.removeListener(this)
            }
            3 -> {
                target as AnimatedTintDrawable
                // Iterates over a copy, so callbacks that change target.callbacks while
                // setTintList runs can't disturb the loop. On end each owner's whole tint list is
                // applied, while on start only the color for the owner's current state is applied.
                val listCopy = ArrayList(target.callbacks)
                var i = 0
                while (i < listCopy.size) {
                    val menuState = listCopy[i]
                    menuState as TintCallback
                    val badge = menuState.owner
                    val tintList = badge.iconTintList
                    if (tintList != null) {
                        target.setTintList(tintList)
                    }
                    i += 1
                }
            }
            4 -> {
                target as AnimatedPanel
                // The busy flag is cleared before a queued animation is run, so a request left
                // pending during this run starts at once and isn't turned away as still animating.
                target.isAnimating = false
                if (target.pendingAnimation) {
                    target as AnimatedPanel
                    target.runPendingAnimation()
                }
            }
            5 -> {
                target as HideBottomViewOnScrollBehavior<*>
                target.OooO = null
            }
            6 -> {
                target as BottomSheetBehavior<*>
                target.Oooo00o(5)
                val reference = target.OoooOO0
                if (reference != null) {
                    if (reference.get() != null) {
                        val view = target.OoooOO0.get() as View
                        view.requestLayout()
                    }
                }
            }
            7 -> {
                target as TapDetector
                target.prepareNextAnimation()
                // Chains runs: each end prepares and restarts nextAnimator, so the sequence
                // repeats for as long as this listener stays attached.
                target.nextAnimator.start()
            }
            8 -> {
                removeAnimatorFromSet(animator)
            }
            // The ends of zero-duration animators are ignored here and in kinds 10 and 11, so only
            // an animation that actually ran changes the refresh layout's state.
            9 -> if (animator == null || animator.duration != 0L) {
                target as SmartRefreshLayout
                target.o000OO0O = null
                // When OoooO is 0 and the phase is not None and is neither opening nor dragging,
                // the phase is reset to None. In every other case the phase is copied to
                // setViceState, but only if it differs from o000.
                if (target.OoooO == 0) {
                    if (target.o0000ooO != RefreshPhase.None && !target.o0000ooO.isOpening && !target.o0000ooO.isDragging) {
                        target.OooOo0O(RefreshPhase.None)
                    } else if (target.o0000ooO != target.o000) {
                        target.setViceState(target.o0000ooO)
                    }
                } else if (target.o0000ooO != target.o000) {
                    target.setViceState(target.o0000ooO)
                }
            }
            10 -> {
                target as com.google.android.material.datepicker.OooO0oO
                // The finish action carries the refresh layout and the noMoreData flag that are
                // applied below.
                val finishAction = target.OoooOO0 as LoadFinishAction
                if (animator == null || animator.duration != 0L) {
                    finishAction.refreshLayout.o000Ooo = false
                    if (finishAction.noMoreData) {
                        // noMoreData passes true to OooOo. The phase is reset to None only while
                        // it is still LoadFinish, so a phase changed in the meantime is left
                        // alone.
                        finishAction.refreshLayout.OooOo(true)
                    }
                    if (finishAction.refreshLayout.o0000ooO == RefreshPhase.LoadFinish) {
                        finishAction.refreshLayout.OooOo0O(RefreshPhase.None)
                    }
                }
            }
            11 -> {
                target as LoadMoreAction
                val controller = target.host.controller
                val refreshLayout = controller.refreshLayout as SmartRefreshLayout
                if (animator == null || animator.duration != 0L) {
                    refreshLayout.o000OO0O = null
                    // With o0000o set, the phase is moved to ReleaseToLoad if it isn't there
                    // already and loading begins; without it, the controller goes back to None.
                    if (refreshLayout.o0000o != null) {
                        if (refreshLayout.o0000ooO != RefreshPhase.ReleaseToLoad) {
                            controller.setState(RefreshPhase.ReleaseToLoad)
                        }
                        refreshLayout.setStateLoading(true)
                    } else {
                        controller.setState(RefreshPhase.None)
                    }
                }
            }
            12 -> {
                target as ViewTransition
                target.onEnd()
            }
            else -> {
                target as SwipeController
                // Any kind outside 0 to 12 resets the swipe: both translation and progress go back
                // to 0.
                target.view.setTranslationY(0.0f)
                target.setSwipeProgress(0.0f)
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationStart(animator)
            }
            1 -> {
                super.onAnimationStart(animator)
            }
            2 -> {
                super.onAnimationStart(animator)
            }
            3 -> {
                // On start, each owner's tint list is resolved for the owner's current drawable
                // state, and the list's default color is used when no state matches.
                target as AnimatedTintDrawable
                val listCopy = ArrayList(target.callbacks)
                var i = 0
                while (i < listCopy.size) {
                    val menuState = listCopy[i]
                    menuState as TintCallback
                    val badge = menuState.owner
                    val tintList = badge.iconTintList
                    if (tintList != null) {
                        target.setTint(
                            tintList.getColorForState(
                                badge.currentState,
                                tintList.getDefaultColor(),
                            ),
                        )
                    }
                    i += 1
                }
            }
            4 -> {
                super.onAnimationStart(animator)
            }
            5 -> {
                super.onAnimationStart(animator)
            }
            6 -> {
                super.onAnimationStart(animator)
            }
            7 -> {
                super.onAnimationStart(animator)
            }
            8 -> {
                super.onAnimationStart(animator)
            }
            9 -> {
                super.onAnimationStart(animator)
            }
            10 -> {
                super.onAnimationStart(animator)
            }
            11 -> {
                super.onAnimationStart(animator)
            }
            12 -> {
                target as ViewTransition
                target.onStart()
            }
            else -> {
                super.onAnimationStart(animator)
            }
        }
    }

    /**
     * The listener detaches first, so it isn't called again for the same animator, and then drops
     * the animator from the tracker's running list. onStateChanged(0) fires only when the list
     * becomes empty: with three animators running, it fires once, after the third one finishes.
     */
    fun removeAnimatorFromSet(animator: Animator) {
        animator.removeListener(this)
        val tracker = target as AnimatorTracker
        val animators = tracker.runningAnimators
        animators.remove(animator)
        // Notify once the last running animator has finished
        if (animators.isEmpty()) {
            tracker.listener.onStateChanged(0)
        }
    }
}
