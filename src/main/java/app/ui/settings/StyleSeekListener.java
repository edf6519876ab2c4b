/*
 * Seek-bar listener for style and speech sliders, with kind selecting the branch. Kinds 0 and 1
 * store the raw progress in AppState.borderSize. They mirror the value read back from it into the
 * border-size label and seek bar of ApkReader.dialog or
 * com.bumptech.glide.OooO0OO_2.settingsDialog. Kind 2, kind 3 and the default turn progress into a
 * one-decimal float and set rate, volume or pitch on the translation speech config from
 * com.bumptech.glide.OooO0Oo_2. They save that config and show the stored value in
 * BubbleUtils.currentDialog. The Service passed to the constructor is not kept.
 */
package app.ui.settings;

import android.app.Dialog;
import android.app.Service;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.bubble.BubbleUtils;
import app.ui.util.ApkReader;
import app.translate.AppState;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public final class StyleSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 and 1 choose the border branches, 2 rate and 3 volume; any other value sets pitch.
     */
    public final int kind;

    public StyleSeekListener(Service service, int i) {
        kind = i;
    }

    // Unused no-op touch handlers.
    private final void startTrackingBorderSize(SeekBar seekBar) {
    }

    private final void stopTrackingBorderSize(SeekBar seekBar) {
    }

    private final void startTrackingPanelBorderSize(SeekBar seekBar) {
    }

    private final void stopTrackingPanelBorderSize(SeekBar seekBar) {
    }

    private final void startTrackingRate(SeekBar seekBar) {
    }

    private final void stopTrackingRate(SeekBar seekBar) {
    }

    private final void startTrackingVolume(SeekBar seekBar) {
    }

    private final void stopTrackingVolume(SeekBar seekBar) {
    }

    private final void startTrackingPitch(SeekBar seekBar) {
    }

    private final void stopTrackingPitch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                AppState appState = AppState.borderSize;
                appState.setValue(i);
                // The value is read back from borderSize after setting it, so the label and seek
                // bar show what the state holds rather than i itself.
                int intValue = ((Number) appState.getValue()).intValue();
                Dialog dialog = ApkReader.dialog;
                Intrinsics.checkNotNull(dialog);
                ((TextView) dialog.findViewById(R.id.borderSizeValue)).setText(String.valueOf(intValue));
                Dialog dialog2 = ApkReader.dialog;
                Intrinsics.checkNotNull(dialog2);
                ((SeekBar) dialog2.findViewById(R.id.seekBarOfBorderSize)).setProgress(intValue);
                return;
            case 1:
                AppState appState2 = AppState.borderSize;
                appState2.setValue(i);
                int intValue2 = ((Number) appState2.getValue()).intValue();
                // Same as kind 0, but both views are looked up in
                // com.bumptech.glide.OooO0OO_2.settingsDialog instead.
                Dialog dialog3 = com.bumptech.glide.OooO0OO_2.settingsDialog;
                Intrinsics.checkNotNull(dialog3);
                ((TextView) dialog3.findViewById(R.id.borderSizeValue)).setText(String.valueOf(intValue2));
                Dialog dialog4 = com.bumptech.glide.OooO0OO_2.settingsDialog;
                Intrinsics.checkNotNull(dialog4);
                ((SeekBar) dialog4.findViewById(R.id.seekBarOfBorderSize)).setProgress(intValue2);
                return;
            case 2:
                // Progress is divided by 10 and rounded half-up to one decimal, which removes
                // binary noise such as 0.6999… for 7 / 10.0. For example, progress 15 becomes 1.5,
                // while progress 0 becomes 0.0 and max raises it to 0.1, so the value is never
                // below 0.1.
                BigDecimal scale = new BigDecimal(i / 10.0d).setScale(1, RoundingMode.HALF_UP);
                float max = Math.max(0.1f, scale.floatValue());
                com.bumptech.glide.OooO0Oo_2.getTranslationSpeechConfig().setRate(max);
                // The config is saved before it is read back, so the label reflects the stored
                // rate.
                com.bumptech.glide.OooO0Oo_2.resaveTranslationSpeechConfig();
                float rate = com.bumptech.glide.OooO0Oo_2.getTranslationSpeechConfig().getRate();
                Dialog currentDialog = BubbleUtils.currentDialog;
                Intrinsics.checkNotNull(currentDialog);
                ((TextView) currentDialog.findViewById(R.id.rateValue)).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(rate)}, 1)));
                return;
            case 3:
                // Same conversion as the rate branch: progress 8 gives 0.8, and 0 is raised to
                // 0.1.
                BigDecimal scale2 = new BigDecimal(i / 10.0d).setScale(1, RoundingMode.HALF_UP);
                float max2 = Math.max(0.1f, scale2.floatValue());
                com.bumptech.glide.OooO0Oo_2.getTranslationSpeechConfig().setVolume(max2);
                com.bumptech.glide.OooO0Oo_2.resaveTranslationSpeechConfig();
                float volume = com.bumptech.glide.OooO0Oo_2.getTranslationSpeechConfig().getVolume();
                Dialog currentDialog2 = BubbleUtils.currentDialog;
                Intrinsics.checkNotNull(currentDialog2);
                ((TextView) currentDialog2.findViewById(R.id.volumeValue)).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(volume)}, 1)));
                return;
            default:
                // Any kind other than 0 to 3 lands here and writes pitch, using the same
                // one-decimal conversion with a 0.1 floor.
                BigDecimal scale3 = new BigDecimal(i / 10.0d).setScale(1, RoundingMode.HALF_UP);
                float max3 = Math.max(0.1f, scale3.floatValue());
                com.bumptech.glide.OooO0Oo_2.getTranslationSpeechConfig().setPitch(max3);
                com.bumptech.glide.OooO0Oo_2.resaveTranslationSpeechConfig();
                float pitch = com.bumptech.glide.OooO0Oo_2.getTranslationSpeechConfig().getPitch();
                Dialog currentDialog3 = BubbleUtils.currentDialog;
                Intrinsics.checkNotNull(currentDialog3);
                ((TextView) currentDialog3.findViewById(R.id.pitchValue)).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(pitch)}, 1)));
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The empty switch means starting a drag has no effect for any kind.
        switch (this.kind) {
            default:
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Ending a drag has no effect either; every update happens in onProgressChanged.
        switch (this.kind) {
            default:
        }
    }
}
