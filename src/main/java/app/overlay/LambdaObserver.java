package app.overlay;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each new value to a Kotlin callback. The number is the call
 * site's tag; it does not change what is done.
 */
public final class LambdaObserver implements Observer<Object> {
    public final Function1<Object, ?> callback;
    public final int tag;

    public LambdaObserver(Function1<Object, ?> callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        // Null values are passed on as they are, and the tag plays no part.
        this.callback.invoke(value);
    }
}
