/*
 * Completes a glossary save whose result arrives as a Long. A null result is logged as
 * "saveGlossary error" and the call ends with nothing else done. Otherwise a localized success
 * message is posted through a main-looper Handler, the user glossary data is reloaded and the
 * dialog is dismissed. The mode only selects the message: 0 reports an edited glossary and any
 * other value reports a new one.
 */
package app.glossary.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;

import java.util.regex.Pattern;

import app.activity.Logger;
import app.helper.CommonUtils;
import app.translate.UserGlossaryManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlossarySaveCallback implements Function1 {
    public final AddOrEditGlossaryDialog owner;
    /**
     * GlossaryUploadCallback passes 1, which selects the "new glossary" message.
     */
    public final int mode;

    public GlossarySaveCallback(AddOrEditGlossaryDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AddOrEditGlossaryDialog dialog = this.owner;
        // The cast lets null through, and both branches below treat null as a failed save.
        java.lang.Long saved = (java.lang.Long) result;
        switch (mode) {
            case 0:
                if (saved == null) {
                    Logger.error(dialog.tag, "saveGlossary error");
                    return unit;
                }

                Context context = dialog.getContext();
                String msg = dialog.getContext().getString(R.string.title_user_glossary_edit_success);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                // wrapContent fills the same flag position that GlossaryDeleteCallback fills with
                // showToast.
                CommonUtils.postShowMessage(dialog.wrapContent, context, msg, new Handler(Looper.getMainLooper()));

                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                UserGlossaryManager.refreshData();
                dialog.dismiss(dialog.getContext());
                break;
            default:
                if (saved == null) {
                    Logger.error(dialog.tag, "saveGlossary error");
                    return unit;
                }

                context = dialog.getContext();
                msg = dialog.getContext().getString(R.string.title_user_glossary_new_success);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                CommonUtils.postShowMessage(dialog.wrapContent, context, msg, new Handler(Looper.getMainLooper()));

                pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                UserGlossaryManager.refreshData();
                dialog.dismiss(dialog.getContext());
                break;
        }
        return unit;
    }
}
