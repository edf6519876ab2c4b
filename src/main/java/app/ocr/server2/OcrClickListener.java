/*
 * Handles clicks on the OCR server screen, where the type code picks the action: type 0 opens the
 * dialog for adding a server, and any other type opens the help dialog. Both branches take the
 * context and cancelable flag from the presenter. Each branch checks a static showing flag first,
 * so a tap while that dialog is already up creates nothing. Adding needs a logged-in user;
 * otherwise a not-logged-in message is posted instead.
 */
package app.ocr.server2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixbebex.i18n.R;

import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import user.UserManager;

public final class OcrClickListener implements View.OnClickListener {
    public final int type;
    public final OcrServerPresenter host;

    public OcrClickListener(OcrServerPresenter presenter, int i) {
        this.type = i;
        this.host = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The presenter is used through its BaseDialog fields; passing its cancelable flag
                // on gives the new dialog the same window-type choice.
                BaseDialog baseDialog = this.host;
                boolean cancelable = baseDialog.cancelable;
                UserManager userManager = UserManager.INSTANCE;

                if (!UserManager.isLoggedIn()) {
                    Context context = baseDialog.getContext();
                    String message = baseDialog.getContext().getString(R.string.tips_no_login);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Intrinsics.checkNotNullParameter(context, "context");

                    // A Handler on the main looper is passed so the message is posted to the UI
                    // thread.
                    CommonUtils.postShowMessage(cancelable, context, message, new Handler(Looper.getMainLooper()));
                } else {
                    Context context = baseDialog.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");

                    OcrServerAddDialog ocrServerAddDialog = null;
                    // When the add dialog is already showing, ocrServerAddDialog stays null and
                    // the null check below skips initView.
                    if (!OcrServerAddDialog.showing) {
                        ocrServerAddDialog = new OcrServerAddDialog(context, cancelable);
                        ocrServerAddDialog.serverItem = null;
                        ocrServerAddDialog.logTag = "AddOcrPartnerItemDialog";
                    }

                    if (ocrServerAddDialog != null) {
                        ocrServerAddDialog.initView();
                    }
                }
                break;
            }
            default: {
                BaseDialog baseDialog = this.host;
                Context context = baseDialog.getContext();
                boolean cancelable = baseDialog.cancelable;
                Intrinsics.checkNotNullParameter(context, "context");

                OcrServerHelpDialog helpDialog = null;
                // isShowing is set by showHelp and cleared only by reset, so it blocks a second
                // help dialog until the first one is reset.
                if (!OcrServerHelpDialog.isShowing) {
                    helpDialog = new OcrServerHelpDialog(context, cancelable);
                }

                if (helpDialog != null) {
                    helpDialog.showHelp();
                }
                break;
            }
        }
    }
}
