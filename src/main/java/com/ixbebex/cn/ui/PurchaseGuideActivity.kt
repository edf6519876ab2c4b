/*
 * Shows a portrait-locked purchase screen. createBinding inflates and checks the layout. onCreate
 * records when the screen was shown, then requests pro prices on an IO scheduler and stores the
 * result in prices on the UI scheduler. bindPrice formats one ProPrice into a TextView, reveals
 * that view's parent and attaches a click listener, so it relies on BaseApplication.currentApp
 * being set beforehand.
 */
package com.ixbebex.cn.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.dialog.BindingActivity
import api.grpc.dispatch.FileUploadClient
import com.ixbebex.proto.QueryProPricesResponse
import app.capture.permission.BaseApplication
import app.capture.permission.CallbackAdapter
import app.binding.LayoutBinding as ViewBinding
import binding.ActivityPurchaseGuideBinding
import app.callback2.DispatchingCallback
import com.ixbebex.i18n.R
import com.ixbebex.proto.EmptyRequest
import com.ixbebex.proto.ProPrice
import app.activity.BackgroundExecutors
import app.activity.Logger
import functions.Actions
import java.math.BigDecimal
import app.adapter.MultiActionClickListener
import observers.CompositeObserver
import app.rx.Schedulers
import user.UserManager
import app.database.dao.MmkvHolder
import app.task3.TaskContinuation
import app.rx.SchedulerProvider
import androidx.viewbinding.ViewBindings

class PurchaseGuideActivity : BindingActivity() {
    /**
     * Exposed as a plain Java field; it stays null until the price response arrives, and is then
     * replaced on the UI thread.
     */
    @JvmField
    var prices: List<ProPrice>? = null

    /**
     * Checks the twenty child ids in the order listed, so the exception names the first one
     * absent; only when all exist does it build the binding and set it as the content view.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_purchase_guide, null, false)
        // Every required child must exist; the first missing one is reported below
        val missingId = when {
            ViewBindings.findChildViewById<TextView>(view, R.id.app_pro) == null -> R.id.app_pro
            ViewBindings.findChildViewById<TextView>(view, R.id.cyreRelTips) == null -> R.id.cyreRelTips
            ViewBindings.findChildViewById<ImageView>(view, R.id.back) == null -> R.id.back
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.benefitsWrap) == null -> R.id.benefitsWrap
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnsWrap) == null -> R.id.btnsWrap
            ViewBindings.findChildViewById<TextView>(view, R.id.buyLifelong) == null -> R.id.buyLifelong
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.buyLifelongWrap) == null -> R.id.buyLifelongWrap
            ViewBindings.findChildViewById<TextView>(view, R.id.buyMonthly) == null -> R.id.buyMonthly
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.buyMonthlyWrap) == null -> R.id.buyMonthlyWrap
            ViewBindings.findChildViewById<TextView>(view, R.id.buyYearly) == null -> R.id.buyYearly
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.buyYearlyWrap) == null -> R.id.buyYearlyWrap
            ViewBindings.findChildViewById<TextView>(view, R.id.coinsProBenefits) == null -> R.id.coinsProBenefits
            ViewBindings.findChildViewById<View>(view, R.id.divider) == null -> R.id.divider
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.logo) == null -> R.id.logo
            ViewBindings.findChildViewById<TextView>(view, R.id.notBuy) == null -> R.id.notBuy
            ViewBindings.findChildViewById<TextView>(view, R.id.off_tips) == null -> R.id.off_tips
            ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.proBenefitsListContainer) == null -> R.id.proBenefitsListContainer
            ViewBindings.findChildViewById<TextView>(view, R.id.proIntro) == null -> R.id.proIntro
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.title) == null -> R.id.title
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.viewStats) == null -> R.id.viewStats
            else -> {
                // The root of activity_purchase_guide must be a FrameLayout, or this cast throws.
                val layout = view as FrameLayout
                val binding = ActivityPurchaseGuideBinding(layout, 22)
                setContentView(layout)
                return binding
            }
        }
        // Turns the numeric id into its resource name, so the error message reads as an id name
        // rather than a number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun bindPrice(tv: TextView, price: ProPrice) {
        val currentApp = BaseApplication.currentApp!!
        val ctx = currentApp.baseContext
        // Amounts are in hundredths: 1999 becomes 19.99, and setScale(2) keeps 1990 as "19.90"
        // rather than "19.9".
        val priceStr = BigDecimal.valueOf(price.amount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        // Only a strictly lower amount counts as discounted; an equal or higher amount takes the
        // plain-text branch.
        if (price.amount < price.originalAmount) {
            val off = price.originalAmount - price.amount
            val oriPriceStr: String = BigDecimal.valueOf(price.originalAmount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
            val offPriceStr: String = BigDecimal.valueOf((off / 100.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            // For desc "Year", original 2990 and amount 1990, this renders "Year, ￥29.90 ￥19.90元"
            // with the first price struck through in italics and the second in bold.
            tv.text = Html.fromHtml(price.desc + ", <s><i>￥" + oriPriceStr + "</i></s> ￥<b>" + priceStr + "</b>元")
        } else {
            tv.text = price.desc + ", ￥" + priceStr + "元"
        }
        (tv.parent as View).visibility = View.VISIBLE
        // The listener receives the application's base context, the price, this activity and
        // DEFAULT_VALUE.
        tv.setOnClickListener(
            MultiActionClickListener(
                ctx, price, this, DEFAULT_VALUE
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("PCGA", "PurchaseGuide show.")
        val now = System.currentTimeMillis()
        // The timestamp in milliseconds is written each time onCreate runs, including when the
        // activity is recreated.
        MmkvHolder.mMMKV.putLong("purchase_guide_last_pop", now)
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        val failureHandler = DispatchingCallback(this, 4)
        // The request carries only the user context built by UserManager.
        val ureq = EmptyRequest.newBuilder().apply { setContext(UserManager.buildUserContext()) }.build() as EmptyRequest
        val pricesCall = FileUploadClient.emptyFetcher.fetchUploadSession(ureq)
        val ioExecutor = BackgroundExecutors.IO
        // The call runs on the IO scheduler, and results are delivered on the UI scheduler, so the
        // continuation can safely update prices and the views.
        val scheduled = pricesCall.subscribeOn(Schedulers.IO)
            .observeOn(SchedulerProvider.ui())
        // On a response, the price list replaces prices first, and only then is failureHandler
        // invoked with true.
        val copyPrices = TaskContinuation { response -> prices = (response as QueryProPricesResponse).proPricesList; failureHandler.invoke(true) }
        val successAdapter = CallbackAdapter(copyPrices, 22)
        // The error path wraps failureHandler in another DispatchingCallback, so both outcomes go
        // through the same handler.
        val failureCallback = DispatchingCallback(failureHandler, 5)
        val errorAdapter = CallbackAdapter(failureCallback, 23)
        val onComplete = Actions.EMPTY
        // Subscribing starts the request; nothing is fetched before this line.
        scheduled.subscribe(CompositeObserver(successAdapter, errorAdapter, onComplete))
    }

    companion object {
        /**
         * Passed as the last argument to each MultiActionClickListener created in bindPrice.
         */
        const val DEFAULT_VALUE = 0
    }
}
