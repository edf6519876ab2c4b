/*
 * Sets up the application process in three stages that share state through singletons such as
 * LocalesManager, MmkvHolder, AppGlobals and SettingItem. onCreate stores the singleton,
 * configures the Umeng analytics and remote-config SDKs, restores the saved country, and calls the
 * base class last. The initModules override loads the language tables from assets and picks the
 * app locale. It then chooses the gRPC endpoint, builds the shared HTTP client, and restores
 * persisted settings from MMKV. It calls delayInit only after the privacy prompt has been
 * accepted; delayInit registers the payment and social SDKs, fills the shared user-agent and
 * user-context builders, and posts a delayed startup task.
 */
package com.ixbebex.cn

import app.ocr.BackgroundTask as StartupAction
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import app.activity.ActivityStack
import app.activity.Logger
import app.update.AppUpdateManager
import a11y.cyrerel.CyreRelManager
import app.capture.permission.BaseApplication
import app.grpc.CoinHelpLlmBinding
import app.calsato.UserModuleCallback
import app.camera.CameraLogger
import channel.ChannelUtils as ChannelHelper
import collections.NumberListUtils
import com.alipay.sdk.app.EnvUtils
import com.ixbebex.manager.CyreRelConfig
import com.ixbebex.manager.OfflineTransTokenManager.OfflineTransToken
import com.ixbebex.manager.TapActionMapping
import com.ixbebex.manager.TrustedTimeManager
import com.ixbebex.model.ApiNetTypeEnum
import com.ixbebex.model.OcrEngineType
import com.ixbebex.nativelib.NativeLib
import com.ixbebex.proto.UserAgent
import com.ixbebex.proto.UserContext
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure
import common.ConfigFetchedListener
import common.CountryManager
import listener.CountryListener
import androidx.appcompat.app.AppCompatDelegate as NightModeHelper
import app.locale.AppUtils
import app.locale.LocaleConstants
import csv.CsvReader
import okhttp3.logging.HttpLoggingInterceptor
import dispatch.TaskDispatcher
import common.LayoutResources as FloatWindow
import app.ui.util.ApkReader
import app.util3.BaseDataBinderMapper
import global.AppGlobals
import app.core.AppHelper
import okhttp3.OkHttpClient.Builder as HttpClientBuilder
import corner.AppDelegate
import java.io.File
import java.io.InputStreamReader
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import app.json.GsonHolder
import locale.LocaleInfo
import builders.LoginType
import app.translate.AppConfig
import app.translate.CommonManager
import app.translate.LlmEngineManager
import app.translate.LocalesManager
import app.translate.NetworkChangeReceiver
import app.translate.OfflineTokenHolder
import app.translate.ReceiverController
import app.translate.AppState as SettingItem
import app.translate.SortComparator
import app.remoteconfig.RemoteConfigProvider
import app.remoteconfig.OfflineTranslator
import ocr.OcrType as LocalePair
import app.auth.CallbackAdapter
import app.auth.PaymentResultMapper
import app.auth.WxPayHelper
import com.google.gson.reflect.TypeToken as JsonType
import report.ReportConfig
import scale.ScaleProvider
import session.SessionTag
import settings.OcrEngineEvent
import app.task4.SettingsDefaults
import app.startup.StartupTaskRunner as StartupTask
import app.database.dao.MmkvHolder
import app.ocr.server2.TaskRunnable as UserActionRunnable
import strings.StringUtils
import strings.StringUtils2
import theme.ThemeHolder
import update.AppUpdateCallback
import user.UserManager
import app.helper.CommonUtils

/**
 * Application subclass whose startup work depends on the stored privacy flag
 * "main_privacy_accept": SDK registration and user-context setup happen only once it is true.
 */
class CnApp : BaseApplication() {

    /**
     * Built in onCreate, which loads the country code saved under "app_country" into it.
     */
    lateinit var countryManager: CountryManager

    companion object {
        @JvmStatic
        lateinit var instance2: CnApp
    }

    init {
        // The inherited versionName stays empty until delayInit replaces it with the native system
        // id, which then becomes the user context's unique id.
        versionName = ""
    }

