/*
 * Wraps a native OCR engine through JNI and keeps the native context handle it returns. init
 * creates the handle, and processImage turns a Bitmap into PNG bytes, runs the native call and
 * decodes the packed little-endian reply into OcrLineItem objects. release frees the handle, but
 * if a native call is in flight it only sets pendingToRelease, and the finishing call then does
 * the release. processImageOnThread runs the same work on a lazily built single-thread executor
 * and posts every result to the main looper. The library must be loaded before init, and init must
 * succeed before images are processed.
 */
package com.ixbebex.pocr_native

import threading.NamedThreadFactory

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.annotation.Keep

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Keep
class NativeLib {
    /**
     * Returns the native context handle; init treats 0 as failure.
     */
    external fun nativeInit(
        modelDirPath: String?,
        detModelFilename: String?,
        recModelFilename: String?,
        clsModelFilename: String?,
        labelPath: String?,
        threadCount: Int,
        runMode: String?
    ): Long

    external fun nativeProcessImage(
        contextLong: Long,
        inputImageDataPath: String?,
        outputImagePath: String?
    ): Boolean

    /**
     * Returns the packed result buffer that the private processImage decodes: status byte, short
     * code, then an int count and the line records.
     */
    external fun nativeProcessImageBuffer(
        contextLong: Long,
        inputImageBytes: ByteArray
    ): ByteArray

    /**
     * A true result is the only case in which release clears ctx.
     */
    external fun nativeRelease(contextLong: Long): Boolean

    /**
     * Holds the native handle; 0 means no usable context, and every processing path checks it.
     */
    private var ctx = 0L

    private var isInitialized = false

    /**
     * runningCount counts native calls in flight, and isRunning mirrors runningCount > 0 so
     * release can defer; both change only under the object lock.
     */
    private var isRunning = false
    private var runningCount = 0
    private var pendingToRelease = false
    /**
     * Marks executor threads so shutdownOcrExecutor does not wait for the pool when release runs
     * on its own worker, which would otherwise wait on itself.
     */
    private val onOcrWorker = ThreadLocal<Boolean>()

    private var ocrExecutorService: ExecutorService? = null
    private val TAG = "NativeLib"
    private val OCR_THREAD_POOL_NAME_PREFIX = "OcrProcessingPool"
    /**
     * A 32 MiB stack size hint passed to the thread factory for the OCR worker.
     */
    private val ocrThreadStackSizeBytes: Long = 32L * 1024 * 1024

    /**
     * With one core and one max thread and an unbounded queue, async requests run one at a time in
     * submission order.
     */
    private val CORE_POOL_SIZE = 1
    private val MAX_POOL_SIZE = 1
    private val KEEP_ALIVE_TIME_SECONDS = 30L

    /**
     * Must run before any external function is called, or those calls fail to link.
     */
    fun loadLibrary(libraryName: String = "pocr") {
        System.loadLibrary(libraryName)
    }

    fun loadLibraryFromPath(libraryPath: String) {
        System.load(libraryPath)
    }

