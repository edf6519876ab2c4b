/*
 * Handles three click actions on the language-list screen, chosen by the integer kind fixed at
 * construction: kind 0 closes the screen, kind 1 clears the search and filters the list again, and
 * any other kind stores "auto" as the chosen language and then closes. The listener keeps no state
 * of its own and reads and writes fields of the activity it was built with. The last branch writes
 * to the MMKV store in MmkvHolder, which must already be assigned or the click throws.
 */
package app.language.adapter;

import android.view.View;

import com.ixbebex.ui.language.LanguageListActivity;
import com.tencent.mmkv.MMKV;

import adapter.LanguageAdapter;

import app.task4.SettingsDefaults;

import app.database.dao.MmkvHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    public final LanguageListActivity activity;

    /**
     * kind picks the onClick branch: 0 finishes, 1 clears the search, and any other value, such as
     * 2 or -1, applies "auto".
     */
    public LanguageClickListener(LanguageListActivity languageListActivity, int i) {
        this.kind = i;
        this.activity = languageListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LanguageListActivity languageListActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LanguageListActivity.DEFAULT_FLAG;
                languageListActivity.finish();
                return;
            case 1:
                // searchQuery is cleared before filterLanguages so the filter runs with no query;
                // resetting the text field and hiding gotoButton (8 is View.GONE) keeps the screen
                // in step with that empty query.
                languageListActivity.searchQuery = null;
                languageListActivity.getBinding().inputText.setText("");
                languageListActivity.getBinding().gotoButton.setVisibility(8);
                languageListActivity.filterLanguages();
                // The adapter field can still be null if the list has not been set up, in which
                // case only the filter runs and no refresh happens.
                LanguageAdapter languageAdapter = languageListActivity.adapter;
                if (languageAdapter != null) {
                    languageAdapter.refresh();
                    return;
                }
                return;
            default:
                // "auto" is set before the mode check so every branch stores the same value, which
                // is why the checkNotNull calls below cannot fail.
                languageListActivity.defaultSearchQuery = "auto";
                // selectionMode picks the key and setting. Mode 2 uses "source_photo_lang" and
                // uiLanguage, mode 3 uses "source_trans_gpt_lang" and speechLanguage, and any
                // other mode, for example 1, uses "source_lang" and sourceLanguage.
                int selectionMode = languageListActivity.getSelectionMode();
                if (selectionMode == 2) {
                    String str = languageListActivity.defaultSearchQuery;
                    Intrinsics.checkNotNull(str);
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv != null) {
                        mmkv.putString("source_photo_lang", str);
                        SettingsDefaults settingsDefaults = SettingsDefaults.INSTANCE;
                        SettingsDefaults.uiLanguage.set(languageListActivity.defaultSearchQuery);
                    } else {
                        // If MmkvHolder.mMMKV was never assigned, the click throws here, so
                        // nothing is saved and the screen stays open.
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                } else if (selectionMode != 3) {
                    String str2 = languageListActivity.defaultSearchQuery;
                    Intrinsics.checkNotNull(str2);
                    MMKV mmkv2 = MmkvHolder.mMMKV;
                    if (mmkv2 != null) {
                        mmkv2.putString("source_lang", str2);
                        SettingsDefaults settingsDefaults2 = SettingsDefaults.INSTANCE;
                        SettingsDefaults.sourceLanguage.set(languageListActivity.defaultSearchQuery);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                } else {
                    String str3 = languageListActivity.defaultSearchQuery;
                    Intrinsics.checkNotNull(str3);
                    MMKV mmkv3 = MmkvHolder.mMMKV;
                    if (mmkv3 != null) {
                        mmkv3.putString("source_trans_gpt_lang", str3);
                        SettingsDefaults settingsDefaults3 = SettingsDefaults.INSTANCE;
                        SettingsDefaults.speechLanguage.set(languageListActivity.defaultSearchQuery);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                }
                // The adapter is read from rv1 rather than from the activity field, and it is
                // refreshed before finish so the list reflects the new choice.
                LanguageAdapter languageAdapter2 = (LanguageAdapter) languageListActivity.getBinding().rv1.getAdapter();
                if (languageAdapter2 != null) {
                    languageAdapter2.refresh();
                }
                languageListActivity.finish();
                return;
        }
    }
}
