package app.ipc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbebex.ocr.OcrResultModel;

import app.util3.BaseDataBinderMapper;
import background.InpaintMethod;
import com.ixbebex.overlaymask.data.TextRectModel;
import inpaint.InpaintTask;
import textlayout.TextBgItem;

/**
 * App-wide helpers shared by the floating window, its dialogs and the screens. Holds the floating
 * settings dialog while it is open, so the actions that leave it can close it, and closes the
 * loading indicators requests show.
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

    /**
     * Local OCR engine code for a source language: 2 runs PocrService, which itself falls back to
     * MocrService for a language without a RecModelType, 5 HOcrService, 1 MocrService. HMS text
     * analysis is not offered here, so every language starts on PocrService.
     */
    public static int selectRecognitionMode(String language) {
        return 2;
    }

    /** Source language of the result being drawn; buildTextBackground picks its OCR engine by it. */
    public static String sourceLanguage;

    public static void setSourceLanguage(String language) {
        sourceLanguage = language;
    }

    /**
     * Builds the background of one recognised text rect on the calling thread: InpaintTask with the
     * engine code of sourceLanguage. The last argument is not read.
     */
    public static TextBgItem buildTextBackground(Bitmap bitmap, TextRectModel model, boolean isOcrJob, InpaintMethod method, boolean unused) {
        return (TextBgItem) new InpaintTask(model, bitmap, selectRecognitionMode(sourceLanguage), isOcrJob, method).call();
    }

    /**
     * The OCR engine a capture in language runs through: the chosen engine setting picks the
     * Ixbebex server (OcrServerNet) or the Windows edition (OcrPartnerNet); every local setting
     * takes the local engine selectRecognitionMode gives for the language.
     */
    public static ocr.pipeline.RecognitionListener chooseOcrEngine(String language) {
        Object engineType = app.translate.AppState.ocrEngine.get();
        if (engineType == com.ixbebex.model.OcrEngineType.IxbebexServer) {
            return app.ocr.server.OcrEngine.INSTANCE;
        }
        if (engineType == com.ixbebex.model.OcrEngineType.IxbebexWindowsEdition) {
            return app.ocr.RemoteOcrEngine.INSTANCE;
        }
        switch (selectRecognitionMode(language)) {
            case 1:
                return app.mocr.MOcrService.INSTANCE;
            case 5:
                return app.ocr.hocr.HOcrEngine.INSTANCE;
            default:
                return app.ocr.pocr.OcrService.INSTANCE;
        }
    }

    /**
     * Closes the loading indicator a request showed: the floating loading dialog when it was shown
     * over other apps (overlay), else the activity's CommonLoadingDialog fragment.
     */
    public static void dismissLoadingDialog(Context context, boolean overlay) {
        if (overlay) {
            Dialog dialog = BaseDataBinderMapper.Companion.getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            BaseDataBinderMapper.Companion.setLoadingDialog(null);
        } else if (context instanceof FragmentActivity) {
            Fragment loading = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("CommonLoadingDialog");
            if (loading instanceof DialogFragment) {
                ((DialogFragment) loading).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * How often each key of the entries occurs, in first-seen order.
     */
    public static java.util.LinkedHashMap<String, Integer> groupingCounts(app.text.TextIterable counter) {
        java.util.LinkedHashMap<String, Integer> counts = new java.util.LinkedHashMap<>();
        java.util.Iterator iterator = counter.iterator();
        while (iterator.hasNext()) {
            counts.merge(counter.asString(iterator.next()), 1, Integer::sum);
        }
        return counts;
    }

    private AppUtils() {
    }
}
