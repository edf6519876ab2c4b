package app.translate3;

import java.util.List;
import java.util.Map;

/**
 * Type token for a list of string-keyed maps.
 */
public final class ExecutorHolder extends com.google.gson.reflect.TypeToken<List<? extends Map<String, ? extends Object>>> {
}
