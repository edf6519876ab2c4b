/*
 * Pairs a ViewType with a CameraKey as a map key. Two keys are equal when their types are
 * identical and their camera keys match by Objects.equals, so either field may be null.
 */
package overlay;

import camera.CameraKey;

import java.util.Objects;

public final class ViewKey {
  public final CameraKey key;
  public final ViewType type;

  public ViewKey(ViewType viewType, CameraKey cameraKey) {
    this.type = viewType;
    this.key = cameraKey;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ViewKey)) {
      return false;
    }
    ViewKey viewKey = (ViewKey) obj;
    return this.type == viewKey.type && Objects.equals(this.key, viewKey.key);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal keys share a hash.
    return Objects.hash(this.type, this.key);
  }
}
