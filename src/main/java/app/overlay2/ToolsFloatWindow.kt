/*
 * Builds and drives a floating tools panel owned by a FloatingWindowService. createRootView
 * inflates the layout, checks that every required child exists and fills toolsBinding; the init
 * block then attaches the touch and click handlers and subscribes to user state. Each emission
 * from the combined vip-level, login, user-ext and login-type streams calls refreshState.
 * refreshState recomputes the panel's texts and visibilities from login status, user tier and OCR
 * engine mode. destroy releases the auto-play observer, the Rx subscription and any timer.
 */
package app.overlay2

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.activity.DensityUtils
import app.callback.TaggedObserver
import app.capture.permission.BaseApplication
import app.layout.CyreRelMode
import app.locale.AppUtils
import observers.CompositeObserver
import app.overlay.FloatingPanel
import app.overlay.TouchDispatcher
import app.remoteconfig.CallbackDispatcher
import io.reactivex.internal.disposables.DisposableHelper as Disposer
import io.reactivex.internal.functions.Functions as RxCallbacks
import io.reactivex.Observable as StateStream
import user.UserManager
import app.task4.FlowDefaults
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.raltatia.SharedWebHelper
import app.translate.AppConfig
import app.translate.CommonManager
import app.ui.binding.ScreenBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import builders.UserTier
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.cn.CnMainActivity
import com.ixbebex.i18n.R
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Timer

