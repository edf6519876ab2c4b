/*
 * Reads rows from a Cursor into a map from long id to a set of TransAgentFragment pairs. The map
 * lives in setsByKey, so repeated apply calls accumulate into it, and the result is read from that
 * field rather than from the return value.
 */
package app.provider2;

import android.database.Cursor;

import encoding.RecordFormat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import store.OcrEngineList;
import store.TransAgentFragment;
import store.ActionRunnable;

public final class CursorSetMapper implements OcrEngineList {
  /**
   * When it is passed into the constructor, the same map is used as is, so apply writes straight
   * into the caller's map.
   */
  public final HashMap setsByKey;

  public CursorSetMapper(Set providers) {
    HashMap setsByKey = new HashMap<>();
    for (ProviderHolder provider : (Set<ProviderHolder>) providers) {
      setsByKey.put(ProviderBase.class, provider.provider);
    }
    this.setsByKey = setsByKey;
  }

  public CursorSetMapper(HashMap setsByKey) {
    this.setsByKey = setsByKey;
  }

  public CursorSetMapper() {
    this.setsByKey = new HashMap<>();
    new HashMap<>();
  }

  @Override
  public Object apply(Object input) {
    Cursor cursor = (Cursor) input;
    RecordFormat render = ActionRunnable.DEFAULT_FORMAT;
    // Collects the pair in columns 1 and 2 of each row under the id in column 0.
    while (cursor.moveToNext()) {
      long id = cursor.getLong(0);
      Long key = id;
      HashMap hashMap = this.setsByKey;
      Set set = (Set) hashMap.get(key);
      if (set == null) {
        set = new HashSet();
        // The long id is boxed to Long here, matching the Long key used for the lookup above.
        hashMap.put(id, set);
      }
      set.add(new TransAgentFragment(cursor.getString(1), cursor.getString(2)));
    }
    // Always null.
    return null;
  }
}
