/*
 * Holds process-wide display state and resolves translation language settings as a singleton whose
 * members Java code reaches as static fields and methods. initConfigure fills the display fields
 * (rotation, orientation, window size, density, bar heights, app bounds) and runs a callback on
 * the first call or on a rotation change; toString prints the same fields. The languages and
 * photoLanguages getters read saved source and target codes from MMKV and check them against
 * LocalesManager lists chosen by translate mode and OCR engine. Codes that fail fall back to "en"
 * and are written back to MMKV and SettingsDefaults. Other members check languages, build text
 * from remote config, decide hide flags, and start activities or delayed tasks.
 */
package app.translate

import analytics.AnalyticsEvents
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.Surface
import app.activity.DensityUtils
import app.activity.Logger
import app.capture.permission.BaseApplication
import app.database.dao.MmkvHolder
import app.floating.observer.TranslateResultCallback
import app.layout.CyreRelMode
import app.locale.AppActionTask
import app.locale.AppUtils
import app.locale.LocaleConstants
import app.translate.AppConfig as FeatureKeys
import app.remoteconfig.OfflineTranslator
import user.UserManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.cn.CnMainActivity
import com.ixbebex.i18n.R
import com.ixbebex.model.OcrEngineType
import locale.LocaleInfo
import kotlin.Pair as ColorResult
import executor.AppExecutors
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

object CommonManager {

    /** This object, under the name its Java callers read (CommonManager.instance). */
    @JvmField
    val instance: CommonManager = this

    /**
     * Starts false and becomes true once initConfigure gets through its try block. While it is
     * false, the next initConfigure call runs its callback even if the rotation has not changed.
     */
    @JvmField
    var configInited = false
    /**
     * Holds Configuration.ORIENTATION_LANDSCAPE or ORIENTATION_PORTRAIT. initConfigure derives it
     * from rotation only, not from the system configuration.
     */
    @JvmField
    var orientation = 0

    /**
     * Holds a Surface.ROTATION_* value. initConfigure compares it with the new rotation before
     * overwriting it, so it acts as the previous rotation for change detection.
     */
    @JvmField
    var rotation = 0

    /**
     * Only read in this file, by the initConfigure log and by toString.
     */
    @JvmField
    var floatingWindowShown = false
    /**
     * A val that is changed in place with set(), so any caller that keeps this Point reference
     * sees later updates.
     */
    @JvmField
    val windowSize = Point()
    /**
     * Display density as a scale factor, densityDpi / 160 (for example 480 dpi gives 3.0).
     */
    @JvmField
    var density = 0f
    @JvmField
    var densityDpi = 0

    /**
     * Pixel height of the system status_bar_height dimen, or 0 when the platform does not define
     * it.
     */
    @JvmField
    var statusBarHeight = 0

    /**
     * Set by initConfigure from DensityUtils.getMiuiBarHeight.
     */
    @JvmField
    var mbh = 0

    /**
     * Only read here, by isOldAndroid. This file never assigns it, so it stays 0 unless code
     * elsewhere sets it.
     */
    @JvmField
    var osSubVersion = 0

    /**
     * Null until initConfigure runs for the first time, then set to the bounds
     * AppUtils.getAppBounds returns for the current configuration.
     */
    @JvmField
    var appBounds: Rect? = null

    /**
     * Returns true only when supportLocaleInfos is non-empty and holds an entry with the same
     * language. When pageIndexState holds 2, isLanguageSupported must also pass. Unlike
     * canUseLanguage, it ignores the OCR mode and never accepts "auto" on its own.
     */
    @JvmStatic
    fun isLanguageInList(localeInfo: LocaleInfo): Boolean {
        val language = localeInfo.language

        val localeInfos = LocalesManager.supportLocaleInfos
        if (localeInfos.isNullOrEmpty()) {
            return false
        }

        val find = localeInfos.find { it.language == language }
        if (find == null) {
            return false
        }

        // The cast means pageIndexState must hold an Int or null; a null value skips the extra
        // check.
        val pageMode = FlowDefaults.pageIndexState.value as Int?
        if (pageMode == 2) {
            if (!isLanguageSupported(language)) {
                return false
            }
        }

        return true
    }

