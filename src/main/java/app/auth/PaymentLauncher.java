/*
 * Starts a payment off the main thread. A PaymentTask built from the method, order listener,
 * activity and order id is the source of an Observable. That Observable is subscribed on the io
 * scheduler and observed on the main thread.
 */
package app.auth;

import android.app.Activity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import app.activity.BackgroundExecutors;
import app.callback.PaymentTask;
import app.database.dao.DbQueryTask;
import app.home.ActionDispatcher;
import functions.ObserverDefaults;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import io.reactivex.functions.Action;

public abstract class PaymentLauncher {
    public static final HashMap pendingCallbacks = new HashMap<>();

    public static void launchPayment(Activity activity, String paymentMethod, String orderId, OrderPayHandler orderListener) {
        PaymentTask paymentTask = new PaymentTask(paymentMethod, orderListener, activity, orderId, 5);
        Observable observable = Observable.create(paymentTask);
        ExecutorService executorService = BackgroundExecutors.executor;
        Observable observeOn = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Emitted values go to a DbQueryTask keyed by the payment method. Errors go to
        // PaymentResultMapper case 0, which logs them, and completion uses the shared default
        // action.
        DbQueryTask dbQueryTask = new DbQueryTask(paymentMethod, 4);
        ActionDispatcher actionDispatcher = new ActionDispatcher(dbQueryTask, 9);
        PaymentResultMapper errorMapper = new PaymentResultMapper(0);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(errorMapper, 10);
        Action onComplete = ObserverDefaults.onComplete;
        // The subscription is not kept or tied to a lifecycle, so it runs until the task finishes.
        observeOn.subscribe(actionDispatcher, actionDispatcher2, onComplete);
    }
}
