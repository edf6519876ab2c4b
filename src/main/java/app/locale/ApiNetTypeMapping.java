/*
 * Builds a table indexed by ApiNetTypeEnum ordinal that gives each listed constant a case number
 * from 1 to 4, so a switch can branch on the table entry.
 */
package app.locale;

import com.ixbebex.model.ApiNetTypeEnum;

// Maps ApiNetTypeEnum ordinals to the case numbers used by switch statements.
public abstract class ApiNetTypeMapping {
    public static final int[] $SwitchMap$com$ixbebex$model$ApiNetTypeEnum;

    static {
        int[] iArr = new int[ApiNetTypeEnum.values().length];
        // Each store has its own try, so a constant absent at runtime only leaves its own slot at
        // 0, which matches no case.
        try {
            iArr[ApiNetTypeEnum.NotSpecified.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApiNetTypeEnum.GLOBAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApiNetTypeEnum.CHINA_PRC.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ApiNetTypeEnum.RUS.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ixbebex$model$ApiNetTypeEnum = iArr;
    }
}
