/*
 * Hosts the app's main screen: a bottom navigation bar over a ViewPager2 that cannot be swiped,
 * with pages addressed through the shared indices in the companion object. onCreate builds the
 * binding and picks one of two bottom bars by channel. It then wires navigation and page
 * callbacks, opens the requested page and handles the permission and purchase intent extras. The
 * region refresh in checkAndUpdateAppStatus is throttled through lastRefreshTime and runs from
 * creation, resume, configuration changes and a UserManager listener that onDestroy removes. Back
 * presses go to the fragments first, and exiting needs a second press within two seconds.
 */
package app.capture.permission

import analytics.AnalyticsEvents
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.edge.EdgeToEdgeHelper as EdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import channel.ChannelUtils
import com.ixbebex.i18n.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.translate.CommonManager
import databinding.ActivityMainBinding
import app.dialog.DialogHelper
import app.dialog.IpRegionManager
import executor.AppExecutors
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.translate.AppConfig
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timerTask
import builders.SubPeriod
import app.database.dao.MmkvHolder as MMKVManager
import ntp.NtpTimeManager
import toast.ToastHelper
import ui.SystemBarUtils
import user.UserManager
import app.activity.DensityUtils
import app.activity.Logger

/**
 * App 主界面：底部导航 + ViewPager2 页面切换。
 */
abstract class BaseMainActivity() : CapturePermissionActivity() {

  /**
   * Points at the navigation view of whichever bar is shown; it is assigned in onCreate before any
   * listener is attached, and reading it earlier throws because it is lateinit.
   */
  lateinit var bottomNavigationView: BottomNavigationView
  lateinit var viewPager: ViewPager2
  lateinit var mainFragmentAdapter: MainFragmentAdapter
  /**
   * Wall-clock millis of the last region update; starting at 0 lets the first guarded call
   * through.
   */
  var lastRefreshTime = 0L
  /**
   * Set to null in onDestroy, so any later binding!! access would throw.
   */
  @JvmField var binding: ActivityMainBinding? = null
  /**
   * Kept so onDestroy can remove the same Runnable instance it added to UserManager.listeners.
   */
  private var themeChangeListener: Runnable? = null
  /**
   * Stays null until onCreate registers it, so handleRequestPermissionExtra's ?. call does nothing
   * before then.
   */
  private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
  var lastBackPressTime = 0L

  // 启动时要打开的页面
  val initialPage: String? by lazy { intent?.getStringExtra("EXTRA_PAGE") }

  /**
   * Empty and final, so subclasses cannot change what starting capture does here.
   */
  final override fun onStartCapture() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before setContentView; it only reads MMKV and calls IpRegionManager, so it needs no
    // views.
    checkAndUpdateAppStatus()
    val densityDpi = resources.configuration.densityDpi

    CommonManager.setLanguageChangeListener(this, null, null)
    Logger.d("MainActivity", CommonManager.toString())

    // Stored in the field before anything else uses it, because the rest of onCreate reaches views
    // through binding!!.
    val binding1 = ActivityMainBinding.inflate(layoutInflater)
    binding = binding1
    setContentView(binding1.root)

