package app.barcode.scan;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;

import app.barcode.model.BarcodeInfo;

/**
 * Decodes the barcodes in a picture with ZXing and hands each one on as a BarcodeInfo; format and
 * value type use ML Kit's numbering (QR code 256, text 7, URL 8).
 */
public final class ZxingBarcodeDecoder {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private ZxingBarcodeDecoder() {
    }

    /**
     * Returns every code found, or an empty list when the picture holds none.
     */
    public static ArrayList<BarcodeInfo> decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels with stride width fills the array row by row as packed ARGB ints, the layout
        // RGBLuminanceSource reads. width times height must fit in an int.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        ArrayList<BarcodeInfo> out = new ArrayList<>();
        try {
            // decodeMultiple can report several codes in one picture. It throws NotFoundException
            // when it finds none, which leaves the list empty.
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap)) {
                out.add(new Decoded(result));
            }
        } catch (NotFoundException e) {
            // no code in the picture
        }
        return out;
    }

    /**
     * One decoded code; its box spans the result points ZXing reports.
     */
    static final class Decoded implements BarcodeInfo {
        final Result result;
        final Point[] corners;
        final Rect box;

        Decoded(Result result) {
            this.result = result;
            ResultPoint[] points = result.getResultPoints();
            // ZXing may return null points. The corners array is then empty and box stays null.
            corners = new Point[points == null ? 0 : points.length];
            Rect rect = null;
            for (int i = 0; i < corners.length; i++) {
                // Coordinates are truncated to whole pixels. The first point starts a zero-size
                // rect, and union widens it to cover each later point.
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
                if (rect == null) {
                    rect = new Rect(corners[i].x, corners[i].y, corners[i].x, corners[i].y);
                } else {
                    rect.union(corners[i].x, corners[i].y);
                }
            }
            box = rect;
        }

        @Override
        public Rect getBoundingBox() {
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            return corners;
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public int getFormat() {
            switch (result.getBarcodeFormat()) {
                case QR_CODE:
                    return 256;
                case CODE_128:
                    return 1;
                case EAN_13:
                    return 32;
                case DATA_MATRIX:
                    return 16;
                default:
                    // Every format other than these four maps to 0.
                    return 0;
            }
        }

        @Override
        public int getValueType() {
            String text = result.getText();
            return text != null && (text.startsWith("http://") || text.startsWith("https://")) ? 8 : 7;
        }
    }
}
