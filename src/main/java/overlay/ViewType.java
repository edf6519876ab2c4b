/*
 * Names the two kinds of view a ViewKey can identify.
 */
package overlay;

public enum ViewType {
  PREVIEW_VIEW,
  SCREEN_FLASH_VIEW;

  ViewType() {}
}
