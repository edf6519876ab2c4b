/*
 * Holds eight float tolerances and gap limits as one immutable value with field-by-field equality,
 * so two instances built from the same numbers compare equal and hash alike. Nothing here checks
 * ranges or signs; any float, including NaN or a negative, is stored as given.
 */
package ocr.pipeline;

public final class MergeThresholds {
    public final float lineHeightToleranceRatio;

    public final float horizontalAlignmentTolerance;

    public final float verticalAlignmentTolerance;

    public final float lineSpacingThreshold;

    public final float maxHorizontalGapInBubble;

    public final float maxVerticalGapInBubble;

    public final float regionGapThreshold;

    public final float lineGapAbsoluteThreshold;

    /**
     * Arguments are positional: f through f8 fill the fields in declaration order, so swapping two
     * floats at a call site still compiles.
     */
    public MergeThresholds(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        this.lineHeightToleranceRatio = f;
        this.horizontalAlignmentTolerance = f2;
        this.verticalAlignmentTolerance = f3;
        this.lineSpacingThreshold = f4;
        this.maxHorizontalGapInBubble = f5;
        this.maxVerticalGapInBubble = f6;
        this.regionGapThreshold = f7;
        this.lineGapAbsoluteThreshold = f8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeThresholds)) {
            return false;
        }
        final MergeThresholds mergeThresholds = (MergeThresholds) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.lineHeightToleranceRatio, mergeThresholds.lineHeightToleranceRatio) == 0 && Float.compare(this.horizontalAlignmentTolerance, mergeThresholds.horizontalAlignmentTolerance) == 0 && Float.compare(this.verticalAlignmentTolerance, mergeThresholds.verticalAlignmentTolerance) == 0 && Float.compare(this.lineSpacingThreshold, mergeThresholds.lineSpacingThreshold) == 0 && Float.compare(this.maxHorizontalGapInBubble, mergeThresholds.maxHorizontalGapInBubble) == 0 && Float.compare(this.maxVerticalGapInBubble, mergeThresholds.maxVerticalGapInBubble) == 0 && Float.compare(this.regionGapThreshold, mergeThresholds.regionGapThreshold) == 0 && Float.compare(this.lineGapAbsoluteThreshold, mergeThresholds.lineGapAbsoluteThreshold) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so lineHeightToleranceRatio is
        // scaled by 31 seven times and lineGapAbsoluteThreshold is added last unscaled; with every
        // field 0f each Float.hashCode is 0 and the result is 0.
        return Float.hashCode(this.lineGapAbsoluteThreshold) + ((Float.hashCode(this.regionGapThreshold) + ((Float.hashCode(this.maxVerticalGapInBubble) + ((Float.hashCode(this.maxHorizontalGapInBubble) + ((Float.hashCode(this.lineSpacingThreshold) + ((Float.hashCode(this.verticalAlignmentTolerance) + ((Float.hashCode(this.horizontalAlignmentTolerance) + (Float.hashCode(this.lineHeightToleranceRatio) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, for example
        // MergeThresholds(lineHeightToleranceRatio=1.0, ...).
        return "MergeThresholds(lineHeightToleranceRatio=" + this.lineHeightToleranceRatio + ", horizontalAlignmentTolerance=" + this.horizontalAlignmentTolerance + ", verticalAlignmentTolerance=" + this.verticalAlignmentTolerance + ", lineSpacingThreshold=" + this.lineSpacingThreshold + ", maxHorizontalGapInBubble=" + this.maxHorizontalGapInBubble + ", maxVerticalGapInBubble=" + this.maxVerticalGapInBubble + ", regionGapThreshold=" + this.regionGapThreshold + ", lineGapAbsoluteThreshold=" + this.lineGapAbsoluteThreshold + ")";
    }
}
