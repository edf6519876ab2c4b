package app.ipc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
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
import app.translate.AppState;
import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;

/**
 * App-wide helpers shared by the floating window, its dialogs and the screens. Holds the floating
 * settings dialog while it is open, so the actions that leave it can close it, and closes the
 * loading indicators requests show.
 */
public final class AppUtils {
    /**
     * This holds only the dialog shown last; showThirdTranslatorSettings closes an open one before
     * replacing it.
     */
    public static Dialog floatingSettingDialog;

    /**
     * Whether an OCR box is worth keeping: it has recognised text and its four corner points span
     * a non-empty rectangle.
     */
    public static boolean isValidOcrBox(OcrResultModel box) {
        String label = box.getLabel();
        // Fewer than four points cannot give the box's corners, so such a box is dropped even when
        // it has text.
        if (label == null || label.trim().isEmpty() || box.getPoints().size() < 4) {
            return false;
        }
        Rect rect = box.getRect();
        // A rect of zero width or height is dropped too.
        return rect.width() > 0 && rect.height() > 0;
    }

    /**
     * Local OCR engine code for a source language: 5 runs HOcrService (HMS text analysis) for the
     * languages of LocaleConstants.thaiLanguages, a script that neither the pocr models
     * (ModelAndLangs) nor ML Kit's script models read; every other language gets 2, PocrService,
     * which itself falls back to MocrService (1) for a language without a RecModelType.
     */
    public static int selectRecognitionMode(String language) {
        // Matched on LocalesManager.getBaseLanguage of the code, not the code itself. A null
        // language gets 2.
        if (language != null && app.locale.LocaleConstants.thaiLanguages.contains(app.translate.LocalesManager.getBaseLanguage(language))) {
            return 5;
        }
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
        // call() runs the task right here; nothing is posted to another thread. sourceLanguage
        // must be set through setSourceLanguage first; while it is null, selectRecognitionMode
        // gives 2.
        return (TextBgItem) new InpaintTask(model, bitmap, selectRecognitionMode(sourceLanguage), isOcrJob, method).call();
    }

    /**
     * The OCR engine a capture in language runs through: the chosen engine setting picks the
     * Ixbebex server (OcrServerNet) or the Windows edition (OcrPartnerNet); a local setting takes
     * HMS text analysis (HOcrEngine) for the languages selectRecognitionMode gives code 5, as the
     * floating window does, else the on-device engine (MOcrService), which picks its script model
     * by language.
     */
    public static ocr.pipeline.RecognitionListener chooseOcrEngine(String language) {
        Object engineType = app.translate.AppState.ocrEngine.get();
        // The stored engine value is compared by identity. A server choice wins over any language.
        if (engineType == com.ixbebex.model.OcrEngineType.IxbebexServer) {
            return app.ocr.server.OcrEngine.INSTANCE;
        }
        if (engineType == com.ixbebex.model.OcrEngineType.IxbebexWindowsEdition) {
            return app.ocr.RemoteOcrEngine.INSTANCE;
        }
        // Only reached for a local engine setting.
        if (selectRecognitionMode(language) == 5) {
            return app.ocr.hocr.HOcrEngine.INSTANCE;
        }
        return app.mocr.MOcrService.INSTANCE;
    }

    /**
     * Closes the loading indicator a request showed: the floating loading dialog when it was shown
     * over other apps (overlay), else the activity's CommonLoadingDialog fragment.
     */
    public static void dismissLoadingDialog(Context context, boolean overlay) {
        if (overlay) {
            // The dialog is dismissed only while it is showing, but the holder is cleared either
            // way, so a later call never finds a closed dialog.
            Dialog dialog = BaseDataBinderMapper.Companion.getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            BaseDataBinderMapper.Companion.setLoadingDialog(null);
        } else if (context instanceof FragmentActivity) {
            // Found by its tag. Any other kind of context, or no fragment with that tag, leaves
            // nothing to close.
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
            // merge with Integer::sum starts a new key at 1 and adds 1 after that. E.g. [a, b, a]
            // gives {a=2, b=1}.
            counts.merge(counter.asString(iterator.next()), 1, Integer::sum);
        }
        return counts;
    }

    private AppUtils() {
    }

    /**
     * The external translator setting over the floating window: a choice between no external
     * translator and each translator app, stored in AppState.externalTranslatorEnabled and
     * externalTranslatorType (what the area translation and the long press on a result read).
     * The dialog is kept in floatingSettingDialog while it is open.
     */
    public static void showThirdTranslatorSettings(Service service) {
        // Only one settings dialog is open at a time; an open one is closed first.
        if (floatingSettingDialog != null && floatingSettingDialog.isShowing()) {
            floatingSettingDialog.dismiss();
        }
        ExternalTranslatorType[] types = ExternalTranslatorType.values();
        // There is one row more than there are types: row 0 is no external translator, and row i+1
        // is types[i].
        String[] names = new String[types.length + 1];
        names[0] = service.getString(R.string.glossary_used_unuse);
        int checked = 0;
        // An unset flag reads as off and an unset type as 0. While the translator is off, row 0
        // stays checked whatever type is stored.
        boolean enabled = Boolean.TRUE.equals(AppState.externalTranslatorEnabled.getOrDefault(Boolean.FALSE));
        int current = ((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue();
        for (int i = 0; i < types.length; i++) {
            names[i + 1] = types[i].getShowName();
            // If two types share a value, the later one is checked.
            if (enabled && types[i].getValue() == current) {
                checked = i + 1;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(service)
                .setTitle(R.string.title_area_trans_use_third_translator)
                .setSingleChoiceItems(names, checked, (d, which) -> {
                    // The first row turns the external translator off; another row chooses it.
                    AppState.externalTranslatorEnabled.setValue(which > 0);
                    // Turning it off keeps the stored type; only the enabled flag changes.
                    if (which > 0) {
                        AppState.externalTranslatorType.setValue(types[which - 1].getValue());
                    }
                    d.dismiss();
                })
                .create();
        // A dialog shown from a Service has no activity window, so it needs an overlay window type
        // to appear.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setType(app.locale.AppUtils.getOverlayType(service));
        }
        // Stored before show() so that updateThirdTranslatorViews can find it.
        floatingSettingDialog = dialog;
        dialog.show();
    }

    /**
     * Shows the stored external translator setting in the open setting dialog, if any: after a
     * reset (externalTranslatorEnabled off) its first row, no external translator, is checked.
     */
    public static void updateThirdTranslatorViews() {
        // Nothing to update unless an AlertDialog is still on screen.
        if (!(floatingSettingDialog instanceof AlertDialog) || !floatingSettingDialog.isShowing()) {
            return;
        }
        int checked = 0;
        if (Boolean.TRUE.equals(AppState.externalTranslatorEnabled.getOrDefault(Boolean.FALSE))) {
            int current = ((Number) AppState.externalTranslatorType.getOrDefault(0)).intValue();
            ExternalTranslatorType[] types = ExternalTranslatorType.values();
            for (int i = 0; i < types.length; i++) {
                if (types[i].getValue() == current) {
                    checked = i + 1;
                }
            }
        }
        ((AlertDialog) floatingSettingDialog).getListView().setItemChecked(checked, true);
    }
}
