package app.startup

import builders.UserTier as AccountLevel
import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import channel.ChannelUtils
import com.ixbebex.cn.CnApp
import com.ixbebex.proto.UserBase
import com.ixbebex.proto.UserContext
import com.ixbebex.proto.UserExt
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.mlsdk.common.MLApplication
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import com.huawei.hms.network.embedded.ad
import com.huawei.hms.network.embedded.fb
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import common.SelectorWakeup
import common.SliderPreferences
import global.AppGlobals
import delivery.DeliveryTask
import dispatch.DispatchTask
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import executor.AppExecutors
import glossary.GlossaryCallback
import grpc.GrpcErrors
import io.grpc.StatusRuntimeException
import listener.CountryListener
import app.activity.Logger
import app.translate.AppConfig as ConfigKeys
import app.locale.AppUtils as LocaleHelper
import manager.ManagerCallback
import app.translate.GipManager as UpdateScheduler
import app.translate.UserGlossaryManager
import media.RecorderConfig
import models.ModelCallback
import recording.DeferredRecordingAction
import recording.PendingRecordingAction
import recording.RecordingController
import services.ServicesConfig
import servicesimpl.ServicesConfigImpl
import app.database.dao.MmkvHolder as KvStore
import java.util.TimerTask
import translate.LocalModelRepository
import translate.ModelTaskListener
import user.UserManager as UserModule
import util.InitTask
import app.insets.PendingTasks as WorkerTask

import java.nio.channels.Selector
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several unrelated deferred actions chosen by taskId, casting target to the type that
 * branch expects; a mismatched target throws ClassCastException. Any taskId outside 0 to 15 treats
 * target as a StatusRuntimeException.
 */
