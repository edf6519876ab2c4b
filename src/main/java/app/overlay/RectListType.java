package app.overlay;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of a rect stored as a JSON array of four numbers [left, top, right, bottom].
 */
public final class RectListType extends TypeToken<List<Number>> {
}
