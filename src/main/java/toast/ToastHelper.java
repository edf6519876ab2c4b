package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast at a given place on the screen.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** Places the toast by gravity and offsets and shows it; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void showWithGravity(Toast toast, int gravity, int xOffset, int yOffset, int duration) {
        // Placement and duration are set before show(), which uses them.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        toast.show();
    }

    /** Shows text as a toast, short or long. */
    public static void show(Context context, String text, boolean isShort) {
        // makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