class StartupTaskRunner(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = ActivityRecreator.mainHandler
                    val method = ActivityRecreator.requestRelaunchActivityMethod
                    val sdkInt = Build.VERSION.SDK_INT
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
                                        handler.post(DispatchTask(7, callbacks, token))
                                        // API 26/27 relaunch through the activity thread instead of recreate()
                                        val useRelaunch = sdkInt == 26 || sdkInt == 27
                                        try {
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
                val shown = target.autoCompleteTextView.isPopupShowing
                target.setEndIconChecked(shown)
                // The dirty flag mirrors whether the popup is showing at the moment this runs.
                target.dropdownPopupDirty = shown
            }

            4 -> (target as TextInputLayout).o000oOoO.requestLayout()

            5 -> {
                target as SelectorWakeup
                try {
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
                                        lock.tryAcquire(10, TimeUnit.MILLISECONDS)
                                    } catch (e: InterruptedException) {
                                        break
                                    }
                                }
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
                if (target.preferenceName != null) {
                    val context = target.context
                    // SliderPreferences is created lazily on first use and then shared.
                    if (SliderPreferences.instance == null) {
                        SliderPreferences.instance = SliderPreferences(context)
                    }
                    val preferences = SliderPreferences.instance!!
                    val preferenceName = target.preferenceName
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
                target.dispatcher.deliver(target)
            }

            9 -> {
                target as RecordingController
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

            14 -> (target as WorkerTask).runAndClear()

            15 -> {
                target as CnApp
                UpdateScheduler.instance.update(true, null)
                // Schedule the periodic update task
                val checkIntervalMillis: Long = UpdateScheduler.UPDATE_INTERVAL * 60 * 1000L
                UpdateScheduler.timer.schedule(
                    object : TimerTask() { override fun run() = UpdateScheduler.instance.update(false, null) },
                    checkIntervalMillis,
                    checkIntervalMillis
                )
                // Country, locale and user state are set up only after the privacy prompt has been
                // accepted. Services and models below are set up regardless.
                if (KvStore.mMMKV.getBoolean("main_privacy_accept", false)) {
                    val countryCode = target.countryManager
                    if (TextUtils.isEmpty(countryCode.countryCode)) {
                        // Country comes from the SIM, then the network, then the configured locale
                        run detection@{
                            val context = countryCode.mContext
                            val manager = context.applicationContext.getSystemService("phone") as TelephonyManager
                            try {
                                val str = manager.simCountryIso.uppercase(Locale.ROOT)
                                if (!TextUtils.isEmpty(str)) {
                                    KvStore.mMMKV.putString("app_country", str)
                                    countryCode.countryCode = str
                                    if (countryCode.countryListener != null) {
                                        CountryListener.onCountryChanged(str)
                                    }
                                    return@detection
                                }
                            } catch (e: Exception) {
                            }
                            try {
                                val str = manager.networkCountryIso.uppercase(Locale.ROOT)
                                if (!TextUtils.isEmpty(str)) {
                                    KvStore.mMMKV.putString("app_country", str)
                                    countryCode.countryCode = str
                                    if (countryCode.countryListener != null) {
                                        CountryListener.onCountryChanged(str)
                                    }
                                    return@detection
                                }
                            } catch (e: Exception) {
                            }
                            try {
                                val str = countryCode.mContext.resources.configuration.locale.country
                                    .uppercase(Locale.ROOT)
                                if (!TextUtils.isEmpty(str)) {
                                    KvStore.mMMKV.putString("app_country", str)
                                    countryCode.countryCode = str
                                    if (countryCode.countryListener != null) {
                                        CountryListener.onCountryChanged(str)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    val locale = LocaleHelper.getAppLocale() ?: Locale.getDefault()
                    val hasLanguage = locale.language.length != 0
                    val hasScript = locale.script.length != 0
                    val hasRegion = locale.country.length != 0
                    val hasVariant = locale.variant.length != 0
                    // Builds language[_Script][_REGION]. For example, zh, Hans, CN gives
                    // "zh_Hans_CN", and en, US gives "en_US". The variant only decides whether a
                    // separator is added and is never appended itself.
                    val localeString =
                        StringBuilder(locale.language).apply {
                            if (hasScript && (hasLanguage || hasRegion)) {
                                append("_")
                                append(locale.script)
                            }
                            if (hasRegion || hasLanguage && (hasVariant || hasScript)) {
                                append('_')
                                append(locale.country.uppercase(Locale.getDefault()))
                            }
                        }.toString()
                    val countryCode1 = target.countryManager
                    val country = countryCode1.countryCode
                    val contextBuilder = UserModule.userContextBuilder
                    // ensureMutable() is called before each setter on the shared builder's message, as it
                    // is before the other direct setter calls below.
                    contextBuilder.ensureMutable()
                    UserContext.assignCountryCode(contextBuilder.instance as UserContext, country)
                    contextBuilder.ensureMutable()
                    UserContext.assignLocale(contextBuilder.instance as UserContext, localeString)
                    Logger.log(
                        "CnApp",
                        "init user, channel:" + ChannelUtils.getChannel(target.applicationContext) + ", country:$country, locale:$localeString"
                    )
                    val loginState = UserModule.loggedInState
                    val cyreRelRemaining = UserModule.cyreRelRemainingState
                    val userExtBuilder = UserModule.userExtBuilder
                    Logger.log("UserModule", "init userModule")
                    UserModule.refreshTokenPending = false
                    val accountLevel = UserModule.vipLevelState
                    val free = AccountLevel.FREE
                    // The level starts as FREE so subscribers see a value before the stored user
                    // is loaded.
                    accountLevel.onNext(free)
                    UserModule.token = KvStore.getString("um_user_token", null)
                    val userBaseBuilder = UserModule.userBaseBuilder
                    val userId = KvStore.getLong("um_user_id")
                    userBaseBuilder.ensureMutable()
                    UserBase.applyUid(userBaseBuilder.instance as UserBase, userId)
                    val userInfo = KvStore.mMMKV.decodeBytes("um_user_userInfo")
                    // Stored user info, when present, rebuilds UserExt and takes its base.
                    // Otherwise, UserExt gets the base holding only the stored user id.
                    if (userInfo != null && userInfo.size != 0) {
                        userExtBuilder.clear()
                        userExtBuilder.mergeFrom(userInfo)
                        userBaseBuilder.clear()
                        userBaseBuilder.mergeFrom((userExtBuilder.instance as UserExt).base)
                    } else {
                        userExtBuilder.ensureMutable()
                        UserExt.assignBase(userExtBuilder.instance as UserExt, userBaseBuilder.build() as UserBase)
                    }
                    UserModule.userBaseState.onNext(userBaseBuilder.build())
                    UserModule.userExtState.onNext(userExtBuilder.build())
                    val remaining = KvStore.getInt("um_remaining", 0)
                    UserModule.loginTypeState.onNext(remaining)
                    val remainingCoins = KvStore.getLong("um_remaining_coins")
                    UserModule.lastSyncState.onNext(remainingCoins)
                    // Only PRO and PREMIUM accounts carry a daily auto-translate allowance. The
                    // stored count falls back to the remote-config value.
                    if (UserModule.getUserBase().accountLevel != AccountLevel.PRO &&
                        UserModule.getUserBase().accountLevel != AccountLevel.PREMIUM
                    ) {
                        cyreRelRemaining.onNext(0)
                    } else {
                        val appGlobals = app.capture.permission.BaseApplication.instance!!
                        cyreRelRemaining.onNext(
                            KvStore.getInt(
                                "um_vip_daily_auto_trans_remaining",
                                appGlobals.getRemoteConfig().getInt(ConfigKeys.vipCyreRelDailyMaxCharacters)
                            )
                        )
                    }
                    // A user id of 0 means no stored account, so the level is forced back to FREE.
                    if (userBaseBuilder.uid != 0L) {
                        accountLevel.onNext(UserModule.getUserBase().accountLevel)
                    } else {
                        accountLevel.onNext(free)
                    }
                    // Both a user id and a non-empty token are needed to count as logged in.
                    // Otherwise a guest login is started and flagged as pending.
                    if (userBaseBuilder.uid != 0L && !TextUtils.isEmpty(UserModule.token)) {
                        loginState.onNext(true)
                        UserModule.refreshToken()
                    } else {
                        loginState.onNext(false)
                        UserModule.refreshTokenPending = true
                        UserModule.refreshToken()
                    }
                }
                // applicationContext is used when it is non-null; otherwise the context returned
                // by target.applicationContext is kept.
                var applicationContext = target.applicationContext
                val appContext = applicationContext.applicationContext
                if (appContext != null) {
                    applicationContext = appContext
                }
                val servicesConfig = ServicesConfig.fromContext(applicationContext, applicationContext.packageName)
                MLApplication.getInstance().setApiKey((servicesConfig as ServicesConfigImpl).getString("client/api_key"))
                MLApplication.getInstance().setUserRegion(1002)
                target.initServices()
                val modelManager = MLLocalModelManager.getInstance()
                LocalModelRepository.modelManager = modelManager
                // Success and failure of the local translator model query are routed to separate
                // callbacks.
                val onModels = ModelCallback(20)
                val onModelsFailed = ModelCallback(21)
                val models = modelManager.getModels(MLLocalTranslatorModel::class.java)
                models.addOnSuccessListener(ModelTaskListener(onModels, 0))
                models.addOnFailureListener(ModelTaskListener(onModelsFailed, 1))
                AppExecutors.background.execute(InitTask(3))
                Logger.log("CnApp", "TTAdSdk init begin.")
                Logger.log("UserGlossaryManager", "init")
                UserGlossaryManager.init()
                val loginState = UserModule.loggedInState
                val glossaryCallback = GlossaryCallback(27)
                // The glossary callback is attached to loginState, so it fires on each login state
                // change, including those emitted above.
                loginState.subscribe(ManagerCallback(glossaryCallback, 14))
            }

            else -> {
                target as StatusRuntimeException
                GrpcErrors.report(AppGlobals.grpcErrorListener, target)
            }
        }
    }
}
