package app.auth;

import builders.PaymentType;

// Maps enum ordinals to the case labels used by switches over the order's pay type
public abstract class CoinPayTypeMapping {
    /**
     * The case label for each PaymentType ordinal, 0 for types without a case: WECHAT is 1 and
     * ALI_PAY 2, the two channels the pay dialogs name.
     */
    public static final int[] $SwitchMap$order$PaymentType;

    static {
        // Sizing by values() means every ordinal is a valid index, and types that are not listed
        // stay 0, the default case.
        int[] map = new int[PaymentType.values().length];
        map[PaymentType.WECHAT.ordinal()] = 1;
        map[PaymentType.ALI_PAY.ordinal()] = 2;
        $SwitchMap$order$PaymentType = map;
    }
}
