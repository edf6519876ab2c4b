/*
 * Holds one release description from the update server and lets it travel between Android
 * components as a Parcelable. AppNewVersionMsgCreator builds instances either from a parcel or
 * from JSON. writeToParcel must keep exactly the field order that the creator reads back.
 */
package app.update;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import lorrirex.MessageBuilder;

public final class AppNewVersionMsg implements Parcelable {
    /**
     * Android's Parcelable machinery reads this static CREATOR field to rebuild instances from a
     * parcel.
     */
    public static final AppNewVersionMsgCreator CREATOR = new AppNewVersionMsgCreator();
    public static final androidx.lifecycle.OooOooO_2 companion = new androidx.lifecycle.OooOooO_2(null);
    /**
     * The number and flag fields default to 0 and false. The string fields start as empty text
     * rather than null.
     */
    public long releaseTime;
    public int size;
    public int versionCode;
    public boolean forceUpdate;
    public boolean remind;
    public String versionName = "";
    public String releaseNotes = "";
    public String downloadUrl = "";
    public String md5 = "";

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int i = this.versionCode;
        String str = this.versionName;
        String str2 = this.releaseNotes;
        String str3 = this.downloadUrl;
        int i2 = this.size;
        long j = this.releaseTime;
        String str4 = this.md5;
        boolean z = this.remind;
        boolean z2 = this.forceUpdate;
        StringBuilder sb = new StringBuilder("AppNewVersionMsg(versionCode=");
        sb.append(i);
        sb.append(", versionName='");
        sb.append(str);
        sb.append("', releaseNotes='");
        MessageBuilder.join(sb, str2, "', downloadUrl='", str3, "', size=");
        sb.append(i2);
        sb.append(", releaseTime=");
        sb.append(j);
        sb.append(", md5='");
        sb.append(str4);
        sb.append("', remind=");
        sb.append(z);
        sb.append(", forceUpdate=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the wire format: an int, three strings, an int, a long, a string and two
        // booleans. Changing it on one side only garbles every field read after the change.
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.versionName);
        parcel.writeString(this.releaseNotes);
        parcel.writeString(this.downloadUrl);
        parcel.writeInt(this.size);
        parcel.writeLong(this.releaseTime);
        parcel.writeString(this.md5);
        // Parcel.writeBoolean exists only from API 29. The flags come last, which lets the creator
        // treat them as optional trailing data.
        parcel.writeBoolean(this.remind);
        parcel.writeBoolean(this.forceUpdate);
    }
}
