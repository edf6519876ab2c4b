/*
 * A word with an optional float weight that starts out null; equality and hashing cover both the
 * name and the weight.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Word {
    public final String name;
    public Float weight;

    public Word(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.weight = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Word)) {
            return false;
        }
        Word word = (Word) obj;
        return Intrinsics.areEqual(this.name, word.name) && Intrinsics.areEqual(this.weight, word.weight);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the name hash plus the weight hash, with a null weight adding 0.
        // Because weight is mutable, changing it changes the hash of an existing Word.
        int hashCode = this.name.hashCode() * 31;
        Float f = this.weight;
        return hashCode + (f != null ? f.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Word(name=" + this.name + ", weight=" + this.weight + ")";
    }
}
