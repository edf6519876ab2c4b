package errors;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;

import app.dialog.ToastRunnable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * A failed offline translation purchase: the error is shown as a toast (an overlay toast when
 * called from the floating window) and onError is given the error.
 */
public final class PurchaseErrorHandler implements Consumer<Throwable> {

    public final Ref.IntRef minutes;

    public final Context context;

    public final boolean fromService;

    public final Function1<Object, ?> onError;

    public PurchaseErrorHandler(Ref.IntRef minutes, Context context, boolean fromService, Function1<Object, ?> onError) {
        this.minutes = minutes;
        this.context = context;
        this.fromService = fromService;
        this.onError = onError;
    }

    @Override
    public void accept(Throwable error) {
        // An error with no message falls back to the generic unknown-error text, so the toast
        // never shows null.
        String message = error.getMessage() != null ? error.getMessage() : context.getString(R.string.tips_unknown_error);
        // The toast is posted to the main looper because accept may run on a background scheduler.
        // fromService picks the overlay toast.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, message, fromService, 3));
        // Runs right away on the calling thread, possibly before the toast appears.
        onError.invoke(error);
    }
}
