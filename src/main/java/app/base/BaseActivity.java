package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.locale.AppUtils;

/**
 * Base of the app's activities: each one shows in the language the user chose for the app, or the
 * system's when none is chosen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = AppUtils.getAppLocale();
        super.attachBaseContext(locale != null ? AppUtils.createLocalizedContext(newBase, locale) : newBase);
    }
}
