// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, not served by the registry): hands each frame of the
// bound camera to the analyzer on its executor, one frame at a time; frames that come while one is analysed are
// dropped (CameraX's STRATEGY_KEEP_ONLY_LATEST).
package cameracore;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import cameraimpl.MutableConfig;

public final class ImageAnalysis extends UseCase {
    /** Receives the camera's frames. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private final AtomicBoolean busy = new AtomicBoolean();

    ImageAnalysis(MutableConfig config) {
        super(config);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    /** A frame of the bound camera. */
    void onFrame(Bitmap frame) {
        Analyzer target = analyzer;
        // Frames that come while busy are dropped; CameraX keeps the newest for after close.
        if (target == null || executor == null || !busy.compareAndSet(false, true)) {
            return;
        }
        executor.execute(() -> target.analyze(new ImageProxy(frame, () -> busy.set(false))));
    }
}
