package app.callback;

import app.customerservice.CustomerServiceCallback;
import com.ixbebex.ui.customer_service.CustomerServiceActivity;

import consumers.CallbackAware;

/**
 * The end of a message load handed on; kind 25 is the customer-service screen's forward load: the
 * screen leaves its loading state, then the error (null after a load without one) goes to done,
 * when there is one.
 */
public final class LoadResultDispatcher implements CallbackAware {
    public final int kind;
    public final CustomerServiceActivity activity;
    public final CustomerServiceCallback done;

    public LoadResultDispatcher(int kind, CustomerServiceActivity activity, CustomerServiceCallback done) {
        this.kind = kind;
        this.activity = activity;
        this.done = done;
    }

    @Override
    public void accept(Object error) {
        // The state layout is touched only while the activity is alive. done is still called after
        // the screen has gone.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.getStateLayout().showContent();
        }
        if (done != null) {
            done.accept(error);
        }
    }
}
