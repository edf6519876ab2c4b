package app.startup

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.network.embedded.ad
import com.huawei.hms.network.embedded.fb
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import common.SelectorWakeup
import common.SliderPreferences
import delivery.DeliveryTask
import dispatch.DispatchTask
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import media.RecorderConfig
import recording.DeferredRecordingAction
import recording.PendingRecordingAction
import recording.RecordingController
import java.nio.channels.Selector
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import android.os.Build

/**
 * Branches 0 to 13 of StartupTaskRunner.run, as they stood there: decompiled lambdas of library
 * internals (AndroidX activity recreation, Material text-field and carousel, ColorPickerView,
 * CameraX recording, the HMS network kit) that the decompiler merged into that class. Nothing in the
 * tree creates a StartupTaskRunner with these ids, and they need the libraries' internal classes, so
 * this file is kept out of the build (build-excludes.txt, README).
 */
internal object StartupTaskRunnerInternals {
    /**
     * target must be the type its branch casts to, or a ClassCastException is thrown. Ids outside
     * 0 to 13 do nothing.
     */
    fun run(target: Any?, taskId: Int) {
        when (taskId) {
            0 -> {
                val activity = target as Activity
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing) {
                    val handler = ActivityRecreator.mainHandler
                    val method = ActivityRecreator.requestRelaunchActivityMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 on, the plain recreate() is used and no reflection is attempted.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the relaunch method is required; on every other level
                        // below 28 either performStopActivity variant is enough. If neither
                        // condition holds, this falls through to a plain recreate().
                        if ((sdkInt != 26 && sdkInt != 27 || method != null) &&
                            (ActivityRecreator.performStopActivity3ParamsMethod != null ||
                                    ActivityRecreator.performStopActivity2ParamsMethod != null)
                        ) {
                            // Any reflection failure is swallowed and ends in the plain recreate()
                            // after this block, so the activity is always recreated once on some
                            // path.
                            try {
                                // If the token or the activity thread reads as null, this falls
                                // through to the plain recreate() at the end.
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        // The callbacks are registered before the relaunch so they
                                        // observe the lifecycle events it triggers. They are
                                        // unregistered in the finally block below whether or not
                                        // the invoke throws.
                                        val callbacks = LifecycleCheckCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        // Posted rather than run inline, so kind 7 runs on the
                                        // main handler after the current message.
                                        handler.post(DispatchTask(7, callbacks, token))
                                        // API 26/27 relaunch through the activity thread instead of recreate()
                                        val useRelaunch = sdkInt == 26 || sdkInt == 27
                                        try {
                                            // useRelaunch holds only on API 26 or 27, where the
                                            // outer condition already ensured method is not null,
                                            // so method!! cannot throw.
                                            if (useRelaunch) {
                                                // The argument order and count must match the
                                                // reflected requestRelaunchActivity signature. A
                                                // mismatch throws, which is caught below and leads
                                                // to a second, plain recreate() call.
                                                method!!.invoke(
                                                    activityThread, token, null, null, 0, false,
                                                    null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // The unregister is posted, so the callbacks stay
                                            // registered at least until the main handler reaches
                                            // this message.
                                            handler.post(DispatchTask(8, application, callbacks))
                                        }
                                        // Returning here skips the fallback recreate(), so a
                                        // successful reflective path recreates exactly once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        activity.recreate()
                    }
                }
            }

            1 -> (target as CarouselLayoutManager).o00o0O()

            2 -> (target as ClearTextIconDelegate).animateIcon(true)

            3 -> {
                target as DropdownIconDelegate
                // Read once and used for both the icon and the flag, so the two always agree.
                val shown = target.autoCompleteTextView.isPopupShowing
                target.setEndIconChecked(shown)
                // The dirty flag mirrors whether the popup is showing at the moment this runs.
                target.dropdownPopupDirty = shown
            }

            4 -> (target as TextInputLayout).o000oOoO.requestLayout()

            5 -> {
                target as SelectorWakeup
                try {
                    // The casts assume the fields hold these types. A mismatch throws and, like
                    // every other Exception in this branch, is swallowed by the catch below.
                    val isTimeoutSet = target.wakeupPending as AtomicBoolean
                    val lock = target.wakeupLock as Semaphore
                    // Only the caller that gets the permit goes on to the bounded wait below;
                    // every other caller just wakes the selector once.
                    val isSuccessfully: Boolean = lock.tryAcquire()
                    val selector = target.selector as Selector
                    selector.wakeup()
                    if (isSuccessfully) {
                        // If a wait is already marked pending, this wakes the selector again
                        // instead of starting a second wait loop.
                        if (isTimeoutSet.getAndSet(true)) {
                            selector.wakeup()
                        } else {
                            try {
                                val loopCount = 100
                                // Waits at most 100 x 10 ms, about one second, for the permit to
                                // return, then wakes the selector again. Interruption ends the
                                // wait early.
                                for (i in 0 until loopCount) {
                                    try {
                                        // The result is not checked; each round only waits up to
                                        // 10 ms for a permit.
                                        lock.tryAcquire(10, TimeUnit.MILLISECONDS)
                                    } catch (e: InterruptedException) {
                                        break
                                    }
                                }
                                // The selector is woken again once the wait ends, whether all 100
                                // rounds ran or an interrupt cut it short.
                                selector.wakeup()
                            } finally {
                                // The pending flag is cleared even if the loop throws, so a later
                                // call can start a new wait.
                                isTimeoutSet.set(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            6 -> {
                target as ColorPickerView
                target.OooO00o(target.getColor(), true)
                target.OooO0OO(target.OoooOO0)
            }

            7 -> {
                target as BrightnessSlideBar
                // pointerMax is the furthest x the selector can reach while staying inside the
                // bar. It is the default position when nothing is stored.
                val pointerMax = target.width - target.Ooooo00.width
                // Without a preference name, nothing is read from storage and the selector is put
                // straight at pointerMax.
                if (target.preferenceName != null) {
                    val context = target.context
                    // SliderPreferences is created lazily on first use and then shared.
                    if (SliderPreferences.instance == null) {
                        SliderPreferences.instance = SliderPreferences(context)
                    }
                    val preferences = SliderPreferences.instance!!
                    val preferenceName = target.preferenceName
                    // The key is the preference name plus "_SLIDER_BRIGHTNESS". For the name
                    // "main" it reads "main_SLIDER_BRIGHTNESS".
                    val offset = (preferences.sharedPreferences as SharedPreferences)
                        .getInt(preferenceName + "_SLIDER_BRIGHTNESS", pointerMax)
                    // The stored offset is shifted by half the selector size. With selectorSize 40
                    // and offset 100, the value passed is 120.
                    target.OooO0oO(target.selectorSize / 2 + offset)
                } else {
                    target.Ooooo00.setX(pointerMax.toFloat())
                }
            }

            8 -> {
                target as DeliveryTask
                // The task hands itself to its own dispatcher.
                target.dispatcher.deliver(target)
            }

            9 -> {
                target as RecordingController
                // Read once into a local, so the null check and the release use the same source.
                val recorderSource = target.recorderSource
                if (recorderSource != null) {
                    val media3Config = recorderSource.config as RecorderConfig
                    // Release happens only if the recorder is neither released nor stopped, which
                    // prevents a double release. pendingStop is cleared in every case.
                    if (!media3Config.released && !media3Config.stopped) {
                        recorderSource.release()
                    }
                }
                target.pendingStop = null
            }

            10 -> (target as PendingRecordingAction).perform()

            11 -> (target as DeferredRecordingAction).perform()

            12 -> ad.OooO00o(target as ad)

            13 -> fb.OooO00o(target as fb)

        }
    }
}
