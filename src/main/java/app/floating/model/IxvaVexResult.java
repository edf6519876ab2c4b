/*
 * Immutable value holding one translation result: a record id, source and target language codes,
 * lists of original and translated texts, and a mode number. It can cross Android component
 * boundaries as a Parcelable. writeToParcel writes the six fields in declaration order, so
 * anything that rebuilds the object from a parcel must read them back in that same order. toString
 * lists every field for logging.
 */
package app.floating.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callback.ErrorMessageFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class IxvaVexResult implements Parcelable {
    /**
     * Android looks up this creator by the exact field name CREATOR when it rebuilds the object
     * from a parcel.
     */
    public static final IxvaVexResultCreator CREATOR = new IxvaVexResultCreator();
    public final String recordId;
    public final String srcLang;
    public final String targetLang;
    public final List<String> originTexts;
    public final List<String> transTexts;
    public final int translateMode;

    /**
     * The lists are stored by reference without copying, so later changes to the passed lists show
     * through originTexts and transTexts.
     */
    public IxvaVexResult(String str, String str2, String str3, ArrayList arrayList, ArrayList arrayList2, int i) {
        this.recordId = str;
        this.srcLang = str2;
        this.targetLang = str3;
        this.originTexts = arrayList;
        this.transTexts = arrayList2;
        this.translateMode = i;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ErrorMessageFormatter.concatToBuilder("IxvaVexResult(recordId=", this.recordId, ", srcLang=", this.srcLang, ", targetLang=");
        sb.append(this.targetLang);
        sb.append(", originTexts=");
        sb.append(this.originTexts);
        sb.append(", transTexts=");
        sb.append(this.transTexts);
        sb.append(", translateMode=");
        sb.append(this.translateMode);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the parcel layout: three strings, then the two string lists, then the mode
        // int.
        parcel.writeString(this.recordId);
        parcel.writeString(this.srcLang);
        parcel.writeString(this.targetLang);
        parcel.writeStringList(this.originTexts);
        parcel.writeStringList(this.transTexts);
        parcel.writeInt(this.translateMode);
    }
}
