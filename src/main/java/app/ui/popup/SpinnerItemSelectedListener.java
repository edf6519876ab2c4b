/*
 * One class handles item selection for several different spinners: selectorId picks a branch, and
 * target is cast to the owner type that branch expects. In each branch the chosen item is read
 * from a list at the given position, so that list must be in the same order as the spinner's
 * adapter. Several branches then set the spinner prompt, persist an int under a fixed MMKV key
 * through MmkvHolder.mMMKV, and set the same value on a shared state holder such as AppState or
 * SettingsDefaults. Clearing the selection has no effect.
 */
package app.ui.popup;

import android.app.Service;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.activity.Logger;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import app.dialog.IpRegionManager;
import app.home.HomeFragment;
import app.layout.CyreRelMode;
import app.ocr.server.TaskRouter;
import app.overlay.ui.FixedIxvaVexSection;
import app.overlay.ui.GameTransModeSection;
import app.overlay.ui.TransModeSection;
import app.task4.FlowDefaults;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.CommonManager;
import app.draviren.DraviRenMainFragment;
import app.translator.TranslatorLauncher;
import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;
import com.ixbebex.model.EditInputTransEntranceShowMode;
import com.ixbebex.model.OverlayMaskTextTouchAction;
import com.tencent.mmkv.MMKV;
import model.ColorResult;
import state.AutoTransStateBinding;

