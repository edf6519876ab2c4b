/*
 * Single click handler whose action code selects one of the result panel's buttons. The codes open
 * third-party translator settings, translate the edited origin text again, resize the window to
 * one of three modes, ask the service's controller to show the menu, or speak text through
 * TtsManager after a language check. The remaining codes translate again with a named external
 * engine, and any code above 13 falls through to Papago. Every branch works through the
 * FloatIxvaVexResultWindow it was given and returns right after its one action.
 */
package app.overlay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import common.LayoutResources;
import java.util.Locale;
import kotlin.Unit;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.exttranslator.ExternalTranslatorType;
import com.ixbebex.i18n.R;

import app.callback2.DispatchingCallback;
import app.floating.model.IxvaVexResult;
import app.ipc.AppUtils;
import language.LanguageCheck;
import app.task3.TaskContinuation;
import app.task4.FloatingWindowController;
import app.translate2.TextTranslator;
import app.update.ReferralCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import speech.TtsManager;

public final class TranslatorActionListener implements View.OnClickListener {
    public final int action;
    public final FloatIxvaVexResultWindow enginePanel;

    public TranslatorActionListener(FloatIxvaVexResultWindow enginePanel, int action) {
        this.action = action;
        this.enginePanel = enginePanel;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        FloatIxvaVexResultWindow panel = enginePanel;
        switch (i) {
            case 0:
                AppUtils.showThirdTranslatorSettings(panel.getService().getService());
                return;
            case 1: {
                View view2 = panel.rootView;
                Intrinsics.checkNotNull(view2);
                // Reads whatever the editable originText currently holds, so user edits are what
                // gets translated; rootView must be non-null here.
                String originText = ((EditText) view2.findViewById(R.id.originText)).getText().toString();
                IxvaVexResult areaResult = panel.getResult();
                // Request id: "p<recordId>-<running counter>"
                String requestId = "p" + areaResult.recordId + "-" + panel.sizeMode++;
                FloatingWindowService service = panel.getService();
                String srcLang = areaResult.srcLang;
                // Both languages must be present on the result; checkNotNull throws before any
                // request is sent if either is null.
                Intrinsics.checkNotNull(srcLang);
                String targetLang = areaResult.targetLang;
                Intrinsics.checkNotNull(targetLang);
                // The outcome comes back through a ReferralCallback bound to this panel with code
                // 4.
                TextTranslator.translateWithAutoDetect(service, requestId, originText, srcLang, targetLang, true, new ReferralCallback(panel, 4));
                return;
            }
            case 2:
                // Codes 2, 3 and 4 map to resize modes 1, 0 and 2 respectively, so the button
                // codes do not follow the mode order.
                panel.resizeWindow(1);
                return;
            case 3:
                panel.resizeWindow(0);
                return;
            case 4:
                panel.resizeWindow(2);
                return;
            case 5:
                FloatingWindowController controller = panel.getService().controller;
                // The service must already hold a controller; a null controller throws here
                // instead of showing the menu.
                Intrinsics.checkNotNull(controller);
                controller.sendShowMenu();
                return;
            case 6: {
                TtsManager ttsManager = TtsManager.instance;
                // Speaking is left to a DispatchingCallback with code 11, which runs once
                // LanguageCheck reports back.
                LanguageCheck.check(new DispatchingCallback(panel, 11));
                return;
            }
            case 7: {
                Ref.ObjectRef<String> langRef = new Ref.ObjectRef<>();
                langRef.element = panel.getResult().srcLang;
                // A missing or "auto" source language cannot be voiced, so English is used
                // instead; for example, srcLang "auto" becomes "en".
                if (langRef.element == null || langRef.element.equals("auto")) {
                    langRef.element = "en";
                }

                TtsManager ttsManager = TtsManager.instance;
                // Once the engine is ready the origin text is spoken in the source language, as
                // case 6 speaks the result in the target language.
                LanguageCheck.check(ready -> {
                    // A language the TTS engine does not support shows a toast instead of
                    // speaking.
                    if (ttsManager.isSupportedLocale(langRef.element)) {
                        View root = panel.rootView;
                        // The view is looked up only when the check completes, so a window closed
                        // in the meantime is simply skipped.
                        TextView originView = root != null ? (TextView) root.findViewById(R.id.originText) : null;
                        if (originView != null) {
                            // Locale.forLanguageTag turns a code such as "en" into a Locale, and
                            // the origin text is read at the moment of speaking.
                            ttsManager.say(Locale.forLanguageTag(langRef.element), originView.getText().toString(), null, 0f);
                        }
                    } else {
                        LayoutResources.showToast(R.string.label_tts_lang_not_support, panel.getService().getApplicationContext(), false);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            // Codes 8 through 13 and the default each run the translation again with a single
            // external engine.
            case 8: // DeepL
                panel.retranslate(ExternalTranslatorType.DeepL);
                return;
            case 9: // Google
                panel.retranslate(ExternalTranslatorType.Google);
                return;
            case 10: // ChatGPT
                panel.retranslate(ExternalTranslatorType.ChatGPT);
                return;
            case 11:
                panel.retranslate(ExternalTranslatorType.Copilot);
                return;
            case 12:
                panel.retranslate(ExternalTranslatorType.MicrosoftTranslator);
                return;
            case 13:
                panel.retranslate(ExternalTranslatorType.Yandex);
                return;
            default: // Papago
                panel.retranslate(ExternalTranslatorType.Papago);
                return;
        }
    }
}
