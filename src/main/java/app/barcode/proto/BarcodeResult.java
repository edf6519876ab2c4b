/*
 * Represents one barcode result: raw value and bytes, a list of Point2 corners, a format and value
 * kind, a score, and optional nested messages such as ContactInfo, EmailInfo, BarcodeScanRecord,
 * LabelInfo and BarcodeValue. Each has method tests one bit of bitField, while the nested-message
 * getters return a default object when the field is null, so presence must be checked with has,
 * not by comparing to null. getFormat and getValueKind pass their stored numbers through
 * ColorExtractor and BubbleUtils mappings and turn an unmapped 0 into 1. BarcodeResultBuilder
 * edits points through the static setPoint.
 */
package app.barcode.proto;

import app.bubble.BubbleUtils;
import app.bubble.ColorExtractor;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResult extends zzeh implements zzfn {
    private static final BarcodeResult defaultInstance;
    private int bitField;
    private int valueKind;
    private FrameList frameList;
    private int format;
    private BarcodeScanRecord url;
    private BarcodeFormatInfo wifi;
    private zzco personInfo;
    private LabelInfo label;
    private BarcodeValue barcodeValue;
    private TextPair rect;
    private Dimensions calendarEvent;
    private ContactInfo contact;
    private EmailInfo email;
    private TextBlock phone;
    private double score;
    private byte memoizedIsInitialized = 2;
    private zzdf rawBytes = zzdf.zzb;
    private String rawValue = "";
    private zzeo points = zzP();
    private zzen flags = zzO();
    private String text = "";
    private zzeo extras = zzP();
    private boolean isInverted = true;
    /**
     * Field initialisers run in declaration order, so rawBytes already holds zzdf.zzb when this
     * copies it.
     */
    private zzdf fallbackBytes = rawBytes;

    static {
        BarcodeResult defaultInstance2 = new BarcodeResult();
        defaultInstance = defaultInstance2;
        zzeh.zzV(BarcodeResult.class, defaultInstance2);
    }

    public static void setPoint(BarcodeResult instance, int index, Point2 value) {
        // Throws NullPointerException for a null point before the list is touched, so a failed
        // call leaves points unchanged.
        value.getClass();
        zzeo col = instance.points;
        // Copy the list first if it is immutable.
        if (!col.zzc()) instance.points = zzQ(col);
        instance.points.set(index, value);
    }

    public final TextPair getRect() {
        TextPair r = this.rect;
        return r == null ? TextPair.getDefaultInstance() : r;
    }

    public final int getFormat() {
        // mapToOneBased is the same test ValueChecker selector 3 uses; a 0 means the stored number
        // is not one it maps, and that case reads as 1 instead.
        int mapped = ColorExtractor.mapToOneBased(this.format);
        return mapped == 0 ? 1 : mapped;
    }

    public final int getPointCount() {
        return this.points.size();
    }

    public final ContactInfo getContact() {
        ContactInfo c = this.contact;
        return c == null ? ContactInfo.getDefaultInstance() : c;
    }

    public final BarcodeScanRecord getUrl() {
        BarcodeScanRecord u = this.url;
        return u == null ? BarcodeScanRecord.getDefaultInstance() : u;
    }

    public final BarcodeFormatInfo getWifi() {
        BarcodeFormatInfo w = this.wifi;
        return w == null ? BarcodeFormatInfo.getDefaultInstance() : w;
    }

    public final EmailInfo getEmail() {
        EmailInfo e = this.email;
        return e == null ? EmailInfo.getDefaultInstance() : e;
    }

    public final Dimensions getCalendarEvent() {
        Dimensions c = this.calendarEvent;
        return c == null ? Dimensions.getDefaultInstance() : c;
    }

    public final LabelInfo getLabel() {
        LabelInfo l = this.label;
        return l == null ? LabelInfo.getDefaultInstance() : l;
    }

    public final BarcodeValue getBarcodeValue() {
        BarcodeValue b = this.barcodeValue;
        return b == null ? BarcodeValue.getDefaultInstance() : b;
    }

    public final zzdf getRawBytes() {
        return this.rawBytes;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final zzeo getPoints() {
        return this.points;
    }

    /**
     * The masks are single bits: 32 wifi, 64 url, 128 rect, 256 label, 512 barcodeValue, 1024
     * contact, 2048 email, 4096 calendarEvent, 8192 phone; e.g. bitField 6144 makes hasEmail and
     * hasCalendarEvent true and the rest false.
     */
    public final boolean hasCalendarEvent() {
        return (this.bitField & 4096) != 0;
    }

    public final boolean hasWifi() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasPhone() {
        return (this.bitField & 8192) != 0;
    }

    public final boolean hasEmail() {
        return (this.bitField & 2048) != 0;
    }

    public final int getValueKind() {
        // Uses the mapping ValueChecker selector 2 checks against; an unmapped stored number
        // yields 0 here and is reported as 1.
        int mapped = BubbleUtils.mapToNextLevel(this.valueKind);
        return mapped == 0 ? 1 : mapped;
    }

    public final boolean hasLabel() {
        return (this.bitField & 256) != 0;
    }

    public final boolean hasRect() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasContact() {
        return (this.bitField & 1024) != 0;
    }

    public final boolean hasBarcodeValue() {
        return (this.bitField & 512) != 0;
    }

    public final zzco getPersonInfo() {
        zzco p = this.personInfo;
        // Unlike the other getters, the fallback comes from zzco.zzb() rather than a
        // getDefaultInstance method.
        return p == null ? zzco.zzb() : p;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Compares method directly instead of shifting: 1 returns the flag, 3 field info, 4 a new
        // instance, 5 a BarcodeResultBuilder, 6 the default instance.
        if (method == 1) return this.memoizedIsInitialized;
        if (method == 3) {
            ValueChecker format = ValueChecker.FORMAT_CHECKER;
            ValueChecker kind = ValueChecker.KIND_CHECKER;
            // The info array passes FORMAT_CHECKER, KIND_CHECKER and Point2 twice alongside the
            // default instance.
            Object[] objArr = {"", "", format, "", "", "", kind, "", "", "", "", "", "", "", Point2.class, "", "", Point2.class, "", "", "", "", "", "", "", "", ""};
            return zzS(defaultInstance, "", objArr);
        } else if (method != 4) {
            if (method == 5) return new BarcodeResultBuilder(defaultInstance);
            if (method != 6) {
                // Reached for method 2, 7 and any other unhandled number; stores 0 when arg1 is
                // null, else 1, and returns null.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return defaultInstance;
        } else {
            return new BarcodeResult();
        }
    }
}
