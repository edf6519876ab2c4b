/*
 * A Gson TypeToken subclass that keeps the List<TextRectModel> element type for deserialization.
 */
package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TextRectListToken extends TypeToken<List<? extends TextRectModel>> {
}
