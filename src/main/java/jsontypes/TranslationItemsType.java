package jsontypes;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson type of the translation items list: a JSON array of objects ("i", "ip", "op").
 */
public class TranslationItemsType extends TypeToken<List<Map<String, Object>>> {
}