    @JvmStatic
    fun canUseLanguage(localeInfo: LocaleInfo): Boolean {
        // Example: in OCR mode with a non-Ixbebex engine, "auto" passes even when localeList lacks
        // it; outside OCR mode, "auto" passes only if supportLocaleInfos lists it.
        val language = localeInfo.language

        // The language list depends on the mode. OCR mode uses supportLocaleInfos for the Ixbebex
        // engines and localeList otherwise, and accepts "auto" even when it is not listed. Other
        // modes require a non-empty supportLocaleInfos that contains the language.
        val isOcrMode = FlowDefaults.ocrEngineState.value === CyreRelMode.OCR
        val localeInfos: ArrayList<LocaleInfo>
        // Only the non-OCR branch returns early on an empty list. In OCR mode an empty list makes
        // find return null, so only "auto" can still pass.
        if (isOcrMode) {
            val appState = AppState.ocrEngine
            localeInfos =
                if (appState.ocrEngineType == OcrEngineType.IxbebexWindowsEdition || appState.ocrEngineType == OcrEngineType.IxbebexServer) {
                    LocalesManager.supportLocaleInfos
                } else {
                    LocalesManager.localeList
                }
        } else {
            localeInfos = LocalesManager.supportLocaleInfos
            if (localeInfos.isNullOrEmpty()) {
                return false
            }
        }

        if (isOcrMode) {
            val find = localeInfos.find { it.language == language }
            if (!(find != null || language.equals("auto", ignoreCase = true))) {
                return false
            }
        } else {
            val find = localeInfos.find { it.language == language }
            if (find == null) {
                return false
            }
        }

        // Same rule as in isLanguageInList: when pageIndexState holds 2, the language must also
        // pass isLanguageSupported.
        val pageMode = FlowDefaults.pageIndexState.value as Int?
        if (pageMode == 2) {
            if (!isLanguageSupported(language)) {
                return false
            }
        }

        return true
    }

    /**
     * Returns true when the language is in the offline translator's supportedLanguages and, if
     * OfflineTranslator.initialized is true, is also downloaded. If the translator is not
     * initialized, the download check counts as passed. Example: "fr" is listed but not
     * initialized gives true; listed, initialized but not downloaded gives false.
     */
    @JvmStatic
    fun isLanguageSupported(language: String): Boolean {
        BaseApplication.instance!!.isXiaomi()
        val translator = OfflineTranslator.INSTANCE
        val gmsAvailable = OfflineTranslator.initialized
        BaseApplication.instance!!.isXiaomi()
        val supportedLanguages = translator.supportedLanguages
        val gmsHasTranslation = supportedLanguages.contains(language)
        val languageDownloaded =
            if (gmsAvailable) {
                BaseApplication.instance!!.isXiaomi()
                translator.isLanguageDownloaded(language)
            } else true
        return gmsHasTranslation && languageDownloaded
    }

    @JvmStatic
    fun showNoRemainingTip(withWindow: Boolean) {
        // Uses the floating window service as the context only when withWindow is true and the
        // service instance exists; otherwise it uses the application's base context.
        var context: Context
        if (withWindow) {
            val service = FloatingWindowService.instance
            context = if (service != null) {
                service
            } else {
                BaseApplication.instance!!.baseContext
            }
        } else {
            context = BaseApplication.instance!!.baseContext
        }
        // The analytics event is logged on the calling thread before the task is posted.
        AnalyticsEvents.user_no_remaining_from_click.log()
        // Posting to a main-looper Handler makes AppActionTask run on the main thread later,
        // whatever thread calls this method.
        val handler = Handler(Looper.getMainLooper())
        handler.post(AppActionTask(context, withWindow))
    }

