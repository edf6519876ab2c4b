/*
 * Checks, requests and shows rewarded points. canEarnRewardedPoints and showPointsLimitTips run
 * the same two local checks in the same order: first the time since the stored last-claim
 * timestamp against a remote-config interval, then the current balance against a limit that
 * depends on login state. One returns a boolean and the other shows a message. showAddPointsDialog
 * builds the claim dialog, picks its window type and starts a one-second Timer task that receives
 * the dialog and callbacks. requestAddPoints sends a signed AddPointsRequest on the io scheduler
 * and passes the result to callbacks on the UI scheduler. dialogShowing, countdownTimer and
 * elapsedSeconds are public object-wide fields, so any caller can read or reset them.
 */
package app.dialog

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.activity.Logger
import app.adapter.ResultToastHandler
import app.capture.permission.BaseApplication
import app.customerservice.CallbackDispatcher
import app.database.dao.MmkvHolder
import functions.Action
import functions.ResultCallback
import app.helper.CommonUtils
import app.layout.CyreRelMode
import user.UserManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.translate.AppConfig
import app.ui.settings.BuyPromptClickListener
import app.ui.settings.DialogClickListener
import app.ui.settings.TransDismissListener
import functions.Actions
import observers.CallbackObserver as CompositeObserver
import app.rx.SchedulerProvider
import app.rx.Schedulers
import api.grpc.dispatch.AddPointsCall
import api.grpc.dispatch.FileUploadClient
import builders.UserServiceGrpc
import com.ixbebex.cn.CnMainActivity
import com.ixbebex.i18n.R
import com.ixbebex.nativelib.NativeLib
import com.ixbebex.proto.AddPointsRequest
import com.github.ybq.android.spinkit.SpinKitView
import mlkit.core.NoOpCallback
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock
import lorrirex.MessageBuilder
import app.locale.AppUtils

/**
 * 激励积分弹窗辅助类
 *
 * 功能：
 * - 激励积分请求与处理（requestAddPoints）
 * - 领取激励积分弹窗展示（showAddPointsDialog）+ 倒计时
 * - 积分上限检查（canEarnRewardedPoints）/ 积分限制提示
 * - 将 App 带到前台（bringAppToFront）
 */
object AddPointsHelper {

    /** 弹窗是否正在显示，避免重复弹出 */
    @Volatile
    @JvmField
    var dialogShowing = false

    /** 激励积分弹窗倒计时 Timer */
    @JvmField
    var countdownTimer: Timer? = null
    /** 倒计时已过去的秒数 */
    @JvmField
    var elapsedSeconds = 0

    private val showLock = ReentrantLock()

    /**
     * 判断是否可以领取积分（本地判断）：
     * - 距上次领取的时间间隔（远程配置，单位秒）
     * - 当前积分是否达到上限（远程配置，区分登录/未登录）
     */
    @JvmStatic
    fun canEarnRewardedPoints(): Boolean {
        // 检查间隔时间
        val lastTime = MmkvHolder.mMMKV.getLong("rewarded_ad_points_last_time", 0)
        // If no timestamp is stored, lastTime defaults to 0, so diff equals the current epoch
        // millis and the interval check always passes on a first claim.
        val diff = System.currentTimeMillis() - lastTime

        val rewardedAdPointsIntervalMin: Int = BaseApplication.currentApp!!.remoteConfig.getInt(AppConfig.rewardedAdPointsIntervalMin)

        // The configured value is treated as seconds and scaled to milliseconds. For example, with
        // an interval of 60 and a last claim 30 s ago, 30000 < 60000, so the method returns false.
        if (diff < rewardedAdPointsIntervalMin * 1000) {
            return false
        }

        // 区分登录用户 / 未登录用户，分别从远程配置取上限值
        val remoteConfig = BaseApplication.currentApp!!.remoteConfig
        val rewardedAdPointsLimit: Int = if (UserManager.isLoggedIn()) {
            remoteConfig.getInt(AppConfig.rewardedAdPointsRemainingLimit)
        } else {
            remoteConfig.getInt(AppConfig.rewardedAdPointsAnonymousRemainingLimit)
        }

        // A null balance skips the limit check, and the method falls through to true. With a limit
        // of 100, a balance of 100 returns false and 99 continues.
        if (UserManager.mutablePoint.value != null && UserManager.mutablePoint.value!! >= rewardedAdPointsLimit) {
            return false
        }

        return true
    }

