package app.calsato;

import com.ixbebex.manager.TransItem;

import java.util.List;

import typing.GenericType;

/**
 * Type token so Gson can deserialise a generic list of TransItem.
 */
public final class CalsaToItemListTypeToken extends GenericType<List<? extends TransItem>> {
}
