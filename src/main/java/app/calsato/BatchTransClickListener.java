/*
 * Handles clicks on the batch-translation screen, with the action code given at construction
 * choosing the branch. Code 0 opens the language list for the target language, and any code
 * outside 0 to 6 opens it for the source language. Codes 1 and 2 open the system folder picker, 3
 * starts or continues a batch, 4 shows the translation settings dialog, 5 closes the screen and 6
 * opens the layout-type picker. All state lives on the BatchCalsaToActivity passed in, and the
 * listener reads and writes its URIs and flags directly. The start path hands a folder check to an
 * IO-thread TaskDispatcher, whose result comes back through BatchTransStateHandler action 3.
 */
package app.calsato;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import com.ixbebex.ui.language.LanguageListActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import locale.LocaleInfo;
import app.dialog.TransSettingDialog;
import app.dialog.DialogHelper;
import app.camera.CameraLogger;
import app.engine.select.TranslateModeList;
import app.helper.CommonUtils;
import app.layout.LayoutTypeHelper;
import user.UserManager;
import app.ui.binding.ScreenBinding;
import app.capture.permission.BaseApplication;
import builders.UserTier;
import builders.SubPeriod;
import state.CyreRelStateBinding;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import app.rx.Schedulers;
import app.task5.TaskDispatcher;
import app.activity.Logger;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public final class BatchTransClickListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs; values outside 0 to 6 fall to the default
     * source-language branch.
     */
    public final int action;
    /**
     * Screen whose fields onClick reads and mutates; the listener keeps no state of its own.
     */
    public final BatchCalsaToActivity activity;

    public BatchTransClickListener(BatchCalsaToActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TransSettingDialog newDialog = null;
        // Stays false unless the default branch finds a translate mode other than 2.
        boolean supportsLangId = false;
        BatchCalsaToActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // The target locale must be set before this button can be used; a null locale
                // throws here.
                LocaleInfo localeInfo = activity.dstLocale;
                Intrinsics.checkNotNull(localeInfo);
                String languageScript = localeInfo.getLanguageScript();
                Intent intent = new Intent(activity, LanguageListActivity.class);
                // The two language-list launches differ in EXTRA_TYPE (2 here, 1 in the default
                // branch) and in language identification, which is always false for this
                // destination-locale pick.
                intent.putExtra("EXTRA_LANG_USING", 2);
                intent.putExtra("EXTRA_TYPE", 2);
                intent.putExtra("EXTRA_SELECT_LANG", languageScript);
                intent.putExtra("EXTRA_IS_SUPPORT_LANG_ID", false);
                activity.startActivity(intent);
                return;
            case 1:
                try {
                    // Opens the system document-tree picker, and the result is delivered to the
                    // activity with request code 10001, the only difference from case 2. A launch
                    // failure is logged instead of propagating.
                    activity.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 10001);
                    return;
                } catch (Exception e) {
                    Logger.error(activity.logTag, "selectDir error", e);
                    return;
                }
            case 2:
                try {
                    // Same picker as case 1 but with request code 10002, so the two results can be
                    // told apart.
                    activity.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 10002);
                    return;
                } catch (Exception e2) {
                    Logger.error(activity.logTag, "selectDir error", e2);
                    return;
                }
            case 3:
                // A user who is not logged in, or who fails the plan check below, falls through to
                // the tips dialog after this block instead of starting anything.
                if (UserManager.isLoggedIn()) {
                    CyreRelStateBinding cyreRelStateBinding = UserManager.vipLevelState;
                    // Batch translation needs a PRO/PREMIUM plan that is lifelong, yearly or has about 360 days left
                    if ((cyreRelStateBinding.getValue() == UserTier.PRO || cyreRelStateBinding.getValue() == UserTier.PREMIUM) && (UserManager.getUserBase().getSubPeriod() == SubPeriod.LIFE_LONG || UserManager.getUserBase().getSubPeriod() == SubPeriod.YEARLY || UserManager.getUserBase().getSubEndTime() - System.currentTimeMillis() >= 31104000000L)) {
                        // The application context wrapper must be non-null here; its base context
                        // starts the floating window before any folder checks run.
                        ContextWrapper contextWrapper = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(contextWrapper);
                        Context baseContext = contextWrapper.getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                        com.bumptech.glide.OooO0Oo_2.startFloatingWindow(baseContext);
                        // Runs on every qualifying press, even when a check below then stops with
                        // a toast.
                        UserManager.maybeRefreshUserInfo();
                        Toast toast;
                        // The checks run in order: missing source, missing target, then
                        // conflicting folders. The first that fails picks the toast message, and
                        // the shared showToast call after the chain displays it.
                        if (activity.srcUri == null) {
                            toast = new Toast(activity);
                            toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                            View view2 = toast.getView();
                            Intrinsics.checkNotNull(view2);
                            TextView textView = (TextView) view2.findViewById(R.id.txt_message);
                            textView.setText(R.string.title_batch_trans_select_src);
                        } else if (activity.targetUri == null) {
                            toast = new Toast(activity);
                            toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                            View view3 = toast.getView();
                            Intrinsics.checkNotNull(view3);
                            TextView textView2 = (TextView) view3.findViewById(R.id.txt_message);
                            textView2.setText(R.string.title_batch_trans_select_target);
                        } else if (activity.isDirConflict()) {
                            toast = new Toast(activity);
                            toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                            View view4 = toast.getView();
                            Intrinsics.checkNotNull(view4);
                            TextView textView3 = (TextView) view4.findViewById(R.id.txt_message);
                            textView3.setText(R.string.title_batch_trans_dir_conflict);
                        } else {
                            // Persistent access to the source tree is taken on every press. A
                            // SecurityException shows its own toast and returns at once, so the
                            // target grant is not attempted.
                            Uri uri = activity.srcUri;
                            Intrinsics.checkNotNull(uri);
                            try {
                                // Only the read and write grant flags are passed, which is all
                                // takePersistableUriPermission accepts.
                                int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                                activity.getContentResolver().takePersistableUriPermission(uri, flags);
                            } catch (SecurityException unused2) {
                                toast = new Toast(activity);
                                toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                                View view6 = toast.getView();
                                Intrinsics.checkNotNull(view6);
                                TextView textView5 = (TextView) view6.findViewById(R.id.txt_message);
                                textView5.setText(R.string.title_batch_trans_select_src_permission);
                                CommonUtils.showToast(toast, 17, 0, 0, 1);
                                return;
                            }
                            // The target grant follows the same pattern, with a target-specific
                            // message.
                            Uri uri2 = activity.targetUri;
                            Intrinsics.checkNotNull(uri2);
                            try {
                                int flags2 = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                                activity.getContentResolver().takePersistableUriPermission(uri2, flags2);
                            } catch (SecurityException unused) {
                                toast = new Toast(activity);
                                toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                                View view5 = toast.getView();
                                Intrinsics.checkNotNull(view5);
                                TextView textView4 = (TextView) view5.findViewById(R.id.txt_message);
                                textView4.setText(R.string.title_batch_trans_select_target_permission);
                                CommonUtils.showToast(toast, 17, 0, 0, 1);
                                return;
                            }
                            // A folder check already running, or a paused batch, makes the press
                            // do nothing.
                            if (activity.dirChecking || activity.paused) {
                                return;
                            }
                            // With transInProgress set, the press starts a background folder
                            // check. A loading dialog is shown, dirChecking blocks repeat presses
                            // until the callback clears it, and TaskDispatcher runs on the IO
                            // scheduler with BatchTransStateHandler action 3 receiving its Boolean
                            // result.
                            if (activity.transInProgress) {
                                DialogHelper.showLoadingDialog(activity, "");
                                activity.dirChecking = true;
                                Uri srcUri = activity.srcUri;
                                Intrinsics.checkNotNull(srcUri);
                                Uri targetUri = activity.targetUri;
                                Intrinsics.checkNotNull(targetUri);
                                BatchTransStateHandler callback = new BatchTransStateHandler(activity, 3);
                                Schedulers.io.execute(new TaskDispatcher(activity, srcUri, targetUri, callback));
                                return;
                            }
                            // Otherwise the press only sets transInProgress, hides the overlay
                            // spinner, stops its animation if it is animatable and sets the
                            // continue title. A later press then takes the folder-check path
                            // above.
                            activity.transInProgress = true;
                            ScreenBinding screenBinding = activity.binding;
                            Intrinsics.checkNotNull(screenBinding);
                            ((SpinKitView) screenBinding.overlayView).setVisibility(8);
                            ScreenBinding screenBinding2 = activity.binding;
                            Intrinsics.checkNotNull(screenBinding2);
                            Drawable indeterminateDrawable = ((SpinKitView) screenBinding2.overlayView).getIndeterminateDrawable();
                            if (indeterminateDrawable instanceof Animatable) {
                                ((Animatable) indeterminateDrawable).stop();
                            }
                            ScreenBinding screenBinding3 = activity.binding;
                            Intrinsics.checkNotNull(screenBinding3);
                            screenBinding3.titleView.setText(activity.getString(R.string.title_batch_trans_continue));
                            return;
                        }
                        CommonUtils.showToast(toast, 17, 0, 0, 1);
                        return;
                    }
                }
                // Reached when the user is not logged in or the plan check fails; shows a tips
                // dialog with the batch-only message.
                String string = activity.getString(R.string.title_tips);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = activity.getString(R.string.title_batch_trans_only);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                DialogHelper.showSureDialog(activity, string, string2, true, false, null);
                return;
            case 4:
                // Dismiss callback for the settings dialog; it is attached only when a new dialog
                // is created.
                androidx.lifecycle.OoooO0_2 onDismiss = new androidx.lifecycle.OoooO0_2(activity, 11);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // Looking up the tag TSTD first prevents stacking a second settings dialog; when
                // one is already attached, the press does nothing.
                Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("TSTD");
                if (findFragmentByTag instanceof TransSettingDialog) {
                    newDialog = (TransSettingDialog) findFragmentByTag;
                }
                if (newDialog == null) {
                    newDialog = new TransSettingDialog();
                    newDialog.setArguments(new Bundle());
                    newDialog.onDismissCallback = onDismiss;
                    newDialog.show(supportFragmentManager, "TSTD");
                    return;
                }
                return;
            case 5:
                activity.finish();
                return;
            case 6:
                // The chosen layout type comes back through BatchTransStateHandler action 2, which
                // stores it on the activity.
                CameraLogger.showLayoutTypePicker(activity, activity.orientation, LayoutTypeHelper.layoutTypes, false, new BatchTransStateHandler(activity, 2));
                return;
            default:
                // The source locale must already be set, and translateModeList must be
                // initialized, or an exception naming translateModeViewer is thrown.
                LocaleInfo localeInfo2 = activity.srcLocale;
                Intrinsics.checkNotNull(localeInfo2);
                String languageScript2 = localeInfo2.getLanguageScript();
                TranslateModeList translateModeList = activity.translateModeList;
                if (translateModeList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                    throw null;
                }
                // Language identification is offered for every translate mode except 2; for
                // example, mode 1 gives EXTRA_IS_SUPPORT_LANG_ID true.
                if (translateModeList.translateMode != 2) {
                    supportsLangId = true;
                }
                Intent intent2 = new Intent(activity, LanguageListActivity.class);
                intent2.putExtra("EXTRA_LANG_USING", 2);
                intent2.putExtra("EXTRA_TYPE", 1);
                intent2.putExtra("EXTRA_SELECT_LANG", languageScript2);
                intent2.putExtra("EXTRA_IS_SUPPORT_LANG_ID", supportsLangId);
                activity.startActivity(intent2);
                return;
        }
    }
}
