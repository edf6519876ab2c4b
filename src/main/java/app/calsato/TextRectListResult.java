/*
 * Captures the generic type List of TextRectModel subtypes at runtime, so Gson can deserialize a
 * JSON array into that list type.
 */
package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TextRectListResult extends TypeToken<List<? extends TextRectModel>> {
}
