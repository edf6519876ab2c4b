/*
 * Maps a seek bar's integer progress to a font scale or a stroke thickness on the
 * PresentationConfig held in AppState. It updates the matching display through OverlayTextUtil,
 * then saves and refreshes. Only onProgressChanged acts; the touch-tracking callbacks do nothing.
 */
package app.ui.settings;

import android.content.Context;
import android.widget.SeekBar;

import app.glossary.PresentationConfig;
import app.provider.OverlayTextUtil;
import app.translate.AppState;

import com.ixbebex.model.PresentationConfigEnum;

// 字体大小滑块（倍率 0.25，mode=0）
// 描边粗细滑块（倍率 0.1，其他 mode）
public final class PresentationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode; // 0=font size, 1=stroke size
    public final AppState settings;
    public final Context context;
    public final PresentationConfigEnum presentationConfig;

    public PresentationSeekBarListener(
            int mode,
            Context context,
            PresentationConfigEnum presentationConfig,
            AppState settings) {
        // The mode is not checked; any value other than 0 is handled as the stroke bar.
        this.mode = mode;
        this.settings = settings;
        this.context = context;
        this.presentationConfig = presentationConfig;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // Progress is shifted by one so the smallest scale is 0.25 rather than 0: progress
                // 0 gives 0.25, 3 gives 1.0 and 7 gives 2.0.
                float scale = (progress + 1) * 0.25f;
                AppState appState = settings;
                PresentationConfig config = (PresentationConfig) appState.get();
                config.fontSize = scale;
                // Only exactly 1.0 counts as no custom size. Multiples of 0.25 are exact in float,
                // so progress 3 compares equal.
                config.fontSizeEnabled = !(scale == 1.0f);
                Context context = this.context;
                // The display update gets the same scale as the config and runs before the save.
                OverlayTextUtil.updateTextScaleUi(context, scale, false);
                OverlayTextUtil.saveConfigAndRefresh(context, presentationConfig, appState, config);
                break;
            }
            default: {
                // Progress 0 gives no stroke; progress 15 gives about 1.5, since 0.1f is not exact
                // in float.
                float stroke = progress * 0.1f;
                AppState appState = settings;
                PresentationConfig config = (PresentationConfig) appState.get();
                config.textStrokeThickness = stroke;
                // The stroke color is on exactly when the thickness is above zero, so dragging to
                // 0 also turns the stroke off.
                if (stroke > 0.0f) config.textStrokeColorEnabled = true;
                else config.textStrokeColorEnabled = false;
                Context context = this.context;
                OverlayTextUtil.updateStrokeThicknessUi(context, stroke, false);
                OverlayTextUtil.saveConfigAndRefresh(context, presentationConfig, appState, config);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int currentMode = mode;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int currentMode = mode;
    }

    private void ignoreBarFirst(SeekBar s) {}

    private void ignoreBarSecond(SeekBar s) {}

    private void ignoreBarThird(SeekBar s) {}

    private void ignoreBarFourth(SeekBar s) {}
}