    /**
     * Returns an empty array for a recycled bitmap; callers map that to -3 or -5.
     */
    private fun bitmapToPngByteArray(bitmap: Bitmap): ByteArray {
        if (bitmap.isRecycled) return ByteArray(0)
        ByteArrayOutputStream(4096).use { outputStream ->
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                outputStream
            )
            return outputStream.toByteArray()
        }
    }

    /**
     * A second call while initialized returns false and keeps the existing context.
     */
    @Synchronized
    fun init(
        dModelDirName: String?,
        detModelFilename: String?,
        recModelFilename: String?,
        clsModelFilename: String?,
        labelPath: String?,
        threadCount: Int,
        runMode: String?
    ): Boolean {
        var status = false

        if (isInitialized) return status

        try {
            // Clears a release request left from an earlier context so it cannot free the new one.
            pendingToRelease = false
            val mLong = nativeInit(
                dModelDirName,
                detModelFilename,
                recModelFilename,
                clsModelFilename,
                labelPath,
                threadCount,
                runMode
            )
            ctx = mLong
            status = mLong != 0L
            isInitialized = status
            Log.i(TAG, "init status: $status")
        } catch (e: Exception) {
            ctx = 0L
            isInitialized = false
            Log.e(TAG, "nativeInit failed", e)
            status = false
        }

        return status
    }

    /**
     * Returns false without freeing anything when no context exists or when a call is running; in
     * the running case the release is deferred.
     */
    @Synchronized
    fun release(): Boolean {
        var status = false

        if (isRunning) {
            pendingToRelease = true
            return status
        }

        if (ctx == 0L) return status

        try {
            // Cleared first so processImage(bitmap) rejects new work with -8 while the context is
            // being freed.
            isInitialized = false
            status = nativeRelease(ctx)
            Log.i(TAG, "release, status: $status")
            // When native release reports false the handle is kept, so a later release call can
            // try again.
            if (status) {
                ctx = 0L
            }
            // The executor is shut down whether or not native release succeeded.
            shutdownOcrExecutor()
        } catch (e: Exception) {
            Log.e(TAG, "release failed", e)
            status = false
        }

        return status
    }

    /**
     * Result codes: -1 exception, -2 no context, -3 empty input, -4 context released during the
     * call, otherwise the native error code.
     */
    private fun processImage(inputImageBytes: ByteArray): OcrResult {
        return try {
            val startTime = System.currentTimeMillis()
            if (ctx == 0L) {
                Log.e(TAG, "native lib not init")
                return OcrResult(false, -2, emptyList())
            }

            if (inputImageBytes.size == 0) {
                Log.e(TAG, "bitmap to png failed")
                return OcrResult(false, -3, emptyList())
            }

            // Rechecks ctx under the lock and copies it, so a release that starts afterward sees
            // runningCount > 0 and defers instead of freeing this handle.
            val runCtx = synchronized(this) {
                if (ctx == 0L) return OcrResult(false, -2, emptyList())
                runningCount++
                isRunning = true
                ctx
            }
            // The finally block lowers the count even if the native call throws, so release is
            // never blocked forever.
            val dataBytes = try {
                nativeProcessImageBuffer(runCtx, inputImageBytes)
            } finally {
                synchronized(this) {
                    runningCount--
                    isRunning = runningCount > 0
                }
            }
            // Carries out a release that arrived during the native call; this call's result is
            // then dropped with -4.
            if (pendingToRelease) {
                pendingToRelease = false
                Log.w(TAG, "do pendingToRelease")
                release()
                return OcrResult(false, -4, emptyList())
            }

            val buffer = ByteBuffer.wrap(dataBytes)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // Layout: 1 status byte, then a 2-byte code; decoding continues past them only on
            // success.
            var status = buffer.get().toInt() != 0
            val code = buffer.short
            if (!status) {
                Log.e(TAG, "ocr image failed, error code: $code")
                return OcrResult(false, code.toInt(), emptyList())
            }

            // The loop stops when the buffer is exhausted, not after this count.
            val allNum = buffer.int
            val ocrItems = mutableListOf<OcrLineItem>()
            var id = 0
            // Each record takes 39 + len bytes: 8 ints (32), a float (4), 1 flag byte and a 2-byte
            // length, plus len text bytes; with len 3 it is 42 bytes.
            while (buffer.hasRemaining()) {
                var item = OcrLineItem()
                item.id = ++id

                // Four x,y corner pairs of the text quadrilateral, read in native order.
                item.addPoints(buffer.int, (buffer.int))
                item.addPoints(buffer.int, (buffer.int))
                item.addPoints(buffer.int, (buffer.int))
                item.addPoints(buffer.int, (buffer.int))

                item.confidence = buffer.float

                item.isHorizontal = buffer.get().toInt() != 0

                // len includes the trailing byte dropped below, so len 3 yields two bytes of UTF-8
                // text.
                val len = buffer.short
                val tmpBuf = ByteArray(len.toInt())
                buffer.get(tmpBuf, 0, len.toInt())

                // The last byte of the text block is not part of the text
                item.text = String(tmpBuf.sliceArray(0 until len - 1), Charsets.UTF_8)

                ocrItems.add(item)
            }
            // Item ids start at 1 and follow buffer order.
            OcrResult(true, 0, ocrItems)
        } catch (e: Exception) {
            // Recomputed from the count of native calls still in progress.
            synchronized(this) { isRunning = runningCount > 0 }
            // Exceptions from decoding or native code end up here; a pending release still wins
            // and returns -4.
            Log.e(TAG, "process image failed", e)
            if (pendingToRelease) {
                pendingToRelease = false
                Log.w(TAG, "do pendingToRelease")
                release()
                OcrResult(false, -4, emptyList())
            } else OcrResult(false, -1, emptyList())
        }
    }

    /**
     * Public blocking function that takes a Bitmap.
     * This function validates initialization, converts the Bitmap to a ByteArray and then
     * calls the internal `processImage(ByteArray)` method.
     *
     * @param bitmap The input Bitmap. It must not be recycled during this call.
     * @return An OcrResult object containing the outcome of the OCR process.
     */
    fun processImage(bitmap: Bitmap): OcrResult {
        // The -8 check comes before the -2 check, so a context mid-release reports -8.
        if (!isInitialized) {
            Log.e(TAG, "native lib not init")
            return OcrResult(false, -8, emptyList())
        }

        if (ctx == 0L) {
            Log.e(TAG, "native lib not init")
            return OcrResult(false, -2, emptyList())
        }
        val inputFileBytes = bitmapToPngByteArray(bitmap)
        return processImage(inputFileBytes)
    }

    /**
     * The first block returns early if a live executor exists; the second checks again under the
     * lock before building one, so two callers cannot both create a pool.
     */
    private fun initializeOcrExecutor() {
        synchronized(this) {
            if (ocrExecutorService != null && !ocrExecutorService!!.isShutdown) {
                return
            }
        }
        synchronized(this) {
            if (ocrExecutorService == null || ocrExecutorService!!.isShutdown) {
                val namedThreadFactory = NamedThreadFactory(OCR_THREAD_POOL_NAME_PREFIX, ocrThreadStackSizeBytes)
                ocrExecutorService = ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE_TIME_SECONDS,
                    TimeUnit.SECONDS,
                    LinkedBlockingQueue(),
                    namedThreadFactory,
                    ThreadPoolExecutor.AbortPolicy()
                )
                Log.i(TAG, "OCR ExecutorService initialized with stack size hint: $ocrThreadStackSizeBytes bytes.")
            }
        }
    }

    /**
     * Shuts down the ExecutorService.
     */
    private fun shutdownOcrExecutor() {
        // Runs under release's lock, so callers of release can block while queued OCR work drains.
        if (ocrExecutorService != null && !ocrExecutorService!!.isShutdown) {
            Log.i(TAG, "Shutting down OCR ExecutorService...")
            ocrExecutorService!!.shutdown()
            try {
                // Waits up to 5 s for queued work, then interrupts and waits up to 5 s more; this
                // call blocks the thread that called release for up to 10 s, unless that thread is
                // an OCR worker, which does not wait and lets queued work run.
                if (onOcrWorker.get() != true && !ocrExecutorService!!.awaitTermination(5, TimeUnit.SECONDS)) {
                    Log.w(TAG, "OCR ExecutorService did not terminate in 5s, forcing shutdown.")
                    ocrExecutorService!!.shutdownNow()
                    if (!ocrExecutorService!!.awaitTermination(5, TimeUnit.SECONDS)) {
                        Log.e(TAG, "OCR ExecutorService did not terminate even after forcing.")
                    }
                }
            } catch (ie: InterruptedException) {
                Log.w(TAG, "Shutdown of OCR ExecutorService interrupted.")
                ocrExecutorService!!.shutdownNow()
                Thread.currentThread().interrupt()
            }
        }
        // Cleared even after a forced shutdown, so the next async call builds a fresh executor.
        ocrExecutorService = null
        Log.i(TAG, "OCR ExecutorService has been shut down.")
    }

    /**
     * Asynchronously processes a Bitmap for OCR on a dedicated thread with a specified stack size hint.
     *
     * The callback will be invoked on the main thread.
     *
     * @param bitmap The Bitmap to be processed.
     * @param callback The callback to be invoked with the OcrResult.
     */
    fun processImageOnThread(
        bitmap: Bitmap,
        callback: (OcrResult) -> Unit
    ) {
        // Callbacks are always posted to the main looper, never run inline, including for early
        // failures.
        if (!isInitialized) {
            Log.e(TAG, "native lib not init")
            Handler(Looper.getMainLooper()).post {
                callback(OcrResult(false, -8, emptyList()))
            }
            return
        }

        if (ctx == 0L) {
            Log.e(TAG, "native lib not init")
            Handler(Looper.getMainLooper()).post {
                callback(OcrResult(false, -2, emptyList()))
            }
        }

        // Rebuilds the executor after a release has shut it down; -4 is reported if that still
        // fails.
        if (ocrExecutorService == null || ocrExecutorService!!.isShutdown) {
            Log.w(TAG, "OCR ExecutorService is not available.")
            initializeOcrExecutor()
            if (ocrExecutorService == null || ocrExecutorService!!.isShutdown) {
                Handler(Looper.getMainLooper()).post {
                    callback(OcrResult(false, -4, emptyList()))
                }
                return
            }
        }

        try {
            ocrExecutorService!!.submit(Runnable {
                // The flag stays set for the thread's lifetime because the pool reuses that
                // thread.
                onOcrWorker.set(true)
                val inputBytes = bitmapToPngByteArray(bitmap)
                // The bitmap can be recycled between submission and this point; -5 reports that.
                if (bitmap.isRecycled || inputBytes.isEmpty()) {
                    Log.e(TAG, "Bitmap was recycled before/during conversion to byte array.")
                    Handler(Looper.getMainLooper()).post {
                        callback(OcrResult(false, -5, emptyList()))
                    }
                    return@Runnable
                }

                // Calls the ByteArray overload directly, skipping the isInitialized check done by
                // processImage(bitmap).
                val result: OcrResult = processImage(inputBytes)

                Handler(Looper.getMainLooper()).post {
                    callback(result)
                }
            })
        } catch (e: RejectedExecutionException) {
            // -6 marks a rejection; -7 marks any other submission failure.
            Log.e(TAG, "OCR task rejected, executor likely busy or shutting down.", e)
            Handler(Looper.getMainLooper()).post {
                callback(OcrResult(false, -6, emptyList()))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to submit OCR task.", e)
            Handler(Looper.getMainLooper()).post {
                callback(OcrResult(false, -7, emptyList()))
            }
        }
    }

}
