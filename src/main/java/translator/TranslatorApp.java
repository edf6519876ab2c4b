/*
 * Defines seven fixed translator targets, told apart only by an int index, and answers each
 * TranslatorBase query (type, package, activity, launch, installed check) with a switch on that
 * index. Indices 0 to 5 each get their own case, and every other value falls to the default
 * branch, so any out-of-range index behaves like YANDEX. Callers pick a constant, check
 * isInstalled, then call launch. Index 1 has no package and opens a popup browser instead of
 * another app. Index 0 sends a built prompt, and the rest hand the raw input to the base launch.
 */
package translator;

import android.content.Context;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.web.PopupBrowserActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.translator.TranslationParameter;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatorApp extends TranslatorBase {
    public static final TranslatorApp GOOGLE = new TranslatorApp(3);
    public static final TranslatorApp DEEPL = new TranslatorApp(2);
    public static final TranslatorApp MICROSOFT = new TranslatorApp(4);
    public static final TranslatorApp PAPAGO = new TranslatorApp(5);
    public static final TranslatorApp YANDEX = new TranslatorApp(6);
    public static final TranslatorApp COPILOT = new TranslatorApp(1);
    public static final TranslatorApp CHATGPT = new TranslatorApp(0);
    /**
     * Selects the branch in every switch below; it is final and set once in the constructor.
     */
    public final int index;

    public TranslatorApp(int i) {
        this.index = i;
    }

    @Override // translator.TranslatorBase
    public final ExternalTranslatorType getTranslatorType() {
        // Each case maps the index to an ExternalTranslatorType; index 6 and any unknown index
        // reach default.
        switch (this.index) {
            case 0:
                return ExternalTranslatorType.ChatGPT;
            case 1:
                return ExternalTranslatorType.Copilot;
            case 2:
                return ExternalTranslatorType.DeepL;
            case 3:
                return ExternalTranslatorType.Google;
            case 4:
                return ExternalTranslatorType.MicrosoftTranslator;
            case 5:
                return ExternalTranslatorType.Papago;
            default:
                return ExternalTranslatorType.Yandex;
        }
    }

    @Override // translator.TranslatorBase
    public final String getActivityName() {
        switch (this.index) {
            case 0:
                return "com.openai.chatgpt.MainActivity";
            case 1:
                // Index 1 has no target activity; its launch and isInstalled are overridden, so
                // this empty value never starts an app.
                return "";
            case 2:
                return "com.deepl.mobiletranslator.MiniTranslatorActivity";
            case 3:
                return "com.google.android.apps.translate.copydrop.gm3.TapToTranslateActivity";
            case 4:
                return "com.microsoft.translator.activity.translate.InAppTranslationActivity";
            case 5:
                return "com.naver.labs.translator.ui.mini.control.ServiceStartActivity";
            default:
                return "ru.yandex.translate.ui.activities.QuickTrActivity";
        }
    }

    @Override // translator.TranslatorBase
    public final String getPackageName() {
        switch (this.index) {
            case 0:
                return "com.openai.chatgpt";
            case 1:
                // Empty for index 1, which the base isInstalled would report as not installed.
                return "";
            case 2:
                return "com.deepl.mobiletranslator";
            case 3:
                return "com.google.android.apps.translate";
            case 4:
                return "com.microsoft.translator";
            case 5:
                return "com.naver.labs.translator";
            default:
                return "ru.yandex.translate";
        }
    }

    @Override // translator.TranslatorBase
    public void launch(Context context, TranslationParameter translationParameter, boolean z) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                // Index 0 passes the full prompt from buildPrompt, not the raw input. Flag word
                // 128 has bit 64 clear, so startTranslateActivity sends it as a SEND text extra to
                // the fixed package and activity.
                String buildPrompt = TranslatorBase.buildPrompt(translationParameter);
                TranslatorBase.startTranslateActivity(this, context, ExternalTranslatorType.ChatGPT, "com.openai.chatgpt", "com.openai.chatgpt.MainActivity", buildPrompt, z, 128);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                String encode;
                try {
                    // Encodes the prompt for a URL query string, so spaces become '+' and
                    // non-ASCII text becomes percent-escaped UTF-8 bytes. UTF-8 is always
                    // available on the platform, so the catch is not expected to run.
                    encode = URLEncoder.encode(TranslatorBase.buildPrompt(translationParameter), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    // rethrown unchecked, as the original code did
                    throw sneakyThrow(e);
                }
                // touches PopupBrowserActivity so its static state is initialized
                int i = PopupBrowserActivity.initMarker;
                // Opens the encoded prompt as a web page in a popup browser rather than an
                // installed app; z is passed through unchanged.
                OooO0Oo_2.openPopupBrowser(context, "https://www.bing.com/chat?q=" + encode + "&qs=SYC&showconv=1&sendquery=1&FORM=ASCHT2&sp=11&lq=0", z);
                return;
            default:
                // Indices 2 to 6 and unknown ones use the base launch, which sends the unmodified
                // input text.
                super.launch(context, translationParameter, z);
                return;
        }
    }

    @Override // translator.TranslatorBase
    public boolean isInstalled(Context context) {
        switch (this.index) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                // Index 1 needs no installed package because it opens a web page, so it always
                // reports true.
                return true;
            default:
                return super.isInstalled(context);
        }
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration. The RuntimeException return
     * type only lets callers write throw sneakyThrow(e); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
