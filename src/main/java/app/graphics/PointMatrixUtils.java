package app.graphics;

import android.graphics.Matrix;
import android.graphics.Point;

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
        float[] pts = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            pts[i * 2] = points[i].x;
            pts[i * 2 + 1] = points[i].y;
        }
        matrix.mapPoints(pts);
        for (int i = 0; i < points.length; i++) {
            points[i].set((int) pts[i * 2], (int) pts[i * 2 + 1]);
        }
    }
}
