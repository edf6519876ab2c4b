/*
 * Dispatches on an integer task id to one of many unrelated small jobs, each of which casts the
 * single stored target to the type it expects and acts on it. The constructor only stores the
 * pair, and run() does all the work, so an instance can be handed anywhere a Runnable is accepted.
 * Most branches are one or two calls. The larger ones step spring animations by a frame, load
 * emoji font metadata, run application start-up and shut CameraX down through shutdownCameraX. A
 * target of the wrong type for its id fails with ClassCastException at the cast.
 */
package androidx.lifecycle

import account.AccountLevel
import account.UserBaseBuilder
import adapters.ListenerAdapter
import ads.AdSdk
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Choreographer
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.Button

import androidx.camera.core.impl.utils.InterruptedRuntimeException

import animation.FrameCallbackAdapter
import animation.FrameScheduler
import animation.ScaleChangeListener
import animation.SpringConfig
import animation.SpringMotion
import app.BaseActivity
import app.BaseApp
import automation.A11yModeAutoTransManager
import automation.CaptureCallback
import automation.PeriodicTask
import bindings.ObserverAdapter
import callbacks.Action
import callbacks.HostListener
import camera.CameraProvider
import capture.CaptureQueue
import capture.CaptureRunnable
import capture.CaptureSettings
import channel.ChannelUtils
import checks.Checks
import com.bumptech.glide.TraceLabels
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.cn.CnApp
import com.ixbebex.i18n.R
import com.ixbebex.job.TransJobRecord
import com.ixbebex.job.a11ymode.RootWindowNullException
import com.ixbebex.proto.UserBase
import com.ixbebex.proto.UserContext
import com.ixbebex.proto.UserExt
import com.ixbebex.ui.font.FontImportBridgeActivity
import com.ixbebex.ui.home.fragment.HomeStabilitySettingFragment
import com.ixbebex.ui.settings.BatteryOptimizationsGuideActivity
import com.google.android.gms.internal.mlkit_language_id_common.StringConcat
import com.huawei.hms.mlsdk.common.MLApplication
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import completion.CompletionCallback
import config.ServicesConfig
import configreader.ConfigReader
import core.CameraCore
import core.MetadataReader
import countdown.CountdownDialog
import country.CountryCodeController
import dialogs.DialogState
import emoji.FontMetadataLoader
import filters.FilterRule
import floating.CaptureResultAdapter
import floating.FloatingController
import floating.FloatingPanel
import fonts.FontInfo
import fragment.FragmentBase
import fragment.FragmentHost
import futures.ImmediateFuture
import futures.ProviderFuture
import helpers.AdInitCallback
import helpers.CodeHelpers
import helpers.RequestRunner
import imaging.ImageRequest
import io.grpc.StatusRuntimeException
import jobs.TransJobTracker
import listeners.EndListener
import locale.CountryListener
import log.LogUtil
import manager.ConfigKeys
import manager.DispatchObserver
import manager.FilterRules
import manager.LocaleHelper
import manager.SyncScheduler
import manager.UserCustomPromptManager
import manager.UserGlossaryManager
import metadata.EmojiMetadata
import models.TranslatorModels
import observers.LoginObserver
import panels.Panel
import registry.CameraRepository
import requests.PendingRequest
import results.ResultDelivery
import results.ResultHolder
import sources.ResultSource
import storage.Storage
import streams.Emitter
import support.FileMapping
import support.PlatformCompat
import tasks.LatchedTask
import tasks.ModelCallback
import tasks.ProviderTask
import tasks.ShutdownResolver
import threads.Threads
import timer.TimerHolder
import typeface.TypefaceSupport
import user.UserModule
import util.AppUtils
import util.DismissListener
import util.ScreenUtils

import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Timer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Runs one of several small tasks against [target], chosen by [taskId]. */
class TaskRunnable : Runnable {
    /**
     * Object the chosen task acts on; its runtime type must match the cast done by the branch for
     * taskId, else run() throws ClassCastException.
     */
    val target: Any
    /**
     * Selects the branch in run(); ids 0 through 28 have their own branch, and any other value,
     * negative ones included, falls to the countdown branch.
     */
    val taskId: Int

    /**
     * Stores both values unchanged; nothing is checked until run().
     */
    constructor(target: Any, taskId: Int) {
        this.target = target
        this.taskId = taskId
    }

