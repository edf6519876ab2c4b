/*
 * A single BroadcastReceiver that takes on one of four roles, picked by the constructor used and
 * stored in OooO00o; onReceive branches on that value. Role 0 watches for a package broadcast
 * about com.google.android.gms, then clears a callback, posts message 3 and dismisses a dialog.
 * Role 1 waits for a connectivity change and hands a pending OooOo0O_2 task to FirebaseMessaging;
 * it must first be armed through OooO00o(). Role 2 reconciles the saved "flts" flag with the
 * "flts" result extra that role 3 sets. The two untyped fields change meaning with the role.
 */
package com.google.android.gms.common.api.internal

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.ixbebex.a11y.FloatingWindowService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.OooOo0O_2
import com.tencent.mmkv.MMKV
import floating.FloatingWindowController
import floating.ScreenOffNotifier
import log.interLog
import log.noticeLog
import state.AppSettings
import storage.KvStorage
import ui.BaseActivity
import java.lang.ref.Reference
import java.lang.ref.WeakReference

class Oooo0O0_2 : BroadcastReceiver {

    // 接收器类型，决定 onReceive 的处理分支
    @JvmField
    val OooO00o: Int
    /**
     * Holds the Context the receiver was registered on in roles 0 and 1, the WeakReference in role
     * 2, and the service in role 3.
     */
    @JvmField
    var OooO0O0: Any? = null
    /**
     * Holds the owner in role 0, the task in role 1, and the log tag string in roles 2 and 3.
     */
    @JvmField
    var OooO0OO: Any? = null

    /**
     * Leaves OooO0OO null, so a task must be stored there before OooO00o() is called, or nothing
     * is registered.
     */
    constructor() {
        OooO00o = 1
    }

    constructor(owner: OooOoOO_2) {
        OooO00o = 0
        OooO0OO = owner
    }

    constructor(target: WeakReference<*>) {
        this.OooO00o = 2
        this.OooO0O0 = target
        OooO0OO = "FWSReceiver"
    }

