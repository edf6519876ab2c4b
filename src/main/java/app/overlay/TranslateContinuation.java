/*
 * Continues a translation once an earlier step delivers its result; each of the four variants is
 * built by its own constructor. Variant 0 starts a window translation using a delivered language.
 * Variant 1 loads delivered text into the window's source field and translates it onward. Variant
 * 2 writes a result into a history row and saves it, and variant 3 passes a segment result to the
 * drag-button job for display.
 */
package app.overlay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbebex.db.entity.TransResultText;
import com.ixbebex.i18n.R;

import java.util.ArrayList;
import java.util.Objects;

import app.ixvavex.DragButtonTransJob;
import app.glossary.SegmentRecord;
import app.overlay2.JobHistoryWindow;
import app.overlay2.ResultItemHolder;
import app.translate2.TextTranslator;
import adapter.ResultHolder;
import kotlin.Unit;
import runtime.FlowHolder;
import kotlin.jvm.internal.Intrinsics;
import functions.ResultCallback2;

public final class TranslateContinuation implements ResultCallback2 {
    public final int variant;
    public final Object detail;
    public final Object payload;
    public final String text;
    public final Object tag;

    /**
     * Fields are assigned as payload, detail, tag, text, which differs from the argument order of
     * each public constructor, so check the mapping when adding one.
     */
    private TranslateContinuation(int i, Object obj, Object obj2, Object obj3, String str) {
        this.variant = i;
        this.payload = obj;
        this.detail = obj2;
        this.tag = obj3;
        this.text = str;
    }

    public TranslateContinuation(ResultHolder resultHolder, TransResultText transResultText, JobHistoryWindow jobHistoryWindow, String str) {
        this(2, resultHolder, transResultText, jobHistoryWindow, str);
    }

    /**
     * Variant 0: str becomes text, str2 becomes detail and str3 becomes tag.
     */
    public TranslateContinuation(TranslateInputWindow translateInputWindow, String str, String str2, String str3) {
        this(0, translateInputWindow, str2, str3, str);
    }

    /**
     * Variant 1: str becomes text and str2 becomes detail; TranslateFlow passes its target
     * language and its id here.
     */
    public TranslateContinuation(TranslateInputWindow translateInputWindow, FlowHolder flowHolder, String str, String str2) {
        this(1, translateInputWindow, str2, flowHolder, str);
    }

    public TranslateContinuation(String str, ArrayList arrayList, String str2, String str3) {
        this(3, arrayList, str2, str3, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                TranslateInputWindow translateInputWindow = (TranslateInputWindow) this.payload;
                String str = this.text;
                String str2 = (String) this.detail;
                String str3 = (String) this.tag;
                String str4 = (String) obj;
                // A null language falls back to "en". The TranslateFlow built with variant 2 runs
                // its default branch, which clears identifying and shows the result.
                if (str4 == null) {
                    str4 = "en";
                }
                TextTranslator.translateWithAutoDetect(translateInputWindow.getService(), str, str2, str4, str3, true, new TranslateFlow(translateInputWindow, str4, str3, 2));
                return Unit.INSTANCE;
            case 1:
                TranslateInputWindow translateInputWindow2 = (TranslateInputWindow) this.payload;
                FlowHolder flowHolder = (FlowHolder) this.tag;
                String str5 = this.text;
                String str6 = (String) this.detail;
                String str7 = (String) obj;
                // The delivered text replaces sourceText before the editor is filled. It is then
                // translated from the language in flowHolder into the language in text, and detail
                // is passed along as the id.
                translateInputWindow2.sourceText = str7;
                Objects.toString(flowHolder.element);
                View view = translateInputWindow2.rootView;
                if (view != null) {
                    EditText editText = (EditText) view.findViewById(R.id.originText);
                    if (editText != null) {
                        editText.setEnabled(true);
                        String str8 = translateInputWindow2.sourceText;
                        if (str8 == null) {
                            str8 = "";
                        }
                        editText.setText(str8);
                        String str9 = translateInputWindow2.sourceText;
                        // Places the caret at the end of the inserted text, or at 0 when there is
                        // none.
                        editText.setSelection(str9 != null ? str9.length() : 0);
                        editText.requestFocus();
                    }
                }
                String str10 = translateInputWindow2.sourceText;
                // A null result only clears identifying; the editor is left empty and no further
                // translation starts.
                if (str10 == null) {
                    translateInputWindow2.identifying = false;
                } else {
                    TextTranslator.translateWithAutoDetect(translateInputWindow2.getService(), str6, str10, (String) flowHolder.element, str5, true, new ResultUpdater(translateInputWindow2, flowHolder, str5, 1));
                }
                return Unit.INSTANCE;
            case 2:
                ((TextView) ((ResultItemHolder) ((ResultHolder) this.payload)).item.eighthSlot).setText((String) obj);
                TransResultText transResultText = (TransResultText) this.detail;
                transResultText.setOriginText(transResultText.getOriginText());
                transResultText.setTransText((String) obj);
                JobHistoryWindow.saveError((JobHistoryWindow) this.tag, this.text, transResultText);
                return Unit.INSTANCE;
            default:
                String str11 = this.text;
                ArrayList arrayList = (ArrayList) this.payload;
                String str12 = (String) this.detail;
                ((Integer) obj).intValue();
                SegmentRecord segmentRecord = (SegmentRecord) obj2;
                // obj2 must be a non-null SegmentRecord, or checkNotNullParameter throws.
                Intrinsics.checkNotNullParameter(segmentRecord, "result");
                DragButtonTransJob dragButtonTransJob = DragButtonTransJob.instance;
                String str13 = segmentRecord.label;
                // A segment with no label shows the text captured at construction instead.
                if (str13 == null) {
                    str13 = str11;
                }
                dragButtonTransJob.showResult(str13, arrayList, str12, (String) this.tag);
                return Unit.INSTANCE;
        }
    }
}
