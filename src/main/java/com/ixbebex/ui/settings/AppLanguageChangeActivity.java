/*
 * Shows the app language list and resolves the stored language choice to a LocaleInfo.
 * createBinding checks the recycler and toolbar views and installs a ListBinding, and onCreate
 * sets the title, back action, layout manager and adapter. findLanguageOption reads the saved
 * language and country from the shared MMKV store and searches LocalesManager.allLocales in three
 * passes of falling strictness. It returns the first entry that matches, or null when nothing is
 * stored or no entry shares the language.
 */
package com.ixbebex.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.google.android.material.datepicker.OooOOO_2;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Locale;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.adapter.MultiTypeListAdapter;

import app.binding.ListBinding;

import locale.LocaleInfo;

import app.database.dao.MmkvHolder;

import app.translate.LocalesManager;

import app.dialog.BindingActivity;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

import app.grpc.CoinHelpLlmBinding;

public final class AppLanguageChangeActivity extends BindingActivity {
    public static final int CLASS_INIT;
    public final String tag = "AppLanguageChangeActivity";

    static {
        CLASS_INIT = 0;
    }

    @Override
    public ViewBinding createBinding() {
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_language_change, null, false);
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView != null) {
                CoinHelpLlmBinding toolbarBinding = CoinHelpLlmBinding.bind(toolbarView);
                // The cast needs the layout's root to be a LinearLayout.
                LinearLayout root = (LinearLayout) rootView;
                ListBinding listBinding = new ListBinding(root, recyclerView, toolbarBinding);
                this.setContentView(root);
                return listBinding;
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The casts below need this.binding to hold the ListBinding from createBinding once this
        // returns.
        super.onCreate(savedInstanceState);
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((TextView) ((ListBinding) currentBinding).innerBinding.titleView).setText(R.string.title_language);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView) ((ListBinding) currentBinding).innerBinding.backButton).setOnClickListener(new OooOOO_2(this, 22));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ListBinding) currentBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ListBinding) currentBinding).recyclerView.setAdapter(new MultiTypeListAdapter(this, 12));
    }

    // Looks for the stored language with its country first, then with its script, then the language alone.
    public static final LocaleInfo findLanguageOption(AppLanguageChangeActivity activity) {
        MMKV languageStore = MmkvHolder.mMMKV;
        // MmkvHolder.mMMKV must be set before this call. If it is not, an
        // UninitializedPropertyAccessException naming mMMKV is thrown, and the throw null after it
        // is never reached.
        if (languageStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }

        // Both keys default to an empty string, so an unset choice reads as "" rather than null.
        String language = languageStore.getString("app_language_use", "");
        Intrinsics.checkNotNull(language);
        MMKV countryStore = MmkvHolder.mMMKV;
        if (countryStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }

        String country = countryStore.getString("app_country_use", "");
        Intrinsics.checkNotNull(country);
        // Null comes back here only when both values are empty. A stored country with no language
        // still goes through the searches, with language "".
        if (language.length() == 0 && country.length() == 0) {
            return null;
        }

        // A script is derived only for "zh". "zh" with country CN in any case gives "Hans", "zh"
        // with any other or empty country gives "Hant", and every other language gives "".
        String script = language.equals("zh") ? country.equalsIgnoreCase("CN") ? "Hans" : "Hant" : "";

        ArrayList locales = LocalesManager.allLocales;
        int size = locales.size();
        LocaleInfo match = null;
        // First pass: an exact language and country match. The first hit in list order wins, so
        // the order of allLocales decides between duplicates.
        for (int index = 0; index < size; index++) {
            LocaleInfo candidate = (LocaleInfo) locales.get(index);
            if (Intrinsics.areEqual(candidate.language, language) && StringUtils2.equals(candidate.country, country, true)) {
                match = candidate;
                break;
            }
        }

        if (match == null) {
            ArrayList scriptLocales = LocalesManager.allLocales;
            int scriptSize = scriptLocales.size();
            // Second pass, run only when the first found nothing: the same language and the same
            // script after lowercasing, with a null script counting as "". For example, "zh" with
            // "TW" and no zh/TW entry looks for a zh entry whose script is "hant". For "en" with
            // an unlisted country the target script is "", so the first en entry without a script
            // is taken.
            for (int index = 0; index < scriptSize; index++) {
                LocaleInfo candidate = (LocaleInfo) scriptLocales.get(index);
                if (!Intrinsics.areEqual(candidate.language, language)) {
                    continue;
                }

                String candidateScript = candidate.script;
                if (candidateScript == null) {
                    candidateScript = "";
                }

                // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                // locale, avoiding rules such as the Turkish dotted i.
                Locale rootLocale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(rootLocale, "ROOT");
                String lowerCandidateScript = candidateScript.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCandidateScript, "toLowerCase(...)");
                String lowerScript = script.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerScript, "toLowerCase(...)");
                if (lowerCandidateScript.equals(lowerScript)) {
                    match = candidate;
                    break;
                }
            }
        }

        if (match == null) {
            Object fallback = null;
            ArrayList languageLocales = LocalesManager.allLocales;
            int languageSize = languageLocales.size();
            // Last pass: the first entry with the language alone, ignoring country and script. If
            // there is none, the method returns null.
            for (int index = 0; index < languageSize; index++) {
                Object candidate = languageLocales.get(index);
                if (Intrinsics.areEqual(((LocaleInfo) candidate).language, language)) {
                    fallback = candidate;
                    break;
                }
            }

            return (LocaleInfo) fallback;
        }

        return match;
    }
}
