package app.ocr3;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum of the image encodings an OCR request carries (imageFormat field);
 * UNRECOGNIZED stands for wire numbers this enum does not list.
 */
public enum ImageFormat implements Internal.EnumLite {
    /**
     * 0 is the proto3 default, so a request with no format set reads as WEBP.
     */
    WEBP(0),
    JPEG(1),
    UNRECOGNIZED(-1);

    public final int value;

    private ImageFormat(int i) {
        this.value = i;
    }

    /**
     * Returns null, not UNRECOGNIZED, for a number this enum does not list.
     */
    public static ImageFormat forNumber(int i) {
        switch (i) {
            case 0:
                return WEBP;
            case 1:
                return JPEG;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number; its -1 only marks it.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
