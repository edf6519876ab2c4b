/*
 * Keeps a float that several threads can update without locks by storing its bit pattern in an
 * AtomicInteger. Reads decode the bits on each call. The add method retries a compare-and-set
 * until it wins, and every Number conversion reads through get.
 */
package app.model;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicFloat extends Number {
    public final AtomicInteger bits;

    public AtomicFloat() {
        this.bits = new AtomicInteger(Float.floatToIntBits(0.0f));
    }

    /**
     * Retries whenever another thread changed the bits between the read and the swap. Comparing
     * bit patterns instead of float values lets a NaN current value still match.
     */
    public final void add(float f) {
        int floatToIntBits;
        int floatToIntBits2;
        do {
            float current = get();
            floatToIntBits = Float.floatToIntBits(current);
            floatToIntBits2 = Float.floatToIntBits(current + f);
        } while (!this.bits.compareAndSet(floatToIntBits, floatToIntBits2));
    }

    public final float get() {
        return Float.intBitsToFloat(this.bits.get());
    }

    @Override // java.lang.Number
    public final byte byteValue() {
        // Narrows through int, so 300.5f becomes 300 and then byte 44.
        return (byte) get();
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        return (double) get();
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return get();
    }

    @Override // java.lang.Number
    public final int intValue() {
        return (int) get();
    }

    @Override // java.lang.Number
    public final long longValue() {
        return (long) get();
    }

    @Override // java.lang.Number
    public final short shortValue() {
        return (short) get();
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(get());
    }
}
