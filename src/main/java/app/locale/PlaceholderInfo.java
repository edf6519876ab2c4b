/*
 * Value holder for an input string, an output string and a list of placeholders. Equality, hashing
 * and the text form are all built from these three fields.
 */
package app.locale;

import app.callback.ErrorMessageFormatter;
import checks.Intrinsics;

import java.util.ArrayList;

public final class PlaceholderInfo {
    public String input;
    public String output;
    public ArrayList placeholders;

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise each field is compared null-safely
        // with Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof PlaceholderInfo) {
                PlaceholderInfo placeholderInfo = (PlaceholderInfo) obj;
                if (!Intrinsics.areEqual(this.input, placeholderInfo.input) || !Intrinsics.areEqual(this.output, placeholderInfo.output) || !Intrinsics.areEqual(this.placeholders, placeholderInfo.placeholders)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Input must be non-null here, while a null output or list counts as 0. Example: input "a"
        // (hash 97) with both others null gives (97*31+0)*31+0 = 93217.
        int inputHash = this.input.hashCode() * 31;
        String str = this.output;
        int outputHash = (inputHash + (str == null ? 0 : str.hashCode())) * 31;
        ArrayList arrayList = this.placeholders;
        return outputHash + (arrayList != null ? arrayList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String inputText = this.input;
        String outputText = this.output;
        ArrayList arrayList = this.placeholders;
        // Produces text like PlaceholderInfo(input='x', output='y', placeholders=[...]).
        return ErrorMessageFormatter.builderOf("PlaceholderInfo(input='", inputText, "', output='", outputText, "', placeholders=")
                .append(arrayList).append(")").toString();
    }
}
