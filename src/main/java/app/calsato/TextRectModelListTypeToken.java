package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

import typing.GenericType;

/**
 * Type token so Gson can deserialise a list of TextRectModel from the origin texts file.
 */
public final class TextRectModelListTypeToken extends GenericType<List<? extends TextRectModel>> {
}
