/*
 * Reads one launch-intent extra of the language-list activity each time invoke is called, with
 * kind choosing which one: 0 reads "EXTRA_LANG_USING" (default 1), 1 reads
 * "EXTRA_IS_SUPPORT_LANG_ID" (default false), 2 reads "EXTRA_TYPE" (default 1), and any other
 * value reads "EXTRA_SELECT_LANG". The value is read from getIntent on every call rather than
 * stored.
 */
package app.language.adapter;

import android.app.Activity;

import com.ixbebex.ui.language.LanguageListActivity;

import functions.Action;

public final class LanguageExtrasProvider implements Action {
    // Selects which intent extra is read.
    public final int kind;
    public final LanguageListActivity activity;

    public LanguageExtrasProvider(LanguageListActivity languageListActivity, int i) {
        this.kind = i;
        this.activity = languageListActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = LanguageListActivity.DEFAULT_FLAG;
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_LANG_USING", 1));
            case 1:
                int i3 = LanguageListActivity.DEFAULT_FLAG;
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("EXTRA_IS_SUPPORT_LANG_ID", false));
            case 2:
                int i4 = LanguageListActivity.DEFAULT_FLAG;
                return Integer.valueOf(activity.getIntent().getIntExtra("EXTRA_TYPE", 1));
            default:
                int i5 = LanguageListActivity.DEFAULT_FLAG;
                // The string extra has no fallback, so the result is null when the intent lacks
                // it.
                return activity.getIntent().getStringExtra("EXTRA_SELECT_LANG");
        }
    }
}
