/*
 * Gson type token capturing a List of TextRectModel subtypes for deserialization.
 */
package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

public final class TextRectModelListHolder extends com.google.gson.reflect.TypeToken<List<? extends TextRectModel>> {
}
