package app.auth;

import java.util.HashMap;

/**
 * Holds a HashMap of String to Object as its type parameter; declares nothing of its own.
 */
public final class PaymentRecordMap extends o00oo0o.OooO00o_2<HashMap<String, Object>> {
}
