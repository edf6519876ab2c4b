package app.base;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.locale.AppUtils;
import consumers.CallbackAware;

/**
 * Base of the app's activities: each one shows in the language the user chose for the app, or the
 * system's when none is chosen. Any of them can ask for a runtime permission.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is read on every attach, so a newly chosen language shows in activities
        // created after the choice. A null locale keeps the system's.
        Locale locale = AppUtils.getAppLocale();
        super.attachBaseContext(locale != null ? AppUtils.createLocalizedContext(newBase, locale) : newBase);
    }

    private CallbackAware onPermissionResult;

    /**
     * The launcher is registered in a field initializer, before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /** Asks for one runtime permission; onResult receives Boolean.TRUE when it is granted. */
    public void requestPermission(String permission, CallbackAware onResult) {
        // Only one callback is kept. A second request made before the first answers replaces it,
        // and both results then reach the newer callback.
        this.onPermissionResult = onResult;
        this.permissionLauncher.launch(permission);
    }

    private void onPermissionResult(Boolean granted) {
        CallbackAware callback = this.onPermissionResult;
        if (callback == null) {
            return;
        }
        try {
            callback.accept(granted);
        } catch (Exception e) {
            // Checked exceptions from the callback are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