    /**
     * Gives a non-empty result only when both remote config values are set: a non-empty referer
     * and the add-version flag. The result is "<referer>/<versionCode>", for example "abc/123". A
     * non-empty referer with the flag off still gives "".
     */
    @JvmStatic
    val versionTag: String
        get() {
            val ref = BaseApplication.instance!!.remoteConfig.getString(FeatureKeys.downloadUrlReferer)
            if (ref.isNotEmpty()) {
                val addVersion =
                    BaseApplication.instance!!.remoteConfig.getBoolean(FeatureKeys.downloadUrlRefererAddVersion)
                if (addVersion) {
                    val context: Context = BaseApplication.instance!!
                    val appVersionCode: Long = try {
                        val packageManager = context.packageManager
                        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                        // longVersionCode exists from API 28; older devices use the int
                        // versionCode widened to Long.
                        if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any lookup failure is printed and gives version code 0, so the tag then
                        // ends in "/0".
                        0L
                    }
                    val versionRef = "$ref/$appVersionCode"
                    return versionRef
                }
            }
            return ""
        }

    // -1 stands for unlimited (pro) translations
    @JvmStatic
    fun getTransTimesText(transTimes: Int): SpannableString {
        // Any other count, including 0 or negative values other than -1, is shown as its decimal
        // text (for example 5 becomes "5").
        val leftCountStr =
            if (transTimes == -1) BaseApplication.instance!!.baseContext.getString(R.string.title_trans_times_count_pro) else transTimes.toString()
        return SpannableString(leftCountStr)
    }

    /**
     * Applies the in-app language to activity's resources: locale when given, else the one the
     * user chose; listener, when given, runs afterwards.
     */
    @JvmStatic
    fun setLanguageChangeListener(activity: Activity, locale: Locale?, listener: Runnable?) {
        val target = locale ?: AppUtils.getAppLocale()
        if (target != null) {
            // Copies the current configuration so the locale is changed on the copy and only
            // applied through updateConfiguration.
            val config = Configuration(activity.resources.configuration)
            config.setLocale(target)
            activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
        }
        // The listener runs even when no locale could be resolved and resources were left
        // unchanged.
        listener?.run()
    }

    /** The floating translation's source and target languages. */
    class FloatingLanguages(@JvmField val sourceLocale: LocaleInfo?, @JvmField val targetLocale: LocaleInfo?)

    /** Resolves the floating translation's source and target language settings to LocaleInfo. */
    @JvmStatic
    fun updateLanguages(): FloatingLanguages {
        /**
         * A null setting, or a code LocalesManager.getLocaleInfo cannot resolve, leaves that side
         * of the result null; callers must handle both sides being null.
         */
        val source = SettingsDefaults.sourceLanguage.value as String?
        val target = SettingsDefaults.targetLanguage.value as String?
        return FloatingLanguages(
            source?.let { LocalesManager.getLocaleInfo(it) },
            target?.let { LocalesManager.getLocaleInfo(it) }
        )
    }

    /** Puts the floating window's opacity back to its default, 100 percent, and saves it. */
    @JvmStatic
    fun resetWindowAlpha() {
        SettingsDefaults.opacityPercent.set(100)
        // The opacity is kept in two places, the SettingsDefaults value and the MMKV key
        // "window_alpha_v2", and both are set to 100.
        MmkvHolder.mMMKV.putInt("window_alpha_v2", 100)
    }

    /**
     * Saves "flts" as true every time, then sets networkAvailableState to true only if it is not
     * already true. This avoids notifying observers again with the same value.
     */
    @JvmStatic
    fun startGamelyser() {
        val value = FlowDefaults.networkAvailableState
        Logger.debug(
            "CommonManager",
            "startGamelyser, isShowWindow:" + value.getValue()
        )
        MmkvHolder.mMMKV.putBoolean("flts", true)
        if (value.getValue() == true) {
            return
        }
        value.setValue(true)
    }

    /**
     * Mirror of startGamelyser: saves "flts" as false every time and changes networkAvailableState
     * only when it is not already false.
     */
    @JvmStatic
    fun stopGamelyser() {
        val value = FlowDefaults.networkAvailableState
        Logger.debug(
            "CommonManager",
            "stopGamelyser, isShowWindow:" + value.getValue()
        )
        MmkvHolder.mMMKV.putBoolean("flts", false)
        if (value.getValue() == false) {
            return
        }
        value.setValue(false)
    }

