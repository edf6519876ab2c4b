/*
 * Runs after a glossary has been deleted. It logs under the dialog's tag, posts a localized
 * success message with a main-looper Handler, reloads the user glossary data and then closes the
 * owning dialog.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GlossaryDeleteCallback implements Function0 {
    public final AddOrEditGlossaryDialog owner;
    public final Context context;
    /**
     * This is passed as the first argument of CommonUtils.postShowMessage. GlossarySaveCallback
     * passes the dialog's wrapContent flag in that position.
     */
    public final boolean showToast;

    public GlossaryDeleteCallback(AddOrEditGlossaryDialog owner, Context context, boolean showToast) {
        this.owner = owner;
        this.context = context;
        this.showToast = showToast;
    }

    @Override
    public final Object invoke() {
        AddOrEditGlossaryDialog dialog = owner;
        Logger.info(dialog.tag, "glossary delete success");

        Context context = this.context;
        String successMsg = context.getString(R.string.title_user_glossary_delete_success);
        Intrinsics.checkNotNullExpressionValue(successMsg, "getString(...)");
        CommonUtils.postShowMessage(showToast, context, successMsg, new Handler(Looper.getMainLooper()));

        Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
        // The data is reloaded before the dialog is dismissed, while the captured context is still
        // in hand.
        UserGlossaryManager.refreshData();
        dialog.dismiss(context);

        return Unit.INSTANCE;
    }
}
