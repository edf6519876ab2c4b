/*
 * Gives Gson the full generic list-of-TransItem type for deserialization.
 */
package app.calsato;

import com.ixbebex.manager.TransItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class CalsaToItemListTypeToken extends TypeToken<List<? extends TransItem>> {
}