    /**
     * 请求 addPoints 接口领取激励积分，结果交由回调处理。
     *
     * @param context 上下文
     * @param dialog 激励积分弹窗
     * @param isFromFloating 是否从悬浮按钮触发
     * @param showCallback 回调
     */
    @JvmStatic
    fun requestAddPoints(
            context: Context,
            dialog: Dialog,
            isFromFloating: Boolean,
            showCallback: Action?
    ) {
        val okNotifyHandler = Actions.EMPTY
        val session = FileUploadClient.emptyFetcher
        // Auto-play is switched off at the start of every request, before the request is built and
        // whatever its outcome.
        SettingsDefaults.autoPlayEnabled.set(false)

        // 日志记录
        val rewardedAdPoints: Int =
                BaseApplication.currentApp!!
                        .remoteConfig
                        .getInt(AppConfig.rewardedAdPoints)
        // The points amount comes from remote config on each call, so the logged value and the
        // requested value are always the same.
        Logger.d("AddPtsD", MessageBuilder.buildMessage(rewardedAdPoints, "rewardedAdPoints:"))

        // 1. 构建请求 protobuf
        val reqBuilder = AddPointsRequest.newBuilder()
        reqBuilder.setPoints(rewardedAdPoints)
        reqBuilder.setContext(UserManager.buildUserContext())
        // The sign is the native signature the app's other requests carry, so each request is
        // signed.
        reqBuilder.setSign(NativeLib.INSTANCE.generateSign(AppUtils.overlayFlagSupported))
        val request = reqBuilder.build()

        // Both branches build the same chain. They differ only in the integer given to
        // AddPointsCall, to AddPointsCallback and to ResultToastHandler, and in the dispatcher
        // codes (8/9 when logged in, 10/7 otherwise). Any change to one branch usually needs a
        // matching change to the other.
        if (UserManager.isLoggedIn()) {
            // The blocking stub runs on the io scheduler and the observer is attached via
            // SchedulerProvider.ui(), so the callbacks that hold context and dialog are not
            // invoked on the io thread.
            MmkvHolder.call(
                            session,
                            UserServiceGrpc.newBlockingStub(MmkvHolder.channel),
                            AddPointsCall(request, 0),
                    )
                    .subscribeOn(Schedulers.io)
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(
                            CompositeObserver(
                                    CallbackDispatcher(
                                            AddPointsCallback(
                                                    context,
                                                    rewardedAdPoints,
                                                    isFromFloating,
                                                    dialog,
                                                    showCallback,
                                                    0,
                                            ),
                                            8
                                    ),
                                    CallbackDispatcher(
                                            ResultToastHandler(
                                                    1,
                                                    context,
                                                    isFromFloating
                                            ),
                                            9
                                    ),
                                    okNotifyHandler
                            ),
                    )
        } else {
            MmkvHolder.call(
                            session,
                            UserServiceGrpc.newBlockingStub(MmkvHolder.channel),
                            AddPointsCall(request, 1),
                    )
                    .subscribeOn(Schedulers.io)
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(
                            CompositeObserver(
                                    CallbackDispatcher(
                                            AddPointsCallback(
                                                    context,
                                                    rewardedAdPoints,
                                                    isFromFloating,
                                                    dialog,
                                                    showCallback,
                                                    1,
                                            ),
                                            10
                                    ),
                                    CallbackDispatcher(
                                            ResultToastHandler(
                                                    2,
                                                    context,
                                                    isFromFloating
                                            ),
                                            7
                                    ),
                                    okNotifyHandler
                            ),
                    )
        }
    }

