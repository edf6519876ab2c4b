/*
 * Mutable holder for an aspect ratio with its width, height and rotation.
 */
package app.camera;

import android.util.Rational;

public final class AspectRatioSpec {
    public Rational aspectRatio;
    public int height;
    public int rotation;
    public int width;
}
