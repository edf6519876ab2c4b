/*
 * One callback class serves five actions of TransSettingDialog, and the kind fixed at construction
 * picks which action runs: rebuilding the OCR mode list, restyling the overlay text previews,
 * applying a text layout orientation, showing the current glossary, or reloading translate modes.
 * Each branch reads or writes state on the host dialog. Several branches return early when the
 * dialog is null or hidden, so updates that arrive while it is closed are dropped. Every branch
 * returns Unit.INSTANCE, the Kotlin function-result convention.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.model.PresentationConfigEnum;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.widget.StrokedTextView;

import app.action.ConfirmAction;
import app.callback.CompressionMethod;
import app.camera.CameraLogger;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateModeList;
import app.layout.Orientation;
import app.provider.OverlayTextUtil;
import app.translate.AppState;
import app.translate.UserGlossaryManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Callbacks of the translation settings dialog; {@code kind} selects which one runs.
 */
public final class OverlayActionHandler implements functions.ResultCallback {
    /**
     * Values 0 to 3 select the matching case; any other value runs the default branch, the OCR
     * mode refresh.
     */
    public final int kind;
    public final TransSettingDialog host;
    public OverlayActionHandler(TransSettingDialog transSettingDialog, int n) {
        this.kind = n;
        this.host = transSettingDialog;
    }

    @Override
    public final Object invoke(Object value) {
        String title;
        switch (this.kind) {
            // The Integer payload is only cast. The refresh is skipped unless the dialog exists
            // and is showing.
            default: {
                value = (Integer)value;
                TransSettingDialog transSettingDialog = this.host;
                Dialog dialog = transSettingDialog.dialog;
                if (dialog == null) return Unit.INSTANCE;
                if (!dialog.isShowing()) return Unit.INSTANCE;
                Objects.toString(AppState.ocrEngine.getValue());
                OcrModeList ocrModeViewer = transSettingDialog.ocrModeViewer;
                // Reading ocrModeViewer before it is assigned throws
                // UninitializedPropertyAccessException, so the field is checked before each of the
                // three calls.
                if (ocrModeViewer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                    throw null;
                }
                ocrModeViewer.reInitOcrModeList();
                ocrModeViewer = transSettingDialog.ocrModeViewer;
                if (ocrModeViewer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                    throw null;
                }
                ocrModeViewer.reloadOcrMode();
                ocrModeViewer = transSettingDialog.ocrModeViewer;
                if (ocrModeViewer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ocrModeViewer");
                    throw null;
                }
                // The current mode is selected on the spinner last, so it is chosen from the list
                // as rebuilt and reloaded by the two calls above.
                ocrModeViewer.selectCurrentMode(transSettingDialog.getOcrModeSpinner());
                return Unit.INSTANCE;
            }
            // The Boolean payload is not read. Both previews, Common and Comic, are restyled from
            // current settings, each found by its own view id.
            case 3: {
                value = (Boolean)value;
                TransSettingDialog transSettingDialog = this.host;
                Dialog dialog = transSettingDialog.dialog;
                if (dialog == null) return Unit.INSTANCE;
                if (!dialog.isShowing()) return Unit.INSTANCE;
                Context context = transSettingDialog.requireContext();
                PresentationConfigEnum config = PresentationConfigEnum.Common;
                Dialog previewDialog = transSettingDialog.dialog;
                Intrinsics.checkNotNull(previewDialog);
                View preview = previewDialog.findViewById(R.id.commonOverlayMaskTextPreviewImage);
                // The view must exist and be a StrokedTextView; if findViewById returns null, the
                // check throws.
                Intrinsics.checkNotNullExpressionValue(preview, "findViewById(...)");
                OverlayTextUtil.applyPreviewStyle(context, config, (StrokedTextView)preview);
                context = transSettingDialog.requireContext();
                config = PresentationConfigEnum.Comic;
                previewDialog = transSettingDialog.dialog;
                Intrinsics.checkNotNull(previewDialog);
                preview = previewDialog.findViewById(R.id.comicOverlayMaskTextPreviewImage);
                Intrinsics.checkNotNullExpressionValue(preview, "findViewById(...)");
                OverlayTextUtil.applyPreviewStyle(context, config, (StrokedTextView)preview);
                return Unit.INSTANCE;
            }
            case 2: {
                // The tip dialog appears only when all three conditions hold: the layout actually
                // changes, CameraLogger.isLinear accepts the new type, and comicGuideShown is
                // false. Choosing the type already set never prompts.
                Orientation selectedType = (Orientation)value;
                Intrinsics.checkNotNullParameter((Object)selectedType, "selectedType");
                TransSettingDialog transSettingDialog = this.host;
                if (transSettingDialog.textLayoutType != selectedType && CameraLogger.isLinear(selectedType) && !((Boolean)AppState.comicGuideShown.getValue()).booleanValue()) {
                    Context context = transSettingDialog.requireContext();
                    title = transSettingDialog.requireContext().getString(R.string.title_tips);
                    Intrinsics.checkNotNullExpressionValue((Object)title, "getString(...)");
                    String message = transSettingDialog.requireContext().getString(R.string.label_comic_optimization_close_guide);
                    Intrinsics.checkNotNullExpressionValue((Object)message, "getString(...)");
                    DialogHelper.showSureDialog(context, title, message, true, true, new ConfirmAction(3));
                }
                // The new type is stored whatever the prompt shows, and before
                // updateTextLayoutType runs, so that call sees the new value.
                transSettingDialog.textLayoutType = selectedType;
                selectedType.toString();
                transSettingDialog.updateTextLayoutType(null);
                return Unit.INSTANCE;
            }
            // Unlike the other guarded branches, this one asserts that the dialog is non-null
            // instead of returning early, so it throws if it fires after the dialog is gone.
            case 1: {
                value = (Long)value;
                TransSettingDialog transSettingDialog = this.host;
                Dialog dialog = transSettingDialog.dialog;
                Intrinsics.checkNotNull(dialog);
                TextView glossaryView = (TextView)dialog.findViewById(R.id.glossary);
                UserGlossary glossary = UserGlossaryManager.currentGlossary;
                String text;
                if (glossary != null) {
                    Long id = glossary.getId();
                    UserGlossary currentGlossary = UserGlossaryManager.currentGlossary;
                    String uniqueName = currentGlossary != null ? currentGlossary.getUniqueName() : null;
                    // With glossary id 12 and unique name abc, the label reads "#12 abc".
                    text = "#" + id + ' ' + uniqueName;
                } else {
                    // With no current glossary, the label is built from "#0 " and the localized
                    // glossary_used_none string.
                    text = CompressionMethod.concat("#0 ", transSettingDialog.getString(R.string.glossary_used_none));
                }
                glossaryView.setText((CharSequence)text);
                return Unit.INSTANCE;
            }
            // This branch has no dialog guard, and translateModeViewer must already be
            // initialized. The modes are reloaded before the item is reselected, so the selection
            // matches the fresh data.
            case 0: {
                value = (Integer)value;
                TransSettingDialog transSettingDialog = this.host;
                TranslateModeList translateModeViewer = transSettingDialog.translateModeViewer;
                if (translateModeViewer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                    throw null;
                }
                translateModeViewer.reloadTranslateMode();
                transSettingDialog.selectTranslateModeItem();
                return Unit.INSTANCE;
            }
        }
    }
}
