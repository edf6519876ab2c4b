// Stand-in for androidx.camera.core.CameraSelector (CameraX, not served by the registry): picks the first camera the filters accept.
package cameracore;

import android.hardware.camera2.CameraManager;

import java.util.LinkedHashSet;

import cameraimpl.LensFacingCameraFilter;

public final class CameraSelector {
    public final LinkedHashSet<LensFacingCameraFilter> filters;

    public CameraSelector(LinkedHashSet<LensFacingCameraFilter> filters) {
        this.filters = filters;
    }

    /** The id of the first camera every filter accepts. */
    public String select(CameraManager manager) throws Exception {
        for (String id : manager.getCameraIdList()) {
            boolean ok = true;
            for (LensFacingCameraFilter filter : filters) {
                ok &= filter.accepts(manager, id);
            }
            if (ok) {
                return id;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
