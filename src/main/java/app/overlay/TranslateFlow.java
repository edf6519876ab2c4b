/*
 * Handles language-identification and translation results for a TranslateInputWindow. Variant 1
 * takes the identified language of the captured text and compares it with the configured source
 * language. It then translates the captured text straight to the target, or first into the source
 * language through TranslateContinuation. Every other variant ends a translation: it clears
 * identifying, stores the result as targetText and shows it in resultText.
 */
package app.overlay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.google.android.gms.internal.mlkit_common.OooO00o_2;

import java.util.ArrayList;
import java.util.Objects;

import app.task4.SettingsDefaults;
import app.translate.LocalesManager;
import app.translate2.TextTranslator;
import kotlin.Unit;
import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback2;

public final class TranslateFlow implements ResultCallback2 {
    public final int variant;
    public final TranslateInputWindow session;

    /**
     * The one-argument form always builds variant 1, the identification handler.
     */
    public TranslateFlow(TranslateInputWindow translateInputWindow) {
        this.variant = 1;
        this.session = translateInputWindow;
    }

    public TranslateFlow(TranslateInputWindow translateInputWindow, String str, String str2, int i) {
        this.variant = i;
        this.session = translateInputWindow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                TranslateInputWindow translateInputWindow = this.session;
                translateInputWindow.identifying = false;
                translateInputWindow.targetText = str;
                View view = translateInputWindow.rootView;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.resultText);
                    if (textView != null) {
                        textView.setText(translateInputWindow.targetText);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                TranslateInputWindow translateInputWindow2 = this.session;
                FlowHolder flowHolder = new FlowHolder();
                SettingsDefaults.INSTANCE.getClass();
                // Both language settings must hold a value, or checkNotNull throws. A source
                // setting of "auto" is replaced by "en" for this flow, so both the comparison and
                // the translation treat it as English.
                Object obj3 = SettingsDefaults.sourceLanguage.get();
                Intrinsics.checkNotNull(obj3);
                flowHolder.element = obj3;
                if (obj3.equals("auto")) {
                    flowHolder.element = "en";
                }
                Object obj4 = SettingsDefaults.targetLanguage.get();
                Intrinsics.checkNotNull(obj4);
                String str3 = (String) obj4;
                // The value in id becomes the second argument of whichever translateWithAutoDetect
                // call runs below, and it also travels on through TranslateContinuation.
                String id = OooO00o_2.OooO("s", System.currentTimeMillis());
                // A null identified language skips the comparison and falls to the translate-first
                // path below. The comparison uses getBaseLanguage of the source code, not the raw
                // setting.
                if (str2 != null) {
                    ArrayList arrayList = LocalesManager.allLocales;
                    if (str2.equals(LocalesManager.getBaseLanguage((String) flowHolder.element))) {
                        // Text already in the source language is copied from textSource into
                        // sourceText and shown in the enabled editor, with the caret at its end
                        // and focus requested.
                        translateInputWindow2.sourceText = translateInputWindow2.textSource.originalText;
                        Objects.toString(flowHolder.element);
                        View view2 = translateInputWindow2.rootView;
                        if (view2 != null) {
                            EditText editText = (EditText) view2.findViewById(R.id.originText);
                            if (editText != null) {
                                editText.setEnabled(true);
                                String str4 = translateInputWindow2.sourceText;
                                if (str4 == null) {
                                    str4 = "";
                                }
                                editText.setText(str4);
                                String str5 = translateInputWindow2.sourceText;
                                editText.setSelection(str5 != null ? str5.length() : 0);
                                editText.requestFocus();
                            }
                        }
                        String str6 = translateInputWindow2.sourceText;
                        // With no captured text the flow ends here with identifying cleared.
                        // Otherwise it translates from source to target, and ResultUpdater variant
                        // 0 handles the result.
                        if (str6 == null) {
                            translateInputWindow2.identifying = false;
                            return Unit.INSTANCE;
                        }
                        TextTranslator.translateWithAutoDetect(translateInputWindow2.getService(), id, str6, (String) flowHolder.element, str3, true, new ResultUpdater(translateInputWindow2, flowHolder, str3, 0));
                        return Unit.INSTANCE;
                    }
                }
                // The recognized text is not in the source language: translate it into the source language first.
                FloatingWindowService floatingWindowService = translateInputWindow2.getService();
                String str7 = translateInputWindow2.textSource.originalText;
                // The translate-first path needs a non-null originalText; otherwise checkNotNull
                // throws and identifying stays as it was.
                Intrinsics.checkNotNull(str7);
                // The language arguments are swapped relative to the direct path, and
                // TranslateContinuation variant 1 then fills the editor and translates onward.
                TextTranslator.translateWithAutoDetect(floatingWindowService, id, str7, str3, (String) flowHolder.element, true, new TranslateContinuation(translateInputWindow2, flowHolder, str3, id));
                return Unit.INSTANCE;
            default:
                // Same as variant 0; TranslateContinuation builds this flow with variant 2, which
                // lands here.
                String str8 = (String) obj;
                TranslateInputWindow translateInputWindow3 = this.session;
                translateInputWindow3.identifying = false;
                translateInputWindow3.targetText = str8;
                View view3 = translateInputWindow3.rootView;
                if (view3 != null) {
                    TextView textView2 = (TextView) view3.findViewById(R.id.resultText);
                    if (textView2 != null) {
                        textView2.setText(translateInputWindow3.targetText);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
