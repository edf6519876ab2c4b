/*
 * Runs a deferred action chosen by an integer id. Id 14 hands off to a pending-task holder, id 15
 * runs app startup work on a CnApp, and every other id reports a gRPC error. For startup, an
 * update runs at once and a repeating one is scheduled. Only once the stored privacy flag is true
 * does it resolve the country, build a locale string, restore cached user data into UserModule's
 * shared builders and streams, and start token refresh. It then sets up the ML SDK, asks for local
 * translator models, queues background work and links the glossary manager to login-state changes.
 */
package app.startup

import builders.UserTier as AccountLevel
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import channel.ChannelUtils
import com.ixbebex.cn.CnApp
import com.ixbebex.proto.UserBase
import com.ixbebex.proto.UserContext
import com.ixbebex.proto.UserExt
import com.huawei.hms.mlsdk.common.MLApplication
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import global.AppGlobals
import app.rx.Schedulers as AppExecutors
import a11y.cyrerel.CallbackDispatcher as GlossaryCallback
import grpc.GrpcErrors
import io.grpc.StatusRuntimeException
import listener.CountryListener
import app.activity.Logger
import app.translate.AppConfig as ConfigKeys
import app.locale.AppUtils as LocaleHelper
import app.remoteconfig.CallbackDispatcher as ManagerCallback
import app.translate.GipManager as UpdateScheduler
import app.translate.UserGlossaryManager
import app.ocr.callbacks.DispatchFunction as ModelCallback
import services.ServicesConfig
import servicesimpl.ServicesConfigImpl
import app.database.dao.MmkvHolder as KvStore
import java.util.TimerTask
import app.remoteconfig.OfflineTranslator as LocalModelRepository
import app.remoteconfig.CallbackDispatcher as ModelTaskListener
import user.UserManager as UserModule
import app.callback.ActionRunnable as InitTask
import app.insets.PendingTasks as WorkerTask

import java.util.Locale

/**
 * Runs one of several unrelated deferred actions chosen by taskId, casting target to the type that
 * branch expects; a mismatched target throws ClassCastException. Any taskId other than 14 and 15
 * treats target as a StatusRuntimeException. Ids 0 to 13 were decompiled library-internal lambdas
 * that nothing in the tree creates; they stand in StartupTaskRunnerInternals.kt, out of the build.
 */
