package app.calsato;

import com.ixbebex.manager.TransItem;

import java.util.List;

/**
 * Type holder for a list of TransItem.
 */
public final class TransItemListHolder extends o00oo0o.OooO00o_2<List<? extends TransItem>> {
}
