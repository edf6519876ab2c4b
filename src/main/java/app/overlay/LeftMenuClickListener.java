package app.overlay;

import android.view.View;

import app.task4.FloatingWindowController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches the side panel's buttons; codes 0 to 4 switch tabs, any other code asks the
 * controller to refresh the overlay.
 */
public final class LeftMenuClickListener implements View.OnClickListener {
    public final int action;
    public final LeftFloatingWindow controls;

    public LeftMenuClickListener(LeftFloatingWindow controls, int action) {
        this.action = action;
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns at once, so exactly one action runs per click.
        switch (action) {
            case 0: { // Tools
                LeftFloatingWindow window = controls;
                String tag = window.tag;
                // Passing null selects the tab without a source view.
                window.selectTools(null);
                return;
            }
            case 1: { // History
                LeftFloatingWindow window = controls;
                String tag = window.tag;
                window.selectHistory(null);
                return;
            }
            case 2: { // Browser
                LeftFloatingWindow window = controls;
                String tag = window.tag;
                window.selectBrowser(null);
                return;
            }
            case 3: { // Setting
                LeftFloatingWindow window = controls;
                String tag = window.tag;
                window.selectSetting(null);
                return;
            }
            case 4: { // Help
                LeftFloatingWindow window = controls;
                String tag = window.tag;
                window.selectHelp(null);
                return;
            }
            // Negative codes and codes above 4 also land here and refresh the overlay.
            default: {
                LeftFloatingWindow window = controls;
                String tag = window.tag;
                FloatingWindowController controller = window.service.controller;
                // The service's controller must exist by the time this button can be tapped;
                // otherwise this throws.
                Intrinsics.checkNotNull(controller);
                controller.sendRefreshOverlay();
                return;
            }
        }
    }
}
