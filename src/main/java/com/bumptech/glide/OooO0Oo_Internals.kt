package com.bumptech.glide

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import app.locale.AppUtils
import assetvideo.AssetFileDescriptorInitializer
import bitmapload.BitmapEncoder
import bitmapload.ByteBufferBitmapDecoder
import bitmapload.DefaultImageHeaderParser
import bitmapload.Downsampler
import bitmapload.ExifImageHeaderParser
import bitmapload.GifFrameDecoder
import bitmapload.ImageDecoder
import bitmapload.ResourceDrawableDecoder
import bitmapload.ResourceIdentity
import bitmapload.VideoDecoder
import buffervideo.ByteBufferInitializer
import bytestranscode.BitmapBytesTranscoder
import codec.ImageCodec
import androidx.core.content.ContextCompat as ColorUtils
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.model.TranslationSpeechConfig
import com.ixbebex.model.TranslationSpeechPresentMode
import com.ixbebex.nativelib.NativeLib
import com.ixbebex.web.PopupBrowserActivity
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc
import com.google.android.gms.internal.mlkit_vision_text_common.zzun
import com.google.common.base.VerifyException
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import decode.ResourceDecoder
import drawabledecode.ContentUriDecoder
import drawabledecode.FrameResourceDecoder
import fontfile.FontFileUtils
import fontinfo.FontFile
import fontres.FontFamily
import gif.ByteBufferGifDecoder
import gif.GifDrawable
import gif.StreamGifDecoder
import gifbytes.DrawableTranscoder
import gifdecoder.GifDecoder
import gifencode.GifDrawableEncoder
import hex.HexUtils
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import app.json.GsonHolder
import jsontypes.TranslationItemsType
import kotlin.coroutines.CoroutineContext
import layout.LayoutSuppressor
import app.activity.Logger
import mediastore.MediaStoreLoaderFactory
import mediastore.UrlLoaderFactory
import mediatype.MediaType
import mlkit.core.MlKitContext
import modelload.AssetLoaderFactory
import modelload.BufferModelFactory
import modelload.ContentUriLoaderFactory
import modelload.ContextLoaderFactory
import modelload.LoaderFactories
import modelload.ResourceLoaderFactory
import modelload.StreamLoaderWrapper
import modelload.UrlModel
import observer.Observer2
import org.opencv.core.Core
import pfdvideo.ParcelFileDescriptorInitializer
import vision.text.model.TextRecognizerOptions
import app.glide.GlideRegistrar
import result.ResultHolder
import app.opensdk.SdkLog
import app.helper.CommonUtils
import app.glossary.SegmentRecord
import app.task4.SettingsDefaults
import app.database.dao.MmkvHolder
import streamencode.StreamEncoder
import textrecognition.RecognizerComponent
import ocr.detection.TextDetector
import textrecognition.TextRecognizerTask
import tint.ThemedAttributes
import transcode.BitmapDrawableTranscoder
import transcode.DrawableBytesTranscoder
import speech.TtsManager
import uiutil.AppearanceHelper
import uiutil.MainHandler
import uiutil.MainHandlerHolder
import uiutil.ResourceHelper
import uiutil.StyleHelper
import uncaught.CoroutineFallbackHandler
import urlload.StringLoaderFactory

/**
 * Glide's registry set-up, as it stood in OooO0Oo_2's companion: decompiled library internals that
 * nothing in the tree calls (Glide's own start-up, which calls it, is not here). Kept out of the build
 * (build-excludes.txt, README): it needs Glide's internal decoder and loader classes.
 */
object OooO0Oo_Registry {

