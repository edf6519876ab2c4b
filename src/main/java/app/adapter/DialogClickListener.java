/*
 * Routes a button tap to one of five behaviours, chosen by the integer given at construction.
 * Action 0 opens the website, 1 offers rewarded points, 2 jumps to the main screen's mine page, 3
 * shows the translation engine status page in a WebView dialog, and any other value shows the
 * coins help dialog. Actions 0 and 2 dismiss the dialog held in
 * RemainingNotEnoughDialogHelper.INSTANCE when it is set, and action 1 does so only when no more
 * points can be earned. The useOverlay flag is passed into each helper, and in actions 2 and 3 it
 * also changes how the next screen is started or layered.
 */
package app.adapter;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ocr.callbacks.Callback;
import app.ocr.callbacks.DispatchFunction;
import app.activity.ActivityStack;
import app.capture.permission.BaseApplication;
import app.capture.permission.BaseMainActivity;
import app.locale.AppUtils;
import app.raltatia.SharedWebHelper;
import app.locale.DialogButtonListener;
import databinding.BrowserDialogViews;
import app.dialog.AddPointsHelper;
import app.dialog.CoinsHelpDialog;
import app.ocr.server2.DismissCleanupListener;
import app.task4.FloatingWindowController;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.layout.CyreRelMode;
import app.translate.AppConfig;
import app.ocr.util.OcrUtils;
import app.web.PopupWebViewClient;
import app.web.TitleChromeClient;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

