/*
 * Runs a chain of permission checks (overlay, background start, accessibility, then screen
 * capture) and then starts and restarts the screen-capture session. Each check takes an `action`
 * to continue with and an optional `fallback` for the denied case, and records its position in
 * `permissionStep`. When the system capture consent comes back granted, `onActivityResult` starts
 * the foreground capture service for the current SDK level and calls `startCaptureService`. That
 * method either launches the floating window first or goes on to `restartCapture`, which replaces
 * the `captureTask` observer subscribed to `FlowDefaults.micEnabledState`. `captureTask`, `timer`
 * and `runningState` are shared between the restart, reset and destroy paths.
 */
package app.capture.permission

import analytics.AnalyticsEvents
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.activity.Logger
import app.capture.CaptureScreenBaseService
import app.database.dao.MmkvHolder
import app.dialog.A11yPermissionDialog
import app.dialog.DialogHelper
import app.dialog.EdgeToEdgeActivity
import app.dialog.VivoBgPermissionGuideDialog
import app.callback.CancelListener
import app.callback2.DispatchingCallback
import app.dispatch.SwitchDispatcher
import app.helper.CommonUtils
import app.layout.CyreRelMode
import app.locale.AppUtils
import app.ocr.callbacks.OverlayActionHandler
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.translate.AppState
import app.translate.CommonManager
import app.util2.Validation
import com.ixbebex.a11y.CaptureAccessibilityService
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.capture.CaptureScreenServiceForAndroid13Minus
import com.ixbebex.capture.CaptureScreenServiceForAndroid14Plus
import com.ixbebex.i18n.R
import app.graphics.PointMatrixUtils
import observers.CompositeObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.Timer

abstract class CapturePermissionActivity : EdgeToEdgeActivity() {

    /**
     * Open so subclasses can replace the tag used in their `Logger.d` output.
     */
    open val logTag = "BFSA"

    /**
     * Holds the service Intent built in `onActivityResult`, carrying the consent result under the
     * extras "code" and "data".
     */
    var captureIntent: Intent? = null

    /**
     * The live subscription to `micEnabledState`; at most one is kept, because `restartCapture`
     * and `onDestroy` dispose the previous one.
     */
    var captureTask: CompositeObserver? = null
    /**
     * Passed to `startActivityForResult` for the capture consent screen and matched again in
     * `onActivityResult`.
     */
    val requestCode = 200
    /**
     * Set by each check to its place in the chain: 1 overlay, 2 background start, 3 accessibility
     * dialog, 4 accessibility service, 5 capture.
     */
    @JvmField
    var permissionStep: Int? = null
    var timer: Timer? = null

    /**
     * Starts false and is set to false again by `resetState` and `restartCapture`; assigning
     * `.value` on LiveData must happen on the main thread.
     */
    @JvmField
    val runningState = MutableLiveData<Boolean>(false)

    abstract fun onStartCapture()

    init {
        MmkvHolder.mMMKV.getBoolean("a11y_permission", false)
    }

    fun requestOverlayPermission() {
        // Runs the overlay check with `ToastTask(this, 3)` as the continuation and no fallback.
        checkOverlayPermission(ToastTask(this, 3), null)
    }

    open fun startCaptureService() {
        // 上报启动成功事件
        AnalyticsEvents.user_start_success.track()
        val showWindow = FlowDefaults.networkAvailableState.value
        val recognitionMode = FlowDefaults.ocrEngineState.value
        Logger.d(logTag, "doStart, isShowWindow:$showWindow, recognitionMode:$recognitionMode")
        val isServiceStarted = FloatingWindowService.instance
        val isTopActivity = com.bumptech.glide.OooO0Oo_2.isFloatingWindowRunning()
        // If the floating window is not running yet, it is started and the follow-up `DialogTask`
        // is posted 500 ms later; this call returns without restarting capture.
        if (!isTopActivity) {
            com.bumptech.glide.OooO0Oo_2.startFloatingWindow(this)
            Handler(Looper.getMainLooper()).postDelayed(DialogTask(this, 2), 500L)
            return
        }
        restartCapture()
    }

