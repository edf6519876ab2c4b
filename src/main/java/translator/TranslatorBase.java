/*
 * Shared launch logic for external translators: subclasses supply a package, activity and type,
 * and launch builds an explicit text intent for that component. buildPrompt turns a
 * TranslationParameter into an English instruction prompt. startTranslateActivity chooses between
 * PROCESS_TEXT and SEND from a flag word and reports failure as false instead of throwing.
 * isInstalled asks the PackageManager whether the subclass's package exists.
 */
package translator;

import app.callback.CompressionMethod;

import app.activity.Logger;

import app.translator.TranslationParameter;

import app.translate.LocalesManager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ixbebex.exttranslator.ExternalTranslatorType;

import java.util.Locale;

import android.content.pm.PackageManager.PackageInfoFlags;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class TranslatorBase {
    public static String buildPrompt(TranslationParameter translationParameter) {
        // Language names come from each locale's display name in English; for example, a French
        // source and a German target give French and German.
        String displayName = LocalesManager.toLocale(translationParameter.srcLang).getDisplayName(Locale.ENGLISH);
        String displayName2 = LocalesManager.toLocale(translationParameter.targetLang).getDisplayName(Locale.ENGLISH);
        Intrinsics.checkNotNull(displayName);
        Intrinsics.checkNotNull(displayName2);
        // Fills the language placeholders first; {targetLanguage} appears twice and both
        // occurrences are replaced. With French and German, the text becomes '...following French
        // text into German as if it were written by a native German speaker: {input}'.
        String replace = StringsKt.replace(StringsKt.replace("Translate the following {srcLanguage} text into {targetLanguage} as if it were written by a native {targetLanguage} speaker: {input}", "{srcLanguage}", displayName, false), "{targetLanguage}", displayName2, false);
        String str = translationParameter.input;
        // The input is inserted last, so placeholder-like text inside it, such as {srcLanguage},
        // is kept literally.
        return StringsKt.replace(replace, "{input}", str, false);
    }

    public static boolean startTranslateActivity(TranslatorBase translatorBase, Context context, ExternalTranslatorType externalTranslatorType, String str, String str2, String str3, boolean z, int i) {
        String str4;
        // Only bit 64 of i matters: 192 sets it and yields PROCESS_TEXT, while 128 leaves it clear
        // and yields SEND.
        if ((i & 64) != 0) {
            str4 = "android.intent.action.PROCESS_TEXT";
        } else {
            str4 = "android.intent.action.SEND";
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(externalTranslatorType, "externalTranslatorType");
        Intrinsics.checkNotNullParameter(str, "packageName");
        Intrinsics.checkNotNullParameter(str2, "activity");
        Intrinsics.checkNotNullParameter(str3, "input");
        try {
            Intent intent = new Intent();
            intent.setType("text/plain");
            intent.setAction(str4);
            // The extra launch flag is added only when z is true; otherwise the intent carries no
            // flags.
            if (z) {
                intent.addFlags(268435456);
            }
            // Each action reads its own extra key, so the text goes into EXTRA_TEXT for SEND and
            // EXTRA_PROCESS_TEXT for PROCESS_TEXT.
            if (Intrinsics.areEqual(str4, "android.intent.action.SEND")) {
                intent.putExtra("android.intent.extra.TEXT", str3);
            } else {
                intent.putExtra("android.intent.extra.PROCESS_TEXT", str3);
            }
            // An explicit component targets one activity. If it is missing or cannot be started,
            // startActivity throws and the catch below returns false.
            intent.setComponent(new ComponentName(str, str2));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.error("Translator", CompressionMethod.concat("startTranslateActivity error:", e.getMessage()));
            return false;
        }
    }

    public abstract String getActivityName();

    public abstract String getPackageName();

    public abstract ExternalTranslatorType getTranslatorType();

    public void launch(Context context, TranslationParameter translationParameter, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes the raw input, not a prompt, with flag word 192, so the target receives a
        // PROCESS_TEXT intent.
        startTranslateActivity(this, context, getTranslatorType(), getPackageName(), getActivityName(), translationParameter.input, z, 192);
    }

    public boolean isInstalled(Context context) {
        PackageInfo packageInfo;
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = getPackageName();
        // An empty package name, as for index 1 in TranslatorApp, counts as not installed without
        // querying.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // API 33 and later use the PackageInfoFlags overload; older versions use the int-flags
            // overload.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageInfoFlags.of(0L));
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }
}
