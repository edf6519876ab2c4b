/*
 * Lookup table from PaymentType ordinal to switch case number: ordinal 2 gives 1, ordinal 1 gives
 * 2, and every other ordinal gives 0.
 */
package app.auth;

import builders.PaymentType;

public abstract class PayTypeSwitchMap2 {
    // Maps PaymentType ordinals to switch case labels.
    public static final int[] $SwitchMap$builders$PaymentType;

    static {
        int[] iArr = new int[PaymentType.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$builders$PaymentType = iArr;
    }
}