    fun checkCapturePermission(action: () -> Unit, fallback: ToastTask?) {
        permissionStep = 5
        // When `showOnLockScreen` is true, the continuation runs at once and no projection consent
        // is requested.
        if (SettingsDefaults.showOnLockScreen.value == true) {
            action.invoke()
        } else {
            // The accessibility engine can skip projection consent only when no overlay workaround
            // is needed and the "force_use_capture" flag is off.
            if (!AppUtils.needsOverlayWorkaround() && FlowDefaults.ocrEngineState.value == CyreRelMode.ACCESSIBILITY && !MmkvHolder.mMMKV.getBoolean("force_use_capture", false)) {
                val release = Build.VERSION.RELEASE
                // Compares the major number of the release string, e.g. "11.0" gives 11 and skips
                // consent, while "10" does not.
                if (release != null && Integer.parseInt(release.split(".")[0]) > 10) {
                    AnalyticsEvents.user_grant_permission_capture.track("need", "0")
                    action.invoke()
                    return
                }
            }
            // A caller-supplied fallback replaces both the explanatory dialog and the direct
            // request.
            if (fallback != null) {
                fallback.invoke()
            } else if (!(AppState.captureDialogShown.get(false) as Boolean)) {
                val title = this.getString(R.string.label_permission)
                val message = this.getString(R.string.label_permission_media_projection)
                val cancelText = this.getString(R.string.label_cancel)
                val cancelTask = DialogTask(this, 0)
                val acceptText = this.getString(R.string.label_accept)
                val acceptTask = DialogTask(this, 1)
                DialogHelper.showCustomActionDialog(this, title, message, cancelText, cancelTask, acceptText, acceptTask, 22.0F, 16.0F, 8388611)
            } else {
                this.requestCapturePermission()
            }
        }
    }

    fun requestCapturePermission() {
        val mgr = applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The system consent screen's result arrives in `onActivityResult` under `requestCode`.
        val captureIntent = mgr.createScreenCaptureIntent()
        startActivityForResult(captureIntent, requestCode)
    }

    /**
     * Used when consent is refused, so a pending timer cannot fire and the running flag is
     * cleared.
     */
    fun resetState() {
        timer?.cancel()
        timer = null
        runningState.value = false
    }

