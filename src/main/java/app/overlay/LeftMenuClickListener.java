package app.overlay;

import android.view.View;

/**
 * Click on an item of the left floating menu: actions 0 to 4 select the menu numbered one higher
 * (tools, history, browser, setting, help) and open that tab of the panel; 5 folds the floating
 * windows back to the mini button.
 */
public final class LeftMenuClickListener implements View.OnClickListener {
    public final LeftFloatingWindow owner;
    public final int action;

    public LeftMenuClickListener(LeftFloatingWindow owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (this.action >= 0 && this.action <= 4) {
            this.owner.selectMenu(this.action + 1, null);
            return;
        }
        this.owner.controller.resetToMiniWindow();
    }
}
