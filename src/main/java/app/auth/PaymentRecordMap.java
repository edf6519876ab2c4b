/*
 * A Gson type token that captures the generic type HashMap<String, Object>, so JSON can be read
 * into a map from strings to values.
 */
package app.auth;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class PaymentRecordMap extends TypeToken<HashMap<String, Object>> {
}
