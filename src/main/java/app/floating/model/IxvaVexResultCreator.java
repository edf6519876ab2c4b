package app.floating.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads an IxvaVexResult back in the order writeToParcel wrote it: three strings, the two string
 * lists and the translate mode.
 */
public final class IxvaVexResultCreator implements Parcelable.Creator<IxvaVexResult> {

    @Override
    public IxvaVexResult createFromParcel(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly; swapping two reads shifts every later
        // field.
        String recordId = parcel.readString();
        String srcLang = parcel.readString();
        String targetLang = parcel.readString();
        // A list written as null comes back as null.
        ArrayList<String> originTexts = parcel.createStringArrayList();
        ArrayList<String> transTexts = parcel.createStringArrayList();
        int translateMode = parcel.readInt();
        return new IxvaVexResult(recordId, srcLang, targetLang, originTexts, transTexts, translateMode);
    }

    @Override
    public IxvaVexResult[] newArray(int size) {
        // The array's slots start out null.
        return new IxvaVexResult[size];
    }
}
