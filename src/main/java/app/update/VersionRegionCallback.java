/*
 * One callback class serves three flows, chosen by kind. Kind 0 takes the update-check ColorResult
 * and shows the update dialog or a no-update toast. Kind 1 takes an IP region lookup and may show
 * a region-switch guide. Any other kind takes that guide's boolean answer and opens settings. Kind
 * 1 chains into the third flow by registering a kind-2 instance as the guide dialog's result
 * handler, and every branch returns Unit.INSTANCE.
 */
package app.update;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.activity.Logger;
import app.adapter.UpdateDialogFragment;
import app.database.dao.MmkvHolder;
import app.dialog.IpRegionManager;
import app.dialog.RegionSwitchGuideDialog;
import app.helper.CommonUtils;
import app.translate.AppState;

import com.ixbebex.i18n.R;
import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.ui.common.IpRegionPopGuideManager;
import com.ixbebex.ui.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;

import model.ColorResult;
import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import functions.ResultCallback;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class VersionRegionCallback implements ResultCallback {
    public final int kind;
    /**
     * The activity supplies the fragment manager, the toast context and the start point for
     * navigation.
     */
    public final FragmentActivity activity;

    public VersionRegionCallback(FragmentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 0:
                // The key must be a non-null Boolean because it is unboxed. A true key with a null
                // value still falls through to the toast.
                ColorResult colorResult = (ColorResult) obj;
                if ((Boolean) colorResult.key && colorResult.value != null) {
                    AppNewVersionMsg appNewVersionMsg = (AppNewVersionMsg) colorResult.value;
                    ReferralCallback referralCallback = new ReferralCallback(fragmentActivity, 0);
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // A dialog already attached under this tag blocks a second one, for example
                    // when two checks finish close together.
                    if (fragmentManager.findFragmentByTag("AppVersionUpdateDialog") != null) {
                        return Unit.INSTANCE;
                    }
                    UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
                    updateDialogFragment.updateInfo = appNewVersionMsg;
                    updateDialogFragment.resultCallback = referralCallback;
                    updateDialogFragment.show(fragmentManager, "AppVersionUpdateDialog");
                    return Unit.INSTANCE;
                }
                Toast toast = new Toast(fragmentActivity);
                toast.setView(LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_toast, (ViewGroup) null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.app_version_update_no_new);
                CommonUtils.showToast(toast, 17, 0, 0, 0);
                return Unit.INSTANCE;
            case 1:
                IpRegionPopGuideManager.Region ipRegionPopGuideManager$Region = (IpRegionPopGuideManager.Region) obj;
                Intrinsics.checkNotNullParameter(ipRegionPopGuideManager$Region, "result");
                // The region and query time are cached before the activity check, so the cache is
                // updated even when no guide can be shown.
                IpRegionManager.cachedRegion = ipRegionPopGuideManager$Region;
                IpRegionManager.lastQueryTime = System.currentTimeMillis();
                if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                    IpRegionManager ipRegionManager = IpRegionManager.instance;
                    AppState appState = AppState.apiNetType;
                    ApiNetTypeEnum apiNetTypeEnum = ApiNetTypeEnum.NotSpecified;
                    // Reads the current API network setting, defaulting to NotSpecified.
                    ApiNetTypeEnum apiNetTypeEnum2 = (ApiNetTypeEnum) appState.get(apiNetTypeEnum);
                    Boolean isMainlandChina = IpRegionManager.isMainlandChina(ipRegionPopGuideManager$Region);
                    Boolean isRussia = IpRegionManager.isRussia(ipRegionPopGuideManager$Region);
                    boolean z = false;
                    // NotSpecified never pops. GLOBAL pops for a mainland-China or Russian IP.
                    // CHINA_PRC pops only when the IP is known to be outside mainland China; a
                    // null answer does not count. RUS pops for any non-Russian IP. Any other enum
                    // value throws NoWhenBranchMatchedException.
                    switch (apiNetTypeEnum2) {
                        case NotSpecified:
                            break;
                        case GLOBAL:
                            if (isMainlandChina != null && isMainlandChina || isRussia) {
                                z = true;
                            }
                            break;
                        case CHINA_PRC:
                            if (isMainlandChina != null && !isMainlandChina) {
                                z = true;
                            }
                            break;
                        case RUS:
                            if (!isRussia) {
                                z = true;
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Logger.log("IpRegionPopGuideManager", "checkIsNeedPop, needPop:" + z + ", apiNetType:" + apiNetTypeEnum2 + ", cnIp:" + isMainlandChina + ", russiaIp:" + isRussia);
                    if (z) {
                        long currentTimeMillis = System.currentTimeMillis();
                        MMKV mmkv = MmkvHolder.mMMKV;
                        // MmkvHolder must be initialized before this runs; a null store throws
                        // UninitializedPropertyAccessException.
                        if (mmkv == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                            throw null;
                        }
                        // The guide pops at most once every two minutes
                        if (currentTimeMillis - mmkv.getLong("ip_region_pop_guide_last_pop", 0) >= 120000) {
                            long currentTimeMillis2 = System.currentTimeMillis();
                            MMKV mmkv2 = MmkvHolder.mMMKV;
                            if (mmkv2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                                throw null;
                            }
                            // The timestamp is saved before the existing-dialog check, so the
                            // window restarts even when a guide is already showing and no new one
                            // is added.
                            mmkv2.putLong("ip_region_pop_guide_last_pop", currentTimeMillis2);
                            Object[] objArr = new Object[1];
                            ApiNetTypeEnum apiNetTypeEnum4 = (ApiNetTypeEnum) appState.get(apiNetTypeEnum);
                            objArr[0] = "queryIpRegion pop, result:" + ipRegionPopGuideManager$Region + ", apiNetType:" + apiNetTypeEnum4;
                            Logger.log("IpRegionPopGuideManager", objArr);
                            // The guide's answer goes to a kind-2 instance, which opens
                            // SettingsActivity when that answer is true.
                            VersionRegionCallback versionRegionCallback = new VersionRegionCallback(fragmentActivity, 2);
                            FragmentManager fragmentManager2 = fragmentActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                            if (fragmentManager2.findFragmentByTag("ApiRegionSwitchGuideDialog") == null) {
                                RegionSwitchGuideDialog regionSwitchGuideDialog = new RegionSwitchGuideDialog();
                                regionSwitchGuideDialog.onResult = versionRegionCallback;
                                regionSwitchGuideDialog.show(fragmentManager2, "ApiRegionSwitchGuideDialog");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // obj must be a non-null Boolean because it is unboxed; false ends the flow
                // without navigating.
                if ((Boolean) obj) {
                    int i3 = SettingsActivity.defaultFlag;
                    fragmentActivity.startActivity(new Intent(fragmentActivity, SettingsActivity.class));
                }
                return Unit.INSTANCE;
        }
    }
}
