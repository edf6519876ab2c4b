/*
 * Receives a color picker's result as a (color, auto flag) pair and applies it to one field of the
 * PresentationConfig held in AppState. It then saves and refreshes through
 * OverlayTextUtil.saveConfigAndRefresh. mode picks the field: 0 is the stroke color, 1 is the
 * background color, and any other value is the text color. Each branch returns Unit.INSTANCE, as a
 * Kotlin function type expects.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.Context;

import app.activity.Logger;
import functions.ResultCallback2;
import app.glossary.PresentationConfig;
import app.provider.OverlayTextUtil;
import app.translate.AppState;

import com.ixbebex.model.PresentationConfigEnum;

import kotlin.Unit;

// PresentationConfig 颜色变更回调 (mode=0: textStrokeColor, mode=1: backgroundColor,
//      其他: textColor)
public final class PresentationColorCallback implements ResultCallback2 {
    public final int mode;
    public final AppState settings;
    public final Context context;
    public final PresentationConfigEnum presentationConfig;

    public PresentationColorCallback(
            int mode,
            Context context,
            PresentationConfigEnum presentationConfig,
            AppState settings) {
        this.mode = mode;
        this.settings = settings;
        this.context = context;
        this.presentationConfig = presentationConfig;
    }

    @Override
    public Object invoke(Object colorObj, Object autoObj) {
        int currentMode = mode;
        Integer color = (Integer) colorObj;
        // Both casts expect an Integer, which may be null, and a Boolean; any other argument types
        // throw ClassCastException.
        Boolean autoSelected = (Boolean) autoObj;
        switch (currentMode) {
            case 0: {
                // Throws NullPointerException when the auto flag is null, even though the stroke
                // branch does not otherwise use it.
                autoSelected.getClass(); // intrinsics check
                Dialog dialog = OverlayTextUtil.settingsDialog;
                // Results that arrive after the settings dialog has closed or been hidden are
                // dropped, so the saved config stays unchanged.
                if (dialog == null || !dialog.isShowing()) return Unit.INSTANCE;
                // 拼接结果未被使用
                "textStrokeColor color:".concat(Logger.formatColor(color != null ? color : 0));
                AppState appState = settings;
                PresentationConfig config = (PresentationConfig) appState.get();
                // No enabled flag is touched here; PresentationSeekBarListener ties the stroke's
                // enabled flag to its thickness.
                config.textStrokeColor = color;
                OverlayTextUtil.saveConfigAndRefresh(context, presentationConfig, appState, config);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing throws NullPointerException if the auto flag is null.
                boolean isAuto = autoSelected;
                Dialog dialog = OverlayTextUtil.settingsDialog;
                if (dialog == null || !dialog.isShowing()) return Unit.INSTANCE;
                AppState appState = settings;
                PresentationConfig config = (PresentationConfig) appState.get();
                config.backgroundColor = color;
                // Auto keeps the picked value but switches the custom background off; for example,
                // auto=true with color 0xFF000000 stores the color with backgroundColorEnabled
                // false.
                config.backgroundColorEnabled = !isAuto;
                OverlayTextUtil.saveConfigAndRefresh(context, presentationConfig, appState, config);
                return Unit.INSTANCE;
            }
            default: {
                boolean isAuto = autoSelected;
                Dialog dialog = OverlayTextUtil.settingsDialog;
                if (dialog == null || !dialog.isShowing()) return Unit.INSTANCE;
                "textColor color:".concat(Logger.formatColor(color != null ? color : 0));
                AppState appState = settings;
                PresentationConfig config = (PresentationConfig) appState.get();
                config.textColor = color;
                // Same rule as for the background: only a non-auto pick turns the custom text
                // color on.
                config.textColorEnabled = !isAuto;
                OverlayTextUtil.saveConfigAndRefresh(context, presentationConfig, appState, config);
                return Unit.INSTANCE;
            }
        }
    }
}
