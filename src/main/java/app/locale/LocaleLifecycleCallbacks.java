/*
 * Activity lifecycle hooks where only creation does any work. When AppUtils reports an app locale
 * and the activity has no app language selected, a localized context is built from that locale. If
 * the locale is null, creation does nothing. Every other callback only verifies that its arguments
 * are non-null.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Locale;

import checks.Intrinsics;

public final class LocaleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Locale appLocale = AppUtils.getAppLocale();
        if (appLocale != null) {
            // The language and country values are only null-checked here; nothing else reads them.
            Intrinsics.checkNotNullExpressionValue(appLocale.getLanguage(), "getLanguage(...)");
            Intrinsics.checkNotNullExpressionValue(appLocale.getCountry(), "getCountry(...)");
            activity.toString();
            // Activities that already have an app language selected are left alone, so an explicit
            // choice is not overridden by the app-wide locale.
            if (!AppUtils.isAppLanguageSelected(activity)) {
                AppUtils.createLocalizedContext(activity, appLocale);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
