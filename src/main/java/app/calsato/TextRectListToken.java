package app.calsato;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

import app.json.JsonTypeToken;

/**
 * Carries the generic type of a list of TextRectModel for JSON parsing.
 */
public final class TextRectListToken extends JsonTypeToken<List<? extends TextRectModel>> {
}