    // API 29 and up draws edge to edge and pads each bar by the navigation-bar inset. Older
    // versions fit system windows and color the status bar instead.
    if (Build.VERSION.SDK_INT >= 29) {
      EdgeToEdge.enable(this)

      val view = window.getDecorView()
      val windowInsetsController = WindowInsetsControllerCompat(window, view)
      windowInsetsController.isAppearanceLightStatusBars = false
      SystemBarUtils.setupWindow(window)
      // Both bars get the listener because the visible one is chosen later by channel; the insets
      // are returned unconsumed, so children still receive them.
      ViewCompat.setOnApplyWindowInsetsListener(binding!!.bottomAppBar) { barView, insets ->
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        barView.setPadding(barView.paddingLeft, barView.paddingTop, barView.paddingRight, navigationBars.bottom)
        insets
      }
      ViewCompat.setOnApplyWindowInsetsListener(binding!!.bottomAppBarCn) { barView, insets ->
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        barView.setPadding(barView.paddingLeft, barView.paddingTop, barView.paddingRight, navigationBars.bottom)
        insets
      }
    } else {
      // noinspection deprecation
      binding!!.root.setFitsSystemWindows(true)
      window.getDecorView().setSystemUiVisibility(
        window.getDecorView().getSystemUiVisibility()
          or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      )
      // noinspection deprecation
      window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary))
      DensityUtils.setStatusBarLightMode(window, false)
    }

    AppConfig.allConfigs
    AppConfig.allConfigs
    if (ChannelUtils.getChannel(this) == "huawei") {
      // 华为渠道不提供 ai_trans 页面，其余页面下标前移
      Logger.d("MainActivity", "cn version, huawei, exclude ai_trans")
      // These are companion fields, so the shifted values persist for the process. Default layout:
      // ai_trans 1, camera 2, mine 3, extra 4, last 5. Huawei: ai_trans -1, camera 1, mine 2,
      // extra 3, last 4.
      aiTransPageIndex = -1
      cameraPageIndex = 1
      minePageIndex = 2
      lastPageIndex = 4
      extraPageIndex = 3
      binding!!.bottomAppBarCn.setVisibility(View.VISIBLE)
      binding!!.bottomAppBar.setVisibility(View.GONE)
      bottomNavigationView = binding!!.navViewCn
    } else {
      binding!!.bottomAppBarCn.setVisibility(View.GONE)
      binding!!.bottomAppBar.setVisibility(View.VISIBLE)
      bottomNavigationView = binding!!.navView
    }

    val navigationBarView = bottomNavigationView
    navigationBarView.setBackground(null)

    val menu = navigationBarView.getMenu()
    for (index in 0 until menu.size()) {
      val menuItem = menu.getItem(index)
      val findViewById =
        bottomNavigationView.findViewById<View>(menuItem.getItemId())
      // Returning true consumes the long click, so the item's default long-press handling never
      // runs.
      findViewById.setOnLongClickListener { true }
    }

    // 底栏左上、右上圆角
    val originValue = resources.getDimension(R.dimen.default_corner_radius)
    // Only the default bar's background gets rounded top corners and a shadow; the cast throws if
    // that background is not a MaterialShapeDrawable.
    val materialShapeDrawable = binding!!.bottomAppBar.getBackground() as MaterialShapeDrawable
    materialShapeDrawable.setElevation(6f)
    materialShapeDrawable.setShadowColor(ContextCompat.getColor(this, R.color.color_fff1f7ff))
    materialShapeDrawable.setShapeAppearanceModel(
      materialShapeDrawable.getShapeAppearanceModel().toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, originValue)
        .setTopRightCorner(CornerFamily.ROUNDED, originValue)
        .build()
    )

    bottomNavigationView.setOnNavigationItemSelectedListener(MainActivityListener(this))
    mainFragmentAdapter = MainFragmentAdapter(this, 0)
    viewPager = binding!!.pager
    viewPager.setAdapter(mainFragmentAdapter)
    // With swiping off, pages change only through navigateToPage and the navigation listener.
    viewPager.setUserInputEnabled(false)
    // The callback receives only the night-mode bits as they were at creation.
    val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    viewPager.registerOnPageChangeCallback(PageChangeCallback(this, uiMode))

    // The subscription is disposed through the activity lifecycle, so it never outlives the
    // screen.
    FlowDefaults.networkAvailableState
      .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
      .subscribe { isShowWindow -> Logger.d("MainActivity", "isShowWindow:$isShowWindow") }

    // Reruns the throttled region check whenever UserManager notifies its listeners.
    val listener = Runnable { checkAndUpdateAppStatus() }
    themeChangeListener = listener
    UserManager.listeners.add(listener)

    // Without the EXTRA_PAGE extra the screen opens on home, index 0.
    if (initialPage == null) {
      navigateToPage("home")
    } else {
      navigateToPage(initialPage!!)
    }

    val sdkInt = Build.VERSION.SDK_INT
    // Permission by API level: 33+ uses READ_MEDIA_IMAGES, 30–32 uses READ_EXTERNAL_STORAGE, lower
    // uses WRITE_EXTERNAL_STORAGE; for example API 31 checks READ_EXTERNAL_STORAGE.
    val storagePermission = if (sdkInt >= 33) {
      "android.permission.READ_MEDIA_IMAGES"
    } else if (sdkInt >= 30) {
      "android.permission.READ_EXTERNAL_STORAGE"
    } else {
      "android.permission.WRITE_EXTERNAL_STORAGE"
    }
    // The current grant result, true or false, is handed to SettingsDefaults.autoCopyEnabled on
    // every creation.
    if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED) {
      SettingsDefaults.autoCopyEnabled.OooOO0O(true)
    } else {
      SettingsDefaults.autoCopyEnabled.OooOO0O(false)
    }

    // Activity result launchers must be registered before the activity is started, and
    // handleRequestPermissionExtra below needs this launcher to be non-null.
    permissionLauncher = registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions(),
      MainActivityListener(this)
    )
    handleRequestPermissionExtra()
    handlePurchaseIntent()
    if (intent?.getBooleanExtra("EXTRA_TO_BUY", false) == true) {
      navigateToPurchase()
    }

    // 记录首次使用时间
    if (MMKVManager.mMMKV.getLong("first_use_time", 0L) == 0L) {
      // Written only while the stored value is 0, so later launches keep the first timestamp.
      val currentTimeMillis = System.currentTimeMillis()
      MMKVManager.mMMKV.putLong("first_use_time", currentTimeMillis)
    }
  }

  /**
   * Runs only when the "guide" flag is true and 10000 ms have passed. Example: last refresh at
   * 100000 and a call at 105000 skips; a call at 110000 updates.
   */
  fun checkAndUpdateAppStatus() {
    // 最多每 10 秒刷新一次
    if (MMKVManager.mMMKV.getBoolean("guide", false) &&
      System.currentTimeMillis() - lastRefreshTime >= 1000 * 10
    ) {
      lastRefreshTime = System.currentTimeMillis()
      IpRegionManager.instance.update(this)
    }
  }

  final override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    checkAndUpdateAppStatus()
  }

  override fun onResume() {
    super.onResume()
    AppConfig.allConfigs
    // Any exception from the time check or the dialog is swallowed, so the rest of onResume still
    // runs.
    try {
      if (
        Math.abs(NtpTimeManager.getCurrentTimeMillis()) / 1000 >= 2592000L // 30 days (30 days * 24 hours * 60 minutes * 60 seconds)
      ) {
        DialogHelper.showSureDialog(
          this,
          getString(R.string.title_local_time_check),
          getString(R.string.tip_local_time_check),
          false
        )
      }
    } catch (e: Exception) { }
    UserManager.maybeRefreshUserInfo()

    checkAndUpdateAppStatus()
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
    // Removing the listener stops UserManager from calling back into a destroyed activity.
    themeChangeListener?.let { UserManager.listeners.remove(it) }
  }

  abstract fun setupContent()

  /**
   * The start-up step that waits for the privacy consent: subclasses check the consent first and
   * call this once it is given; it refreshes the app status (the region check) right away.
   */
  open fun ensurePrivacyAccepted() {
    checkAndUpdateAppStatus()
  }

  final override fun onBackPressed() {
    val fragmentManager = supportFragmentManager
    val fragments = fragmentManager.fragments
    if (fragments != null) {
      // Fragments are visited from last to first and each fragment.Fragment gets onBackPressed;
      // its result is ignored, and a non-empty back stack is popped instead of exiting.
      for (index in fragments.size - 1 downTo 0) {
        (fragments[index] as? fragment.Fragment)?.onBackPressed()
      }

      if (fragmentManager.backStackEntryCount > 0) {
        fragmentManager.popBackStack()
        return
      }
    }

    // Example: a press at t=0 records the time and shows the toast; a press at t=1500 exits, while
    // one at t=2500 shows the toast again and resets the time.
    if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
      // 按下两次，退出app
      super.onBackPressed()

      // Only a non-null false state sets sessionActiveState and kills the process one second
      // later; null or true just finishes normally.
      if (FlowDefaults.networkAvailableState.value != null && !(FlowDefaults.networkAvailableState.value as Boolean)) {
        FlowDefaults.sessionActiveState.onNext(true)
        // This check only adds a log line; the kill below is scheduled either way.
        if (!com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()) {
          Logger.d("MainActivity", "will force kill app")
        }
        //  杀死自己app
        AppExecutors.getInstance().schedule({
          Process.killProcess(Process.myPid())
        }, 1L, TimeUnit.SECONDS)
      }

      return
    }
    lastBackPressTime = System.currentTimeMillis()
    // The toast uses a custom layout and is shown centered through ToastHelper.
    val toast = Toast(this)
    toast.setView(LayoutInflater.from(this).inflate(R.layout.layout_toast, null))
    val view = toast.getView()!!
    val tvToastMessage = view.findViewById<TextView>(R.id.txt_message)
    tvToastMessage.setText(R.string.title_exit_app)
    ToastHelper.showWithGravity(toast, Gravity.CENTER, 0, 0, 0)
  }

  fun navigateToPage(page: String) {
    // Page names not listed here leave the pager where it is.
    when (page) {
      "camera" -> {
        viewPager.setCurrentItem(cameraPageIndex)
      }

      "ai_trans" -> {
        viewPager.setCurrentItem(aiTransPageIndex)
      }

      "home" -> {
        viewPager.setCurrentItem(0)
      }

      "mine" -> {
        navigateToMine()
      }
    }
  }

  fun navigateToMine() {
    viewPager.setCurrentItem(minePageIndex)
  }

  fun navigateToPurchase() {
    navigateToMine()
    Handler(Looper.getMainLooper()).postDelayed({
    }, 600)
  }

  fun navigateToPurchaseItem(item: SubPeriod) {
    navigateToMine()
    Handler(Looper.getMainLooper()).postDelayed({
    }, 300)
  }

  fun handlePurchaseIntent() {
    // -1 marks the extra as absent; itemId is null only when there is no intent.
    val itemId = intent?.getIntExtra("EXTRA_POP_BUY_BY_SUB_PERIOD", -1)
    if (itemId != null && itemId != -1) {
      AppConfig.allConfigs
      SubPeriod.forNumber(itemId).name
      val period = SubPeriod.forNumber(itemId)
      navigateToPurchaseItem(period)
    }
  }

  final override fun onNewIntent(intent: android.content.Intent) {
    super.onNewIntent(intent)
    intent.toString()
    // initialPage is lazy, so it holds the value from its first read.
    initialPage?.let { navigateToPage(it) }
    handleRequestPermissionExtra()
    handlePurchaseIntent()
    if (getIntent()?.getBooleanExtra("EXTRA_TO_BUY", false) == true) {
      navigateToPurchase()
    }
  }

  fun handleRequestPermissionExtra() {
    // Only the single permission named in the extra is requested; the result goes to
    // MainActivityListener.
    intent.getStringExtra("EXTRA_REQUEST_PERMISSION")
      ?.let {
        permissionLauncher?.launch(arrayOf(it))
      }
  }

  fun onClickStartButton() {
    // A true runningState means a start is already pending, so repeated taps are ignored.
    if (runningState.value == true) {
      return
    }

    AnalyticsEvents.user_click_start.report()

    val exitOnlyMode = MMKVManager.mMMKV.getBoolean("flts", false)
    val currRecognitionModeKey = FlowDefaults.ocrEngineState.value
    val isFloatingButtonOnScreen = FlowDefaults.networkAvailableState.value

    Logger.d(
      "MainActivity",
      "onClickStartButton, recognitionMode:$currRecognitionModeKey, floatStatus:$exitOnlyMode, isShowWindow:$isFloatingButtonOnScreen"
    )

    // With the "flts" flag set, the tap only stops via CommonManager and arms no timer.
    if (exitOnlyMode) {
      CommonManager.stopGamelyser()
      return
    }

    // 2 分钟后仍未完成则复位等待状态
    timer?.cancel()
    // Cancelling the previous timer first leaves only one reset pending; after 120000 ms (2
    // minutes) runningState goes back to false on the UI thread.
    timer = Timer()
    runningState.value = true
    timer?.schedule(timerTask { runOnUiThread { runningState.value = false } }, 120000L)
    requestOverlayPermission()
  }

  final override fun onRestoreInstanceState(
    savedInstanceState: Bundle?,
    persistentState: PersistableBundle?
  ) {
    // Null when there is no saved bundle; otherwise getInt gives 0 if the key was never saved.
    permissionStep = savedInstanceState?.getInt("currWaitFloatingStartPermission")
    // A start still pending after recreation gets a fresh full 120000 ms timer.
    if (runningState.value == true) {
      timer?.cancel()
      Timer().also { timer = it }
        .schedule(timerTask { runOnUiThread { runningState.value = false } }, 120000L)
    }
    super.onRestoreInstanceState(savedInstanceState, persistentState)
  }

  final override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    // The key is written only for a non-null step, matching the read in onRestoreInstanceState.
    permissionStep?.let {
      outState.putInt("currWaitFloatingStartPermission", it)
    }
    super.onSaveInstanceState(outState, outPersistentState)
  }

  /**
   * The first call stores the current time and so returns false. Intervals are 60000 ms for
   * snapshot builds and the test channel, and 14400000 ms otherwise. Example: stored at 0 and
   * called at 10800000 returns false, while at 14400000 it returns true.
   */
  fun shouldShowPurchaseGuide(): Boolean {
    val currMillis = System.currentTimeMillis()
    var lastPopTime = MMKVManager.mMMKV.getLong("purchase_guide_last_pop", 0L)

    // Initialize if first run
    if (lastPopTime == 0L) {
      MMKVManager.mMMKV.putLong("purchase_guide_last_pop", currMillis)
      lastPopTime = currMillis
    }

    val versionName = try {
      val packageInfo = packageManager.getPackageInfo(packageName, 0)
      packageInfo.versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      "0"
    }

    // The match ignores case, so "1.0-SNAPSHOT" counts as a snapshot.
    val isSnapshot = versionName.contains("snapshot", true)

    val isPopTip =
      if (isSnapshot) {
        // 1 minute for snapshot
        60 * 1000
      } else {
        AppConfig.allConfigs
        // 4 hours, 1 minute for the test channel
        if (!TextUtils.equals(ChannelUtils.getChannel(this), "test")) {
          4 * 60 * 60 * 1000
        } else {
          60 * 1000
        }
      }

    return currMillis - lastPopTime >= isPopTip
  }

  /**
   * These values are shared by every instance; they start with the default layout and onCreate
   * rewrites them for the huawei channel.
   */
  companion object {
    @JvmField
    var aiTransPageIndex: Int = 1

    @JvmField
    var minePageIndex: Int = 3

    @JvmField
    var cameraPageIndex: Int = 2

    @JvmField
    var extraPageIndex: Int = 4

    @JvmField
    var lastPageIndex: Int = 5
  }

}
