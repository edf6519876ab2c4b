package grpcutil;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factories for the transport's pools.
 */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    /**
     * Makes daemon threads named by nameFormat with a running number, e.g. grpc-okhttp-0.
     */
    public static ThreadFactory named(final String nameFormat) {
        // One counter per factory, so each pool numbers its threads from 0.
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // nameFormat gets the number as its only argument: grpc-okhttp-%d gives
                // grpc-okhttp-0, then grpc-okhttp-1.
                Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
                // Daemon threads, so idle pool threads never keep the process alive.
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
