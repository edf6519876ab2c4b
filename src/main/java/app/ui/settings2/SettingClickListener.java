/*
 * Handles three clicks on the common settings fragment, chosen by the action code given at
 * construction. Code 0 opens an action sheet with the three display modes, each entry running a
 * DisplayModeRunnable on the same fragment. Code 1 flips bubble auto-collapse in the checkbox, in
 * MMKV storage and in the shared FlowDefaults state. Any other code either asks the running
 * floating window's controller to act or shows a hint toast.
 */
package app.ui.settings2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.home.fragment.HomeCommonSettingFragment;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.database.dao.MmkvHolder;
import app.helper.CommonUtils;
import app.locale.MenuItem;
import app.state.StateHolder;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.raltatia.TapActionSettings;
import app.ui.dialog.ActionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final HomeCommonSettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeCommonSettingFragment homeCommonSettingFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Entries are appended as mask, subtitle, popup. Each runnable gets the index that
                // DisplayModeRunnable maps to that same style: 0 for mask, 1 for subtitle, 2 for
                // popup.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(1);
                MenuItem maskItem = new MenuItem();
                String maskTitle = homeCommonSettingFragment.getResources().getString(R.string.label_auto_trans_display_mode_mask);
                Intrinsics.checkExpressionValueIsNotNull(maskTitle, "getString(...)");
                maskItem.title = maskTitle;
                maskItem.action = new DisplayModeRunnable(homeCommonSettingFragment, 0);
                ArrayList items = actionSheetDialog.items;
                items.add(maskItem);
                MenuItem subtitleItem = new MenuItem();
                String subtitleTitle = homeCommonSettingFragment.getResources().getString(R.string.label_auto_trans_display_mode_subtitle);
                Intrinsics.checkExpressionValueIsNotNull(subtitleTitle, "getString(...)");
                subtitleItem.title = subtitleTitle;
                subtitleItem.action = new DisplayModeRunnable(homeCommonSettingFragment, 1);
                items.add(subtitleItem);
                MenuItem popupItem = new MenuItem();
                String popupTitle = homeCommonSettingFragment.getResources().getString(R.string.label_auto_trans_display_mode_pop);
                Intrinsics.checkExpressionValueIsNotNull(popupTitle, "getString(...)");
                popupItem.title = popupTitle;
                popupItem.action = new DisplayModeRunnable(homeCommonSettingFragment, 2);
                items.add(popupItem);
                actionSheetDialog.show(homeCommonSettingFragment.requireContext());
                return;
            case 1:
                // The new value is the inverse of the current state, which must already be set; a
                // null value fails checkNotNull.
                StateHolder bubbleAutoCollapse = FlowDefaults.bubbleAutoCollapse;
                Object obj = bubbleAutoCollapse.getValue();
                Intrinsics.checkNotNull(obj);
                boolean z = !((Boolean) obj).booleanValue();
                // The fragment's binding must be set, or checkNotNull throws before the checkbox
                // changes.
                TapActionSettings tapActionSettings = homeCommonSettingFragment.binding;
                Intrinsics.checkNotNull(tapActionSettings);
                ((CheckBox) tapActionSettings.checkBox).setChecked(z);
                // MMKV must be initialised before this click; if MmkvHolder.mMMKV is still null
                // the handler throws instead of saving.
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // Storage is written before the shared state changes, so whatever reacts to the
                // state finds storage already updated. For example, a state of true becomes false
                // in the checkbox, then in storage, then in the state.
                mmkv.putBoolean("bubble_auto_collapse_enable", z);
                bubbleAutoCollapse.setValue(z);
                return;
            default:
                FloatingWindowService current = FloatingWindowService.instance;
                // The floating window must be running and the network flag must be exactly
                // Boolean.TRUE. A null or false flag falls through to the hint toast.
                if (OooO0Oo_2.isFloatingWindowRunning() && Intrinsics.areEqual(FlowDefaults.activeNetworkState.getValue(), Boolean.TRUE)) {
                    // The instance is read again; if it is null by now the click does nothing and
                    // no toast appears.
                    FloatingWindowService service = FloatingWindowService.instance;
                    if (service != null) {
                        FloatingWindowController controller = service.controller;
                        Intrinsics.checkNotNull(controller);
                        // A service without a controller fails checkNotNull; otherwise action code
                        // 2 goes to performAction.
                        FloatingWindowController.performAction(controller, 2);
                    }
                    return;
                }
                Context requireContext = homeCommonSettingFragment.requireContext();
                String string = homeCommonSettingFragment.requireContext().getString(R.string.tips_more_setting);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(...)");
                Toast toast = new Toast(requireContext);
                ((TextView) CommonUtils.inflateToastView(requireContext, R.layout.layout_toast, null, toast, R.id.txt_message)).setText(string);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return;
        }
    }

    public SettingClickListener(HomeCommonSettingFragment homeCommonSettingFragment, int i) {
        this.action = i;
        this.fragment = homeCommonSettingFragment;
    }
}
