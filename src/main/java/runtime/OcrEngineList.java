package runtime;

import functions.ResultCallback;

/**
 * A wrapper that exposes the function it delegates to (Kotlin's function adapter), so two
 * wrappers of one function can compare equal.
 */
public interface OcrEngineList {

    /**
     * Must return the same function each time, or wrappers of one function stop comparing equal.
     */
    ResultCallback getDelegate();
}
