/*
 * Builds the About screen. createBinding inflates the layout, checks seven required children in a
 * fixed order and installs a TranslationItemBinding as content, and onCreate then fills that
 * binding. The text comes from the app's version name and code, the current calendar year, and
 * remote config strings read through BaseApplication.currentApp. Several TextViews carry
 * AgreementLinkSpan links, each with its own integer kind, and each of those views gets a
 * LinkMovementMethod so taps reach the spans. getBinding is the single typed access point and
 * fails fast if no binding is stored yet.
 */
package com.ixbebex.ui.settings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.google.android.material.datepicker.OooOOO_2;

import java.util.Calendar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.capture.permission.BaseApplication;

import app.activity.Logger;

import app.translate.AppConfig;

import app.dialog.BindingActivity;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import app.grpc.CoinHelpLlmBinding;

import app.binding.TranslationItemBinding;

import app.account.AgreementLinkSpan;

public final class AboutActivity extends BindingActivity {
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflating with a null parent gives the root no layout params from a container;
        // setContentView attaches it afterwards.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId moves forward before each lookup, so a failure reports the first absent view.
        // With the toolbar missing, for example, the message names R.id.toolbar and the later
        // views are not checked.
        int missingId = R.id.company;
        TextView company = (TextView) ViewBindings.findChildViewById(rootView, R.id.company);
        if (company != null) {
            missingId = R.id.copyright;
            TextView copyright = (TextView) ViewBindings.findChildViewById(rootView, R.id.copyright);
            if (copyright != null) {
                missingId = R.id.discord;
                TextView discord = (TextView) ViewBindings.findChildViewById(rootView, R.id.discord);
                if (discord != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbarView != null) {
                        // The toolbar is an included layout bound as its own CoinHelpLlmBinding,
                        // which onCreate uses for the title and the back button.
                        CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbarView);
                        missingId = R.id.txtLicense;
                        TextView license = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtLicense);
                        if (license != null) {
                            missingId = R.id.txt_version;
                            TextView version = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_version);
                            if (version != null) {
                                missingId = R.id.wecat;
                                TextView wechat = (TextView) ViewBindings.findChildViewById(rootView, R.id.wecat);
                                if (wechat != null) {
                                    LinearLayout root = (LinearLayout) rootView;
                                    TranslationItemBinding aboutBinding = new TranslationItemBinding(root, company, copyright, discord, toolbarBinding, license, version, wechat);
                                    // Setting the content here puts the view on screen as soon as
                                    // a binding is returned.
                                    this.setContentView(root);
                                    return aboutBinding;
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TranslationItemBinding getBinding() {
        // Reads the binding field kept by BindingActivity and casts it, so it works only after
        // createBinding's result has been stored there.
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return (TranslationItemBinding) currentBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every getBinding call below needs the stored binding to be present once this returns.
        super.onCreate(savedInstanceState);
        ((TextView) getBinding().innerBinding.titleView).setText(R.string.label_about_us);
        ((ImageView) getBinding().innerBinding.backButton).setOnClickListener(new OooOOO_2(this, 20));
        TextView versionView;
        // Both branches currently show the same version text.
        if (StringUtils.contains(Logger.getVersionName(this), "snapshot", true)) {
            versionView = this.getBinding().tvNumber;
            Object[] versionArgs = new Object[2];
            // The version name and code become two format arguments. For example, name 3.1.0 and
            // code 57 give "V3.1.0" and "(57)" for label_app_version.
            StringBuilder nameBuilder = new StringBuilder("V");
            versionArgs[0] = nameBuilder.append(Logger.getVersionName(this)).toString();
            StringBuilder codeBuilder = new StringBuilder("(");
            versionArgs[1] = codeBuilder.append(Logger.getVersionCode(this)).append(')').toString();
            versionView.setText(this.getString(R.string.label_app_version, versionArgs));
        } else {
            versionView = this.getBinding().tvNumber;
            Object[] versionArgs = new Object[2];
            StringBuilder nameBuilder = new StringBuilder("V");
            versionArgs[0] = nameBuilder.append(Logger.getVersionName(this)).toString();
            StringBuilder codeBuilder = new StringBuilder("(");
            versionArgs[1] = codeBuilder.append(Logger.getVersionCode(this)).append(')').toString();
            versionView.setText(this.getString(R.string.label_app_version, versionArgs));
        }

        Object[] copyrightArgs = new Object[1];
        int year = Calendar.getInstance().get(1);
        BaseApplication app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        app.getDelegate();
        TextView copyrightView = this.getBinding().subtitleView;
        copyrightArgs[0] = year;
        // The studio name is appended after formatting, outside the localized string.
        copyrightView.setText(this.getString(R.string.label_copyright_v2, copyrightArgs) + " Sample Studio");
        app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        app.getDelegate();
        app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        // This one remote config URL is the link text for both spans placed on titleView below.
        String shareUrl = app.getRemoteConfig().getString(AppConfig.chinaShareUrl);
        // LinkMovementMethod makes the TextView pass taps to the link spans in its text; without
        // it the spans do not react to touches.
        this.getBinding().titleView.setMovementMethod(new LinkMovementMethod());
        SpannableStringBuilder shareText = new SpannableStringBuilder();
        SpannableString shareLink = new SpannableString(shareUrl);
        // SPAN_INCLUSIVE_EXCLUSIVE over the range 0 to length covers the whole string, so every
        // character of the URL is tappable.
        shareLink.setSpan(new AgreementLinkSpan(this, 0), 0, shareLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        shareText.append(shareLink);
        this.getBinding().titleView.setText(shareText);
        this.getBinding().titleView.setMovementMethod(new LinkMovementMethod());
        shareText = new SpannableStringBuilder();
        shareLink = new SpannableString(shareUrl);
        shareLink.setSpan(new AgreementLinkSpan(this, 1), 0, shareLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        shareText.append(shareLink);
        this.getBinding().titleView.setText(shareText);
        this.getBinding().tvRemark.setMovementMethod(new LinkMovementMethod());
        // The remark line is assembled as the privacy label, a comma separator, then the protocol
        // label. Each label gets its own span with its own kind, so each is a separate tap target.
        SpannableStringBuilder licenseText = new SpannableStringBuilder();
        licenseText.append("");
        SpannableString link = new SpannableString(this.getString(R.string.label_user_privacy));
        link.setSpan(new AgreementLinkSpan(this, 2), 0, link.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        licenseText.append(link);
        licenseText.append(" , ");
        link = new SpannableString(this.getString(R.string.label_user_protocol));
        link.setSpan(new AgreementLinkSpan(this, 3), 0, link.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        licenseText.append(link);
        this.getBinding().tvRemark.setText(licenseText);
        this.getBinding().labelView.setMovementMethod(new LinkMovementMethod());
        SpannableStringBuilder discordText = new SpannableStringBuilder();
        discordText.append("");
        // The invite link is a fixed string here rather than a remote config value.
        link = new SpannableString("https://discord.gg/example");
        link.setSpan(new AgreementLinkSpan(this, 4), 0, link.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        discordText.append(link);
        this.getBinding().labelView.setText(discordText);
        app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        app.getDelegate();
        // The discord row ends up hidden, and statusView is shown instead, filled with the
        // chinaWechatCode remote config string.
        this.getBinding().labelView.setVisibility(View.GONE);
        this.getBinding().statusView.setVisibility(View.VISIBLE);
        TextView wechatView = this.getBinding().statusView;
        app = BaseApplication.currentApp;
        Intrinsics.checkNotNull(app);
        wechatView.setText(app.getRemoteConfig().getString(AppConfig.chinaWechatCode));
    }

}