    fun restartCapture() {
        timer?.cancel()
        timer = null
        // A stored value of 0 is treated as unset: the alpha is reset and 100 is used, so the
        // opacity setting is never 0 here.
        var windowAlpha = MmkvHolder.mMMKV.getInt("window_alpha_v2", 0)
        if (windowAlpha == 0) {
            CommonManager.resetWindowAlpha()
            windowAlpha = 100
        }
        SettingsDefaults.opacityPercent.value = windowAlpha
        val sourceLanguage = SettingsDefaults.sourceLanguage.value
        val targetLanguage = SettingsDefaults.targetLanguage.value
        // Kotlin's nullable `equals` treats two nulls as equal and is case-sensitive, so "en"/"en"
        // shows the toast but "en"/"EN" does not.
        val isSameLanguage = (sourceLanguage as String?).equals(targetLanguage as String?, ignoreCase = false)
        if (isSameLanguage) {
            val toast = Toast(this)
            toast.view = LayoutInflater.from(this)
                .inflate(R.layout.layout_toast, null)
            val messageTextView = toast.view!!.findViewById<TextView>(R.id.txt_message)
            messageTextView.setText(R.string.tips_language_same)
            CommonUtils.showToast(toast, 17, 0, 0, 1)
        }

        // The same-language toast is only a warning; capture still starts.
        CommonManager.startGamelyser()
        runningState.value = false
        val captureTaskCurrent = captureTask
        // Disposes the old observer only if it is still live, so restarting twice never leaves two
        // subscriptions on `micEnabledState`.
        if (captureTaskCurrent != null && !captureTaskCurrent.isDisposed) {
            captureTask!!.dispose()
            captureTask = null
        }
        val captureTaskNext = CompositeObserver(
            CallbackAdapter(DispatchingCallback(this, 2), 24),
            Validation.trampolineScheduler,
            Validation.singleScheduler)
        FlowDefaults.micEnabledState.subscribe(captureTaskNext)
        captureTask = captureTaskNext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val serviceCls = CaptureScreenBaseService.DEFAULT_FLAGS
                // SDK 34 and up uses the Android 14+ service class, and everything below uses the
                // other one.
                val cls = if (Build.VERSION.SDK_INT >= 34) {
                    CaptureScreenServiceForAndroid14Plus::class.java
                } else {
                    CaptureScreenServiceForAndroid13Minus::class.java
                }

                val intent = Intent(this, cls)
                // `resultCode` is always `RESULT_OK` at this point; the service receives it with
                // the consent Intent to build the projection.
                intent.putExtra("code", resultCode)
                captureIntent = intent
                intent.putExtra("data", data)
                AnalyticsEvents.user_grant_permission_capture.track("need", "1")
                // The foreground service is started before `startCaptureService`, so it exists
                // before the floating window or capture restart runs.
                startForegroundService(intent)
                startCaptureService()
            } else {
                // A refusal, or a missing data Intent, ends in `resetState` instead of starting a
                // service.
                resetState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an explicit false matches; a null value does not schedule the call.
        if (SettingsDefaults.hapticEnabled.value == false) {
            // `scheduleDirect` on the main scheduler defers the call until after `onCreate` has
            // returned.
            AndroidSchedulers.mainThread().scheduleDirect { com.bumptech.glide.OooO0Oo_2.loadOpenCv() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val task = captureTask
        // Nothing is done when no task exists or it is already disposed.
        if (task == null || task.isDisposed) {
            return
        }
        captureTask!!.dispose()
        captureTask = null
    }

    fun checkOverlayPermission(action: () -> Unit, fallback: ToastTask?) {
        permissionStep = 1
        val switchDispatcher = SwitchDispatcher(action, fallback, this, 1)
        // The grant result goes to `SwitchDispatcher`, which decides whether `action` or
        // `fallback` runs.
        val canDrawOverlays = Settings.canDrawOverlays(this)
        if (canDrawOverlays) {
            switchDispatcher.invoke(true)
        } else {
            switchDispatcher.invoke(false)
        }
    }

    fun checkBackgroundStartPermission(action: () -> Unit, fallback: ToastTask?) {
        permissionStep = 2
        val miui = AppUtils.isMiui()
        if (!miui) {
            BaseApplication.instance!!.delegate
            val release = Build.VERSION.RELEASE
            // When the `isMiui()` check is false, the check is skipped unless the manufacturer
            // matches and the release major is at least 10, e.g. release "9" goes straight to
            // `action` with "need" = "0".
            if (!"vivo".equals(Build.MANUFACTURER, ignoreCase = true) || release == null || Integer.parseInt(release.split(".")[0]) < 10) {
                AnalyticsEvents.user_grant_permission_background_start.track("need", "0")
                action.invoke()
                return
            }
        }
        val isStartPermissionEnabled: Boolean
        if (AppUtils.isMiui()) {
            val manager = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            isStartPermissionEnabled = try {
                // MIUI op code for starting activities from the background
                val op = 10021
                // `checkOpNoThrow(int, int, String)` is looked up by reflection; any failure is
                // logged and counts as not allowed.
                val method = manager.javaClass.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
                val result = method.invoke(manager, op, android.os.Process.myUid(), this.packageName) as Int
                result == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Logger.e("OooOO0", "isXiaomiBgStartPermissionAllowed error:$e")
                false
            }
        } else {
            BaseApplication.instance!!.delegate
            if (!"vivo".equals(Build.MANUFACTURER, ignoreCase = true)) {
                isStartPermissionEnabled = true
            } else {
                val release = Build.VERSION.RELEASE
                if (release == null || Integer.parseInt(release.split(".")[0]) < 10) {
                    isStartPermissionEnabled = true
                } else {
                    val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
                    val selectionArgs = arrayOf(packageName)
                    // 0 means the background start permission is granted
                    var state = 1
                    try {
                        contentResolver.query(uri, null, "pkgname = ?", selectionArgs, null)?.use { cursor ->
                            state = if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndex("currentstate")) else 1
                        }
                    } catch (e: Exception) {
                        Logger.e("OooOO0", "getVivoBgStartPermissionStatus error,$e")
                    }
                    isStartPermissionEnabled = state == 0
                }
            }
        }
        // "need" = "1" marks that the check ran and passed, unlike "0" when it was skipped.
        if (isStartPermissionEnabled) {
            AnalyticsEvents.user_grant_permission_background_start.track("need", "1")
            action.invoke()
            return
        }
        if (fallback != null) {
            fallback.invoke()
        } else {
            val isVivoManufacturer = "vivo".equals(Build.MANUFACTURER, ignoreCase = true)
            if (isVivoManufacturer) {
                val stateTask = ToastTask(this, 4)
                val polyfill = supportFragmentManager
                val existingFragment = polyfill.findFragmentByTag("A11yGuideDialog")
                // The guide dialog is shown only if none is already attached under the
                // "A11yGuideDialog" tag, so repeated calls do not stack dialogs.
                if (!(existingFragment is VivoBgPermissionGuideDialog)) {
                    val dialogFragment = VivoBgPermissionGuideDialog()
                    dialogFragment.setArguments(Bundle())
                    dialogFragment.guideState = stateTask
                    dialogFragment.show(polyfill, "A11yGuideDialog")
                }
            } else {
                // On the `isMiui()` path, a toast is shown and the permission settings screen is
                // opened.
                val toast = Toast(this)
                toast.view = LayoutInflater.from(this)
                    .inflate(R.layout.layout_toast, null)
                val messageTextView = toast.view!!.findViewById<TextView>(R.id.txt_message)
                messageTextView.setText(R.string.title_permission_start_in_background)
                CommonUtils.showToast(toast, 17, 0, 0, 1)
                AppUtils.gotoPermissionSettings(this)
            }
        }
    }

    fun showAccessibilityDialog(action: () -> Unit, fallback: ToastTask?): Boolean {
        this.permissionStep = 3
        // In OCR mode accessibility is not required unless `showOnLockScreen` is true, and then
        // the method returns true right away.
        val ocrMode = FlowDefaults.ocrEngineState.value == CyreRelMode.OCR
        if (ocrMode) {
            if (SettingsDefaults.showOnLockScreen.value == true) {
                // Do nothing (pass to next checks)
            } else {
                action.invoke()
                return true
            }
        }

        val isAccessibilityEnabled = MmkvHolder.mMMKV.getBoolean("a11y_permission", false)
        // Returns false exactly when the stored flag is off and no fallback is given; a dialog
        // that is already showing is not shown again.
        if (!isAccessibilityEnabled) {
            if (fallback != null) {
                fallback.invoke()
            } else {
                val actionTask2 = ToastTask(this, 5)
                val polyfill = this.supportFragmentManager
                val existingFragment = polyfill.findFragmentByTag("A11yPermissionDialog")
                if (existingFragment is A11yPermissionDialog) {
                    return false
                } else {
                    val dialogFragment = A11yPermissionDialog()
                    dialogFragment.setArguments(Bundle())
                    // Confirming continues the chain with `action`; cancelling runs
                    // `ToastTask(this, 5)`.
                    dialogFragment.onConfirm = functions.Action { action() }
                    dialogFragment.onCancel = actionTask2
                    dialogFragment.show(polyfill, "A11yPermissionDialog")
                    return false
                }
            }
        }

        AnalyticsEvents.user_grant_permission_a11y_pop.track()
        action.invoke()
        return true
    }

    fun checkA11yPermission(action: () -> Unit, fallback: ToastTask?, state: ToastTask?) {
        this.permissionStep = 4
        val ocrMode = FlowDefaults.ocrEngineState.value == CyreRelMode.OCR

        if (ocrMode) {
            if (SettingsDefaults.showOnLockScreen.value == true) {
                // Do nothing (pass to next checks)
            } else {
                action.invoke()
                return
            }
        }

        val activity = FlowDefaults.loadingState
        // A true `loadingState` with no fallback sends the user to the settings page and clears
        // the flag, ending the chain here. With a fallback, the fallback runs and the service
        // check below still happens.
        if (activity.value == true) {
            if (fallback == null) {
                AnalyticsEvents.need_restart_a11y.track()
                Logger.d(logTag, "needReStartA11y == true, accessibilityToSettingPage")
                PointMatrixUtils.openSettingsPage(this, state)
                activity.value = false
                return
            } else {
                fallback.invoke()
            }
        }
        // The handler receives whether the capture service is running and picks between `action`,
        // `fallback` and `state`.
        val ocrAccessibility = OverlayActionHandler(fallback, this, state, action, 1)
        val service = CaptureAccessibilityService.instance
        val isCaptureAdded = com.bumptech.glide.OooO0OO_2.isCaptureServiceRunning()
        if (isCaptureAdded) {
            Logger.d("CaptureA11y", "checkAccessibilityPermission:true")
            ocrAccessibility.invoke(true)
        } else {
            Logger.d("CaptureA11y", "checkAccessibilityPermission:false")
            ocrAccessibility.invoke(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver holds only a weak reference, so a late broadcast result cannot keep a
        // destroyed activity alive.
        val reference = WeakReference(this)
        val intent = Intent("GAMELYSER_APP_TO_A11Y")
        // `setPackage` limits delivery to this app's own receivers.
        intent.setPackage(this.packageName)
        // `FloatingWindowReceiver` is the final result receiver and runs after every ordered
        // receiver; -1 is the initial result code.
        this.applicationContext.sendOrderedBroadcast(intent, null, FloatingWindowReceiver(reference), null, -1, null, null)
        // The `DialogTask` runs 200 ms after resume.
        Handler(mainLooper).postDelayed(DialogTask(this, 3), 200)
    }
}
