/*
 * Collects static helpers behind one companion object: typed MMKV get/put wrappers over the shared
 * mMMKV instance, gRPC wrappers that turn a blocking or streaming stub call into an NtpObservable,
 * bitmap downscaling and saving, SQLite column lookup, a trie encoder, and UI helpers for dialogs,
 * images, typefaces and contexts. Every unary RPC helper ends in request, which passes
 * StatusRuntimeException to handleStatusException before rethrowing it. The companion state (the
 * MMKV instance, the review flags and the two dialog references) is shared across the process, and
 * mMMKV must be assigned before any key-value helper runs.
 */
package app.database.dao

import app.activity.Logger
import app.adapter.ActionClickListener
import app.adapter.MultiActionClickListener
import builders.ChannelStub as ResponseFuture
import callbacks.StubCall
import app.async.ResultCallback
import app.grpc.AuthMetadata
import okio.Buffer as BufferWriter
import app.bytes.ByteString2
import app.callback.FailureHandler
import app.camera.tasks.navigation
import app.compat.CursorUtilHolder
import app.core.NtpObservable
import app.dialog.LoadingDialogFragment
import com.google.android.gms.common.Feature as VersionInfo
import app.feedback.ModelTypeConverter
import app.fragment.FragmentLookup
import functions.ResultCallback2
import app.glossary.PresentationConfig
import app.headers.HeaderValidator
import app.http.Headers
import app.http.MultipartPart
import app.http.RequestBody
import app.layout.CyreRelMode
import app.loading.LoadingDialogHolder
import app.locale.LocaleConstants
import app.mocr.LanguageIdCallback
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils as RecognizerFeatures
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface as RecognizerOptions
import app.opensdk.SdkLog
import app.scheduler.SchedulerProvider
import user.UserManager
import androidx.sqlite.SQLiteStatement as CloseableResource
import app.startup.StartupTaskRunner
import app.task4.FlowDefaults as OcrSettings
import app.task4.SettingsDefaults
import app.translate.LocalesManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ixbebex.db.entity.RecognitionArea
import com.ixbebex.i18n.R
import com.google.firebase.components.ComponentContainer
import com.google.firebase.inject.Provider
import com.tencent.mmkv.MMKV
import io.grpc.StatusRuntimeException
import io.grpc.stub.AbstractStub
import stream.StreamCallObservable
import androidx.fragment.app.FragmentActivity
import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Locale
import java.util.Objects

/**
 * Adapts ComponentContainer lookups to providers and leaves the text-view behaviour (filters,
 * caps, single line, transformation) to subclasses.
 */
abstract class MmkvHolder : ComponentContainer {

    /**
     * Returns null when no provider is registered for cls; otherwise the provider decides what
     * instance it gives.
     */
    override fun <T> get(cls: Class<T>): T? {
        val r0: Provider<T>? = this.getProvider(cls)
        if (r0 == null) {
            return null
        }
        return r0.get()
    }

    /**
     * Unlike get, there is no null check here, so setOfProvider must always return a provider,
     * even for a class with no registrations.
     */
    override fun <T> setOf(cls: Class<T>): Set<T> {
        return this.setOfProvider(cls).get()
    }

    abstract fun applyFilters(inputFilters: Array<InputFilter>): Array<InputFilter>

    abstract fun isSingleLine(): Boolean

    abstract fun setAllCaps(z: Boolean)

    abstract fun setSingleLine(z: Boolean)

    abstract fun setTransformationMethod(transformationMethod: TransformationMethod): TransformationMethod

