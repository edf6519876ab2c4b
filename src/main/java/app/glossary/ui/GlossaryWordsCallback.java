/*
 * Handles the Boolean result of saving words from AddWordsDialog. In both outcomes the dialog's
 * hasChanges flag is cleared and TranslationHelper.toggleLoadingDialog is called. On success a
 * long toast is shown and the dialog is dismissed; on failure the dialog stays open. Mode 0
 * selects the "words edited" message and any other value the "words added" message.
 */
package app.glossary.ui;

import android.content.Context;

import com.ixbebex.i18n.R;

import app.bubble.BubbleUtils;
import app.translate2.TranslationHelper;
import kotlin.Unit;
import functions.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GlossaryWordsCallback implements ResultCallback {
    public final AddWordsDialog dialog;
    public final int mode;

    public GlossaryWordsCallback(AddWordsDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        // The result is unboxed to a primitive, so the callback expects a non-null Boolean.
        boolean success = (Boolean) result;

        switch (mode) {
            case 0:
                AddWordsDialog dialog = this.dialog;
                // hasChanges is cleared before the outcome is checked, so a failed save also
                // leaves no pending changes recorded.
                dialog.hasChanges = false;
                Context ctx = dialog.getContext();
                boolean flag = dialog.wrapContent;
                TranslationHelper.toggleLoadingDialog(ctx, flag);

                if (success) {
                    String msg = dialog.getContext().getString(R.string.title_user_glossary_words_edit_success);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    BubbleUtils.showLongToast(msg, flag);
                    dialog.dismiss(dialog.getContext());
                }

                return Unit.INSTANCE;

            default:
                dialog = this.dialog;
                dialog.hasChanges = false;
                ctx = dialog.getContext();
                flag = dialog.wrapContent;
                TranslationHelper.toggleLoadingDialog(ctx, flag);

                if (success) {
                    String msg = dialog.getContext().getString(R.string.title_user_glossary_words_add_success);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    BubbleUtils.showLongToast(msg, flag);
                    dialog.dismiss(dialog.getContext());
                }

                return Unit.INSTANCE;
        }
    }
}
