package app.calsato;

import com.ixbebex.manager.TransItem;

import java.util.List;

import typing.GenericType;

/**
 * Type token so Gson can deserialise a list of TransItem from the target texts file.
 */
public final class TransItemListTypeToken extends GenericType<List<? extends TransItem>> {
}
