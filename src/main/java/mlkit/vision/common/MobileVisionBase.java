/*
 * Base for vision detectors that run images through a shared ModelTaskRunner on a given executor.
 * The constructor increments the runner's refCount and schedules a preload whose failure is only
 * logged. detectInImage turns a camera Image into an InputImage, reports its metadata and passes
 * it to runDetection, which schedules a DetectTask or returns an already-failed Task. close sets
 * the closed flag once, releasing held resources and the runner, after which every runDetection
 * fails with code 14.
 */
package mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.internal.mlkit_vision_common.zzms;
import com.google.android.gms.internal.mlkit_vision_common.zzmu;
import com.google.mlkit.common.MlKitException;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import account.service.DialogHelper;
import account.service.TaggedLogger;
import holder.ResourceHolder;
import com.google.mlkit.vision.common.InputImage;
import modeltask.ModelTaskRunner;
import store.CacheStore;
import com.google.android.gms.tasks.Task;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {
    public static final TaggedLogger logger = new TaggedLogger("MobileVisionBase", "");
    public final ResourceHolder resourceHolder;
    public final ModelTaskRunner modelManager;
    /**
     * Set by close and read by runDetection under the same lock, so no task is scheduled once
     * close has run.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Executor executor;

    public MobileVisionBase(ModelTaskRunner taskAction, Executor executor) {
        modelManager = taskAction;
        // The holder's value is handed as the CacheStore to the preload and to each detection
        // task; close releases it.
        resourceHolder = new ResourceHolder(26);
        this.executor = executor;

        // The runner's refCount goes up once for each detector built on it.
        AtomicInteger taskCount = (AtomicInteger) taskAction.refCount;
        taskCount.incrementAndGet();

        // Preload the model; a failure is only logged.
        CacheStore cacheStore = (CacheStore) resourceHolder.value;
        // The preload runs on the same executor as later detections; its failure goes to the
        // shared listener and does not stop construction.
        Task preloadTask = taskAction.execute(
                executor,
                PreloadTask.INSTANCE,
                cacheStore);
        preloadTask.start(PreloadFailureListener.INSTANCE);
    }

    public final Task detectInImage(Image mediaImage, int rotationDegrees, Matrix matrix) {
        // Only YUV_420_888 images pass this first check; any other format fails here before the
        // rotation is validated or a plane is read.
        DialogHelper.checkArgument(
                mediaImage.getFormat() == 35,
                "Only YUV_420_888 is supported now");

        // Captured before any conversion and passed with the image metadata at the end.
        long observedTime = SystemClock.elapsedRealtime();
        int format;
        int width;
        int height;
        InputImage finalInputImage;
        int byteCount;
        InputImage.validateRotation(rotationDegrees);
        DialogHelper.checkArgument(
                mediaImage.getFormat() == 256
                        || mediaImage.getFormat() == 35,
                "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] planes = mediaImage.getPlanes();
        if (mediaImage.getFormat() == 256) {
            byteCount = mediaImage
                    .getPlanes()[0]
                    .getBuffer()
                    .limit();
            DialogHelper.checkArgument(
                    mediaImage.getFormat() == 256, "Only JPEG is supported now");
            Image.Plane[] planes2 = mediaImage.getPlanes();
            ByteBuffer byteBuffer;
            if (planes2 == null || planes2.length != 1) {
                throw new IllegalArgumentException(
                        "Unexpected image format, JPEG should have exactly 1 image plane");
            }
            byteBuffer = planes2[0].getBuffer();
            byteBuffer.rewind();

            int remaining = byteBuffer.remaining();
            byte[] bArr = new byte[remaining];
            byteBuffer.get(bArr );
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bArr, 0, remaining);
            Bitmap transformedBitmap = com.bumptech.glide.OooO0OO_2.cropAndRotateBitmap(
                    decodedBitmap,
                    rotationDegrees,
                    decodedBitmap.getWidth(),
                    decodedBitmap.getHeight());
            finalInputImage = new InputImage(transformedBitmap);
        } else {
            // Each buffer is rewound so the detector reads every plane from position 0 even if the
            // caller already consumed it.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    plane.getBuffer().rewind();
                }
            }
            width = mediaImage.getWidth();
            height = mediaImage.getHeight();
            finalInputImage = new InputImage(mediaImage, width, height, rotationDegrees, matrix);
            // Same first-plane limit times 3 over 2 estimate as getByteCount.
            byteCount = (mediaImage
                    .getPlanes()[0]
                    .getBuffer()
                    .limit() * 3)
                    / 2;
        }
        // Format and size are read again from the source Image and reported together with the byte
        // estimate and rotation.
        format = mediaImage.getFormat();
        height = mediaImage.getHeight();
        width = mediaImage.getWidth();
        zzmu.zza(
                zzms.zzb("vision-common"),
                format,
                5,
                observedTime,
                height,
                width,
                byteCount,
                rotationDegrees);
        return runDetection(finalInputImage);
    }

    /**
     * Synchronized with close so the closed check and scheduling cannot interleave with closing.
     * Images under 32 pixels on either side fail with code 3; both rejections return a Task that
     * already holds the exception instead of throwing.
     */
    public final synchronized Task runDetection(InputImage inputImage) {
        DialogHelper.checkNotNull(inputImage, "InputImage can not be null");
        Task detectorTask;
        if (closed.get()) {
            detectorTask = new Task();
            detectorTask.setException(
                            new MlKitException(
                                    "This detector is already closed!",
                                    14));
        } else if (inputImage.width < 32 || inputImage.height < 32) {
            detectorTask = new Task();
            detectorTask.setException(
                            new MlKitException(
                                    "InputImage width and height should be at least 32!",
                                    3));
        } else {
            detectorTask = this.modelManager.execute(
                    this.executor,
                    new DetectTask(this, inputImage),
                    (CacheStore) resourceHolder.value);
        }
        return detectorTask;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public synchronized void close() {
        // getAndSet lets only the first call release the resources and the runner; later calls,
        // from ON_DESTROY or by hand, do nothing.
        if (!closed.getAndSet(true)) {
            resourceHolder.releaseAll();
            this.modelManager.release(this.executor);
        }
    }
}
