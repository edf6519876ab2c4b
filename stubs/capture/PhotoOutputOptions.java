// Stand-in for androidx.camera.core.ImageCapture.OutputFileOptions (CameraX, not served by the registry): the file a
// taken picture goes to, with its metadata.
package capture;

import java.io.File;

import camera.SaveCallback;

public final class PhotoOutputOptions {
    public final int kind;
    public final File file;
    public final SaveCallback metadata;

    public PhotoOutputOptions(int kind, File file, SaveCallback metadata) {
        this.kind = kind;
        this.file = file;
        this.metadata = metadata;
    }
}
