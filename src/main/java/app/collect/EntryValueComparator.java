/*
 * Orders map entries by their Integer values in ascending order, so sorting a list of entries
 * ranks them by value.
 */
package app.collect;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Serializable, Comparator {

   @Override
   public final int compare(Object first, Object second) {
      Map.Entry a = (Map.Entry)first;
      Map.Entry b = (Map.Entry)second;

      // Both values must be Integers, because any other type makes the cast throw
      // ClassCastException.
      return ((Integer)a.getValue()).intValue() - ((Integer)b.getValue()).intValue();
   }
}
