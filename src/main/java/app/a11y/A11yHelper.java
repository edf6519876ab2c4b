package app.a11y;

import android.app.Service;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixbebex.a11y.CaptureAccessibilityService;

/**
 * Accessibility-mode helpers of the floating window.
 */
public final class A11yHelper {
    private A11yHelper() {
    }

    /**
     * Before the screen's texts are read: the capture service takes the active window's current
     * root, so the nodes come from what is on the screen now. service is the floating window's
     * service, which asks for the read.
     */
    public static void prepare(Service service) {
        CaptureAccessibilityService captureService = CaptureAccessibilityService.instance;
        // Without a running capture service there is nothing to refresh.
        if (captureService == null) {
            return;
        }
        AccessibilityNodeInfo root = captureService.getRootInActiveWindow();
        // getRootInActiveWindow may return null, and then the previous root and package stay as
        // they were.
        if (root != null) {
            captureService.rootNode = root;
            captureService.setCurrentPackage(String.valueOf(root.getPackageName()));
        }
    }
}