    companion object {
        /**
         * Volatile so a write on one thread is seen by readers on other threads without extra
         * locking.
         */
        @Volatile
        var paused: Boolean = false

        var density: Float = 0f

        /**
         * Volatile for the same cross-thread visibility as paused.
         */
        @Volatile
        var initialized: Boolean = false

        /**
         * Lateinit: every getX/putX helper below dereferences it, and any call made before it is
         * assigned throws UninitializedPropertyAccessException.
         */
        lateinit var mMMKV: MMKV

        /**
         * The in-app review dialog's state: the stars last chosen, whether the dialog is showing,
         * and whether a review or feedback was submitted.
         */
        @JvmField
        @Volatile
        var rating: Float = 0f

        /** The store path's name for the showing flag: it clears it after closing the dialog. */
        var reviewSubmitted: Boolean
            get() = reviewDialogShowing
            set(value) {
                // Reading or writing reviewSubmitted touches only reviewDialogShowing; no separate
                // field backs it.
                reviewDialogShowing = value
            }

        @JvmField
        var reviewDialogShowing: Boolean = false

        @JvmField
        var feedbackSubmitted: Boolean = false

        @JvmField
        var currentDialog: Dialog? = null

        /**
         * The review's result is about to show: the loading indicator of its submission closes (the floating
         * one or the activity's).
         */
        @JvmStatic
        fun saveInAppReviewState(context: Context, isFromFloating: Boolean) {
            // isFromFloating picks which loading indicator closes, the floating one or the one in
            // the activity.
            app.ipc.AppUtils.dismissLoadingDialog(context, isFromFloating)
        }

        /**
         * The app's gRPC channel (built by CoinHelpLlmBinding from the endpoint initModules set),
         * shared by every stub.
         */
        @JvmStatic
        val channel: io.grpc.Channel
            get() = app.grpc.CoinHelpLlmBinding.instance!!.getChannel()

        /**
         * One blocking unary RPC as an Observable: call runs on stub (a stub of the shared channel)
         * when subscribed, and its response or error goes to the subscriber. client is the
         * caller's FileUploadClient instance.
         */
        @JvmStatic
        fun callRpc(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        /**
         * One server-streaming RPC as an Observable: call starts the stream on stub (given a
         * deadline of 60 seconds) with an observer that passes each response, the error and the
         * end on to the subscriber. client is not read.
         */
        @JvmStatic
        fun callRpc(client: Any?, stub: AbstractStub<*>, call: Function2<Any?, Any?, Any?>): NtpObservable =
            NtpObservable(StreamCallObservable(call, stub, 60L, client), 0)

        /**
         * The base of the RPC helpers below: when subscribed, call runs on stub (blocking) and its
         * response is the one item; a StatusRuntimeException goes to handleStatusException and then
         * to the subscriber as the error. client is the caller's FileUploadClient (or other
         * holder) and is not read.
         */
        @JvmStatic
        fun request(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable =
            NtpObservable(java.util.concurrent.Callable<Any?> {
                // Only StatusRuntimeException is reported here. Any other exception from call
                // reaches the subscriber without going through handleStatusException.
                try {
                    call.invoke(stub)
                } catch (e: StatusRuntimeException) {
                    handleStatusException(e)
                    // Rethrowing after the report means the subscriber still gets the failure as
                    // its error instead of an empty result.
                    throw e
                }
            }, 0)

        /**
         * This alias and the ones below it, down to executeUnary, differ from request only in
         * name. Each forwards client, stub and call unchanged.
         */
        @JvmStatic
        fun call(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun callRx(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun execute(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun invokeRpc(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun createTokenObservable(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun createCall(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun callSuspended(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun buildCall(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun createObservable(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun executeRpc(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        @JvmStatic
        fun executeUnary(client: Any?, stub: Any, call: Function1<Any?, Any?>): NtpObservable = request(client, stub, call)

        /** The shared channel under the name some callers use. */
        @JvmStatic
        fun getRpcChannel(): io.grpc.Channel = channel

        /** Reports a failed call, as handleStatusException does. */
        @JvmStatic
        fun recordError(error: StatusRuntimeException) = handleStatusException(error)

        /**
         * Same as recordError: both forward to handleStatusException.
         */
        @JvmStatic
        fun logError(error: StatusRuntimeException) = handleStatusException(error)

        /** Set while a sign-in started from a dialog has not finished. */
        @JvmField
        var loginPending: Boolean = false

        /** The stars last chosen in the review dialog. */
        @JvmStatic
        val reviewResultCode: Float
            get() = rating

        /** The index of column in the statement's result, or -1 when it has none. */
        @JvmStatic
        fun columnIndex(stmt: CloseableResource, column: String): Int = getColumnIndex(stmt, column)

        /**
         * Alias for getSupportedTypes. It returns the OCR feature list for options and creates no
         * clients.
         */
        @JvmStatic
        fun createClients(options: RecognizerOptions): Array<VersionInfo> = getSupportedTypes(options)

        /**
         * Alias for showRecognitionAreaEditor. It opens the editor dialog, and saving happens only
         * through the listeners that dialog attaches.
         */
        @JvmStatic
        fun saveRecognitionArea(service: Service, area: RecognitionArea, callback: ResultCallback2) =
            showRecognitionAreaEditor(service, area, callback)

        /**
         * The single recognition-area editor. showRecognitionAreaEditor replaces it and its
         * buttons clear it, so at most one is referenced at a time.
         */
        var editDialog: Dialog? = null

        /**
         * Decodes the image at path so that its long side ends up at 840 px or less. A first pass
         * reads only the bounds. The sample size is picked from the pixel area, the second pass
         * decodes with it, and a final matrix scale trims any remaining excess.
         */
        fun decodeScaledBitmap(path: String?): Bitmap? {
            var bitmap: Bitmap? = null
            // An empty or null path returns null without touching the file system.
            if (TextUtils.isEmpty(path)) {
                return null
            }
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, so even a
            // very large file costs no pixel memory here.
            options.inJustDecodeBounds = true
            try {
                BitmapFactory.decodeFile(path, options)
            } catch (e: OutOfMemoryError) {
                SdkLog.logException("openSDK_LOG.AsynScaleCompressImage", "scaleBitmap exception1:", e)
            }
            val picWidth: Int = options.outWidth
            val picHeight: Int = options.outHeight
            // BitmapFactory sets outWidth and outHeight to -1 when the file can't be decoded, so a
            // missing or corrupt file returns null at this point.
            if (options.mCancel || picWidth == -1 || picHeight == -1) {
                return null
            }
            val maxSize: Int = if (picWidth > picHeight) picWidth else picHeight
            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the
            // memory at the cost of alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // Images whose long side is 840 or less are decoded at full size with no sampling.
            if (maxSize > 840) {
                // 705600 is 840 × 840, so be is the side factor that would shrink the area to an
                // 840-square. Example: a 4000×3000 image gives 12,000,000 / 705,600 ≈ 17.0, whose
                // square root is ≈ 4.12, so be = 5.
                val be = Math.ceil(Math.sqrt(picWidth.toDouble() * picHeight / 705600.0)).toInt()
                // Up to 8 the factor is rounded up to a power of two (5 becomes 8). Above 8 it is
                // rounded up to a multiple of 8: for 20000×15000, be = 21 and the sample size
                // becomes 24.
                options.inSampleSize = if (be <= 8) {
                    var be2 = 1
                    while (be2 < be) {
                        be2 = be2 shl 1
                    }
                    be2
                } else {
                    ((be + 7) / 8) * 8
                }
            }
            // The second pass has to clear the bounds-only flag, or decodeFile would return null
            // again.
            options.inJustDecodeBounds = false
            try {
                bitmap = BitmapFactory.decodeFile(path, options)
            } catch (e: Exception) {
                SdkLog.logException("openSDK_LOG.AsynScaleCompressImage", "scaleBitmap exception2:", e)
            } catch (e2: OutOfMemoryError) {
                SdkLog.logException("openSDK_LOG.AsynScaleCompressImage", "scaleBitmap OutOfMemoryError:", e2)
            }
            // A failed decode, whether from an exception, OutOfMemoryError or a null result, is
            // logged and gives null.
            if (bitmap == null) {
                SdkLog.logError("openSDK_LOG.AsynScaleCompressImage", "scaleBitmap return null")
                return null
            }
            // After a sampled decode, outWidth and outHeight hold the decoded size, not the
            // file's. For the 4000×3000 example with sample size 8 that is 500×375, which is
            // returned as is.
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            val longSide = if (outWidth > outHeight) outWidth else outHeight
            if (longSide <= 840) {
                return bitmap
            }
            // Only reached when sampling still left the long side above 840. The image is then
            // scaled uniformly so that side becomes exactly 840.
            val matrix = Matrix()
            val bmpWidth = bitmap.width
            val bmpHeight = bitmap.height
            // Example: a decoded 1000×600 bitmap gets scale 0.84, giving 840×504.
            val scale = 840.0f / (if (bmpWidth > bmpHeight) bmpWidth else bmpHeight).toFloat()
            matrix.postScale(scale, scale)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * Writes bitmap as a JPEG at quality 80 to path + fileName and returns that full path, or
         * null if opening or writing the file fails.
         */
        fun saveBitmap(bitmap: Bitmap?, path: String?, fileName: String?): String? {
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // path and fileName are joined with no separator, so path must already end with one
            // for the file to land inside dir.
            val sb = StringBuffer(path).append(fileName)
            val resultPath = sb.toString()
            val file = File(resultPath)
            // Any existing file with that name is deleted first, so the new JPEG replaces it.
            if (file.exists()) {
                file.delete()
            }
            try {
                val out = FileOutputStream(file)
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, out)
                out.flush()
                out.close()
                // The bitmap is recycled once written, so the caller must not draw or reuse it
                // after a successful save.
                bitmap.recycle()
                return resultPath
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            return null
        }

        /**
         * Reads versionName for packageName through the package manager of the context held by
         * OooO0OO_2.appContext.
         */
        fun getAppVersionName(packageName: String?): String? {
            // Starts as an empty string, so a missing context or any failed lookup returns ""
            // rather than null.
            var versionName: String? = ""
            val ctx: Context? = com.bumptech.glide.OooO0OO_2.appContext
            if (ctx != null) {
                try {
                    versionName = ctx.getPackageManager().getPackageInfo(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    ModelTypeConverter.logError("h", "getVersion NameNotFoundException : " + e.message)
                } catch (e: Exception) {
                    ModelTypeConverter.logError("h", "getVersion: " + e.message)
                } catch (th: Throwable) {
                    ModelTypeConverter.logError("h", "throwable")
                }
            }
            // Can still be null when the package declares no versionName.
            return versionName
        }

        /**
         * Uses the same bounds-only read as decodeScaledBitmap. It returns true when the image has
         * a side longer than 840, which is the case where decodeScaledBitmap would shrink it.
         */
        fun needsCompression(path: String?): Boolean {
            if (TextUtils.isEmpty(path)) {
                return false
            }
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            try {
                BitmapFactory.decodeFile(path, options)
            } catch (e2: OutOfMemoryError) {
                SdkLog.logException("openSDK_LOG.AsynScaleCompressImage", "isBitMapNeedToCompress exception:", e2)
            }
            val picWidth: Int = options.outWidth
            val picHeight: Int = options.outHeight
            // An unreadable file, or an empty or null path, is reported as not needing
            // compression.
            if (options.mCancel || picWidth == -1 || picHeight == -1) {
                return false
            }
            val maxSize: Int = if (picWidth > picHeight) picWidth else picHeight
            val minSize: Int = if (picWidth >= picHeight) picHeight else picWidth
            SdkLog.logInfo("openSDK_LOG.AsynScaleCompressImage", "longSide=" + maxSize + "shortSide=" + minSize)
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // Because maxSize is never smaller than minSize, this comes down to whether the long
            // side is at most 840. Example: 840×600 gives false and 841×10 gives true.
            if (maxSize <= 840 && minSize <= 840) {
                return false
            }
            return true
        }

        // Writes one trie node for entries[fromIndex, toIndex) into dest, recursing into child nodes.
        fun writeTrieNode(
            nodeOffset: Long,
            dest: BufferWriter,
            byteStringOffset: Int,
            entries: ArrayList<ByteString2>,
            fromIndex: Int,
            toIndex: Int,
            values: ArrayList<Int>
        ) {
            // entries must be sorted, so that a prefix comes before its extensions and entries
            // sharing a byte at byteStringOffset sit next to each other. values runs parallel to
            // entries. Offsets count 4-byte ints, and nodeOffset is the int position where dest
            // starts in the final output.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(entries.get(i).size() >= byteStringOffset)
            }
            var first = entries.get(fromIndex)
            val last = entries.get(toIndex - 1)
            // l holds the value of an entry that ends exactly at this depth, and stays -1 when
            // none does.
            var l = -1
            // When the first entry is fully consumed, its value becomes this node's own match and
            // the node covers only the entries after it. Sorting puts any such entry first.
            val startIndex = if (byteStringOffset == first.size()) {
                l = values.get(fromIndex)
                first = entries.get(fromIndex + 1)
                fromIndex + 1
            } else {
                fromIndex
            }
            var size: Int
            // If the first and last entries differ at this byte, a select node is written for the
            // distinct bytes. Otherwise a scan node is written for the prefix they all share.
            if (first.getByte(byteStringOffset) != last.getByte(byteStringOffset)) {
                size = 1
                // Counts runs of equal bytes. Sorting makes each distinct byte one contiguous run.
                for (i2 in startIndex + 1 until toIndex) {
                    if (entries.get(i2 - 1).getByte(byteStringOffset) != entries.get(i2).getByte(byteStringOffset)) {
                        size++
                    }
                }
                // The select node takes 2 header ints, then size bytes and size slots, so its
                // children start right after those. Example: entries "a" and "b" at nodeOffset 0
                // with an empty dest give 0 + 2 + 0 + 4 = 6.
                val childNodesOffset = nodeOffset + 2 + (dest.size / 4) + (size * 2)
                // A positive count marks a select node. Scan nodes store the negated prefix length
                // in the same position.
                dest.writeInt(size)
                dest.writeInt(l)
                // Writes each distinct byte once, masked to 0..255 so that negative Byte values
                // don't become negative ints.
                for (i3 in startIndex until toIndex) {
                    val byteAt = entries.get(i3).getByte(byteStringOffset)
                    if (i3 == startIndex || byteAt != entries.get(i3 - 1).getByte(byteStringOffset)) {
                        dest.writeInt(byteAt.toInt() and 255)
                    }
                }
                // Children are built in a separate buffer so their offsets can be worked out while
                // the slots are written into dest, and the buffer is appended after all the slots.
                val childBuffer = BufferWriter()
                var i4 = startIndex
                while (i4 < toIndex) {
                    val byteAt2 = entries.get(i4).getByte(byteStringOffset)
                    var b = i4 + 1
                    while (true) {
                        if (b >= toIndex) {
                            b = toIndex
                            break
                        } else if (byteAt2 != entries.get(b).getByte(byteStringOffset)) {
                            break
                        } else {
                            b++
                        }
                    }
                    // A run with one entry that ends at the next byte becomes a leaf slot holding
                    // its value. Any other run gets a child node. For "a" (value 0) and "b" (value
                    // 1) the node is 2, -1, 97, 98, 0, 1.
                    if (i4 + 1 != b || byteStringOffset + 1 != entries.get(i4).size()) {
                        // Child pointers are stored negated so a reader can tell them apart from
                        // values, which are never negative. The child starts at childNodesOffset
                        // plus what childBuffer already holds.
                        dest.writeInt((-1) * ((childBuffer.size / 4) + childNodesOffset).toInt())
                        writeTrieNode(childNodesOffset, childBuffer, byteStringOffset + 1, entries, i4, b, values)
                    } else {
                        dest.writeInt(values.get(i4))
                    }
                    i4 = b
                }
                // Appends the children after the slots, which is where childNodesOffset assumed
                // they would begin.
                dest.writeAll(childBuffer)
                return
            }
            // Scan node: the shared prefix is measured between the first and last entries only.
            // Sorting means every entry in between shares it too.
            val minSize2 = Math.min(first.size(), last.size())
            var prefixLength = 0
            var i5 = byteStringOffset
            while (i5 < minSize2 && first.getByte(i5) == last.getByte(i5)) {
                prefixLength++
                i5++
            }
            // 2 header ints, prefixLength bytes and 1 slot come before the child. Example: "ab"
            // and "ac" at offset 0 give prefix 1, so the child starts at 0 + 2 + 0 + 1 + 1 = 4.
            val updatedOffset = nodeOffset + 2 + (dest.size / 4) + prefixLength + 1
            // Negated length tells a reader this is a scan node. For "ab"/"ac" the output is -1,
            // -1, 97, -4, then the select node 2, -1, 98, 99, 0, 1.
            dest.writeInt((-1) * prefixLength)
            dest.writeInt(l)
            for (i6 in byteStringOffset until byteStringOffset + prefixLength) {
                dest.writeInt(first.getByte(i6).toInt() and 255)
            }
            // One remaining entry has to end exactly at the end of the prefix, and its value goes
            // straight into the slot.
            if (startIndex + 1 == toIndex) {
                check(byteStringOffset + prefixLength == entries.get(startIndex).size())
                dest.writeInt(values.get(startIndex))
            } else {
                val childBuffer2 = BufferWriter()
                // childBuffer2 is still empty at this point, so the pointer is just updatedOffset,
                // negated.
                dest.writeInt((-1) * ((childBuffer2.size / 4) + updatedOffset).toInt())
                writeTrieNode(updatedOffset, childBuffer2, byteStringOffset + prefixLength, entries, startIndex, toIndex, values)
                dest.writeAll(childBuffer2)
            }
        }

        /**
         * Same as request with context passed as client; request does not read client.
         */
        @JvmStatic
        fun createCachedFlow(
            context: MmkvHolder?,
            resultCallback: Any,
            callback: Function1<Any?, Any?>
        ): NtpObservable {
            return request(context, resultCallback, callback)
        }

        /**
         * Builds the observable from a LanguageIdCallback that gets callback, future, the value 60
         * and context. No StatusRuntimeException handling happens here.
         */
        @JvmStatic
        fun createCachedRequest(
            context: MmkvHolder,
            future: ResponseFuture<*>,
            callback: StubCall
        ): NtpObservable {
            return NtpObservable(LanguageIdCallback(callback, future, 60L, context), 0)
        }

        /**
         * Closes closeable after a block has finished, with th being the block's failure or null
         * when it succeeded. A null closeable is ignored.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, th: Throwable?) {
            if (closeable == null) {
                return
            }
            // After a normal finish, an exception from close propagates to the caller.
            if (th == null) {
                closeable.close()
                return
            }
            // After a failure, an exception from close is attached to th as suppressed, so the
            // original error stays the one the caller sees.
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                th.addSuppressed(closeException)
            }
        }

        /**
         * Exact, case-sensitive match of column names. The first matching index wins, and -1 means
         * no column matched.
         */
        fun indexOfColumn(stmt: CloseableResource, column: String): Int {
            val columnCount = stmt.getColumnCount()
            for (index in 0 until columnCount) {
                if (column == stmt.getColumnName(index)) {
                    return index
                }
            }
            return -1
        }

        // Falls back to the backtick-quoted column name.
        @JvmStatic
        fun getColumnIndex(stmt: CloseableResource, column: String): Int {
            // Example: for "name" it tries name first and then `name`, and returns -1 only if
            // neither form is present.
            val index = indexOfColumn(stmt, column)
            if (index >= 0) {
                return index
            }
            // Quoted names can come back when a query selected backtick-quoted columns.
            val quotedIndex = indexOfColumn(stmt, "`" + column + "`")
            if (quotedIndex >= 0) {
                return quotedIndex
            }
            return -1
        }

        /**
         * Builds the overlay style used for comics: white text with a 15 px stroke thickness and
         * no background. Only the font family depends on the target language.
         */
        @JvmStatic
        fun loadComicConfig(): PresentationConfig {
            val supportedLocales = LocaleConstants.langTag
            val languageState = SettingsDefaults.targetLanguage
            // Throws if the target-language state holds no value yet, so callers need that setting
            // loaded first.
            val currentLanguage = languageState.value!!
            // Compares on the lowercased base language, so region or script variants of a
            // supported language match too.
            val language = LocalesManager.getBaseLanguage(currentLanguage as String).lowercase(Locale.ROOT)
            // Languages in LocaleConstants.langTag get the comic font. Otherwise Japanese and
            // Chinese use serif and every other language gets null, which leaves the font family
            // unset.
            val typeface = if (supportedLocales.contains(language)) {
                "Komika Hand"
            } else {
                val languageAgain = languageState.value!!
                if (LocalesManager.isJaOrZh(languageAgain as String)) "serif" else null
            }
            val config = PresentationConfig()
            config.fontSize = 1.0f
            config.backgroundColor = null
            config.fontBold = false
            config.fontSizeEnabled = false
            config.fontFamily = typeface
            config.overlayEnabled = true
            config.textStrokeThickness = 15.0f
            config.textColorEnabled = true
            config.textColor = LocaleConstants.whiteColor
            config.textStrokeColorEnabled = false
            config.textStrokeColor = null
            config.backgroundColorEnabled = false
            return config
        }

        /**
         * toIndex equal to size is allowed, since toIndex is exclusive. Only larger values throw.
         */
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Returns the application context, adjusted where needed so its font configuration (API 34
         * and up) and locale (API 30 and up) match those of context.
         */
        fun getLocalizedContext(context: Context): Context {
            var application = context.applicationContext
            // The application context is wrapped only when its font configuration differs from the
            // caller's, so matching contexts are returned unwrapped.
            if (Build.VERSION.SDK_INT >= 34) {
                val fontConfig = CursorUtilHolder.getFontConfig(context)
                if (fontConfig != CursorUtilHolder.getFontConfig(application)) {
                    application = CursorUtilHolder.wrapContext(application, fontConfig)
                }
            }
            // Below API 30 the locale of context is not applied, and the application context is
            // returned as is.
            if (Build.VERSION.SDK_INT < 30) {
                return application
            }
            // The locale tag comes from context, and the application context is wrapped only when
            // its own tag differs from it.
            val localeTag = navigation.getLocaleTag(context)
            return if (Objects.equals(localeTag, navigation.getLocaleTag(application))) application else navigation.wrapLocale(application, localeTag)
        }

        /**
         * Builds a multipart form-data part whose only header is Content-Disposition with the
         * quoted name and, when present, the quoted filename.
         */
        fun createFormDataPart(name: String?, filename: String?, body: RequestBody?): MultipartPart {
            // Example: name "file" and filename "a.jpg" give form-data; name="file";
            // filename="a.jpg", with quoting and escaping left to appendEscapedQuoted.
            val disposition = StringBuilder("form-data; name=").let { sb ->
                ModelTypeConverter.appendEscapedQuoted(sb, name)
                if (filename != null) {
                    sb.append("; filename=")
                    ModelTypeConverter.appendEscapedQuoted(sb, filename)
                }
                sb.toString()
            }
            val partList = ArrayList<String>(20)
            HeaderValidator.checkName("Content-Disposition")
            partList.add("Content-Disposition")
            partList.add(disposition.trim())
            // The list alternates header names and values, so the header count is half its size.
            val headers = Headers(partList.toTypedArray())
            // A multipart part must not set its own Content-Type or Content-Length, and either one
            // makes this throw IllegalArgumentException.
            require(headers.get("Content-Type") == null) { "Unexpected header: Content-Type" }
            require(headers.get("Content-Length") == null) { "Unexpected header: Content-Length" }
            return MultipartPart(headers, body)
        }

        /**
         * Missing keys read as false. This and the other MMKV helpers need mMMKV to be assigned
         * first.
         */
        @JvmStatic
        fun getBoolean(key: String?): Boolean {
            return mMMKV.getBoolean(key, false)
        }

        @JvmStatic
        fun getInstance(): io.grpc.Channel {
            // The shared channel, as getChannel gives it.
            return channel
        }

        /**
         * Builds the auth metadata sent with calls: the user's token as UTF-8 bytes, or an empty
         * buffer when there is no token, plus a fixed client name.
         */
        fun createRequestBody(): AuthMetadata {
            val jwt = UserManager.token
            val clientName = "demoapp"
            val token: ByteArray
            if (jwt != null) {
                token = jwt.toByteArray(Charsets.UTF_8)
            } else {
                token = ByteArray(0)
            }
            // ByteBuffer.wrap shares the token array without copying it. Nothing else holds that
            // array here.
            return AuthMetadata(ByteBuffer.wrap(token), clientName)
        }

        /**
         * Same lookup as getColumnIndex, including the backtick fallback, but a missing column
         * throws with the list of available names.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(stmt: CloseableResource, column: String): Int {
            val index = getColumnIndex(stmt, column)
            if (index >= 0) {
                return index
            }
            val columnCount = stmt.getColumnCount()
            val availableColumns = ArrayList<String>(columnCount)
            for (i in 0 until columnCount) {
                availableColumns.add(stmt.getColumnName(i))
            }
            // joinToString uses ", " as the separator, so the message reads like [id, name, ...].
            val colNames = availableColumns.joinToString()
            throw IllegalArgumentException("Column '$column' does not exist. Available columns: [$colNames]")
        }

        /**
         * Reads inputStream to its end in 16 KiB chunks and returns all the bytes. It does not
         * close the stream, which stays with the caller.
         */
        fun readStreamBytes(inputStream: InputStream): ByteArray? {
            val baos = ByteArrayOutputStream(16384)
            try {
                val buf = ByteArray(16384)
                while (true) {
                    // read returns -1 only at end of stream. A read of 0 bytes adds nothing and
                    // the loop goes on.
                    val len = inputStream.read(buf)
                    if (len == -1) {
                        break
                    }
                    baos.write(buf, 0, len)
                }
                baos.flush()
                return baos.toByteArray()
            } catch (e: IOException) {
                // Level 5 is Log.WARN. Both branches return null on IOException, and the level
                // only decides whether the warning is logged.
                if (android.util.Log.isLoggable("Utils", 5)) {
                    android.util.Log.w("Utils", "Error reading data from stream", e)
                    return null
                }
                return null
            }
        }

        /**
         * Missing keys read as 0.
         */
        @JvmStatic
        fun getLong(key: String?): Long {
            return mMMKV.getLong(key, 0L)
        }

        /**
         * defaultValue is returned when the key is absent.
         */
        @JvmStatic
        fun getInt(key: String, defaultValue: Int): Int {
            return mMMKV.getInt(key, defaultValue)
        }

        /**
         * defaultValue, which may be null, is returned when the key is absent.
         */
        @JvmStatic
        fun getString(key: String?, defaultValue: String?): String? {
            return mMMKV.getString(key, defaultValue)
        }

        /**
         * Closes a loading indicator. When cancelable is true, that is the dialog in
         * LoadingDialogHolder. When it is false, it is the fragment tagged "CommonLoadingDialog"
         * in the given activity.
         */
        fun toggleLoadingDialog(context: Context?, cancelable: Boolean) {
            // The holder dialog is dismissed and cleared only if it is showing. A dialog that
            // exists but is hidden stays in the holder.
            if (cancelable) {
                val existing = LoadingDialogHolder.dialog
                if (existing != null && existing.isShowing()) {
                    LoadingDialogHolder.dialog!!.dismiss()

                    LoadingDialogHolder.dialog = null
                    return
                }
            } else {
                // When cancelable is false, context has to be a FragmentActivity, and any other
                // context throws ClassCastException here.
                val activity = context as FragmentActivity
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // A destroyed or finishing activity is skipped, because dismissing a fragment
                    // there is no longer valid.
                    val loadingDialog = FragmentLookup.findFragmentByTag(activity, "getSupportFragmentManager(...)", "CommonLoadingDialog") as? LoadingDialogFragment
                    if (loadingDialog != null) {
                        System.currentTimeMillis()
                        loadingDialog.apply {
                            dismiss()
                        }
                    } else {
                        return
                    }
                }
            }
        }


        /**
         * Loads url into imageView as a circle-cropped image, with optional placeholder and error
         * drawables. A null resource id skips that option.
         */
        @JvmStatic
        fun loadImage(imageView: ImageView, activity: Activity, url: String?, placeholder: Int?, error: Int?) {
            var placeholder1: Int? = placeholder
            var error1: Int? = error
            // Glide is bound to the application context, so the request is not tied to the
            // activity's lifecycle.
            var transform: RequestBuilder<Drawable> = Glide.with(activity.applicationContext)
                .load(url)

            placeholder1?.let {
                transform = transform.placeholder(it)
            }

            error1?.let {
                transform = transform.error(it)
            }

            transform.circleCrop().into(imageView)
        }

        /**
         * On API 31 and up, applies the user's font weight adjustment to typeface and returns the
         * new typeface. It returns null on older versions, when there is no adjustment to apply,
         * or when typeface is null.
         */
        fun adjustTypefaceWeight(configuration: Configuration?, typeface: Typeface?): Typeface? {
            var result: Typeface? = null

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null

            // Int.MAX_VALUE is the platform's "undefined" adjustment. configuration must not be
            // null on API 31 and up.
            if (configuration!!.fontWeightAdjustment != Int.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
                // The weight is kept within 1..1000. Example: a weight of 400 with an adjustment
                // of 300 gives a bold 700.
                result = Typeface.create(
                    typeface,
                    (typeface.weight + configuration.fontWeightAdjustment).coerceIn(
                        1,
                        1_000
                    ),
                    typeface.isItalic
                )
            }
            return result
        }

        // Walks up the parent chain; the parents found are not used.
        fun walkParentViews(outAttrs: EditorInfo?, iCon: InputConnection?, tv: TextView?) {
            if (iCon == null || outAttrs!!.hintText != null) return
            var parent = tv!!.getParent()
            while (parent is View) {
                parent = parent.getParent()
            }
        }

        /**
         * Multiplies startOffset by a constant, rotates it left 15 bits and multiplies again. Int
         * multiplication wraps on overflow, so any input gives a defined result.
         */
        fun murmurMix(startOffset: Int): Int {
            return Integer.rotateLeft(startOffset * -862048943, 15) * 461845907
        }

        /**
         * Note the order: value comes before key here, unlike in putLong and putString.
         */
        @JvmStatic
        fun putInt(value: Int, key: String) {
            mMMKV.putInt(key, value)
        }

        @JvmStatic
        fun putLong(key: String?, value: Long) {
            mMMKV.putLong(key, value)
        }

        @JvmStatic
        fun putString(key: String?, value: String) {
            mMMKV.putString(key, value)
        }

        /**
         * Logs the gRPC status and then hands the error to a StartupTaskRunner on the shared
         * scheduler, so any follow-up runs there and not on the calling thread.
         */
        fun handleStatusException(error: StatusRuntimeException) {
            Logger.log("BaseApi", "catchStatusRuntimeException, throwable:" + error.status + "," + error)
            val scheduler = SchedulerProvider.getInstance()
            val runnable = StartupTaskRunner(error, 16)
            scheduler.execute(runnable)
        }

        /**
         * Shows the dialog for editing area from a service. Its buttons report back through
         * callback: false with null for cancel, and the listeners decide what the delete and
         * primary buttons send.
         */
        fun showRecognitionAreaEditor(service: Service, area: RecognitionArea, callback: ResultCallback2) {
            val dialog = editDialog
            // An editor that is already showing is closed and reported as cancelled before the new
            // one replaces it.
            if (dialog != null && dialog.isShowing) {
                editDialog!!.dismiss()
                editDialog = null
                callback.invoke(false, null)
            }
            // A Service has no activity window, so the dialog window is given an overlay type
            // below.
            val created = Dialog(service, R.style.WideDialog)
            editDialog = created.apply {
                setContentView(R.layout.floating_recognition_area_edit)
            }
            val engineState = OcrSettings.ocrEngineState.value
            val ocrMode = CyreRelMode.OCR
            // 2038 and 2032 are the platform's application-overlay and accessibility-overlay
            // window types. The accessibility type is used only when service really is an
            // AccessibilityService.
            var overlayType = 2038
            // In OCR mode the accessibility overlay type is only used when the setting is on
            if ((engineState !== ocrMode || SettingsDefaults.showOnLockScreen.value == true) && service is AccessibilityService) {
                overlayType = 2032
            }
            editDialog!!.window?.setType(overlayType)
            // A null id means the area has not been saved yet, so there is nothing to delete and
            // the button is hidden.
            if (area.id == null) {
                editDialog!!.findViewById<TextView>(R.id.btn_delete).visibility = View.GONE
            }
            editDialog!!.findViewById<TextView>(R.id.btn_delete).setOnClickListener(
                ActionClickListener(4, area, callback)
            )
            editDialog!!.findViewById<EditText>(R.id.name).setText(area.name)
            // Cancel clears editDialog as well as dismissing it, so the next call does not see a
            // stale dialog.
            editDialog!!.findViewById<TextView>(R.id.btn_secondary).setOnClickListener(
                View.OnClickListener { editDialog?.dismiss(); editDialog = null; callback.invoke(false, null) }
            )
            editDialog!!.findViewById<TextView>(R.id.btn_primary).setOnClickListener(
                MultiActionClickListener(service, area, callback, 2)
            )
            editDialog!!.show()
        }

        /**
         * Picks the ML Kit feature list to request for the recognizer options. A thick client
         * bundles its model, so it needs no optional module and gets an empty list.
         */
        fun getSupportedTypes(ocrSettings: RecognizerOptions): Array<VersionInfo> {
            // The return inside the if leaves the function early, and ordinal is only assigned in
            // the other branch.
            val ordinal: Int = if (ocrSettings.getIsThickClient()) {
                return RecognizerFeatures.EMPTY_FEATURES
            } else {
                ocrSettings.getLoggingLanguageOption()
            }

            // Example: option 4 gives the Japanese feature, and 6, 7 or 8 give the common one. Any
            // value not listed here falls back to FEATURE_OCR.
            return when (ordinal) {
                2 -> arrayOf(RecognizerFeatures.FEATURE_OCR_CHINESE)
                3 -> arrayOf(RecognizerFeatures.FEATURE_OCR_DEVANAGARI)
                4 -> arrayOf(RecognizerFeatures.FEATURE_OCR_JAPANESE)
                5 -> arrayOf(RecognizerFeatures.FEATURE_OCR_KOREAN)
                6, 7, 8 -> arrayOf(RecognizerFeatures.FEATURE_OCR_COMMON)
                else -> arrayOf(RecognizerFeatures.FEATURE_OCR)
            }
        }
    }
}
