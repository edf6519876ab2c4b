/*
 * Builds lookup tables once, at class load, that turn result-enum ordinals into small case numbers
 * for switches elsewhere. Each table is sized to its enum's constant count, so an ordinal that is
 * not listed stays 0 and selects a switch's default branch.
 */
package account.coins;

import builders.RedemptionCodeResult;
import builders.BindReferralCodeResult;

// Maps enum ordinals to the case labels used by switches over these results
public abstract class ResultSwitchMaps {
    public static final int[] $SwitchMap$builders$RedemptionCodeResult;
    /**
     * Filled from BindReferralCodeResult ordinals: ordinals 3, 2, 1 and 0 map to cases 1, 2, 3 and
     * 4.
     */
    public static final int[] $SwitchMap$builders$ReferralCodeResult;

    static {
        // For example, RedemptionCodeResult ordinal 0 yields 1, ordinal 4 yields 2, and ordinals 1
        // to 3 yield 0.
        int[] redemptionMap = new int[RedemptionCodeResult.values().length];
        try {
            redemptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            redemptionMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$builders$RedemptionCodeResult = redemptionMap;
        int[] referralMap = new int[BindReferralCodeResult.values().length];
        try {
            referralMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            referralMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            referralMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            referralMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$builders$ReferralCodeResult = referralMap;
    }
}
