/*
 * Builds and runs the settings screen. createBinding inflates the layout and looks up each
 * required view in a fixed order. It then either returns a SettingsFormBinding with the root set
 * as content, or throws an exception naming the first view it could not find. onCreate reads the
 * login state, stored values, the APK's channel and AppState to decide which rows are visible and
 * which boxes and radio buttons start checked, and it attaches each listener only after that state
 * is in place. onActivityResult resumes an APK install once the permission screen returns with
 * install rights, and onDestroy cancels the timer.
 */
package com.ixbebex.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;
import com.ixbebex.model.ApiNetTypeEnum;

import java.util.Timer;

import app.capture.permission.BaseApplication;

import app.activity.Logger;

import app.binding.SettingsFormBinding;

import app.dialog.BindingActivity;

import app.account.ActivityActionClickListener;
import app.account.SettingsItemClickListener;
import app.account.TranslatorRadioListener;
import app.account.TransEngineCheckListener;

import user.UserManager;

import app.bubble.ColorExtractor;

import app.grpc.CoinHelpLlmBinding;

import app.translate.AppState;

import app.database.dao.MmkvHolder;

import app.locale.AppUtils;

import app.ui.settings.CheckedChangeHandler;
import app.ui.settings.SettingsCheckedChangeListener;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import app.update.AppUpdateManager;

/**
 * Every view access after creation goes through getBinding, which reads the binding that
 * createBinding produced.
 */
public final class SettingsActivity extends BindingActivity {

    /**
     * onDestroy cancels this timer and releases it, so that no scheduled task outlives the
     * activity.
     */
    public Timer timer;

    /**
     * onActivityResult compares this as a request code: a result triggers the APK install only
     * when its requestCode equals 500.
     */
    public final int delayMillis = 500;

    public static final int defaultFlag = 0;


