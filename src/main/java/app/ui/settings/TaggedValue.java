package app.ui.settings;

import android.app.Dialog;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.callback2.LegacyTextDelegate;

/**
 * The colour picker's listener: variant 0 serves TextColorPickerDialog (value), variant 1
 * LegacyTextDelegate's border colour picker (value). The picked colour becomes the dialog's
 * colour, which its OK button stores, and the dialog's swatch and hex text show it.
 */
public final class TaggedValue implements ColorEnvelopeListener {
    public final int variant;
    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        int color = envelope.getColor();
        Object dialog;
        if (this.variant == 0) {
            TextColorPickerDialog picker = (TextColorPickerDialog) this.value;
            picker.initialColor = color;
            dialog = picker.dialog;
        } else {
            LegacyTextDelegate picker = (LegacyTextDelegate) this.value;
            picker.state = color;
            dialog = picker.target;
        }
        if (dialog == null) {
            return;
        }
        TextView swatch = ((Dialog) dialog).findViewById(R.id.color);
        if (swatch != null) {
            swatch.setBackgroundColor(color);
        }
        TextView text = ((Dialog) dialog).findViewById(R.id.colorText);
        if (text != null) {
            text.setText(String.format("#%08X", color));
        }
    }
}
