/*
 * Builds and shows one shared dialog telling the user their remaining allowance has run out, with
 * login, ad, stats and Pro plan options. showDialog first dismisses any dialog still showing from
 * this helper. It then sets the content for either a logged-in or an anonymous user, fills the
 * plan rows from proPrices through setPriceText, and gives floating callers an overlay window type
 * before showing. The dialog and price list live in object-level fields that persist across calls,
 * so proPrices must be set before showDialog for any plan row to appear. bringAppToFront is
 * separate: it moves the tasks whose base activity matches CnMainActivity to the front.
 */
package app.adapter

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.activity.BackgroundExecutors
import app.activity.Logger
import app.callback2.DispatchingCallback
import app.capture.permission.BaseApplication
import app.auth.CallbackAdapter
import app.database.dao.MmkvHolder
import functions.ObserverDefaults
import app.helper.CommonUtils
import app.layout.CyreRelMode
import app.locale.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers as SchedulerProvider
import observers.CallbackObserver as CompositeObserver
import app.ocr.callbacks.DispatchFunction
import app.dialog.DialogClickListener as PriceClickListener
import io.reactivex.schedulers.Schedulers as SchedulerPool
import user.UserManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.translate.AppConfig
import app.translate.CommonManager
import api.grpc.dispatch.FileUploadClient
import api.grpc.dispatch.QueryMiscCall
import builders.EmptyRequestBuilder
import builders.SubPeriod
import builders.UserServiceGrpc
import com.ixbebex.cn.CnMainActivity
import com.ixbebex.i18n.R
import com.ixbebex.proto.EmptyRequest
import com.ixbebex.proto.ProPrice
import java.math.BigDecimal
import java.util.concurrent.ExecutorService

object RemainingNotEnoughDialogHelper {
    /**
     * Holds the most recently built dialog, so each call replaces the previous one instead of
     * stacking a second one.
     */
    @JvmField
    var dialog: Dialog? = null

    /**
     * Read by showDialog to fill the plan rows. While it is null, all three plan wraps stay
     * INVISIBLE. Periods other than monthly, yearly and lifelong are ignored, and a later entry
     * for the same period overwrites the earlier text.
     */
    @JvmField
    var proPrices: List<ProPrice>? = null

    @JvmStatic
    fun bringAppToFront() {
        val activityManager = BaseApplication.currentApp!!.baseContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val cls = CnMainActivity::class.java
        // Int.MAX_VALUE asks for every task the caller is allowed to see.
        val processes = activityManager.getRunningTasks(Int.MAX_VALUE)
        for (i in processes.indices) {
            BaseApplication.currentApp!!.getDelegate()
            val canonicalName = cls.canonicalName!!
            // Matching is a substring test of the canonical class name inside the base activity's
            // short string. Every matching task is moved, not just the first, and a task with no
            // base activity makes baseActivity!! throw.
            if (processes[i].baseActivity!!.toShortString().indexOf(canonicalName) > -1) {
                activityManager.moveTaskToFront(processes[i].id, ActivityManager.MOVE_TASK_WITH_HOME)
            }
        }
    }

