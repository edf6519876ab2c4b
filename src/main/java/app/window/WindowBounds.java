/*
 * Mutable rectangle for a resizable window, with per-axis limits that every edge move is clamped
 * to. snapToEdge moves the two edges meeting at one corner, first comparing the resulting area
 * with a remotely configured share of the screen. The limits must be set before moving edges,
 * because fresh instances clamp everything to 0.
 */
package app.window;

import android.graphics.Point;

import app.cyrerel.job.MaskStyle;
import app.callback.CompressionMethod;
import app.capture.permission.BaseApplication;
import app.task4.SettingsDefaults;
import app.translate.AppConfig;
import app.translate.CommonManager;

import kotlin.jvm.internal.Intrinsics;

public final class WindowBounds implements Cloneable {

    /**
     * Edge coordinates; width is right minus left and height is bottom minus top.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Clamp limits for edge coordinates, 0 until assigned, so with both limits 0 every clamp
     * returns 0.
     */
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;

    public WindowBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Pins a value into minX..maxX; with limits 0 and 1080, -5 gives 0, 2000 gives 1080 and 500
     * stays 500.
     */
    public final int clampX(int value) {
        int min = this.minX;
        if (value <= min) {
            return min;
        }
        int max = this.maxX;
        return value >= max ? max : value;
    }

    /**
     * Same pinning as clampX, using minY and maxY.
     */
    public final int clampY(int value) {
        int min = this.minY;
        if (value <= min) {
            return min;
        }
        int max = this.maxY;
        return value >= max ? max : value;
    }

    /**
     * True when width or height is at most twice the margin; width 40 with margin 20 gives 40 <=
     * 40, so true.
     */
    public final boolean canMoveBy(int margin) {
        return (this.right - this.left) <= (margin * 2) || (this.bottom - this.top) <= (margin * 2);
    }

    /**
     * corner 1 moves left and top, 2 right and top, 3 left and bottom, 4 right and bottom; any
     * other value changes nothing.
     */
    public final void snapToEdge(int corner, int dx, int dy) {

        Point point = CommonManager.windowSize;
        int screenArea = point.x * point.y;

        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);

        int maxAreaRate = baseApplication.getRemoteConfig().getInt(AppConfig.cyreRelMaxAreaRateV2);
        // A 1080 by 2400 screen is 2,592,000 pixels; a rate of 50 allows up to 1,296,000.
        int maxAreaSize = (screenArea * maxAreaRate) / 100;

        // Whether the resized area stays within the configured share of the screen
        boolean withinLimit = false;
        // The area is computed from the unclamped proposed edges, so clamping below can only
        // shrink the final rectangle.
        switch (corner - 1) {
            case 0:
                withinLimit = Float.valueOf((this.right - (this.left + dx)) * (this.bottom - (this.top + dy))).intValue() <= maxAreaSize;
                break;

            case 1:
                withinLimit = Float.valueOf((this.right + dx - this.left) * (this.bottom - (this.top + dy))).intValue() <= maxAreaSize;
                break;

            case 2:
                withinLimit = Float.valueOf((this.right - (this.left + dx)) * ((this.bottom + dy) - this.top)).intValue() <= maxAreaSize;
                break;

            case 3:
                // Example: edges 0,0,500,500 with dx and dy 100 give 600*600 = 360,000, within the
                // 1,296,000 limit.
                withinLimit = Float.valueOf((this.right + dx - this.left) * ((this.bottom + dy) - this.top)).intValue() <= maxAreaSize;
                break;

            // Unknown corners pass the check, but the second switch has no matching case, so the
            // bounds stay unchanged.
            default:
                withinLimit = true;
                break;
        }

        SettingsDefaults.INSTANCE.getClass();
        // The area limit blocks the move only when the mask style is not MASK; with MASK the move
        // always applies.
        if (SettingsDefaults.maskStyle.get() != MaskStyle.MASK && !withinLimit) {
            return;
        }

        // Each moved edge is clamped to its axis limits; the opposite edges stay where they were.
        switch (corner - 1) {
            case 0:
                this.left = clampX(this.left + dx);
                this.top = clampY(this.top + dy);
                break;

            case 1:
                this.right = clampX(this.right + dx);
                this.top = clampY(this.top + dy);
                break;

            case 2:
                this.left = clampX(this.left + dx);
                this.bottom = clampY(this.bottom + dy);
                break;

            case 3:
                this.right = clampX(this.right + dx);
                this.bottom = clampY(this.bottom + dy);
                break;
        }
    }

    /**
     * Object.clone copies all eight int fields; since the class is Cloneable, the declared
     * exception is not thrown by this call.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (WindowBounds) super.clone();
    }

    /**
     * Leaves all edges and limits at 0 until the caller assigns them.
     */
    public WindowBounds() {
    }
}
