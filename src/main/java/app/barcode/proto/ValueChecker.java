/*
 * Checks enum numbers for message fields: each of the five shared instances carries a selector
 * from 0 to 4, and zza switches on it. Selectors 0 and 4 accept 0 to 2, selector 1 accepts 0 to 4,
 * and selectors 2 and 3 accept any number that BubbleUtils.mapToNextLevel or
 * ColorExtractor.mapToOneBased maps to nonzero. BarcodeBundle, BarcodeValue and BarcodeResult pass
 * these instances in their info arrays.
 */
package app.barcode.proto;

import app.bubble.BubbleUtils;
import app.bubble.ColorExtractor;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValueChecker implements zzel {
    public static final ValueChecker SHORT_RANGE;
    public static final ValueChecker LONG_RANGE;
    public static final ValueChecker FORMAT_CHECKER;
    public static final ValueChecker KIND_CHECKER;
    public static final ValueChecker DEFAULT_RANGE;
    public final int value;

    public ValueChecker(int value) {
        this.value = value;
    }

    // Tells whether inputValue is a known enum number for the checker selected by value.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int inputValue) {
        switch (this.value) {
            case 0:
                if (inputValue == 0 || inputValue == 1 || inputValue == 2) {
                    return true;
                }
                return false;
            case 1:
                if (inputValue == 0 || inputValue == 1 || inputValue == 2 || inputValue == 3 || inputValue == 4) {
                    return true;
                }
                return false;
            case 2:
                // Uses the same mapping as BarcodeResult.getValueKind: a number passes here
                // exactly when getValueKind returns the mapped value rather than its fallback of
                // 1.
                if (BubbleUtils.mapToNextLevel(inputValue) != 0) {
                    return true;
                }
                return false;
            case 3:
                // Mirrors BarcodeResult.getFormat, which applies mapToOneBased to its stored
                // format.
                if (ColorExtractor.mapToOneBased(inputValue) != 0) {
                    return true;
                }
                return false;
            default:
                // DEFAULT_RANGE and any other selector, since the constructor is public, get the
                // same 0 to 2 test as case 0.
                if (inputValue == 0 || inputValue == 1 || inputValue == 2) {
                    return true;
                }
                return false;
        }
    }

    static {
        // Selector numbers follow this creation order; e.g. KIND_CHECKER gets 3, so its zza calls
        // take the ColorExtractor branch.
        SHORT_RANGE = new ValueChecker(0);
        LONG_RANGE = new ValueChecker(1);
        FORMAT_CHECKER = new ValueChecker(2);
        KIND_CHECKER = new ValueChecker(3);
        DEFAULT_RANGE = new ValueChecker(4);
    }
}
