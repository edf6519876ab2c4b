/*
 * Wraps one AtomicInteger, starting at zero, for atomic counting across threads.
 */
package app.ocr.callbacks;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {

    public final AtomicInteger count = new AtomicInteger(0);
}
