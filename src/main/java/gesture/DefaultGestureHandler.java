/*
 * Declares an empty final subclass of CameraLogger that adds no members.
 */
package gesture;

import app.camera.CameraLogger;

public final class DefaultGestureHandler extends CameraLogger {}
