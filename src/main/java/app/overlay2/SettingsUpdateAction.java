/*
 * Applies three kinds of settings-change callbacks to one floating settings screen. Kind 0 shows
 * or hides the coin-usage row by pro status. Kind 1 records a new orientation and may first show a
 * tips dialog. Any other kind switches which translation-mode sections are visible. Each instance
 * is bound to one screen and one kind when it is constructed, and invoke reads and changes that
 * screen's sections and state directly. Wherever a section's root view is still null, that
 * visibility step is skipped, and every path returns kotlin.Unit.
 */
package app.overlay2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import builders.UserTier;
import app.camera.CameraLogger;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import app.database.dao.TransActionCallable;
import app.ui.settings.DialogHelper;
import app.task4.FlowDefaults;
import app.overlay.ui.BaseSettingSection;
import user.UserManager;
import app.translate.AppState;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import app.helper.CommonUtils;

import kotlin.NoWhenBranchMatchedException;

/**
 * One callback type for three settings observers; kind picks the expected value type (0 UserTier,
 * 1 CyreRelMode, otherwise CaptureMode) and a mismatch throws ClassCastException.
 */
public final class SettingsUpdateAction implements o0OOO0O0.OooOO0o_2, OverlayAction {
    /**
     * Chooses the branch of invoke and so the type the argument is cast to: 0 expects UserTier, 1
     * expects Orientation, and any other value expects CyreRelMode. An argument of the wrong type
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Screen whose sections and translateMode field invoke reads and updates.
     */
    public final FloatingSettingView screen;

    public SettingsUpdateAction(FloatingSettingView floatingSettingView, int i) {
        this.kind = i;
        this.screen = floatingSettingView;
    }

    /**
     * The kind-0 branch casts the argument but decides by UserManager.isPro(), not by the tier
     * passed in.
     */
    @Override
    public final Object invoke(Object selected) {
        View findViewById;
        int i = this.kind;
        FloatingSettingView floatingSettingView = this.screen;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                UserTier level = (UserTier) selected;
                BaseSettingSection baseSettingSection = floatingSettingView.cyreRelSection;
                View rootView = baseSettingSection.rootView;
                if (rootView != null) {
                    // The coin-usage row sits inside the CyreRel section, so it can be found only
                    // once that section's root view exists; otherwise it stays null and nothing
                    // changes.
                    findViewById = rootView.findViewById(R.id.cyreRelUseCoinsWrap);
                } else {
                    findViewById = null;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so for non-pro users the row
                // takes no layout space instead of being merely invisible.
                if (UserManager.isPro()) {
                    if (findViewById != null) {
                        findViewById.setVisibility(0);
                    }
                } else if (findViewById != null) {
                    findViewById.setVisibility(8);
                }
                return unit;
            case 1:
                Orientation selectedType = (Orientation) selected;
                Orientation cyreRelMode = floatingSettingView.translateMode;
                FloatingWindowService floatingWindowService = floatingSettingView.floatingService;
                // The tips dialog needs all three conditions: the orientation actually changes,
                // CameraLogger counts the new one as linear, and the comic guide flag is still
                // false. Reselecting the current orientation never shows it.
                if (cyreRelMode != selectedType && CameraLogger.isLinear(selectedType) && !((Boolean) AppState.comicGuideShown.getValue()).booleanValue()) {
                    Context context = floatingWindowService.getService();
                    String string2 = floatingWindowService.getString(R.string.title_tips);
                    String string3 = floatingWindowService.getString(R.string.label_comic_optimization_close_guide);
                    TransActionCallable callable = new TransActionCallable(7);
                    DialogHelper.showNoActionDialog(context, string3, string2, context.getString(R.string.title_sure), true, callable);
                }
                // Stored only after the check above, so that comparison still sees the previous
                // orientation. updateTextLayoutType is called afterwards and therefore sees the
                // new value.
                floatingSettingView.translateMode = selectedType;
                selectedType.toString();
                floatingSettingView.updateTextLayoutType();
                return unit;
            default:
                CyreRelMode selected2 = (CyreRelMode) selected;
                BaseSettingSection baseSettingSection2 = floatingSettingView.fixedIxvaVexSection;
                // The fixedIxvaVexSection visibility follows the stored OCR engine state, not the
                // argument. It is gone whenever that state is ACCESSIBILITY and visible otherwise.
                if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.ACCESSIBILITY) {
                    View rootView2 = baseSettingSection2.rootView;
                    if (rootView2 != null) {
                        rootView2.setVisibility(8);
                    }
                } else {
                    View rootView3 = baseSettingSection2.rootView;
                    if (rootView3 != null) {
                        rootView3.setVisibility(0);
                    }
                }
                ViewGroup viewGroup = floatingSettingView.rootView;
                // Ordinal 0 shows the game section and the text-layout row and hides the chat
                // section; ordinal 1 does the reverse and hides that row. Any other ordinal throws
                // NoWhenBranchMatchedException, and a null argument fails here with
                // NullPointerException.
                switch (selected2.ordinal()) {
                    case 0:
                        BaseSettingSection baseSettingSection3 = floatingSettingView.gameTransModeSection;
                        View rootView4 = baseSettingSection3.rootView;
                        if (rootView4 != null) {
                            rootView4.setVisibility(0);
                        }
                        BaseSettingSection baseSettingSection4 = floatingSettingView.chatTransModeSection;
                        View rootView5 = baseSettingSection4.rootView;
                        if (rootView5 != null) {
                            rootView5.setVisibility(8);
                        }
                        CommonUtils.setViewVisibility(viewGroup, R.id.textLayoutTypeAndSpWrap, 0);
                        break;
                    case 1:
                        BaseSettingSection baseSettingSection5 = floatingSettingView.gameTransModeSection;
                        View rootView6 = baseSettingSection5.rootView;
                        if (rootView6 != null) {
                            rootView6.setVisibility(8);
                        }
                        BaseSettingSection baseSettingSection6 = floatingSettingView.chatTransModeSection;
                        View rootView7 = baseSettingSection6.rootView;
                        if (rootView7 != null) {
                            rootView7.setVisibility(0);
                        }
                        CommonUtils.setViewVisibility(viewGroup, R.id.textLayoutTypeAndSpWrap, 8);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
