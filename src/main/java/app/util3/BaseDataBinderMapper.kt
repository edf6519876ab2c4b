/*
 * Bundles static helpers in the companion of an abstract class whose subclasses only supply a
 * character test for countMatchingChars. The helpers cover argument and state checks, stream
 * reading, zip header and DOS time handling, parcel field readers, OCR engine setup and
 * recognition, a floating loading dialog, and storing a CyreRelConfig. Each parcel field reader
 * passes a header int to readSize, remembers the position, reads, then jumps to position plus
 * size. readObjectHeader returns an end position that validateParcelEnd later compares against.
 * createOcrEngine builds the NativeLib that recognizeBitmap takes as its predictor. The companion
 * keeps shared mutable state: cached preferences, the current config and the loading dialog.
 */
package app.util3

import android.accessibilityservice.AccessibilityService
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.WindowManager
import app.activity.DensityUtils
import app.activity.Logger
import app.cyrerel.job.VerticalPartType as ActionRunnable
import app.cyrerel.job.TextAlign
import app.callback.ActionRunnable as CancelListener
import app.capture.permission.BaseApplication
import app.database.dao.MmkvHolder
import functions.ResultCallback
import app.function.TripleCallback
import app.instance.RoutePolicy
import app.json.GsonHolder
import app.layout.CyreRelMode
import app.layout.Orientation
import app.ocr.callbacks.OcrTranslateTask
import app.ocr.pocr.ModelFiles
import app.scheduler.SchedulerProvider
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.translate.AppState
import net.lingala.zip4j.util.InternalZipConstants as ZipConstants
import net.lingala.zip4j.model.AbstractFileHeader as ZipHeader
import net.lingala.zip4j.model.enums.CompressionMethod
import com.ixbebex.i18n.R
import com.ixbebex.manager.CyreRelConfig
import com.ixbebex.ocr.OcrResultModel
import com.ixbebex.pocr_native.ModelAndLangs
import com.ixbebex.pocr_native.NativeLib
import com.ixbebex.pocr_native.OcrLineItem
import com.ixbebex.pocr_native.RecModelType
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.nio.CharBuffer
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import net.lingala.zip4j.exception.ZipException

abstract class BaseDataBinderMapper {

    /**
     * Calls matchesChar once per character and counts the true results, so an empty string gives 0
     * and "a1b" gives 2 with a letters-only test.
     */
    fun countMatchingChars(equityDates: String) = equityDates.count { char: Char ->
        matchesChar(char)
    }

    abstract fun matchesChar(it: Char): Boolean

