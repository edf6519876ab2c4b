/*
 * Non-cancellable dialog that suggests switching the API region. It inflates its layout and checks
 * that each required view exists. It then builds the message from the configured API network type
 * and the cached IP region. It wires the do-not-remind checkbox and both buttons to
 * RegionGuideClickListener, which closes the dialog and reports through onResult. The binding is
 * filled in onCreateView and read in onViewCreated, so the view must exist before onViewCreated
 * runs.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseDialog;

import bindings.MultiBinding;

import com.ixbebex.i18n.R;
import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.ui.common.IpRegionPopGuideManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.translate.AppState;

import app.update.VersionRegionCallback;

import app.ocr.util.OcrUtils;

public final class RegionSwitchGuideDialog extends BaseDialog {

    /**
     * Gets true from the primary button and false from the secondary; it is not called when the
     * checkbox is ticked.
     */
    public VersionRegionCallback onResult;
    /**
     * Set in onCreateView; each read checks it and throws UninitializedPropertyAccessException
     * while it is null.
     */
    public MultiBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_api_region_switch_guide, viewGroup, false);
        // i holds the id of the view being looked up, so the exception below names the first
        // missing view.
        int i = R.id.btn_primary;
        TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btn_primary);
        if (textView != null) {
            i = R.id.btn_secondary;
            TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.btn_secondary);
            if (textView2 != null) {
                i = R.id.do_not_remind_again;
                CheckBox checkBox = (CheckBox) OcrUtils.findViewByIdRecursive(inflate, R.id.do_not_remind_again);
                if (checkBox != null) {
                    i = R.id.txt_message;
                    TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_message);
                    if (textView3 != null) {
                        i = R.id.txt_title;
                        TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_title);
                        if (textView4 != null) {
                            // All five lookups succeeded; this cast needs the layout root to be a
                            // LinearLayout.
                            LinearLayout root = (LinearLayout) inflate;
                            this.binding = new MultiBinding(root, textView, textView2, checkBox, textView3, 10);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MultiBinding multiBinding = this.binding;
        if (multiBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((CheckBox) multiBinding.checkBox).setText(getString(R.string.label_do_not_remind_again_days, "7"));
        IpRegionManager ipRegionManager = IpRegionManager.instance;
        IpRegionPopGuideManager.Region ipRegionPopGuideManager$Region = IpRegionManager.cachedRegion;
        // Null when no region is cached; the checks below treat null the same as false.
        Boolean isMainlandChina = ipRegionPopGuideManager$Region == null ? null : IpRegionManager.isMainlandChina(ipRegionPopGuideManager$Region);
        IpRegionPopGuideManager.Region ipRegionPopGuideManager$Region2 = IpRegionManager.cachedRegion;
        Boolean isRussia = ipRegionPopGuideManager$Region2 == null ? null : IpRegionManager.isRussia(ipRegionPopGuideManager$Region2);
        ApiNetTypeEnum apiNetType = (ApiNetTypeEnum) AppState.apiNetType.getOrDefault(ApiNetTypeEnum.NotSpecified);
        String str;
        // NotSpecified and GLOBAL share a branch. Mainland China selects the China message and
        // Russia the Russia message; a null or any other region falls back to the China message.
        // Example: GLOBAL with a cached Russian region gives title_api_region_switch_gb_to_rus.
        // Mainland is tested first, so it wins if both were true.
        switch (apiNetType) {
            case NotSpecified:
            case GLOBAL:
                if (Intrinsics.areEqual(isMainlandChina, Boolean.TRUE)) {
                    str = getString(R.string.title_api_region_switch_gb_to_cn_v2);
                    Intrinsics.checkNotNull(str);
                    break;
                } else if (Intrinsics.areEqual(isRussia, Boolean.TRUE)) {
                    str = getString(R.string.title_api_region_switch_gb_to_rus);
                    Intrinsics.checkNotNull(str);
                    break;
                } else {
                    str = getString(R.string.title_api_region_switch_gb_to_cn_v2);
                    Intrinsics.checkNotNull(str);
                    break;
                }
            case CHINA_PRC:
                str = getString(R.string.title_api_region_switch_cn_to_global_v2);
                Intrinsics.checkNotNull(str);
                break;
            case RUS:
                str = getString(R.string.title_api_region_switch_rus_to_global);
                Intrinsics.checkNotNull(str);
                break;
            // Any other constant throws NoWhenBranchMatchedException instead of leaving the
            // message unset.
            default:
                throw new NoWhenBranchMatchedException();
        }
        MultiBinding multiBinding2 = this.binding;
        if (multiBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView) multiBinding2.messageView).setText(str);
        MultiBinding multiBinding3 = this.binding;
        if (multiBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((CheckBox) multiBinding3.checkBox).setOnClickListener(new RegionGuideClickListener(this, 0));
        MultiBinding multiBinding4 = this.binding;
        if (multiBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView) multiBinding4.primaryButton).setOnClickListener(new RegionGuideClickListener(this, 1));
        MultiBinding multiBinding5 = this.binding;
        if (multiBinding5 != null) {
            ((TextView) multiBinding5.secondaryButton).setOnClickListener(new RegionGuideClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Builds its own Dialog instead of the base one and applies the same style as
        // A11yPermissionDialog.
        Dialog dialog = new Dialog(requireActivity(), R.style.A11yPermissionDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // 17 is Gravity.CENTER, which centers the window on both axes.
            window.setGravity(17);
        }
        // Neither back nor an outside touch closes it, so one of the three wired controls must.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
