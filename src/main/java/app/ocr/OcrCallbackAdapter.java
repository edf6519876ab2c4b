package app.ocr;

import android.graphics.Bitmap;

import com.ixbebex.model.OcrEngineType;

import java.util.List;

import app.function.OcrResultCallback;

import callbacks.OcrCallback;

/**
 * Forwards results to another OcrCallback with the two lists and the text
 * argument moved into the delegate's order.
 */
public final class OcrCallbackAdapter implements OcrCallback {
    public final int kind;
    public final OcrCallback delegate;
    /** The floating service's recognition callback, when the adapter was made for one; it takes the results in the order they arrive. */
    public final OcrResultCallback receiver;

    public OcrCallbackAdapter(OcrCallback delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.receiver = null;
    }

    public OcrCallbackAdapter(OcrResultCallback receiver, int kind) {
        this.kind = kind;
        this.delegate = null;
        this.receiver = receiver;
    }

    @Override
    public final void onResult(Object recordIdArg,
                               OcrEngineType engineType,
                               Boolean manualMerge,
                               Object resultListArg,
                               Object boxListArg,
                               Object textArg,
                               Object imageArg,
                               Integer detectedCharCount) {
        // The untyped arguments are cast to their concrete types, so a caller passing the wrong
        // type gets a ClassCastException here.
        String recordId = (String) recordIdArg;
        List resultList = (List) resultListArg;
        List boxList = (List) boxListArg;
        String text = (String) textArg;
        Bitmap image = (Bitmap) imageArg;
        if (receiver != null) {
            receiver.onOcrResult(recordId, engineType, manualMerge, resultList, boxList, text, image);
            return;
        }
        // The argument order is rearranged before forwarding: text moves ahead of both lists. The
        // delegate receives the lists shifted one position later than they arrived.
        switch (kind) {
            case 0:
                delegate.onResult(recordId, engineType, manualMerge, text, resultList, boxList, image, detectedCharCount);
                return;
            default:
                delegate.onResult(recordId, engineType, manualMerge, text, resultList, boxList, image, detectedCharCount);
                return;
        }
    }
}
