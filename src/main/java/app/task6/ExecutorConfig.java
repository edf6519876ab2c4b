/*
 * Computes pool sizes from the processor count once, at class load. The INSTANCE singleton builds
 * the single shared TaskExecutor held in cache.
 */
package app.task6;

import executors.TaskExecutor;

public final class ExecutorConfig {
   public static final ExecutorConfig INSTANCE = new ExecutorConfig();
   public static final int CORE_POOL_SIZE;
   public static final int MAX_POOL_SIZE;
   public final TaskExecutor cache;

   static {
      int processors = Runtime.getRuntime().availableProcessors();
      // For example, with 4 processors the core size is 5 and the maximum is 9.
      CORE_POOL_SIZE = processors + 1;
      MAX_POOL_SIZE = processors * 2 + 1;
   }

   public ExecutorConfig() {
      TaskExecutor executor = new TaskExecutor(5);
      cache = executor;
   }
}