    companion object {
        /**
         * Holds the config most recently passed to saveCyreRelConfig; it stays null until that is
         * called.
         */
        @JvmField
        var cyreRelConfig: CyreRelConfig? = null

        @Volatile
        var initialized = false
        /**
         * Holds the dialog built by showLoadingDialog so a later call can dismiss it.
         */
        var loadingDialog: Dialog? = null

        /**
         * Cached by getPrefs after the first call; every later call returns this same instance
         * whatever context is passed.
         */
        var prefs: SharedPreferences? = null

        /**
         * Synchronized, so concurrent first calls cannot create two instances. The preferences
         * come from device-protected storage, which Android makes readable before the user unlocks
         * the device.
         */
        @Synchronized
        fun getPrefs(context: Context): SharedPreferences {
            return prefs ?: context.createDeviceProtectedStorageContext()
                .getSharedPreferences("aegis", Context.MODE_PRIVATE)
                .also { prefs = it }
        }

        fun checkNotNull(obj: Any?, message: String?) {
            obj ?: throw NullPointerException(message.toString())
        }

        /**
         * Grows rect on each side and clamps it to rect2's right and bottom edges and to zero on
         * the left and top. The horizontal margin is the larger of 20% of the width and
         * DensityUtils.dpToPx for 8. The vertical margin is the larger of 8% of the height and
         * DensityUtils.dpToPx for 6. For a 200x50 rect, the horizontal margin is at least 40.
         */
        fun expandBounds(rect: Rect, rect2: Rect): Rect {
            val min = max((rect.width() * 0.2f).toInt(), DensityUtils.dpToPx(BaseApplication.currentApp!!, 8.0f))
            val min2 = max((rect.height() * 0.08f).toInt(), DensityUtils.dpToPx(BaseApplication.currentApp!!, 6.0f))
            return Rect(
                max(rect.left - min, 0),
                max(rect.top - min2, 0),
                min(rect.right + min, rect2.right),
                min(rect.bottom + min2, rect2.bottom)
            )
        }

        /**
         * A non-null callback wins, and its result must be a CharSequence or null, or the cast
         * fails. A null obj appends the text "null", as StringBuilder does for a null
         * CharSequence. Chars are appended as characters, and anything else as its toString().
         */
        fun appendValue(builder: StringBuilder, obj: Any?, result: ResultCallback?) {
            if (result != null) {
                builder.append(result.invoke(obj) as CharSequence?)
            } else if (obj == null) {
                builder.append(obj as CharSequence?)
            } else if (obj is CharSequence) {
                builder.append(obj as CharSequence?)
            } else if (obj is Char) {
                builder.append(obj.toChar())
            } else {
                builder.append(obj.toString())
            }
        }

        @JvmStatic
        fun checkArgument(z: Boolean, str: String?) {
            if (!z) {
                throw IllegalArgumentException(str.toString())
            }
        }

        fun checkArgument(z: Boolean) {
            if (!z) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Both bounds are inclusive: with range [0, 10], both 0 and 10 pass, and 11 throws with
         * the "too high" message.
         */
        fun checkInRange(i: Int, str: String, i2: Int, i3: Int) {
            if (i < i2) {
                throw IllegalArgumentException("$str is out of range of [$i2, $i3] (too low)")
            }
            if (i > i3) {
                throw IllegalArgumentException("$str is out of range of [$i2, $i3] (too high)")
            }
        }

        @JvmStatic
        fun checkNonNegative(i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
        }

        fun checkState(z: Boolean, message: String?) {
            if (!z) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Null entries are skipped and any exception from close is swallowed, so one failing
         * closeable does not stop the rest from being closed.
         */
        fun closeQuietly(vararg closeables: Closeable?) {
            for (closeable in closeables) {
                closeable?.let {
                    try {
                        closeable.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        /**
         * When z is true, the chars are encoded as UTF-8 and exactly limit() bytes are copied out.
         * When z is false, or encoding throws, each char's code is cast to a byte, keeping only
         * its low 8 bits. For example, 'é' (0xE9) becomes -23, and '€' (0x20AC) becomes 0xAC.
         */
        fun toBytes(cArr: CharArray, z: Boolean): ByteArray {
            var i = 0
            return try {
                val bArrEncode = if (z) {
                    ZipConstants.CHARSET_UTF_8.encode(CharBuffer.wrap(cArr))
                } else {
                    throw Exception("")
                }
                val bArr = ByteArray(bArrEncode.limit())
                bArrEncode.get(bArr)
                bArr
            } catch (e: Exception) {
                val bArr2 = ByteArray(cArr.size)
                while (i < cArr.size) {
                    bArr2[i] = cArr[i].code.toByte()
                    i++
                }
                bArr2
            }
        }

        /**
         * A field size of 0 means the value is absent and null is returned. Otherwise the position
         * is forced to start plus size after reading, so the next field is read from the right
         * place however many bytes createByteArray consumed.
         */
        fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createByteArray = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + readSize)
            return createByteArray
        }

        /**
         * Follows the same size-then-jump pattern as readByteArray, so a creator that reads fewer
         * bytes than the field holds still leaves the parcel at the field's end.
         */
        fun <T : Parcelable> readParcelable(
            parcel: Parcel,
            i: Int,
            creator: Parcelable.Creator<T>,
        ): T? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createFromParcel = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataPosition + readSize)
            return createFromParcel
        }

        fun readString(parcel: Parcel, i: Int): String? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val readString = parcel.readString()
            parcel.setDataPosition(dataPosition + readSize)
            return readString
        }

        fun <T> readTypedArray(
            parcel: Parcel,
            i: Int,
            creator: Parcelable.Creator<T>,
        ): Array<T>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val arr = parcel.createTypedArray(creator)
            parcel.setDataPosition(readSize + dataPosition)
            return arr
        }

        fun readStringArray(parcel: Parcel, i: Int): Array<String?>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createStringArray = parcel.createStringArray()
            parcel.setDataPosition(readSize + dataPosition)
            return createStringArray
        }

