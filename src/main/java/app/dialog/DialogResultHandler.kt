/*
 * Routes the results of asynchronous requests and dialog actions back into the screen or dialog
 * that started them. One handler is built per request with a numeric branch id, the object the
 * result belongs to, and one extra value. The caller later invokes it with the result, and invoke
 * picks the branch by that id and casts all three values to the types that branch expects.
 * Branches 3, 6 and 8 first look up the shared loading dialog by LOADING_TAG and dismiss it while
 * the host activity is still alive. The two order branches either hand a fresh order to the
 * payment holder or offer a still-waiting order in a bottom sheet, and the two lookup branches
 * fill the open payment dialog with a matched amount and description.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.ixbebex.i18n.R
import com.ixbebex.proto.ConfirmSyncResponse
import com.ixbebex.proto.GetFileUploadTokenResponse
import com.ixbebex.proto.NewPurchaseCoinOrderResponse
import com.ixbebex.proto.NewPurchaseOrderResponse
import com.ixbebex.proto.PackageDefinition
import com.ixbebex.proto.ProPrice
import com.ixbebex.proto.QueryPackageDefinitionsResponse
import com.ixbebex.proto.QueryProPricesResponse
import com.ixbebex.proto.VerifyRedemptionCodeResponse
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity
import com.ixbebex.ui.login.QrcodeLoginConfirmActivity
import com.ixbebex.ui.settings.UserProfileEditionActivity
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Objects
import kotlin.jvm.internal.Ref
import account.coins.UseRedemptionCodeDialog
import app.activity.Logger
import app.auth.CancelOrderClickListener
import app.auth.OrderDialogClickListener
import app.helper.CommonUtils
import app.locale.AppUtils
import app.language.adapter.LanguageListAdapter
import app.locale.DialogButtonListener
import app.overlay2.LanguageAction
import user.UserManager
import builders.EmailCodeScene
import builders.PaymentType
import builders.SubPeriod
import builders.UserTier
import builders.VerifyResult
import ui.galrimex.GalriMexListDialog
import locale.LocaleInfo
import androidx.core.content.ContextCompat as ColorUtils
import app.payment.ActivityHolder
import databinding.DialogTransAgentMainBinding

/**
 * Tag of the loading dialog fragment that branches 3, 6 and 8 look up and dismiss. It has to equal
 * the tag that fragment was shown under; otherwise the lookup returns null and the loading dialog
 * stays on screen.
 */
private const val LOADING_TAG = "CommonLoadingDialog"

/**
 * 弹窗 / 业务回调统一处理器，按 `callbackId` 区分分支。
 */
