/*
 * Handles clicks from the glossary item manage dialog, with actionId choosing among three actions:
 * 0 adds a single word pair, 1 imports words from a file, and any other value shows the glossary
 * help. The add and import paths both require a logged-in user and a glossary item count below the
 * remote-config maximum; when either check fails, they post a message through a main-looper
 * Handler instead of opening a dialog. The import path is also refused outright when the owner's
 * wrapContent is true. Each path checks the target dialog's static flag, so a second copy of an
 * already open dialog is never created. The import dialog's views are found and wired here.
 */
package app.glossary.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.ActionClickListener;
import app.binding.ItemViewBinding;
import app.capture.permission.BaseApplication;
import app.helper.CommonUtils;
import app.ocr.util.OcrUtils;
import user.UserManager;
import app.translate.AppConfig;
import app.translate.UserGlossaryManager;

import com.ixbebex.i18n.R;

public final class GlossaryClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and fixed; it decides which branch onClick runs.
     */
    public final int actionId;
    public final UserGlossaryItemManageDialog manageDialog;

    public GlossaryClickListener(UserGlossaryItemManageDialog uIGlossaryManageGlossaryItemDialog, int i) {
        this.actionId = i;
        this.manageDialog = uIGlossaryManageGlossaryItemDialog;
    }

    @Override
    public final void onClick(View view) {
        AddWordsDialog addWordsDialog;
        GlossaryHelpDialog helpDialog;
        final UserGlossaryItemManageDialog owner = this.manageDialog;
        switch (this.actionId) {
            case 0:
                // Add a single word pair
                boolean wrapContent = owner.wrapContent;
                final UserManager session = UserManager.INSTANCE;
                // When no user is logged in, a message is posted and no dialog is created.
                if (!UserManager.isLoggedIn()) {
                    Context context = owner.getContext();
                    String string = owner.getContext().getString(R.string.tips_no_login);
                    // The Handler is bound to the main looper, so the message is posted to the UI
                    // thread.
                    CommonUtils.postShowMessage(wrapContent, context, string, new Handler(Looper.getMainLooper()));
                    return;
                }
                // The limit check uses >= on the current count; for example, with a maximum of
                // 500, a glossary holding 500 items is refused and one holding 499 may open the
                // dialog.
                if (UserGlossaryManager.getItemCountById(owner.glossaryId) >= BaseApplication.instance.getRemoteConfig().getInt(AppConfig.userGlossaryWordsMaxCount)) {
                    Context context2 = owner.getContext();
                    Context context3 = owner.getContext();
                    final BaseApplication baseApp = BaseApplication.instance;
                    // The limit is read again from remote config and put into the message as a
                    // string argument.
                    String string2 = context3.getString(R.string.title_user_max_glossary_words, String.valueOf(baseApp.getRemoteConfig().getInt(AppConfig.userGlossaryWordsMaxCount)));
                    CommonUtils.postShowMessage(wrapContent, context2, string2, new Handler(Looper.getMainLooper()));
                    return;
                }
                Context context4 = owner.getContext();
                long id = owner.glossaryId;
                // If an add dialog is already showing, none is created and the click does nothing
                // more.
                if (AddWordsDialog.isShowing) {
                    addWordsDialog = null;
                } else {
                    // null is passed as the edit index, so the dialog opens empty in add mode.
                    addWordsDialog = new AddWordsDialog(context4, wrapContent, id, null);
                }
                if (addWordsDialog != null) {
                    addWordsDialog.showAddWords();
                    return;
                }
                return;
            case 1:
                // Import words from a file
                boolean wrapContent2 = owner.wrapContent;
                long id2 = owner.glossaryId;
                // With wrapContent true, import is refused before the login and limit checks run.
                if (wrapContent2) {
                    Context context5 = owner.getContext();
                    String string3 = owner.getContext().getString(R.string.title_export_limit_app);
                    CommonUtils.postShowMessage(wrapContent2, context5, string3, new Handler(Looper.getMainLooper()));
                    return;
                }
                final UserManager session2 = UserManager.INSTANCE;
                if (!UserManager.isLoggedIn()) {
                    Context context6 = owner.getContext();
                    String string4 = owner.getContext().getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(wrapContent2, context6, string4, new Handler(Looper.getMainLooper()));
                    return;
                }
                // Same limit rule as the add path, counted for the glossary ID read from the
                // owner.
                if (UserGlossaryManager.getItemCountById(id2) >= BaseApplication.instance.getRemoteConfig().getInt(AppConfig.userGlossaryWordsMaxCount)) {
                    Context context7 = owner.getContext();
                    Context context8 = owner.getContext();
                    final BaseApplication baseApp2 = BaseApplication.instance;
                    String string5 = context8.getString(R.string.title_user_max_glossary_words, String.valueOf(baseApp2.getRemoteConfig().getInt(AppConfig.userGlossaryWordsMaxCount)));
                    CommonUtils.postShowMessage(wrapContent2, context7, string5, new Handler(Looper.getMainLooper()));
                    return;
                }
                Context context9 = owner.getContext();
                // ImportWordsDialog.isImporting is a static flag; it is set just below before any
                // view is inflated and cleared in ImportWordsDialog.onDetach.
                final ImportWordsDialog importWordsDialog = ImportWordsDialog.isImporting ? null : new ImportWordsDialog(context9, id2, wrapContent2);
                if (importWordsDialog != null) {
                    ImportWordsDialog.isImporting = true;
                    View inflate = LayoutInflater.from(importWordsDialog.getContext()).inflate(R.layout.dialog_user_glossary_import_words, null, false);
                    // i tracks the ID being looked up, so the thrown error names the first missing
                    // view.
                    int i = R.id.close;
                    final ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(inflate, R.id.close);
                    if (imageView != null) {
                        i = R.id.example1;
                        final TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.example1);
                        if (textView != null) {
                            i = R.id.example2;
                            final TextView textView2 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.example2);
                            if (textView2 != null) {
                                i = R.id.fileSize;
                                final TextView textView3 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.fileSize);
                                if (textView3 != null) {
                                    i = R.id.glossaryHelp;
                                    final TextView textView4 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.glossaryHelp);
                                    if (textView4 != null) {
                                        i = R.id.importButton;
                                        final TextView textView5 = (TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.importButton);
                                        if (textView5 != null) {
                                            i = R.id.txt_title;
                                            if (((TextView) OcrUtils.findViewByIdRecursive(inflate, R.id.txt_title)) != null) {
                                                i = R.id.usageStageSpinner;
                                                Spinner spinner = (Spinner) OcrUtils.findViewByIdRecursive(inflate, R.id.usageStageSpinner);
                                                if (spinner != null) {
                                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                                    // The binding gives the import handler the spinner
                                                    // and the other views of this layout.
                                                    ItemViewBinding binding = new ItemViewBinding(frameLayout, imageView, textView, textView2, textView3, textView4, textView5, spinner);
                                                    // If createDialog returns false, the click returns
                                                    // without showing the dialog.
                                                    if (importWordsDialog.createDialog(frameLayout, imageView, true, true)) {
                                                        spinner.setAdapter(new GlossaryUsageStageAdapter(importWordsDialog.getContext()));
                                                        // The spinner starts at position 0; in
                                                        // AddWordsDialog that position is the Translate
                                                        // stage.
                                                        spinner.setSelection(0);
                                                        final BaseApplication baseApp3 = BaseApplication.instance;
                                                        // The file-size hint shows the same remote-config
                                                        // maximum that the limit checks use.
                                                        textView3.setText(importWordsDialog.getContext().getString(R.string.title_user_glossary_words_import_size, String.valueOf(baseApp3.getRemoteConfig().getInt(AppConfig.userGlossaryWordsMaxCount))));
                                                        // The two example links and the help link share
                                                        // DialogClickListener with codes 0, 1 and 2; the
                                                        // import button uses action code 17 with the
                                                        // binding.
                                                        textView.setOnClickListener(new DialogClickListener(importWordsDialog, 0));
                                                        textView2.setOnClickListener(new DialogClickListener(importWordsDialog, 1));
                                                        textView5.setOnClickListener(new ActionClickListener(17, importWordsDialog, binding));
                                                        textView4.setOnClickListener(new DialogClickListener(importWordsDialog, 2));
                                                        // If the dialog object is null, nothing is shown.
                                                        Dialog dialog = importWordsDialog.dialog;
                                                        if (dialog != null) {
                                                            dialog.show();
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A view the layout must contain was not found
                    String resourceName = inflate.getResources().getResourceName(i);
                    // Thrown only when a required view of the import layout is absent; the
                    // resource name comes from the ID in i.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            default:
                // Show the glossary help
                Context context10 = owner.getContext();
                boolean wrapContent3 = owner.wrapContent;
                // Only one help dialog is created while GlossaryHelpDialog.isShowing is true.
                if (GlossaryHelpDialog.isShowing) {
                    helpDialog = null;
                } else {
                    helpDialog = new GlossaryHelpDialog(context10, wrapContent3);
                }
                if (helpDialog != null) {
                    helpDialog.showHelp();
                    return;
                }
                return;
        }
    }
}
