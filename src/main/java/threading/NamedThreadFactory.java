package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after a prefix and a running number, each with the stack size it is given
 * (a hint the VM may round or ignore, as Thread's constructor says).
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String prefix;
    /**
     * Zero means no stack size is requested.
     */
    private final long stackSize;
    /**
     * Starts at 0, so incrementAndGet names threads prefix-1, prefix-2 and so on, unique across
     * threads.
     */
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String prefix, long stackSize) {
        this.prefix = prefix;
        this.stackSize = stackSize;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A null group puts the new thread in the creating thread's group.
        return new Thread(null, runnable, prefix + "-" + count.incrementAndGet(), stackSize);
    }
}
