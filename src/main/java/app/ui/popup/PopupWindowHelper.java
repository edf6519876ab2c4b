package app.ui.popup;

import android.graphics.Rect;
import android.widget.PopupWindow;

/**
 * Helper for accessing features in {@link PopupWindow}.
 */
public abstract class PopupWindowHelper {
	/**
	 * Set the bounds of the epicenter in screen coordinates. The epicenter is
	 * the region of the popup that is anchored to the source.
	 *
	 * @param p The popup window.
	 * @param bounds The epicenter bounds.
	 */
	public static void setEpicenterBounds(PopupWindow p, Rect bounds) {
		// Delegates to the framework call, which exists only from API 29.
		p.setEpicenterBounds(bounds);
	}

	/**
	 * Sets whether this window is clipped to the screen bounds.
	 *
	 * @param p The popup window
	 * @param enable True if the popup is clipped to the screen
	 */
	public static void setClippedToScreen(PopupWindow p, boolean enable) {
		// Delegates to the framework call, which exists only from API 29; setIsClippedToScreen is
		// the platform name.
		p.setIsClippedToScreen(enable);
	}
}
