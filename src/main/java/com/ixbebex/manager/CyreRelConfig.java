/*
 * Holds eight display settings and carries them through an Android Parcel. Every instance is built
 * by the full constructor. The no-argument and masked constructors first swap chosen arguments for
 * fixed defaults. The Parcel constructor reads fields back in exactly the order writeToParcel
 * writes them. The two enum settings travel as integer codes and are mapped back by scans that
 * fall back to a default, and setters keep every field mutable after construction.
 */
package com.ixbebex.manager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.translate.CyreRelConfigCreator;

import app.cyrerel.job.VerticalPartType;
import app.cyrerel.job.TextAlign;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class CyreRelConfig implements Parcelable {

    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
     * instances, so it must stay public with this name.
     */
    public static final CyreRelConfigCreator CREATOR = new CyreRelConfigCreator();
    private boolean singleLine;
    private int timeLimit;
    private int speed;
    private int popupWindowWidth;
    private float fontSize;
    private TextAlign align;
    private boolean darkMode;
    private VerticalPartType verticalPartType;

    public CyreRelConfig(
            boolean singleLine,
            int timeLimit,
            int speed,
            int popupWindowWidth,
            float fontSize,
            TextAlign align,
            boolean darkMode,
            VerticalPartType verticalPartType) {
        this.singleLine = singleLine;
        this.timeLimit = timeLimit;
        this.speed = speed;
        this.popupWindowWidth = popupWindowWidth;
        this.fontSize = fontSize;
        this.align = align;
        this.darkMode = darkMode;
        this.verticalPartType = verticalPartType;
    }

    // Kotlin default-arguments constructor: each set bit of mask replaces that argument with its default.
    public CyreRelConfig(
            boolean singleLine,
            int timeLimit,
            int speed,
            int popupWindowWidth,
            float fontSize,
            TextAlign align,
            boolean darkMode,
            VerticalPartType verticalPartType,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit from 1 to 128 guards one argument in declaration order. For example, mask 6
        // (bits 2 and 4) gives timeLimit 3 and speed 2000 while the other six come from the
        // arguments; mask 255 replaces all eight.
        this((mask & 1) != 0 ? true : singleLine, (mask & 2) != 0 ? 3 : timeLimit, (mask & 4) != 0 ? 2000 : speed, (mask & 8) != 0 ? 0 : popupWindowWidth, (mask & 16) != 0 ? 14.0f : fontSize, (mask & 32) != 0 ? TextAlign.CENTER : align, (mask & 64) != 0 ? true : darkMode, (mask & 128) != 0 ? VerticalPartType.AUTO : verticalPartType);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }


    public final TextAlign getAlign() {
        return this.align;
    }

    public final boolean getDarkMode() {
        return this.darkMode;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public final int getPopupWindowWidth() {
        return this.popupWindowWidth;
    }

    public final boolean getSingleLine() {
        return this.singleLine;
    }

    public final int getSpeed() {
        return this.speed;
    }

    public final int getTimeLimit() {
        return this.timeLimit;
    }

    public final VerticalPartType getVerticalPartType() {
        return this.verticalPartType;
    }

    public final void setAlign(TextAlign textAlign) {
        this.align = textAlign;
    }

    public final void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public final void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public final void setPopupWindowWidth(int popupWindowWidth) {
        this.popupWindowWidth = popupWindowWidth;
    }

    public final void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public final void setVerticalPartType(VerticalPartType actionRunnable) {
        this.verticalPartType = actionRunnable;
    }

    @Override
    public String toString() {
        return "CyreRelConfig(singleLine=" + this.singleLine + ", timeLimit=" + this.timeLimit + ", speed=" + this.speed + ", popupWindowWidth=" + this.popupWindowWidth + ", fontSize=" + this.fontSize + ", align=" + this.align + ", darkMode=" + this.darkMode + ", verticalPartType=" + this.verticalPartType + ")";
    }

    public CyreRelConfig(Parcel parcel) {
        // Reads must match writeToParcel field for field: byte, int, int, int, float, int, byte,
        // int. A boolean comes back true for any nonzero byte. Adding or reordering a field on one
        // side only shifts every later read.
        this(parcel.readByte() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), alignFromRawValue(parcel.readInt()), parcel.readByte() != 0, verticalPartTypeFromValue(parcel.readInt()));
    }

    // Unknown stored values fall back to CENTER.
    private static TextAlign alignFromRawValue(int rawValue) {
        // Returns the first constant whose rawValue matches. A code with no match ends at CENTER,
        // so restored data never yields a null align here.
        for (TextAlign align : TextAlign.values()) {
            if (align.rawValue == rawValue) {
                return align;
            }
        }
        return TextAlign.CENTER;
    }

    // Unknown stored values fall back to AUTO.
    private static VerticalPartType verticalPartTypeFromValue(int value) {
        for (VerticalPartType verticalPartType : VerticalPartType.values()) {
            if (verticalPartType.value == value) {
                return verticalPartType;
            }
        }
        return VerticalPartType.AUTO;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.singleLine ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.timeLimit);
        parcel.writeInt(this.speed);
        parcel.writeInt(this.popupWindowWidth);
        parcel.writeFloat(this.fontSize);
        // align and verticalPartType must be non-null when writing, since their integer codes are
        // read from them; the other six fields are primitives.
        parcel.writeInt(this.align.rawValue);
        parcel.writeByte(this.darkMode ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.verticalPartType.value);
    }

    public CyreRelConfig() {
        // Mask 255 sets all eight bits, so every argument passed here is ignored: singleLine true,
        // timeLimit 3, speed 2000, width 0, fontSize 14, CENTER, darkMode true and AUTO.
        this(false, 0, 0, 0, 0.0f, null, false, null, 255, null);
    }
}
