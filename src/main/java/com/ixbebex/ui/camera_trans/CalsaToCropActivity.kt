/*
 * Takes a photo URI from the launching intent, shows the photo in a CropImageView for cropping,
 * and wires the language labels and toolbar buttons to click listeners. onCreate picks the URI
 * from the intent data, then a camera extra, then a shared stream, and shows a toast and finishes
 * if none is present. It inflates the layout, requires each view by ID, builds a
 * ConstraintBinding, then reads the photo's rotation, loads a scaled bitmap and hands it to the
 * crop view together with a crop-complete callback. updateLanguageLabels needs binding to be set
 * first, so it runs in onCreate after the binding is built and again on every onResume.
 */
package com.ixbebex.ui.camera_trans

import compat.CaptureStateHolder
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.Logger
import app.binding.ConstraintBinding
import app.dialog.EdgeToEdgeActivity
import app.helper.CommonUtils
import app.locale.AppUtils
import app.mocr.MOcrService
import app.mocr.ScreenTaskRouter
import app.ocr.util.OcrUtils
import app.calsato.CalsaToCropClickListener
import app.translate.CommonManager
import app.translate.LocalesManager
import app.translate2.MultiTaskCallback
import com.bumptech.glide.Glide
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.theartofdev.edmodo.cropper.CropImageView
import locale.LocaleInfo
import app.view.ViewListenerUtil