    constructor(target: FloatingWindowService) {
        this.OooO00o = 3
        this.OooO0O0 = target
        OooO0OO = "FloatingWindowServiceBroadcastReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (OooO00o) {
            0 -> {
                // A null intent throws here. A null data Uri makes the comparison below false.
                val data: Uri? = intent!!.data
                if (("com.google.android.gms" == data?.schemeSpecificPart)) {
                    val owner = OooO0OO as OooOoOO_2
                    val callbacks = (owner.OoooOO0 as OoooOoo_2).o000oOoO as OooOoo0_2
                    // The stored value is cleared before message 3 is posted to the handler.
                    callbacks.OoooOO0.set(null)
                    val handler: Handler = callbacks.OoooOo0.OooOOO
                    handler.sendMessage(handler.obtainMessage(3))
                    val dialog: Dialog = owner.OoooO as AlertDialog
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    // Nulling the context under the lock makes a repeated delivery skip the second
                    // unregisterReceiver call.
                    synchronized(this) {
                        val registeredContext = OooO0O0 as Context?
                        registeredContext?.unregisterReceiver(this)
                        OooO0O0 = null
                    }
                }
            }

            1 -> {
                val task = OooO0OO as OooOo0O_2?

                if (task != null && task.OooO00o()) {
                    // The result is discarded, so this line has no effect.
                    Log.isLoggable("FirebaseMessaging", 3)
                    val pendingTask = OooO0OO as OooOo0O_2
                    (pendingTask.OoooOOO as FirebaseMessaging).enqueueTaskWithDelaySeconds(pendingTask, 0L)
                    val registeredContext = OooO0O0 as Context?
                    registeredContext?.unregisterReceiver(this)
                    // Clearing the task makes any broadcast still in flight fail the null check,
                    // so the task is enqueued at most once.
                    OooO0OO = null
                }
            }

            2 -> {
                val TAG = OooO0OO as String
                val reference: Reference<*> = OooO0O0 as WeakReference<*>
                if (reference.get() != null) {
                    // A comparison with != true also passes when the reference is null. The work
                    // only goes ahead while the activity is neither destroyed nor finishing.
                    if ((reference.get() as BaseActivity? as Activity?)?.isDestroyed != true) {
                        if ((reference.get() as BaseActivity? as Activity?)?.isFinishing != true) {
                            // getResultExtras(true) creates an empty bundle when none is set, so
                            // an unanswered query reads as false.
                            val result = getResultExtras(true).getBoolean("flts", false)

                            val mmkv: MMKV = KvStorage.mMMKV
                            val valFlts = mmkv.getBoolean("flts", false)

                            TAG.interLog("queryFloatWindowStatus, realFloatStatus:$result, savedFloatStatus:$valFlts")
                            // Real true and saved false starts floating. Real false and saved true
                            // stops it. Matching values do nothing.
                            if (result) {
                                if (!valFlts) {
                                    TAG.noticeLog("queryFloatWindowStatus, service exists, kv not true, start floating")
                                    FloatingWindowController.startFloating()
                                }
                            } else {
                                if (valFlts) {
                                    TAG.noticeLog("queryFloatWindowStatus, service not exists, kv true, stop floating")
                                    FloatingWindowController.stopFloating()
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Writes the same "flts" key that role 2 reads from the result extras. A null or
                // non-true floatingShown is reported as false.
                if (("GAMELYSER_APP_TO_A11Y" == intent?.action)) {
                    val bundle = Bundle()

                    // 回传悬浮窗状态
                    if (((OooO0O0 as FloatingWindowService).floatingShown == true)) {
                        bundle.putBoolean("flts", true)
                    } else {
                        bundle.putBoolean("flts", false)
                    }
                    setResultExtras(bundle)
                    val TAG = OooO0OO as String
                    TAG.interLog("FloatingWindowServiceBroadcastReceiver get msg:$intent, isPlayvora:${(OooO0O0 as FloatingWindowService).floatingShown}")
                } else if (Intent.ACTION_SCREEN_ON.equals(intent?.action)) {
                    // 亮屏时不处理
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent?.action)) {
                    val TAG = OooO0OO as String

                    // On API 35 and later, screen-off stops floating entirely and records that it
                    // was stopped by screen-off. Older versions only pause the session.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        TAG.interLog("FloatingWindowServiceBroadcastReceiver get msg: ACTION_SCREEN_OFF, stopGamelyser")
                        // 息屏
                        ScreenOffNotifier.post(true)
                        AppSettings.stoppedByScreenOff.update(true)
                        // 停止悬浮窗
                        FloatingWindowController.stopFloating()
                    } else {
                        AppSettings.screenUnlocked.update(false)
                        (OooO0O0 as FloatingWindowService).floatingSession?.pause()
                    }
                } else if (Intent.ACTION_USER_PRESENT.equals(intent?.action)) {
                    // The resume is the counterpart of the pre-API-35 pause. It runs only when
                    // floatingActive is true.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        // 滑动解锁
                        if (AppSettings.floatingActive.current() == true) {
                            AppSettings.screenUnlocked.update(true)
                            (OooO0O0 as FloatingWindowService).floatingSession?.resume()
                        }
                    }
                }
            }
        }
    }


    /**
     * 注册广播接收器
     */
    fun OooO00o() {
        val _uri = "android.net.conn.CONNECTIVITY_CHANGE"
        Log.isLoggable("FirebaseMessaging", 3)
        // Filters for the legacy connectivity-change action.
        val filter = IntentFilter(_uri)
        (OooO0OO as OooOo0O_2?)?.apply {
            // The application context is kept in OooO0O0 so that role 1 can unregister from that
            // same context later.
            val ctx: Context = (OoooOOO as FirebaseMessaging).applicationContext
            this@Oooo0O0_2.OooO0O0 = ctx
            ctx.registerReceiver(this@Oooo0O0_2, filter)
        }
    }
}
