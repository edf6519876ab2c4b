/*
 * Handles clicks on the home screen's controls, with actionId choosing what a click does and host
 * supplying the fragment whose state and context are used. Several actions first record a user
 * action and read a stored privacy-acceptance flag, handing control to the activity's setupContent
 * until that flag is set. The other actions open language lists, a web page, glossary dialogs, a
 * help dialog or a guide, or toggle a list's expanded state. Each glossary or help dialog is built
 * only while its static flag is clear. requireContext and requireActivity throw
 * IllegalStateException if the fragment is no longer attached.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;

import app.helper.CommonUtils;

import app.translate.AppConfig;
import app.translate.LocalesManager;

import app.dialog.DialogHelper;

import app.glossary.ui.GlossaryHelpDialog;
import app.glossary.ui.UserGlossaryDialog;

import app.bubble.ColorExtractor;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleInfo;

import mlkit.core.NoOpCallback;

import app.locale.DialogButtonListener;

import app.ui.util.ApkReader;

import app.ocr.util.OcrUtils;

import app.database.dao.MmkvHolder;

import app.engine.select.TranslateModeList;

import user.UserManager;

import app.raltatia.SharedWebHelper;

public final class MainClickListener implements View.OnClickListener {
    /**
     * One listener serves one control; the id is fixed at construction and selects the case in
     * onClick.
     */
    public final int actionId;
    public final HomeFragment host;

    public MainClickListener(HomeFragment homeFragment, int i) {
        this.actionId = i;
        this.host = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        // These stay null unless the matching case builds a dialog, so the null checks below skip
        // showing when none was created.
        GlossaryHelpDialog glossaryHelpDialog = null;
        UserGlossaryDialog userGlossaryDialog = null;
        HomeFragment homeFragment = this.host;
        switch (i) {
            case 0: {
                BaseApplication app = BaseApplication.instance;
                Intrinsics.checkNotNull(app);
                app.recordUserAction();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // The flag defaults to false, so until acceptance is stored the click goes to
                // setupContent instead of the language list.
                if (!mmkv.getBoolean("main_privacy_accept", false)) {
                    ((BaseMainActivity) homeFragment.requireActivity()).setupContent();
                    return;
                } else {
                    Context context = homeFragment.requireContext();
                    LocaleInfo sourceLang = homeFragment.sourceLang;
                    Intrinsics.checkNotNull(sourceLang);
                    String languageScript = sourceLang.getLanguageScript();
                    TranslateModeList translateModeViewer = homeFragment.translateModeViewer;
                    if (translateModeViewer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translateModeViewer");
                        throw null;
                    }
                    // Opens the language list with 1 and the source language's script. The fourth
                    // argument is true unless the translate mode is 2, whereas the target list in
                    // case 1 always passes false. sourceLang must already be set, or checkNotNull
                    // throws.
                    NoOpCallback.openLanguageList(context, 1, languageScript, translateModeViewer.translateMode != 2, 1);
                    return;
                }
            }
            case 1: {
                BaseApplication app = BaseApplication.instance;
                Intrinsics.checkNotNull(app);
                app.recordUserAction();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                if (!mmkv.getBoolean("main_privacy_accept", false)) {
                    ((BaseMainActivity) homeFragment.requireActivity()).setupContent();
                    return;
                } else {
                    Context context = homeFragment.requireContext();
                    LocaleInfo targetLang = homeFragment.targetLang;
                    Intrinsics.checkNotNull(targetLang);
                    // Same flow as case 0, but passing 2, the target language's script and false;
                    // targetLang must already be set.
                    NoOpCallback.openLanguageList(context, 2, targetLang.getLanguageScript(), false, 1);
                    return;
                }
            }
            case 2:
                // Case 2 and the default branch both open the translation compare dialog with
                // false.
                ApkReader.showTranslationCompareDialog(homeFragment.requireContext(), false);
                return;
            case 3: {
                BaseApplication app = BaseApplication.instance;
                Intrinsics.checkNotNull(app);
                app.recordUserAction();
                BaseApplication app2 = BaseApplication.instance;
                Intrinsics.checkNotNull(app2);
                // The address is the remote-config value for AppConfig.chinaShareUrl with
                // "#windows-download-link" appended as the URL fragment.
                Uri parse = Uri.parse(app2.getRemoteConfig().getString(AppConfig.chinaShareUrl) + "#windows-download-link");
                Context context = homeFragment.requireContext();
                Intrinsics.checkNotNull(parse);
                SharedWebHelper.openWebPage(context, parse.toString());
                return;
            }
            case 4: {
                // A user who is not logged in only gets a toast with the tips_no_login text, built
                // from layout_toast and shown through CommonUtils.
                if (!UserManager.isLoggedIn()) {
                    Context context = homeFragment.requireContext();
                    String message = homeFragment.getString(R.string.tips_no_login);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast toast = new Toast(context);
                    ((TextView) CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast,
                            R.id.txt_message)).setText(message);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                } else {
                    Context context = homeFragment.requireContext();
                    // A new UserGlossaryDialog is built only while
                    // UserGlossaryDialog.isDialogShown is false; otherwise the variable stays null
                    // and the click does nothing.
                    if (!UserGlossaryDialog.isDialogShown) {
                        userGlossaryDialog = new UserGlossaryDialog(context, false);
                        userGlossaryDialog.tag = "UserGlossaryMainDialog";
                    }
                    if (userGlossaryDialog != null) {
                        userGlossaryDialog.showDialog();
                    }
                }
                return;
            }
            case 5: {
                Context context = homeFragment.requireContext();
                // Same guard for the help dialog: nothing is built or shown while
                // GlossaryHelpDialog.isShowing is true.
                if (!GlossaryHelpDialog.isShowing) {
                    glossaryHelpDialog = new GlossaryHelpDialog(context, false);
                }
                if (glossaryHelpDialog != null) {
                    glossaryHelpDialog.showHelp();
                }
                return;
            }
            case 6: {
                Context context = homeFragment.requireContext();
                // ColorExtractor.isTransRunning keeps help dialogs from stacking: it is set before
                // the dialog is built and cleared only by the dismiss listener below.
                if (!ColorExtractor.isTransRunning) {
                    ColorExtractor.isTransRunning = true;
                    Dialog dialog = new Dialog(context, R.style.RemainingNotEnoughDialogDialog);
                    dialog.setContentView(R.layout.dialog_global_help);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // 17 is Gravity.CENTER, so the dialog is centred on the screen.
                        window.setGravity(17);
                    }
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // The dialog takes 95% of the screen width and 85% of its height, with
                        // each product truncated to int. For example, 1080 by 2400 pixels gives
                        // 1026 by 2040.
                        window2.setLayout((int) (displayMetrics.widthPixels * 0.95F),
                                (int) (displayMetrics.heightPixels * 0.85F));
                    }
                    // Chinese locales get localized guide images
                    Locale locale = LocalesManager.defaultLocale;
                    Intrinsics.checkNotNull(locale);
                    // Only the language code is compared, so every Chinese locale takes this
                    // branch, whatever its region or script.
                    if (Intrinsics.areEqual(locale.getLanguage(), "zh")) {
                        ((ImageView) dialog.findViewById(R.id.accessibility_guide_1))
                                .setImageResource(R.drawable.accessibility_guide_zh_1);
                        ((ImageView) dialog.findViewById(R.id.accessibility_guide_2))
                                .setImageResource(R.drawable.accessibility_guide_zh_2);
                        ((ImageView) dialog.findViewById(R.id.accessibility_guide_3))
                                .setImageResource(R.drawable.accessibility_guide_zh_3);
                    }
                    ((TextView) dialog.findViewById(R.id.btn_primary))
                            .setOnClickListener(new DialogButtonListener(dialog, 8));
                    // This entry opens the same recognition-mode guide as case 7, using the
                    // dialog's context.
                    dialog.findViewById(R.id.recognitionMode)
                            .setOnClickListener(v -> DialogHelper.showRecognitionModeGuide(context));
                    dialog.findViewById(R.id.accessibilityGuide)
                            .setOnClickListener(new DialogButtonListener(dialog, 9));
                    // Clearing the flag on any dismissal, whether by button, back press or touch
                    // outside, lets the next click open the dialog again.
                    dialog.setOnDismissListener(d -> ColorExtractor.isTransRunning = false);
                    dialog.show();
                }
                return;
            }
            case 7:
                DialogHelper.showRecognitionModeGuide(homeFragment.requireContext());
                return;
            case 8: {
                BaseMainActivity baseMainActivity = (BaseMainActivity) homeFragment.requireActivity();
                BaseApplication app = BaseApplication.instance;
                Intrinsics.checkNotNull(app);
                app.recordUserAction();
                MMKV mmkv = MmkvHolder.mMMKV;
                if (mmkv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                // The same privacy gate as cases 0 and 1; the start action runs only after
                // acceptance.
                if (!mmkv.getBoolean("main_privacy_accept", false)) {
                    baseMainActivity.setupContent();
                } else if (!OooO0Oo_2.isFloatingWindowRunning()) {
                    // When the floating window is not yet running, it is started first and
                    // onClickStartButton runs 500 ms later on the main thread. When it is already
                    // running, the start action happens at once.
                    OooO0Oo_2.startFloatingWindow(homeFragment.requireContext());
                    new Handler(Looper.getMainLooper()).postDelayed(baseMainActivity::onClickStartButton, 500L);
                } else {
                    baseMainActivity.onClickStartButton();
                }
                return;
            }
            case 9: {
                // Toggle the list's expanded state
                ActionRunnable listExpandController = homeFragment.layoutTypeAdapter;
                if (listExpandController != null) {
                    listExpandController.expanded ^= true;
                    listExpandController.refresh();
                }
                // Runs even when layoutTypeAdapter is null, so the fragment's layout is updated
                // either way.
                homeFragment.updateLayoutTypeExpand();
                return;
            }
            default:
                app.ui.util.ApkReader.showTranslationCompareDialog(homeFragment.requireContext(), false);
                return;
        }
    }
}
