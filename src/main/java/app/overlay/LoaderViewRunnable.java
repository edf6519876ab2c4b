/*
 * Runs one of three operations on a loader overlay window, chosen at construction: stopping its
 * two loader views, starting them, or removing the window's view. As a Runnable it is handed to
 * whatever executor or handler the caller picks.
 */
package app.overlay;

import android.animation.ValueAnimator;

import com.ixbebex.loader.LoaderView;

public final class LoaderViewRunnable implements Runnable {

    // 0 stops both loaders, 1 starts them, anything else removes the window's view
    public final int action;

    public final LoaderWindow loaderWindow;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LoaderView loaderView = this.loaderWindow.loader;
                // Stopping works directly on each loader's fields: a null or unstarted loader is
                // skipped, otherwise started is cleared and the animator is ended and then
                // dropped.
                if (loaderView != null && loaderView.started) {
                    loaderView.started = false;
                    ValueAnimator valueAnimator = loaderView.animator;
                    if (valueAnimator != null) {
                        valueAnimator.end();
                    }
                    loaderView.animator = null;
                }
                LoaderView loaderView2 = this.loaderWindow.secondLoader;
                if (loaderView2 != null && loaderView2.started) {
                    loaderView2.started = false;
                    ValueAnimator valueAnimator2 = loaderView2.animator;
                    if (valueAnimator2 != null) {
                        valueAnimator2.end();
                    }
                    loaderView2.animator = null;
                }
                break;
            case 1:
                LoaderView loaderView3 = this.loaderWindow.loader;
                if (loaderView3 != null) {
                    // Each non-null loader is started; whether a loader that is already running
                    // restarts is left to startLoader.
                    loaderView3.startLoader();
                }
                LoaderView loaderView4 = this.loaderWindow.secondLoader;
                if (loaderView4 != null) {
                    loaderView4.startLoader();
                }
                break;
            default:
                this.loaderWindow.removeView();
                break;
        }
    }

    public LoaderViewRunnable(LoaderWindow loaderWindow, int i) {
        this.action = i;
        this.loaderWindow = loaderWindow;
    }
}