class ToolsFloatWindow(
    service: FloatingWindowService,
    floatWindowManager: FloatingWindowManager,
    panel: FloatingPanel?
) : BaseWindow(service, floatWindowManager, panel) {

    /**
     * Assigned only by createRootView, once all required children are found; refreshState and the
     * click wiring dereference it with !!, so they must not run before the root view exists.
     */
    var toolsBinding: ScreenBinding? = null
    @JvmField val service: FloatingWindowService = service
    @JvmField val tag: String = "ToolsWindow"
    /**
     * Held so refreshState can remove the previous registration before adding a new one, which
     * keeps at most one observer on the auto-play setting, and so destroy can remove it.
     */
    var vipObserver: TaggedObserver? = null
    @JvmField var timer: Timer? = null
    /**
     * Disposable for the combined user-state stream; destroy disposes it and sets it to null.
     */
    var refreshSubscription: CompositeObserver? = null

    init {
        // The rest of init reads rootView and toolsBinding with !!, so both are expected to be set
        // once this call returns.
        applyLayoutParams()


        UserManager.maybeRefreshUserInfo()
        // Renders once right away, because combineLatest emits nothing until every one of its four
        // sources has produced a value.
        refreshState()

        // Re-render whenever any of the user state sources emits.
        refreshSubscription?.let { Disposer.dispose(it) }
        // The value combined from the four streams is ignored: each emission only triggers a full
        // refreshState. Errors go to the library's missing-error handler, and completion does
        // nothing.
        val observer = CompositeObserver(
            CallbackDispatcher(OverlayHandler { m ->
                refreshState()
            }, 26),
            RxCallbacks.ON_ERROR_MISSING,
            RxCallbacks.EMPTY_ACTION,
        )
        // combineLatest emits again whenever any of the four sources emits, always pairing the
        // newest value from each.
        StateStream.combineLatest(
            UserManager.vipLevelState,
            UserManager.loggedInState,
            UserManager.userExtState,
            UserManager.loginTypeState,
            io.reactivex.functions.Function4<Any, Any, Any, Any, Any> { t1, t2, t3, t4 -> SharedWebHelper(12).handle(t1, t2, t3, t4) },
        ).subscribe(observer)
        refreshSubscription = observer

        val toolsBt: View = rootView!!

        // Touch handling is on the whole root view, so it covers every part of the panel that no
        // child consumes.
        toolsBt.setOnTouchListener(TouchDispatcher(this, 3))

        val toolsWrap: ViewGroup = rootView!!.findViewById(R.id.toolsWrap)
        // The top padding is the status bar height, so the content starts below the status bar;
        // the other three sides get 10dp converted to pixels for this device.
        toolsWrap.setPadding(
            DensityUtils.dpToPx(service, 10f),
            CommonManager.statusBarHeight,
            DensityUtils.dpToPx(service, 10f),
            DensityUtils.dpToPx(service, 10f)
        )

        val fullScreenBt: View = rootView!!.findViewById(R.id.fullscreenTrans)
        // Every clickable below shares one listener class, told apart only by the index passed in
        // (0 to 14, each used once).
        fullScreenBt.setOnClickListener(FloatingMenuClickListener(this, 0))

        val screenShotBt: View = rootView!!.findViewById(R.id.screenShot)
        screenShotBt.setOnClickListener(FloatingMenuClickListener(this, 1))

        val ixvaVexBt: View = rootView!!.findViewById(R.id.ixvaVex)
        ixvaVexBt.setOnClickListener(FloatingMenuClickListener(this, 2))

        val openAppBt: View = rootView!!.findViewById(R.id.openApp)
        openAppBt.setOnClickListener(FloatingMenuClickListener(this, 3))

        toolsBinding!!.detailView.setOnClickListener(FloatingMenuClickListener(this, 4))

        toolsBinding!!.progressView.setOnClickListener(FloatingMenuClickListener(this, 5))

        val playAdWrap: View = rootView!!.findViewById(R.id.playAdWrap)
        playAdWrap.setOnClickListener(FloatingMenuClickListener(this, 6))

        toolsBinding!!.arrowView.setOnClickListener(FloatingMenuClickListener(this, 7))

        toolsBinding!!.flagView.setOnClickListener(FloatingMenuClickListener(this, 8))

        toolsBinding!!.toolbarGroup.setOnClickListener(FloatingMenuClickListener(this, 9))

        (toolsBinding!!.contentSlot as View).setOnClickListener(FloatingMenuClickListener(this, 10))

        val ixvaVexEnhanceBt: View = rootView!!.findViewById(R.id.ixvaVexEnhance)
        ixvaVexEnhanceBt.setOnClickListener(FloatingMenuClickListener(this, 11))

        toolsBinding!!.containerGroup.setOnClickListener(FloatingMenuClickListener(this, 12))

        toolsBinding!!.overlayView.setOnClickListener(FloatingMenuClickListener(this, 13))

        toolsBinding!!.footerView.setOnClickListener(FloatingMenuClickListener(this, 14))


    }
    /**
     * Runs on every state emission, so each branch sets both states of every view it touches
     * rather than relying on what an earlier pass left behind.
     */
    fun refreshState() {
        if (UserManager.isLoggedIn()) {
            // An identity check against the PRO tier: PRO users get no upsell text, and any other
            // tier sees the daily maximum read from remote config.
            if (UserManager.vipLevelState.value === UserTier.PRO) {
                toolsBinding!!.progressView.visibility = View.GONE
            } else {
                (toolsBinding!!.progressView as TextView).text = service.getString(
                    R.string.tips_vip_for_more_time,
                    BaseApplication.currentApp!!.remoteConfig.getValue(AppConfig.vipCyreRelDailyMaxCharacters),
                )
                toolsBinding!!.progressView.visibility = View.VISIBLE
            }

            // A missing last-sync value is shown as time 0 rather than left blank.
            toolsBinding!!.titleView.text =
                AppUtils.formatTime(service, (UserManager.lastSyncState.value ?: 0L) as Long)
            toolsBinding!!.overlayView.visibility = View.VISIBLE
        } else {
            (toolsBinding!!.progressView as TextView).text = CommonManager.getLoginIntro(service)
            toolsBinding!!.progressView.visibility = View.VISIBLE

            // Logged-out users see "0", and overlayView is hidden so it can't be clicked.
            toolsBinding!!.titleView.text = "0"
            toolsBinding!!.overlayView.visibility = View.GONE
        }

        // Only one of ixvaVexEnhance and fixedIxvaVex is visible at a time: the first in
        // ACCESSIBILITY mode, the second in any other mode.
        if (FlowDefaults.ocrEngineState.value === CyreRelMode.ACCESSIBILITY) {
            rootView!!.findViewById<View>(R.id.ixvaVexEnhance).visibility = View.VISIBLE
            rootView!!.findViewById<View>(R.id.fixedIxvaVex).visibility = View.GONE
        } else {
            rootView!!.findViewById<View>(R.id.ixvaVexEnhance).visibility = View.GONE
            rootView!!.findViewById<View>(R.id.fixedIxvaVex).visibility = View.VISIBLE
        }

        // The red point is hidden on every refresh; no branch here ever shows it.
        rootView!!.findViewById<TextView>(R.id.playAdRedPoint).visibility = View.GONE

        // Logged out: ad entry hidden, buy entry shown. Logged in below PRO: both shown. PRO: both
        // hidden.
        if (!UserManager.isLoggedIn()) {
            rootView!!.findViewById<View>(R.id.playAdWrap).visibility = View.GONE
            rootView!!.findViewById<View>(R.id.buyVip).visibility = View.VISIBLE
        } else if (UserManager.vipLevelState.value !== UserTier.PRO) {
            rootView!!.findViewById<View>(R.id.playAdWrap).visibility = View.VISIBLE
            rootView!!.findViewById<View>(R.id.buyVip).visibility = View.VISIBLE

            // The old observer is removed before a new one is made, because this branch runs on
            // each refresh and would otherwise stack registrations.
            vipObserver?.let { SettingsDefaults.autoPlayEnabled.removeObserver(it) }
            vipObserver = TaggedObserver(this, 3)
            // Registered with this window as lifecycle owner, so it only exists while a logged-in,
            // non-PRO user is being shown.
            SettingsDefaults.autoPlayEnabled.observe(this, vipObserver!!)
        } else {
            rootView!!.findViewById<View>(R.id.playAdWrap).visibility = View.GONE
            rootView!!.findViewById<View>(R.id.buyVip).visibility = View.GONE
        }
    }

    override fun destroy() {
        // The base class is torn down first; the listeners released after it only reference this
        // window and its views.
        super.destroy()

        vipObserver?.let { SettingsDefaults.autoPlayEnabled.removeObserver(it) }
        refreshSubscription?.let { Disposer.dispose(it) }
        refreshSubscription = null

        // Cancelling stops any scheduled tasks, and clearing the field makes a second destroy skip
        // this step.
        timer?.cancel()
        timer = null
    }

    /**
     * Width is a fixed dp value per orientation; height is computed in pixels from the sizes
     * cached in CommonManager.
     */
    override fun createRootParams(): LinearLayout.LayoutParams {
        if (CommonManager.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait leaves room for the status bar plus 100 raw pixels, not dp. For example,
            // windowSize.y 2400 and a status bar of 80 give 2400 - 80 - 100 = 2220.
            val toolsHeight =
                CommonManager.windowSize.y - CommonManager.statusBarHeight - 100
            StringBuilder("getRootParams, PORTRAIT, height:").append(toolsHeight)
            return LinearLayout.LayoutParams(
                DensityUtils.dpToPx(service, 250f),
                toolsHeight
            )
        } else {
            // Landscape uses the full window height with nothing subtracted, and a wider 400dp
            // panel.
            val toolsHeight: Int
            toolsHeight = CommonManager.windowSize.y
            StringBuilder("getRootParams, LANDSCAPE, isFull:").append(CommonManager.floatingWindowShown)
                .append(", height:").append(toolsHeight)
            return LinearLayout.LayoutParams(
                DensityUtils.dpToPx(service, 400f),
                toolsHeight
            )
        }
    }

    /**
     * The returned root is the panel's view tree; this call also fills toolsBinding as a side
     * effect.
     */
    override fun createRootView(service: FloatingWindowService): ViewGroup {
        val inflater = LayoutInflater.from(service)
        // Inflated with no parent and not attached, so any layout params declared on the XML root
        // are not applied here.
        val rootView = inflater.inflate(R.layout.floating_main_right_tools, null, false)
        // Every required child is looked up in turn; the first missing one yields its id.
        val missingId: Int = run {
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.ixvaVex) == null) return@run R.id.ixvaVex
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.ixvaVexEnhance) == null) return@run R.id.ixvaVexEnhance
            val cyreRel = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.cyreRel) ?: return@run R.id.cyreRel
            if (ViewLookup.findChildViewById<TextView>(rootView, R.id.btnLogin) == null) return@run R.id.btnLogin
            val buyVip = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.buyVip) ?: return@run R.id.buyVip
            val closeFloatBt = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.closeFloatBt) ?: return@run R.id.closeFloatBt
            val coins = ViewLookup.findChildViewById<TextView>(rootView, R.id.coins) ?: return@run R.id.coins
            val coinsWrap = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.coinsWrap) ?: return@run R.id.coinsWrap
            val fixedIxvaVex = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.fixedIxvaVex) ?: return@run R.id.fixedIxvaVex
            val freeTag = ViewLookup.findChildViewById<TextView>(rootView, R.id.freeTag) ?: return@run R.id.freeTag
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.fullscreenTrans) == null) return@run R.id.fullscreenTrans
            val gender = ViewLookup.findChildViewById<ImageView>(rootView, R.id.gender) ?: return@run R.id.gender
            val imgAvatar = ViewLookup.findChildViewById<RoundedImageView>(rootView, R.id.img_avatar) ?: return@run R.id.img_avatar
            val loginWrap = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.loginWrap) ?: return@run R.id.loginWrap
            if (ViewLookup.findChildViewById<FrameLayout>(rootView, R.id.mainWrap) == null) return@run R.id.mainWrap
            val name = ViewLookup.findChildViewById<TextView>(rootView, R.id.name) ?: return@run R.id.name
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.openApp) == null) return@run R.id.openApp
            if (ViewLookup.findChildViewById<ImageView>(rootView, R.id.playAd) == null) return@run R.id.playAd
            if (ViewLookup.findChildViewById<TextView>(rootView, R.id.playAdRedPoint) == null) return@run R.id.playAdRedPoint
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.playAdWrap) == null) return@run R.id.playAdWrap
            val rateUsBt = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.rateUsBt) ?: return@run R.id.rateUsBt
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.screenShot) == null) return@run R.id.screenShot
            val shareBt = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.shareBt) ?: return@run R.id.shareBt
            val times = ViewLookup.findChildViewById<TextView>(rootView, R.id.times) ?: return@run R.id.times
            val timesHelp = ViewLookup.findChildViewById<TextView>(rootView, R.id.timesHelp) ?: return@run R.id.timesHelp
            if (ViewLookup.findChildViewById<ImageView>(rootView, R.id.timesHint) == null) return@run R.id.timesHint
            if (ViewLookup.findChildViewById<TextView>(rootView, R.id.timesTitle) == null) return@run R.id.timesTitle
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.timesWrap) == null) return@run R.id.timesWrap
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.toolsWrap) == null) return@run R.id.toolsWrap
            if (ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.topLeftWrap) == null) return@run R.id.topLeftWrap
            if (ViewLookup.findChildViewById<FrameLayout>(rootView, R.id.topRightWrap) == null) return@run R.id.topRightWrap
            if (ViewLookup.findChildViewById<View>(rootView, R.id.topSp) == null) return@run R.id.topSp
            val userWrap = ViewLookup.findChildViewById<LinearLayout>(rootView, R.id.userWrap) ?: return@run R.id.userWrap
            val vipTag = ViewLookup.findChildViewById<ImageView>(rootView, R.id.vipTag) ?: return@run R.id.vipTag
            // A ClassCastException follows if the layout's root is not a LinearLayout.
            val root = rootView as LinearLayout
            toolsBinding = ScreenBinding(
                root,
                cyreRel, buyVip, closeFloatBt, coins,
                coinsWrap, fixedIxvaVex, freeTag, gender, imgAvatar,
                loginWrap, name, rateUsBt, shareBt, times,
                timesHelp, userWrap, vipTag
            )
            // Because run is inline, this returns from createRootView itself, so the code after
            // the block only runs when some view is missing.
            return root
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        // The message carries the full resource name of the first missing view, which identifies
        // which id broke the layout.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Brings forward every running task whose base activity's short component string contains
     * CnMainActivity's canonical class name; no match does nothing.
     */
    fun bringCnMainToFront() {
        val am = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // MAX_VALUE sets no cap on the list size. On newer Android versions, getRunningTasks only
        // returns the caller's own tasks.
        val list = am.getRunningTasks(Int.Companion.MAX_VALUE)
        for (i in list.indices) {
            val delegate = BaseApplication.currentApp!!.delegate
            val mainActivityName: String = CnMainActivity::class.java.canonicalName!!
            val info = list.get(i)
            // A substring match on toShortString; a task with a null baseActivity throws here
            // because of !!.
            if (info.baseActivity!!.toShortString().indexOf(mainActivityName) > -1) {
                // MOVE_TASK_WITH_HOME also brings the home task forward behind it. If several
                // tasks match, each is moved in list order, so the last one ends up on top.
                am.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME)
            }
        }
    }
}
