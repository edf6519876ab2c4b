/*
 * Small functions chosen by the constructor id. They log an Alipay error, turn order-status
 * responses still in WAIT_PAY into errors, build a retry schedule from a stream of errors, give
 * the delay before each retry, and reset the database when the logged-in user changes. Cases 1 to
 * 3 and cases 4 to 6 form the same chain for two response types: case 1 or 4 fails a pending
 * order, and case 2 or 5 zips the errors with counts and flat-maps each count through case 3 or 6,
 * which returns a timer.
 */
package app.auth;

import app.activity.Logger;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;
import app.callback.ErrorMessageFormatter;
import app.callback2.DatabaseHandle;
import app.home.ActionDispatcher;
import user.UserManager;

import builders.OrderPayStatus;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.proto.OrderStatusQueryResponse;
import com.ixbebex.proto.PurchaseCoinOrderStatusQueryResponse;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultMapper implements Function1 {
    public final int id;

    public PaymentResultMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.id) {
            case 0:
                Throwable it = (Throwable) event;
                // Case 0 receives the error of an Alipay payment and only logs its localized
                // message under the AliPayApi tag.
                Logger.error("AliPayApi", ErrorMessageFormatter.format("alipay.payV2,error:", it.getLocalizedMessage()));
                return Unit.INSTANCE;
            case 1:
                PurchaseCoinOrderStatusQueryResponse it2 = (PurchaseCoinOrderStatusQueryResponse) event;
                Intrinsics.checkNotNullParameter(it2, "it");
                // An order still waiting for payment is reported as an error so the query is retried
                return it2.getCoinOrderInfo().getOrderPayStatus() == OrderPayStatus.WAIT_PAY ? Observable.error(new IllegalStateException(it2.getCoinOrderInfo().getOrderPayStatus().toString())) : Observable.just(it2);
            case 2:
                Observable errors = (Observable) event;
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Retry schedule: zip the errors with a sequence of 9 counts, then wait before each retry
                Observable counter = Observable.range(1, 9);
                // zip pairs the nth error with count n and keeps only the count. Once range has
                // given out its 9 counts and they are used, the zipped stream completes, so at
                // most 9 retries are scheduled.
                BiFunction zipper = (error, count) -> count;
                int bufferSize = Observable.bufferSize();
                Observable[] sources = {errors, counter};
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Observable zipped = Observable.zipArray(args -> zipper.apply(args[0], args[1]), false, bufferSize, sources);
                // Each count becomes the timer from case 3, merged with unbounded concurrency and
                // without delaying errors.
                return zipped.flatMap(new ActionDispatcher(new PaymentResultMapper(3), 17), false, Integer.MAX_VALUE);
            case 3:
                int it3 = ((Integer) event).intValue();
                // Waits twice the count, in seconds
                long delay = it3 * 2;
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                ObjectHelper.requireNonNull(unit, "unit is null");
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                // The timer runs on the computation scheduler and emits once when the delay has
                // passed.
                return Observable.timer(Math.max(delay, 0L), unit, scheduler);
            case 4:
                OrderStatusQueryResponse it4 = (OrderStatusQueryResponse) event;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Same check as case 1, for OrderStatusQueryResponse and its getOrderInfo.
                return it4.getOrderInfo().getOrderPayStatus() == OrderPayStatus.WAIT_PAY ? Observable.error(new IllegalStateException(it4.getOrderInfo().getOrderPayStatus().toString())) : Observable.just(it4);
            case 5:
                Observable errors2 = (Observable) event;
                Intrinsics.checkNotNullParameter(errors2, "errors");
                Observable counter2 = Observable.range(1, 9);
                BiFunction zipper2 = (error, count) -> count;
                int bufferSize2 = Observable.bufferSize();
                Observable[] sources2 = {errors2, counter2};
                ObjectHelper.verifyPositive(bufferSize2, "bufferSize");
                Observable zipped2 = Observable.zipArray(args -> zipper2.apply(args[0], args[1]), false, bufferSize2, sources2);
                // Same schedule as case 2, with the delays taken from case 6.
                return zipped2.flatMap(new ActionDispatcher(new PaymentResultMapper(6), 28), false, Integer.MAX_VALUE);
            case 6:
                int it5 = ((Integer) event).intValue();
                // Same delay as case 3: twice the count in seconds, so 2 to 18 seconds.
                long delay2 = it5 * 2;
                TimeUnit unit2 = TimeUnit.SECONDS;
                Scheduler scheduler2 = Schedulers.computation();
                ObjectHelper.requireNonNull(unit2, "unit is null");
                ObjectHelper.requireNonNull(scheduler2, "scheduler is null");
                return Observable.timer(Math.max(delay2, 0L), unit2, scheduler2);
            default:
                // Any id above 6 expects a Boolean. With true, the database is reset only when
                // AppDatabase.openTimestamp differs from the current uid. With false, the uid is
                // stored and the callback reset without closing the open instance.
                if (((Boolean) event).booleanValue()) {
                    // Close and reset the database when another user is logged in
                    if (AppDatabase.openTimestamp != UserManager.getUserBase().getUid()) {
                        // The instance is closed and cleared while holding the openCallback lock,
                        // so other code that synchronizes on the same object does not see a closed
                        // handle.
                        synchronized (AppDatabase.openCallback) {
                            if (AppDatabase.instance != null) {
                                DatabaseHandle databaseHandle = AppDatabase.instance;
                                Intrinsics.checkNotNull(databaseHandle);
                                databaseHandle.close();
                                AppDatabase.instance = null;
                            }
                        }
                        AppDatabase.openCallback.reset();
                        // Storing the current uid makes a later true event with the same user skip
                        // the reset.
                        AppDatabase.openTimestamp = UserManager.getUserBase().getUid();
                    }
                } else {
                    AppDatabase.openTimestamp = UserManager.getUserBase().getUid();
                    AppDatabase.openCallback.reset();
                }
                return Unit.INSTANCE;
        }
    }
}
