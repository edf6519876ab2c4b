/*
 * Static helpers keyed on an InputImage's format code: createImage wraps the image data in a
 * RemoteModuleAdapter, getByteCount estimates its size in bytes, and createRotationMatrix turns a
 * frame by quarter turns about its centre. Only bitmap (-1) and YUV_420_888 (35) produce a value;
 * other codes throw, or give zero in getByteCount.
 */
package mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.google.mlkit.common.MlKitException;

import account.service.DialogHelper;
import account.service.TaggedLogger;
import app.ipc.contract.RemoteModuleAdapter;
import com.google.mlkit.vision.common.InputImage;
import lorrirex.MessageBuilder;

public final class MlKitImageUtils {
    public static final TaggedLogger logger = new TaggedLogger("MLKitImageUtils", "");
    public final static MlKitImageUtils instance = new MlKitImageUtils();

    /**
     * Checked exceptions from the switch, such as the MlKitException with code 3 for an unknown
     * format, are rethrown unchanged through sneakyThrow, so the signature declares none.
     */
    public static RemoteModuleAdapter createImage(InputImage inputImage) {
        try {
            switch (inputImage.format) {
                case -1:
                    Bitmap bitmap = inputImage.bitmap;
                    DialogHelper.checkNotNull(bitmap);
                    return new RemoteModuleAdapter(bitmap);
                case 17:
                case 842094169:
                    // NV21 and YV12 input carries no byte buffer here, so the check always fails.
                    DialogHelper.checkNotNull(null);
                    throw null;
                case 35:
                    // A missing imageProxy gives a null Image rather than an exception.
                    Image image = inputImage.imageProxy != null ? (Image) inputImage.imageProxy.image : null;
                    return new RemoteModuleAdapter(image);
                default:
                    throw new MlKitException(MessageBuilder.formatWithValue(inputImage.format, "Unsupported image format: "), 3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getByteCount(final InputImage inputImage) {
        switch (inputImage.format) {
            case -1:
                Bitmap bitmap = inputImage.bitmap;
                DialogHelper.checkNotNull(bitmap);
                return bitmap.getAllocationByteCount();
            case 17:
            case 842094169:
                DialogHelper.checkNotNull(null);
                throw null;
            case 35:
                Image.Plane[] planes = inputImage.getPlanes();
                DialogHelper.checkNotNull(planes);
                // Only the first plane's limit is read; times 3 over 2 adds half again for the
                // chroma data, so a 640x480 luma plane with limit 307200 gives 460800, and
                // multiplying first means an odd limit is rounded down once.
                return planes[0]
                    .getBuffer()
                    .limit()
                    * 3
                    / 2;
            default:
                return 0;
        }
    }

    public static Matrix createRotationMatrix(
                final int width, final int height, final int numberOfRotations) {
        // Zero turns means no transform, signalled by null rather than an identity matrix.
        if (numberOfRotations == 0) {
            return null;
        }

        final Matrix matrix = new Matrix();
        // The centre is moved to the origin, rotated, then moved to the centre of the rotated
        // frame; odd turns swap width and height, so one turn of a 640x480 frame ends translated
        // by (240, 320).
        matrix.postTranslate(-width / 2.0f, -height / 2.0f);
        matrix.postRotate(90 * numberOfRotations);
        matrix.postTranslate(
                ((numberOfRotations % 2) != 0 ? height : width) / 2.0f,
                ((numberOfRotations % 2) != 0 ? width : height) / 2.0f);

        return matrix;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