    /**
     * Marks the session active at once, then runs AppActionTask, built with code 2 and the given
     * flag, on the AppExecutors scheduler about one second later.
     */
    @JvmStatic
    fun scheduleShowWindow(context: Context, noTransAvailable: Boolean) {
        FlowDefaults.sessionActiveState.value = true
        val scheduler = AppExecutors.getInstance()
        val action = AppActionTask(
            2,
            context,
            noTransAvailable
        )
        scheduler.schedule(action, 1, TimeUnit.SECONDS)
    }

    /**
     * Reads the store-review uid list from remote config. The check is a plain substring test of
     * the user's uid, as decimal text, against that string. An empty config value always gives
     * false.
     */
    @JvmStatic
    fun shouldHideBuy(): Boolean {
        BaseApplication.instance!!.isXiaomi()
        val uids = BaseApplication.instance!!.remoteConfig.getString(FeatureKeys.forAndroidApkStoreReviewUserIds)
        if (uids.isNotEmpty()) {
            if (uids.contains(UserManager.getUserBase().uid.toString())) {
                Logger.debug("CommonManager", "uid:" + UserManager.getUserBase().uid + " in:" + uids + ", hide buy. ");
                return true
            }
        }
        return false
    }

    /**
     * Same substring test as shouldHideBuy, but against the hideBuyButtonUserIds config value.
     */
    @JvmStatic
    fun shouldHideSubscribe(): Boolean {
        val uids = BaseApplication.instance!!.remoteConfig.getString(FeatureKeys.hideBuyButtonUserIds)
        if (uids.isNotEmpty()) {
            if (uids.contains(UserManager.getUserBase().uid.toString())) {
                Logger.debug("CommonManager", "uid:" + UserManager.getUserBase().uid + " in:" + uids + ", hide buy. ");
                return true
            }
        }
        return false
    }


    /**
     * A missing "trans_success_times" key counts as 0, so the first call stores 1. The read and
     * the write are two separate MMKV calls.
     */
    @JvmStatic
    fun increaseTransSuccessCount() {
        val mmkv = MmkvHolder.mMMKV
        var successCount = mmkv.getInt("trans_success_times", 0)
        successCount += 1
        mmkv.putInt("trans_success_times", successCount)
    }

    // major version below 10 and sub version up to 4
    @JvmStatic
    fun isOldAndroid(): Boolean {
        // Parses the text of Build.VERSION.RELEASE before its first dot: "9" or "9.0" gives 9, and
        // "8.1.0" gives 8. A null release counts as 10, which makes the result false.
        val androidVersion = if (Build.VERSION.RELEASE != null) Build.VERSION.RELEASE.split(
            "."
        )[0].toInt() else 10
        return androidVersion < 10 && osSubVersion <= 4
    }

    /**
     * The remote config stores pro hours times 100, so 7200 becomes 72.0 and is formatted as
     * "72.00". The total shown is freeDefaultTimes plus loginExtraTimes, for example 5 + 3 gives
     * "8".
     */
    @JvmStatic
    fun getLoginIntro(context: Context): String {
        val proHours =
            BaseApplication.instance!!.remoteConfig.getInt(FeatureKeys.newUserExperienceProHoursV2) / 100.0f
        val extraTimes = BaseApplication.instance!!.remoteConfig.getInt(FeatureKeys.loginExtraTimes)
        val totalTimes =
            BaseApplication.instance!!.remoteConfig.getInt(FeatureKeys.freeDefaultTimes) + extraTimes
        return context.getString(
            R.string.title_login_intro,
            String.format("%.2f", proHours),
            totalTimes.toString()
        )
    }

    @JvmStatic
    fun getNewUserTips(context: Context): String {
        // Uses the same hours-times-100 value as getLoginIntro, formatted to two decimals.
        val proHours =
            BaseApplication.instance!!.remoteConfig.getInt(FeatureKeys.newUserExperienceProHoursV2) / 100.0f
        return context.getString(
            R.string.tips_for_3_days_new_user,
            String.format("%.2f", proHours)
        )
    }

