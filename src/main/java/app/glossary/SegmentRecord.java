/*
 * Holds an id, a required input string, an optional label and hint, and an item list, with
 * field-by-field equals, hashCode and toString. The constructor takes a flags mask that can force
 * the label and the hint to null. The item list always starts as null.
 */
package app.glossary;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentRecord {
    public final int id;
    public String input;
    public String label;
    public String hint;
    public ArrayList items;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SegmentRecord)) {
                return false;
            }
            SegmentRecord segmentRecord = (SegmentRecord) obj;
            // Intrinsics.areEqual treats two nulls as equal, and items is compared with
            // ArrayList.equals.
            if (this.id != segmentRecord.id || !Intrinsics.areEqual(this.input, segmentRecord.input) || !Intrinsics.areEqual(this.label, segmentRecord.label) || !Intrinsics.areEqual(this.hint, segmentRecord.hint) || !Intrinsics.areEqual(this.items, segmentRecord.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total that is multiplied by 31 at each step. A null
        // label, hint or items list contributes 0, while input is hashed directly because the
        // constructor requires it.
        int inputHash = (Integer.hashCode(this.id) * 31 + this.input.hashCode()) * 31;
        String labelValue = this.label;
        int labelHash = (inputHash + (labelValue == null ? 0 : labelValue.hashCode())) * 31;
        String hintValue = this.hint;
        int hintHash = (labelHash + (hintValue == null ? 0 : hintValue.hashCode())) * 31;
        ArrayList itemList = this.items;
        return hintHash + (itemList != null ? itemList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int idValue = this.id;
        String inputValue = this.input;
        String labelValue = this.label;
        String hintValue = this.hint;
        ArrayList itemList = this.items;
        // Prints the fields in order as (id, input, label, hint, items) without field names, and
        // null fields print as null.
        StringBuilder sb = new StringBuilder("(");
        sb.append(idValue);
        sb.append(", ");
        sb.append(inputValue);
        sb.append(", ");
        sb.append(labelValue);
        sb.append(", ");
        sb.append(hintValue);
        sb.append(", ");
        return sb.append(itemList).append(")").toString();
    }

    /**
     * Bit 4 of flags discards the given label and bit 8 discards the hint, whatever was passed.
     * Flags 12 nulls both, flags 4 keeps only the hint, and flags 0 keeps both.
     */
    public SegmentRecord(int id, String input, int flags, String label, String hint) {
        Intrinsics.checkNotNullParameter(input, "input");
        if ((flags & 4) != 0) {
            label = null;
        }
        if ((flags & 8) != 0) {
            hint = null;
        }
        this.id = id;
        this.input = input;
        this.label = label;
        this.hint = hint;
        // The list always starts as null; callers must assign it after construction.
        this.items = null;
    }
}
