/*
 * Holds a contact as strings for name, first and last name, organization and title, plus two
 * PhoneInfo sub-messages in the fields named address and phone. getPhone and getAddress substitute
 * PhoneInfo's default instance for an unset field, so neither returns null. zzg keeps no memoized
 * flag: it always answers 1 for method 1 and returns null for numbers it does not handle, without
 * storing anything.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ContactInfo extends zzeh implements zzfn {
    private static final ContactInfo defaultInstance;
    private PhoneInfo address;
    private PhoneInfo phone;
    private int bitField;
    private String name = "";
    private String firstName = "";
    private String lastName = "";
    private String organization = "";
    private String title = "";

    static {
        ContactInfo defaultInstance2 = new ContactInfo();
        defaultInstance = defaultInstance2;
        zzeh.zzV(ContactInfo.class, defaultInstance2);
    }

    public static ContactInfo getDefaultInstance() {
        return defaultInstance;
    }

    public final PhoneInfo getPhone() {
        PhoneInfo p = this.phone;
        return p == null ? PhoneInfo.getDefaultInstance() : p;
    }

    /**
     * address has the same PhoneInfo type as phone and the same default fallback.
     */
    public final PhoneInfo getAddress() {
        PhoneInfo a = this.address;
        return a == null ? PhoneInfo.getDefaultInstance() : a;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh
    public final Object zzg(int method, Object arg1, Object arg2) {
        if (method == 1) return (byte) 1;
        if (method == 3) {
            // The info array holds only strings and names no nested class.
            Object[] objArr = {"", "", "", "", "", "", "", ""};
            return zzS(defaultInstance, "", objArr);
        } else if (method != 4) {
            if (method == 5) return new GeneratedBuilder(defaultInstance);
            // With no flag field, unhandled numbers such as 2 or 7 return null and change nothing.
            if (method != 6) return null;
            return defaultInstance;
        } else {
            return new ContactInfo();
        }
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }
}