class StartupTaskRunner(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            14 -> (target as WorkerTask).runAndClear()

            15 -> {
                // This bare cast smart-casts target to CnApp for the rest of the branch, so a
                // wrong type throws before any update or scheduling happens.
                target as CnApp
                // This immediate call passes true, while the timer's repeats below pass false, so
                // the first run after startup can be told apart from periodic ones.
                UpdateScheduler.instance.update(true, null)
                // Schedule the periodic update task
                val checkIntervalMillis: Long = UpdateScheduler.UPDATE_INTERVAL * 60 * 1000L
                // The interval serves as both the first delay and the period, so the first timed
                // run comes one interval after the immediate call above.
                UpdateScheduler.timer.schedule(
                    object : TimerTask() { override fun run() = UpdateScheduler.instance.update(false, null) },
                    checkIntervalMillis,
                    checkIntervalMillis
                )
                // Everything in this block depends on the stored privacy flag, which defaults to
                // false when never written; the ML, background and glossary setup after the block
                // runs either way.
                if (KvStore.mMMKV.getBoolean("main_privacy_accept", false)) {
                    val countryCode = target.countryManager
                    // Detection runs only when the manager holds no country yet, so an existing
                    // code is never replaced here.
                    if (TextUtils.isEmpty(countryCode.countryCode)) {
                        // Country comes from the SIM, then the network, then the configured locale
                        run detection@{
                            val context = countryCode.mContext
                            val manager = context.applicationContext.getSystemService("phone") as TelephonyManager
                            try {
                                // An empty result, as when there is no SIM, or a thrown exception
                                // falls through to the next source instead of stopping detection.
                                val str = manager.simCountryIso.uppercase(Locale.ROOT)
                                if (!TextUtils.isEmpty(str)) {
                                    // Each source that yields a code saves it under "app_country",
                                    // sets it on the manager and notifies CountryListener only if
                                    // a listener is registered; return@detection then skips the
                                    // remaining sources.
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
                                // This is the last source, so it needs no early return; if it is
                                // empty too, the manager's country stays empty and that empty
                                // value is written into the user context below.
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
                    // Builds language, then "_script", then "_REGION"; the variant itself is never
                    // appended. For example zh-Hant-TW gives "zh_Hant_TW", en-US gives "en_US" and
                    // plain "fr" gives "fr". zh-Hant with no region gives "zh_Hant_", because the
                    // second test passes on language plus script and appends an empty country.
                    val locale = LocaleHelper.getAppLocale() ?: Locale.getDefault()
                    val hasLanguage = locale.language.length != 0
                    val hasScript = locale.script.length != 0
                    val hasRegion = locale.country.length != 0
                    val hasVariant = locale.variant.length != 0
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
                    // The manager is read again so that a code found by detection just above is
                    // the one used.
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
                    // The tier is set to FREE before anything is restored; it is only changed to
                    // the cached tier further down, once the uid is known.
                    val accountLevel = UserModule.vipLevelState
                    val free = AccountLevel.FREE
                    accountLevel.onNext(free)
                    // Null is the default when no token has been stored, which makes the login
                    // check below treat the user as logged out.
                    UserModule.token = KvStore.getString("um_user_token", null)
                    val userBaseBuilder = UserModule.userBaseBuilder
                    val userId = KvStore.getLong("um_user_id")
                    userBaseBuilder.ensureMutable()
                    // The stored uid (0 when absent is implied by the uid != 0 checks below) is
                    // set first. If cached userInfo bytes exist, both builders are cleared and
                    // rebuilt from them, so the cached base's uid replaces this one; otherwise the
                    // ext builder takes a base built from the stored uid alone.
                    UserBase.applyUid(userBaseBuilder.instance as UserBase, userId)
                    val userInfo = KvStore.mMMKV.decodeBytes("um_user_userInfo")
                    if (userInfo != null && userInfo.size != 0) {
                        userExtBuilder.clear()
                        userExtBuilder.mergeFrom(userInfo)
                        userBaseBuilder.clear()
                        userBaseBuilder.mergeFrom((userExtBuilder.instance as UserExt).base)
                    } else {
                        userExtBuilder.ensureMutable()
                        UserExt.assignBase(userExtBuilder.instance as UserExt, userBaseBuilder.build() as UserBase)
                    }
                    // Snapshots built from the now-consistent builders are published, so
                    // subscribers see base and ext that match.
                    UserModule.userBaseState.onNext(userBaseBuilder.build())
                    UserModule.userExtState.onNext(userExtBuilder.build())
                    val remaining = KvStore.getInt("um_remaining", 0)
                    UserModule.loginTypeState.onNext(remaining)
                    val remainingCoins = KvStore.getLong("um_remaining_coins")
                    UserModule.lastSyncState.onNext(remainingCoins)
                    // Only PRO and PREMIUM users get a daily remaining count; the stored value is
                    // used, defaulting to the remote-config maximum, and every other tier is given
                    // 0.
                    if (UserModule.getUserBase().accountLevel != AccountLevel.PRO &&
                        UserModule.getUserBase().accountLevel != AccountLevel.PREMIUM
                    ) {
                        cyreRelRemaining.onNext(0)
                    } else {
                        // The !! throws if BaseApplication has no instance at this point.
                        val appGlobals = app.capture.permission.BaseApplication.instance!!
                        cyreRelRemaining.onNext(
                            KvStore.getInt(
                                "um_vip_daily_auto_trans_remaining",
                                appGlobals.getRemoteConfig().getInt(ConfigKeys.vipCyreRelDailyMaxCharacters)
                            )
                        )
                    }
                    // A zero uid means no stored account, so the tier falls back to FREE even if a
                    // cached base carried another level.
                    if (userBaseBuilder.uid != 0L) {
                        accountLevel.onNext(UserModule.getUserBase().accountLevel)
                    } else {
                        accountLevel.onNext(free)
                    }
                    // A user counts as logged in only with a nonzero uid and a non-empty token.
                    // Both paths call refreshToken; the logged-out path first sets
                    // refreshTokenPending to true, which was reset to false above.
                    if (userBaseBuilder.uid != 0L && !TextUtils.isEmpty(UserModule.token)) {
                        loginState.onNext(true)
                        UserModule.refreshToken()
                    } else {
                        loginState.onNext(false)
                        UserModule.refreshTokenPending = true
                        UserModule.refreshToken()
                    }
                }
                // Uses the application context's own applicationContext when it is not null, and
                // keeps the first one otherwise.
                var applicationContext = target.applicationContext
                val appContext = applicationContext.applicationContext
                if (appContext != null) {
                    applicationContext = appContext
                }
                val servicesConfig = ServicesConfig.fromContext(applicationContext, applicationContext.packageName)
                // The cast only works when fromContext returns a ServicesConfigImpl, and throws
                // otherwise; the ML API key is read from the "client/api_key" entry.
                MLApplication.getInstance().setApiKey((servicesConfig as ServicesConfigImpl).getString("client/api_key"))
                MLApplication.getInstance().setUserRegion(1002)
                // initServices runs after the ML SDK has been given its API key and user region.
                target.initServices()
                val modelManager = MLLocalModelManager.getInstance()
                LocalModelRepository.modelManager = modelManager
                val onModels = ModelCallback(20)
                val onModelsFailed = ModelCallback(21)
                // getModels returns an asynchronous task; the success and failure listeners are
                // attached right after it is created.
                val models = modelManager.getModels(MLLocalTranslatorModel::class.java)
                models.addOnSuccessListener(ModelTaskListener(onModels, 0))
                models.addOnFailureListener(ModelTaskListener(onModelsFailed, 1))
                AppExecutors.background.execute(InitTask(3))
                Logger.log("CnApp", "TTAdSdk init begin.")
                Logger.log("UserGlossaryManager", "init")
                // The glossary manager is initialised before its callback is subscribed to
                // login-state changes below.
                UserGlossaryManager.init()
                val loginState = UserModule.loggedInState
                val glossaryCallback = GlossaryCallback(27)
                // This subscribes to the same login-state stream that the privacy-gated block may
                // already have pushed true or false into.
                loginState.subscribe(ManagerCallback(glossaryCallback, 14))
            }

            else -> {
                target as StatusRuntimeException
                // The error goes to the listener held in AppGlobals, together with the status
                // exception taken from target.
                GrpcErrors.report(AppGlobals.grpcErrorListener, target)
            }
        }
    }
}
