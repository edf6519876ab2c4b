/*
 * Abstract application base that prepares process-wide services before app code runs and publishes
 * the static singletons other classes read. attachBaseContext settles the test flag, sets up
 * logging, initializes MMKV into MmkvHolder and wraps the context in the chosen locale. Only then
 * does it attach that context through bindBaseContext, which also publishes instance. onCreate
 * logs device details, installs the crash and RxJava error handlers, builds the static locale
 * wrapper, runs the subclass's initModules and starts speech support when any speech mode is on. A
 * subclass must assign delegate before this onCreate reaches getDelegate, which throws otherwise.
 */
package app.capture.permission;

import config.ClientConfig;
import config.ExecutorConfig;
import config.LoggerGroup;

import app.callback.Converter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.ixbebex.model.TranslationSpeechConfig;
import com.ixbebex.model.TranslationSpeechPresentMode;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import callback.ReceiverCallback;
import app.helper.CommonUtils;
import app.grpc.CoinHelpLlmBinding;
import app.grpc.GrpcCrashHandler;
import corner.AppDelegate;
import app.ocr.callbacks.DispatchFunction;
import filelog.FileLogger;
import app.core.AppHelper;
import io.reactivex.plugins.RxJavaPlugins;
import language.LanguageCheck;
import app.activity.Logger;
import app.logging.BaseLogger;
import logging.LogConfig;
import logging.ModelTypeConverter;
import app.translate.AppConfig;
import app.translate.ReceiverController;
import app.raltatia.SharedWebHelper;
import app.raltatia.TapActionSettings;
import app.account.PlatformServices;
import app.remoteconfig.RemoteConfigProvider;
import app.callback3.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.database.dao.MmkvHolder;
import strings.StringUtils;
import speech.TtsManager;
import app.locale.AppUtils;
import app.locale.LocaleContextWrapper;
import lorrirex.MessageBuilder;

/**
 * <pre>
 *
 *     desc   : 应用抽象层
 * </pre>
 */
public abstract class BaseApplication extends Application {
    /**
     * Set in bindBaseContext, so it is readable from the end of attachBaseContext onward, earlier
     * than currentApp.
     */
    public static BaseApplication instance;
    public AppDelegate delegate;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public RemoteConfigProvider remoteConfig;

    /**
     * Set at the start of onCreate and null until then, unlike instance, which is set during
     * attach.
     */
    public static BaseApplication currentApp;
    public String versionName;

    /**
     * Built in onCreate from the application context, localized when an app locale is chosen; null
     * before onCreate.
     */
    public static LocaleContextWrapper contextWrapper;

    /**
     * Time (System.currentTimeMillis) of the last user action that opens the app from the floating
     * window; 0 until the first one.
     */
    public long lastUserActionTime;

    /**
     * Notes that the user acted from the floating window (opening the app, a rating or a
     * dialog).
     */
    public void recordUserAction() {
        lastUserActionTime = System.currentTimeMillis();
    }

    /**
     * Whether the device runs Xiaomi's MIUI (its system property is set).
     */
    public final boolean isXiaomi() {
        return app.locale.AppUtils.isMiui();
    }

