package app.graphics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.provider.Settings;

import app.activity.Logger;
import kotlin.jvm.functions.Function0;

/**
 * Maps integer points through a matrix, in place.
 */
public final class PointMatrixUtils {
    private PointMatrixUtils() {
    }

    /**
     * Each point is replaced by its mapped position, truncated toward zero.
     */
    public static void mapPoints(Point[] points, Matrix matrix) {
        // Packed as x0, y0, x1, y1, and so on, the layout Matrix.mapPoints takes.
        float[] pts = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            pts[i * 2] = points[i].x;
            pts[i * 2 + 1] = points[i].y;
        }
        matrix.mapPoints(pts);
        for (int i = 0; i < points.length; i++) {
            // The cast truncates toward zero: 2.7 becomes 2 and -2.7 becomes -2.
            points[i].set((int) pts[i * 2], (int) pts[i * 2 + 1]);
        }
    }

    /**
     * Opens the system's accessibility settings, where the user turns the capture service on;
     * state, when given, runs after the page is asked for.
     */
    public static void openSettingsPage(Activity activity, Function0 state) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("CaptureA11y", "accessibilityToSettingPage error", e);
        }
        // state runs whether or not the page opened.
        if (state != null) {
            state.invoke();
        }
    }
}
