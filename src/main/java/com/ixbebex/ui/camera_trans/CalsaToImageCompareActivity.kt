/*
 * Shows a stored photo-translation job for comparison. onCreate inflates the layout, requires each
 * listed child view, and hands the chosen views to a SwitchableBinding before setting the root as
 * content. It then makes the window fullscreen, shifts the rotateLeft control past the status bar,
 * and sends rotateLeft and imgXiangshang clicks to CalsaToCompareClickListener with indexes 0 and
 * 1. Finally it subscribes to the job row for itemIdLazy and routes each result into two
 * CalsaToCompareCallback instances. onDestroy detaches the views from transItems and ends that
 * subscription.
 */
package com.ixbebex.ui.camera_trans

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import app.binding.SwitchableBinding
import com.ixbebex.db.AppDatabase
import com.ixbebex.db.entity.CalsaToItem
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import com.otaliastudios.zoom.ZoomLayout
import app.dialog.EdgeToEdgeActivity
import insets.WindowInsetsHandler
import observers.ResultObserver
import app.calsato.CalsaToCompareCallback
import app.calsato.CalsaToCompareClickListener
import app.calsato.TransResultViewer
import app.rx.Schedulers as AppSchedulers
import app.translate.CommonManager
import app.translate2.MultiTaskCallback
import app.view.ViewListenerUtil
import androidx.viewbinding.ViewBindings as ViewLookup

class CalsaToImageCompareActivity : EdgeToEdgeActivity() {
    /**
     * The extra is read once, on first use. If the intent carries no "PHOTO_ITEM_ID", the id defaults to
     * 0.
     */
    @JvmField
    val itemIdLazy = lazy {
        intent.getLongExtra("PHOTO_ITEM_ID", 0)
    }

    /**
     * Assigned in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var binding: SwitchableBinding

    /**
     * Stays null when the database instance or its DAO is unavailable, because the safe-call chain
     * in onCreate then yields null.
     */
    var disposable : ResultObserver? = null

    @JvmField
    var calsaToItem : CalsaToItem? = null

    @JvmField
    var originBitmap : Bitmap? = null
    @JvmField
    var resultBitmap : Bitmap? = null

    /**
     * onDestroy sets each item's view to null, so entries hold no view after the activity is
     * destroyed.
     */
    @JvmField
    val transItems = ArrayList<TransItem>()

    @JvmField
    var textResultWrap: FrameLayout? = null
    @JvmField
    var originResultWrap: FrameLayout? = null

    @JvmField
    var touchListener : TransResultViewer? = null

    @JvmField
    var zoomListener : TransResultViewer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_photo_trans_image_compare, null, false)
        // 缺少必需的子视图时抛出异常
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // findChildViewById returns null for an absent id, the nullable cast passes that null on,
        // and the elvis operator throws the named exception. A view of another type fails the cast
        // instead.
        val backBt = ViewLookup.findChildViewById(view, R.id.backBt) as ImageView? ?: throw missingView(R.id.backBt)
        val export = ViewLookup.findChildViewById(view, R.id.export) as ImageButton? ?: throw missingView(R.id.export)
        val maskImage = ViewLookup.findChildViewById(view, R.id.maskImage) as ImageView? ?: throw missingView(R.id.maskImage)
        val originImage = ViewLookup.findChildViewById(view, R.id.originImage) as ImageView? ?: throw missingView(R.id.originImage)
        val originImageBg = ViewLookup.findChildViewById(view, R.id.originImageBg) as ImageView? ?: throw missingView(R.id.originImageBg)
        // Looked up only to require that the view exists; the result is not kept.
        ViewLookup.findChildViewById(view, R.id.originImageWrap) as ZoomLayout? ?: throw missingView(R.id.originImageWrap)
        val originResultWrapView = ViewLookup.findChildViewById(view, R.id.originResultWrap) as FrameLayout? ?: throw missingView(R.id.originResultWrap)
        ViewLookup.findChildViewById(view, R.id.originWrap) as FrameLayout? ?: throw missingView(R.id.originWrap)
        ViewLookup.findChildViewById(view, R.id.resultWrap) as FrameLayout? ?: throw missingView(R.id.resultWrap)
        val textResultWrapView = ViewLookup.findChildViewById(view, R.id.textResultWrap) as FrameLayout? ?: throw missingView(R.id.textResultWrap)
        ViewLookup.findChildViewById(view, R.id.transImageWrap) as ZoomLayout? ?: throw missingView(R.id.transImageWrap)
        // The inflated root must be a FrameLayout because the binding receives it as one.
        val root = view as FrameLayout
        binding = SwitchableBinding(root, backBt, export, maskImage, originImage, originImageBg, originResultWrapView, textResultWrapView)
        setContentView(root)

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Assigning the attributes back is what applies the changed cutout mode; changing the
            // object alone does not update the window.
            window.attributes = window.attributes.also {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        ((binding.rotateLeft as View).layoutParams as FrameLayout.LayoutParams).leftMargin =
            CommonManager.statusBarHeight + (20 * CommonManager.density).toInt()
        // The "Back" word beside the icon moves by the icon's margin, so the icon is not drawn over the word.
        (view.findViewById<View>(R.id.backLabel).layoutParams as FrameLayout.LayoutParams).marginStart +=
            ((binding.rotateLeft as View).layoutParams as FrameLayout.LayoutParams).leftMargin

        // The insets listener on imgXiangshang is installed only on API 29 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewListenerUtil.setOnApplyWindowInsetsListener(binding.imgXiangshang as ImageButton, WindowInsetsHandler(3))
        }

        (binding.rotateLeft as ImageView).setOnClickListener(CalsaToCompareClickListener(this, 0))
        (binding.imgXiangshang as ImageButton).setOnClickListener(CalsaToCompareClickListener(this, 1))

        // These two fields hold the same views as the binding's text and origin result slots.
        textResultWrap = binding.tvName as FrameLayout
        originResultWrap = binding.tvResult as FrameLayout

        // Drops any earlier subscription before a new one replaces the field.
        disposable?.dispose()
        // Both subscription and delivery use AppSchedulers.IO, so the callbacks receive results on
        // that scheduler. Each CalsaToCompareCallback gets this activity and index 0 or 1, and is
        // wrapped in a MultiTaskCallback with 16 or 17.
        disposable = AppDatabase.getInstance()?.getTransJobDao()?.observeById(itemIdLazy.value)?.subscribeOn(AppSchedulers.IO)?.observeOn(AppSchedulers.IO)
                ?.let { source ->
                    ResultObserver(
                        MultiTaskCallback(CalsaToCompareCallback(this, 0), 16),
                        MultiTaskCallback(CalsaToCompareCallback(this, 1), 17)
                    ).also { source.subscribe(it) }
                }
    }



    /**
     * Clears the view references held by transItems, then disposes the job subscription, then
     * calls super.
     */
    override fun onDestroy() {
        transItems.forEach { transItem ->
            transItem.view = null
        }
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
