/*
 * Keeps only the int given at construction; the first constructor argument is not stored.
 */
package app.ocr.job;

import base.OcrResultHolder;

public final class ConstantCallback implements OcrResultHolder {
    public final int n;

    public ConstantCallback(Object obj, int i2) {
        this.n = i2;
    }
}
