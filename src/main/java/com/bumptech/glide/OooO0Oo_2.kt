/*
 * Holds typeface-building helpers for font subclasses, along with static utilities for a
 * translation and floating-window feature. Fonts come either from a closest-match pick by weight
 * and italic flag or from a resource copied into a temporary file. The translation speech config
 * is kept in one static field and stored as JSON in MMKV. Every init or save pushes its four modes
 * into SettingsDefaults, and a save also pushes rate and pitch to TtsManager when any mode is on.
 * initTranslationSpeechConfig must run before any reader of that field, because it is lateinit.
 */
package com.bumptech.glide

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat as ColorUtils
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.model.TranslationSpeechConfig
import com.ixbebex.model.TranslationSpeechPresentMode
import com.ixbebex.nativelib.NativeLib
import com.ixbebex.web.PopupBrowserActivity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import fontfile.FontFileUtils
import androidx.core.provider.FontsContractCompat.FontInfo as FontFile
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontFamily
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import app.json.GsonHolder
import jsontypes.TranslationItemsType
import app.activity.Logger
import org.opencv.core.Core
import app.opensdk.SdkLog
import app.helper.CommonUtils
import app.glossary.SegmentRecord
import app.task4.SettingsDefaults
import app.database.dao.MmkvHolder
import speech.TtsManager
import uiutil.MainHandler
import uiutil.MainHandlerHolder

/**
 * Subclasses supply the two abstract creation methods. The base class provides the resource-file
 * route and best-match selection.
 */
