/*
 * Click handler for the floating-button settings fragment, where the action code chosen at
 * construction decides what a click opens. Code 0 shows a TapActionSettings picker, and any other
 * code shows the drag-translation settings dialog.
 */
package app.ui.settings2;

import android.app.Dialog;
import android.view.View;

import com.ixbebex.ui.home.fragment.HomeFloatingButtonSettingFragment;

import app.ocr.server.TaskRouter;
import app.raltatia.TapActionSettings;
import app.ui.base.BaseFragment;
import app.ui.settings.DragTransSettingDialog;

public final class FloatingButtonClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFloatingButtonSettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        switch (this.action) {
            case 0:
                // TapActionSettings is created with variant 8 and gets a TaskRouter bound to this
                // fragment with code 2 as its callback. requireContext throws if the fragment is
                // detached.
                new TapActionSettings(8).show(baseFragment.requireContext(), false, new TaskRouter(baseFragment, 2));
                return;
            default:
                Dialog dialog = DragTransSettingDialog.dialog;
                DragTransSettingDialog.show(baseFragment.requireContext());
                return;
        }
    }

    public FloatingButtonClickListener(HomeFloatingButtonSettingFragment homeFloatingButtonSettingFragment, int i) {
        this.action = i;
        this.fragment = homeFloatingButtonSettingFragment;
    }
}
