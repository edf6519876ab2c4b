/*
 * Pairs a listener with the executor that will run it, plus a mode fixed by whichever constructor
 * built the entry. A completed ListenableTask calls dispatch on each entry. dispatch checks the
 * task's state and either gives the executor a FloatWindow wrapping this entry and the task, or
 * does nothing.
 */
package app.task6;

import CameraFutures.FloatWindow;

import java.util.concurrent.Executor;

import executors.TaskExecutor;
import tasks.CompletionListener;
import tasks.OnFailureListener;
import tasks.OcrResultListener;

public final class DispatchEntry {

   public final Object lock = new Object();
   public final Object payload;
   public final Executor executor;
   // 0: always dispatched, 1: on failure, 2: on success
   public final int mode;

   public DispatchEntry(Executor exec, CompletionListener runnable) {
      mode = 0;
      executor = exec;
      payload = runnable;
   }

   public DispatchEntry(TaskExecutor exec, OnFailureListener failureListener) {
      mode = 1;
      executor = exec;
      payload = failureListener;
   }

   public DispatchEntry(TaskExecutor exec, OcrResultListener successListener) {
      mode = 2;
      executor = exec;
      payload = successListener;
   }

   public final void dispatch(ListenableTask taskRef) {
      switch(mode) {
      case 0:
         executor.execute(new FloatWindow(24, this, taskRef, false));
         break;
      case 1:
         // Mode 1 fires when the task neither succeeded nor was cancelled, because isDone is true
         // only on success.
         if (!taskRef.isDone() && !taskRef.cancelled) { executor.execute(new FloatWindow(25, this, taskRef, false)); }
         break;
      default:
         // Mode 2 fires only on success. The cancelled test is already covered by isDone.
         if (!taskRef.isDone() || taskRef.cancelled) { break; }
         executor.execute(new FloatWindow(26, this, taskRef, false));
      }
   }
}