class DialogResultHandler(
    val callbackId: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Unit {

    /**
     * Branch ids 0 to 8 each have their own case, and every other id, negative ones included,
     * falls to the price lookup in else. Each branch casts target, extra and result with a plain
     * as, so a handler built with values of the wrong type, or a null where the branch needs an
     * object, throws here instead of doing nothing.
     */
    override fun invoke(result: Any?) {
        when (callbackId) {
            // -----------------------------------------------------------------
            // 拿到上传 token 后上传图片
            // -----------------------------------------------------------------
            0 -> {
                // Branch 0, the upload result for a picked and cropped picture: result is the
                // token response and extra is the file to send.
                val resp = result as GetFileUploadTokenResponse
                val file = extra as File
                val activity = target as PopSelectAndCropPictureActivity
                // If the picking screen is already going away, no upload happens. A
                // DialogActionRunnable is posted to the main looper instead, so it runs on the UI
                // thread after this call returns.
                if (activity.isDestroyed || activity.isFinishing) {
                    val looper = Looper.getMainLooper()
                    val handler = Handler(looper)
                    val runnable = DialogActionRunnable(activity, 2)
                    handler.post(runnable)
                } else {
                    // Only the first token is used, and the response must carry at least one,
                    // because indexing an empty repeated field throws.
                    val tokenItem = resp.getFileUploadTokens(0)
                    val preSignUrl = tokenItem.preSignUrl
                    // The file goes to the presigned URL with content type image/png, whatever
                    // format the file actually has.
                    AppUtils.uploadFileToStorage(
                        preSignUrl,
                        file,
                        "image/png",
                        true
                    )
                }
            }

            // -----------------------------------------------------------------
            // 兑换码 verify 成功
            // -----------------------------------------------------------------
            1 -> {
                // Branch 1, a redemption code was checked: extra is the text the user typed. It is
                // shown in seventhSlot, and fourthSlot is made visible, before the verify result
                // is examined, so this happens for every result.
                val me = target as UseRedemptionCodeDialog
                val input = extra as String
                val resp = result as VerifyRedemptionCodeResponse
                Logger.d(
                    "UseRedemptionCodeDialog",
                    "verifyRedemptionCode success, uid:${UserManager.getUserBase().uid}"
                )
                (me.binding.fourthSlot as LinearLayout).visibility = View.VISIBLE
                (me.binding.seventhSlot as TextView).text = input
                // lastCode takes the code returned by the server, not the typed input. It is set
                // before the verify result is examined, so it is updated for failing results too.
                me.lastCode = resp.redemptionCode.code.toString()

                // NORMAL fills in the code's details and shows three detail rows. USED and INVALID
                // hide those same rows and only change the state label's text and colour.
                // FREQUENCY_LIMIT closes the dialog instead.
                when (resp.verifyResult) {
                    VerifyResult.NORMAL -> {
                        (me.binding.ninthSlot as TextView).run {
                            setText(R.string.label_redemption_state_normal)
                            setTextColor(ColorUtils.getColor(me.requireContext(), R.color.color_ff81e89e))
                        }
                        when (resp.redemptionCode.type) {
                            1 -> (me.binding.tenthSlot as TextView).text =
                                me.getString(R.string.title_premium_account_tab)
                            2 -> (me.binding.tenthSlot as TextView).text =
                                me.getString(R.string.title_pro_account_tab)
                        }
                        (me.binding.tenthSlot as TextView).text = resp.redemptionCode.type
                            .let { code -> UserTier.forNumber(code) }
                            .name
                        // Maps the subscription period number to a label. For example, 5 gives "3
                        // " plus the day unit, and 10 gives the lifelong label. A value not listed
                        // here leaves eighthSlot showing whatever text it had before.
                        when (resp.redemptionCode.subPeriod) {
                            1 -> (me.binding.eighthSlot as TextView).text =
                                "1 ${me.getString(R.string.label_time_month)}"
                            4 -> (me.binding.eighthSlot as TextView).text =
                                "1 ${me.getString(R.string.label_time_day)}"
                            5 -> (me.binding.eighthSlot as TextView).text =
                                "3 ${me.getString(R.string.label_time_day)}"
                            3 -> (me.binding.eighthSlot as TextView).text =
                                "1 ${me.getString(R.string.label_time_week)}"
                            2 -> (me.binding.eighthSlot as TextView).text =
                                "1 ${me.getString(R.string.label_time_year)}"
                            10 -> (me.binding.eighthSlot as TextView).text =
                                me.getString(R.string.label_acount_lifelong)
                        }
                        (me.binding.twelfthSlot as LinearLayout).visibility = View.VISIBLE
                        (me.binding.thirdSlot as LinearLayout).visibility = View.VISIBLE
                        (me.binding.fifthSlot as TextView).visibility = View.VISIBLE
                    }
                    VerifyResult.USED -> {
                        (me.binding.ninthSlot as TextView).run {
                            setText(R.string.label_redemption_state_used)
                            setTextColor(ColorUtils.getColor(me.requireContext(), R.color.color_ffe77d7d))
                        }
                        (me.binding.twelfthSlot as LinearLayout).visibility = View.GONE
                        (me.binding.thirdSlot as LinearLayout).visibility = View.GONE
                        (me.binding.fifthSlot as TextView).visibility = View.GONE
                    }
                    VerifyResult.INVALID -> {
                        (me.binding.ninthSlot as TextView).run {
                            setText(R.string.label_redemption_state_invalid)
                            setTextColor(ColorUtils.getColor(me.requireContext(), R.color.color_ffe77d7d))
                        }
                        (me.binding.twelfthSlot as LinearLayout).visibility = View.GONE
                        (me.binding.thirdSlot as LinearLayout).visibility = View.GONE
                        (me.binding.fifthSlot as TextView).visibility = View.GONE
                    }
                    // Unlike the other results, this one closes the dialog and reports false
                    // through the optional callback. It then shows the frequency-limit text in a
                    // custom toast layout whose message view is txt_message.
                    VerifyResult.FREQUENCY_LIMIT -> {
                        me.dismiss()
                        me.callback?.invoke(false)
                        val mContext = me.requireContext()
                        val toast = Toast(mContext)
                        val layout = CommonUtils.inflateToastView(
                            mContext,
                            R.layout.layout_toast,
                            null,
                            toast,
                            R.id.txt_message
                        )
                        val tv = layout as TextView
                        tv.setText(R.string.tips_frequency_limit)
                        CommonUtils.showToast(toast, 17, 0, 0, 1)
                        Logger.w(
                            "UseRedemptionCodeDialog",
                            "verifyRedemptionCode frequency_limit"
                        )
                    }
                    else -> {
                        // Any other verify result is only logged. The state label and detail rows
                        // keep their previous text and visibility, although the typed code row and
                        // lastCode were already updated above.
                        Logger.w("UseRedemptionCodeDialog", "verifyRedemptionCode else")
                    }
                }
            }

            // -----------------------------------------------------------------
            // 语言切换
            // -----------------------------------------------------------------
            2 -> {
                // Branch 2: result is ignored, and the locale passed in extra is handed to the
                // adapter's selectTarget.
                val adapter = target as LanguageListAdapter
                val info = extra as LocaleInfo
                adapter.selectTarget(info)
            }

            // -----------------------------------------------------------------
            // 扫码确认同步成功
            // -----------------------------------------------------------------
            3 -> {
                // Branch 3, confirmation of a QR-code login sync: extra is the code id, which is
                // used only in the log line.
                val activity = target as QrcodeLoginConfirmActivity
                val input = extra as String
                val resp = result as ConfirmSyncResponse
                // The loading dialog is dismissed only while the activity is alive. The as? cast
                // makes a missing fragment, or one of another type, a no-op.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val fm = activity.supportFragmentManager
                    val frag = fm.findFragmentByTag(LOADING_TAG)
                    val loading = frag as? LoadingDialogFragment
                    if (loading != null) {
                        System.currentTimeMillis()
                        loading.dismiss()
                    }
                }
                Logger.d(
                    activity.logTag,
                    "confirmSync success, uid:${UserManager.getUserBase().uid}, codeId:$input"
                )
                // The timer is cancelled and cleared, and the activity finished, even when the
                // liveness check above failed, since these steps sit outside it.
                val timer = activity.expiryTimer
                timer?.cancel()
                activity.expiryTimer = null
                activity.finish()
            }

            // -----------------------------------------------------------------
            // 发送邮箱验证码
            // -----------------------------------------------------------------
            4 -> {
                // Branch 4: here result, not extra, carries the data, namely the email address the
                // user entered. The verification scene comes in extra.
                val activity = target as UserProfileEditionActivity
                val info = extra as EmailCodeScene
                val email = result as String
                Logger.d(activity.logTag, "sendEmail input email:$email")
                val start = email
                // The same scene and email, together with the activity and the number 2, are
                // wrapped in a LanguageAction, which is passed as the follow-up for the send
                // request.
                activity.sendEmailVerifyCode(
                    info,
                    start,
                    LanguageAction(activity, info, email, 2)
                )
            }

            // -----------------------------------------------------------------
            // LLM 翻译引擎更新
            // -----------------------------------------------------------------
            5 -> {
                // Branch 5: result is an Int used only in the log line. The list is redrawn from
                // the adapter's own data, and the empty state is recomputed from the binding
                // passed in extra.
                val dialog = target as GalriMexListDialog
                val binding = extra as DialogTransAgentMainBinding
                val input = (result as Int)
                Logger.d(dialog.tag, "lLMTransEnginesUpdate:$input")
                val adapter = dialog.adapter
                // The adapter can be null, in which case only the empty state is updated.
                adapter?.notifyDataSetChanged()
                GalriMexListDialog.toggleEmptyState(binding, dialog.context)
            }

            // -----------------------------------------------------------------
            // 充值购买 coin
            // -----------------------------------------------------------------
            6 -> {
                // Branch 6, reply to a coin purchase order request: holder owns the host activity
                // and the payment calls, and extra is the payment type the user picked.
                val holder = target as ActivityHolder
                val p = extra as PaymentType
                val resp = (result as NewPurchaseCoinOrderResponse)
                Objects.toString(resp)
                val a = holder.host as FragmentActivity
                if (!a.isDestroyed && !a.isFinishing) {
                    val fm = a.supportFragmentManager
                    val frag = fm.findFragmentByTag(LOADING_TAG)
                    val loading = frag as? LoadingDialogFragment
                    if (loading != null) {
                        System.currentTimeMillis()
                        loading.dismiss()
                    }
                }
                // A new order is paid only when no usable waiting order exists, meaning none is
                // present or its bzOrderId is empty. Otherwise the waiting order is offered
                // instead, and the payment type in extra goes unused.
                if (!resp.hasWaitingPayOrder() || resp.waitingPayOrder == null
                    || resp.waitingPayOrder.bzOrderId == ""
                ) {
                    val newOrder = resp.newOrder
                    holder.payCoinOrder(p, newOrder)
                } else {
                    val order = resp.waitingPayOrder
                    val pkg = order.packageDefinition
                    // The amount is divided by 100 for display, so 1999 becomes 19.99 and is shown
                    // as "¥ 19.99". minimumIntegerDigits of 1 keeps a leading zero, so 5 gives
                    // "0.05" rather than ".05".
                    val amt = BigDecimal(pkg.amount)
                        .divide(BigDecimal(100))
                    val fmt = DecimalFormat("###.00")
                    fmt.roundingMode = RoundingMode.DOWN
                    fmt.maximumIntegerDigits = 3
                    fmt.minimumIntegerDigits = 1
                    val amtStr = fmt.format(amt)
                    // Bottom sheet for the waiting order. Back and outside touches cannot close
                    // it, so the only ways out are the cancel, pay and delete buttons.
                    val dialog = Dialog(a, R.style.AppDialogFullscreen_Bottom)
                    dialog.setContentView(R.layout.dialog_history_order_recharge)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.findViewById<TextView>(R.id.desc)
                        .text = pkg.desc
                    dialog.findViewById<TextView>(R.id.txtAmount)
                        .text = "\u00a5 $amtStr"
                    dialog.findViewById<View>(R.id.txt_cancel)
                        .setOnClickListener(DialogButtonListener(dialog, 22))
                    dialog.findViewById<View>(R.id.btn_pay)
                        .setOnClickListener(
                            OrderDialogClickListener(dialog, holder, order, 0)
                        )
                    // At most one payment icon is shown, matching the waiting order's own pay
                    // type. Any other type shows neither icon.
                    if (order.orderPayType == PaymentType.WECHAT) {
                        dialog.findViewById<View>(R.id.weixin).visibility = View.VISIBLE
                    }
                    if (order.orderPayType == PaymentType.ALI_PAY) {
                        dialog.findViewById<View>(R.id.alipay).visibility = View.VISIBLE
                    }
                    dialog.findViewById<View>(R.id.btn_delete)
                        .setOnClickListener(
                            OrderDialogClickListener(dialog, holder, order, 1)
                        )
                    // Window settings are applied after show() and skipped if the dialog has no
                    // window. They set bottom gravity, no padding, a transparent background, width
                    // MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
                    dialog.show()
                    val window = dialog.window
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM)
                        window.decorView.setPadding(0, 0, 0, 0)
                        window.decorView.setBackgroundColor(Color.TRANSPARENT)
                        val layoutParams = window.attributes
                        layoutParams.width = -1
                        layoutParams.height = -2
                        window.attributes = layoutParams
                    }
                }
            }

            // -----------------------------------------------------------------
            // 查询套餐定义，刷新弹窗中的金额与描述
            // -----------------------------------------------------------------
            7 -> {
                // Branch 7 looks up the chosen package among the queried CNY definitions. target
                // is a boolean flag owned by the caller; it is set only on a match and never reset
                // to false.
                val found = target as Ref.BooleanRef
                val holder = extra as ActivityHolder
                val definitions =
                    (result as QueryPackageDefinitionsResponse)
                        .cnyPackageDefinitionList
                // This local target shadows the constructor property. holder.readyCalls must hold
                // a PackageDefinition, only its id is compared, and the first definition with the
                // same id wins.
                val target = holder.readyCalls as PackageDefinition
                var matched: PackageDefinition? = null
                for (definition in definitions) {
                    if (definition.id == target.id) {
                        matched = definition
                        break
                    }
                }
                val definition = matched
                if (definition != null) {
                    found.element = true
                    // setScale(2, 4) rounds half up to two places, so 1999 gives "19.99" and 500
                    // gives "5.00". If holder.currentHandle is null, the flag is still set but no
                    // text is shown.
                    val amountStr = BigDecimal
                        .valueOf(definition.amount / 100.0)
                        .setScale(2, 4)
                        .toString()
                    (holder.currentHandle as Dialog?)?.findViewById<TextView>(R.id.amount)
                        ?.text = amountStr
                    (holder.currentHandle as Dialog?)?.findViewById<TextView>(R.id.subject)
                        ?.text = definition.desc
                }
            }

            // -----------------------------------------------------------------
            // Pro 购买下单
            // -----------------------------------------------------------------
            8 -> {
                // Branch 8 follows the same flow as branch 6 for a Pro purchase. The differences:
                // the new order goes to payOrder, the price comes from the waiting order's
                // proPrice, and the buttons use CancelOrderClickListener with cancel id 23.
                val holder = target as ActivityHolder
                val p = extra as PaymentType
                val resp = result as NewPurchaseOrderResponse
                Objects.toString(resp)
                val a = holder.host as FragmentActivity
                if (!a.isDestroyed && !a.isFinishing) {
                    val fm = a.supportFragmentManager
                    val frag = fm.findFragmentByTag(LOADING_TAG)
                    val loading = frag as? LoadingDialogFragment
                    if (loading != null) {
                        System.currentTimeMillis()
                        loading.dismiss()
                    }
                }
                if (!resp.hasWaitingPayOrder() || resp.waitingPayOrder == null
                    || resp.waitingPayOrder.bzOrderId == ""
                ) {
                    val newOrder = resp.newOrder
                    holder.payOrder(p, newOrder)
                } else {
                    val order = resp.waitingPayOrder
                    val proPrice = order.proPrice
                    // Formatting matches branch 6, so an amount of 2999 is shown as "¥ 29.99".
                    val amt = BigDecimal(proPrice.amount)
                        .divide(BigDecimal(100))
                    val fmt = DecimalFormat("###.00")
                    fmt.roundingMode = RoundingMode.DOWN
                    fmt.maximumIntegerDigits = 3
                    fmt.minimumIntegerDigits = 1
                    val amtStr = fmt.format(amt)
                    val dialog = Dialog(a, R.style.AppDialogFullscreen_Bottom)
                    dialog.setContentView(R.layout.dialog_history_order_recharge)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.findViewById<TextView>(R.id.desc)
                        .text = proPrice.desc
                    dialog.findViewById<TextView>(R.id.txtAmount)
                        .text = "\u00a5 $amtStr"
                    dialog.findViewById<View>(R.id.txt_cancel)
                        .setOnClickListener(DialogButtonListener(dialog, 23))
                    // As in branch 6, the last listener argument separates pay (0) from delete
                    // (1).
                    dialog.findViewById<View>(R.id.btn_pay)
                        .setOnClickListener(
                            CancelOrderClickListener(dialog, holder, order, 0)
                        )
                    if (order.orderPayType == PaymentType.WECHAT) {
                        dialog.findViewById<View>(R.id.weixin).visibility = View.VISIBLE
                    }
                    if (order.orderPayType == PaymentType.ALI_PAY) {
                        dialog.findViewById<View>(R.id.alipay).visibility = View.VISIBLE
                    }
                    dialog.findViewById<View>(R.id.btn_delete)
                        .setOnClickListener(
                            CancelOrderClickListener(dialog, holder, order, 1)
                        )
                    dialog.show()
                    val window = dialog.window
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM)
                        window.decorView.setPadding(0, 0, 0, 0)
                        window.decorView.setBackgroundColor(Color.TRANSPARENT)
                        val layoutParams = window.attributes
                        layoutParams.width = -1
                        layoutParams.height = -2
                        window.attributes = layoutParams
                    }
                }
            }

            // -----------------------------------------------------------------
            // 查询 Pro 价格，刷新弹窗中的金额与描述
            // -----------------------------------------------------------------
            else -> {
                // Fallback branch for every other id. It picks the Pro price whose subPeriod
                // equals the period in holder.readyCalls, which must be a SubPeriod, and like
                // branch 7 it only ever sets the flag to true.
                val found = target as Ref.BooleanRef
                val holder = extra as ActivityHolder
                val resp = result as QueryProPricesResponse
                val list = resp.proPricesList
                var matched: ProPrice? = null
                for (price in list) {
                    if (price.subPeriod == holder.readyCalls as SubPeriod) {
                        matched = price
                        break
                    }
                }
                val price = matched
                if (price != null) {
                    found.element = true
                    // Same formatting as branch 7: an amount of 9900 becomes "99.00". The subject
                    // text is the matched price's description.
                    val amountStr = BigDecimal
                        .valueOf(price.amount / 100.0)
                        .setScale(2, 4)
                        .toString()
                    (holder.currentHandle as Dialog?)?.findViewById<TextView>(R.id.amount)
                        ?.text = amountStr
                    (holder.currentHandle as Dialog?)?.findViewById<TextView>(R.id.subject)
                        ?.text = price.desc
                }
            }
        }
    }
}
