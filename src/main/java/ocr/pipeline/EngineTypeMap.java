/*
 * Fills, once at class initialization, a table from OcrEngineType ordinal to case numbers and a
 * second table for Orientation that stays local. The engine numbering here puts IxbebexServer at 3
 * and IxbebexWindowsEdition at 4, unlike EngineSwitchMap and OcrEngineMapping, so a switch must
 * read the table of its own class.
 */
package ocr.pipeline;

import calls.DefaultSpec;

import com.ixbebex.model.OcrEngineType;

import app.layout.Orientation;

public abstract class EngineTypeMap {
    public static final int[] $SwitchMap$com$ixbebex$model$OcrEngineType;

    static {
        // Sized by the enum's constant count, so any constant not listed below maps to 0, which
        // matches no case.
        int[] engineMap = new int[OcrEngineType.values().length];
        try {
            engineMap[OcrEngineType.FastLocal.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            engineMap[OcrEngineType.AccurateLocal.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            engineMap[OcrEngineType.IxbebexServer.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            engineMap[OcrEngineType.IxbebexWindowsEdition.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ixbebex$model$OcrEngineType = engineMap;
        // The orientation table is filled here but not stored.
        int[] orientationMap = new int[Orientation.values().length];
        try {
            orientationMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Reading DEFAULT_SPEC into an unused local makes Orientation initialize; the value
            // itself is discarded.
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            DefaultSpec spec = Orientation.DEFAULT_SPEC;
            orientationMap[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
    }
}