        // Registers the default decoders, encoders, loaders and transcoders, then lets each module add its own.
        @JvmStatic
        fun buildRegistry(glide: OooO0O0_2, modules: ArrayList<*>): OooO_2 {
            val bitmapPool = glide.OoooO0O
            val arrayPool = glide.o000oOoO
            val glideContext = glide.OoooOO0
            val context: Context = glideContext.applicationContext
            val experiments = glideContext.OooO0oo
            val registry = OooO_2()
            val byteArrayClass = ByteArray::class.java
            val defaultParser = DefaultImageHeaderParser()
            val parserRegistry = registry.OooO0oO_2
            // Parser additions are made under the parser registry's lock.
            synchronized(parserRegistry) { parserRegistry.parsers.add(defaultParser) }
            // Read once and reused by every API-level gate in this method, so all the checks see
            // the same value.
            val sdkInt = Build.VERSION.SDK_INT
            // The Exif header parser is added only on API 27 and above, after the default parser.
            if (sdkInt >= 27) {
                val exifParser = ExifImageHeaderParser()
                val exifParserRegistry = registry.OooO0oO_2
                synchronized(exifParserRegistry) { exifParserRegistry.parsers.add(exifParser) }
            }
            val resources: Resources = context.resources
            // Taken only after the parser additions above, so the Exif parser is already
            // registered on API 27+ when this is read. Moving this line above them would change
            // that.
            val imageHeaderParsers = registry.OooO0o0()
            // This one instance serves ByteBuffer input directly and is also wrapped by
            // StreamGifDecoder for InputStream input, so both GIF paths share it.
            val byteBufferGifDecoder = ByteBufferGifDecoder(context, imageHeaderParsers, bitmapPool, arrayPool)
            // Shared by the ParcelFileDescriptor-to-Bitmap registration and the BitmapDrawable
            // wrapper that uses it.
            val parcelFileDescriptorVideoDecoder = VideoDecoder(bitmapPool, ParcelFileDescriptorInitializer())
            val downsampler = Downsampler(registry.OooO0o0(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: ResourceDecoder
            val streamBitmapDecoder: ResourceDecoder
            // ImageDecoder-based decoders are used only on API 28+ and only when the experiments
            // map holds OooO0OO_2. Otherwise both decoders go through the Downsampler.
            if (sdkInt >= 28 && (experiments.values as Map<*, *>).containsKey(OooO0OO_2::class.java)) {
                streamBitmapDecoder = ImageDecoder(1)
                byteBufferBitmapDecoder = ImageDecoder(0)
            } else {
                byteBufferBitmapDecoder = ByteBufferBitmapDecoder(downsampler, 0)
                streamBitmapDecoder = ResourceDrawableDecoder(2, downsampler, arrayPool)
            }
            // These Animation decoders depend only on the API level. Unlike the bitmap decoders
            // above, they do not depend on the experiments map.
            if (sdkInt >= 28) {
                registry.OooO0Oo(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    FrameResourceDecoder(ImageCodec(28, imageHeaderParsers, arrayPool, false), 1)
                )
                registry.OooO0Oo(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    FrameResourceDecoder(ImageCodec(28, imageHeaderParsers, arrayPool, false), 0)
                )
            }
            // The same decoder is registered for Uri-to-Drawable and wrapped for Uri-to-Bitmap.
            val uriDrawableDecoder = ContentUriDecoder(context)
            // One encoder serves Bitmap directly and also serves BitmapDrawable through the
            // ImageCodec built with it below.
            val bitmapEncoder = BitmapEncoder(arrayPool)
            val bitmapBytesTranscoder = BitmapBytesTranscoder(0.toByte(), 2)
            val gifBytesTranscoder = DrawableTranscoder(1)
            val contentResolver = context.contentResolver
            registry.OooO0O0(ByteBuffer::class.java, BufferModelFactory(2))
            registry.OooO0O0(InputStream::class.java, StreamEncoder(arrayPool, 25))
            registry.OooO0Oo("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.OooO0Oo("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            // Read once and checked twice. Under Robolectric both the ParcelFileDescriptor bitmap
            // decoder and the data registration gated further down are left out together.
            val fingerprint = Build.FINGERPRINT
            // Under Robolectric the build fingerprint is "robolectric". There the
            // ParcelFileDescriptor bitmap decoder is left out.
            if ("robolectric" != fingerprint) {
                registry.OooO0Oo(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    ByteBufferBitmapDecoder(downsampler, 1)
                )
            }
            registry.OooO0Oo(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                VideoDecoder(bitmapPool, AssetFileDescriptorInitializer())
            )
            // This second ParcelFileDescriptor-to-Bitmap decoder is outside the fingerprint check,
            // so under Robolectric it is the only one for that pair.
            registry.OooO0Oo(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                parcelFileDescriptorVideoDecoder
            )
            // A single identity factory is shared by every same-type model registration in this
            // method.
            val identityFactory = LoaderFactories.IDENTITY
            registry.OooO00o(Bitmap::class.java, Bitmap::class.java, identityFactory)
            registry.OooO0Oo("Bitmap", Bitmap::class.java, Bitmap::class.java, ResourceIdentity(0))
            registry.OooO0OO(Bitmap::class.java, bitmapEncoder)
            // The BitmapDrawable decoders wrap the bitmap decoders chosen above. The
            // ImageDecoder-or-Downsampler choice therefore applies to them as well.
            registry.OooO0Oo(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                ResourceDrawableDecoder(resources, byteBufferBitmapDecoder)
            )
            registry.OooO0Oo(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                ResourceDrawableDecoder(resources, streamBitmapDecoder)
            )
            registry.OooO0Oo(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                ResourceDrawableDecoder(resources, parcelFileDescriptorVideoDecoder)
            )
            registry.OooO0OO(
                BitmapDrawable::class.java,
                ImageCodec(26, bitmapPool, bitmapEncoder, false)
            )
            registry.OooO0Oo(
                "Animation",
                InputStream::class.java,
                GifDrawable::class.java,
                StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool)
            )
            registry.OooO0Oo(
                "Animation",
                ByteBuffer::class.java,
                GifDrawable::class.java,
                byteBufferGifDecoder
            )
            registry.OooO0OO(GifDrawable::class.java, GifDrawableEncoder(9))
            registry.OooO00o(GifDecoder::class.java, GifDecoder::class.java, identityFactory)
            registry.OooO0Oo(
                "Bitmap",
                GifDecoder::class.java,
                Bitmap::class.java,
                GifFrameDecoder(bitmapPool)
            )
            registry.OooO0Oo(
                "legacy_append",
                Uri::class.java,
                Drawable::class.java,
                uriDrawableDecoder
            )
            registry.OooO0Oo(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java,
                ResourceDrawableDecoder(1, uriDrawableDecoder, bitmapPool)
            )
            registry.OooO(com.bumptech.glide.load.data.OooO0oo_2(2))
            registry.OooO00o(File::class.java, ByteBuffer::class.java, LoaderFactories(3))
            registry.OooO00o(
                File::class.java,
                InputStream::class.java,
                StreamLoaderWrapper(BufferModelFactory(5))
            )
            registry.OooO0Oo("legacy_append", File::class.java, File::class.java, ResourceIdentity(2))
            registry.OooO00o(
                File::class.java,
                ParcelFileDescriptor::class.java,
                StreamLoaderWrapper(BufferModelFactory(4))
            )
            registry.OooO00o(File::class.java, File::class.java, identityFactory)
            registry.OooO(com.bumptech.glide.load.data.OooOOO0_2(arrayPool))
            // The same fingerprint check gates this registration too.
            if ("robolectric" != fingerprint) {
                registry.OooO(com.bumptech.glide.load.data.OooO0oo_2(1))
            }
            val resourceStreamFactory = ContextLoaderFactory(context, 2)
            val resourceFileDescriptorFactory = ContextLoaderFactory(context, 0)
            val resourceDrawableFactory = ContextLoaderFactory(context, 1)
            // Each int-keyed loader is registered for both the primitive and the boxed Integer
            // class, since a model may arrive as either one.
            val intClass = Int::class.javaPrimitiveType
            registry.OooO00o(intClass, InputStream::class.java, resourceStreamFactory)
            registry.OooO00o(Int::class.javaObjectType, InputStream::class.java, resourceStreamFactory)
            registry.OooO00o(intClass, AssetFileDescriptor::class.java, resourceFileDescriptorFactory)
            registry.OooO00o(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFileDescriptorFactory)
            registry.OooO00o(intClass, Drawable::class.java, resourceDrawableFactory)
            registry.OooO00o(Int::class.javaObjectType, Drawable::class.java, resourceDrawableFactory)
            registry.OooO00o(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 5))
            registry.OooO00o(Uri::class.java, AssetFileDescriptor::class.java, ContextLoaderFactory(context, 4))
            val resourceUriLoaderFactory = ResourceLoaderFactory(resources, 2)
            val resourceFileDescriptorLoaderFactory = ResourceLoaderFactory(resources, 0)
            val resourceStreamLoaderFactory = ResourceLoaderFactory(resources, 1)
            registry.OooO00o(Int::class.javaObjectType, Uri::class.java, resourceUriLoaderFactory)
            registry.OooO00o(intClass, Uri::class.java, resourceUriLoaderFactory)
            registry.OooO00o(Int::class.javaObjectType, AssetFileDescriptor::class.java, resourceFileDescriptorLoaderFactory)
            registry.OooO00o(intClass, AssetFileDescriptor::class.java, resourceFileDescriptorLoaderFactory)
            registry.OooO00o(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoaderFactory)
            registry.OooO00o(intClass, InputStream::class.java, resourceStreamLoaderFactory)
            registry.OooO00o(String::class.java, InputStream::class.java, StringLoaderFactory(1))
            registry.OooO00o(Uri::class.java, InputStream::class.java, StringLoaderFactory(1))
            registry.OooO00o(String::class.java, InputStream::class.java, LoaderFactories(6))
            registry.OooO00o(String::class.java, ParcelFileDescriptor::class.java, LoaderFactories(5))
            registry.OooO00o(String::class.java, AssetFileDescriptor::class.java, LoaderFactories(4))
            registry.OooO00o(
                Uri::class.java,
                InputStream::class.java,
                AssetLoaderFactory(context.assets, 1)
            )
            registry.OooO00o(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                AssetLoaderFactory(context.assets, 0)
            )
            registry.OooO00o(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 6))
            registry.OooO00o(Uri::class.java, InputStream::class.java, ContextLoaderFactory(context, 7))
            // MediaStore loaders are registered only on API 29 and above.
            if (sdkInt >= 29) {
                registry.OooO00o(
                    Uri::class.java,
                    InputStream::class.java,
                    MediaStoreLoaderFactory(context, InputStream::class.java)
                )
                registry.OooO00o(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    MediaStoreLoaderFactory(context, ParcelFileDescriptor::class.java)
                )
            }
            registry.OooO00o(Uri::class.java, InputStream::class.java, ContentUriLoaderFactory(contentResolver, 2))
            registry.OooO00o(Uri::class.java, ParcelFileDescriptor::class.java, ContentUriLoaderFactory(contentResolver, 1))
            registry.OooO00o(Uri::class.java, AssetFileDescriptor::class.java, ContentUriLoaderFactory(contentResolver, 0))
            registry.OooO00o(Uri::class.java, InputStream::class.java, LoaderFactories(7))
            registry.OooO00o(URL::class.java, InputStream::class.java, UrlLoaderFactory())
            registry.OooO00o(Uri::class.java, File::class.java, ContextLoaderFactory(context, 3))
            registry.OooO00o(UrlModel::class.java, InputStream::class.java, StringLoaderFactory(2))
            registry.OooO00o(byteArrayClass, ByteBuffer::class.java, LoaderFactories(1))
            registry.OooO00o(byteArrayClass, InputStream::class.java, LoaderFactories(2))
            registry.OooO00o(Uri::class.java, Uri::class.java, identityFactory)
            registry.OooO00o(Drawable::class.java, Drawable::class.java, identityFactory)
            registry.OooO0Oo("legacy_append", Drawable::class.java, Drawable::class.java, ResourceIdentity(1))
            registry.OooOO0(
                Bitmap::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableTranscoder(resources, 23)
            )
            // bitmapBytesTranscoder and gifBytesTranscoder are also handed to
            // DrawableBytesTranscoder below, so the Drawable path reuses these same instances.
            registry.OooOO0(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.OooOO0(
                Drawable::class.java,
                byteArrayClass,
                DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 23)
            )
            registry.OooOO0(GifDrawable::class.java, byteArrayClass, gifBytesTranscoder)
            // Registered after the byteBufferBitmapDecoder registration for the same
            // ByteBuffer-to-Bitmap pair, and used for both Bitmap and BitmapDrawable output.
            val byteBufferVideoDecoder = VideoDecoder(bitmapPool, ByteBufferInitializer())
            registry.OooO0Oo(
                "legacy_append",
                ByteBuffer::class.java,
                Bitmap::class.java,
                byteBufferVideoDecoder
            )
            registry.OooO0Oo(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                ResourceDrawableDecoder(resources, byteBufferVideoDecoder)
            )
            // Modules run only after every default registration, so each one sees the full default
            // set and can add to it. An empty list returns just the defaults.
            for (item in modules) {
                // Every module must be a GlideRegistrar; any other element throws
                // ClassCastException here.
                val module = item as GlideRegistrar
                try {
                    module.register(context, glide, registry)
                } catch (e: AbstractMethodError) {
                    // The AbstractMethodError is kept as the cause. Any other error thrown by
                    // register propagates unwrapped.
                    throw IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.javaClass.name, e)
                }
            }
            return registry
        }
        @JvmStatic
        fun closeSecure(closeable: Closeable?) {
            // A null closeable is ignored. Only IOException is logged and swallowed; other
            // exceptions propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Only a fixed message is logged. The exception itself is not passed to the
                    // log.
                    FontFileUtils.log("IOUtil", "closeSecure IOException")
                }
            }
        }

        @JvmStatic
        fun arrayRangeEquals(aOffset: Int, a: ByteArray, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            // No bounds check is made here. Either range reaching past its array throws
            // ArrayIndexOutOfBoundsException, and a byteCount of 0 returns true.
            for (i in 0 until byteCount) {
                // A negative byteCount also gives an empty range, so it returns true without
                // reading either array.
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun getStyleHelper(): StyleHelper {
            // The unlocked check serves the common case. The second check inside the lock stops
            // two threads from both creating an instance.
            if (StyleHelper.instance != null) {
                return StyleHelper.instance
            }
            synchronized(StyleHelper::class.java) {
                if (StyleHelper.instance == null) {
                    StyleHelper.instance = StyleHelper(0)
                }
            }
            return StyleHelper.instance
        }

        @JvmStatic
        fun getThemedColorStateList(context: Context, attributes: ThemedAttributes, index: Int): ColorStateList? {
            val a: TypedArray = attributes.array
            // Same lookup order as getColorStateListFromAttr, with ThemedAttributes giving the
            // fallback value.
            if (a.hasValue(index)) {
                val id: Int = a.getResourceId(index, 0)
                // A resource id of 0 means the attribute holds no resource reference, for example
                // an inline color value. In that case the value is read through the fallback
                // instead.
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
        fun getDrawableFromAttr(context: Context, a: TypedArray, index: Int): Drawable? {
            // Same order: a resource id goes through OooO0OO_2.Oooo00O first, then falls back to
            // the TypedArray's drawable.
            if (a.hasValue(index)) {
                val resourceId: Int = a.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value: Drawable? = OooO0OO_2.getDrawable(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            // A null from the resource lookup also falls through to here, as does a missing or
            // zero resource id.
            return a.getDrawable(index)
        }

        // Last element of the progression from start towards end with the given step.
        @JvmStatic
        fun alignToStep(start: Int, end: Int, step: Int): Int {
            // Any returned value lies between start and end inclusive. The subtraction and
            // addition below therefore cannot step outside the Int range the arguments already
            // occupy.
            if (step > 0) {
                if (start < end) {
                    // With a positive step, the result is end moved back to the nearest value that
                    // has the same remainder as start. mod() keeps each remainder non-negative,
                    // where % would go negative for negative operands. Example: start=0, end=10,
                    // step=3 gives 10 - (1 - 0).mod(3) = 9, the last of 0, 3, 6, 9.
                    return end - (end.mod(step) - start.mod(step)).mod(step)
                }
            } else {
                // Reaching this branch means step <= 0, so this check only rejects zero.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // The mirror case for a negative step moves end up toward start. Example:
                    // start=10, end=0, step=-3 gives 0 + (1 - 0).mod(3) = 1, the last of 10, 7, 4,
                    // 1.
                    return end + (start.mod(-step) - end.mod(-step)).mod(-step)
                }
            }
            // An empty progression returns end unchanged. That is start >= end with a positive
            // step, or start <= end with a negative one.
            return end
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                // Reflection is used so the lookup works where android.text.EmojiConsistency is
                // missing. Any Throwable from lookup or invocation yields the empty set.
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.EMPTY_SET
                // A non-null result that is not a Set throws ClassCastException here, and the
                // catch below turns that into the empty set.
                val consistencySet = result as Set<*>
                for (item in consistencySet) {
                    // A single element that is not an IntArray discards the whole set rather than
                    // filtering it.
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                // The set returned by the platform is passed back as is, not copied.
                return consistencySet
            } catch (t: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
            // Cancellation is normal coroutine control flow and is not reported.
            if (exception is CancellationException) {
                return
            }
            try {
                // The fallback handler runs only when reporting throws. A successful report ends
                // handling here.
                AppUtils.reportError(exception)
            } catch (thr: Throwable) {
                // If reporting itself fails, that failure is attached to the original exception
                // before it goes to the fallback handler.
                exception.addSuppressed(thr)
                CoroutineFallbackHandler.handleUncaught(exception, context)
            }
        }

        @JvmStatic
        fun getAppearanceHelper(): AppearanceHelper {
            // Same double-checked creation as getStyleHelper.
            if (AppearanceHelper.instance != null) {
                return AppearanceHelper.instance
            }
            synchronized(AppearanceHelper::class.java) {
                if (AppearanceHelper.instance == null) {
                    AppearanceHelper.instance = AppearanceHelper()
                }
            }
            return AppearanceHelper.instance
        }

        @JvmStatic
        fun getResourceHelper(): ResourceHelper {
            // Same double-checked creation as getStyleHelper.
            if (ResourceHelper.instance != null) {
                return ResourceHelper.instance
            }
            synchronized(ResourceHelper::class.java) {
                if (ResourceHelper.instance == null) {
                    ResourceHelper.instance = ResourceHelper(0)
                }
            }
            return ResourceHelper.instance
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The threshold of 1.3 is inclusive.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun emitResultOnce(observer: Observer2, counter: AtomicInteger, errors: ResultHolder) {
            // Only the first caller sees 0 from getAndIncrement, even across threads. The observer
            // therefore gets exactly one terminal event, and any later call does nothing.
            if (counter.getAndIncrement() == 0) {
                // A stored error takes precedence, so onComplete is sent only when no error was
                // recorded.
                val err: Throwable? = errors.getError()
                if (err != null) {
                    observer.onError(err)
                    return
                }
                observer.onComplete()
            }
        }

        @JvmStatic
        fun reverseBytes(i: Int): Int {
            // -0x1000000 is the 0xFF000000 mask. ushr shifts in zeros, so the top byte is not
            // sign-extended when moved down. Example: 0x12345678 becomes 0x78563412.
            return ((i and 0xff) shl 24) or
                    (((i and -0x1000000) ushr 24) or ((i and 0xff0000) ushr 8) or ((i and 0xff00) shl 8))
        }

        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, suppressLayout: Boolean) {
            // From API 29 the call is made without a guard. Below that it is tried only while
            // tryHiddenSuppressLayout is still true.
            if (Build.VERSION.SDK_INT >= 29) {
                LayoutSuppressor.setSuppressLayout(viewGroup, suppressLayout)
            } else if (tryHiddenSuppressLayout) {
                try {
                    LayoutSuppressor.setSuppressLayout(viewGroup, suppressLayout)
                } catch (e: NoSuchMethodError) {
                    // A NoSuchMethodError disables the attempt for the rest of the process,
                    // because this flag is static and never set back to true.
                    tryHiddenSuppressLayout = false
                }
            }
        }

        @JvmStatic
        fun toHexString8(i: Int): String {
            // Zero needs this special case: stripping leading '0's would otherwise leave an empty
            // string.
            if (i == 0) {
                return "0"
            }
            val digits: CharArray = HexUtils.HEX_DIGITS
            // Each slot takes one 4-bit nibble, most significant first. Masking with 0xf keeps the
            // arithmetic shr of a negative value in range, so -1 yields eight digits.
            val buf = charArrayOf(
                digits[i shr 28 and 0xf],
                digits[i shr 24 and 0xf],
                digits[i shr 20 and 0xf],
                digits[i shr 16 and 0xf],
                digits[i shr 12 and 0xf],
                digits[i shr 8 and 0xf],
                digits[i shr 4 and 0xf],
                digits[i and 0xf]
            )
            var offset = 0
            // Leading zeros are dropped. Example: 0x1F keeps only its last two digits.
            while (offset < buf.size && buf[offset] == '0') {
                offset++
            }
            return buf.concatToString(offset, buf.size)
        }

        @JvmStatic
        fun verifyCondition(errorMessageArg: Any?, errorMessageTemplate: String?, expression: Boolean) {
            // The message is formatted only when the check fails.
            if (!expression) {
                throw VerifyException(OooO0OO_Internals.lenientFormat(errorMessageTemplate, errorMessageArg))
            }
        }

        @JvmStatic
        fun String.toMediaType(): MediaType {
            // matchAt requires the match to begin exactly at index 0, so leading whitespace or any
            // other prefix fails with IllegalArgumentException.
            val typeSubtype = MediaType.TYPE_SUBTYPE.matchAt(0, this)
                ?: throw IllegalArgumentException("No subtype found for: \"$this\"")
            // Locale.ROOT keeps lowercasing independent of the device locale, for example the
            // Turkish dotted and dotless i.
            val type = typeSubtype.groupValues[1].lowercase(Locale.ROOT)
            val subtype = typeSubtype.groupValues[2].lowercase(Locale.ROOT)
            val parameterNamesAndValues = ArrayList<String>()
            // searchOffset is the index of the last character consumed so far. The loop runs while
            // at least one character remains after it.
            var searchOffset = typeSubtype.range.last
            // Each parameter match has to begin right after the previous one. Any gap of unmatched
            // text throws instead of being skipped.
            while (searchOffset + 1 < length) {
                val parameter = MediaType.PARAMETER.matchAt(searchOffset + 1, this)
                    ?: throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${substring(searchOffset + 1)}\" for: \"$this\""
                    )
                // Parameter names and values keep their original case. Only type and subtype are
                // lowercased.
                val name = parameter.groups[1]?.value
                // A parameter match without a name consumes text but adds nothing. Example: a bare
                // trailing ';'.
                if (name == null) {
                    searchOffset = parameter.range.last
                    continue
                }
                var value = parameter.groups[2]?.value
                if (value == null) {
                    // Quoted value: the third group holds it without the quotes.
                    value = parameter.groups[3]!!.value
                } else if (value.startsWith('\'') && value.endsWith('\'') && value.length > 2) {
                    // Single quotes are stripped only when something lies between them. A bare ''
                    // of length 2 is kept as two quote characters.
                    value = value.substring(1, value.length - 1)
                }
                // Names and values go into one flat list that alternates name, value. Example:
                // "text/plain; charset='utf-8'" yields [charset, utf-8].
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                searchOffset = parameter.range.last
            }
            // The unmodified input string is kept alongside the parsed parts.
            return MediaType(this, type, subtype, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun String.toMediaTypeOrNull(): MediaType? {
            // Only IllegalArgumentException from parsing maps to null; any other exception still
            // propagates.
            return try {
                toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun createTextRecognizer(options: TextRecognizerOptions): TextRecognizerTask {
            // Both casts throw ClassCastException if the component or detector is of another type.
            // Nothing here catches that.
            val component = MlKitContext.getInstance().get(RecognizerComponent::class.java) as RecognizerComponent
            val detector = component.detectors.get(options) as TextDetector
            val executorSelector = component.executorSelector
            var executor: Executor? = options.getExecutor()
            // An executor set in options takes precedence over the one from the component's
            // provider.
            if (executor == null) {
                executor = executorSelector.executorProvider.get() as Executor
            }
            // The logger is chosen by the library name from options, independently of the executor
            // choice above.
            val logger: zzuc = zzun.zzb(options.getLibraryName())
            return TextRecognizerTask(detector, executor, logger, options)
        }

}
