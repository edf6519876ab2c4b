// Stand-in for androidx.camera.core.ImageCapture.Metadata (CameraX, not served by the registry): how the saved
// picture is mirrored; kind is the constructor marker the app passes.
package camera;

public final class SaveCallback {
    public final int kind;
    public boolean reversedHorizontal;
    public boolean reversedVertical;

    public SaveCallback(int kind) {
        this.kind = kind;
    }
}