    // Shuts CameraX down on the main thread and clears the provider's state.
    private fun shutdownCameraX() {
        // The target is a future whose result is the camera provider to shut down.
        val providerFuture = target as ProviderFuture<*>
        val provider = providerFuture.get() as CameraProvider

        // The sentinel task must run on the main thread: directly when already there, otherwise
        // posted and awaited.
        val sentinel = ProviderTask(provider, 26)
        if (Threads.isMainThread()) {
            sentinel.run()
        } else {
            // The latch is handed to the posted task, and await() returns true only once it has
            // reached zero.
            val countDownLatch = CountDownLatch(1)
            // Handler.post returns false when the main looper is quitting; that result goes to
            // checkState with the message instead of waiting for a task that will never run.
            Checks.checkState(
                Handler(Looper.getMainLooper()).post(LatchedTask(28, sentinel, countDownLatch)),
                "Unable to post to main thread"
            )
            try {
                // Waits at most 30000 ms; a false return means the main thread did not finish in
                // time, and check throws IllegalStateException. Interruption is rethrown as the
                // unchecked InterruptedRuntimeException.
                check(countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) { "Timeout to wait main thread execution" }
            } catch (e: InterruptedException) {
                throw InterruptedRuntimeException(e)
            }
        }
        // Empties every collection of the camera repository and resets its count, so no camera
        // from this session remains listed after shutdown.
        val cameraCore = provider.cameraX
        if (cameraCore != null) {
            val repository: CameraRepository = cameraCore.repositoryHolder().repository
            (repository.cameras as ArrayList<*>).clear()
            (repository.cameraMap as HashMap<*, *>).clear()
            (repository.releasing as ArrayList<*>).clear()
            (repository.ids as HashSet<*>).clear()
            repository.count = 0
        }
        val cameraX = provider.cameraX
        val future = if (cameraX != null) {
            // The init state is read and changed under initializeLock. Pending callbacks tagged
            // retry_token are removed first, so no queued retry runs after this point.
            synchronized(cameraX.initializeLock) {
                cameraX.schedulerHandler.removeCallbacksAndMessages("retry_token")
                // State codes: 0 marks the core as 5 and yields an already complete null future. 1
                // throws. 2 or 3 mark it 5, cancel the init task and create a new shutdown future.
                // Any other value returns the shutdownFuture stored earlier, so repeated shutdowns
                // share one future.
                val state = CodeHelpers.ordinalOf(cameraX.initState)
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        cameraX.initState = 5
                        CameraCore.cancelTask(cameraX.initializeTask)
                        cameraX.shutdownFuture = Storage.getFuture(ShutdownResolver(cameraX, 10))
                    }
                    cameraX.shutdownFuture
                } else {
                    cameraX.initState = 5
                    ImmediateFuture.NULL_RESULT
                }
            }
        } else {
            ImmediateFuture.NULL_RESULT
        }
        // The init future, shutdown future and camera info map are changed together under
        // provider.lock, so a reader holding that lock never sees one updated without the others.
        synchronized(provider.lock) {
            provider.initFuture = null
            provider.shutdownFuture = future
            provider.cameraInfoMap.clear()
        }
        // cameraX and context are detached last, after the repository and core above were reached
        // through them.
        provider.cameraX = null
        provider.context = null
    }

    override fun run() {
        when (taskId) {
            0 -> {
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
                // started and a pause has already gone out, so STOP never comes before PAUSE. With
                // resumed 0 and started 1, only the pause is sent.
                val callback = target as ProcessLifecycleOwner
                val registry = callback.registry
                if (callback.resumedCounter == 0) {
                    callback.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (callback.startedCounter == 0 && callback.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    callback.stopSent = true
                }
            }
            1 -> {
                // Advances every running spring animation by one frame.
                val scheduler = (target as FrameScheduler).callbackOwner.scheduler as FrameScheduler
                // now and currentTime are both uptime readings taken here; now stamps frame times,
                // while currentTime is compared against delayed start times.
                val now = SystemClock.uptimeMillis()

                val animations = scheduler.animations
                val currentTime = SystemClock.uptimeMillis()
                var i = 0
                // Finished animations are set to null instead of being removed during the loop, so
                // indices stay valid; nulls are skipped here and compacted after the loop.
                while (i < animations.size) {
                    val animation = animations[i] as SpringMotion?
                    i++
                    if (animation == null) {
                        continue
                    }
                    val delayedStartTimes = scheduler.delayedStartTimes
                    val startTime = delayedStartTimes.get(animation) as Long?
                    if (startTime != null) {
                        // An animation whose start time is at or after the current time waits for
                        // a later frame; once due, its entry is removed and it runs from this
                        // frame on.
                        if (startTime >= currentTime) {
                            continue
                        }
                        delayedStartTimes.remove(animation)
                    }
                    val lastFrameTime = animation.lastFrameTime
                    // A lastFrameTime of zero marks the first frame: only the time is recorded and
                    // the current value pushed, with no spring step.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = now
                        animation.setPropertyValue(animation.value)
                    } else {
                        animation.lastFrameTime = now
                        val durationScale = SpringMotion.getScheduler().durationScale
                        // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                        // gives 32 ms of spring time. A scale of 0 uses Int.MAX_VALUE instead of
                        // dividing by zero.
                        val deltaT = if (durationScale == 0.0f) Int.MAX_VALUE.toLong() else ((now - lastFrameTime) / durationScale).toLong()
                        val finished: Boolean
                        // A requested end jumps to the final position, after applying any pending
                        // target, with zero velocity, and counts as finished.
                        if (animation.endRequested) {
                            val pendingPosition = animation.pendingPosition
                            // Float.MAX_VALUE is the marker for no pending target.
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.spring.finalPosition = pendingPosition.toDouble()
                                animation.pendingPosition = Float.MAX_VALUE
                            }
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0.0f
                            animation.endRequested = false
                            finished = true
                        } else {
                            if (animation.pendingPosition != Float.MAX_VALUE) {
                                val spring: SpringConfig = animation.spring
                                // With a pending target the step is split: the first half follows
                                // the old final position, then the target switches and the second
                                // half runs from the halfway state. With deltaT 33 each half is
                                // 16, so the integer division drops one millisecond.
                                val halfDeltaT = deltaT / 2L
                                val halfState = spring.updateValues(animation.value.toDouble(), animation.velocity, halfDeltaT)
                                val nextSpring: SpringConfig = animation.spring
                                nextSpring.finalPosition = animation.pendingPosition.toDouble()
                                animation.pendingPosition = Float.MAX_VALUE
                                val endState = nextSpring.updateValues(halfState.value.toDouble(), halfState.velocity, halfDeltaT)
                                animation.value = endState.value
                                animation.velocity = endState.velocity
                            } else {
                                val state = animation.spring.updateValues(animation.value.toDouble(), animation.velocity, deltaT)
                                animation.value = state.value
                                animation.velocity = state.velocity
                            }
                            // Clamped to the min and max bounds before the rest check, so a value
                            // held at a bound counts as at rest only if the final position is
                            // within the value threshold of that bound.
                            animation.value = Math.max(animation.value, animation.minValue)
                            animation.value = Math.min(animation.value, animation.maxValue)
                            val value = animation.value
                            val velocity = animation.velocity
                            val spring: SpringConfig = animation.spring
                            // At rest only when both the speed and the distance to the final
                            // position are below their thresholds; it then snaps exactly onto the
                            // final position.
                            if (!(Math.abs(velocity) < spring.velocityThreshold) ||
                                !(Math.abs(value - spring.finalPosition.toFloat()) < spring.valueThreshold)
                            ) {
                                finished = false
                            } else {
                                animation.value = animation.spring.finalPosition.toFloat()
                                animation.velocity = 0.0f
                                finished = true
                            }
                        }
                        // Clamped again because the end and snap paths set the value to the final
                        // position, which may lie outside the bounds.
                        animation.value = Math.min(animation.value, animation.maxValue)
                        animation.value = Math.max(animation.value, animation.minValue)
                        animation.setPropertyValue(animation.value)
                        // On finish: mark not running, drop any delayed start, null the owner's
                        // list slot and flag it dirty, reset the frame time and start flag, then
                        // notify listeners.
                        if (finished) {
                            val endListeners = animation.endListeners
                            animation.running = false
                            // The owner is fetched from SpringMotion again instead of reusing
                            // scheduler; the null slot and dirty flag are set on that owner's
                            // list.
                            val owner = SpringMotion.getScheduler()
                            owner.delayedStartTimes.remove(animation)
                            val ownerAnimations = owner.animations
                            val index = ownerAnimations.indexOf(animation)
                            if (index >= 0) {
                                ownerAnimations[index] = null
                                owner.listDirty = true
                            }
                            animation.lastFrameTime = 0L
                            animation.startValueSet = false
                            // Listeners get canceled false plus the final value and velocity. Null
                            // slots are skipped here and then removed in a backward pass, so
                            // removals do not shift entries still to be checked.
                            for (j in 0 until endListeners.size) {
                                if (endListeners[j] != null) {
                                    val listener = endListeners[j] as EndListener
                                    listener.onAnimationEnd(animation, false, animation.value, animation.velocity)
                                }
                            }
                            for (j in endListeners.size - 1 downTo 0) {
                                if (endListeners[j] == null) {
                                    endListeners.removeAt(j)
                                }
                            }
                        }
                    }
                }
                // Compaction runs only when some slot was nulled, walking backwards so removals do
                // not shift entries still to be checked.
                if (scheduler.listDirty) {
                    for (j in animations.size - 1 downTo 0) {
                        if (animations[j] == null) {
                            animations.removeAt(j)
                        }
                    }
                    // On API 33 and up, an empty list unregisters the duration scale listener and
                    // clears it from the holder.
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val holder = scheduler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(holder.listener as ScaleChangeListener)
                        holder.listener = null
                    }
                    scheduler.listDirty = false
                }
                // Another frame is requested only while animations remain; with an empty list the
                // frame loop stops here.
                if (animations.size > 0) {
                    val frameProvider = scheduler.frameProvider
                    val frameRunnable = scheduler.frameRunnable
                    (frameProvider.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(frameRunnable))
                }
            }
            2 -> {
                // Loads the emoji metadata from the downloaded font and reports the outcome.
                val loader = target as FontMetadataLoader
                // A missing callback means nothing waits for the result, so no font is fetched.
                // The lock is released before the slow work below.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    // A result code other than 0 is thrown as RuntimeException and reaches the
                    // catch below, which reports it through onFailed.
                    val fetchFonts: FontInfo = loader.retrieveFontInfo()
                    val i = fetchFonts.resultCode
                    if (i == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                    if (i != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($i)")
                    }
                    // Trace sections nest as outer, inner, inner. Each endSection sits in a
                    // finally, so the nesting stays balanced even when building the typeface or
                    // the metadata throws.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fontInfoArr = arrayOf(fetchFonts)
                        Trace.beginSection(TraceLabels.sectionLabel("TypefaceCompat.createFromFontInfo"))
                        val typeface: Typeface? = try {
                            TypefaceSupport.impl.createFromFontInfo(context, fontInfoArr, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = FileMapping.mmap(loader.context, fetchFonts.uri)
                        // Both the typeface and the mapped font file are needed; if either is null
                        // the load fails through the catch below.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock and may have been cleared
                    // meanwhile, in which case ?. skips it.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadataRepo)
                    }
                    // cleanUp runs after reporting on both the success path and the failure path.
                    loader.cleanUp()
                } catch (th: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(th)
                    }
                    loader.cleanUp()
                }
            }
            3 -> {
                val callback = target as FragmentBase
                val lifecycle = callback.viewOwner
                val bundle: Bundle? = callback.savedViewState
                // Restores the view's saved state from the bundle, which may be null, then clears
                // the field so the same bundle is not restored a second time.
                lifecycle.savedStateController.performRestore(bundle)
                callback.savedViewState = null
            }
            4 -> {
                val listeners = (target as FragmentHost).pendingListeners
                val size = listeners.size
                var i = 0
                while (i < size) {
                    val callback = listeners[i]
                    i++
                    callback as HostListener
                }
            }
            5 -> {
                val animation = target as Animation
                animation.cancel()
            }
            6 -> {
                val panel = target as FloatingPanel
                if (panel.pendingUpdate) {
                    panel.applyUpdate()
                }
            }
            7 -> {
                val controller = target as FloatingController
                val tag = controller.tag
                try {
                    // A null windowView or layoutParams throws at !! and is logged by the outer
                    // catch, as is any other failure before the window update.
                    val view: View = controller.windowView!!
                    val floatingWindowService = controller.service
                    val height = view.height
                    // With a height of 0 the position is not adjusted; only a warning is logged.
                    if (height > 0) {
                        val baseContext = floatingWindowService.baseContext
                        val rect: Rect = ScreenUtils.screenBounds(baseContext)
                        val params = controller.layoutParams!!
                        // adjustPosition gets the window width, the screen bounds and the measured
                        // height before the layout is pushed to the WindowManager, which reads
                        // controller.layoutParams.
                        controller.adjustPosition(params.width, rect, height)
                        try {
                            // The window manager comes from the service's own context. A failed
                            // update is logged here with its own message, apart from the outer
                            // catch.
                            val service = floatingWindowService.serviceContext().getSystemService("window")
                            (service as WindowManager).updateViewLayout(
                                controller.windowView,
                                controller.layoutParams
                            )
                        } catch (e: Exception) {
                            LogUtil.error(tag, "Error updating window position after measure", e)
                        }
                    } else {
                        LogUtil.warn(tag, "Window height is 0, cannot adjust position")
                    }
                } catch (e: Exception) {
                    LogUtil.error(tag, "Error in adjustPositionAfterMeasure", e)
                }
            }
            8 -> {
                val holder = target as TimerHolder
                // Cancels any running timer and clears the reference, so afterwards a null timer
                // means none is scheduled.
                val timer: Timer? = holder.timer
                timer?.cancel()
                holder.timer = null
            }
            9 -> {
                // Application start-up: country detection, user state and SDK setup.
                val application = target as CnApp
                SyncScheduler.state.update(true, null)
                // Converts the sync interval from minutes to milliseconds: an interval of 5 gives
                // 1000 × 300 = 300000 ms, used as both the first delay and the repeat period.
                val period = 1000L * (SyncScheduler.intervalMinutes * 60)
                SyncScheduler.timer.schedule(PeriodicTask(8), period, period)
                // Country detection and user restore run only once the stored privacy flag is
                // true; the SDK setup after this block runs in either case.
                if (Storage.mMMKV.getBoolean("main_privacy_accept", false)) {
                    val controller = application.mCountryCodeController
                    run detectCountry@{
                        // Detection is skipped when a country code is already set. Otherwise the
                        // sources are tried in the order SIM, network, device locale, and the
                        // first non-empty one is stored under app_country, set on the controller
                        // and announced. An exception from one source is swallowed and the next
                        // one is tried.
                        if (TextUtils.isEmpty(controller.countryCode as String?)) {
                            val cnApp: Context = controller.mContext as CnApp
                            val systemService = cnApp.applicationContext.getSystemService("phone")
                            val telephonyManager = systemService as TelephonyManager
                            try {
                                // The SIM country is upper-cased with the default locale; the
                                // network and locale values below use Locale.ROOT.
                                val simCountry = telephonyManager.simCountryIso.uppercase(Locale.getDefault())
                                if (!TextUtils.isEmpty(simCountry)) {
                                    Storage.mMMKV.putString("app_country", simCountry)
                                    controller.countryCode = simCountry
                                    // The change is announced only when the controller has an
                                    // owner.
                                    if (controller.owner as CountryListener? != null) {
                                        CountryListener.onCountryChanged(simCountry)
                                    }
                                    return@detectCountry
                                }
                            } catch (e: Exception) {
                            }
                            if (!TextUtils.isEmpty(null)) {
                                Storage.mMMKV.putString("app_country", null)
                                throw NullPointerException()
                            }
                            if (!TextUtils.isEmpty(null)) {
                                Storage.mMMKV.putString("app_country", null)
                                throw NullPointerException()
                            }
                            try {
                                val networkCountryIso = telephonyManager.networkCountryIso
                                val networkCountry = networkCountryIso.uppercase(Locale.ROOT)
                                if (!TextUtils.isEmpty(networkCountry)) {
                                    Storage.mMMKV.putString("app_country", networkCountry)
                                    controller.countryCode = networkCountry
                                    if (controller.owner as CountryListener? != null) {
                                        CountryListener.onCountryChanged(networkCountry)
                                    }
                                    return@detectCountry
                                }
                            } catch (e: Exception) {
                            }
                            try {
                                val cnApp2: Context = controller.mContext as CnApp
                                val country = cnApp2.resources.configuration.locale.country
                                val localeCountry = country.uppercase(Locale.ROOT)
                                if (!TextUtils.isEmpty(localeCountry)) {
                                    Storage.mMMKV.putString("app_country", localeCountry)
                                    controller.countryCode = localeCountry
                                    if (controller.owner as CountryListener? != null) {
                                        CountryListener.onCountryChanged(localeCountry)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Builds a tag from language, script and country joined by underscores. For
                    // zh, Hans and cn the tag is zh_Hans_CN, and for en alone it is en. For sr
                    // with script Latn but no country it is sr_Latn_, ending in an empty country
                    // part.
                    val appLocale = LocaleHelper.appLocale()
                    val hasLanguage = appLocale.language.length != 0
                    val hasScript = appLocale.script.length != 0
                    val hasCountry = appLocale.country.length != 0
                    val hasVariant = appLocale.variant.length != 0
                    val localeBuilder = StringBuilder(appLocale.language)
                    if (hasScript && (hasLanguage || hasCountry)) {
                        localeBuilder.append("_")
                        localeBuilder.append(appLocale.script)
                    }
                    if (hasCountry || (hasLanguage && (hasVariant || hasScript))) {
                        localeBuilder.append('_')
                        localeBuilder.append(appLocale.country.uppercase(Locale.getDefault()))
                    }
                    val localeTag = localeBuilder.toString()
                    val countryController = application.mCountryCodeController
                    val logArgs = arrayOfNulls<Any>(1)
                    // The country passed to the user context is whatever detection left, which can
                    // be null or empty.
                    val countryCode = countryController.countryCode as String?
                    val contextBuilder = UserModule.userContextBuilder
                    contextBuilder.copyOnWrite()
                    UserContext.setCountry(contextBuilder.instance as UserContext, countryCode)
                    contextBuilder.copyOnWrite()
                    UserContext.setLocale(contextBuilder.instance as UserContext, localeTag)
                    val applicationContext = application.applicationContext
                    logArgs[0] = CodeHelpers.concatMessage(
                        "init user, channel:",
                        ChannelUtils.getChannel(applicationContext),
                        ", country:",
                        countryCode,
                        ", locale:"
                    ).append(localeTag).toString()
                    LogUtil.info("CnApp", *logArgs)
                    val loginState = UserModule.loginState
                    val cyreRelRemaining = UserModule.cyreRelRemaining
                    val userExtBuilder = UserModule.userExtBuilder
                    LogUtil.info("UserModule", "init userModule")
                    // The pending-login flag starts cleared and the account level starts at FREE;
                    // both can be set again below from the restored user.
                    UserModule.pendingLogin = false
                    val accountLevel = UserModule.accountLevel
                    val free = AccountLevel.FREE
                    accountLevel.setValue(free)
                    // The token and user id come from storage, and the stored id is written into
                    // the base builder first.
                    UserModule.token = Storage.getString("um_user_token", null)
                    val userBaseBuilder: UserBaseBuilder = UserModule.userBaseBuilder
                    val userId = Storage.getLong("um_user_id")
                    userBaseBuilder.copyOnWrite()
                    UserBase.setUserId(userBaseBuilder.instance as UserBase, userId)
                    val byteArray = Storage.mMMKV.decodeBytes("um_user_userInfo")
                    // With saved user info, the whole extension is restored from its bytes and the
                    // base builder is replaced by the base inside it, which overrides the id set
                    // above. With none, the current base is attached to the extension.
                    if (byteArray != null && byteArray.size != 0) {
                        userExtBuilder.clear()
                        userExtBuilder.mergeFrom(byteArray.size, byteArray)
                        userBaseBuilder.clear()
                        userBaseBuilder.mergeFrom((userExtBuilder.instance as UserExt).base)
                    } else {
                        userExtBuilder.copyOnWrite()
                        UserExt.setBase(userExtBuilder.instance as UserExt, userBaseBuilder.build() as UserBase)
                    }
                    // The builders are built only after the restore, so the published base and
                    // extension come from the same restored data.
                    UserModule.userBase.setValue(userBaseBuilder.build())
                    UserModule.userExt.setValue(userExtBuilder.build())
                    val remaining = Storage.getInt("um_remaining", 0)
                    UserModule.remaining.setValue(remaining)
                    val remainingCoins = Storage.getLong("um_remaining_coins")
                    UserModule.remainingCoins.setValue(remainingCoins)
                    val baseApp = BaseApp.instance!!
                    // Daily auto-translate allowance: Integer.MAX_VALUE when remote config enables
                    // unlimited use, 0 for accounts that are neither PRO nor PREMIUM, otherwise
                    // the stored remaining count, which defaults to the remote daily quota.
                    if (baseApp.remoteConfig().isEnabled(ConfigKeys.UNLIMITED_AUTO_TRANS)) {
                        cyreRelRemaining.setValue(Integer.MAX_VALUE)
                    } else if (UserModule.currentUserExt().accountLevel != AccountLevel.PRO &&
                        UserModule.currentUserExt().accountLevel != AccountLevel.PREMIUM
                    ) {
                        cyreRelRemaining.setValue(0)
                    } else {
                        val vipApp = BaseApp.instance!!
                        cyreRelRemaining.setValue(
                            Storage.getInt(
                                "um_vip_daily_auto_trans_remaining",
                                vipApp.remoteConfig().getInt(ConfigKeys.VIP_DAILY_AUTO_TRANS)
                            )
                        )
                    }
                    // A user id of 0 keeps the level at FREE, whatever the restored extension
                    // holds.
                    if (userBaseBuilder.getUserId() != 0L) {
                        accountLevel.setValue(UserModule.currentUserExt().accountLevel)
                    } else {
                        accountLevel.setValue(free)
                    }
                    // A user id together with a token sets the login state to true and refreshes
                    // the user. Otherwise the pending flag is set and login starts.
                    if (userBaseBuilder.getUserId() != 0L && !TextUtils.isEmpty(UserModule.token)) {
                        loginState.setValue(true)
                        UserModule.refreshUser()
                    } else {
                        loginState.setValue(false)
                        UserModule.pendingLogin = true
                        UserModule.login()
                    }
                }
                // Falls back to the application's own context if its getApplicationContext returns
                // null.
                var applicationContext: Context = application.applicationContext
                val applicationContext2 = applicationContext.applicationContext
                if (applicationContext2 != null) {
                    applicationContext = applicationContext2
                }
                val servicesConfig = ServicesConfig.fromContext(applicationContext, applicationContext.packageName)
                // The API key is read from the services config under client/api_key and set before
                // initSdks runs.
                MLApplication.getInstance().setApiKey((servicesConfig as ConfigReader).getString("client/api_key"))
                MLApplication.getInstance().setUserRegion(1002)
                application.initSdks()
                val modelManager = MLLocalModelManager.getInstance()
                TranslatorModels.modelManager = modelManager
                // Listeners attach to the pending model query, and success and failure each route
                // to a callback of their own.
                val onModelsLoaded = ModelCallback(24)
                val onModelsFailed = ModelCallback(25)
                val models = modelManager.getModels(MLLocalTranslatorModel::class.java)
                models.addOnSuccessListener(ListenerAdapter(onModelsLoaded, 23))
                models.addOnFailureListener(ListenerAdapter(onModelsFailed, 24))
                AdSdk.loader.init(AdInitCallback(4))
                LogUtil.info("CnApp", "TTAdSdk init begin.")
                LogUtil.info("UserCustomPromptManager", "init")
                UserCustomPromptManager.init()
                val loginData = UserModule.loginState
                // Two observers are added to loginState with observeForever, which ties them to no
                // lifecycle owner, so they stay attached until removed explicitly.
                loginData.observeForever(ObserverAdapter(LoginObserver(20), 25))
                LogUtil.info("UserGlossaryManager", "init")
                UserGlossaryManager.init()
                loginData.observeForever(DispatchObserver(10, LoginObserver(25)))
            }
            10 -> {
                val holder = target as ResultHolder
                // The result is fetched on the calling thread and then posted to the main thread
                // for delivery to the holder.
                val future = ResultSource.fetch()
                Handler(Looper.getMainLooper()).post(ResultDelivery(1, holder, future))
            }
            11 -> {
                val controller = target as CountryCodeController
                val activity: Context = controller.owner as BaseActivity
                // setCancelable(false) stops back presses and outside touches from closing the
                // warning, so only the confirm button closes it.
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.title_warn))
                    .setMessage(activity.getString(R.string.title_app_invalid))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.title_confirm), DismissListener())
                    .show()
            }
            12 -> {
                val imageProxy = target as ImageRequest
                val pair = imageProxy.payload
                CaptureQueue.shared.submit(pair)
            }
            13 -> {
                val filterRule = target as FilterRule
                FilterRules.TranslationFilterRule.applyRule(filterRule)
            }
            14 -> {
                val pair2 = target as PendingRequest
                RequestRunner(9).execute(pair2.source.body(), true, null)
            }
            15 -> {
                val callback = target as CaptureCallback
                // The capture counter grows on every capture taken. From the tenth capture on, the
                // callback is invoked with nulls and no capture is taken.
                if (A11yModeAutoTransManager.captureCount >= 10) {
                    LogUtil.log("A11yModeAutoTransManager", "takeCapture times >= 10, cancel job")
                    callback.invoke(null, null)
                    return
                }
                A11yModeAutoTransManager.captureCount++
                val captureAllowed = if (AppUtils.isAutoCaptureSupported()) {
                    CaptureSettings.pausedState.currentValue() != true
                } else {
                    false
                }
                // Both !! throw if no floating window service or capture holder exists, and by
                // then the counter has already been increased.
                val floatingWindowService = FloatingWindowService.instance!!
                val captureHolder = floatingWindowService.captureHolder!!
                val resultAdapter = CaptureResultAdapter(callback, 4)
                Handler(Looper.getMainLooper())
                    .post(CaptureRunnable(captureHolder, true, captureAllowed, resultAdapter, 0))
            }
            16 -> {
                val error = target as Exception?
                if (error != null && error is RootWindowNullException) {
                    val wrapper: ContextWrapper = BaseApp.instance!!
                    val string = wrapper.baseContext.getString(R.string.tips_translate_root_null_error)
                    PlatformCompat.showToast(string, true)
                } else {
                    val wrapper: ContextWrapper = BaseApp.instance!!
                    val string2 = wrapper.baseContext.getString(R.string.tips_translate_error)
                    PlatformCompat.showToast(string2, true)
                }
            }
            17 -> {
                val supplierOnSubscribe = target as Emitter
                supplierOnSubscribe.emit()
            }
            18 -> {
                val logArgs = arrayOfNulls<Any>(1)
                val bitmap = target as Bitmap
                logArgs[0] = StringConcat.dimensions(bitmap.width, "ptTrans:", bitmap.height, "x")
                LogUtil.info("PHTJ", *logArgs)
                val currentTimeMillis = System.currentTimeMillis()
                // The job id is built from p and the current time in milliseconds. A failure to
                // create or start the job is only logged.
                val jobId = StringConcat.withNumber("p", currentTimeMillis)
                try {
                    TransJobTracker.current = TransJobRecord(jobId, currentTimeMillis)
                    TransJobTracker.start()
                } catch (e: Exception) {
                    LogUtil.log("PHTJ", "error")
                }
            }
            19 -> {
                val exception = target as StatusRuntimeException
                // errorHost!! throws if no error host is set on BaseApp.
                AppUtils.handleStatusError(BaseApp.errorHost!!, exception)
            }
            20 -> {
                val metadata = target as EmojiMetadata
                metadata.refresh()
            }
            21 -> {
                (target as Action).invoke()
            }
            22 -> {
                val activity: Activity = target as FontImportBridgeActivity
                activity.finish()
            }
            23 -> {
                (target as Action).invoke()
            }
            24 -> {
                val callback = target as CompletionCallback
                // The completion callback is invoked with two null arguments.
                callback.invoke(null, null)
            }
            25 -> {
                shutdownCameraX()
            }
            26 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                // Clears the shared flag after dismissing, so code that checks DialogState sees
                // that no dialog is showing.
                DialogState.isShowing = false
            }
            27 -> {
                val fragment: FragmentBase = target as HomeStabilitySettingFragment
                // Both calls use requireContext, which throws if the fragment is not attached. The
                // battery settings are opened before the guide activity starts.
                ScreenUtils.openBatterySettings(fragment.requireContext())
                fragment.startActivity(Intent(fragment.requireContext(), BatteryOptimizationsGuideActivity::class.java))
            }
            28 -> {
                val panel = target as Panel
                panel.close()
            }
            else -> {
                // Counts the countdown down by one; at zero enables the button and stops the timer.
                val dialog = target as CountdownDialog
                val binding = dialog.mBinding
                // The count is read back from the text on each tick, so the text must hold an
                // integer or parseInt throws NumberFormatException. Starting from 3, the ticks
                // show 2, 1 and 0, and the tick after 0 enables confirm and cancels the timer.
                val parseInt = Integer.parseInt(binding.countdownText.getText().toString())
                if (parseInt > 0) {
                    dialog.mBinding.countdownText.setText((parseInt - 1).toString())
                } else {
                    (dialog.mBinding.confirmButton as Button).setEnabled(true)
                    dialog.mBinding.countdownText.setVisibility(8)
                    val timer: Timer? = dialog.countdownTimer
                    timer?.cancel()
                }
            }
        }
    }
}
