// Stand-in for CameraX's Preview.Builder / ImageCapture.Builder / ImageAnalysis.Builder (not served by the registry):
// kind 1 builds an ImageCapture, kind 2 a Preview, kind 3 an ImageAnalysis, from the options put into mutableConfig.
package cameracore;

import cameraimpl.MutableConfig;

public final class UseCaseBuilder {
    public final int kind;
    /**
     * Use cases built here share this config live; CameraX copies the options at build.
     */
    public final MutableConfig mutableConfig = new MutableConfig();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public Preview buildPreview() {
        return new Preview(mutableConfig);
    }

    public ImageCapture buildImageCapture() {
        return new ImageCapture(mutableConfig);
    }

    public ImageAnalysis buildImageAnalysis() {
        return new ImageAnalysis(mutableConfig);
    }
}
