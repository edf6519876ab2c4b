package config;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the home screen's stability settings page (layout
 * fragment_home_stability_setting): the rows that open the system game-optimization guide
 * (disabledStrings) and the battery-optimization exemption (appIds). The number is the call
 * site's tag.
 */
public final class ExecutorConfig implements ViewBinding {
    public final FrameLayout root;
    public final Object disabledStrings;
    public final Object appIds;
    public final int kind;

    /**
     * disabledStrings gets the game-optimization row and appIds the battery-optimization row. Both
     * are typed Object, so readers cast them back to FrameLayout.
     */
    public ExecutorConfig(FrameLayout root, FrameLayout closeSystemGameOptimizationWrap, FrameLayout ignoreBatteryOptimizationWrap, int kind) {
        this.root = root;
        this.disabledStrings = closeSystemGameOptimizationWrap;
        this.appIds = ignoreBatteryOptimizationWrap;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
