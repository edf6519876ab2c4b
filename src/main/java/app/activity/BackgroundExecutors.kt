package app.activity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's background thread pool for disk and network work. Every field names the same pool;
 * callers in different files use different names for it.
 */
object BackgroundExecutors {
    private val counter = AtomicInteger()

    /**
     * This is a cached pool: idle threads are reused and new ones are made without limit. Its
     * daemon threads do not keep the process alive.
     */
    private val pool0: ExecutorService = Executors.newCachedThreadPool(ThreadFactory { r ->
        Thread(r, "app-io-" + counter.incrementAndGet()).apply { isDaemon = true }
    })

    /**
     * These fields are all aliases of one pool, so shutting down any of them stops them all.
     */
    @JvmField val executor: ExecutorService = pool0
    @JvmField val EXECUTOR: ExecutorService = pool0
    @JvmField val ioExecutor: ExecutorService = pool0
    @JvmField val io: ExecutorService = pool0
    @JvmField val IO: ExecutorService = pool0
    @JvmField val executorService: ExecutorService = pool0
    @JvmField val pool: ExecutorService = pool0
    @JvmField val instance: ExecutorService = pool0
    @JvmField val default: ExecutorService = pool0
}
