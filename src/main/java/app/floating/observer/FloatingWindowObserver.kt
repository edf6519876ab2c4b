package app.floating.observer

import app.compat.WindowCompat
import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.hardware.input.InputManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.activity.Logger
import app.bubble.ColorExtractor
import app.callback.CancelListener
import app.capture.permission.CallbackAdapter
import app.database.dao.MmkvHolder
import app.layout.CyreRelMode
import app.locale.AppUtils
import user.UserManager
import app.task4.FlowDefaults
import app.task4.FloatingTask
import app.task4.FloatingWindowController
import app.task4.SettingsDefaults
import app.translate.OfflineTokenHolder
import app.util2.Validation
import builders.UserTier
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.capture.CaptureScreenServiceForAndroid13Minus
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus
import com.ixbebex.i18n.R
import java.util.Locale
import java.util.Timer
import io.reactivex.Observable
import app.scheduler.SchedulerProvider
import observers.CompositeObserver
import strings.StringUtils
import common.LayoutResources
import corner.AppDelegate
import io.reactivex.internal.disposables.DisposableHelper

/**
 * Each instance holds one service and picks its behaviour by kind. Kind 0 reacts to the
 * show-window flag. Kind 1 reacts to the quit flag. Kind 2 rechecks the timer and the translation
 * mode. Kind 3 queues handler message 57. Any other kind delivers translated text.
 */
