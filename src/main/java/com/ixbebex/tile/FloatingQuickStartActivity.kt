/*
 * Starts the floating capture flow as an activity. onCreate checks for stored privacy consent,
 * applies the requested recognition mode and resets any translate mode the user may not use. If
 * consent exists and no run is active, onStart either stops the floating ball or starts a
 * two-minute timer and requests overlay permission. Settings pass through the shared MMKV store
 * and the FlowDefaults and SettingsDefaults states.
 */
package com.ixbebex.tile

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.activity.ActivityStack
import app.activity.Logger
import analytics.AnalyticsEvents
import app.capture.permission.BaseApplication
import app.capture.permission.BaseMainActivity
import app.capture.permission.CapturePermissionActivity
import app.database.dao.MmkvHolder
import app.floating.observer.MultiTimerTask
import app.layout.CyreRelMode
import user.UserManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import app.translate.CommonManager
import app.translate.OfflineTokenHolder
import com.ixbebex.i18n.R
import java.util.Timer

class FloatingQuickStartActivity : CapturePermissionActivity() {
    override fun onStartCapture() {

        Logger.logDebug(logTag, "onShowWindowReally")
        val mmkv = MmkvHolder.mMMKV
        val isFirstStartFloating = mmkv.getBoolean("is_first_start_floating", true)
        // Closes the main activity and those above it only when the first-start flag is false or
        // the device runs Android 12 or lower; the flag defaults to true and is not written here.
        if (!isFirstStartFloating || Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            val activity = ActivityStack.findActivity(BaseMainActivity::class.java)
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                ActivityStack.finishActivitiesAbove(activity.javaClass)
                activity.finish()
            }
        }
    }

        override val logTag = "FQSA"

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logDebug(logTag, "onCreate")
        // On Android 8.0 only, clears the fixed orientation before super.onCreate runs, so the
        // base class starts with an unspecified orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val result = fixOrientation()
            Logger.logDebug(logTag, "onCreate fixOrientation when Oreo, result = $result")
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_floating_quick_start)
        BaseApplication.instance!!.getDelegate()
        val mmkv = MmkvHolder.mMMKV
        // Without stored consent, shows a long, centered custom toast and finishes at once,
        // skipping all mode setup.
        if (!mmkv.getBoolean("main_privacy_accept", false)) {
            //app 没有同意隐私信息

            Logger.logInfo(logTag, "not privacy accept")

            val toast = Toast(this)
            val layout = LayoutInflater.from(this).inflate(R.layout.layout_toast, null)
            toast.view = layout
            val txtMsg = layout.findViewById<TextView>(R.id.txt_message)
            txtMsg.setText(R.string.title_rejection_privacy_guide)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.show()
            finish()
            return
        }

        // A missing intent or extra gives 1, and a code that findMode does not match falls back to
        // OCR; the chosen mode's code is then saved.
        val recognitionMode =
            intent?.getIntExtra("recognition_mode", 1) ?: 1
        val recMode = CyreRelMode.findMode(recognitionMode) ?: CyreRelMode.OCR
        Logger.logDebug(logTag, "quickStart floating, recognitionMode:$recMode")
        FlowDefaults.ocrEngineState.setValue(recMode)
        MmkvHolder.mMMKV.putInt("recognition_mode", recMode.code)
        Logger.logDebug(logTag, "set recognitionMode:$recMode")

        // Accessibility mode always enables the dictionary; other modes use the saved
        // "drag_vertical_trans_text" value, which defaults to false.
        if (recMode == CyreRelMode.ACCESSIBILITY) {
            SettingsDefaults.dictionaryEnabled.setValue(true)
        }else{
            SettingsDefaults.dictionaryEnabled.setValue(MmkvHolder.mMMKV.getBoolean("drag_vertical_trans_text", false))
        }
        CommonManager.updateLanguages()

        var translateMode = FlowDefaults.pageIndexState.getValue()

        // Mode 2 is kept only for premium or trial users, or while the offline counter is above
        // zero; otherwise storage and state are set back to 1, and the local value follows so the
        // mode 3 check sees 1.
        if (translateMode == 2 && !UserManager.hasPremiumOrTrial() && (OfflineTokenHolder.counter.getValue() as Number).toLong() <= 0) {
            //非 专业版 用户不能用离线模式.
            MmkvHolder.mMMKV.putInt("translate_model", 1)
            FlowDefaults.pageIndexState.setValue(1)
            translateMode = 1
            Logger.logDebug(logTag, "not pro user, reset translateMode to online")
            val tip = getString(R.string.tips_offline_language_limit)

            val toast = Toast(this)
            val layout = LayoutInflater.from(this).inflate(R.layout.layout_toast, null)
            toast.view = layout
            val txtMsg = layout.findViewById<TextView>(R.id.txt_message)
            txtMsg.text = tip
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        }

        // Mode 3 without a login is reset to 1 in both storage and state, with no toast.
        if (translateMode == 3 && !UserManager.isLoggedIn()) {
            //没有登录不能用此翻译模式
            MmkvHolder.mMMKV.putInt("translate_model", 1)
            FlowDefaults.pageIndexState.setValue(1)
            Logger.logDebug(logTag, "not login, reset translateMode to online")
        }
    }

    // Clears the fixed screen orientation of this activity via reflection
    private fun fixOrientation(): Boolean {
        return try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            (field.get(this) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onStart() {
        super.onStart()
        BaseApplication.instance!!.getDelegate()
        val mmkv = MmkvHolder.mMMKV
        if (!mmkv.getBoolean("main_privacy_accept", false)) {
            //app 没有同意隐私信息
            Logger.logInfo(logTag, "not privacy accept")
            return
        }


        // A true runningState means a run is already active, so a repeated onStart neither logs
        // the click event nor restarts the timer.
        if (runningState.getValue() == true) return
        AnalyticsEvents.user_click_start.log()

        val floatStatus = MmkvHolder.mMMKV.getBoolean("flts", false)
        Logger.logDebug(logTag, "onQuickStart, recognitionMode:${FlowDefaults.ocrEngineState.getValue()}, floatStatus:$floatStatus, isShowWindow:${FlowDefaults.networkAvailableState.getValue()}")
        if (floatStatus) {
            //如果当前是在使用悬浮球， 直接退出悬浮球
            CommonManager.stopGamelyser()
        } else {
            // Cancels any previous timer before replacing it, so only one MultiTimerTask is
            // pending; it runs once after 2 * 60 * 1000 = 120000 ms.
            if (timer != null) timer!!.cancel()
            timer = Timer()
            runningState.setValue(true)

            timer?.schedule(MultiTimerTask(this, 13), 2 * 60 * 1000L)
            requestOverlayPermission()
        }
    }

}
