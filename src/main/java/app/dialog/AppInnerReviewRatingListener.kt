package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.activity.Logger
import app.database.dao.MmkvHolder
import app.loading.LoadingOverlay
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import app.rx.Schedulers

/** 评分回调 */
internal class AppInnerReviewRatingListener(
    private val dialog: Dialog,
    private val context: Context,
    private val isFromFloating: Boolean,
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // The rating is stored before the branches so later submit and store handlers read this
        // value.
        MmkvHolder.rating = rating
        Logger.d("AppInnerReviewDialog", "user rating:$rating")
        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
        txtMessage.visibility = View.GONE
        // The fraction is dropped when stored as stars, e.g. 4.5 becomes 4.
        val ratingValue: Int = MmkvHolder.rating.toInt()
        // 记住星标
        MmkvHolder.mMMKV.putInt("app_inner_review_star", ratingValue)
        // Below five stars the user is asked for reasons; only a full five stars submits straight
        // away.
        if (MmkvHolder.rating < 5.0f) {
            val reasonWrap = dialog.findViewById<ViewGroup>(R.id.reasonWrap)
            reasonWrap.visibility = View.VISIBLE
            val resultWrap = dialog.findViewById<ViewGroup>(R.id.resultWrap)
            resultWrap.visibility = View.GONE
            val toRatingWrap = dialog.findViewById<ViewGroup>(R.id.toRatingWrap)
            toRatingWrap.visibility = View.GONE
        } else {
            val reasonWrap = dialog.findViewById<ViewGroup>(R.id.reasonWrap)
            reasonWrap.visibility = View.GONE
            // 显示正在提交的圆环
            if (isFromFloating) {
                val service = FloatingWindowService.instance
                // From the floating window the overlay needs the service's window context; if the
                // service is gone, the passed context is used instead.
                LoadingOverlay.show(if (service != null) service.getFloatingContext() else context)
            } else {
                DialogHelper.showLoadingDialog(context as FragmentActivity, "")
            }
            // Submission runs on the io scheduler so the rating callback does not block the UI
            // thread.
            Schedulers.io.execute(
                ActionHandler(0, dialog, context, isFromFloating)
            )
        }
    }
}