class FloatingWindowObserver(
    val service: FloatingWindowService,
    val kind: Int
) : (Any) -> Any {
    /**
     * The value is cast according to kind: Boolean for 0 and 1, String for the fallback branch,
     * and unused for 2 and 3. A value of another type makes the cast throw. The result is always
     * Unit.
     */
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> { val service = service; val newWindowCreate = value as Boolean
                Logger.d("FloatingWindowService", "FloatingWindowService observe isShowWindow changed, isShowWindow:$newWindowCreate, recognitionMode:${FlowDefaults.ocrEngineState.value}")
                if (newWindowCreate) {
                    Logger.d("FloatingWindowService", "startQuillo, isQuillo:${service.ixbebexEnabled}, recognitionMode:${FlowDefaults.ocrEngineState.value}")
                    // The device default locale is used when none is saved. A localized context is
                    // created only when the language is non-empty and no app language has been
                    // selected for the service.
                    val savedLocale = AppUtils.getSavedLocale() ?: Locale.getDefault()
                    val language = savedLocale.language
                    if (!TextUtils.isEmpty(language) && !AppUtils.isAppLanguageSelected(service)) {
                        AppUtils.createLocalizedContext(service, Locale(language, savedLocale.country))
                    }
                    // The whole start sequence runs only while ixbebexEnabled is false, and the
                    // flag is set near the end, so a repeated true value after a finished start
                    // does nothing.
                    if (!service.ixbebexEnabled) {
                        // State 1 is chosen in OCR mode without lock-screen display, or when
                        // force_use_capture is set, the release string is null, or its major
                        // number is 10 or lower. For example "10" or "9.0" gives 1 and "13" gives
                        // 0. State 1 later binds the capture service.
                        if (FlowDefaults.ocrEngineState.value == CyreRelMode.OCR && SettingsDefaults.showOnLockScreen.value != true) {
                            service.state = 1
                        } else if (MmkvHolder.mMMKV.getBoolean("force_use_capture", false) || Build.VERSION.RELEASE == null || StringUtils.split(Build.VERSION.RELEASE, ".")[0].toInt() <= 10) {
                            service.state = 1
                        } else {
                            service.state = 0
                        }
                        // windowReady is tested before and after tryLock, so only one caller
                        // builds the OverlayWindowHelper. If another thread holds the lock, this
                        // call skips creation instead of waiting.
                        if (!service.windowReady && service.lock.tryLock()) {
                            try {
                                if (!service.windowReady) {
                                    // Without a window manager the helper stays unset and
                                    // windowReady stays false. The toast's own failure is
                                    // swallowed so the rest of the start still runs.
                                    if (service.getSystemService("window") != null) {
                                        service.overlayWindowHelper = OverlayWindowHelper(service)
                                        service.windowReady = true
                                    } else {
                                        Logger.w("FloatingWindowService", "startQuillo failure, mWindowManager is null.")
                                        try {
                                            LayoutResources.showToast(R.string.tips_unknown_error, service.applicationContext, false)
                                        } catch (_: Exception) {}
                                    }
                                }
                            } finally {
                                // Unlocking in finally keeps a throwing helper constructor from
                                // leaving the lock held and blocking later starts.
                                service.lock.unlock()
                            }
                        }
                        // The capture service is also bound in state 0 when the overlay workaround
                        // applies and lock-screen display is off. The service class is picked by
                        // whether SDK is 34 or above.
                        if (service.state == 1 || (AppUtils.needsOverlayWorkaround() && SettingsDefaults.showOnLockScreen.value != true)) {
                            Logger.d("FloatingWindowService", "bindCaptureScreenService")
                            service.bindService(Intent(service, if (Build.VERSION.SDK_INT >= 34) CaptureScreenServiceForAndroid14Plus::class.java else CaptureScreenServiceForAndroid13Minus::class.java), service.captureServiceConnection, 1)
                        }
                        // enabled is set on the hub before its worker starts. The daemon thread
                        // does not hold the process open. A start failure is only logged.
                        service.controller?.let { ctrl ->
                            val callback = ctrl.hub
                            try {
                                callback.enabled = true
                                val thread = Thread(FloatingTask(callback, 2))
                                thread.isDaemon = true
                                callback.workerThread = thread
                                thread.start()
                            } catch (exception: Exception) {
                                Logger.e("FWM", "start error", exception)
                            }
                        }
                        // sendStart is called even when the worker thread failed to start.
                        service.controller?.sendStart()
                        // This is skipped when helper creation failed above. The parameters are
                        // rewritten before reinitialize, so the rebuilt view uses them.
                        service.overlayWindowHelper?.let { helper ->
                            val params = helper.layoutParams
                            val context = helper.context
                            val inputManager = context.getSystemService("input") as InputManager
                            // On API 31 and above the platform's maximum obscuring opacity is
                            // used, otherwise 0.8.
                            val maximumObscuringOpacityForTouch = if (Build.VERSION.SDK_INT >= 31) inputManager.maximumObscuringOpacityForTouch else 0.8f
                            // Outside OCR mode, or with lock-screen display on, an
                            // AccessibilityService context gets type 2032. Every other case gets
                            // 2038.
                            params.type = if (FlowDefaults.ocrEngineState.value != CyreRelMode.OCR || SettingsDefaults.showOnLockScreen.value == true) { if (context is AccessibilityService) { 2032 } else { 2038 } } else { 2038 }
                            if (Build.VERSION.SDK_INT >= 28) {
                                WindowCompat.applyCutoutMode(params)
                            }
                            params.flags = 824
                            params.gravity = 8388659
                            params.format = -2
                            params.alpha = maximumObscuringOpacityForTouch
                            helper.view = View(context)
                            helper.reinitialize()
                        }
                        service.ixbebexEnabled = true
                        // Any earlier subscription is disposed first, so repeated starts never
                        // leave two observers on the same sources.
                        service.subscriptions?.let { observer -> DisposableHelper.dispose(observer) }
                        // combineLatest emits once every source has produced a value. After that,
                        // any change in VIP level, login or offline counter re-runs the kind-2
                        // checks.
                        val composite = CompositeObserver(CallbackAdapter(FloatingWindowObserver(service, 2), 6), Validation.trampolineScheduler, Validation.singleScheduler)
                        Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState, OfflineTokenHolder.counter, io.reactivex.functions.Function3<Any, Any, Any, Any> { t1, t2, t3 -> AppDelegate(12).handleEvent(t1, t2, t3) }).subscribe(composite)
                        // This is stored so the next start can dispose it.
                        service.subscriptions = composite
                        OfflineTokenHolder.restartRemainingTimer()
                        FlowDefaults.micEnabledState.set(true)
                        UserManager.maybeRefreshUserInfo()
                    }
                } else {
                    // A false value stops the feature every time, whether or not a start
                    // completed.
                    service.stopIxbebex()
                }
            }
            1 -> { val service = service; val close = value as Boolean
                Logger.d("FloatingWindowService", "FloatingWindowService observe quitApp changed, value:$close, recognitionMode:${FlowDefaults.ocrEngineState.value}")
                // The session flag is cleared after stopping and before the service stops itself.
                if (close) {
                    service.stopIxbebex()
                    FlowDefaults.sessionActiveState.set(false)
                    service.stopSelf()
                }
            }
            2 -> { val service = service
                try {
                    // Without premium or trial, a fixed-rate timer first fires after 2 s and then
                    // every 10 s. The previous timer is cancelled first, so only one runs.
                    // Exceptions here are swallowed so the model check below still runs.
                    if (!UserManager.hasPremiumOrTrial()) {
                        service.timer?.cancel()
                        service.timer = Timer().also { newTimer -> newTimer.scheduleAtFixedRate(CyreRelTask(0), 2000L, 10000L) }
                    } else {
                        service.timer?.cancel()
                        service.timer = null
                    }
                } catch (_: Exception) {}
                // The model is reset from 2 to 1 only for a non-PRO user without premium or trial
                // whose offline counter is at or below zero. For example, counter 0 with model 2
                // gives model 1 and page index 1. counter.current must be a Number or the cast
                // throws.
                if (UserManager.vipLevelState.get() != UserTier.PRO && MmkvHolder.mMMKV.getInt("translate_model", 1) == 2 && !UserManager.hasPremiumOrTrial() && (OfflineTokenHolder.counter.current as Number).toInt() <= 0) {
                    MmkvHolder.mMMKV.putInt("translate_model", 1)
                    FlowDefaults.pageIndexState.set(1)
                    Logger.d("FloatingWindowService", "not pro user, reset translateMode to online")
                    // OfflineLanguageTask is posted through the scheduler instead of running
                    // inline.
                    SchedulerProvider.get().post(OfflineLanguageTask(service, 0))
                }
            }
            3 -> { val service = service
                // controller must be non-null here or this throws. The usage flag is stored after
                // the message is queued.
                service.controller!!.handler.sendEmptyMessage(57)
                MmkvHolder.mMMKV.putBoolean("auto_trans_has_used", true)
            }
            else -> { val service = service; val data = value as String
                // The float is hidden before the text is sent. controller must be non-null.
                service.controller!!.sendHideFloat()
                FloatingWindowController.sendTranslatedText(service.controller!!, data)
                try {
                    // The shared transTimer is cancelled and cleared, and any failure is only
                    // logged.
                    ColorExtractor.transTimer?.cancel()
                    ColorExtractor.transTimer = null
                } catch (exception: Exception) { Logger.e("A11yModeDragButtonTransManager", "finishTransTask error", exception) }
                // Posting to the main looper runs CancelListener on the UI thread whatever thread
                // called invoke.
                Handler(Looper.getMainLooper()).post(CancelListener(21))
            }
        }
        return Unit
    }
}
