/*
 * Read-only view of a rectangle's four float edges.
 */
package app.camera;

public interface RectangleF {
    float getBottom();

    float getLeft();

    float getRight();

    float getTop();
}
