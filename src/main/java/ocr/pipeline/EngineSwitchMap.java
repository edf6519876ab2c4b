/*
 * Builds a lookup from OcrEngineType ordinal to switch case numbers: AccurateLocal 1,
 * IxbebexWindowsEdition 2, IxbebexServer 3, any other constant 0.
 */
package ocr.pipeline;

import com.ixbebex.model.OcrEngineType;

public abstract class EngineSwitchMap {
    public static final int[] $SwitchMap$com$ixbebex$model$OcrEngineType;

    static {
        int[] iArr = new int[OcrEngineType.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant absent at runtime leaves its
        // slot 0 rather than failing class initialization.
        try {
            iArr[OcrEngineType.AccurateLocal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrEngineType.IxbebexWindowsEdition.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OcrEngineType.IxbebexServer.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$ixbebex$model$OcrEngineType = iArr;
    }
}
