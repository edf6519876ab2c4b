package format;

import android.view.View;

/**
 * Holds the view whose window insets and keyboard it controls on API 30 and later.
 */
public final class ErrorMessageFormatter {
    /**
     * Final, so each instance stays bound to one view for its whole life.
     */
    public final View view;

    public ErrorMessageFormatter(View view) {
        this.view = view;
    }
}