/**
 * Click listener for the buttons of the remaining-not-enough dialog; {@code action} selects the button.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 website, 1 rewarded points, 2 mine page, 3 engine status
     * browser, anything else coins help.
     */
    public final int action;
    /**
     * Used to start activities, inflate the browser layout and build dialogs; in action 3 it is
     * also checked for being an AccessibilityService to pick the window type.
     */
    public final Context context;
    /**
     * Passed on to every helper; in action 2 it adds the floating window pause/start and the
     * new-task flag, and in action 3 it gives the browser dialog an overlay window type.
     */
    public final boolean useOverlay;

    public DialogClickListener(int action, Context context, boolean useOverlay) {
        this.action = action;
        this.context = context;
        this.useOverlay = useOverlay;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns or throws, so no case falls through into the next one.
        switch (this.action) {
            case 0:
                RemainingNotEnoughDialogHelper instance = RemainingNotEnoughDialogHelper.INSTANCE;
                Context context = this.context;
                boolean z = this.useOverlay;
                // The website is opened before the shared dialog is dismissed; a null dialog there
                // means there is nothing left to close.
                SharedWebHelper.openWebsite(context, z);

                Dialog dialog = instance.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                RemainingNotEnoughDialogHelper instance2 = RemainingNotEnoughDialogHelper.INSTANCE;
                Context context2 = this.context;
                boolean z2 = this.useOverlay;
                boolean z3 = AddPointsHelper.dialogShowing;
                // While rewarded points can still be earned, the remaining-not-enough dialog stays
                // open under the add-points dialog, which gets its own click and dismiss
                // callbacks; otherwise the dialog is closed first and the limit tip is shown
                // instead.
                if (AddPointsHelper.canEarnRewardedPoints()) {
                    Callback onClick = new Callback(7);
                    DispatchFunction onDismiss = new DispatchFunction(19);
                    AddPointsHelper.showAddPointsDialog(context2, z2, onClick, onDismiss);
                } else {
                    Dialog dialog2 = instance2.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    AddPointsHelper.showPointsLimitTips(context2, z2);
                }
                return;
            case 2:
                RemainingNotEnoughDialogHelper instance3 = RemainingNotEnoughDialogHelper.INSTANCE;
                Context context3 = this.context;
                boolean fromOverlay = this.useOverlay;
                // The current dialog is closed before navigating, so it is not left on top of the
                // main screen.
                Dialog dialog3 = instance3.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                Intrinsics.checkNotNullParameter(context3, "context");
                try {
                    BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
                    // A live main activity is reused: activities above it are finished, it
                    // switches to the mine page and the app is brought to the front. A new
                    // CnMainActivity with the mine extra is started only when none exists or it is
                    // being destroyed or finishing.
                    if (baseMainActivity == null || baseMainActivity.isDestroyed() || baseMainActivity.isFinishing()) {
                        BaseApplication baseApplication = BaseApplication.currentApp;
                        Intrinsics.checkNotNull(baseApplication);
                        baseApplication.getDelegate();
                        Intent intent = new Intent(context3, (Class<?>) CnMainActivity.class);
                        // Starting an activity from a non-activity context requires
                        // FLAG_ACTIVITY_NEW_TASK, and it is added only on this overlay path, after
                        // the floating window controller is paused and then started again. A null
                        // service or controller makes the null check throw, and the catch below
                        // logs it.
                        if (fromOverlay) {
                            FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                            Intrinsics.checkNotNull(floatingWindowService);
                            FloatingWindowController controller = floatingWindowService.controller;
                            Intrinsics.checkNotNull(controller);
                            controller.sendPause();

                            FloatingWindowService floatingWindowService2 = FloatingWindowService.instance;
                            Intrinsics.checkNotNull(floatingWindowService2);
                            FloatingWindowController controller2 = floatingWindowService2.controller;
                            Intrinsics.checkNotNull(controller2);
                            controller2.sendStart();
                            // FLAG_ACTIVITY_NEW_TASK
                            Intent flags = intent.addFlags(268435456);
                            Intrinsics.checkNotNull(flags);
                        }
                        intent.putExtra("EXTRA_FRAGMENT_TYPE", "mine");
                        context3.startActivity(intent);
                    } else {
                        ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
                        baseMainActivity.navigateToMine();
                        AppUtils.bringAppToFront(context3);
                    }
                } catch (Exception e) {
                    // Any failure while finding or starting the main screen, including a null
                    // check above, is logged and swallowed, so the tap then has no further effect.
                    CommonUtils.logWithPrefix("startActivity FeedbackActivity error:", e.getLocalizedMessage(), "CommonUtils", e);
                }
                return;
            case 3:
                Context context4 = this.context;
                boolean asOverlay = this.useOverlay;
                BaseApplication baseApplication2 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(baseApplication2);
                // The status page URL is read from remote config at each tap.
                String str = baseApplication2.getRemoteConfig().getString(AppConfig.translationEngineStatusUrl);
                String string = context4.getString(R.string.title_translation_engine_status);
                Intrinsics.checkNotNullParameter(str, "url");
                // The layout is inflated without a parent so its root can become the dialog's
                // content view; the required children are then looked up one by one in a fixed
                // order.
                View viewInflate = LayoutInflater.from(context4).inflate(R.layout.dialog_popup_browser, null, false);
                // missingId tracks the view being looked up so the exception below names the first
                // required view that is missing.
                int missingId = R.id.close;
                ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(viewInflate, R.id.close);
                if (imageView != null) {
                    missingId = R.id.divider;
                    if (OcrUtils.findViewByIdRecursive(viewInflate, R.id.divider) != null) {
                        missingId = R.id.headerWrap;
                        LinearLayout linearLayout = (LinearLayout) OcrUtils.findViewByIdRecursive(viewInflate, R.id.headerWrap);
                        if (linearLayout != null) {
                            missingId = R.id.txt_title;
                            TextView textView = (TextView) OcrUtils.findViewByIdRecursive(viewInflate, R.id.txt_title);
                            if (textView != null) {
                                missingId = R.id.webView;
                                WebView webView = (WebView) OcrUtils.findViewByIdRecursive(viewInflate, R.id.webView);
                                if (webView != null) {
                                    // All required views were found; the root is cast to
                                    // ConstraintLayout, so a layout with another root type throws
                                    // ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) viewInflate;
                                    BrowserDialogViews browserDialogViews = new BrowserDialogViews(root, imageView, textView, webView);

                                    Dialog dialog4 = new Dialog(context4, R.style.RemainingNotEnoughDialogDialog);
                                    dialog4.setContentView(root);
                                    // Back or a tap outside closes the dialog, and that also runs
                                    // the dismiss listener that is set below.
                                    dialog4.setCancelable(true);
                                    dialog4.setCanceledOnTouchOutside(true);
                                    DisplayMetrics metrics = context4.getResources().getDisplayMetrics();
                                    Intrinsics.checkNotNullExpressionValue(metrics, "getDisplayMetrics(...)");
                                    Window window = dialog4.getWindow();
                                    if (window != null) {
                                        // The window takes 95% of the screen width and 85% of its
                                        // height, truncated to whole pixels; for example, a
                                        // 1080x2400 screen gives 1026x2040.
                                        float width = metrics.widthPixels * 0.95f;
                                        float height = metrics.heightPixels * 0.85f;
                                        window.setLayout((int) width, (int) height);
                                        if (asOverlay) {
                                            // TYPE_APPLICATION_OVERLAY, or TYPE_ACCESSIBILITY_OVERLAY when shown from the accessibility service
                                            int overlayType = 2038;
                                            windowType:
                                            {
                                                // The type stays 2038 when the OCR engine state is
                                                // OCR and showOnLockScreen is not TRUE (null counts
                                                // as not TRUE). In every other case, an
                                                // AccessibilityService context switches it to 2032.
                                                if (FlowDefaults.ocrEngineState.getValue() == CyreRelMode.OCR) {
                                                    SettingsDefaults.INSTANCE.getClass();
                                                    Boolean value = SettingsDefaults.showOnLockScreen.get();
                                                    Boolean bool = Boolean.TRUE;
                                                    if (!Intrinsics.areEqual(value, bool)) {
                                                        break windowType;
                                                    }
                                                }
                                                if (context4 instanceof AccessibilityService) {
                                                    overlayType = 2032;
                                                }
                                            }
                                            window.setType(overlayType);
                                        }
                                    }
                                    // A missing title string falls back to empty text.
                                    textView.setText(string != null ? string : "");
                                    // The close icon's listener is given this dialog instance to
                                    // act on.
                                    imageView.setOnClickListener(new DialogButtonListener(dialog4, 21));
                                    WebSettings settings = webView.getSettings();
                                    Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                                    // JavaScript and DOM storage are on, and wide viewport with
                                    // overview mode zooms the page out to fit the dialog's width.
                                    settings.setJavaScriptEnabled(true);
                                    settings.setUseWideViewPort(true);
                                    settings.setLoadWithOverviewMode(true);
                                    settings.setDomStorageEnabled(true);
                                    // http scripts are blocked on https pages.
                                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                                    // -1 is WebSettings.LOAD_DEFAULT, so the cache follows normal
                                    // HTTP caching rules.
                                    settings.setCacheMode(-1);
                                    settings.setLoadsImagesAutomatically(true);
                                    // Both clients receive the title string and the view bundle
                                    // built above.
                                    webView.setWebViewClient(new PopupWebViewClient(context4, string, browserDialogViews));
                                    webView.setWebChromeClient(new TitleChromeClient(string, browserDialogViews));
                                    webView.loadUrl(str);
                                    // The WebView is handed to the dismiss listener, so it is
                                    // reached however the dialog closes: close icon, back or an
                                    // outside tap.
                                    dialog4.setOnDismissListener(new DismissCleanupListener(webView, 3));
                                    dialog4.show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; missingId then holds the ID of
                // the first missing view, and its resource name is put in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            default:
                // Any action value outside 0 to 3 opens the coins help dialog.
                CoinsHelpDialog.show(this.context, this.useOverlay);
                return;
        }
    }
}