    /**
     * Inflates activity_settings without attaching it, then requires every listed view to be
     * present before it builds the binding. Because the checks are nested, one missing view skips
     * all later lookups and goes straight to the exception.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // id is moved forward before each lookup, so the view that is first found missing is the
        // one named in the exception. For example, if cb_test_env is absent, the chain stops with
        // id equal to R.id.cb_test_env.
        int id = R.id.apiNetType;
        TextView apiNetType = (TextView) ViewBindings.findChildViewById(inflate, R.id.apiNetType);
        if (apiNetType != null) {
            id = R.id.apiNetTypeSelectTitle;
            // This view only has to exist for creation to succeed. The binding constructed below
            // is not given a reference to it.
            TextView apiNetTypeSelectTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.apiNetTypeSelectTitle);
            if (apiNetTypeSelectTitle != null) {
                id = R.id.apiNetTypeSelectWrap;
                FrameLayout apiNetTypeSelectWrap = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.apiNetTypeSelectWrap);
                if (apiNetTypeSelectWrap != null) {
                    id = R.id.cb_test_env;
                    CheckBox testEnvCheck = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_test_env);
                    if (testEnvCheck != null) {
                        id = R.id.debugBinaryOcr;
                        CheckBox debugBinaryOcr = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.debugBinaryOcr);
                        if (debugBinaryOcr != null) {
                            id = R.id.debugShowTextRect;
                            CheckBox debugShowTextRect = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.debugShowTextRect);
                            if (debugShowTextRect != null) {
                                id = R.id.ext_translator;
                                RadioGroup extTranslator = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.ext_translator);
                                if (extTranslator != null) {
                                    id = R.id.fl_about;
                                    FrameLayout aboutItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_about);
                                    if (aboutItem != null) {
                                        id = R.id.fl_customer_service;
                                        FrameLayout customerServiceItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_customer_service);
                                        if (customerServiceItem != null) {
                                            id = R.id.fl_delete_account;
                                            FrameLayout deleteAccountItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_delete_account);
                                            if (deleteAccountItem != null) {
                                                id = R.id.fl_env;
                                                LinearLayout envLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.fl_env);
                                                if (envLayout != null) {
                                                    id = R.id.fl_feedback;
                                                    FrameLayout feedbackItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_feedback);
                                                    if (feedbackItem != null) {
                                                        id = R.id.fl_ignore_battery_optimization;
                                                        FrameLayout batteryOptimizationItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ignore_battery_optimization);
                                                        if (batteryOptimizationItem != null) {
                                                            id = R.id.fl_language;
                                                            FrameLayout languageItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_language);
                                                            if (languageItem != null) {
                                                                id = R.id.fl_logout;
                                                                FrameLayout logoutItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_logout);
                                                                if (logoutItem != null) {
                                                                    id = R.id.fl_playStoreReview;
                                                                    FrameLayout playStoreReviewItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_playStoreReview);
                                                                    if (playStoreReviewItem != null) {
                                                                        id = R.id.flPurchasesManage;
                                                                        FrameLayout purchasesManageItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flPurchasesManage);
                                                                        if (purchasesManageItem != null) {
                                                                            id = R.id.fl_share;
                                                                            FrameLayout shareItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_share);
                                                                            if (shareItem != null) {
                                                                                id = R.id.fl_tts;
                                                                                FrameLayout ttsItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_tts);
                                                                                if (ttsItem != null) {
                                                                                    id = R.id.fl_uiMode;
                                                                                    FrameLayout uiModeItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_uiMode);
                                                                                    if (uiModeItem != null) {
                                                                                        id = R.id.fl_update;
                                                                                        FrameLayout updateItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_update);
                                                                                        if (updateItem != null) {
                                                                                            id = R.id.flUseRedemptionCode;
                                                                                            FrameLayout redemptionCodeItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flUseRedemptionCode);
                                                                                            if (redemptionCodeItem != null) {
                                                                                                id = R.id.fl_user_settings;
                                                                                                FrameLayout userSettingsItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_user_settings);
                                                                                                if (userSettingsItem != null) {
                                                                                                    id = R.id.fl_website;
                                                                                                    FrameLayout websiteItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_website);
                                                                                                    if (websiteItem != null) {
                                                                                                        id = R.id.fl_windows_version;
                                                                                                        FrameLayout windowsVersionItem = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_windows_version);
                                                                                                        if (windowsVersionItem != null) {
                                                                                                            id = R.id.force_use_capture;
                                                                                                            CheckBox forceUseCapture = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.force_use_capture);
                                                                                                            if (forceUseCapture != null) {
                                                                                                                id = R.id.serverLocation;
                                                                                                                EditText serverLocation = (EditText) ViewBindings.findChildViewById(inflate, R.id.serverLocation);
                                                                                                                if (serverLocation != null) {
                                                                                                                    id = R.id.setServerLocation;
                                                                                                                    TextView setServerLocation = (TextView) ViewBindings.findChildViewById(inflate, R.id.setServerLocation);
                                                                                                                    if (setServerLocation != null) {
                                                                                                                        id = R.id.toolbar;
                                                                                                                        View toolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                                        if (toolbar != null) {
                                                                                                                            // The toolbar is a nested layout, so it is wrapped
                                                                                                                            // in its own binding. onCreate reaches its title and
                                                                                                                            // back button through nestedBinding instead of
                                                                                                                            // through plain views.
                                                                                                                            CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbar);
                                                                                                                            id = R.id.translator_ChatGPT;
                                                                                                                            // Each translator radio button here and each engine
                                                                                                                            // radio button below must exist. Only their two
                                                                                                                            // RadioGroups are passed into the binding, and
                                                                                                                            // onCreate works with those groups.
                                                                                                                            RadioButton translatorChatGpt = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_ChatGPT);
                                                                                                                            if (translatorChatGpt != null) {
                                                                                                                                id = R.id.translator_Copilot;
                                                                                                                                RadioButton translatorCopilot = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_Copilot);
                                                                                                                                if (translatorCopilot != null) {
                                                                                                                                    id = R.id.translator_DeepL;
                                                                                                                                    RadioButton translatorDeepL = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_DeepL);
                                                                                                                                    if (translatorDeepL != null) {
                                                                                                                                        id = R.id.translator_Google;
                                                                                                                                        RadioButton translatorGoogle = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_Google);
                                                                                                                                        if (translatorGoogle != null) {
                                                                                                                                            id = R.id.translator_MicrosoftTranslator;
                                                                                                                                            RadioButton translatorMicrosoft = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_MicrosoftTranslator);
                                                                                                                                            if (translatorMicrosoft != null) {
                                                                                                                                                id = R.id.translator_Papago;
                                                                                                                                                RadioButton translatorPapago = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_Papago);
                                                                                                                                                if (translatorPapago != null) {
                                                                                                                                                    id = R.id.translator_Yandex;
                                                                                                                                                    RadioButton translatorYandex = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.translator_Yandex);
                                                                                                                                                    if (translatorYandex != null) {
                                                                                                                                                        id = R.id.use_default_trans;
                                                                                                                                                        RadioButton useDefaultTrans = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.use_default_trans);
                                                                                                                                                        if (useDefaultTrans != null) {
                                                                                                                                                            id = R.id.use_ixbebex_trans;
                                                                                                                                                            RadioButton useOwnTrans = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.use_ixbebex_trans);
                                                                                                                                                            if (useOwnTrans != null) {
                                                                                                                                                                id = R.id.use_google_trans;
                                                                                                                                                                RadioButton useGoogleTrans = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.use_google_trans);
                                                                                                                                                                if (useGoogleTrans != null) {
                                                                                                                                                                    id = R.id.use_trans;
                                                                                                                                                                    RadioGroup useTrans = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.use_trans);
                                                                                                                                                                    if (useTrans != null) {
                                                                                                                                                                        // This point is reached only when every lookup
                                                                                                                                                                        // succeeded. The layout's root must be a
                                                                                                                                                                        // LinearLayout, otherwise this cast throws a
                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                        LinearLayout root = (LinearLayout) inflate;
                                                                                                                                                                        // The argument order must match the
                                                                                                                                                                        // SettingsFormBinding constructor. onCreate reads
                                                                                                                                                                        // these views back through the binding's fields,
                                                                                                                                                                        // such as section2, firstCheck and secondRadioGroup.
                                                                                                                                                                        SettingsFormBinding formBinding = new SettingsFormBinding(root, apiNetType, apiNetTypeSelectWrap, testEnvCheck, debugBinaryOcr, debugShowTextRect, extTranslator, aboutItem, customerServiceItem, deleteAccountItem, envLayout, feedbackItem, batteryOptimizationItem, languageItem, logoutItem, playStoreReviewItem, purchasesManageItem, shareItem, ttsItem, uiModeItem, updateItem, redemptionCodeItem, userSettingsItem, websiteItem, windowsVersionItem, forceUseCapture, serverLocation, setServerLocation, toolbarBinding, useTrans);
                                                                                                                                                                        // Setting the content view before returning means
                                                                                                                                                                        // the caller receives a binding whose views are
                                                                                                                                                                        // already attached to the activity.
                                                                                                                                                                        this.setContentView(root);
                                                                                                                                                                        return formBinding;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed lookup ends here. The NullPointerException, with the full resource name of
        // the missing view, goes up to whoever called createBinding.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * checkNotNull throws if the inherited binding field is still null, and the cast assumes that
     * createBinding above produced that binding.
     */
    public final SettingsFormBinding getBinding() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return (SettingsFormBinding)binding;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: the result carries request code 500, and the platform now
        // reports that this app may install packages. If the user comes back without granting that
        // right, nothing happens.
        if(requestCode == this.delayMillis && this.getPackageManager().canRequestPackageInstalls()) {
            BaseApplication instance = BaseApplication.instance;
            // checkNotNull throws if the application instance has not been set.
            Intrinsics.checkNotNull(instance);
            instance.getDelegate();
            // Passes the APK file at the path from getApkPath to the installer helper, together
            // with this activity.
            AppUpdateManager.installApk(this, new java.io.File(AppUpdateManager.getApkPath(this)));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is fetched here for the title. Later statements call getBinding() again,
        // which reads the same binding field.
        SettingsFormBinding formBinding = this.getBinding();

        ((TextView)formBinding.nestedBinding.title).setText(R.string.label_settings);

        ((ImageView)this.getBinding().nestedBinding.backButton).setOnClickListener(new SettingsItemClickListener(this, 0));

        // section7 is shown only to a logged-in user. Its click handler below is the only one in
        // this method that is an ActivityActionClickListener and not a SettingsItemClickListener.
        if (UserManager.INSTANCE.isLoggedIn()) {
            this.getBinding().section7.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().section7.setVisibility(View.GONE);
        }

        // Each SettingsItemClickListener receives this activity and an integer action code. In
        // this method, codes 0 through 17 are each used exactly once, so each code maps to a
        // single view here.
        this.getBinding().section11.setOnClickListener(new SettingsItemClickListener(this, 1));
        this.getBinding().section15.setOnClickListener(new SettingsItemClickListener(this, 6));
        this.getBinding().section7.setOnClickListener(new ActivityActionClickListener());
        this.getBinding().section6.setOnClickListener(new SettingsItemClickListener(this, 8));
        this.getBinding().section12.setOnClickListener(new SettingsItemClickListener(this, 9));
        this.getBinding().header.setOnClickListener(new SettingsItemClickListener(this, 10));
        this.getBinding().section1.setOnClickListener(new SettingsItemClickListener(this, 11));
        this.getBinding().section5.setOnClickListener(new SettingsItemClickListener(this, 12));
        // BaseApplication.instance must be set by the time onCreate runs; checkNotNull throws if
        // it is not.
        BaseApplication application = BaseApplication.instance;
        Intrinsics.checkNotNull(application);
        application.getDelegate();
        // section2 is visible when the 'snapshot' flag for this activity's tag is true, with true
        // passed as the last argument of getFlag. Otherwise it is visible only when the APK
        // channel is 'test' or one other specific channel value. For example, a false flag with
        // channel 'test' shows it, and a false flag with channel 'release' hides it.
        if (StringUtils.getFlag(Logger.getTag(this), "snapshot", true)) {

            this.getBinding().section2.setVisibility(View.VISIBLE);
        } else {
            application = BaseApplication.instance;
            Intrinsics.checkNotNull(application);
            application.getDelegate();
            // TextUtils.equals compares the two strings and does not throw if the channel is null.
            if (!TextUtils.equals(ColorExtractor.readChannelFromApk(this), "test")) {
                    application = BaseApplication.instance;
                    Intrinsics.checkNotNull(application);
                    application.getDelegate();
                    // This branch is reached only for channels other than 'test', and it still
                    // shows section2 for this single extra channel.
                    if (ColorExtractor.readChannelFromApk(this).equals("vivo")) {
                        this.getBinding().section2.setVisibility(View.VISIBLE);
                    } else {
                        this.getBinding().section2.setVisibility(View.GONE);
                    }


            } else {
                this.getBinding().section2.setVisibility(View.VISIBLE);
            }
        }
        // These three visibilities are fixed whatever the login state or channel. section8 stays
        // hidden but still gets a click listener below.
        this.getBinding().section9.setVisibility(View.GONE);
        this.getBinding().section8.setVisibility(View.GONE);
        this.getBinding().section13.setVisibility(View.VISIBLE);
        // section2 gets its listener whether or not the rules above made it visible.
        this.getBinding().section2.setOnClickListener(new SettingsItemClickListener(this, 7));
        this.getBinding().section3.setOnClickListener(new SettingsItemClickListener(this, 13));
        this.getBinding().section4.setOnClickListener(new SettingsItemClickListener(this, 14));
        this.getBinding().section10.setOnClickListener(new SettingsItemClickListener(this, 15));
        this.getBinding().section8.setOnClickListener(new SettingsItemClickListener(this, 16));
        // The stored URL is copied into the input only when it is non-null and not blank. With the
        // default empty string, the field keeps the text the layout gives it.
        String grpcUrl = MmkvHolder.getString("test_env_grpc_url", "");
        if (grpcUrl != null && !StringUtils.isBlank(grpcUrl)) {
            this.getBinding().input.setText((CharSequence)grpcUrl);
        }

        this.getBinding().hint.setOnClickListener(new SettingsItemClickListener(this, 17));
        // Each checkbox gets its starting state before its listener is attached, so restoring that
        // state does not fire the handlers. With the order reversed, any box whose state changed
        // would run its handler during startup. firstCheck takes its state from
        // AppUtils.overlayFlagSupported and not from stored preferences.
        this.getBinding().firstCheck.setChecked(AppUtils.overlayFlagSupported);
        this.getBinding().firstCheck.setOnCheckedChangeListener(new CheckedChangeHandler(this, 4));
        // The other three checkboxes read booleans from MmkvHolder, and each is paired with a
        // SettingsCheckedChangeListener code: debug_show_text_rect with 16, debug_binary_ocr with
        // 17, force_use_capture with 15.
        this.getBinding().thirdCheck.setChecked(MmkvHolder.getBoolean("debug_show_text_rect"));
        this.getBinding().thirdCheck.setOnCheckedChangeListener(new SettingsCheckedChangeListener(16));
        this.getBinding().secondCheck.setChecked(MmkvHolder.getBoolean("debug_binary_ocr"));
        this.getBinding().secondCheck.setOnCheckedChangeListener(new SettingsCheckedChangeListener(17));
        this.getBinding().fourthCheck.setChecked(MmkvHolder.getBoolean("force_use_capture"));
        this.getBinding().fourthCheck.setOnCheckedChangeListener(new SettingsCheckedChangeListener(15));

        formBinding = this.getBinding();
        // sectionContainer follows the section2 rule without the extra channel case. With a true
        // 'snapshot' flag it is VISIBLE. With a false flag it is VISIBLE only for channel 'test',
        // and any other channel gives GONE.
        View container = formBinding.sectionContainer;
        int visibility;
        if (StringUtils.getFlag(Logger.getTag(this), "snapshot", true)) {

            visibility = View.VISIBLE;
        } else {
            application = BaseApplication.instance;
            Intrinsics.checkNotNull(application);
            application.getDelegate();
            // The same null-tolerant comparison as above picks VISIBLE only for an exact 'test'
            // channel.
            visibility = !TextUtils.equals(ColorExtractor.readChannelFromApk(this), "test") ? View.GONE : View.VISIBLE;
        }

        container.setVisibility(visibility);

        // Listener codes 2, 3, 4 and 5 below go to section13, section17, section14 and section16,
        // completing the set of 0 through 17.
        this.getBinding().section13.setOnClickListener(new SettingsItemClickListener(this, 2));
        // 0 - default engine, 1 - in-app engine, 3 - Google
        int engine = MmkvHolder.getInt("force_user_trans_engine", 0);
        // Any stored value outside the three handled cases, for example 2, checks no button, and
        // the group keeps whatever the layout defines. For example, a stored 3 checks
        // R.id.use_google_trans. This restore runs before the listener is attached, so it is not
        // reported as a user change.
        if (engine != 0) {
            if (engine != 1) {
                if (engine == 3) {
                    this.getBinding().secondRadioGroup.check(R.id.use_google_trans);
                }
            } else {
                this.getBinding().secondRadioGroup.check(R.id.use_ixbebex_trans);
            }
        } else {
            this.getBinding().secondRadioGroup.check(R.id.use_default_trans);
        }

        // Both group listeners are attached only after the initial check, so restoring state does
        // not trigger them. The listener on radioGroup is given this activity, and the one on
        // secondRadioGroup is given nothing.
        this.getBinding().secondRadioGroup.setOnCheckedChangeListener(new TransEngineCheckListener());
        this.getBinding().radioGroup.setOnCheckedChangeListener(new TranslatorRadioListener(this));
        this.getBinding().section17.setOnClickListener(new SettingsItemClickListener(this, 3));
        this.getBinding().section14.setOnClickListener(new SettingsItemClickListener(this, 4));

         // AppState.apiNetType supplies NotSpecified when it holds no value. The result is cast to
         // ApiNetTypeEnum, so whatever it stores must be of that type.
         ApiNetTypeEnum netNeapiNetTypeEnum = (ApiNetTypeEnum)AppState.apiNetType.getOrDefault(ApiNetTypeEnum.NotSpecified);
        // Only GLOBAL, CHINA_PRC and RUS have their own cases. For example, RUS shows
        // label_net_region_russia, while NotSpecified or any other value falls to default and
        // shows the global label, the same as GLOBAL.
        switch (netNeapiNetTypeEnum) {
            case GLOBAL: {
                this.getBinding().title.setText(getString(R.string.label_net_region_global));
                break;
            }
            case CHINA_PRC:{
                this.getBinding().title.setText(getString(R.string.label_net_region_cn));
                break;
            }
            case RUS:{
                this.getBinding().title.setText(getString(R.string.label_net_region_russia));
                break;
            }
            default:{
                this.getBinding().title.setText(getString(R.string.label_net_region_global));
            }
        }
        this.getBinding().section16.setOnClickListener(new SettingsItemClickListener(this, 5));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops any scheduled tasks so they cannot run against a destroyed activity.
        // Setting the field to null lets a later null check see that no timer is active.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = null;
    }
}
