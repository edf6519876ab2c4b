package app.ui.settings;

import app.callback3.ValueListener;

/**
 * Holds a variant tag and a target object; the code shown never reads either.
 */
public final class TaggedValue implements ValueListener {
    public final int variant;
    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }
}
