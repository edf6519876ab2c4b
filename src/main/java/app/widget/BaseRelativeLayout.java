package app.widget;

import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {
    protected BaseRelativeLayout() {
        // Passes a null context to RelativeLayout; subclasses get no context from this
        // constructor.
        super(null);
    }
}
