/*
 * Formats product prices into a redemption dialog and reacts to payment results. bindPrice writes
 * a ProPrice into a TextView, reveals the view's parent and attaches a click listener that carries
 * the price. onPayResult shows a toast on error. Only for a successful order does it go on to
 * watch the user's base state until the dialog is destroyed and to refresh the token.
 */
package app.account.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import account.coins.BaseRedemptionDialog
import androidx.lifecycle.Lifecycle
import app.adapter.ActionClickListener
import app.bubble.BubbleUtils
import app.callback2.DispatchingCallback
import app.viewscope.ViewScopes
import app.remoteconfig.CallbackDispatcher
import user.UserManager
import builders.OrderPayStatus
import com.ixbebex.i18n.R
import com.ixbebex.proto.OrderInfo
import com.ixbebex.proto.ProPrice
import java.math.BigDecimal
import java.util.Objects
import app.scope.Consumer2
import app.subscribe.ObservableWrapper

abstract class OrderPriceBase : BaseRedemptionDialog() {

    fun onPayResult(orderInfo: OrderInfo?, e: Throwable?) {
        Objects.toString(orderInfo)
        Objects.toString(e)
        if (e != null) {
            BubbleUtils.showToast(getString(R.string.tips_api_error), false)
        }
        // The error toast does not end the call: a non-null order with PAY_SUCCESS still goes on
        // even when e is set.
        if (orderInfo == null || orderInfo.orderPayStatus != OrderPayStatus.PAY_SUCCESS) {
            return
        }
        // 订阅用户状态，随页面销毁自动解除
        val userState = UserManager.userBaseState.skip(1L)
        val lifecycleScope = ViewScopes.bindUntil(this, this, Lifecycle.Event.ON_DESTROY)
        val callback = CallbackDispatcher(DispatchingCallback(this, 8), 4)
        // Subscribing before refreshToken lets this subscription receive any state change the
        // refresh emits. skip(1L) drops the first emission, and the lifecycle scope ends the
        // subscription at ON_DESTROY.
        ObservableWrapper(0, userState, lifecycleScope.payload as Consumer2).subscribe(callback)
        UserManager.refreshToken()
    }


    fun bindPrice(view: TextView, price: ProPrice) {
        val fee = BigDecimal.valueOf(price.amount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        (view.parent as View).visibility = View.VISIBLE

        // Amounts are divided by 100 and rounded half-up to two places. An equal or higher price
        // shows plain text. A lower one, such as original 2999 against amount 1999, renders ￥29.99
        // struck through and ￥19.99 in bold.
        if (price.amount >= price.originalAmount) {//不降价
            view.text = "${price.desc}, ￥${fee}元"
        } else {
            val savePrice = price.originalAmount - price.amount
            val origin = BigDecimal.valueOf(price.originalAmount / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            val save = BigDecimal.valueOf(savePrice / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            view.text = Html.fromHtml("${price.desc}, <s><i>￥${origin}</i></s> ￥<b>${fee}</b>元")
        }

        view.setOnClickListener(ActionClickListener(1, this, price))
    }

}
