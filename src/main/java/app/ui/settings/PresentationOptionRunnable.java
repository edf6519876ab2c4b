/*
 * Opens a TextColorPickerDialog for one color of the current PresentationConfig, starting from
 * that field's current value. It links the result to a PresentationColorCallback that writes the
 * same field back. The callback's mode differs from this one: 0 (background) uses callback 1, 1
 * (text) uses callback 2, and other values (stroke) use callback 0.
 * PresentationOptionClickListener posts it to the main looper.
 */
package app.ui.settings;

import android.content.Context;

import app.glossary.PresentationConfig;
import app.translate.AppState;

import com.ixbebex.model.PresentationConfigEnum;

// 弹出颜色选择（mode=0: backgroundColor, mode=1: textColor, 其他: textStrokeColor）
public final class PresentationOptionRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final PresentationConfigEnum presentationConfig;
    public final AppState settings;

    public PresentationOptionRunnable(
            int mode,
            Context context,
            PresentationConfigEnum presentationConfig,
            AppState settings) {
        this.mode = mode;
        this.context = context;
        this.settings = settings;
        this.presentationConfig = presentationConfig;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                TextColorPickerDialog picker = new TextColorPickerDialog();
                AppState appState = settings;
                // The config is read when the runnable runs, after the 500 ms delay, so changes
                // made during the delay are seen; a null color is passed on as is.
                Integer backgroundColor = ((PresentationConfig) appState.get()).backgroundColor;
                Context context = this.context;
                PresentationConfigEnum presentationConfig = this.presentationConfig;
                picker.show(
                        context,
                        true,
                        backgroundColor,
                        new PresentationColorCallback(1, context, presentationConfig, appState));
                break;
            }
            case 1: {
                TextColorPickerDialog picker = new TextColorPickerDialog();
                AppState appState = settings;
                Integer textColor = ((PresentationConfig) appState.get()).textColor;
                Context context = this.context;
                PresentationConfigEnum presentationConfig = this.presentationConfig;
                picker.show(
                        context,
                        true,
                        textColor,
                        new PresentationColorCallback(2, context, presentationConfig, appState));
                break;
            }
            default: {
                TextColorPickerDialog picker = new TextColorPickerDialog();
                AppState appState = settings;
                Integer strokeColor = ((PresentationConfig) appState.get()).textStrokeColor;
                Context context = this.context;
                PresentationConfigEnum presentationConfig = this.presentationConfig;
                picker.show(
                        context,
                        false,
                        strokeColor,
                        new PresentationColorCallback(0, context, presentationConfig, appState));
                break;
            }
        }
    }
}
