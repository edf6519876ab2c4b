/*
 * Merges the variadic call contract with OcrResultHolder under one type.
 */
package app.callable;

import base.OcrResultHolder;

public interface AsyncVarargCall extends VarargCall, OcrResultHolder {
    @Override
    Object call(Object... objArr);
}
