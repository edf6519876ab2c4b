/*
 * Both modes run the same steps against a different window type. First they choose a
 * VerticalPartType from the current setting and from how much room the selected rectangle leaves
 * on screen, and write it into the window's CyreRelConfig. They then serialize that config with
 * Gson into MMKV under auto_trans_config, publish it as BaseDataBinderMapper.cyreRelConfig, and
 * call attachView. MmkvHolder.mMMKV must be initialised first, otherwise the click throws.
 */
package app.overlay;

import android.view.View;

import app.activity.Logger;
import app.cyrerel.job.VerticalPartType;
import app.util3.BaseDataBinderMapper;
import app.database.dao.MmkvHolder;
import app.json.GsonHolder;
import app.translate.CommonManager;

import com.ixbebex.manager.CyreRelConfig;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that moves a result window's text to the top or bottom part of the selected area,
 * saves the choice and redraws. Mode 0 expects an CyreRelResultSubtitleWindow target; any other
 * mode expects an CyreRelResultWindow, and a mismatch fails the cast.
 */
public final class PartToggleListener implements View.OnClickListener {

    public final int mode;
    public final BaseFloatWindow target;
    /**
     * Only consulted when the stored part type is AUTO; in that case it stands in for the side the
     * text is currently on.
     */
    public final boolean preferTop;

    public PartToggleListener(BaseFloatWindow replaceWindow, boolean preferTop, int mode) {
        this.mode = mode;
        this.target = replaceWindow;
        this.preferTop = preferTop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CyreRelResultSubtitleWindow parent = (CyreRelResultSubtitleWindow) this.target;
                CyreRelConfig config = parent.config;
                int verticalMargin = parent.margin;
                VerticalPartType targetPart;
                // The condition asks whether the text counts as on top: under AUTO that is
                // preferTop, otherwise whether the stored type is TOP. From the top the code tries
                // to move to BOTTOM, and from the bottom it tries to move to TOP.
                if (config.getVerticalPartType() == VerticalPartType.AUTO ?
                        this.preferTop : config.getVerticalPartType() == VerticalPartType.TOP) {
                    // The part moves to BOTTOM only if the space below the selection exceeds mbh
                    // plus the margin. Example: screen height 2400, bottom 2300, mbh 100 and
                    // margin 20 give a space of 100, which is at most 120, so the part stays TOP.
                    targetPart = (CommonManager.windowSize.y - parent.mSelectedRect.bottom)
                            <= (CommonManager.mbh + verticalMargin)
                            ? VerticalPartType.TOP : VerticalPartType.BOTTOM;
                } else {
                    // The part moves to TOP only if the selection's top lies below the status bar
                    // plus the margin. Example: top 50, status bar 60 and margin 20 give 50 <= 80,
                    // so the part stays BOTTOM.
                    targetPart = parent.mSelectedRect.top <= (CommonManager.statusBarHeight + verticalMargin)
                            ? VerticalPartType.BOTTOM : VerticalPartType.TOP;
                }
                targetPart.toString();
                // The config is changed in place before it is saved, so the window's own config
                // already holds the new type.
                config.setVerticalPartType(targetPart);
                String configJson = GsonHolder.getGson().toJson(config);
                Intrinsics.checkNotNull(configJson);
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putString("auto_trans_config", configJson);
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson);
                // The same instance is published, so the shared config and the window's config
                // stay identical.
                BaseDataBinderMapper.cyreRelConfig = config;
                // attachView runs last, after the new type is both stored and published.
                parent.attachView();
                break;
            }
            default: {
                CyreRelResultWindow subtitleWindow = (CyreRelResultWindow) this.target;
                CyreRelConfig subtitleConfig = subtitleWindow.cyreRelConfig;
                int margin = subtitleWindow.panelMargin;
                VerticalPartType targetPart;
                if (subtitleConfig.getVerticalPartType() == VerticalPartType.AUTO ?
                        this.preferTop : subtitleWindow.cyreRelConfig.getVerticalPartType() == VerticalPartType.TOP) {
                    // These are the same rules as mode 0, but this mode reads selectedRect and
                    // panelMargin from a CyreRelResultWindow.
                    int rotation = CommonManager.rotation;
                    // Rotations 1 and 3 leave the navigation bar height out of the bottom check
                    if (rotation != 1 && rotation != 3) {
                        targetPart = (CommonManager.windowSize.y - subtitleWindow.selectedRect.bottom)
                                <= (CommonManager.mbh + margin)
                                ? VerticalPartType.TOP : VerticalPartType.BOTTOM;
                    } else {
                        // Example: screen height 1080, selection bottom 1000 and margin 40 leave a
                        // space of 80, which is greater than 40, so the part becomes BOTTOM.
                        targetPart = (CommonManager.windowSize.y - subtitleWindow.selectedRect.bottom) <= margin
                                ? VerticalPartType.TOP : VerticalPartType.BOTTOM;
                    }
                } else {
                    targetPart = subtitleWindow.selectedRect.top <= (CommonManager.statusBarHeight + margin)
                            ? VerticalPartType.BOTTOM : VerticalPartType.TOP;
                }
                targetPart.toString();
                subtitleWindow.cyreRelConfig.setVerticalPartType(targetPart);
                CyreRelConfig targetConfig = subtitleWindow.cyreRelConfig;
                Intrinsics.checkNotNullParameter(targetConfig, "cyreRelConfig");
                String updatedConfigJson = GsonHolder.getGson().toJson(targetConfig);
                Intrinsics.checkNotNull(updatedConfigJson);
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putString("auto_trans_config", updatedConfigJson);
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + updatedConfigJson);
                // As in mode 0, the saved object itself becomes the shared config.
                BaseDataBinderMapper.cyreRelConfig = targetConfig;
                subtitleWindow.attachView();
                break;
            }
        }
    }
}
