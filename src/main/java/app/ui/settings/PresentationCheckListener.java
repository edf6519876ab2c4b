/*
 * Bold-text toggle for one presentation config. On each change it sets fontBold on the
 * PresentationConfig taken from the AppState, then passes that object, the context and the config
 * kind to OverlayTextUtil.saveConfigAndRefresh.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.CompoundButton;

import app.glossary.PresentationConfig;
import app.provider.OverlayTextUtil;
import app.translate.AppState;

import com.ixbebex.model.PresentationConfigEnum;

import kotlin.jvm.internal.Intrinsics;

// 粗体开关回调 — 更新 PresentationConfig.fontBold 并保存
public final class PresentationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppState settings;
    public final Context context;
    public final PresentationConfigEnum presentationConfig;

    public PresentationCheckListener(Context context, PresentationConfigEnum presentationConfig, AppState settings) {
        this.settings = settings;
        this.context = context;
        this.presentationConfig = presentationConfig;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        AppState appState = this.settings;
        // The AppState must hold a PresentationConfig, or this cast throws ClassCastException; the
        // changed object is the one handed to the save.
        PresentationConfig config = (PresentationConfig) appState.get();
        config.fontBold = isChecked;
        OverlayTextUtil.saveConfigAndRefresh(this.context, this.presentationConfig, appState, config);
    }
}
