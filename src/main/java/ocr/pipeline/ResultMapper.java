/*
 * Packs many small Kotlin lambdas into one Function1: the kv index chosen at construction picks
 * the branch invoke runs, each casting its argument to one model type and returning a coordinate,
 * text or formatted string derived from it. A wrong argument type fails with ClassCastException at
 * the cast, and most branches reject null through Intrinsics checks. Case 19 builds a nested
 * ResultMapper(20) to format list elements, while case 28 and the default branch return Unit or
 * true rather than a mapped value.
 */
package ocr.pipeline;

import android.graphics.Point;

import app.callback.CompressionMethod;

import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.pocr_native.OcrLineItem;
import com.ixbebex.pocr_native.OcrResult;
import com.ixbebex.proto.GlossaryWords;
import com.ixbebex.proto.TransResultItem;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;


import app.glossary.GlossaryWords2;
import app.glossary.SegmentRecord;

import app.draviren.DraviRenMainFragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import collections.NumberListUtils;

import net.selvovia.grpc.InputItem;

import model.ColorResult;

import app.translate.AppState;

public final class ResultMapper implements Function1 {
    public final int kv;

    public ResultMapper(int i) {
        this.kv = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no case 25, so kv 25, like any value above 28 or below 0, lands in the default
        // branch.
        switch (this.kv) {
            case 0:
                final TextRectModel textRectModel = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel, "it");
                // Cases 0 to 7 alternate: an even kv returns the rectangle's top and an odd kv its
                // left, boxed as the result object; a null TextRectModel throws first.
                return textRectModel.getCoordinate().top;
            case 1:
                final TextRectModel textRectModel2 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel2, "it");
                return textRectModel2.getCoordinate().left;
            case 2:
                final TextRectModel textRectModel3 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel3, "it");
                return textRectModel3.getCoordinate().top;
            case 3:
                final TextRectModel textRectModel4 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel4, "it");
                return textRectModel4.getCoordinate().left;
            case 4:
                final TextRectModel textRectModel5 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel5, "it");
                return textRectModel5.getCoordinate().top;
            case 5:
                final TextRectModel textRectModel6 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel6, "it");
                return textRectModel6.getCoordinate().left;
            case 6:
                final TextRectModel textRectModel7 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel7, "it");
                return textRectModel7.getCoordinate().top;
            case 7:
                final TextRectModel textRectModel8 = (TextRectModel) obj;
                Intrinsics.checkNotNullParameter(textRectModel8, "it");
                return textRectModel8.getCoordinate().left;
            case 8:
                final OcrLineItem ocrLineItem = (OcrLineItem) obj;
                Intrinsics.checkNotNullParameter(ocrLineItem, "it");
                // The rect is rendered with toString and the call fails if that yields null, so
                // this case always returns a non-null string.
                String rect = ocrLineItem.getRect().toString();
                Intrinsics.checkNotNullExpressionValue(rect, "toString(...)");
                return rect;
            case 9:
                final OcrLineItem ocrLineItem2 = (OcrLineItem) obj;
                Intrinsics.checkNotNullParameter(ocrLineItem2, "it");
                // Cases 9 and 10 return the line's text unchanged, with no null check on the text
                // itself.
                return ocrLineItem2.getText();
            case 10:
                final OcrLineItem ocrLineItem3 = (OcrLineItem) obj;
                Intrinsics.checkNotNullParameter(ocrLineItem3, "it");
                return ocrLineItem3.getText();
            case 11:
                // No null check here: a null Point throws on field access; a point at x 3, y 4
                // gives "(3,4)".
                return "(" + ((Point) obj).x + "," + ((Point) obj).y + ")";
            case 12:
                // Cases 12 and 13 delegate to the item's own short formats and throw on a null
                // item.
                return ((OcrLineItem) obj).toSimpleString();
            case 13:
                return ((OcrLineItem) obj).toTinyString();
            case 14:
                GlossaryWords2 glossaryWords2 = (GlossaryWords2) obj;
                Intrinsics.checkNotNullParameter(glossaryWords2, "it");
                // Formats a pair as "(src -> target)", so source words a and target words b give
                // "(a -> b)"; case 16 uses the same format for the proto GlossaryWords without the
                // null check, and case 27 repeats it for GlossaryWords2.
                return CompressionMethod.concat("(", glossaryWords2.getSrcWords(), " -> ", glossaryWords2.getTargetWords(), ")");
            case 15:
                return String.valueOf(((TransResultItem) obj).getItemId());
            case 16:
                GlossaryWords glossaryWords = (GlossaryWords) obj;
                return CompressionMethod.concat("(", glossaryWords.getSrcWords(), " -> ", glossaryWords.getTargetWords(), ")");
            case 17:
                ColorResult colorResult = (ColorResult) obj;
                Intrinsics.checkNotNullParameter(colorResult, "it");
                // The value field is cast to CharSequence, so a non-text value throws
                // ClassCastException.
                return (CharSequence) colorResult.value;
            case 18:
                SegmentRecord segmentRecord = (SegmentRecord) obj;
                Intrinsics.checkNotNullParameter(segmentRecord, "it");
                return segmentRecord.toString();
            case 19:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                // Renders an entry as key, colon, then its Iterable value joined with commas, each
                // element formatted by a nested ResultMapper(20); a key k with two items gives
                // k:first,second using each item's toString.
                String joined = NumberListUtils.joinToString((Iterable) entry.getValue(), ",", null, null, new ResultMapper(20), 30);
                return key + ":" + joined;
            case 20:
                final InputItem inputItem = (InputItem) obj;
                Intrinsics.checkNotNullParameter(inputItem, "x");
                // Cases 20 and 21 both return the item's toString, but only case 20 rejects a null
                // item through the parameter check.
                String inputItem2 = inputItem.toString();
                Intrinsics.checkNotNullExpressionValue(inputItem2, "toString(...)");
                return inputItem2;
            case 21:
                String inputItem3 = ((InputItem) obj).toString();
                Intrinsics.checkNotNullExpressionValue(inputItem3, "toString(...)");
                return inputItem3;
            case 22:
                final SegmentRecord segmentRecord2 = (SegmentRecord) obj;
                Intrinsics.checkNotNullParameter(segmentRecord2, "it");
                // Cases 22 to 24 return the record's input field directly, whereas cases 18 and 26
                // return its full toString.
                return segmentRecord2.input;
            case 23:
                final SegmentRecord segmentRecord3 = (SegmentRecord) obj;
                Intrinsics.checkNotNullParameter(segmentRecord3, "it");
                return segmentRecord3.input;
            case 24:
                final SegmentRecord segmentRecord4 = (SegmentRecord) obj;
                Intrinsics.checkNotNullParameter(segmentRecord4, "it");
                return segmentRecord4.input;
            case 26:
                SegmentRecord segmentRecord5 = (SegmentRecord) obj;
                Intrinsics.checkNotNullParameter(segmentRecord5, "it");
                return segmentRecord5.toString();
            case 27:
                GlossaryWords2 glossaryWords22 = (GlossaryWords2) obj;
                // Reading this static field forces DraviRenMainFragment to be initialized before
                // formatting.
                List list = DraviRenMainFragment.translateStyles;
                Intrinsics.checkNotNullParameter(glossaryWords22, "it");
                return CompressionMethod.concat("(", glossaryWords22.getSrcWords(), " -> ", glossaryWords22.getTargetWords(), ")");
            case 28:
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                // Touching the constant loads BatchCalsaToActivity before the state update.
                int requestCode = BatchCalsaToActivity.REQUEST_CODE;
                // Stores the flag in AppState.closeGuideShown; the getClass call above throws for
                // null, so the set never receives null.
                AppState.closeGuideShown.set(enabled);
                return Unit.INSTANCE;
            // Any other kv expects a non-null Integer, ignores its value and returns Boolean true.
            default:
                ((Integer) obj).getClass();
                int requestCode2 = BatchCalsaToActivity.REQUEST_CODE;
                return true;
        }
    }
}