    /**
     * Refreshes every display field from context and, if given, configuration; otherwise it uses
     * the context's own configuration. It runs callback with the new orientation and rotation only
     * on the first successful call or when the rotation differs from the stored one. Example: the
     * first call at ROTATION_0 sees no rotation change, since the field starts at 0, but still
     * runs the callback because configInited is false.
     */
    @JvmStatic
    fun initConfigure(
        context: ContextWrapper,
        configuration: Configuration?,
        callback: TranslateResultCallback?
    ) {
        try {
            val statBarHeight = DensityUtils.defaultBarHeight
            // Looks up the platform's own status bar dimen by name; an id of 0 means it is
            // missing, and the height is then stored as 0.
            val sbsId = context.getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            statusBarHeight = if (sbsId > 0) context.getResources().getDimensionPixelSize(sbsId) else 0
            mbh = DensityUtils.getMiuiBarHeight(context)

            val bounds = AppUtils.getScreenBounds(context)
            // The old rotation must be read before the field is overwritten below, or
            // rotationChanged would always be false.
            val oldRotation = CommonManager.rotation
            val rotation = AppUtils.getCurrentRotation()
            CommonManager.appBounds = AppUtils.getAppBounds(context, configuration ?: context.resources.configuration)
            Logger.debug(
                "CommonManager",
                "initConfigure, old:" + AppUtils.rotationToDegrees(oldRotation) + ", rotation:" + AppUtils.rotationToDegrees(
                    rotation
                ) + ", appBounds:" + CommonManager.appBounds + ", windowBounds:" + bounds + ", config:" + configuration
            )
            val rotationChanged = oldRotation != rotation

            CommonManager.rotation = rotation

            // Example: ROTATION_90 or ROTATION_270 gives landscape; ROTATION_0 or ROTATION_180
            // gives portrait.
            val orientation =
                if ((rotation == Surface.ROTATION_90) || (rotation == Surface.ROTATION_270)) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
            CommonManager.orientation = orientation

            CommonManager.windowSize.set(bounds.width(), bounds.height())

            // Density values come from the application's base context, not from the context passed
            // in.
            CommonManager.density =
                BaseApplication.instance!!.baseContext.getResources().getConfiguration().densityDpi / 160.0f
            CommonManager.densityDpi =
                BaseApplication.instance!!.baseContext.getResources().getConfiguration().densityDpi

            if (!configInited || rotationChanged) {
                Logger.debug(
                    "CommonManager",
                    "initUI, o:" + ((if (orientation == Configuration.ORIENTATION_PORTRAIT) "PORTRAIT" else "LANDSCAPE")) + ", r:" + AppUtils.rotationToDegrees(
                        rotation
                    ) + ", f:" + CommonManager.floatingWindowShown + ", w:" + CommonManager.windowSize.x + ", h:" + CommonManager.windowSize.y + ", dd:" + CommonManager.densityDpi + ", d:" + CommonManager.density + ", sbh:" + CommonManager.statusBarHeight + ", mbh:" + CommonManager.mbh
                )
                // A null callback still lets configInited become true, so a later call with a
                // callback runs it only after a rotation change.
                callback?.invoke(orientation, rotation)
            }
            // Only reached without an exception. On a failure, the fields set before the failing
            // step keep their new values and configInited stays unchanged.
            configInited = true
        } catch (e: Throwable) {
            Logger.error("CommonManager", "initUI error: " + e.localizedMessage, e)
        }
    }