    override fun onCreate() {
        // Set before anything else, so code started later in this method can already reach the app
        // through instance2.
        instance2 = this
        delegate = AppDelegate(22)
        // This local shadows the inherited versionName property. It holds the package version, or
        // "0" when the package lookup fails; the !! throws if the package has no version name.
        val versionName = try {
            val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            info.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0"
        }
        // SDK logging is on only for builds named "snapshot" in any letter case. For example,
        // "SNAPSHOT" turns it on and "2.3.1" turns it off.
        if (StringUtils.equalsIgnoreCase(versionName, "snapshot", true)) {
            UMConfigure.setLogEnabled(true)
        } else {
            UMConfigure.setLogEnabled(false)
        }
        // The provider is assigned before any getRemoteConfig call, because initModules later
        // reads the API endpoints through BaseApplication.instance!!.getRemoteConfig().
        remoteConfig = RemoteConfigProvider()
        getRemoteConfig()
        val remoteConfigCallback = UserModuleCallback(28)
        // Auto update is turned off. Newly fetched config is reported through the
        // ConfigFetchedListener registered below, which wraps remoteConfigCallback.
        val configSettings = RemoteConfigSettings.Builder()
            .setAutoUpdateModeEnabled(false)
            .build()
        UMRemoteConfig.getInstance()
            .setConfigSettings(configSettings)
        UMRemoteConfig.getInstance()
                .setOnNewConfigfecthed(ConfigFetchedListener(remoteConfigCallback, 23))
        val context = applicationContext
        val channel = ChannelHelper.getChannel(context)
        Logger.i("CnApp", "preInit, channel:$channel")
        // Only the SDK pre-initialisation runs here, tagged with the install channel; this method
        // makes no full UMConfigure.init call.
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APP_KEY",
            channel
        )
        // When consent was given in an earlier run, the runnable starts on its own thread right
        // away. delayInit starts another one with the same arguments.
        if (MmkvHolder.mMMKV.getBoolean("main_privacy_accept", false)) {
            Thread(UserActionRunnable(8, this, ChannelHelper.getChannel(this))).start()
        }


