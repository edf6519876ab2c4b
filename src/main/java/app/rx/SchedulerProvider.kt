package app.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** Hands out the scheduler of the UI (main) thread. */
object SchedulerProvider {
    /**
     * All three names return the same main-thread scheduler. JvmStatic lets Java call them without
     * INSTANCE.
     */
    @JvmStatic
    fun ui(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
