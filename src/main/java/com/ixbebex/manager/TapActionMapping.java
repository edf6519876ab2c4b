/*
 * Stores which integer action codes a single tap, a double tap and a long press trigger, plus
 * whether taps vibrate, and passes them through an Android Parcel. The default constructor takes
 * the three actions from FloatingEventAction values and turns vibration off. The Parcel
 * constructor starts from those defaults and then overwrites every field in the order
 * writeToParcel writes them.
 */
package com.ixbebex.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.ixbebex.model.FloatingEventAction;

import app.translate.TapActionMappingCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class TapActionMapping implements Parcelable {

    public static final TapActionMappingCreator CREATOR = new TapActionMappingCreator();
    private int singeTapAction;
    private int doubleTapAction;
    private int longPressAction;
    private boolean tapVibratorEnable;

    public TapActionMapping(
            boolean tapVibratorEnable,
            int singeTapAction,
            int doubleTapAction,
            int longPressAction) {
        this.tapVibratorEnable = tapVibratorEnable;
        this.singeTapAction = singeTapAction;
        this.doubleTapAction = doubleTapAction;
        this.longPressAction = longPressAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public final int getDoubleTapAction() {
        return this.doubleTapAction;
    }

    public final int getLongPressAction() {
        return this.longPressAction;
    }

    public final int getSingeTapAction() {
        return this.singeTapAction;
    }

    public final boolean getTapVibratorEnable() {
        return this.tapVibratorEnable;
    }

    public final void setDoubleTapAction(int doubleTapAction) {
        this.doubleTapAction = doubleTapAction;
    }

    public final void setLongPressAction(int longPressAction) {
        this.longPressAction = longPressAction;
    }

    public final void setSingeTapAction(int singeTapAction) {
        this.singeTapAction = singeTapAction;
    }

    public final void setTapVibratorEnable(boolean tapVibratorEnable) {
        this.tapVibratorEnable = tapVibratorEnable;
    }

    @Override
    public String toString() {
        return "TapActionMapping(tapVibratorEnable=" + this.tapVibratorEnable + ", singeTapAction=" + this.singeTapAction + ", doubleTapAction=" + this.doubleTapAction + ", longPressAction=" + this.longPressAction + ")";
    }

    public TapActionMapping(Parcel parcel) {
        // The defaults set by this() are all overwritten below, so they only serve as a starting
        // state. Unlike the field-setting constructor, the read order puts the vibration flag
        // last, and it must mirror writeToParcel.
        this();
        this.singeTapAction = parcel.readInt();
        this.doubleTapAction = parcel.readInt();
        this.longPressAction = parcel.readInt();
        // Only an exact 1 reads as true; 0 or any other stored int gives false.
        this.tapVibratorEnable = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.singeTapAction);
        parcel.writeInt(this.doubleTapAction);
        parcel.writeInt(this.longPressAction);
        // Vibration is written as a full int rather than a byte, so the reader must consume an int
        // here as well.
        parcel.writeInt(this.tapVibratorEnable ? 1 : 0);
    }

    public TapActionMapping() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced: vibration off,
        // single tap EVENT_EXPAND_FLOATING, double tap EVENT_FULL_SCREEN_TRANS and long press
        // EVENT_AREA_SCREEN_TRANS.
        this(false, 0, 0, 0, 15, null);
    }

    // Kotlin default-arguments constructor: each set bit of mask replaces that argument with its default.
    public TapActionMapping(
            boolean tapVibratorEnable,
            int singeTapAction,
            int doubleTapAction,
            int longPressAction,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : tapVibratorEnable, (mask & 2) != 0 ? FloatingEventAction.EVENT_EXPAND_FLOATING.getValue() : singeTapAction, (mask & 4) != 0 ? FloatingEventAction.EVENT_FULL_SCREEN_TRANS.getValue() : doubleTapAction, (mask & 8) != 0 ? FloatingEventAction.EVENT_AREA_SCREEN_TRANS.getValue() : longPressAction);
    }
}
