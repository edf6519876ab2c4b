// Stand-in for the native calls of ML Kit's VisionKit pipeline (com.google.android.libraries.vision
// .visionkit.pipeline.alt, inside the on-device model libraries the registry does not serve): the
// pipeline's create, start/stop and per-frame process calls, each taking the native handles.
package com.google.android.libraries.vision.visionkit.pipeline.alt;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface OooO00o_2 {

    long initialize(byte[] config, long frameManager, long resultsCallback, long isolationCallback, long releaseCallback, long extra);

    long initializeFrameBufferReleaseCallback(long handle);

    long initializeFrameManager();

    long initializeIsolationCallback();

    long initializeResultsCallback();

    byte[] process(long pipeline, long frameManager, long timestamp, byte[] data, int width, int height, int rotation, int format);

    byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int rotation, int format);

    byte[] processYuvFrame(long pipeline, long timestamp, ByteBuffer y, ByteBuffer u, ByteBuffer v, int width, int height, int yStride, int uvStride, int uvPixelStride, int rotation);

    void close(long pipeline, long frameManager, long resultsCallback, long isolationCallback, long releaseCallback);

    void start(long pipeline);

    boolean stop(long pipeline);

    void waitUntilIdle(long pipeline);
}
