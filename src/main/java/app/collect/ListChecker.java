/*
 * Construction succeeds only for a null or empty list. For any other list, the iterator is passed
 * to MessageBuilder still unadvanced, and MessageBuilder builds the exception that is thrown.
 */
package app.collect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lorrirex.MessageBuilder;

public final class ListChecker {

   static {
      new HashMap();
      new HashMap();
   }

   public ListChecker(List values) {
      new HashMap();
      new HashMap();
      if (values != null) {
         Iterator it = values.iterator();
         // a non-empty list is rejected
         if (it.hasNext()) { throw MessageBuilder.buildUnexpectedElement(it); }
      }
   }
}