        val dispatcher = TaskDispatcher.instance
        dispatcher.dispatch(StartupAction(21))
        countryManager = CountryManager(25)
        // The code is reset to empty before the listener and context are attached, then
        // overwritten with the saved value. A null from MMKV becomes "".
        countryManager.countryCode = ""
        countryManager.countryListener = AppHelper()
        countryManager.mContext = this
        countryManager.countryCode = (MmkvHolder.mMMKV.getString("app_country", "") ?: "")
        // Listeners hear about the country only when one was saved. On a first launch with no
        // "app_country" value, the call is skipped.
        if (!TextUtils.isEmpty(countryManager.countryCode) && (countryManager.countryListener as AppHelper?) != null) {
            CountryListener.onCountryChanged(countryManager.countryCode)
        }
        val apkPath = AppUpdateManager.getApkPath(this)
        // Marks the downloaded update package for deletion when the VM exits.
        File(apkPath).deleteOnExit()
        // Called last, so the singleton, remote config and country manager above already exist
        // when the base class's onCreate runs.
        super.onCreate()
    }

    /**
     * Starts the HMS offline translation service; the startup task calls it once the HMS API key
     * and user region are set, before the local translator models are listed.
     */
    fun initServices() {
        OfflineTranslator.INSTANCE.init()
    }

    fun delayInit() {
        Logger.i("CnApp", "delayInit")
        // The native system id becomes the inherited versionName. Further down it is checked again
        // and used as the user context's unique id.
        versionName = NativeLib.INSTANCE.getSysId()
        val channel = ChannelHelper.getChannel(this)
        Thread(UserActionRunnable(8, this, channel)).start()
        // The same app id is used to create and to register the WeChat API. WxPayHelper.api must
        // be assigned before getApi() is called on the next line.
        val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        WxPayHelper.api = wxApi
        WxPayHelper.getApi().registerApp("YOUR_WECHAT_APP_ID")
        // The same flag also marks the user context as test mode and, in initModules, selects the
        // test gRPC endpoint.
        if (AppUtils.overlayFlagSupported) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
        }
        Tencent.setIsPermissionGranted(true)
        // The authority passed here, the package name plus ".fileProvider", must match a
        // FileProvider declared in the manifest for file sharing to work.
        val tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "$packageName.fileProvider")
        AppGlobals.tencent = tencent
        // The default scale is created lazily with factor 0.5.
        CameraLogger.defaultScale = ApkReader.lazyInit(ScaleProvider(0.5f))
        // If any step throws, the exception is logged and the remaining user fields stay unset.
        // The delayed startup task after the catch is still posted.
        try{
            val builder = UserManager.userAgentBuilder
            isI18n()
            // The channel name gets "/android" appended, so channel "abc" becomes "abc/android".
            val channel1 = ChannelHelper.getChannel(this) + "/android"
            // Each apply call writes into builder.instance directly, so ensureMutable runs before
            // every write. This keeps a message already built from this builder from being
            // changed.
            builder.ensureMutable()
            UserAgent.applyChannel(builder.instance as UserAgent, channel1)
            builder.ensureMutable()
            UserAgent.applyAndroidOs(builder.instance as UserAgent)
            val region = Logger.getRegion(this)
            builder.ensureMutable()
            UserAgent.applyCnRegion(builder.instance as UserAgent)
            val versionCode = Logger.getVersionCode(this).toString()
            builder.ensureMutable()
            UserAgent.applyVerCode(builder.instance as UserAgent, versionCode)
            // Gives values like "android/14", taken from the OS release string.
            val sysVer = "android/" + Build.VERSION.RELEASE
            builder.ensureMutable()
            UserAgent.applySysVer(builder.instance as UserAgent, sysVer)
            // The device label is the manufacturer and model joined by a slash.
            val concat = Build.MANUFACTURER + "/" + Build.MODEL
            builder.ensureMutable()
            UserAgent.applyDevice(builder.instance as UserAgent, concat)
            isI18n()
            builder.ensureMutable()
            UserAgent.applyVerName(builder.instance as UserAgent, Logger.getVersionName(this))
            val contextBuilder = UserManager.userContextBuilder
            // A stored login type of 0, or none at all, counts as anonymous. Any other number is
            // mapped through LoginType.forNumber.
            val loginType = if (MmkvHolder.mMMKV.getInt("um_user_login_type", 0) == 0) {
                LoginType.ANONYMOUSLY
            } else {
                LoginType.forNumber(MmkvHolder.mMMKV.getInt("um_user_login_type", 0))
            }
            contextBuilder.ensureMutable()
            UserContext.assignLoginType(contextBuilder.instance as UserContext, loginType)
            val testMode = AppUtils.overlayFlagSupported
            contextBuilder.ensureMutable()
            UserContext.assignTestMode(contextBuilder.instance as UserContext, testMode)
            // The native lookup is repeated once when the first call returned the sixteen-zero
            // string or an empty one. Whatever the second call returns is used unchanged.
            if (versionName == "0000000000000000" || versionName == ""){
                versionName = NativeLib.INSTANCE.getSysId()
            }
            val uniqueId = versionName
            contextBuilder.ensureMutable()
            UserContext.assignUniqueId(contextBuilder.instance as UserContext, uniqueId)
            Logger.i("UserModule", "init userContext")
        }catch (e: Exception){
            CommonUtils.logWithPrefix("init userContext error:",e.localizedMessage,"UserModule",e)
        }
        // Runs the startup task on the main thread 500 ms later, after the user context above has
        // been filled.
        Handler(Looper.getMainLooper()).postDelayed(StartupTask(this, 15), 500L)

    }


    override fun initModules() {
        Logger.i(
            "AppDatabase",
            "init"
        )

        // Login events are forwarded through a CallbackAdapter that wraps a PaymentResultMapper.
        UserManager.loginEvents.register(
            CallbackAdapter(
                PaymentResultMapper(7), 3
            )
        )
        val supportAppLocales = LocalesManager.supportAppLocales
        val supportLocaleInfos = LocalesManager.supportLocaleInfos
        val ocrSourceLocales = LocalesManager.ocrSourceLocales
        // Each CSV row holds a source language code followed by two flags, where only the text "1"
        // counts as true. For example, the row "xx,1,0" gives LocalePair(true, false). A row with
        // fewer than three fields throws IndexOutOfBoundsException, and an asset with no rows
        // makes subList(1, 0) throw.
        assets.open("ocrid.dat").use { inputStream ->
            InputStreamReader(inputStream, "utf-8").use { reader ->
                val rows = NumberListUtils.toList(CsvReader.DEFAULT.read(reader))
                // The first row is the header.
                for (row in rows.subList(1, rows.size)){
                    val values = (row as csv.CsvRow).fields
                    val source = values[0]
                    val pair = LocalePair(values[1] == "1", values[2] == "1")
                    ocrSourceLocales.add(
                        LocalesManager.parseSourceLocale(source, pair)
                    )
                }
            }
        }
        Logger.i(
            "LocalesManager",
            "loadOcrSourceLangsConfig, sourceLangs:" + ocrSourceLocales.size
        )
        val mapping = LocalesManager.langMapping
        // The JSON object must have the keys appLangs, targetLangs and toGoogleMapping. If one is
        // missing, its cast fails and initModules throws.
        assets.open("langs.dat").use { inputStream ->
            InputStreamReader(inputStream, "utf-8").use { reader ->
                val gson = GsonHolder.getGson()
                val `object` = gson.fromJson(reader, JsonType.get(Map::class.java)) as Map<*, *>
                val appLangs =
                    `object`["appLangs"] as List<String>
                for (s in appLangs) {
                    supportAppLocales.add(LocalesManager.parseLocaleInfo(s))
                }

                val targetLangs =
                    `object`["targetLangs"] as List<String>
                for (s in targetLangs) {
                    supportLocaleInfos.add(LocalesManager.parseLocaleInfo(s))
                }
                // Mapping entries are copied into the shared langMapping. Keys that already exist
                // are overwritten.
                val map = `object`["toGoogleMapping"] as Map<String, String>
                for (entry in map.entries) {
                    mapping[entry.key] = entry.value
                }
                Logger.i(
                    "LocalesManager",
                    "loadLangsConfig, appLangs:" + supportAppLocales.size
                        + ", targetLangs:" + supportLocaleInfos.size
                        + ", toGoogleMapping:" + mapping.size
                )
            }
        }
        val systemLocale = LocalesManager.getSystemLocale()
        // Prefer an exact match, then language and script, then language only.
        var defaultLocale: Locale? = null
        // One flag is shared by all three matching passes. Once any pass finds a match, the later
        // passes are skipped.
        var exactMatchFound = false
        if (supportAppLocales.isEmpty().not()) {
            for (localeInfo in supportAppLocales) {
                if (localeInfo.language == systemLocale.language &&
                    localeInfo.country == systemLocale.country &&
                    localeInfo.script == systemLocale.script
                ) {
                    // In every pass, the chosen locale is built from the system's own language,
                    // region and script, not from the matched entry. For example, a system locale
                    // of zh-Hant-HK matching a supported zh-Hant entry in the second pass still
                    // yields zh-Hant-HK.
                    defaultLocale = Locale.Builder()
                        .setLanguage(systemLocale.language)
                        .setRegion(systemLocale.country)
                        .setScript(systemLocale.script)
                        .build()
                    exactMatchFound = true
                    break
                }
            }
        }
        // Second pass ignores the country. A system locale of en-GB matches a supported en-US,
        // since both have an empty script.
        if (!exactMatchFound) {
            if (supportAppLocales.isEmpty().not()) {
                for (localeInfo in supportAppLocales) {
                    if (localeInfo.language == systemLocale.language &&
                        localeInfo.script == systemLocale.script
                    ) {
                        defaultLocale = Locale.Builder()
                            .setLanguage(systemLocale.language)
                            .setRegion(systemLocale.country)
                            .setScript(systemLocale.script)
                            .build()
                        exactMatchFound = true
                        break
                    }
                }
            }
        }
        // Last pass compares the language alone. For example, a system sr-Latn-RS matches a
        // supported sr entry that has no script.
        if (!exactMatchFound) {
            if (supportAppLocales.isEmpty().not()) {
                for (localeInfo in supportAppLocales) {
                    if (localeInfo.language == systemLocale.language) {
                        defaultLocale = Locale.Builder()
                            .setLanguage(systemLocale.language)
                            .setRegion(systemLocale.country)
                            .setScript(systemLocale.script)
                            .build()
                        exactMatchFound = true
                        break
                    }
                }
            }
        }
        // When no supported language matches, or the list is empty, the default becomes en_US.
        if (defaultLocale == null) {
            val defaultLocale2 = Locale("en", "US")
            LocalesManager.defaultLocale = defaultLocale2
            LocalesManager.systemAppUseLang = LocalesManager.localeToString(defaultLocale2)

        } else {
            LocalesManager.defaultLocale = defaultLocale
            LocalesManager.systemAppUseLang = LocalesManager.localeToString(defaultLocale)
        }
        // The system-derived language is the starting value. A language the user saved under
        // "app_language_use" replaces it, with "app_country_use" as the country, which may be
        // empty.
        LocalesManager.appUseLang = LocalesManager.systemAppUseLang
        val language = MmkvHolder.mMMKV.getString("app_language_use", "")!!
        val country = MmkvHolder.mMMKV.getString("app_country_use", "")!!
        if (!TextUtils.isEmpty(language)) {
            LocalesManager.appUseLang = LocalesManager.localeToString(Locale(language, country))
        }
        Logger.i(
            "LocalesManager", "initAppUseLocale locale:" + systemLocale
                    + ", appUseLang:" + LocalesManager.appUseLang!!
                    + ", systemAppUseLang:" + LocalesManager.systemAppUseLang
        )
        val appUseLang = LocalesManager.appUseLang!!
        val localeInfoMap = LocalesManager.localeInfoMap
        val localeInfoMapAllLangs: LinkedHashMap<String, LocaleInfo> = LinkedHashMap()
        // Holds the locale for "en". Along with the app-use locale, it is passed to
        // createLocaleInfo for codes that have no loaded names.
        val arabic = LocalesManager.toLocale("en")
        val appUseLocal = LocalesManager.toLocale(appUseLang)
        // English names go into the map first. The names in the app language are then loaded into
        // the same map.
        LocalesManager.loadLocaleNamesOfSupportLang(this, "en", localeInfoMapAllLangs)
        // When the app language's base code appears as a value in legacyLanguageCodes, names are
        // loaded under the matching key instead. For example, a key "old" mapped to "xx" turns an
        // app language "xx-YY" into "old-YY".
        if (LocaleConstants.legacyLanguageCodes.containsValue(LocalesManager.getBaseLanguage(appUseLang))) {
            val ruZhMap: MutableMap<String, String> = LinkedHashMap()
            for ((key, value1) in LocaleConstants.legacyLanguageCodes) {
                if (value1 == LocalesManager.getBaseLanguage(appUseLang)) {
                    ruZhMap[key] = value1
                }
            }
            // When several keys map to the same value, the last one wins. The key!! cannot fail
            // here, because containsValue already proved that at least one key matched.
            val key = NumberListUtils.lastOrNull(ruZhMap.entries)?.key
            LocalesManager.loadLocaleNamesOfSupportLang(
                this, StringUtils2.replace(
                    appUseLang, LocalesManager.getBaseLanguage(appUseLang),
                    key!!, false
                ), localeInfoMapAllLangs
            )
        } else {
            LocalesManager.loadLocaleNamesOfSupportLang(this, appUseLang, localeInfoMapAllLangs)
        }
        // The native name comes from the entry's names under its own code, or else from Java's
        // display name of that locale in itself. The English name is read from names["en"] and is
        // null when absent.
        for ((key, value1) in localeInfoMapAllLangs) {
            val displayName = value1.names
            if (displayName.containsKey(key)) {
                value1.nativeName = displayName[key] as String?
            } else {
                val targetLocale = LocalesManager.toLocale(key)
                value1.nativeName = targetLocale.getDisplayName(targetLocale)
            }
            value1.enName = displayName["en"] as String?
        }
        // The shared map is emptied, then refilled in SortComparator order.
        localeInfoMap.clear()
        val sortedEntries =
            NumberListUtils.sortedWith<MutableMap.MutableEntry<String, LocaleInfo>>(
                localeInfoMapAllLangs.entries, SortComparator(1)
            )
        for ((key, value1) in sortedEntries) {
            localeInfoMap[key] = value1
        }
        // OCR source codes without loaded names get entries from createLocaleInfo. Entries that
        // already exist are left unchanged.
        for (ocrSourceLocale in ocrSourceLocales) {
            if (!localeInfoMap.containsKey(ocrSourceLocale.getFullCode())) {
                localeInfoMap[ocrSourceLocale.getFullCode()] =
                    LocalesManager.createLocaleInfo(
                        ocrSourceLocale.getFullCode(),
                        arabic,
                        appUseLang,
                        appUseLocal
                    )
            }
        }
        for (appLocale in supportLocaleInfos) {
            if (!localeInfoMap.containsKey(appLocale.getFullCode())) {
                localeInfoMap[appLocale.getFullCode()] =
                    LocalesManager.createLocaleInfo(
                        appLocale.getFullCode(),
                        arabic,
                        appUseLang,
                        appUseLocal
                    )
            }
        }
        // "auto" is added last, replacing any entry already stored under that key.
        localeInfoMap["auto"] = LocaleInfo("auto", "auto")
        Logger.i(
            "LocalesManager", "loadLocaleNamesOfSupportLang:"
                    + appUseLang + ", size:" + localeInfoMap.size
        )

        val systemVersion = Build.VERSION.RELEASE
        val totalRam = Logger.getTotalRam()
        Logger.i(
            "GamelyserApp", "systemVersion:$systemVersion" +
                    ", totalRam:" + totalRam
        )
        // Migration step: when the old "net_optimization" flag is true, the network type is forced
        // to GLOBAL and the key is removed, so this branch runs at most once. Otherwise an unset
        // network type defaults to CHINA_PRC.
        val netOptimization = MmkvHolder.mMMKV.getBoolean("net_optimization", false)
        if (netOptimization) {
            isI18n()
            val apiNetType = SettingItem.apiNetType
            apiNetType.set(ApiNetTypeEnum.GLOBAL)
            val currentNetType = apiNetType.get()
            isI18n()
            Logger.w(
                "GamelyserApp", "old version net optimization is true, set ApiNetType:" + currentNetType + ", isI18n:false"
            )
            MmkvHolder.mMMKV.removeValueForKey("net_optimization")
        } else {
            val apiNetType = SettingItem.apiNetType
            val notSpecified = ApiNetTypeEnum.NotSpecified
            if (apiNetType.getOrDefault(notSpecified) == notSpecified) {
                isI18n()
                apiNetType.set(ApiNetTypeEnum.CHINA_PRC)
                Logger.i(
                    "GamelyserApp",
                    "set default ApiNetType:" + apiNetType.get()
                )
            }
        }
        // Double-checked lazy creation of the shared binding, guarded by a lock on its class.
        if (CoinHelpLlmBinding.instance == null) {
            synchronized(CoinHelpLlmBinding::class.java) {
                if (CoinHelpLlmBinding.instance == null) {
                    CoinHelpLlmBinding.instance = CoinHelpLlmBinding(0)
                }
            }
        }
        val engineSingle = CoinHelpLlmBinding.instance!!
        val netInUseEnum = SettingItem.apiNetType.getOrDefault(ApiNetTypeEnum.NotSpecified) as ApiNetTypeEnum
        val endpointNetType = SettingItem.apiNetType.getOrDefault(ApiNetTypeEnum.NotSpecified) as ApiNetTypeEnum
        // Test builds read the endpoint from "test_env_grpc_url" and use a fixed local fallback
        // when that value is blank. Other builds choose by ordinal: 0 and 1 use globalApiEndpoint,
        // 2 uses chinaPrcApiEndpoint, 3 uses rusApiEndpoint, and any other ordinal throws.
        val endpoint = if (AppUtils.overlayFlagSupported) {
            var endpoint1 = MmkvHolder.mMMKV.getString("test_env_grpc_url", "")!!
            if (StringUtils.isNullOrBlank(endpoint1)) {
                endpoint1 = "192.168.50.101:6666"
            }
            endpoint1
        } else {
            when (endpointNetType.ordinal) {
                0, 1 -> BaseApplication.instance!!.getRemoteConfig().getString(AppConfig.globalApiEndpoint)
                2 -> BaseApplication.instance!!.getRemoteConfig().getString(AppConfig.chinaPrcApiEndpoint)
                3 -> BaseApplication.instance!!.getRemoteConfig().getString(AppConfig.rusApiEndpoint)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        BaseApplication.instance!!.isI18n()
        Logger.i("GPVD", "access point, apiNetType:$netInUseEnum, cn, $endpoint")
        val target = ReportConfig(endpoint)
        val ipv4Pattern = Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?")
        // 1 for host names, 2 for literal IPv4 addresses.
        target.target = if (!ipv4Pattern.matcher(endpoint).matches()) {
            try {
                1
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        } else {
            2
        }
        val transManager = SessionTag(target)
        // Sending times out after 5 seconds and connecting after 3 seconds.
        target.sendTimeoutSeconds(5L)
        target.connectTimeoutSeconds(3L)
        transManager.forceIPv4()
        target.enableForceIPv4()
        transManager.disableForceIPv4()
        transManager.setShareWithAdOnce(3)
        transManager.context = this
        // The manager must be attached before initUserConnectStat runs on the binding.
        engineSingle.transManager = transManager
        engineSingle.initUserConnectStat()
        // The shared ActivityStack is notified of every activity lifecycle change from here on.
        registerActivityLifecycleCallbacks(ActivityStack.instance)
        if (ReceiverController.instance == null) {
            synchronized(ReceiverController::class.java) {
                if (ReceiverController.instance == null) {
                    ReceiverController.instance = ReceiverController(0)
                }
            }
        }
        val receiverController = ReceiverController.instance!!
        val filter = IntentFilter()
        // This receiver is registered at runtime, so connectivity broadcasts reach it only while
        // this process is alive.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(receiverController.networkReceiver as NetworkChangeReceiver, filter)
        TrustedTimeManager.INSTANCE.init()
        val updateCallback = AppUpdateCallback.instance
        val pm = packageManager
        val currentVersionName = try {
            val info: PackageInfo = pm.getPackageInfo(packageName, 0)
            info.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0"
        }
        val ignoreTestVerForDebug =
            StringUtils.equalsIgnoreCase(currentVersionName, "snapshot", true)
        // Full request and response bodies are logged only in "snapshot" builds. Every build gets
        // the update interceptor, 120-second connect, read and write timeouts, retry on connection
        // failure, and NO_PROXY, which ignores any system proxy.
        val client = HttpClientBuilder()
        if (ignoreTestVerForDebug) {
            client.addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        client.addInterceptor(updateCallback)
        client.connectTimeout(120L, TimeUnit.SECONDS)
        client.readTimeout(120L, TimeUnit.SECONDS)
        client.writeTimeout(120L, TimeUnit.SECONDS)
        client.retryOnConnectionFailure(true)
        val proxy = Proxy.NO_PROXY
        client.proxy(proxy)
        AppGlobals.httpClient = client.build()
        // With no stored mapping, the default is reset and saved. A stored value is parsed from
        // JSON and assigned inside the log call via also. If parsing fails, the catch resets to
        // the default and saves it, replacing the bad stored value.
        try {
            val tapActionMappingSetting = MmkvHolder.mMMKV.getString("tap_actions_setting", null)
            if (TextUtils.isEmpty(tapActionMappingSetting)) {
                ApkReader.resetTapActionMapping()
                ApkReader.saveTapActionMapping(ApkReader.tapActionMapping)
                Logger.i(
                    "TapActionMappingManager",
                    "init form default: " + ApkReader.tapActionMapping
                )
            } else {
                Logger.i(
                    "TapActionMappingManager",
                    "init form history: " + tapActionMappingSetting + ", " + GsonHolder.getGson().fromJson(
                        tapActionMappingSetting,
                        TapActionMapping::class.java
                    ).also { ApkReader.tapActionMapping = it }
                )
            }
        } catch (e: Exception) {
            Logger.e("TapActionMappingManager", "init error:$e", e)
            ApkReader.resetTapActionMapping()
            ApkReader.saveTapActionMapping(ApkReader.tapActionMapping)
        }
        // Follows the same restore-or-default pattern as the tap mapping, using the
        // "auto_trans_config" key and the default config from createDefaultConfig.
        try {
            val cyreRelConfigSetting = MmkvHolder.mMMKV.getString("auto_trans_config", null)
            if (TextUtils.isEmpty(cyreRelConfigSetting)) {
                BaseDataBinderMapper.cyreRelConfig = BaseDataBinderMapper.createDefaultConfig()
                BaseDataBinderMapper.saveCyreRelConfig(BaseDataBinderMapper.cyreRelConfig!!)
                Logger.i(
                    "CyreRelConfigManager",
                    "init CyreRelConfig form default: " + BaseDataBinderMapper.cyreRelConfig
                )
            } else {
                Logger.i(
                    "CyreRelConfigManager", "init CyreRelConfig form history: " + cyreRelConfigSetting + ", " + GsonHolder.getGson().fromJson(
                        cyreRelConfigSetting, CyreRelConfig::class.java
                    ).also { BaseDataBinderMapper.cyreRelConfig = it })
            }
        } catch (e: Exception) {
            Logger.e("CyreRelConfigManager", "init CyreRelConfig error:$e", e)
            BaseDataBinderMapper.cyreRelConfig = BaseDataBinderMapper.createDefaultConfig()
            BaseDataBinderMapper.saveCyreRelConfig(BaseDataBinderMapper.cyreRelConfig!!)
        }
        com.bumptech.glide.OooO0Oo_2.initTranslationSpeechConfig()
        val versionName1 = try {
            val info1: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            info1.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0"
        }
        // Both branches set the theme name "ixbebex". Snapshot builds get level 3; all other
        // builds get level 5.
        if (StringUtils.equalsIgnoreCase(versionName1, "snapshot", true)) {
            val theme = ThemeHolder.of(this).settings.current as ThemeHolder
            theme.name = "ixbebex"
            theme.level = 3
        } else {
            val theme = ThemeHolder.of(this).settings.current as ThemeHolder
            theme.name = "ixbebex"
            theme.level = 5
        }
        // A stored token with time left gets begin and expiry times on the uptime clock. For
        // example, a remainingDuration of 600 sets the expiry 600000 ms after now. The uptime
        // clock resets on reboot and pauses in deep sleep. A token with 0 left is still stored,
        // but its times stay unset.
        val remainingSeconds = OfflineTokenHolder.counter
        val offlineTokenJson = MmkvHolder.mMMKV.getString("offline_trans_token", null)
        if (offlineTokenJson != null && !StringUtils.isNullOrBlank(offlineTokenJson)) {
            val token = GsonHolder.getGson().fromJson(offlineTokenJson, OfflineTransToken::class.java)
            if (token.remainingDuration > 0) {
                token.clientBeginTimeMillis = SystemClock.uptimeMillis()
                token.clientExpireTimeMillis = SystemClock.uptimeMillis() + token.remainingDuration * 1000
            }
            OfflineTokenHolder.offlineToken = token
            remainingSeconds.update(token.remainingDuration)
        } else {
            remainingSeconds.update(0)
        }
        // The stored values follow Configuration's night flags: 16 selects night mode off (1) and
        // 32 selects night mode on (2). Any other non-zero value is logged and ignored.
        val uiMode = MmkvHolder.mMMKV.getInt("ui_mode", 0)
        if (uiMode != 0) {
            Logger.i("GamelyserApp", "setDefaultNightMode:$uiMode")
            when (uiMode) {
                16 -> NightModeHelper.setDefaultNightMode(1)
                32 -> NightModeHelper.setDefaultNightMode(2)
            }
        }
        BaseApplication.instance!!.isI18n()
        // The saved search prefix is used when present; otherwise the built-in default is stored
        // in the setting.
        val searchUrl = MmkvHolder.mMMKV.getString(
            "search_url_v2", "https://cn.bing.com/search?q=")
        SettingsDefaults.searchUrlPrefix.set(searchUrl)
        FloatWindow.loadConfig()
        LlmEngineManager.loadFromLocal()
        // Without consent, delayInit does not run, and the QQ SDK is told permission is not
        // granted.
        val accept = MmkvHolder.getBoolean("main_privacy_accept")
        if (accept) {
            delayInit()
        } else {
            Tencent.setIsPermissionGranted(false, Build.MODEL)
        }
        // When accurate local OCR is the engine, that engine is marked as used. A translate mode
        // of 2 is switched to 1, both in MMKV and in the event. Note that putInt takes the value
        // first and the key second.
        if (SettingItem.ocrEngine.get() == OcrEngineType.AccurateLocal) {
            Logger.i(
                "GamelyserApp",
                "initOnMainProcess, set ocrEngineLocalAccurateHasUsed = true"
            )
            OcrEngineEvent.ocrEngineLocalAccurateHasUsed.update(true)
            val tranModel = MmkvHolder.getInt("translate_model", 1)
            if (tranModel == 2) {
                Logger.i(
                    "CnApp",
                    "initOnMainProcess, OcrEngine==AccurateLocal, set translateMode = IXBEBEX_ONLINE"
                )
                val newTranModel = 1
                MmkvHolder.putInt(newTranModel, "translate_model")
                OcrEngineEvent.translateMode.update(newTranModel)
            }
        }
        // The mode is read again after the possible switch above. With AccurateLocal OCR it is
        // never 2 here, so offlineTranslationHasUsed stays unset in that case.
        val tranModel = MmkvHolder.getInt("translate_model", 1)
        if (tranModel == 2) {
            Logger.i("CnApp", "initOnMainProcess, set offlineTranslationHasUsed = true")
            OcrEngineEvent.offlineTranslationHasUsed.update(true)
        }


    }
}
