// Stands in for com.github.ybq:Android-SpinKit's SpinKitView (the library is not served by the
// registry): an indeterminate ProgressBar, as the library's view is.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SpinKit's style and color attributes are not read here.
        setIndeterminate(true);
    }
}
