/*
 * Handles the buttons of a CyreRelResultSubtitleWindow: depending on the action code, it shrinks
 * or grows the owner's font size by one, flips dark mode, or toggles the owner's bar. For the
 * first three codes, the changed config is then serialized with Gson and saved to MMKV under
 * "auto_trans_config". It is also logged and published through BaseDataBinderMapper.cyreRelConfig,
 * and the owner redraws through attachView.
 */
package app.overlay;

import android.view.View;

import app.activity.Logger;
import app.util3.BaseDataBinderMapper;
import app.database.dao.MmkvHolder;
import app.json.GsonHolder;
import com.ixbebex.manager.CyreRelConfig;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * CyreRelConfig的调整与保存事件
 */
public final  class CyreRelConfigClickListener implements View.OnClickListener{
    /**
     * Action code fixed at construction: 0 is font size minus one, 1 is plus one, 2 toggles dark
     * mode, and any other value toggles the owner's bar.
     */
    public final int action;
    public final CyreRelResultSubtitleWindow owner;

    public CyreRelConfigClickListener(CyreRelResultSubtitleWindow owner,int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                CyreRelResultSubtitleWindow owner = this.owner;
                // The owner's config object is changed in place, so the owner sees the new value
                // at once, even before it is saved; for example, 14.0 becomes 13.0.
                owner.config.setFontSize(owner.config.getFontSize() - 1.0f);
                CyreRelConfig c = this.owner.config;
                String json = GsonHolder.getGson().toJson(c);
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    // If MMKV has not been set up yet, this throws and nothing is saved or
                    // published, but the in-memory font size change from above stays.
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv.putString("auto_trans_config", json);
                Logger.i("CyreRelConfigManager", "save CyreRelConfig : ".concat(json));
                // The same object that was just saved is published globally, so readers of
                // cyreRelConfig see the saved state.
                BaseDataBinderMapper.cyreRelConfig = c;
                // Redraws the owner only after the save, so the shown window matches the stored
                // config.
                this.owner.attachView();
                return;
            case 1:
                CyreRelResultSubtitleWindow owner2 = this.owner;
                owner2.config.setFontSize(owner2.config.getFontSize() + 1.0f);
                CyreRelConfig c2 = this.owner.config;
                String json2 = GsonHolder.getGson().toJson(c2);
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv2.putString("auto_trans_config", json2);
                Logger.i("CyreRelConfigManager", "save CyreRelConfig : ".concat(json2));
                BaseDataBinderMapper.cyreRelConfig = c2;
                this.owner.attachView();
                return;
            case 2:
                CyreRelResultSubtitleWindow owner3 = this.owner;
                owner3.config.setDarkMode(!owner3.config.getDarkMode());
                CyreRelConfig c3 = this.owner.config;
                String json3 = GsonHolder.getGson().toJson(c3);
                MMKV mmkv3 = MmkvHolder.mMMKV;
                if (mmkv3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv3.putString("auto_trans_config", json3);
                Logger.i("CyreRelConfigManager", "save CyreRelConfig : ".concat(json3));
                BaseDataBinderMapper.cyreRelConfig = c3;
                this.owner.attachView();
                return;
            default:
                // Any code other than 0, 1 or 2 lands here and changes no config.
                this.owner.toggleBar();
                return;
        }
    }


}
