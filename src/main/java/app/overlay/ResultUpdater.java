/*
 * Two-argument callback that delivers a translation result to a TranslateInputWindow. It clears
 * the window's identifying flag, stores the result string as targetText, and shows it in the
 * resultText view when that view exists. Both action values run exactly the same steps.
 */
package app.overlay;

import android.view.View;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.FlowHolder;

public final class ResultUpdater implements Function2 {

    public final int action;
    public final TranslateInputWindow panel;
    public final FlowHolder textRef;

    public ResultUpdater(TranslateInputWindow panel, FlowHolder text, String str, int i) {
        this.action = i;
        this.panel = panel;
        this.textRef = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (action) {
            case 0: {
                TranslateInputWindow fw = panel;
                FlowHolder ref = textRef;
                // The first argument is cast to String and the second to Throwable; an argument of
                // another type throws ClassCastException.
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                // The flag and targetText are updated before the view lookup, so the window's
                // state changes even when its view is gone.
                fw.identifying = false;
                fw.targetText = str;
                Objects.toString(ref.element);
                View view = fw.rootView;
                // rootView and resultText are both null-checked, so a window that is not inflated
                // keeps the new text only in its fields.
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.resultText);
                    if (textView != null) {
                        textView.setText(fw.targetText);
                    }
                }
                // Returns Unit.INSTANCE because Function2 callers receive an Object result.
                return Unit.INSTANCE;
            }
            default: {
                TranslateInputWindow fw = panel;
                FlowHolder ref = textRef;
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                fw.identifying = false;
                fw.targetText = str;
                Objects.toString(ref.element);
                View view = fw.rootView;
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.resultText);
                    if (textView != null) {
                        textView.setText(fw.targetText);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