    /**
     * 将应用带到前台，用户回到主界面。
     * 遍历运行中的任务，找到主 Activity 并移到前台。
     */
    fun bringAppToFront() {
        val am =
                BaseApplication.currentApp!!.baseContext.getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager
        // Since Android 5.0 this returns only the caller's own tasks. That is enough here because
        // only this app's main activity is looked for.
        val exist = am.getRunningTasks(Int.MAX_VALUE)
        val conExist = exist.size

        for (i in 0 until conExist) {
            BaseApplication.currentApp!!.delegate
            val name = CnMainActivity::class.java.canonicalName!!
            val baseActivity = exist[i].baseActivity
            // toShortString yields "{package/fully.qualified.Class}", so a substring match on the
            // canonical name finds the task. baseActivity is force-unwrapped, so a task without
            // one throws.
            val activityName = baseActivity!!.toShortString()

            // 如果已经打开主界面，那么跳转到主界面
            if (activityName.indexOf(name) > -1) {
                // The loop does not break, so every matching task is moved to the front in turn.
                // If more than one matches, the last one ends on top.
                am.moveTaskToFront(exist[i].id, ActivityManager.MOVE_TASK_WITH_HOME)
            }
        }
    }

    /**
     * 显示"领取激励积分"弹窗，包含倒计时、升级按钮和关闭按钮。
     *
     * @param context 上下文
     * @param isFromFloating 是否从悬浮按钮触发（决定弹窗的窗口类型）
     * @param showCallback 回调
     * @param mResultCallback 结果回调
     */
    @JvmStatic
    fun showAddPointsDialog(
        context: Context,
        isFromFloating: Boolean,
        showCallback: Action?,
        mResultCallback: ResultCallback?
    ) {
        Logger.d("AddPtsD", "show, isFromFloating:$isFromFloating")

        // Guards against stacking a second dialog; the flag is set here and cleared again if the
        // non-floating path returns without showing.
        if (dialogShowing) return
        // The flag is set before any view work so that a second call arriving while this one is
        // building also returns early.
        dialogShowing = true

        val dialog = Dialog(context, R.style.A11yPermissionDialog)
        dialog.setContentView(R.layout.dialog_add_points)
        // With cancel and outside-touch both disabled, the close button and the listeners below
        // are the only way to dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setGravity(Gravity.CENTER)

        if (isFromFloating) {
            // OCR 模式且该设置未开启时使用 TYPE_APPLICATION_OVERLAY
            // 其他情况：无障碍服务上下文使用 TYPE_ACCESSIBILITY_OVERLAY
            val skipA11y = (FlowDefaults.ocrEngineState
                .value == CyreRelMode.OCR && SettingsDefaults.showOnLockScreen.value != true)
            // A null showOnLockScreen counts as not enabled because of the != true test. For
            // example, an AccessibilityService context in OCR mode with the setting off or null
            // gets TYPE_APPLICATION_OVERLAY; the same context in any other mode gets
            // TYPE_ACCESSIBILITY_OVERLAY.
            val windowType = if (skipA11y || context !is AccessibilityService) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            }
            dialog.window?.setType(windowType)
        } else {
            // Showing a dialog on a finishing activity throws a BadTokenException. The flag is
            // reset so that later calls aren't blocked forever.
            if (context is Activity && context.isFinishing) {
                dialogShowing = false
                return
            }
        }

        dialog.findViewById<ImageView>(R.id.close).setOnClickListener(
                DialogClickListener(2, dialog, mResultCallback))

        val spinView = dialog.findViewById<SpinKitView>(R.id.spin)
        // findViewById may return null here, hence the safe call. The spinner only animates if its
        // drawable implements Animatable.
        spinView?.apply {
            visibility = View.VISIBLE
            (indeterminateDrawable as? android.graphics.drawable.Animatable)?.start()
        }

        dialog.findViewById<TextView>(R.id.upgradeProAccount).setOnClickListener(
                BuyPromptClickListener(
                        dialog, mResultCallback, context, isFromFloating
                )
        )

