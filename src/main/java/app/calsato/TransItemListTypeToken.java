/*
 * Gives Gson the generic list-of-TransItem type used to parse the translated-text JSON.
 */
package app.calsato;

import com.ixbebex.manager.TransItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TransItemListTypeToken extends TypeToken<List<? extends TransItem>> {
}
