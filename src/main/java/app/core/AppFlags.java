/*
 * Holds process-wide running and initialized flags as static atomics shared across threads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppFlags
{
  public static final int DEFAULT_VALUE = 0;
  
  public static final AtomicBoolean running = new AtomicBoolean();
  public static final AtomicBoolean initialized = new AtomicBoolean();
}
