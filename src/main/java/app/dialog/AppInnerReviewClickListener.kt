/*
 * Handles both buttons of the in-app review dialog, with the action fixed by which public
 * constructor built the listener. Mode 0 joins the checked reasons and the free text, shows a
 * loading indicator and hands the submission to MultiModeRunnable on the io executor. Mode 1 logs
 * an analytics event, reports the stored star rating to the callback, dismisses the dialog, saves
 * that a review was submitted and opens the store rating page.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.activity.Logger
import app.ixvavex.MultiModeRunnable
import app.database.dao.MmkvHolder
import app.locale.AppUtils
import app.locale.ResultHandler
import app.helper.CommonUtils
import app.util3.BaseDataBinderMapper
import app.activity.BackgroundExecutors as Schedulers
import app.capture.permission.BaseApplication
import analytics.AnalyticsEvents
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R

/** 应用内评价弹窗的点击回调：mode 0 提交评价原因，mode 1 跳转应用商店评分 */
internal class AppInnerReviewClickListener
/**
 * The two public constructors take the same types and differ only in parameter order (Dialog first
 * gives mode 0, ResultHandler first gives mode 1). Swapping the argument order at a call site
 * silently changes the behaviour.
 */
private constructor(
    private val callback: ResultHandler,
    private val mode: Int,
    private val dialog: Dialog,
    private val isFromFloating: Boolean,
    private val context: Context,
) : View.OnClickListener {

    /** Constructor A: submitReview 主按钮回调 */
    constructor(
        dialog: Dialog,
        context: Context,
        isFromFloating: Boolean,
        callback: ResultHandler,
    ) : this(callback, 0, dialog, isFromFloating, context)

    /** Constructor B: 跳转应用商店评分 */
    constructor(
        callback: ResultHandler,
        dialog: Dialog,
        context: Context,
        isFromFloating: Boolean,
    ) : this(callback, 1, dialog, isFromFloating, context)

    override fun onClick(v: View?) {
        // Any mode other than 0 takes the store path, and the constructors only ever produce 0 or
        // 1.
        when (mode) {
            0 -> handleSubmitReview()
            else -> handleOpenGooglePlayStore()
        }
    }

    /** Mode 0: submitReview 主按钮回调 */
    private fun handleSubmitReview() {
        // Each checked box adds a tag ending in ";" and then the free text is appended. For
        // example, Quality and Show checked with "too dark" typed gives "Quality;Show;too dark".
        // With nothing checked and nothing typed, the reason is empty.
        val reason = StringBuilder()
        if (dialog.findViewById<CheckBox>(R.id.reason_inaccurate).isChecked) {
            reason.append("Quality;")
        }
        if (dialog.findViewById<CheckBox>(R.id.reason_slow).isChecked) {
            reason.append("Speed;")
        }
        if (dialog.findViewById<CheckBox>(R.id.reason_action).isChecked) {
            reason.append("Action;")
        }
        if (dialog.findViewById<CheckBox>(R.id.reason_show).isChecked) {
            reason.append("Show;")
        }
        reason.append(dialog.findViewById<EditText>(R.id.otherReason).text)
        // 显示正在提交的圆环
        if (isFromFloating) {
            val service = FloatingWindowService.instance
            // In floating mode the loading view uses the capture service context when the service
            // instance exists, and otherwise falls back to the given context.
            BaseDataBinderMapper.showLoadingDialog(if (service != null) service.getCaptureService() else context)
        } else {
            // Non-floating callers must pass a FragmentActivity, or this cast throws.
            DialogHelper.showLoadingDialog(context as FragmentActivity, "")
        }
        // The builder itself is handed over, not a String, and the work runs off the main thread.
        Schedulers.io.execute(
                MultiModeRunnable(dialog, context, reason, isFromFloating, callback)
        )
    }

    /** Mode 1: 跳转应用商店评分 */
    private fun handleOpenGooglePlayStore() {
        Logger.d("AppInnerReviewDialog", "open google play store rating")
        // Every step is inside the try block, so a failure is logged instead of crashing, but the
        // steps that ran before it (callback, dismiss) are not undone.
        try {
            // The rating passed on is read from MmkvHolder.rating, which
            // AppInnerReviewRatingListener sets, and is truncated by toInt(), so 4.5 becomes 4.
            AnalyticsEvents.user_click_to_store_rating_button.log()
            // 回调评分结果
            callback.invoke(true, MmkvHolder.rating.toInt())
            dialog.dismiss()
            MmkvHolder.reviewSubmitted = false
            // 记录已提交评价
            BaseApplication.currentApp!!.delegate
            Logger.d("PlayStoreReviewManager", "recordSubmitReview success")
            // The submitted flag is written before the store is opened, so it stays recorded even
            // if rateAppInStore throws.
            MmkvHolder.mMMKV.putBoolean("has_submit_gpr", true)
            AppUtils.rateAppInStore(context, isFromFloating)
        } catch (ex: Exception) {
            CommonUtils.logConcatenated("open google play store rating error:", ex, "AppInnerReviewDialog", ex)
        }
    }

}