abstract class OooO0Oo_2 : OooO0oO {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(unused: Int)

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontFile>, style: Int): Typeface?

    abstract fun createFromFontFamilyFilesResourceEntry(context: Context, entry: FontFamily, resources: Resources, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base version always throws, so only an override can return a Typeface here.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String, style: Int): Typeface? {
        // If no temporary file can be made, the method returns null before anything is copied.
        val tmpFile: File = FontFileUtils.createFontTempFile(context) ?: return null
        try {
            // A failed copy returns null, and the finally block still removes the temporary file.
            if (!FontFileUtils.copyResourceToFile(tmpFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // This runs on success, on failure and after a caught RuntimeException, so the
            // temporary file never outlives the call.
            tmpFile.delete()
        }
    }

    // Picks the font closest to the requested weight (bold or regular) and italic flag.
    open fun findBestInfo(fonts: Array<FontFile>, style: Int): FontFile? {
        // Style bit 1 selects weight 700 instead of 400, and bit 2 asks for italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var best: FontFile? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight gap is doubled and an italic mismatch adds only 1, so weight decides and
            // italic breaks ties. For example, style 3 targets 700 italic: a 600 upright font
            // scores 201, while a 700 italic font scores 0. The strict comparison keeps the
            // earlier font on equal scores, and an empty array returns null.
            val score = Math.abs(font.weight - targetWeight) * 2 + (if (font.isItalic == targetItalic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    companion object {
        @JvmField
        var dialog: Dialog? = null

        @JvmField
        var tryHiddenSuppressLayout = true

        /**
         * Reading this before initTranslationSpeechConfig assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mTranslationSpeechConfig: TranslationSpeechConfig

        @JvmStatic
        fun checkQqPermission(tag: String?, listener: IUiListener?): Boolean {
            // A true result means QQ features are blocked. The listener, if any, receives error
            // code -6 with the message.
            return if (Tencent.isPermissionNotGranted()) {
                SdkLog.logError(tag, "permission not granted")
                if (listener != null) {
                    CommonUtils.notifyError(-6, "用户未授权，暂时无法使用QQ登录及分享等功能", "用户未授权，暂时无法使用QQ登录及分享等功能", listener)
                }
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun startFloatingWindow(context: Context) {
            // Starting is skipped when a service instance already exists, and startService
            // failures are logged rather than rethrown.
            if (!isFloatingWindowRunning()) {
                try {
                    context.startService(Intent(context, FloatingWindowService::class.java))
                } catch (e: Exception) {
                    Logger.error("FloatingWindowService", "startService error", e)
                }
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // The OR of two longs is negative when either one is, and comparing size - offset
            // avoids overflowing offset + byteCount. For example, size 10, offset 4 and byteCount
            // 7 throw because 6 < 7.
            if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun parseTranslationItems(content: String): ArrayList<SegmentRecord>? {
            // Empty input gives null, while non-empty input gives a list that may itself be empty.
            if (content.length == 0) {
                return null
            }
            // The content's bytes go through NativeLib decoding, and the result is read as UTF-8
            // JSON.
            val decodedBytes = NativeLib.INSTANCE.decode(content.encodeToByteArray())
            val decodeString = String(decodedBytes, Charset.forName("utf-8"))
            val transItemList = ArrayList<SegmentRecord>()
            // The JSON is expected to be an array of objects with keys i, ip and op. A missing key
            // or a wrong type throws at the casts below, and numbers are taken as Number and then
            // converted with toInt.
            val list = GsonHolder.getGson().fromJson(decodeString, TranslationItemsType().type) as List<Map<String, Any>>?
            if (list != null && !list.isEmpty()) {
                for (transItem in list) {
                    val index = (transItem["i"] as Number).toInt()
                    val input = transItem["ip"] as String
                    val output = transItem["op"] as String
                    transItemList.add(SegmentRecord(index, input, 8, output, null))
                }
            }
            return transItemList
        }

        @JvmStatic
        fun getTranslationSpeechConfig(): TranslationSpeechConfig {
            return mTranslationSpeechConfig
        }

        @JvmStatic
        fun getColorStateListFromAttr(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            // A resource id is resolved through ContextCompat first. The TypedArray's own
            // getColorStateList is the fallback when there is no value, the id is 0 or the lookup
            // returns null.
            if (attributes.hasValue(index)) {
                val id: Int = attributes.getResourceId(index, 0)
                if (id != 0) {
                    val csl: ColorStateList? = ColorUtils.getColorStateList(context, id)
                    if (csl != null) {
                        return csl
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun initTranslationSpeechConfig() {
            try {
                // This uses the same key that saveTranslationSpeechConfig writes. A missing or
                // empty value makes defaults, which are stored at once so the next start reads
                // them back.
                val configRaw = MmkvHolder.mMMKV.getString("translation_speech_config", null)
                if (TextUtils.isEmpty(configRaw)) {
                    mTranslationSpeechConfig = TranslationSpeechConfig()
                    saveTranslationSpeechConfig(mTranslationSpeechConfig)
                    Logger.info("TranslationSpeechConfigManager", "init form default: $mTranslationSpeechConfig")
                } else {
                    mTranslationSpeechConfig =
                        GsonHolder.getGson().fromJson(configRaw, TranslationSpeechConfig::class.java) as TranslationSpeechConfig
                    Logger.info(
                        "TranslationSpeechConfigManager",
                        "init form history: $configRaw, $mTranslationSpeechConfig"
                    )
                }
            } catch (e: Exception) {
                // Any failure, including unparsable stored JSON, replaces the field with defaults
                // and overwrites what was stored.
                Logger.error("TranslationSpeechConfigManager", "init error:$e", e)
                mTranslationSpeechConfig = TranslationSpeechConfig()
                saveTranslationSpeechConfig(mTranslationSpeechConfig)
            }
            // This runs after every branch. On the default paths it repeats the push already done
            // inside saveTranslationSpeechConfig.
            updateTranslationModes()
        }

        @JvmStatic
        fun loadOpenCv() {
            try {
                // If the native library is missing, the method returns early and no build
                // information is logged.
                System.loadLibrary("opencv_java4")
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                Logger.error("FloatingWindowService", "OpenCV initialization failed!")
                return
            }
            val divider: String = System.getProperty("line.separator")
            // The build report is split on the platform line separator, trailing empty lines are
            // dropped, and each remaining line is logged separately.
            val info = Core.getBuildInformation().split(divider.toRegex()).dropLastWhile { it.isEmpty() }
            for (string in info) {
                Log.i("OpenCV/StaticHelper", string)
            }
            Logger.info("FloatingWindowService", "OpenCV loaded successfully")
        }

        @JvmStatic
        fun isFloatingWindowRunning(): Boolean {
            return try {
                FloatingWindowService.instance != null
            } catch (e: NullPointerException) {
                false
            }
        }

        @JvmStatic
        fun openPopupBrowser(context: Context, url: String, newTask: Boolean) {
            val intent = Intent(context, PopupBrowserActivity::class.java)
            intent.putExtra("EXTRA_URL", url)
            if (newTask) {
                // The flag is added only when newTask is true.
                intent.addFlags(268435456)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun getMainThreadHandlerInstance(): MainHandler {
            // The fast path reads without locking. The check repeats inside the lock, so threads
            // that race here still create only one MainHandler, bound to the main looper.
            if (MainHandlerHolder.instance != null) {
                return MainHandlerHolder.instance
            }
            synchronized(MainHandlerHolder::class.java) {
                if (MainHandlerHolder.instance == null) {
                    MainHandlerHolder.instance = MainHandler(Handler(Looper.getMainLooper()))
                }
            }
            return MainHandlerHolder.instance
        }

        @JvmStatic
        fun saveTranslationSpeechConfig(translationSpeechConfig: TranslationSpeechConfig) {
            // The config is serialized before the field is replaced, and the stored copy and the
            // field end up holding the same config.
            val json = GsonHolder.getGson().toJson(translationSpeechConfig)!!
            MmkvHolder.mMMKV.putString("translation_speech_config", json)
            Logger.info("TranslationSpeechConfigManager", "save: $json")
            mTranslationSpeechConfig = translationSpeechConfig
            updateTranslationModes()
            // Rate and pitch reach the TTS engine only while at least one translation mode is not
            // NO.
            if (isTranslationEnabled()) {
                val rateManager = TtsManager.getInstance(null)
                val rate = mTranslationSpeechConfig.rate
                Logger.info("TextToSpeechManager", "updateSpeechRate:$rate")
                rateManager.textToSpeech!!.setSpeechRate(rate)
                val pitchManager = TtsManager.getInstance(null)
                val pitch = mTranslationSpeechConfig.pitch
                Logger.info("TextToSpeechManager", "updatePitch:$pitch")
                pitchManager.textToSpeech!!.setPitch(pitch)
            }
        }

        @JvmStatic
        fun resaveTranslationSpeechConfig() {
            // This writes the current config again and re-applies the modes and TTS settings, and
            // it needs initTranslationSpeechConfig to have run first.
            saveTranslationSpeechConfig(mTranslationSpeechConfig)
        }

        // True unless every translation mode is switched off.
        @JvmStatic
        fun isTranslationEnabled(): Boolean {
            val noMode = TranslationSpeechPresentMode.NO
            if (mTranslationSpeechConfig.ixvaVex == noMode &&
                mTranslationSpeechConfig.fullTrans == noMode &&
                mTranslationSpeechConfig.cyreRel == noMode &&
                mTranslationSpeechConfig.fixedIxvaVex == noMode
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun updateTranslationModes() {
            // Each of the config's four mode fields goes to its own SettingsDefaults entry, in a
            // fixed pairing that isTranslationEnabled checks as a set.
            SettingsDefaults.speechPresentMode.OooOO0O(mTranslationSpeechConfig.ixvaVex)
            SettingsDefaults.speechPlaybackMode.OooOO0O(mTranslationSpeechConfig.fullTrans)
            SettingsDefaults.presentMode.OooOO0O(mTranslationSpeechConfig.cyreRel)
            SettingsDefaults.historyPresentMode.OooOO0O(mTranslationSpeechConfig.fixedIxvaVex)
        }

    }
}
