/*
 * A Gson TypeToken that captures List<? extends Integer> for parsing JSON lists of integers.
 */
package app.overlay;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class IntegerListType extends TypeToken<List<? extends Integer>> {
}
