/*
 * Holds a task's single outcome, either a result or an exception, along with the listener entries
 * waiting for it. Callers register entries through the add methods or chainOnSuccess. setResult or
 * setException marks the task done, wakes threads waiting on lock, dispatches each queued entry
 * once and then drops the list. An entry added after completion is dispatched at once instead of
 * being queued. Every read and write of the state goes through lock.
 */
package app.task6;

import java.util.ArrayList;

import tasks.ActionRunnable;
import tasks.OnFailureListener;
import tasks.OcrResultListener;
import tasks.Task;

public final class ListenableTask extends Task {
   public final Object lock = new Object();
   public boolean done;
   public volatile boolean cancelled;
   public Object result;
   public Exception error;
   public ArrayList listeners = new ArrayList();

   public final void notifyListeners() {
      synchronized(lock) {
         ArrayList entries = listeners;
         int count = entries.size();

         for(int i = 0; i < count; ++i) {
            DispatchEntry entry = (DispatchEntry)entries.get(i);
            entry.dispatch(this);
         }

         // Once this runs, done is already true, so addEntry dispatches directly and never touches
         // the nulled list.
         listeners = null;
      }
   }

   public final void addEntry(DispatchEntry entry) {
      boolean alreadyDone;
      synchronized(lock) {
         synchronized(lock) {
            alreadyDone = this.done;
         }

         if (!alreadyDone) {
            listeners.add(entry);
         }
      }

      // A late entry is dispatched after the lock is released, so the executor hand-off is not
      // made while holding it.
      if (alreadyDone) {
         entry.dispatch(this);
      }
   }

   @Override
   public final ListenableTask addOnFailureListener(OnFailureListener failureListener) {
      executors.TaskExecutor executor = ActionRunnable.shared.executor;
      DispatchEntry entry = new DispatchEntry(executor, failureListener);
      this.addEntry(entry);
      return this;
   }

   @Override
   public final ListenableTask addResultListener(OcrResultListener resultListener) {
      executors.TaskExecutor executor = ActionRunnable.shared.executor;
      DispatchEntry entry = new DispatchEntry(executor, resultListener);
      this.addEntry(entry);
      return this;
   }

   @Override
   public final ListenableTask chainOnSuccess(tasks.SuccessCallback successCallback) {
      executors.TaskExecutor executor = ActionRunnable.shared.executor;
      // The returned task is a new one; its wrapper is registered on this task as a success entry,
      // and a failure entry passes this task's exception on to it.
      ListenableTask nextTask = new ListenableTask();
      browser.BrowserDialogViews runnableWrapper = new browser.BrowserDialogViews(11, successCallback, nextTask);
      this.addEntry(new DispatchEntry(executor, runnableWrapper));
      OnFailureListener failurePassOn = nextTask::setException;
      this.addEntry(new DispatchEntry(executor, failurePassOn));
      return nextTask;
   }

   @Override
   public final Exception getException() {
      synchronized(lock) {
         return error;
      }
   }

   @Override
   public final boolean isDone() {
      synchronized(lock) {
         // This is true only for a successful completion. A failed or cancelled task reports
         // false, and DispatchEntry relies on this to tell failure apart from success.
         boolean success = done && !cancelled && error == null;
         return success;
      }
   }

   @Override
   public final Object getResult() {
      synchronized(lock) {
         // A failed task rethrows its exception wrapped in a RuntimeException. Before completion,
         // result is still null, so null is returned.
         if (error != null) {
            throw new RuntimeException(error);
         } else {
            return result;
         }
      }
   }

   public final void setException(Exception exception) {
      synchronized(lock) {
         // Only the first completion takes effect, and any later setResult or setException call is
         // ignored.
         if (!done) {
            done = true;
            error = exception;
            lock.notifyAll();
            notifyListeners();
         }
      }
   }

   public final void setResult(Object taskResult) {
      synchronized(lock) {
         // The same first-wins rule as setException applies, so a result never replaces a recorded
         // exception.
         if (!done) {
            done = true;
            result = taskResult;
            lock.notifyAll();
            notifyListeners();
         }
      }
   }
}