    /**
     * Resolves the photo source from "source_photo_lang" and the target from "target_lang", the
     * target key languages also uses. Missing or invalid codes fall back as described below.
     * Reading this property can write to MMKV and post new values to SettingsDefaults, so it has
     * side effects.
     */
    @JvmStatic
    val photoLanguages: ColorResult<LocaleInfo, LocaleInfo>
        get() {
            // source lang
            val mmkv = MmkvHolder.mMMKV
            val lang = mmkv.getString("source_photo_lang", null)
            val targetLang = mmkv.getString("target_lang", null)
            // These flags mark a side whose code was missing or replaced; only flagged sides are
            // saved at the end.
            var targetLanguage = false
            var sourceLanguage = lang == null
            var sourceLocalInfo = if (lang == null) {
                LocalesManager.getLocaleInfo("en")
            } else {
                // A saved code that getLocaleInfo cannot resolve falls back to "en" but is not
                // flagged, so the saved value stays as it is.
                LocalesManager.getLocaleInfo(lang) ?: LocalesManager.getLocaleInfo(
                    "en"
                )
            }
            val appState = AppState.ocrEngine
            val localeInfos: ArrayList<LocaleInfo>
            if (appState.ocrEngineType === OcrEngineType.IxbebexWindowsEdition || appState.ocrEngineType === OcrEngineType.IxbebexServer) {
                localeInfos = LocalesManager.supportLocaleInfos
            } else {
                localeInfos = LocalesManager.localeList
            }

            // Source validity for photos depends on the OCR engine: the two Ixbebex engines accept
            // only supportLocaleInfos, every other engine checks the wider localeList. An unlisted
            // "auto" is kept as is; any other unlisted source falls back to "en" and is marked for
            // saving.
            val find = (localeInfos.find { it.language == sourceLocalInfo!!.language }) != null
            if (!find) {
                if (sourceLocalInfo!!.language.equals("auto", ignoreCase = true)) {
                } else {
                    sourceLocalInfo = LocalesManager.getLocaleInfo("en")
                    sourceLanguage = true
                }
            }

            // target lang
            var targetLocalInfo: LocaleInfo?
            if (targetLang == null) {
                targetLanguage = true

                // With no saved target, it tries the app's language (appUseLang), then that
                // language's base form from getBaseLanguage, then "en" below. appUseLang must not
                // be null here.
                targetLocalInfo =
                    LocalesManager.findSupportLocaleInfo(LocalesManager.appUseLang!!)
                if (targetLocalInfo == null) {
                    val fallbackLocale = LocalesManager.appUseLang!!
                    val fallbackBase = LocalesManager.getBaseLanguage(fallbackLocale)
                    targetLocalInfo = LocalesManager.findSupportLocaleInfo(fallbackBase)
                }
            } else {
                targetLocalInfo = LocalesManager.getLocaleInfo(targetLang)
            }
            if (targetLocalInfo == null) {
                targetLocalInfo = LocalesManager.getLocaleInfo("en")
            }
            // When pageIndexState holds 2, both sides must also pass isLanguageSupported; a side
            // that fails becomes "en" and is flagged.
            val modelIndex = FlowDefaults.pageIndexState.value as Int?
            val isPhotoMode = modelIndex == 2
            if (isPhotoMode) {
                if (!isLanguageSupported(sourceLocalInfo!!.language)) {
                    sourceLocalInfo = LocalesManager.getLocaleInfo("en")
                    sourceLanguage = true
                }
                if (!isLanguageSupported(targetLocalInfo!!.language)) {
                    targetLocalInfo = LocalesManager.getLocaleInfo("en")
                    targetLanguage = true
                }
            }
            if (sourceLanguage) {
                // The source is saved under the photo key but posted to
                // SettingsDefaults.uiLanguage, not to sourceLanguage.
                val sourceLangCode: String = sourceLocalInfo!!.languageScript
                mmkv.putString("source_photo_lang", sourceLangCode)
                SettingsDefaults.uiLanguage.postValue(sourceLangCode)
            }
            if (targetLanguage) {
                val targetLangValue = targetLocalInfo!!.languageScript
                mmkv.putString("target_lang", targetLangValue)
                SettingsDefaults.targetLanguage.postValue(targetLangValue)
            }
            val photoPair = ColorResult(sourceLocalInfo!!, targetLocalInfo!!)
            return photoPair
        }

