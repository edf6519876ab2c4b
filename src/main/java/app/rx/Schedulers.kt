package app.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers as RxSchedulers
import java.util.concurrent.Executor

/** The app's RxJava schedulers; io also runs plain Runnables as an Executor. */
object Schedulers {
    @JvmField
    val IO: IoScheduler = IoScheduler(RxSchedulers.io())

    @JvmField
    val io: IoScheduler = IO

    /** The same io scheduler, under the name callers use for a plain Executor. */
    @JvmField
    val ioExecutor: IoScheduler = IO

    /** The io scheduler of RxJava, also usable where an Executor is wanted. */
    class IoScheduler(private val delegate: Scheduler) : Scheduler(), Executor {
        override fun createWorker(): Worker = delegate.createWorker()

        override fun execute(command: Runnable) {
            delegate.scheduleDirect(command)
        }
    }
}
