/*
 * Applies one of three display styles to a HomeCommonSettingFragment when run, chosen by the mode
 * given at construction. SettingClickListener builds one for each entry of its display-mode menu.
 */
package app.ui.settings2;

import com.ixbebex.ui.home.fragment.HomeCommonSettingFragment;

import app.cyrerel.job.MaskStyle;

public final class DisplayModeRunnable implements Runnable {
    public final int mode;
    public final HomeCommonSettingFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.setDisplayMode(MaskStyle.MASK);
                return;
            case 1:
                this.fragment.setDisplayMode(MaskStyle.SUBTITLE);
                return;
            // Any mode other than 0 or 1, negative ones included, selects the popup style.
            default:
                this.fragment.setDisplayMode(MaskStyle.POPUP);
                return;
        }
    }

    public DisplayModeRunnable(HomeCommonSettingFragment homeCommonSettingFragment, int i) {
        this.mode = i;
        this.fragment = homeCommonSettingFragment;
    }
}