    /**
     * Resolves the main source from "source_lang" and the target from "target_lang". The source
     * list check runs only in OCR mode; the target fallback order is "zh_Hans", then the base of
     * appUseLang, then "en". Like photoLanguages, reading it can write both values back.
     */
    @JvmStatic
    val languages: ColorResult<LocaleInfo, LocaleInfo>
        get() {
            val appState = AppState.ocrEngine
            // source lang
            val mmkv = MmkvHolder.mMMKV
            val lang = mmkv.getString("source_lang", null)
            val targetLang = mmkv.getString("target_lang", null)
            var targetLanguage = false
            var sourceLanguage = lang == null
            var sourceLocalInfo = if (lang == null) {
                LocalesManager.getLocaleInfo("en")
            } else {
                LocalesManager.getLocaleInfo(lang) ?: LocalesManager.getLocaleInfo(
                    "en"
                )
            }
            val translateMode = FlowDefaults.ocrEngineState.value
            val isOcrMode = translateMode === CyreRelMode.OCR
            // Source filtering applies only in OCR mode. FastLocal uses localeList minus the
            // ukBeLocales entries, compared on lowercase languageScript; the two Ixbebex engines
            // use supportLocaleInfos; other engines use the full localeList.
            if (isOcrMode) {
                val localeInfos: ArrayList<LocaleInfo> =
                    if (appState.ocrEngineType == OcrEngineType.IxbebexWindowsEdition || appState.ocrEngineType == OcrEngineType.IxbebexServer) {
                        LocalesManager.supportLocaleInfos
                    } else if (appState.ocrEngineType == OcrEngineType.FastLocal) {
                        // Builds a filtered copy so the shared localeList is not changed. Entries
                        // whose lowercase languageScript is in LocaleConstants.ukBeLocales are
                        // skipped.
                        val newList = ArrayList<LocaleInfo>()
                        for (localeInfo in LocalesManager.localeList) {
                            val lang = localeInfo.languageScript.lowercase(
                                Locale.ROOT
                            )
                            if (LocaleConstants.ukBeLocales.contains(lang)) {
                                continue
                            }
                            newList.add(localeInfo)
                        }
                        newList
                    } else {
                        LocalesManager.localeList
                    }

                val find =
                    (localeInfos.find { it.language == sourceLocalInfo!!.language }) != null
                if (!find) {
                    if (sourceLocalInfo!!.language.equals("auto", ignoreCase = true)) {
                    } else {
                        sourceLocalInfo = LocalesManager.getLocaleInfo("en")
                        sourceLanguage = true
                    }
                }
            }

            // target lang
            var targetLocalInfo: LocaleInfo?
            if (targetLang == null) {
                // auto lang
                targetLanguage = true

                BaseApplication.instance!!.isXiaomi()
                // Default target lookup: "zh_Hans" is tried first, and appUseLang's base language
                // is used only if that lookup returns null.
                targetLocalInfo = LocalesManager.findSupportLocaleInfo("zh_Hans")
                if (targetLocalInfo == null) {
                    val fallbackLocale = LocalesManager.appUseLang!!
                    val fallbackBase = LocalesManager.getBaseLanguage(fallbackLocale)
                    targetLocalInfo = LocalesManager.findSupportLocaleInfo(fallbackBase)
                }
            } else {
                targetLocalInfo = LocalesManager.getLocaleInfo(targetLang)
            }
            if (targetLocalInfo == null) {
                targetLocalInfo = LocalesManager.getLocaleInfo("en")
            }
            val modelIndex = FlowDefaults.pageIndexState.value as Int?
            val isPhotoMode = modelIndex == 2
            if (isPhotoMode) {
                if (!isLanguageSupported(sourceLocalInfo!!.language)) {
                    sourceLocalInfo = LocalesManager.getLocaleInfo("en")
                    sourceLanguage = true
                }
                if (!isLanguageSupported(targetLocalInfo!!.language)) {
                    targetLocalInfo = LocalesManager.getLocaleInfo("en")
                    targetLanguage = true
                }
            }
            // Despite its name, langChanged is true when nothing needs writing: the source is not
            // flagged and is null or already equals the sourceLanguage setting. Example: saved
            // "ja", setting "en", not flagged gives false, so "ja" is written to MMKV and the
            // setting.
            val langChanged = !sourceLanguage && (sourceLocalInfo == null || sourceLocalInfo!!.languageScript == SettingsDefaults.sourceLanguage.getValue())
            if (!langChanged) {
                val sourceLangCode: String = sourceLocalInfo!!.languageScript
                val modelIndex2 = AppState.ocrEngine.ocrEngineType
                val translateMode2 = FlowDefaults.pageIndexState.value
                Logger.debug(
                    "CommonManager",
                    "update srcLang:$sourceLangCode, ocrMode:$modelIndex2, translateMode:$translateMode2"
                )
                mmkv.putString("source_lang", sourceLangCode)
                SettingsDefaults.sourceLanguage.setValue(sourceLangCode)
            }
            // Same test for the target: it writes when the target is flagged or when its
            // languageScript differs from the targetLanguage setting.
            val targetChanged = !targetLanguage && (targetLocalInfo == null || targetLocalInfo!!.languageScript == SettingsDefaults.targetLanguage.getValue())
            if (!targetChanged) {
                val targetLangCode: String = targetLocalInfo!!.languageScript
                val modelIndex3 = AppState.ocrEngine.ocrEngineType
                val translateMode3 = FlowDefaults.pageIndexState.value
                Logger.debug(
                    "CommonManager",
                    "update targetLang:$targetLangCode, ocrMode:$modelIndex3, translateMode:$translateMode3"
                )
                mmkv.putString("target_lang", targetLangCode)
                SettingsDefaults.targetLanguage.setValue(targetLangCode)
            }
            // Both sides are non-null here only if getLocaleInfo("en") resolves; the !! throws
            // otherwise.
            val pair = ColorResult(sourceLocalInfo!!, targetLocalInfo!!)
            return pair
        }

