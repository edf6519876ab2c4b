/*
 * Tells registered listeners when the app's UI goes to the background and when it comes back.
 * onTrimMemory at the UI-hidden level moves pendingBackground from false to true and broadcasts
 * true; a later activity create or resume moves it back and broadcasts false. The compare-and-set
 * on that flag lets only one caller win each transition, so repeated signals in the same direction
 * broadcast nothing. Each listener gets the state as message code 1 on its owner's Handler.
 */
package apicall.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppForegroundObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Shared instance whose monitor notifyListeners locks while it walks the listener list.
     */
    public static final AppForegroundObserver INSTANCE = new AppForegroundObserver();
    public boolean backgrounded;
    public final ArrayList listeners;
    public final AtomicBoolean pendingBackground;
    public final AtomicBoolean visible;

    public AppForegroundObserver() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        this.pendingBackground = atomicBoolean;
        this.visible = new AtomicBoolean();
        this.listeners = new ArrayList();
        this.backgrounded = false;
    }

    /**
     * Posts rather than calls, so listeners run later on each handler's thread. Every element must
     * be a CopyClickListener or the cast throws.
     */
    public final void notifyListeners(boolean z) {
        synchronized (INSTANCE) {
            ArrayList arrayList = this.listeners;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                CopyClickListener copyClickListener = (CopyClickListener) obj;
                Handler handler = copyClickListener.owner.handler;
                handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // True only for the first create after a background broadcast. Example: trim at level 20
        // broadcasts true, the next create broadcasts false, and a second create sends nothing.
        boolean compareAndSet = this.pendingBackground.compareAndSet(true, false);
        this.visible.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Same rule as activity creation, so a resume broadcasts false only once after each
        // background broadcast.
        boolean compareAndSet = this.pendingBackground.compareAndSet(true, false);
        this.visible.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int i) {
        // 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI went to the background.
        if (i != 20) {
            return;
        }
        // Fails when a background broadcast is already pending, so repeated UI-hidden trims send
        // true only once.
        if (this.pendingBackground.compareAndSet(false, true)) {
            this.visible.set(true);
            notifyListeners(true);
        }
    }
}
