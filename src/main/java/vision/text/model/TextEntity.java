/*
 * Base for the recognized text models: it stores text and language as given, copies the bounding
 * box and corner points, and maps both through a matrix when one is supplied. Subclasses call this
 * constructor first, usually with the same matrix they pass to their child mappers, so parent and
 * children share one coordinate space.
 */
package vision.text.model;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

/** Base class holding the text, bounds, corner points and language of a recognized text entity. */
public abstract class TextEntity {

    public final String text;
    public final Rect boundingBox;
    public final Point[] cornerPoints;
    public final String language;

    public TextEntity(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
        this.text = text;
        // Copying means mapping never alters the caller's Rect.
        Rect scaledBoundingBox = new Rect(boundingBox);
        if (matrix != null) {
            RectF rectF = new RectF(scaledBoundingBox);
            matrix.mapRect(rectF);
            // Casting truncates toward zero, so a mapped left of 10.7 becomes 10 and a right of
            // 50.9 becomes 50, and the box can shrink by less than a pixel per side.
            scaledBoundingBox.set(
                    (int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        this.boundingBox = scaledBoundingBox;
        Point[] points = new Point[cornerPoints.size()];
        // Each Point is copied, so the in-place transform below leaves the caller's list
        // untouched; elements that are not Point fail the cast.
        for (int i = 0; i < cornerPoints.size(); i++) {
            points[i] = new Point((Point) cornerPoints.get(i));
        }
        if (matrix != null) {
            CommonConvertUtils.transformPointArray(points, matrix);
        }
        this.cornerPoints = points;
        this.language = language;
    }

    public final String getType() {
        // Returns the text itself; a null text yields "".
        return this.text == null ? "" : this.text;
    }
}
