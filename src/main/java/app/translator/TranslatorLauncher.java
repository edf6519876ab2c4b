/*
 * Keeps a static registry of translator entries, built once when the class loads, and resolves an
 * ExternalTranslatorType to the first entry reporting that type. One method only checks
 * installation; the other launches the entry with a TranslationParameter. Both show a long toast
 * naming the translator when it is not installed, and both do nothing visible when no entry
 * matches. Class loading needs BaseApplication.currentApp and its context wrapper already set.
 */
package app.translator;

import android.app.Service;
import android.content.Context;

import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.bubble.ColorExtractor;
import app.capture.permission.BaseApplication;
import app.locale.LocaleContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import translator.TranslatorApp;
import translator.TranslatorBase;

public abstract class TranslatorLauncher {

    /**
     * Filled only in the static block; lookups scan it in insertion order and take the first type
     * match.
     */
    public static final ArrayList<TranslatorBase> translators = new ArrayList<>();

    static {
        // Six fixed entries always come first.
        TranslatorBase[] translatorBases = {
                TranslatorApp.DEEPL,
                TranslatorApp.GOOGLE,
                TranslatorApp.PAPAGO,
                TranslatorApp.YANDEX,
                TranslatorApp.COPILOT,
                TranslatorApp.MICROSOFT
        };
        translators.addAll(Arrays.asList(translatorBases));

        // Throws during class initialization if the application object is not yet available, which
        // makes the class unusable.
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();

        BaseApplication currentApp = BaseApplication.currentApp;
        Intrinsics.checkNotNull(currentApp);
        currentApp.getDelegate();

        // The wrapper is needed to read the channel from the package; a null here also fails class
        // initialization.
        LocaleContextWrapper wrapper = BaseApplication.contextWrapper;
        Intrinsics.checkNotNull(wrapper);

        // This translator is not offered on the huawei channel
        if (!ColorExtractor.readChannelFromApk(wrapper).equals("huawei")) {
            // Appended last, so it follows the six fixed entries in lookup order.
            translators.add(TranslatorApp.CHATGPT);
        }
    }

    /**
     * Returns true only for a matching entry that reports itself installed.
     */
    public static boolean isTranslatorInstalled(Service context, ExternalTranslatorType externalTranslatorType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(externalTranslatorType, "externalTranslatorType");

        TranslatorBase translator = null;
        for (TranslatorBase value : translators) {
            if (value.getTranslatorType() == externalTranslatorType) {
                translator = value;
                break;
            }
        }

        // A found but missing translator shows the not-installed toast before returning false; an
        // unmatched type returns false silently.
        if (translator != null) {
            if (translator.isInstalled(context)) {
                return true;
            }

            String string = context.getString(R.string.title_translator_not_installed, externalTranslatorType.getShowName());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BubbleUtils.showLongToast(string, true);
        }

        return false;
    }

    /**
     * The parameter is not null-checked here; it is logged and passed to the entry unchanged.
     */
    public static void launch(Context context, ExternalTranslatorType externalTranslatorType, TranslationParameter translationParameter, boolean showLong) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(externalTranslatorType, "externalTranslatorType");

        TranslatorBase translator = null;
        for (TranslatorBase value : translators) {
            if (value.getTranslatorType() == externalTranslatorType) {
                translator = value;
                break;
            }
        }

        Logger.d("ExternalTranslatorLauncher", "launch type:" + externalTranslatorType + ", parameter:" + translationParameter);

        // Installed entries get the parameter and the showLong flag; otherwise the same flag is
        // passed to the not-installed toast.
        if (translator != null) {
            if (translator.isInstalled(context)) {
                translator.launch(context, translationParameter, showLong);
            } else {
                String string = context.getString(R.string.title_translator_not_installed, externalTranslatorType.getShowName());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BubbleUtils.showLongToast(string, showLong);
            }
        }
    }
}
