package app.ocr.server;

import com.ixbebex.ui.home.fragment.HomeFloatingButtonSettingFragment;

/**
 * Cases of TaskRouter.invoke as they stood there: a Kotlin collections lookup step (kind 17) that
 * the decompiler merged into that class, and the home floating-button settings screen's visibility
 * step of another version (kind 2, created only by app/ui/settings2/FloatingButtonClickListener,
 * which nothing creates and which stays out with that screen). Nothing in the build creates these
 * kinds, and they need classes the tree does not hold, so this file is kept out of the build
 * (build-excludes.txt, README).
 */
abstract class TaskRouterLibraryCode {
    public int kind;
    public Object payload;

    /**
     * Runs the step chosen by kind on obj; any kind other than 2 or 17 returns null.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
                case 2: {
                    HomeFloatingButtonSettingFragment fragment = (HomeFloatingButtonSettingFragment) payload;
                    // obj must be a Boolean; a null obj throws NullPointerException when it is
                    // unboxed.
                    boolean visible = (Boolean) obj;
                    // The settings are refreshed only when the button becomes visible and the
                    // fragment is neither mid-update nor paused.
                    if (!fragment.isUpdating && !fragment.isPaused && visible) {
                        fragment.updateSettings();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    // obj is cast to Integer, so a value of another type throws
                    // ClassCastException.
                    return ((o0OOOO0.OooO0oO) payload).OooO0OO((Integer) obj);
                }
            default:
                return null;
        }
    }
}
