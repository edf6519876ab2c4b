/*
 * Runs a history-window job chosen by action code: 0 shows the loading state and reloads the list.
 * Any other code shows a blocking loading dialog and sends a request whose success and failure
 * both reach WindowActionHandler action 2, which closes the dialog and refreshes the list.
 */
package app.overlay2;

import java.util.concurrent.atomic.AtomicReference;

import app.callback.ApiRequest;
import app.remoteconfig.CallbackDispatcher;
import observers.CompositeObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.core.NtpObservable;
import app.rx.SchedulerProvider;
import app.rx.Schedulers;
import app.util3.BaseDataBinderMapper;
import app.util2.Validation;

public final class WindowTask implements Runnable {
   public final int action;
   public final HistoryWindow window;

   public WindowTask(HistoryWindow window, int action) {
      this.action = action;
      this.window = window;
   }

   @Override
   public final void run() {
      HistoryWindow historyWindow;
      switch (this.action) {
         case 0:
            historyWindow = this.window;
            historyWindow.stateLayout.showLoading();
            historyWindow.reload(null);
            break;
         default:
            historyWindow = this.window;
            BaseDataBinderMapper.Companion.showLoadingDialog(historyWindow.service.getService());
            WindowActionHandler handler = new WindowActionHandler(historyWindow, 2);
            AtomicReference currentJob = historyWindow.currentJob;
            if (currentJob != null) {
               ((Disposable)currentJob).dispose();
            }

            ApiRequest request = new ApiRequest(28);
            // The request runs on the IO scheduler and its results come back on the main thread,
            // where the handler may touch views and dismiss the dialog.
            Observable source = new NtpObservable(request, 0).subscribeOn(Schedulers.IO)
                  .observeOn(SchedulerProvider.main());
            // Success and failure share one handler, so the list refreshes whichever way the
            // request ends.
            ResultInvoker successInvoker = new ResultInvoker(handler, 0);
            CallbackDispatcher onSuccess = new CallbackDispatcher(successInvoker, 15);
            ResultInvoker errorInvoker = new ResultInvoker(handler, 1);
            CallbackDispatcher onError = new CallbackDispatcher(errorInvoker, 16);
            Object onComplete = Validation.singleScheduler;
            CompositeObserver observer = new CompositeObserver(onSuccess, onError, onComplete);
            source.subscribe(observer);
            historyWindow.currentJob = observer;
      }

   }
}
