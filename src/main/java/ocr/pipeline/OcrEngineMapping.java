/*
 * Maps OcrEngineType ordinals to switch case numbers FastLocal 1, AccurateLocal 2,
 * IxbebexWindowsEdition 3, IxbebexServer 4, leaving other constants 0.
 */
package ocr.pipeline;

import com.ixbebex.model.OcrEngineType;

public abstract class OcrEngineMapping {
    public static final int[] $SwitchMap$com$ixbebex$model$OcrEngineType;

    static {
        // Same four constants as EngineTypeMap but with the last two numbers swapped; each
        // assignment is skipped on NoSuchFieldError.
        int[] iArr = new int[OcrEngineType.values().length];
        try {
            iArr[OcrEngineType.FastLocal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OcrEngineType.AccurateLocal.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OcrEngineType.IxbebexWindowsEdition.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[OcrEngineType.IxbebexServer.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$ixbebex$model$OcrEngineType = iArr;
    }
}
