package app.ui.settings;

import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;

/**
 * Holds a variant tag and a target object; the code shown never reads either.
 */
public final class TaggedValue implements ColorPickerViewListener {
    public final int variant;
    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }
}
