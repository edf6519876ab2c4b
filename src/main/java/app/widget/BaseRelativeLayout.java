package app.widget;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {
    protected BaseRelativeLayout(Context context) {
        // Passes the subclass's context on to RelativeLayout, which needs it to build the view.
        super(context);
    }
}
