/*
 * Adapts a screenshot result of a bitmap and an integer code to the generic two-argument
 * ResultCallback2 shape, so screenshot providers can report to a DispatchLambda without knowing
 * its type.
 */
package app.task4;

import android.graphics.Bitmap;

import kotlin.Unit;
import functions.ResultCallback2;

public final class BitmapCallback implements ResultCallback2 {

    /**
     * Set to 0 or 1 by whichever constructor was used.
     */
    public final int kind;
    public final DispatchLambda delegate;

    public BitmapCallback(DispatchLambda DispatchLambda) {
        this.kind = 0;
        this.delegate = DispatchLambda;
    }

    public BitmapCallback(FloatingWindowManager FloatingWindowManager, DispatchLambda DispatchLambda) {
        this.kind = 1;
        this.delegate = DispatchLambda;
    }

    /**
     * Casts the arguments to Bitmap and Integer and hands them to the delegate, whichever kind is
     * set, then returns Unit.
     */
    @Override
    public final Object invoke(Object bitmap, Object code) {
        switch (this.kind) {
            default:
                this.delegate.invoke((Bitmap) bitmap, (Integer) code);
                break;

            case 1:
                this.delegate.invoke((Bitmap) bitmap, (Integer) code);
                break;
        }

        return Unit.INSTANCE;
    }
}
