package app.callable;

import holder.OcrResultHolder;

/**
 * Variadic call that is also an OcrResultHolder.
 */
public interface AsyncVarargCall extends VarargCall, OcrResultHolder {
    @Override
    Object call(Object... objArr);
}
