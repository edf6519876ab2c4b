/*
 * Models a single recognized symbol; it adds nothing to TextEntity, so its bounds and corner
 * points are copied and transformed exactly as the base constructor does.
 */
package vision.text.model;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

/** Represents a Symbol. */
public final class TextSymbol extends TextEntity {
    public TextSymbol(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
        super(text, boundingBox, cornerPoints, language, matrix);
    }
}
