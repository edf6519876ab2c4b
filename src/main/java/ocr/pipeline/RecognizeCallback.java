/*
 * Adapts OcrResultHandler results to OcrModeCompareBinding.onRunModelFinished: onResult casts its
 * object arguments to a recordId, a string, a list and a bitmap, unboxes the flag and forwards
 * them. Its type fits the recognizeCallback parameter of AsyncOcrTask's second constructor. Every
 * kv value runs the same code.
 */
package ocr.pipeline;

import android.graphics.Bitmap;

import app.callback.OcrModeCompareBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ocr.pipeline.OcrResultHandler;

public final class RecognizeCallback implements OcrResultHandler {
    public final int kv;
    public final OcrModeCompareBinding target;

    public RecognizeCallback(OcrModeCompareBinding ocrModeCompareBinding, int i) {
        this.kv = i;
        this.target = ocrModeCompareBinding;
    }

    public final void onResult(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4) {
        switch (this.kv) {
            case 0:
                String str = (String) obj;
                // Auto-unboxing means a null flag throws NullPointerException here, before the
                // recordId and image checks run.
                boolean z = bool;
                String str2 = (String) obj2;
                List list = (List) obj3;
                Bitmap bitmap = (Bitmap) obj4;
                // recordId and mInputImage must be non-null; the string and list are passed on
                // unchecked, so null is allowed for them, and a wrong runtime type fails at the
                // casts above.
                Intrinsics.checkNotNullParameter(str, "recordId");
                Intrinsics.checkNotNullParameter(bitmap, "mInputImage");
                // onResult and onRunModelFinished take the values in the same order, recordId,
                // flag, string, list, bitmap, so the branch only narrows types; all four identical
                // branches must change together if that signature changes.
                this.target.onRunModelFinished(str, z, str2, list, bitmap);
                return;
            case 1:
                String str3 = (String) obj;
                boolean z2 = bool;
                String str4 = (String) obj2;
                List list2 = (List) obj3;
                Bitmap bitmap2 = (Bitmap) obj4;
                Intrinsics.checkNotNullParameter(str3, "recordId");
                Intrinsics.checkNotNullParameter(bitmap2, "mInputImage");
                this.target.onRunModelFinished(str3, z2, str4, list2, bitmap2);
                return;
            case 2:
                String str5 = (String) obj;
                boolean z3 = bool;
                String str6 = (String) obj2;
                List list3 = (List) obj3;
                Bitmap bitmap3 = (Bitmap) obj4;
                Intrinsics.checkNotNullParameter(str5, "recordId");
                Intrinsics.checkNotNullParameter(bitmap3, "mInputImage");
                this.target.onRunModelFinished(str5, z3, str6, list3, bitmap3);
                return;
            default:
                String str7 = (String) obj;
                boolean z4 = bool;
                String str8 = (String) obj2;
                List list4 = (List) obj3;
                Bitmap bitmap4 = (Bitmap) obj4;
                Intrinsics.checkNotNullParameter(str7, "recordId");
                Intrinsics.checkNotNullParameter(bitmap4, "mInputImage");
                this.target.onRunModelFinished(str7, z4, str8, list4, bitmap4);
                return;
        }
    }
}