        // 提示信息根据未登录用户/登录用户分别从远程配置取上限值
        if (UserManager.isLoggedIn()) {
            // The limit shown in the tip is read from the same login-dependent keys as in
            // canEarnRewardedPoints, so the text matches the check.
            dialog.findViewById<TextView>(R.id.tips1).text =
                context.getString(
                    R.string.title_add_points_tips_loggedin,
                    BaseApplication.currentApp!!.remoteConfig
                        .getInt(AppConfig.rewardedAdPointsRemainingLimit).toString()
                )
        } else {
            dialog.findViewById<TextView>(R.id.tips1).text =
                context.getString(
                    R.string.title_add_points_tips_no_login,
                    BaseApplication.currentApp!!.remoteConfig
                        .getInt(AppConfig.rewardedAdPointsAnonymousRemainingLimit).toString()
                )
        }

        // 设置初始的倒计时文本
        elapsedSeconds = 0
        // With LIMIT at 20 and elapsedSeconds reset to 0, the first text reads 20. The reset must
        // come before the timer starts so that a count left over from an earlier dialog doesn't
        // carry over.
        dialog.findViewById<TextView>(R.id.txt_message).text =
                context.getString(R.string.title_add_points_title, (LIMIT - elapsedSeconds).toString())

        // 取消旧的 Timer
        countdownTimer?.cancel()
        // The previous Timer is cancelled first so that two countdown tasks never run against the
        // same dialog fields.
        countdownTimer = null

        // 1 秒后开始，每秒执行一次
        countdownTimer = Timer()
        // java.util.Timer runs the task on its own background thread, not the main thread.
        // schedule uses fixed delay, so the first tick comes after 1000 ms and later ticks can
        // drift if a run is slow.
        countdownTimer?.schedule(
                AddPointsCountdownTask(dialog, context, spinView, isFromFloating, showCallback, mResultCallback),
                1000,
                1000
        )

        // The dismiss listener is attached before show() so that it is in place for any dismissal,
        // including one from the countdown task.
        dialog.setOnDismissListener(TransDismissListener(1))

        dialog.show()

    }

    /**
     * 显示积分限制提示信息。
     * 判断逻辑与 canEarnRewardedPoints 一致：
     * - 未满足间隔时间 → 显示"时间限制使用"
     * - 积分达到上限 → 显示"余额已达上限"
     */
    @JvmStatic
    fun showPointsLimitTips(context: Context, isFromFloating: Boolean) {
        // The same timestamp key and interval as canEarnRewardedPoints, so the two methods agree
        // on which limit applies.
        val lastTime = MmkvHolder.mMMKV.getLong("rewarded_ad_points_last_time", 0)
        val diff = System.currentTimeMillis() - lastTime

        val rewardedAdPointsIntervalMin: Int = BaseApplication.currentApp!!.remoteConfig.getInt(AppConfig.rewardedAdPointsIntervalMin)

        val tipsToShow: String
        // Time is checked first. If the interval has not elapsed, the time tip is shown whatever
        // the balance is.
        if (diff >= rewardedAdPointsIntervalMin * 1000) {
            val rewardedAdPointsLimit: Int = if (UserManager.isLoggedIn()) {
                BaseApplication.currentApp!!.remoteConfig.getInt(AppConfig.rewardedAdPointsRemainingLimit)
            } else {
                BaseApplication.currentApp!!.remoteConfig.getInt(AppConfig.rewardedAdPointsAnonymousRemainingLimit)
            }
            // A null balance shows nothing, unlike canEarnRewardedPoints, where a null balance
            // lets the claim through.
            if (UserManager.mutablePoint.value == null) return
            // For example, with a limit of 100, a balance of 99 returns silently and a balance of
            // 100 shows the balance tip.
            if (UserManager.mutablePoint.value!! < rewardedAdPointsLimit) return // 积分未达上限，不显示提示
            tipsToShow = context.getString(R.string.tips_earned_points_limit_balance)
        } else {
            tipsToShow = context.getString(R.string.tips_earned_points_limit_time)
        }

        // A Handler bound to the main looper is passed so that the message can be posted from any
        // calling thread.
        CommonUtils.postShowMessage(isFromFloating, context, tipsToShow, Handler(Looper.getMainLooper()))
    }

    /** 倒计时总秒数 */
    private const val LIMIT = 20
}
