/*
 * Holds shared constant instances plus static argument checks that throw NullPointerException or
 * IllegalArgumentException when a value is rejected.
 */
package app.util2;



import app.calendar.CalendarItemStyle;

import app.raltatia.SharedWebHelper;

/**
 * Static utility methods for preconditions, and shared instances.
 */
public abstract class Validation {

  /**
   * Functions.identity returns its input unchanged.
   */
  public static final io.reactivex.functions.Function<Object, Object> ioScheduler = io.reactivex.internal.functions.Functions.identity();
  public static final Runnable computeScheduler = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;
  public static final  mlkit.core.NoOpCallback      singleScheduler  = new  mlkit.core.NoOpCallback(22);
  public static final CalendarItemStyle  newThreadScheduler   = new CalendarItemStyle(22);
  public static final SharedWebHelper trampolineScheduler = new SharedWebHelper(22);
  /** The completion action that does nothing, under the names other callers use. */
  public static final mlkit.core.NoOpCallback NO_OP = singleScheduler;
  public static final mlkit.core.NoOpCallback NO_OP_CALLBACK = singleScheduler;

  /** Lenient equality test, accepts nulls */
  public static boolean objectsEqual(Object obj0, Object obj1) {
    // Same reference, including both null, is equal; a null obj0 with non-null obj1 gives false,
    // otherwise obj0.equals decides.
    return (obj0 == obj1) || (obj0 != null && obj0.equals(obj1));
  }

  public static void checkNotNull(Object reference, String arg) {
    if (reference == null) {
      throw new NullPointerException(arg);
    }
  }

  public static void checkPositive(int value, String name) {
    if (value <= 0) {
      // Zero is rejected too; value 0 named "threads" throws "threads > 0 required but it was 0".
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
  }
}
