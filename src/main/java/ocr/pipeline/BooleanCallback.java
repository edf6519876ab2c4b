/*
 * Wraps OcrModeCompareBinding.ensureOcrReady as a Kotlin Function1 over a Boolean: invoke unboxes
 * its argument, passes it on and returns Unit. Every kv value reaches the same call, so instances
 * differ only in the index they carry.
 */
package ocr.pipeline;

import app.callback.OcrModeCompareBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final int kv;
    public final OcrModeCompareBinding target;

    public BooleanCallback(OcrModeCompareBinding ocrModeCompareBinding, int i) {
        this.kv = i;
        this.target = ocrModeCompareBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kv) {
            case 0:
                // A null or non-Boolean argument fails here at the cast or unboxing, before
                // ensureOcrReady runs.
                this.target.ensureOcrReady(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                this.target.ensureOcrReady(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                this.target.ensureOcrReady(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.target.ensureOcrReady(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