    /**
     * Returns the subclass-assigned delegate; while it is null this throws Kotlin's
     * uninitialized-property exception naming mDelegate.
     */
    public final AppDelegate getDelegate() {
        AppDelegate d = delegate;
        if (d != null) {
            return d;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDelegate");
        throw null;
    }


    /**
     * Same choice as attachBaseContext: files/logs when AppUtils.overlayFlagSupported is true,
     * files/logs_test otherwise. Only usable after attach, because getFilesDir needs a base
     * context.
     */
    public final String getLogDir() {
        if (AppUtils.overlayFlagSupported) {
            return MessageBuilder.joinPath(getFilesDir().getAbsolutePath(), "/logs");
        } else {
            return MessageBuilder.joinPath(getFilesDir().getAbsolutePath(), "/logs_test");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Runs before onCreate and before this object has a base context, so every path here comes
        // from base. Order matters: the flag must be settled before the log and MMKV folders are
        // chosen, and MMKV must be ready before the context is attached.
        Intrinsics.checkNotNull(base);
        // Snapshot builds read the test environment flag once from preferences
        if (!AppUtils.miuiChecked) {
            // The static guard is set before the lookup, so this block runs once per process.
            AppUtils.miuiChecked = true;

            String vn;
            PackageManager packM = base.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packM, "getPackageManager(...)");
            try {
                PackageInfo info = packM.getPackageInfo(base.getPackageName(), 0);
                Intrinsics.checkNotNull(info);
                vn = info.versionName;
                Intrinsics.checkNotNull(vn);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Without package info the version name becomes "0", which never contains
                // snapshot, so the flag keeps its value.
                vn = "0";
            }
            if (StringUtils.contains(vn, "snapshot", true)) {
                boolean isTest =
                        base.getSharedPreferences("env", MODE_PRIVATE).getBoolean("isTest", false);
                // Only snapshot versions take the flag from the env preferences, defaulting to
                // false; other versions leave it unchanged.
                AppUtils.overlayFlagSupported = isTest;
            }
        }

        boolean isTest = AppUtils.overlayFlagSupported;

        // The version name is read again for the log level, so a snapshot version logs at DEBUG
        // even when the flag is false.
        String vn;
        PackageManager packM = base.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packM, "getPackageManager(...)");
        try {
            PackageInfo info = packM.getPackageInfo(base.getPackageName(), 0);
            Intrinsics.checkNotNull(info);
            vn = info.versionName;
            Intrinsics.checkNotNull(vn);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            vn = "0";
        }
        boolean isSnapshot = StringUtils.contains(vn, "snapshot", true);
        String logDir;
        // Built from base rather than getLogDir because this application has no base context yet.
        if (isTest) {
            logDir = MessageBuilder.joinPath(base.getFilesDir().getAbsolutePath(), "/logs");
        } else {
            logDir = MessageBuilder.joinPath(base.getFilesDir().getAbsolutePath(), "/logs_test");
        }

        // Creates the log folder and any missing parents before the file printer is given the
        // path.
        new File(logDir).mkdirs();
        LogConfig logConfig = new LogConfig();
        logConfig.level = Integer.MIN_VALUE;
        logConfig.tag = "X-LOG";
        // Only these later assignments of level and tag take effect. Example: version "2.1.0" with
        // the flag false gives INFO, while "2.1.0-snapshot" or a set flag gives DEBUG.
        logConfig.level = (!isTest && !isSnapshot) ? android.util.Log.INFO : android.util.Log.DEBUG;
        logConfig.tag = "GamelyserApp";
        final LogConfig logC = logConfig.build();

        // Console output plus a file printer writing into the log folder
        SharedWebHelper sharedWebHelper = new SharedWebHelper(11);
        TapActionSettings tapActionSettings = new TapActionSettings(2, false);
        tapActionSettings.logDir = logDir;
        tapActionSettings.handler = new Converter(22);
        ReceiverController receiverController = new ReceiverController(27, false);
        receiverController.callback = new ReceiverCallback(4);
        tapActionSettings.items = receiverController;

        // Fills each settings slot still null after construction with a default before FileLogger
        // receives the settings.
        if (tapActionSettings.pending == null) {
            AppHelper appHelper = new AppHelper();
            ClientConfig clientConfig = new ClientConfig(22, '\0');
            clientConfig.helper = appHelper;
            tapActionSettings.pending = clientConfig;
        }
        if (tapActionSettings.auxiliary == null) {
            tapActionSettings.auxiliary = new PlatformServices();
        }
        if (tapActionSettings.handler == null) {
            tapActionSettings.handler = new Converter(10);
        }
        if (tapActionSettings.executor == null) {
            tapActionSettings.executor = new ClientConfig(24, '\0');
        }
        FileLogger fileLogger =
                new FileLogger(tapActionSettings);
        ResultCallback[] callbacks = new ResultCallback[]{
                sharedWebHelper,
                fileLogger,
        };
        // A repeated setup only warns; it still replaces the config and printers below.
        if (ModelTypeConverter.initialized) {
            BaseLogger.instance.logWarning("XLog is already initialized, do not initialize again");
        }
        ModelTypeConverter.initialized = true;
        ModelTypeConverter.config = logC;
        LoggerGroup loggerGroup = new LoggerGroup(24, false);
        loggerGroup.printers = callbacks;
        ModelTypeConverter.printers = loggerGroup;


        File mmkvDir = new File(base.getFilesDir().getAbsoluteFile(), "mmkv");

        mmkvDir.mkdir();
        String dataDir;
        // Test builds keep their MMKV data in a separate folder
        if (AppUtils.overlayFlagSupported) {
            // With the flag set, data lives in files/mmkv/test, otherwise directly in files/mmkv,
            // so the two environments never share stores.
            File configPath = new File(mmkvDir, "test");
            configPath.mkdir();
            dataDir = configPath.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(dataDir, "getAbsolutePath(...)");
            // MMKV must be initialized here, before bindBaseContext and onCreate, because
            // MmkvHolder.mMMKV is read elsewhere and throws when unset.
            MMKV.initialize(base, dataDir);
            MmkvHolder.mMMKV = MMKV.defaultMMKV();
        } else {
            dataDir = mmkvDir.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(dataDir, "getAbsolutePath(...)");
            MMKV.initialize(base, dataDir);
            MmkvHolder.mMMKV = MMKV.defaultMMKV();
        }

        // Wraps base in the app-chosen locale, if any, so the attached context already resolves
        // resources in that language.
        Locale customLocale = AppUtils.getAppLocale();
        if (customLocale != null) {
            base = AppUtils.createLocalizedContext(base, customLocale);
        }
        // Must stay last: it publishes instance and attaches the context, and a base context can
        // be attached only once.
        bindBaseContext(base);
    }

