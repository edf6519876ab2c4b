/*
 * Gives Gson the generic list-of-TextRectModel type used to parse the original-text JSON.
 */
package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TextRectModelListTypeToken extends TypeToken<List<? extends TextRectModel>> {
}
