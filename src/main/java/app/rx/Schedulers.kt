package app.rx

import android.os.Handler
import android.os.Looper
import app.mask.MaskScheduler
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers as RxSchedulers
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.ScheduledExecutorService

/** The app's RxJava schedulers; io also runs plain Runnables as an Executor. */
object Schedulers {
    /**
     * One wrapper around RxJava's io pool. io, ioExecutor and background are this same object, so
     * work sent through any of them shares that pool.
     */
    @JvmField
    val IO: IoScheduler = IoScheduler(RxSchedulers.io())

    @JvmField
    val io: IoScheduler = IO

    /** The same io scheduler, under the name callers use for a plain Executor. */
    @JvmField
    val ioExecutor: IoScheduler = IO

    /** Background work: the same io scheduler, as an Executor. */
    @JvmField
    val background: IoScheduler = IO

    /** Runs the mask window's blocking background loops, one thread each. */
    @JvmField
    val maskScheduler: MaskScheduler = MaskScheduler()

    /** Runs Runnables on the main looper. */
    @JvmField
    val main: MainExecutor = MainExecutor()

    /** One worker thread that also runs Runnables after a delay. */
    @JvmField
    val worker: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The main looper as an Executor; post hands a Runnable to it as well. */
    class MainExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // post returns false when the main looper is quitting. execute drops that result, so
            // such a command never runs and nobody is told.
            handler.post(command)
        }

        fun post(command: Runnable): Boolean = handler.post(command)
    }

    /** The io scheduler of RxJava, also usable where an Executor is wanted. */
    class IoScheduler(private val delegate: Scheduler) : Scheduler(), Executor {
        /**
         * Workers come straight from the wrapped scheduler, so Rx operators on this scheduler
         * behave as on plain io.
         */
        override fun createWorker(): Worker = delegate.createWorker()

        override fun execute(command: Runnable) {
            // The disposable from scheduleDirect is not kept, so a command sent through execute
            // cannot be cancelled.
            delegate.scheduleDirect(command)
        }

        /** Runs command on io and hands back a Future of it. */
        fun submit(command: Runnable): Future<*> {
            // The FutureTask lets the caller wait or cancel. Its result is always null, and an
            // exception from command is held for get() instead of reaching RxJava.
            val task = FutureTask<Any?>(command, null)
            delegate.scheduleDirect(task)
            return task
        }
    }
}
