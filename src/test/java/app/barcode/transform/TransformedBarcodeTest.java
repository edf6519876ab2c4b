package app.barcode.transform;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.barcode.model.BarcodeInfo;
import app.barcode.scan.ZxingBarcodeDecoder;

/** A QR code read from a picture keeps its value; its box and corners follow the view matrix. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransformedBarcodeTest {
    @Test
    public void decodedQrCodeIsMappedThroughMatrix() throws Exception {
        // A 200x200 matrix, quiet zone included, drawn one pixel per cell below: dark cells black,
        // the rest white.
        BitMatrix m = new QRCodeWriter().encode("https://localhost/login?c=42", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        List<BarcodeInfo> found = ZxingBarcodeDecoder.decode(bitmap);
        assertEquals(1, found.size());
        BarcodeInfo info = found.get(0);
        Rect before = new Rect(info.getBoundingBox());
        int cornerX = info.getCornerPoints()[0].x;

        Matrix scale = new Matrix();
        // Scale by 2: a box left of 20 maps to 40, and corners likewise.
        scale.setScale(2f, 2f);
        TransformedBarcode t = new TransformedBarcode(info, scale);

        // The value is untouched by the matrix; only the geometry is mapped.
        assertEquals("https://localhost/login?c=42", t.barcode.getRawValue());
        assertEquals(256, t.barcode.getFormat());
        assertEquals(before.left * 2, t.boundingBox.left);
        assertEquals(before.bottom * 2, t.boundingBox.bottom);
        assertEquals(cornerX * 2, t.barcode.getCornerPoints()[0].x);
    }
}
