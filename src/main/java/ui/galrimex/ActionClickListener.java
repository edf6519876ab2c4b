/*
 * Routes a view click to one small action, chosen by the integer code given at construction and
 * applied to a target cast to the type that code expects. Codes 0, 3 and 4 close floating,
 * glossary or help dialogs. Code 1 asks the user to confirm deleting a glossary. Code 2 opens the
 * glossary help, and code 5 finishes the full-screen web activity. Code 9 and every other code
 * cancel the dialog held by an ActivityHolder. BaseFloatingDialog.setupDialog installs code 0 on
 * each dialog's close icon.
 */
package ui.galrimex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.glossary.ui.GlossaryDeleteCallback;
import app.translate.UserGlossaryManager;

import app.callback.CancelListener;
import app.dialog.DialogHelper;
import app.glossary.ui.AddOrEditGlossaryDialog;
import app.glossary.ui.AddWordsDialog;
import app.glossary.ui.GlossaryHelpDialog;
import app.helper.CommonUtils;
import user.UserManager;

import checks.Intrinsics;

import com.ixbebex.i18n.R;
import com.ixbebex.web.FullScreenWebActivity;

import floating.FloatingDialogs;

import app.payment.ActivityHolder;


public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The object the action works on. onClick casts it to the type its code requires, so a code
     * paired with the wrong target only fails, with ClassCastException, when the view is clicked.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GlossaryHelpDialog helpDialog = null;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    // Dismissing the window also runs the dismiss listener that setupDialog
                    // attached to this dialog. The dialog field is null until setupDialog assigns
                    // it, so a null dialog is skipped.
                    BaseFloatingDialog floatingDialog = (BaseFloatingDialog) target;
                    Intrinsics.OooO0o0(floatingDialog.context, "context");
                    Dialog dialog = floatingDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    AddOrEditGlossaryDialog glossaryDialog = (AddOrEditGlossaryDialog) target;
                    Long glossaryId = glossaryDialog.glossaryId;
                    boolean isAccessibility = glossaryDialog.getUseFloating();
                    // A dialog without a glossaryId has no saved glossary to delete, so the click
                    // does nothing.
                    if (glossaryId != null) {
                        UserManager userManager = UserManager.INSTANCE;
                        // Deleting needs a logged-in user. Without one, a not-logged-in message is
                        // posted through a main-looper Handler and no confirmation is shown.
                        if (!UserManager.isLoggedIn()) {
                            Context context = glossaryDialog.getContext();
                            String string = glossaryDialog.getContext().getString(R.string.tips_no_login);
                            Intrinsics.OooO0Oo(string, "getString(...)");
                            Intrinsics.OooO0o0(context, "context");
                            CommonUtils.postShowMessage(isAccessibility, context, string, new Handler(Looper.getMainLooper()));
                        } else {
                            Context context = glossaryDialog.getContext();
                            String string = glossaryDialog.getContext().getString(R.string.title_glossary_confirm_delete);
                            Intrinsics.OooO0Oo(string, "getString(...)");
                            CancelListener cancelListener = new CancelListener(0);
                            // Runs only if the user confirms. The glossary is looked up by id at
                            // that moment, and GlossaryDeleteCallback gets the same dialog,
                            // context and flag.
                            Runnable confirmListener = () -> UserGlossaryManager.deleteUserGlossary(UserGlossaryManager.findGlossaryById(glossaryId), new GlossaryDeleteCallback(glossaryDialog, context, isAccessibility));
                            Intrinsics.OooO0o0(context, "context");
                            // When getUseFloating returns true the notice goes through
                            // DialogHelper, and otherwise through FloatingDialogs. Both get the
                            // same text and listeners.
                            if (isAccessibility) {
                                DialogHelper.showNoticeDialog(context, string, cancelListener, confirmListener);
                            } else {
                                FloatingDialogs.showNoticeDialog(context, string, cancelListener, confirmListener);
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    AddWordsDialog wordsDialog = (AddWordsDialog) target;
                    Context context = wordsDialog.getContext();
                    boolean isAccessibility = wordsDialog.getUseFloating();
                    Intrinsics.OooO0o0(context, "context");
                    // The static isShowing flag stops a second help dialog from opening over one
                    // already shown. In that case helpDialog stays null and the click does
                    // nothing.
                    if (!GlossaryHelpDialog.isShowing) {
                        helpDialog = new GlossaryHelpDialog(context, isAccessibility);
                    }
                    if (helpDialog != null) {
                        helpDialog.showHelp();
                    }
                    return;
                }
            case 3:
                {
                    // This is the BaseFloatingDialog from the glossary package, not the class of
                    // the same name in this package.
                    app.glossary.ui.BaseFloatingDialog glossaryDialog = (app.glossary.ui.BaseFloatingDialog) target;
                    glossaryDialog.dismiss(glossaryDialog.context);
                    return;
                }
            case 4:
                {
                    GlossaryHelpDialog glossaryHelpDialog = (GlossaryHelpDialog) target;
                    glossaryHelpDialog.dismiss(glossaryHelpDialog.getContext());
                    return;
                }
            case 5:
                {
                    Activity activity = (FullScreenWebActivity) target;
                    int mode = FullScreenWebActivity.mode;
                    activity.finish();
                    return;
                }
            case 9:
                {
                    // cancel, unlike dismiss, first runs the dialog's cancel listener and then
                    // dismisses it.
                    Dialog dialog = (Dialog) ((ActivityHolder) target).currentHandle;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
            default:
                {
                    // Codes 6 to 8, negative codes and codes above 9 all behave exactly like 9, so
                    // their target must be an ActivityHolder.
                    Dialog dialog = (Dialog) ((ActivityHolder) target).currentHandle;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
        }
    }
}
