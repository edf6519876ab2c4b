package inpaint;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.bubble.ColorExtractor;

import background.InpaintMethod;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.concurrent.Callable;

import textlayout.TextBgItem;

/**
 * Builds the background of one recognised text rect: the rect is cut out of the source bitmap and
 * ColorExtractor picks its text and background colours and paints the background image with the
 * given method (a plain colour, or OpenCV inpainting over the text). The result is the rect's
 * TextBgItem, with the same id as the rect and placed at the rect; a rect that lies outside the
 * bitmap gets no background result.
 */
public final class InpaintTask implements Callable<Object> {
    public final TextRectModel model;
    public final Bitmap bitmap;
    public final int ocrArch;
    public final boolean isOcrJob;
    public final InpaintMethod method;

    public InpaintTask(TextRectModel model, Bitmap bitmap, int ocrArch, boolean isOcrJob, InpaintMethod method) {
        this.model = model;
        this.bitmap = bitmap;
        this.ocrArch = ocrArch;
        this.isOcrJob = isOcrJob;
        this.method = method;
    }

    @Override
    public Object call() {
        // The item is made before the bounds check, so a rect outside the bitmap still yields an
        // item, just without a background.
        TextBgItem item = new TextBgItem(this.model.getId(), this.model);
        // A copy, since intersect changes the rect in place and the model's coordinate must stay
        // as it is.
        Rect rect = new Rect(this.model.getCoordinate());
        // Clipping keeps the cut inside the bitmap: left 50, right 130 on a 100-wide bitmap
        // becomes 50..100, width 50.
        if (rect.intersect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight()) && rect.width() > 0 && rect.height() > 0) {
            Bitmap region = Bitmap.createBitmap(this.bitmap, rect.left, rect.top, rect.width(), rect.height());
            item.backgroundResult = ColorExtractor.extractColors(region, this.model.getText(), this.method);
            // The clipped rect, which can be smaller than the model's coordinate.
            item.targetRect = rect;
        }
        return item;
    }
}
