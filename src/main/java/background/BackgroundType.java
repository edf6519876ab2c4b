package background;

/**
 * What stands behind a translated region: a plain colour, or a bitmap cut from the screen.
 */
public enum BackgroundType {
   COLOR,
   BITMAP
}
