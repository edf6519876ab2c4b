/*
 * Overrides adjustPoint to reset the sink with toX*scale, 180f and 90f, then draws a line to a
 * point it computes.
 */
package corner;

import app.ipc.AppUtils;

public final class ArcEdgeTreatment extends AppUtils {
    @Override  // app.ipc.AppUtils
    public final void adjustPoint(RawSink shapePath, float scale, float toX) {
        shapePath.reset(toX * scale, 180f, 90f);
        // sin 90° is 1 and sin 0° is 0, so the line ends at (toX*scale, 0).
        double v = Math.sin(Math.toRadians(90f));
        double v1 = Math.sin(Math.toRadians(0f));
        shapePath.lineTo(((float)(((double)toX) * v * ((double)scale))), ((float)(((double)toX) * v1 * ((double)scale))));
    }
}
