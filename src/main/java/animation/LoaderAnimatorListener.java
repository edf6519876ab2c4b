/*
 * Routes animator callbacks by an integer kind. Kind 0 restarts a LoaderView's animator each time
 * it ends, first switching its interpolator when the reverse effect is on. Kind 1 flips the view's
 * inReversePhase flag when a run starts. Any other kind runs a Runnable when the animation ends.
 * The target is cast to LoaderView or Runnable according to the kind, so a mismatched pair throws
 * ClassCastException on the first callback that uses it.
 */
package animation;


import app.camera.CameraLogger;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.ixbebex.loader.LoaderView;

public final class LoaderAnimatorListener implements Animator.AnimatorListener {
    /**
     * Selects the behaviour in each callback; 0 and 1 expect a LoaderView target, and any other
     * value expects a Runnable.
     */
    public final int kind;
    public final Object target;

    public LoaderAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                LoaderView loaderView = (LoaderView) this.target;
                if (loaderView.getReverseEffectEnabled()) {
                    ValueAnimator loaderAnimator = loaderView.animator;
                    if (loaderAnimator != null) {
                        // Picks the curve for the next run from the current phase. With
                        // inReversePhase false the reverse interpolator is set, and with true the
                        // normal one, so runs alternate direction whenever the flag is toggled
                        // between them.
                        loaderAnimator.setInterpolator(loaderView.inReversePhase ? loaderView.getInterpolator() : loaderView.getReverseInterpolator());
                    }
                }
                ValueAnimator valueAnimator = loaderView.animator;
                if (valueAnimator != null) {
                    // Starting again from onAnimationEnd keeps the loader looping, since each end
                    // immediately begins another run; a null animator ends the loop.
                    valueAnimator.start();
                    return;
                }
                return;
            // Kind 1 does nothing when the animation ends; its work happens in onAnimationStart.
            case 1:
                return;
            default:
                CameraLogger.isLoggable(3, "ScreenFlashView");
                ((Runnable) this.target).run();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
            default:
                return;
            case 1:
                // flips the direction used by the next run's interpolator
                LoaderView loaderView = (LoaderView) this.target;
                loaderView.inReversePhase = !loaderView.inReversePhase;
                return;
        }
    }

    private final void ignoreEventE(Animator animator) {
    }

    private final void ignoreEventG(Animator animator) {
    }

    private final void ignoreEventH(Animator animator) {
    }

    private final void ignoreEventB(Animator animator) {
    }

    private final void ignoreEventC(Animator animator) {
    }

    private final void ignoreEventD(Animator animator) {
    }

    private final void ignoreEventF(Animator animator) {
    }

    private final void ignoreEventA(Animator animator) {
    }

    private final void ignoreEventI(Animator animator) {
    }
}
