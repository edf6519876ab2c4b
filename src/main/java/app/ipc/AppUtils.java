package app.ipc;

import android.app.Dialog;
import android.graphics.Rect;

import com.ixbebex.ocr.OcrResultModel;

/**
 * App-wide helpers shared by the floating window, its dialogs and the screens. Holds the floating
 * settings dialog while it is open, so the actions that leave it can close it.
 */
public final class AppUtils {
    public static Dialog floatingSettingDialog;

    /**
     * Whether an OCR box is worth keeping: it has recognised text and its four corner points span
     * a non-empty rectangle.
     */
    public static boolean isValidOcrBox(OcrResultModel box) {
        String label = box.getLabel();
        if (label == null || label.trim().isEmpty() || box.getPoints().size() < 4) {
            return false;
        }
        Rect rect = box.getRect();
        return rect.width() > 0 && rect.height() > 0;
    }

    private AppUtils() {
    }
}
