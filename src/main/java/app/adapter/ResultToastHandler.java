/*
 * A ResultCallback whose $id picks how to react to an async result, using the stored context and
 * enhance flag. Id 0 takes a Boolean and opens the remaining-not-enough dialog when it is true.
 * Ids 1 to 3 take a Throwable, log it and build a localized failure text that includes the error's
 * message. Any other id, including 4 from the glossary-dialog constructor, dismisses the loading
 * dialog and shows a toast if the delete succeeded. Ids 1 to 3 leave the switch with their text
 * and a main-looper Handler and share the final postShowMessage call.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.glossary.ui.UserGlossaryItemManageDialog;
import app.helper.CommonUtils;
import app.ipc.AppUtils;
import user.UserManager;
import kotlin.Unit;
import functions.ResultCallback;

public final class ResultToastHandler implements ResultCallback {
    // Selects which callback body invoke() runs.
    public final int $id;
    public final Context $context;
    public final boolean $enhance;

    public ResultToastHandler(int id, Context context, boolean z) {
        this.$id = id;
        this.$context = context;
        this.$enhance = z;
    }

    public ResultToastHandler(UserGlossaryItemManageDialog dialog, Context context, boolean z) {
        // Id 4 has no case of its own, so it runs the default branch.
        this.$id = 4;
        this.$context = context;
        this.$enhance = z;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.$id;
        Unit unit = Unit.INSTANCE;
        boolean enhance = this.$enhance;
        Context context = this.$context;
        String string;
        Handler handler;
        switch (id) {
            case 0:
                // The argument is unboxed, so a null throws NullPointerException. For example, the
                // price-error path in ProPriceCallback passes FALSE here, so no dialog opens.
                if ((Boolean) o) {
                    RemainingNotEnoughDialogHelper.INSTANCE.showDialog(context, enhance);
                }
                return unit;
            case 1:
                {
                    Throwable e = (Throwable) o;
                    // The log line carries the current user's uid along with the error, and the
                    // same text goes to Logger.logException under the tag "AddPtsD".
                    String s = "addPoints error, uid:" + UserManager.getUserBase().getUid() + ", " + e;
                    Logger.logException("AddPtsD", s, e);
                    string = context.getString(R.string.tips_earned_ad_failure, e.getMessage());
                    // A Handler on the main looper lets the failure text be posted to the UI
                    // thread whatever thread delivered the error.
                    handler = new Handler(Looper.getMainLooper());
                    break;
                }
            case 2:
                {
                    Throwable e = (Throwable) o;
                    String s = "anonymousAddPoints failure, error:" + e;
                    Logger.logException("AddPtsD", s, e);
                    string = context.getString(R.string.tips_earned_ad_failure, e.getMessage());
                    handler = new Handler(Looper.getMainLooper());
                    break;
                }
            case 3:
                {
                    Throwable e = (Throwable) o;
                    Logger.log("POcrV2DownloadDialog", "download failure");
                    // This text is built from the download error's message, the same way as in ids
                    // 1 and 2.
                    string = context.getString(R.string.ocr_engine_local_accurate_download_failure, e.getMessage());
                    handler = new Handler(Looper.getMainLooper());
                    break;
                }
            default:
                {
                    boolean deleted = (Boolean) o;
                    // The loading dialog is dismissed on both outcomes, and the success toast is
                    // shown only when the result is true.
                    AppUtils.dismissLoadingDialog(context, enhance);
                    if (deleted) {
                        String message = context.getString(R.string.title_user_glossary_words_del_success);
                        BubbleUtils.showShort(message, enhance);
                    }
                    return unit;
                }
        }
        // Reached only by ids 1 to 3, which set both string and handler before they break; id 0
        // and the default branch return earlier.
        CommonUtils.postShowMessage(enhance, context, string, handler);
        return unit;
    }
}