    /** The language code the app shows: the chosen app locale's, else the device locale's. */
    public final String getLanguage() {
        Locale customLocale = AppUtils.getAppLocale();
        return (customLocale != null ? customLocale : Locale.getDefault()).getLanguage();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the chosen app locale after a configuration change; with no app locale set,
        // nothing is done beyond the platform call.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        Locale customLocale = AppUtils.getAppLocale();
        if (customLocale != null) {
            AppUtils.createLocalizedContext(this, customLocale);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first so code reached later in onCreate, including the delegate check, can
        // read currentApp.
        currentApp = this;

        String dataU = null;

        String prop = AppUtils.getSysProp("ro.modversion");
        if (prop != null) {
            // Keeps the part before the first hyphen. Example: "12.0.3-abc" becomes "12.0.3",
            // while a value without a hyphen stays as it is.
            dataU = Pattern.compile("([0-9.]+?)-.+").matcher(prop).replaceAll("$1");
            Intrinsics.checkNotNullExpressionValue(dataU, "replaceAll(...)");
        }

        String str = "";
        // Net effect of these steps: str ends as the trimmed mod version, or empty when the
        // property is missing or empty.
        if (dataU == null || dataU.length() == 0) {
            dataU = str;
        }
        if (dataU.length() == 0) {
            dataU = null;
        }
        String sv = android.os.Build.VERSION.RELEASE;
        String brand = android.os.Build.BRAND;
        String model = android.os.Build.MODEL;
        if (dataU != null) {
            str = dataU;
        }
        // Fails early when the delegate has not been set
        BaseApplication app = currentApp;
        Intrinsics.checkNotNull(app);
        app.getDelegate();
        // Logs one line of device, memory and version details for diagnostics; the region is fixed
        // to cn.
        Logger.log(
                "GamelyserApp",

                new Object[]{"Brand: " + brand + ", Model: " + model + ", SystemVersion: " + sv + ", modVersion: " + str + ", totalRam:" + Logger.getTotalRam() + ", VersionName:" + Logger.getVersionName(this) + ", VersionCode:" + Logger.getVersionCode(this) + ", region:cn"}
        );



        GrpcCrashHandler crashHandler = GrpcCrashHandler.INSTANCE;
        Context appContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // The previous default handler is stored on the crash handler before it is replaced, so it
        // can still be reached.
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // Errors RxJava cannot deliver to a subscriber go to this handler instead of the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new CallbackAdapter(new DispatchFunction(16), 1));
        Context ctx = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        // Any failure while localizing falls back to the plain application context, so
        // contextWrapper is set before initModules runs.
        try {
            Locale locale = AppUtils.getAppLocale();
            LocaleContextWrapper contextWrapperNew;
            if (locale != null) {
                Context localizedContext = AppUtils.createLocalizedContext(ctx, locale);
                contextWrapperNew = new LocaleContextWrapper(localizedContext);
            } else {
                contextWrapperNew = new LocaleContextWrapper(ctx);
            }
            contextWrapper = contextWrapperNew;
        } catch (Exception e) {
            contextWrapper = new LocaleContextWrapper(ctx);
        }

        // Subclass setup runs after the crash handler, the RxJava handler and contextWrapper are
        // in place, and before activity callbacks are registered.
        this.initModules();

        this.registerActivityLifecycleCallbacks(AppUtils.lock);
        Logger.log("GamelyserApp", CommonUtils.appendBoolean("CaptureFix.isSupported:", AppUtils.needsOverlayWorkaround()));






        // Speech support starts only when at least one of the four modes is not NO; each call
        // re-reads the config and throws if it is unset.
        if (getTranslationSpeechConfig().getIxvaVex() == TranslationSpeechPresentMode.NO
                && getTranslationSpeechConfig().getFullTrans() == TranslationSpeechPresentMode.NO
                && getTranslationSpeechConfig().getCyreRel() == TranslationSpeechPresentMode.NO
                && getTranslationSpeechConfig().getFixedIxvaVex() == TranslationSpeechPresentMode.NO) {
        } else {
            // Reading the field makes sure the TTS manager is initialized
            TtsManager ttsMgr = TtsManager.instance;
            LanguageCheck.check(null);
        }
    }

    /**
     * Reads the shared speech config; throws Kotlin's uninitialized-property exception if it has
     * not been set yet.
     */
    private static TranslationSpeechConfig getTranslationSpeechConfig() {
        TranslationSpeechConfig config = com.bumptech.glide.OooO0Oo_2.mTranslationSpeechConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTranslationSpeechConfig");
            throw null;
        }
        return config;
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Creates the binding with double-checked locking if none exists yet, so release always
        // has an instance to act on.
        if (CoinHelpLlmBinding.instance == null) {
            synchronized (CoinHelpLlmBinding.class) {
                if (CoinHelpLlmBinding.instance == null) {
                    CoinHelpLlmBinding.instance = new CoinHelpLlmBinding(0);
                }
            }
        }
        CoinHelpLlmBinding instance = CoinHelpLlmBinding.instance;
        Intrinsics.checkNotNull(instance);
        instance.release();
    }

    /**
     * Called once from onCreate; subclasses set up their modules here.
     */
    public abstract void initModules();

    /**
     * Whether this is the international build; this application is the cn build, so it is not.
     */
    public boolean isI18n() {
        return false;
    }


    /**
     * Sets instance and then attaches the context; attachBaseContext calls it with the localized
     * context.
     */
    public final void bindBaseContext(Context context) {
        instance = this;
        super.attachBaseContext(context);
    }


    /**
     * Returns the remote config provider as an AppConfig; throws the uninitialized-property
     * exception while remoteConfig is null.
     */
    public final AppConfig getRemoteConfig() {
        RemoteConfigProvider tmpO = remoteConfig;
        if (tmpO != null) {
            return tmpO;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
        throw null;
    }


}