class CalsaToCropActivity : EdgeToEdgeActivity() {
    companion object {
        private const val TAG = "CalsaToCropActivity"
        /**
         * Passed as the index of the last click listener attached in onCreate.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var mCropImageView: CropImageView
    /**
     * Holds the scaled, rotation-adjusted bitmap loaded in onCreate and shown in the crop view; it
     * stays null if loading failed.
     */
    private var croppedBitmap: Bitmap? = null
    @JvmField
    var hasLoaded = false
    private lateinit var binding: ConstraintBinding
    /**
     * Set once in onCreate from the first non-null of the three intent sources.
     */
    var mPhotoUri: Uri? = null
    /**
     * Rotation read from the photo itself; it is compared with the device rotation before the
     * bitmap is loaded.
     */
    var mRotationDegrees: Int = 0
    var outputUri: Uri? = null
    /**
     * Assigned only in updateLanguageLabels; reading either language before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceLang: LocaleInfo
    lateinit var targetLang: LocaleInfo

    /**
     * Re-reads the stored languages so the labels show whatever CommonManager holds when the
     * activity returns to the foreground.
     */
    public override fun onResume() {
        super.onResume()
        updateLanguageLabels()
    }

    /**
     * Uses binding, so it must not run before onCreate assigns it. The casts throw
     * ClassCastException if the stored languages are not LocaleInfo.
     */
    public fun updateLanguageLabels() {
        val langs = CommonManager.loadPhotoLanguages()
        sourceLang = langs.source as LocaleInfo
        targetLang = langs.target as LocaleInfo
        // An "auto" source shows a fixed label resource instead of a locale display name.
        if (sourceLang.language == "auto") {
            binding.titleView.setText(R.string.label_lang_id)
        } else {
            binding.titleView.setText(LocalesManager.getDisplayNameByInfo(sourceLang))
        }
        binding.subtitleView.setText(LocalesManager.getDisplayNameByInfo(targetLang))
        // New listeners replace the previous ones on each call; indices 1 and 2 tell the shared
        // listener class which label was tapped.
        binding.titleView.setOnClickListener(
            CalsaToCropClickListener(this, 1)
        )
        binding.subtitleView.setOnClickListener(
            CalsaToCropClickListener(this, 2)
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val photoUri = intent.data
        val shareUri = intent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM") as Uri?
        val cameraUri = if (Build.VERSION.SDK_INT >= 33) {
            CaptureStateHolder.getParcelableExtraCompat(intent) as Uri?
        } else {
            intent.getParcelableExtra<Uri?>("PHOTO_URI")
        }
        Logger.debug(TAG, "init, openUri:$photoUri, shareUri:$shareUri, photoUri:$cameraUri")
        // Precedence is intent data, then camera extra, then shared stream; for example, a share
        // intent carrying only the stream extra yields shareUri.
        val finalPhotoUri = photoUri ?: cameraUri ?: shareUri

        mPhotoUri = finalPhotoUri

        // Returns before any layout is set, so the activity finishes without showing content.
        if (finalPhotoUri == null) {
            Logger.warn(TAG, "mPhotoUri is null")
            val toast = Toast(this)
            toast.view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null as ViewGroup?)
            val view = toast.view!!
            (view.findViewById<View>(R.id.txt_message) as TextView).setText(R.string.tips_param_invalid)
            CommonUtils.showToast(toast, 17, 0, 0, 0)
            finish()
            return
        }

        val inflate = this.layoutInflater.inflate(R.layout.activity_photo_trans_crop, null as ViewGroup?, false)

        // Each required view is found recursively; a missing one throws NullPointerException
        // naming its resource, and i is reused so the message shows the right ID.
        var i: Int = R.id.cropImageView
        val cropImageView: CropImageView =
            (OcrUtils.findViewByIdRecursive(inflate, i) as CropImageView?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.direct
        val direct: ImageView =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ImageView?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.flipH
        val flipH: ImageButton =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.flipV
        val flipV: ImageButton =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.headerActions
        val headerActions: ConstraintLayout =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ConstraintLayout?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.langsWrap
        val langsWrap: ConstraintLayout =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ConstraintLayout?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.rotateLeft
        val rotateLeft: ImageButton =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.rotateRight
        val rotateRight: ImageButton =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ImageButton?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.settings
        val settings: ImageView =
            (OcrUtils.findViewByIdRecursive(inflate, i) as ImageView?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.sourceLanguage
        val sourceLanguage: TextView =
            (OcrUtils.findViewByIdRecursive(inflate, i) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.targetLanguage
        val targetLanguage: TextView =
            (OcrUtils.findViewByIdRecursive(inflate, i) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        i = R.id.transBt
        val transBt: TextView =
            (OcrUtils.findViewByIdRecursive(inflate, i) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(i)
            )

        // Assumes the layout's root element is a ConstraintLayout.
        val rootView = inflate as ConstraintLayout
        binding = ConstraintBinding(
            rootView,
            flipH, flipV, headerActions, rotateLeft, rotateRight, settings, sourceLanguage, targetLanguage, transBt
        )

        setContentView(rootView)

        @Suppress("DEPRECATION")
        window.setFlags(1024, 1024)
        // ORs the value into the existing system UI visibility so other bits already set are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 1024

        val lp = (binding.button1 as ConstraintLayout).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the header down by the status bar height, because the window is drawn under it.
        lp.topMargin = CommonManager.statusBarHeight

        // The insets listener is attached only on API 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewListenerUtil.setInsetsListener(binding.labelView, ScreenTaskRouter(2))
        }

        FloatingWindowService.instance

        // Glide.get builds the Glide singleton if it does not exist yet.
        Glide.get(this)
        MOcrService.loadModels()

        updateLanguageLabels()

        // Looks up the same view ID again, now through the content view that was just set.
        mCropImageView = findViewById<CropImageView>(R.id.cropImageView)
        try {
            // A second null guard; this path configures and shows the toast directly instead of
            // going through CommonUtils.
            val currentPhotoUri = mPhotoUri
            if (currentPhotoUri == null) {
                Logger.warn(TAG, "mPhotoUri is null 2")
                val toast2 = Toast(this)
                toast2.view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null as ViewGroup?)
                val view2 = toast2.view!!
                (view2.findViewById<View>(R.id.txt_message) as TextView)
                    .setText(R.string.tips_param_invalid)
                toast2.setGravity(17, 0, 0)
                toast2.duration = 0
                toast2.show()
                finish()
                return
            }
            // Any exception thrown while reading the rotation is handled by the catch below, which
            // shows a toast and finishes.
            mRotationDegrees = AppUtils.getBitmapRotationDegrees(currentPhotoUri)
        } catch (th: Throwable) {
            Logger.error(TAG, "load PhotoUri error:" + th, th)
            val toast3 = Toast(this)
            toast3.view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null as ViewGroup?)
            val view3 = toast3.view!!
            (view3.findViewById<View>(R.id.txt_message) as TextView).setText(R.string.tips_param_invalid)
            CommonUtils.showToast(toast3, 17, 0, 0, 0)
            finish()
        }
        val phoneRotation = AppUtils.getCurrentRotation()
        // Device rotation values 1 and 3 map to 90 degrees, 2 maps to 180, and anything else maps
        // to 0.
        val phoneRotationDegrees = when (phoneRotation) {
            1 -> 90
            2 -> 180
            3 -> 90
            else -> 0
        }
        Logger.debug(TAG, "phoneRotation:" + phoneRotation + ", phoneRotationDegrees:" + phoneRotationDegrees + ", mRotationDegrees:" + mRotationDegrees)

        // The photo's rotation is skipped when it matches the device's. For example, device
        // rotation 1 gives 90, so a photo at 90 loads with 0, while a photo at 180 loads with 180.
        val rotation = if (phoneRotationDegrees == mRotationDegrees) 0 else mRotationDegrees
        // mPhotoUri was checked non-null above before reaching here.
        croppedBitmap = AppUtils.loadScaledBitmap(mPhotoUri!!, rotation)

        // A failed decode shows an unknown_error toast and finishes the activity.
        if (croppedBitmap == null) {
            val toast4 = Toast(this)
            toast4.view = LayoutInflater.from(this).inflate(R.layout.layout_toast, null as ViewGroup?)
            val view4 = toast4.view!!
            (view4.findViewById<View>(R.id.txt_message) as TextView).setText(R.string.unknown_error)
            CommonUtils.showToast(toast4, 17, 0, 0, 0)
            finish()
        }

        mCropImageView.setImageBitmap(croppedBitmap)
        // Free aspect ratio with guidelines on; crop results go to MultiTaskCallback with index
        // 12.
        mCropImageView.setFixedAspectRatio(false)
        mCropImageView.setGuidelines(CropImageView.Guidelines.ON)
        mCropImageView.setOnCropImageCompleteListener(MultiTaskCallback(this, 12))

        // Each control gets the shared listener class with its own index, which selects the action
        // to perform.
        binding.labelView.setOnClickListener(CalsaToCropClickListener(this, 3))
        (binding.button6 as ImageView).setOnClickListener(CalsaToCropClickListener(this, 4))
        (binding.button4 as ImageButton).setOnClickListener(CalsaToCropClickListener(this, 5))
        (binding.button5 as ImageButton).setOnClickListener(CalsaToCropClickListener(this, 6))
        (binding.button2 as ImageButton).setOnClickListener(CalsaToCropClickListener(this, 7))
        (binding.button3 as ImageButton).setOnClickListener(CalsaToCropClickListener(this, DEFAULT_INDEX))
    }

}