    @JvmStatic
    fun getBuildSearchUrl(q: String): String {
        // The prefix setting must be a non-null String. The query is form-encoded as UTF-8, so
        // spaces become "+": for example "a b" gives prefix + "a+b".
        val baseUrl = SettingsDefaults.searchUrlPrefix.getValue()!! as String
        val encodeQ = URLEncoder.encode(q, "utf-8")
        val url = baseUrl + encodeQ
        Logger.debug("CommonManager", "buildSearchUrl, baseUrl:" + baseUrl + ", text:" + q + ", url:" + url)
        return url
    }

    /**
     * Starts the main activity as the root of a new, cleared task only when networkAvailableState
     * is true. The one-second delayed window task is scheduled in every case, with
     * noTransAvailable false.
     */
    @JvmStatic
    fun openMainPage(activity: Activity) {
        if (FlowDefaults.networkAvailableState.getValue() == true) {
            BaseApplication.instance!!.isXiaomi()
            val intent = Intent(activity, CnMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        scheduleShowWindow(activity, false)
    }

    /**
     * The photo source and target languages (LocaleInfo each), as photoLanguages resolves them.
     */
    class PhotoLanguages(@JvmField val source: Any, @JvmField val target: Any)

    @JvmStatic
    fun loadPhotoLanguages(): PhotoLanguages {
        /**
         * Reads photoLanguages, so this can also save corrected codes as a side effect; the fields
         * hold LocaleInfo values typed as Any.
         */
        val pair = photoLanguages
        return PhotoLanguages(pair.first, pair.second)
    }

    @JvmStatic
    fun checkNightMode() {
        (BaseApplication.instance!!.baseContext.getSystemService(
            Context.UI_MODE_SERVICE
        ) as UiModeManager).getNightMode()
    }

    /**
     * Prints the same fields as the initConfigure log except densityDpi. Any orientation other
     * than portrait shows as LANDSCAPE, and a rotation outside the four Surface constants shows as
     * an empty string.
     */
    override fun toString(): String {
        val ors = if (CommonManager.orientation == Configuration.ORIENTATION_PORTRAIT) "PORTRAIT" else "LANDSCAPE"
        val rs = when (CommonManager.rotation) {
            Surface.ROTATION_0 -> "0"
            Surface.ROTATION_90 -> "90"
            Surface.ROTATION_180 -> "180"
            Surface.ROTATION_270 -> "270"
            else -> ""
        }
        val fs = CommonManager.floatingWindowShown
        val ws = CommonManager.windowSize.x
        val hs = CommonManager.windowSize.y
        val ds = CommonManager.density
        val sbhs = CommonManager.statusBarHeight
        val lbhs = CommonManager.mbh
        return "Configure, o:$ors, r:$rs, f:$fs, w:$ws, h:$hs, d:$ds, sbh:$sbhs, mbh:$lbhs"
    }


}
