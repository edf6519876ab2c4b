/*
 * Holds a single immutable float in a final CameraLogger subclass.
 */
package gesture;

import app.camera.CameraLogger;

public final class FloatValue extends CameraLogger {
  public final float value;

  public FloatValue(float value) {
    this.value = value;
  }
}
