/*
 * Navigation destination that adds one optional string, read from XML attributes during inflation,
 * to the parent's equality. equals and hashCode both combine the parent's result with customValue,
 * so two destinations differ if either part differs.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R$styleable;

import app.task3.FloatingDestination;
import app.task3.NavHostRef;
import app.task3.NavRouteEvent;

import kotlin.jvm.internal.Intrinsics;

public final class StyledStringPreference extends NavRouteEvent implements FloatingDestination {

    public String customValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof StyledStringPreference) || !super.equals(obj)) {
            return false;
        }
        return Intrinsics.areEqual(this.customValue, ((StyledStringPreference) obj).customValue);
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier with a null customValue hashing as 0, e.g. a parent hash of 2 and
        // a null customValue give 62.
        int hashCode = super.hashCode() * 31;
        String str = this.customValue;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public StyledStringPreference(NavHostRef navHostRef) {
        super(navHostRef);
    }

    /** Reads the first styled string attribute into customValue when it is set. */
    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, R$styleable.OooO00o);
        Intrinsics.checkNotNullExpressionValue(obtainAttributes, "obtainAttributes(...)");
        String string = obtainAttributes.getString(0);
        // An unset attribute leaves any earlier customValue in place instead of clearing it.
        if (string != null) {
            this.customValue = string;
        }
        // Recycling returns the TypedArray to the resources pool, so it must come after the last
        // read from it.
        obtainAttributes.recycle();
    }


}