import java.util.List;
import java.util.Objects;
import translator.TranslatorBase;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    /**
     * Branch selector: 1 external translator, 2 entrance show mode, 3 toolbar size, 4 game result
     * gesture, 5 overlay text touch action, 6 translate style, and anything else recognition mode.
     */
    public final int selectorId;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View selectedView, int position, long id) {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.selectorId) {
            case 1:
                // The translator comes from the static TranslatorLauncher.translators list by
                // position. Its type's int value is stored in AppState.externalTranslatorType
                // before the install check and the region refresh run.
                TranslatorBase translator = (TranslatorBase) TranslatorLauncher.translators.get(position);
                ExternalTranslatorType type = translator.getTranslatorType();
                AppState.externalTranslatorType.set(type.getValue());
                // In this branch target must be a Service, which is passed on as the first
                // argument of both follow-up calls.
                Service service = (Service) this.target;
                TranslatorLauncher.isTranslatorInstalled(service, type);
                // Only these three translator types trigger a region refresh; the refresh is not
                // forced (false) and continues through TranslatorRegionCheck.
                if (type == ExternalTranslatorType.Copilot || type == ExternalTranslatorType.ChatGPT || type == ExternalTranslatorType.Google) {
                    IpRegionManager.refreshRegion(false, new TranslatorRegionCheck(service, type));
                }
                return;
            case 2:
                {
                    // Cases 2 and 5 both use TransModeSection. Whether its options and selected
                    // hold EditInputTransEntranceShowMode or OverlayMaskTextTouchAction values
                    // depends on which selectorId the listener was built with.
                    TransModeSection section = (TransModeSection) this.target;
                    Context ctx = section.getContext();
                    List<EditInputTransEntranceShowMode> modes = section.options;
                    section.selected = modes.get(position);

                    String hintText;
                    // Six modes have their own prompt label; any other value, NO included, falls
                    // to the default label.
                    switch ((EditInputTransEntranceShowMode) section.selected) {
                        case TOP_CENTER:
                            hintText = ctx.getString(R.string.label_show_mode_center_top);
                            break;
                        case BOTTOM_CENTER:
                            hintText = ctx.getString(R.string.label_show_mode_center_bottom);
                            break;
                        case LEFT:
                            hintText = ctx.getString(R.string.label_floating_input_trans_show_mode_left);
                            break;
                        case RIGHT:
                            hintText = ctx.getString(R.string.label_floating_input_trans_show_mode_right);
                            break;
                        case BOTTOM_LEFT:
                            hintText = ctx.getString(R.string.label_floating_input_trans_show_mode_left_bottom);
                            break;
                        case BOTTOM_RIGHT:
                            hintText = ctx.getString(R.string.label_floating_input_trans_show_mode_right_bottom);
                            break;
                        default:
                            hintText = ctx.getString(R.string.label_floating_input_trans_show_mode_no);
                            break;
                    }

                    Spinner spinner = section.spinner;
                    spinner.setPrompt(hintText);
                    spinner = section.spinner;
                    // Finds the first index whose entry is the same object as selected. Since
                    // selected was just taken from modes, the loop always finds one; for example,
                    // position 3 gives idx 3 unless an earlier entry holds the same value.
                    int idx = -1;
                    int pos = 0;
                    for (EditInputTransEntranceShowMode sel : modes) {
                        if (sel == section.selected) {
                            idx = pos;
                            break;
                        }
                        pos++;
                    }
                    spinner.setSelection(idx);
                    // The enum's int value is stored under edit_input_trans_entrance_show_mode,
                    // and the enum itself in SettingsDefaults.transEntranceSide, both before the
                    // accessibility follow-up below.
                    int modeValue = ((EditInputTransEntranceShowMode) section.selected).getValue();
                    MMKV kv = MmkvHolder.mMMKV;
                    kv.putInt("edit_input_trans_entrance_show_mode", modeValue);
                    SettingsDefaults.transEntranceSide.set(
                        (EditInputTransEntranceShowMode) section.selected
                    );
                    // Hiding the entrance in accessibility mode drops queued nodes and tells the
                    // floating window to react when its service is running.
                    if (((EditInputTransEntranceShowMode) section.selected) == EditInputTransEntranceShowMode.NO
                        && FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                        // Each static service instance is null-checked on its own, so the
                        // pending-node clear and the controller message happen independently of
                        // each other.
                        CaptureAccessibilityService accSvc = CaptureAccessibilityService.instance;
                        if (accSvc != null) {
                            accSvc.getPendingNodes().clear();
                        }
                        FloatingWindowService fws = FloatingWindowService.instance;
                        if (fws != null) {
                            FloatingWindowController fwc = fws.controller;
                            fwc.handler.sendEmptyMessage(40);
                        }
                    }
                    return;
                }
            case 3:
                {
                    FixedIxvaVexSection section = (FixedIxvaVexSection) this.target;
                    // Options are read through Number, so the list may hold any numeric type; the
                    // chosen value replaces toolbarSize before the label is picked.
                    section.toolbarSize = ((Number) section.sizeOptions.get(position)).intValue();
                    String szLabel;
                    // 0 maps to the small label and 2 to large; every other value, such as 1,
                    // takes the medium label from the default branch.
                    switch (section.toolbarSize) {
                        default:
                            szLabel = section.getContext().getString(R.string.label_toolbar_size_medium);
                            break;
                        case 0:
                            szLabel = section.getContext().getString(R.string.label_toolbar_size_small);
                            break;
                        case 2:
                            szLabel = section.getContext().getString(R.string.label_toolbar_size_large);
                            break;
                    }
                    Spinner spinner = section.toolbarSizeSpinner;
                    spinner.setPrompt(szLabel);
                    // This branch only updates the prompt and AppState.toolbarSizeState. It writes
                    // no MMKV key and does not call setSelection, unlike cases 2, 4 and 5.
                    AppState.toolbarSizeState.set(section.toolbarSize);
                    return;
                }
            case 4:
                {
                    GameTransModeSection section = (GameTransModeSection) this.target;
                    Context ctx = section.getContext();
                    List<Number> gestures = section.gestureOptions;
                    String gestureKey;
                    section.gameFullTransResultGesture = ((Number) gestures.get(position)).intValue();
                    // A gesture value of 1 gets the single-tap label; any other value, for example
                    // 2, gets the swipe label.
                    if (section.gameFullTransResultGesture == 1) {
                        gestureKey = ctx.getString(R.string.label_game_full_trans_result_gesture_setting_single_tap);
                    } else {
                        gestureKey = ctx.getString(R.string.label_game_full_trans_result_gesture_setting_swipe);
                    }
                    Spinner spinner = section.resultGestureSpinner;
                    spinner.setPrompt(gestureKey);
                    spinner = section.resultGestureSpinner;
                    // Matches by int value rather than identity, so the first option with an equal
                    // number wins. With options [1, 2] and position 1, the gesture is 2 and idx is
                    // 1.
                    int idx = -1;
                    int pos = 0;
                    for (Number g : gestures) {
                        if (g.intValue() == section.gameFullTransResultGesture) {
                            idx = pos;
                            break;
                        }
                        pos++;
                    }
                    spinner.setSelection(idx);
                    int gestureValue = section.gameFullTransResultGesture;
                    MMKV kv = MmkvHolder.mMMKV;
                    // The gesture is persisted under game_full_trans_result_gesture and also set
                    // on SettingsDefaults.sortOrder.
                    kv.putInt("game_full_trans_result_gesture", gestureValue);
                    SettingsDefaults.sortOrder.set(section.gameFullTransResultGesture);
                    return;
                }
            case 5:
                {
                    TransModeSection section = (TransModeSection) this.target;
                    Context ctx = section.getContext();
                    List<OverlayMaskTextTouchAction> modes = section.options;
                    section.selected = modes.get(position);
                    String hintText;
                    // DRAG and ZOOM get their own prompt labels; any other action uses the default
                    // label.
                    switch ((OverlayMaskTextTouchAction) section.selected) {
                        case DRAG:
                            hintText = ctx.getString(R.string.label_floating_text_touch_action_drag);
                            break;
                        case ZOOM:
                            hintText = ctx.getString(R.string.label_floating_text_touch_action_zoom);
                            break;
                        default:
                            hintText = ctx.getString(R.string.label_floating_text_touch_action_no);
                            break;
                    }
                    Spinner spinner = section.spinner;
                    spinner.setPrompt(hintText);
                    spinner = section.spinner;
                    // This is the same identity search as in case 2, so idx equals the first
                    // position holding the selected action.
                    int idx = -1;
                    int pos = 0;
                    for (OverlayMaskTextTouchAction sel : modes) {
                        if (sel == section.selected) {
                            idx = pos;
                            break;
                        }
                        pos++;
                    }
                    spinner.setSelection(idx);
                    int actionValue = ((OverlayMaskTextTouchAction) section.selected).getValue();
                    MMKV kv = MmkvHolder.mMMKV;
                    // The action is stored under overlay_mask_text_touch_action and in
                    // SettingsDefaults.touchAction. Unlike case 2, there is no service follow-up
                    // for any action.
                    kv.putInt("overlay_mask_text_touch_action", actionValue);
                    SettingsDefaults.touchAction.set(
                        (OverlayMaskTextTouchAction) section.selected
                    );
                    return;
                }
            case 6:
                DraviRenMainFragment frag = (DraviRenMainFragment) this.target;
                String TAG = frag.tag;
                StringBuilder sb = new StringBuilder();
                sb.append("onItemSelected, position:").append(position);
                List<ColorResult> styles = DraviRenMainFragment.translateStyles;
                // The style is the int form of the value held by the ColorResult at position in
                // the static translateStyles list. It is only kept on the fragment, not persisted
                // here.
                frag.style = ((Number) ((ColorResult) DraviRenMainFragment.translateStyles
                    .get(position)).value).intValue();
                return;
            default:
                // Reached for every selectorId outside 1 to 6, including 0. Target must then be a
                // HomeFragment whose recognitionModes list lines up with the spinner.
                HomeFragment homeFrag = (HomeFragment) this.target;
                CyreRelMode newMode = (CyreRelMode) homeFrag.recognitionModes.get(position);
                AutoTransStateBinding binding = FlowDefaults.ocrEngineState;
                Object oldMode = binding.getValue();
                Objects.toString(newMode);
                Objects.toString(oldMode);
                // Switching to ACCESSIBILITY from another mode while the accessibility-service
                // flag is not true does not apply the mode here. Instead a confirm dialog is shown
                // and a TaskRouter built from newMode is handed to it. Choosing ACCESSIBILITY when
                // it is already current skips the dialog.
                if (newMode == CyreRelMode.ACCESSIBILITY &&
                    binding.getValue() != newMode &&
                    !((Boolean) AppState.isAccessibilityServiceEnable
                        .get(Boolean.FALSE)).booleanValue()) {
                    Context ctx = homeFrag.requireContext();
                    String title = homeFrag.getString(R.string.title_notice);
                    String tip = homeFrag.getString(R.string.tips_recognition_mode_accessibility);
                    DialogHelper.showSureDialog(ctx, title, tip, true, false, new TaskRouter(newMode, 19));
                } else {
                    int modeValue = newMode.value;
                    oldMode = binding.getValue();
                    int threshold = newMode.value;
                    MMKV kv = MmkvHolder.mMMKV;
                    // A write happens when the mode differs from the binding or from the stored
                    // int. getInt defaults to newMode.value, so a missing key counts as matching;
                    // for example, reselecting the current mode with no stored key leaves
                    // everything as is.
                    if ((oldMode != newMode) || (modeValue != kv.getInt("recognition_mode", threshold))) {
                        Logger.log(homeFrag.TAG, "recognitionMode update, old:" + binding.getValue() + ", new:" + newMode);
                        // The binding is set first, then the new int is persisted under
                        // recognition_mode, and only then is CommonManager.stopGamelyser called.
                        binding.setValue(newMode);
                        int newValue = newMode.value;
                        kv = MmkvHolder.mMMKV;
                        kv.putInt("recognition_mode", newValue);
                        CommonManager.stopGamelyser();
                    }
                }
                return;
        }
    }

    private final void ignoreSelectionA(AdapterView<?> parent) {
    }

    /**
     * The switch has no cases, so clearing the selection does nothing for any selectorId.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.selectorId) {
        }
    }

    private final void ignoreSelectionB(AdapterView<?> parent) {
    }

    private final void ignoreSelectionC(AdapterView<?> parent) {
    }

    private final void ignoreSelectionD(AdapterView<?> parent) {
    }

    private final void ignoreSelectionE(AdapterView<?> parent) {
    }

    private final void ignoreSelectionF(AdapterView<?> parent) {
    }

    private final void ignoreSelectionG(AdapterView<?> parent) {
    }

    private final void ignoreSelectionH(AdapterView<?> parent) {
    }

    /**
     * Both arguments are stored unchecked. A target of the wrong type for its selectorId only
     * fails, with ClassCastException, on the first onItemSelected call.
     */
    public SpinnerItemSelectedListener(Object target, int selectorId) {
        this.selectorId = selectorId;
        this.target = target;
    }
}
