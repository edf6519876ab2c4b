/*
 * Cloneable holder of a single CursorUtil field whose equality and hash depend only on that field.
 * clone uses Object.clone, so the copy shares the same CursorUtil reference.
 */
package com.bumptech.glide;

import cursor.CursorUtil;
import java.util.Objects;

public final class OooO00o_2 implements Cloneable {
    public CursorUtil OoooO0O;

    @Override
    public final OooO00o_2 clone() {
        try {
            return (OooO00o_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw this exception here.
            throw new RuntimeException(e);
        }
    }

    public final boolean OooO0O0(Object obj) {
        if (obj instanceof OooO00o_2) {
            return Objects.equals(this.OoooO0O, ((OooO00o_2) obj).OoooO0O);
        }
        return false;
    }

    public final int OooO0OO() {
        CursorUtil value = this.OoooO0O;
        // A null field hashes to 0, which matches Objects.equals treating two nulls as equal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OooO00o_2) && OooO0O0(obj);
    }

    @Override
    public final int hashCode() {
        return OooO0OO();
    }
}
