/*
 * Gson type token for a List of TransItem, the same type TransItemListHolder carries.
 */
package app.calsato;

import com.ixbebex.manager.TransItem;

import java.util.List;

public final class TransItemListWrapper extends com.google.gson.reflect.TypeToken<List<? extends TransItem>> {
}
