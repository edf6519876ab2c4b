/*
 * Builds a table indexed by PaymentType position that maps index 2 to case 1 and index 1 to case
 * 2; all other entries stay 0.
 */
package app.auth;

import builders.PaymentType;

public abstract class PayTypeSwitchMap {
    public static final int[] $SwitchMap$builders$PaymentType;

    static {
        int[] mapping = new int[PaymentType.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$builders$PaymentType = mapping;
    }
}
