/*
 * Parcelable value holding a package name, an integer node identity, on-screen bounds, the current
 * text and two flags. Instances are written by writeToParcel and rebuilt by EditTextNodeCreator,
 * which must read the fields in exactly the order they are written here. equals and hashCode cover
 * all six fields, so two snapshots of the same node compare unequal once its text, bounds or
 * either flag changes.
 */
package app.textmodel;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;
import lorrirex.MessageBuilder;

public final class EditTextNode implements Parcelable {

    public static final EditTextNodeCreator CREATOR = new EditTextNodeCreator();

    public final String packageName;
    public final int nodeHashCode;

    /**
     * Not final, so the bounds can be replaced after construction. equals tolerates a null Rect
     * here, but hashCode calls outBounds.hashCode() and so needs a non-null one.
     */
    public Rect outBounds;

    /**
     * May be null: the creator reads it without a null check, and hashCode counts null as 0.
     */
    public String originalText;
    public boolean needShowTransEntrance;
    public boolean focused;

    /**
     * Only packageName is checked. The parameter i becomes nodeHashCode, z becomes
     * needShowTransEntrance and z2 becomes focused.
     */
    public EditTextNode(String packageName, int i, Rect outBounds, String originalText, boolean z, boolean z2) {
        Checks.checkParameter(packageName, "packageName");
        this.packageName = packageName;
        this.nodeHashCode = i;
        this.outBounds = outBounds;
        this.originalText = originalText;
        this.needShowTransEntrance = z;
        this.focused = z2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditTextNode)) {
            return false;
        }
        EditTextNode editTextNode = (EditTextNode) obj;
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        if (!Checks.areEqual(this.packageName, editTextNode.packageName)) {
            return false;
        }
        if (this.nodeHashCode != editTextNode.nodeHashCode) {
            return false;
        }
        if (!Checks.areEqual(this.outBounds, editTextNode.outBounds)) {
            return false;
        }
        if (!Checks.areEqual(this.originalText, editTextNode.originalText)) {
            return false;
        }
        if (this.needShowTransEntrance != editTextNode.needShowTransEntrance) {
            return false;
        }
        return this.focused == editTextNode.focused;
    }

    @Override
    public final int hashCode() {
        int i = this.packageName.hashCode() * 31;
        int anyHash = MessageBuilder.anyHash(this.nodeHashCode, i, 31);
        int i2 = (this.outBounds.hashCode() + anyHash) * 31;
        String str = this.originalText;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        // Each field is folded in with multiplier 31 in declaration order. The booleans use
        // Boolean.hashCode, and a null originalText contributes 0.
        return Boolean.hashCode(this.focused) + ((Boolean.hashCode(this.needShowTransEntrance) + i3) * 31);
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        int i = this.nodeHashCode;
        Rect rect = this.outBounds;
        String str2 = this.originalText;
        boolean z = this.needShowTransEntrance;
        boolean z2 = this.focused;
        StringBuilder sb = new StringBuilder();
        sb.append("EditTextNode(packageName='");
        sb.append(str);
        sb.append("', nodeHashCode=");
        sb.append(i);
        sb.append(", outBounds=");
        sb.append(rect);
        sb.append(", originalText=");
        sb.append(str2);
        sb.append(", needShowTransEntrance=");
        sb.append(z);
        sb.append(", focused=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter(parcel, "parcel");
        parcel.writeString(this.packageName);
        parcel.writeInt(this.nodeHashCode);
        // The flags argument is passed through to the Rect's own write.
        parcel.writeParcelable(this.outBounds, i);
        parcel.writeString(this.originalText);
        // Booleans are written as one byte each, 1 or 0, and the creator treats any nonzero byte
        // as true.
        parcel.writeByte(this.needShowTransEntrance ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.focused ? (byte) 1 : (byte) 0);
    }
}