    @JvmStatic
    fun setPriceText(isFromFloating: Boolean, view: TextView, price: ProPrice) {
        val context = BaseApplication.currentApp!!.baseContext
        // Amounts are divided by 100 and rounded half-up to two decimals, e.g. amount 1999 becomes
        // "19.99" and 1800 becomes "18.00".
        val df = BigDecimal.valueOf(price.amount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        // An amount at or above the original counts as no discount, so only the current price is
        // shown.
        if (price.amount >= price.originalAmount) {
            view.text = price.desc + ", ￥" + df + "元"
        } else {
            val discount = price.originalAmount - price.amount
            val dfo = BigDecimal.valueOf(price.originalAmount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            val discountText = BigDecimal.valueOf(discount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            // Discounted case: the original price is shown struck through and italic, followed by
            // the bold current price. For example, original 3000 and amount 1800 render as a
            // struck "￥30.00" then "￥18.00元".
            view.text = Html.fromHtml(price.desc + ", <s><i>￥" + dfo + "</i></s> ￥<b>" + df + "</b>元")
        }
        // The parent wrap is made visible as well; the cast assumes the TextView's parent is a
        // View.
        view.parent.let {
            (it as View).visibility = View.VISIBLE
        }
        // A tap hands the chosen price and the floating flag to the click listener.
        view.setOnClickListener(PriceClickListener(context, isFromFloating, price))
    }

    fun showDialog(context: Context, isFromFloating: Boolean) {
        Logger.log("RemainingNotEnoughDialog", "showDialog, isFromFloating:" + isFromFloating)

        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }

        dialog = Dialog(context, R.style.RemainingNotEnoughDialogDialog)
        dialog?.setContentView(R.layout.dialog_remaining_not_enough)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // All three plan rows start INVISIBLE, which keeps their layout space, and are revealed
        // below only for the periods present in proPrices.
        CommonUtils.setDialogViewVisibility(dialog, R.id.buyMonthlyWrap, View.INVISIBLE)
        CommonUtils.setDialogViewVisibility(dialog, R.id.buyYearlyWrap, View.INVISIBLE)
        CommonUtils.setDialogViewVisibility(dialog, R.id.buyLifelongWrap, View.INVISIBLE)
        dialog!!.findViewById<ImageView>(R.id.close).setOnClickListener(DialogDismissListener(0))

        // Logged-in users get the Pro content and the watch-ad action, code 1; the login button is
        // hidden.
        if (UserManager.isLoggedIn()) {
            dialog!!.findViewById<TextView>(R.id.login).visibility = View.GONE
            dialog?.findViewById<View>(R.id.proContentWrap)?.visibility = View.VISIBLE
            dialog!!.findViewById<View>(R.id.watchAd).setOnClickListener(DialogClickListener(1, context, isFromFloating))
            dialog!!.findViewById<TextView>(R.id.txt_title).text = context.getString(R.string.tips_remaining_not_enough_error_simple)
            dialog!!.findViewById<TextView>(R.id.txt_title).visibility = View.VISIBLE
        } else {
            dialog?.findViewById<View>(R.id.proContentWrap)?.visibility = View.GONE // hide pro benefits
            dialog!!.findViewById<TextView>(R.id.login).visibility = View.VISIBLE
            dialog!!.findViewById<TextView>(R.id.login).setOnClickListener(DialogClickListener(2, context, isFromFloating)) //login
            CommonUtils.setDialogViewVisibility(dialog, R.id.watchAd, View.GONE)
            dialog?.findViewById<View>(R.id.viewStats)?.visibility = View.GONE
            dialog!!.findViewById<TextView>(R.id.txt_title).background = null
            dialog!!.findViewById<TextView>(R.id.txt_title).text = CommonManager.getLoginIntro(context) // show login intro
            dialog!!.findViewById<TextView>(R.id.txt_title).visibility = View.VISIBLE
            // Anonymous users trigger an empty request carrying the user context on a blocking
            // gRPC stub. subscribeOn(io) keeps that blocking call off the main thread, and results
            // are observed on the main thread.
            val requestBuilder: EmptyRequestBuilder = EmptyRequest.newBuilder()
            requestBuilder.setContext(UserManager.buildUserContext())
            val req = requestBuilder.build()
            val source = MmkvHolder.buildCall(FileUploadClient.emptyFetcher, UserServiceGrpc.newBlockingStub(MmkvHolder.channel), QueryMiscCall(req, 4))
            val executor: ExecutorService = BackgroundExecutors.default
            source.subscribeOn(SchedulerPool.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(CompositeObserver(CallbackAdapter(DispatchingCallback(context, 6), 24), CallbackAdapter(DispatchFunction(18), 25), ObserverDefaults.onComplete))
        }

        // Each recognised period fills its own TextView and then reveals its wrap.
        if (proPrices != null) {
            for (proPrice in proPrices!!) {
                when (proPrice.subPeriod) {
                    builders.SubPeriod.MONTHLY -> {
                        val view = dialog?.findViewById<View>(R.id.buyMonthly) as TextView
                        setPriceText(isFromFloating, view, proPrice)
                        CommonUtils.setDialogViewVisibility(dialog, R.id.buyMonthlyWrap, View.VISIBLE)
                    }
                    builders.SubPeriod.YEARLY -> {
                        val view = dialog?.findViewById<View>(R.id.buyYearly) as TextView
                        setPriceText(isFromFloating, view, proPrice)
                        CommonUtils.setDialogViewVisibility(dialog, R.id.buyYearlyWrap, View.VISIBLE)
                    }
                    builders.SubPeriod.LIFE_LONG -> {
                        val view = dialog?.findViewById<View>(R.id.buyLifelong) as TextView
                        setPriceText(isFromFloating, view, proPrice)
                        CommonUtils.setDialogViewVisibility(dialog, R.id.buyLifelongWrap, View.VISIBLE)
                    }
                    else -> {
                    }
                }
            }
        }

        // findViewById returns null when the layout has no viewStats view, so the safe call skips
        // the listener instead of throwing. The click code here is 0.
        dialog!!.findViewById<View>(R.id.viewStats)?.setOnClickListener(DialogClickListener(0, context, isFromFloating))

        val baseContext = BaseApplication.currentApp!!.baseContext
        // Both texts are formatted from remote-config numbers, the daily character limit and the
        // Pro coin award, so they follow the current configuration.
        dialog?.findViewById<TextView>(R.id.cyreRelTips)?.text = baseContext.getString(R.string.title_auto_trans_limit_pro, BaseApplication.currentApp!!.getRemoteConfig().getLong(AppConfig.vipCyreRelDailyMaxCharacters).toString())

        dialog?.findViewById<TextView>(R.id.coinsProBenefits)?.text = baseContext.getString(R.string.title_coins_pro_benefits_v3, AppUtils.formatCoinCount(baseContext, BaseApplication.currentApp!!.getRemoteConfig().getLong(AppConfig.proAwardCoins)))

        // A floating caller has no activity window, so the dialog needs an overlay window type.
        // The accessibility overlay is used when the mode is not OCR or lock-screen display is on,
        // but only if the context is an AccessibilityService, which that window type requires.
        if (isFromFloating) {
            val cyreRelMode = FlowDefaults.ocrEngineState.currentValue
            var dialogType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            if ((cyreRelMode != CyreRelMode.OCR || SettingsDefaults.showOnLockScreen.value == true) && context is AccessibilityService) {
                dialogType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            }
            dialog!!.window!!.setType(dialogType)
        }

        // With an Activity context, the dialog is not shown while the activity is finishing. Any
        // other context shows it inside try/catch, so an exception leaves the dialog unshown
        // without reporting it.
        if (context is Activity) {
            if (!context.isFinishing) {
                dialog!!.show()
            }
        } else {
            try {
                dialog!!.show()
            } catch (e: Exception) {
            }
        }
    }

}