        fun <T> readTypedArrayList(
            parcel: Parcel,
            i: Int,
            creator: Parcelable.Creator<T>,
        ): ArrayList<T>? {
            val readSize = readSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readSize == 0) {
                return null
            }
            val createTypedArrayList = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + readSize)
            return createTypedArrayList
        }

        /**
         * Expects the end value returned by readObjectHeader; any position other than exactly that
         * end, before or after it, throws.
         */
        fun validateParcelEnd(parcel: Parcel, i: Int) {
            if (parcel.dataPosition() != i) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$i", parcel)
            }
        }

        /**
         * Unpacks a DOS date and time from the low 32 bits. The year is bits 25–31 plus 1980, the
         * month is bits 21–24 minus 1 for Calendar's zero base, the day is bits 16–20, the hour is
         * bits 11–15, the minute is bits 5–10, and the seconds are bits 0–4 times two. The high 32
         * bits are added as extra milliseconds. For example, a seconds field of 7 gives 14
         * seconds.
         */
        fun dosToJavaTime(j: Long): Long {
            val calendar = Calendar.getInstance()
            calendar[(((j shr 25) and 127) + 1980).toInt(), (((j shr 21) and 15) - 1).toInt(), ((j shr 16) and 31).toInt(), ((j shr 11) and 31).toInt(), ((j shr 5) and 63).toInt()] = ((j shl 1) and 62).toInt()
            // Calendar.getInstance carries the current milliseconds, so they must be cleared or
            // the result would vary from call to call.
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time.time + (j shr 32)
        }

        /**
         * Strips every leading slash and then adds exactly one, so "" becomes "/", "a" becomes
         * "/a", and "///a" becomes "/a".
         */
        fun ensureLeadingSlash(str: String): String {
            var i = 0
            if (str.isNotEmpty()) {
                while (i < str.length && str[i] == '/') {
                    i++
                }
            }
            return "/" + str.substring(i)
        }

        fun getEncryptionMethod(header: ZipHeader): CompressionMethod {
            val i = header.compressionMethod
            // AES_INTERNAL_ONLY marks AES-encrypted entries whose real method lives in the AES extra record
            if (i != CompressionMethod.AES_INTERNAL_ONLY) {
                return i
            }
            return header.aesExtraDataRecord?.compressionMethod
                ?: throw ZipException("AesExtraDataRecord not present in local header for aes encrypted data")
        }

        /**
         * Joins the name onto ModelFiles.getModelDir() with a single slash, so the name should not
         * start with one.
         */
        fun resolveModelPath(s: String): String = "${ModelFiles.getModelDir()}/$s"

        /**
         * "auto" has no language to look up and is mapped to LATIN; any other code is resolved by
         * ModelAndLangs.
         */
        fun getRecModelTypeForLang(sourceLang: String): RecModelType {
            return if (sourceLang == "auto") RecModelType.LATIN
                   else ModelAndLangs.INSTANCE.getRecModelTypeByLang(sourceLang)
        }

        /**
         * The native library is loaded before init. Detection, orientation and config files are
         * shared by all types, while the recognition model and its dictionary are picked together
         * by the two matching when branches, so both must change together when a type is added.
         * The trailing 4 and "LITE_POWER_NO_BIND" are passed through to init unchanged.
         */
        fun createOcrEngine(type: RecModelType): NativeLib {
            val engine = NativeLib()
            engine.loadLibrary()
            val detPath     = resolveModelPath("m/pd.dat")
            val clsPath     = resolveModelPath("m/ori.dat")
            val crnnConfig  = resolveModelPath("c.dat")
            val dictP       = resolveModelPath("l/p.dat")
            val pRecPath    = resolveModelPath("m/pr.dat")
            engine.init(detPath, clsPath,
                when (type) {
                    RecModelType.DEFAULT -> pRecPath
                    RecModelType.LATIN   -> resolveModelPath("m/lr.dat")
                    RecModelType.ESLAV   -> resolveModelPath("m/er.dat")
                    RecModelType.KOREAN  -> resolveModelPath("m/kr.dat")
                },
                crnnConfig,
                when (type) {
                    RecModelType.DEFAULT -> dictP
                    RecModelType.LATIN   -> resolveModelPath("l/l.dat")
                    RecModelType.ESLAV   -> resolveModelPath("l/e.dat")
                    RecModelType.KOREAN  -> resolveModelPath("l/k.dat")
                },
                4, "LITE_POWER_NO_BIND"
            )
            return engine
        }

        /**
         * A non-null country code decides alone: any code not listed gives ROUTE_ZERO even if
         * apiUrl would match. Only when the code is null is the URL searched by substring, where
         * the first match in the listed order wins.
         */
        fun detectRegion(countryCode: String?, apiUrl: String?): RoutePolicy {
            if (countryCode != null) {
                when (countryCode) {
                    "CN" -> return RoutePolicy.ROUTE_ONE
                    "DE" -> return RoutePolicy.ROUTE_TWO
                    "RU" -> return RoutePolicy.ROUTE_THREE
                    "SG" -> return RoutePolicy.ROUTE_FOUR
                    else -> return RoutePolicy.ROUTE_ZERO
                }
            }
            if (apiUrl != null) {
                when {
                    apiUrl.contains("connect-drcn") -> return RoutePolicy.ROUTE_ONE
                    apiUrl.contains("connect-dre") -> return RoutePolicy.ROUTE_TWO
                    apiUrl.contains("connect-drru") -> return RoutePolicy.ROUTE_THREE
                    apiUrl.contains("connect-dra") -> return RoutePolicy.ROUTE_FOUR
                }
            }
            return RoutePolicy.ROUTE_ZERO
        }

        /**
         * enforceSize consumes the header's size and throws unless it is 4, so the parcel position
         * is at the value before readInt runs.
         */
        fun readInt(parcel: Parcel, i: Int): Int {
            enforceSize(parcel, i, 4)
            return parcel.readInt()
        }

        fun putBundle(key: String, bundle: Bundle, value: Bundle) {
            bundle.putBundle(key, value)
        }

        fun recognizeBitmap(
            predictor: NativeLib,
            bitmap: Bitmap,
            sourceLang: String,
            isLongShot: Boolean,
            orientation: Orientation,
            callback: TripleCallback,
        ) {
            // The ratio is stored in tenths: 10 keeps the bitmap as is, and 7 gives a factor of
            // 0.7, turning a 1000x2000 bitmap into 700x1400. When the ratio is 10, rect stays 0.0
            // and scaled stays false.
            val imageReductionRatio = if (isLongShot) {
                (AppState.localAccurateReductionRatio.get() as Number).toInt()
            } else {
                (AppState.imageReductionRatio.get() as Number).toInt()
            }
            // These are Ref holders rather than locals so the same instances are handed to
            // OcrTranslateTask, which then sees the scaled flag, the bitmap actually used and the
            // ratio.
            val scaled = Ref.BooleanRef()
            val usedBitmap = Ref.ObjectRef<Bitmap>().apply {
                this.element = bitmap
            }
            val rect = Ref.DoubleRef()
            if (imageReductionRatio != 10) {
                scaled.element = true
                rect.element = imageReductionRatio / 10.0
                usedBitmap.element = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * rect.element).toInt(),
                    (bitmap.height * rect.element).toInt(),
                    true
                )
            }
            Logger.log(
                "POcrV2",
                "processImageSimple, isScreenShot:${isLongShot}, imageReductionRatio:$imageReductionRatio, ratio:${rect.element}, scaled:${scaled.element}, " +
                        "originBitmap:${bitmap.width}x${bitmap.height}, usedBitmap:${usedBitmap.element.width}x${usedBitmap.element.height}"
            )

            predictor.processImageOnThread(
                usedBitmap.element,
                OcrTranslateTask(
                    scaled,
                    usedBitmap,
                    callback,
                    sourceLang,
                    rect,
                    2
                ) as (com.ixbebex.pocr_native.OcrResult) -> Unit,
            )
        }

        fun putNullString(bundle: Bundle, key: String) {
            bundle.putString(key, null)
        }

        /**
         * An ArrayList is passed through as is, without copying; any other List is first copied
         * into a new ArrayList, because Bundle only accepts that type.
         */
        fun putStringList(str: String, bundle: Bundle, list: List<String?>) {
            bundle.putStringArrayList(
                str,
                if (list is ArrayList<*>) list as ArrayList<String?>
                else ArrayList(list)
            )
        }

        /**
         * Booleans are stored as a 4-byte int, and any nonzero value reads as true.
         */
        fun readBoolean(parcel: Parcel, i: Int): Boolean {
            enforceSize(parcel, i, 4)
            return parcel.readInt() != 0
        }

        fun readFloat(parcel: Parcel, i: Int): Float {
            enforceSize(parcel, i, 4)
            return parcel.readFloat()
        }

        fun readDouble(parcel: Parcel, i: Int): Double {
            enforceSize(parcel, i, 8)
            return parcel.readDouble()
        }

        /**
         * One read is tried first, then up to 14 more reads into the remaining space. Zero-length
         * reads are allowed but still count as attempts, and the loop stops early on -1. If the
         * first read returns 0 on a non-empty array, no retry is made. Anything short of a full
         * buffer throws; an empty array returns 0 at once.
         */
        fun readFully(inputStream: InputStream, bArr: ByteArray): Int {
            val read = inputStream.read(bArr)
            var readLength = 0
            if (read == -1) {
                throw IOException("Unexpected EOF reached when trying to read stream")
            }
            if (read == bArr.size) {
                return read
            }
            if (read < 0) {
                throw IOException("Invalid readLength")
            }
            var i = 0
            if (read != 0) {
                var total = read
                var available = bArr.size - total
                var i2 = 1
                while (total < bArr.size && i != -1 && i2 < 15) {
                    i = inputStream.read(bArr, total, available)
                    if (i > 0) {
                        total += i
                        available -= i
                    }
                    i2++
                }
                readLength = total
            } else {
                i = 0
            }
            if (readLength == bArr.size) {
                return readLength
            }
            throw IOException("Cannot read fully into byte buffer")
        }

        /**
         * Reads repeatedly until length bytes are filled or the stream ends. It returns -1 only
         * when the stream ends before any byte arrives; otherwise it returns the count actually
         * read, which can be less than the length.
         */
        fun readUpTo(inputStream: InputStream, bArr: ByteArray, i: Int, i2: Int): Int {
            if (i < 0) {
                throw IllegalArgumentException("Negative offset")
            }
            if (i2 < 0) {
                throw IllegalArgumentException("Negative length")
            }
            if (i2 == 0) {
                return 0
            }
            if (i + i2 > bArr.size) {
                throw IllegalArgumentException("Length greater than buffer size")
            }
            var i4 = 0
            while (i4 != i2) {
                val read = inputStream.read(bArr, i + i4, i2 - i4)
                if (read != -1) {
                    i4 += read
                    continue
                }
                if (i4 == 0) {
                    return -1
                }
                break
            }
            return i4
        }

        /**
         * Moves the position past a field whose contents are not wanted, using the same size rule
         * as the readers.
         */
        fun skipField(parcel: Parcel, i: Int) {
            val readSize = readSize(parcel, i)
            parcel.setDataPosition(parcel.dataPosition() + readSize)
        }

        /**
         * If the header's upper 16 bits are not all ones, they are the size: 0x00080002 gives 8.
         * If they are 0xFFFF, the size is stored in a separate int that this call reads, which
         * moves the position forward by 4.
         */
        fun readSize(parcel: Parcel, i: Int): Int {
            if (i and -0x10000 != -0x10000) {
                return i shr 16 and 65535.toChar().code
            }
            return parcel.readInt()
        }

        fun readLong(parcel: Parcel, i: Int): Long {
            enforceSize(parcel, i, 8)
            return parcel.readLong()
        }

        /**
         * Reads the header int and its size, then checks the header's low 16 bits against the
         * expected marker. The end position is start plus size; an end that is below start
         * (overflow) or past dataSize throws. The returned end is meant for validateParcelEnd.
         */
        fun readObjectHeader(parcel: Parcel): Int {
            val readInt = parcel.readInt()
            val readSize = readSize(parcel, readInt)
            val dataPosition = parcel.dataPosition()
            if (readInt.toChar().code != 20293) {
                throw SafeParcelReader.ParseException("Expected object header. Got 0x${Integer.toHexString(readInt)}", parcel)
            }
            val i2 = readSize + dataPosition
            if (i2 < dataPosition || i2 > parcel.dataSize()) {
                throw SafeParcelReader.ParseException("Size read is invalid start=$dataPosition end=$i2", parcel)
            }
            return i2
        }

        /**
         * Reading the size can itself advance the parcel when the size is stored as a separate
         * int, so this must run exactly once per field, right before the value is read.
         */
        fun enforceSize(parcel: Parcel, header: Int, expectedSize: Int) {
            val readSize = readSize(parcel, header)
            if (readSize != expectedSize) {
                val hexReadSize = Integer.toHexString(readSize)
                val sb = StringBuilder("Expected size ")
                sb.append(expectedSize)
                sb.append(" got ")
                sb.append(readSize)
                sb.append(" (0x")
                sb.append(hexReadSize)
                sb.append(")")
                throw SafeParcelReader.ParseException(sb.toString(), parcel)
            }
        }

        /**
         * The old dialog is dismissed and cleared only if it is showing; a hidden one is simply
         * replaced.
         */
        fun showLoadingDialog(context: Context) {
            loadingDialog?.takeIf { it.isShowing }?.run {
                dismiss()
                loadingDialog = null
            }

            loadingDialog = Dialog(context, R.style.LoadingDialog)
            loadingDialog?.run {
                setContentView(R.layout.dialog_floating_loading)

                // The accessibility overlay type is used only when the context is an
                // AccessibilityService and either the engine state is not OCR or showOnLockScreen
                // is true. Otherwise the application overlay type is used.
                val windowEvent = if ((FlowDefaults.ocrEngineState.value != CyreRelMode.OCR ||
                            SettingsDefaults.showOnLockScreen.value == true) && context is AccessibilityService
                ) {
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                }

                // window is non-null for a Dialog built with a context. The padding and
                // transparent background let the layout's own size and look show, wrapped to
                // content and centered.
                window!!.run {
                    setType(windowEvent)
                    setGravity(Gravity.CENTER)
                    decorView.setPadding(0, 0, 0, 0)
                    decorView.setBackgroundColor(Color.TRANSPARENT)
                    attributes = attributes.apply {
                        width = WindowManager.LayoutParams.WRAP_CONTENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                }

                show()
                // 30 000 ms after being shown, CancelListener(11) is scheduled.
                SchedulerProvider.getInstance().schedule(CancelListener(11), 1000 * 30L, TimeUnit.MILLISECONDS)
            }
        }

        /**
         * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable
         * returns normally so the caller can handle or ignore it.
         */
        fun rethrowFatal(e: Throwable) {
            if (e is VirtualMachineError) throw e
            if (e is ThreadDeath) throw e
            if (e is LinkageError) throw e
        }

        /**
         * Each line becomes a single-line block whose blockId equals its id. The angle is 0 for
         * horizontal text and 90 otherwise.
         */
        fun toOcrResultModel(
            it: OcrLineItem,
            isLongShot: Boolean,
            imageScaleRatio: Double,
        ) = OcrResultModel().apply {
            id = it.id
            label = it.text
            angle = if (it.isHorizontal) {
                0f
            } else {
                90f
            }
            confidence = it.confidence
            blockId = it.id
            lineIndex = 0
            // For long shots, the points and line height are divided by the ratio to map them back
            // to the original bitmap: with a ratio of 0.5, x = 100 becomes 200. Otherwise the
            // coordinates are kept as given.
            if (isLongShot) {
                it.getPoints().forEach { point ->
                    addPoints((point.x / imageScaleRatio).toInt(), (point.y / imageScaleRatio).toInt())
                }
                lineHeight = (it.getRect().height() / imageScaleRatio).toInt()
                avgLineHeight = lineHeight.toFloat()
            } else {
                it.getPoints().forEach { point ->
                    addPoints(point.x, point.y)
                }
                lineHeight = it.getRect().height()
                avgLineHeight = lineHeight.toFloat()
            }
            lineCount = 1
        }

        /**
         * Decodes the stream as UTF-8 in 4096-char chunks until read returns -1. The stream is
         * left open for the caller to close.
         */
        fun readAllText(inputStream: InputStream): String {
            val stringWriter = StringWriter()
            val inputStreamReader: Reader = InputStreamReader(inputStream, "UTF-8")
            val cArr = CharArray(1024 * 4)
            while (true) {
                val read = inputStreamReader.read(cArr)
                if (-1 == read) {
                    return stringWriter.toString()
                }
                stringWriter.write(cArr, 0, read)
            }
        }

        /**
         * The JSON is written to MMKV under "auto_trans_config" before the in-memory cyreRelConfig
         * is replaced, so a failure during serialization or storage leaves the cached value
         * unchanged.
         */
        fun saveCyreRelConfig(cyreRelConfig1: CyreRelConfig) {
            val json = GsonHolder.getGson().toJson(cyreRelConfig1)
            MmkvHolder.mMMKV.putString("auto_trans_config", json)
            Logger.log("CyreRelConfigManager", "save CyreRelConfig : $json")
            cyreRelConfig = cyreRelConfig1
        }

        /**
         * Builds a new instance on each call without saving or caching it; pass it to
         * saveCyreRelConfig to make it current.
         */
        fun createDefaultConfig(): CyreRelConfig =
            CyreRelConfig().apply {
                singleLine = true
                timeLimit = 3
                speed = 2000
                popupWindowWidth = 0
                fontSize = 14f
                align = TextAlign.LEFT
                darkMode = true
                verticalPartType = ActionRunnable.AUTO
            }
    }
}
