/*
 * Holds one static listener list whose copy-on-write storage lets iteration run alongside
 * concurrent changes.
 */
package app.collect;

import app.instance.InstanceInitializer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListRegistry extends InstanceInitializer {
   public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
