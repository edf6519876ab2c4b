/*
 * Handles clicks in the floating settings menu, choosing one action by the actionId fixed at
 * construction rather than by the clicked view. Most branches reset a group of settings to
 * defaults. Each value is written twice, once into a SettingsDefaults or AppState holder and once
 * into MMKV storage, and then pushed into the open dialog's widgets. The other branches open a
 * colour picker, send an RPC that clears the custom icon, bring the picture picker to the front,
 * or try the chosen external translator on sample text. The reset branches dereference their
 * settings dialog with !!, so that dialog must be showing.
 */
package app.ui.settings

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner

import com.bumptech.glide.OooO0OO_2 as FixedAreaSettingsDialog
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.exttranslator.ExternalTranslatorType
import com.ixbebex.i18n.R
import com.ixbebex.nativelib.NativeLib
import com.ixbebex.proto.UpdateCustomIconRequest
import com.ixbebex.ui.common.PopSelectAndCropPictureActivity

import java.util.concurrent.ExecutorService

import app.activity.ActivityStack
import app.activity.BackgroundExecutors
import app.activity.Logger
import app.callback2.DispatchingCallback
import app.callback2.LegacyTextDelegate
import app.database.dao.MmkvHolder
import app.helper.CommonUtils
import app.translate.AppConfig
import app.locale.LocaleConstants
import app.remoteconfig.CallbackDispatcher
import user.UserManager
import app.task4.SettingsDefaults
import app.translate.AppState
import app.translate.CommonManager
import app.translator.TranslationParameter
import app.translator.TranslatorLauncher
import api.grpc.dispatch.FileUploadClient
import api.grpc.dispatch.RpcInvoker
import app.ui.util.ApkReader
import builders.UserServiceGrpc
import dialogs.PointMatrixUtils
import app.rx.SchedulerProvider
import io.reactivex.internal.functions.Functions as EmptyCallbacks
import observers.CallbackObserver
import app.rx.Schedulers as SchedulerRegistry

/**
 * Each menu entry gets its own instance, and service serves as the context for dialogs, system
 * services and activity launches.
 */
class FloatingMenuClickListener(
    val service: Service, val actionId: Int
) : View.OnClickListener {
    /**
     * The view argument is never read, so the listener acts the same whatever view it is attached
     * to.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // 一键将自动翻译设置恢复为默认配置
            0 -> {
                // 显示时长、自动翻译速度、时间限制恢复默认值
                SettingsDefaults.maxHistoryItems.set(20)
                // Each default goes into both the in-memory holder and MMKV, so the running
                // session and later launches read the same value; writing only one would leave
                // them out of step.
                MmkvHolder.mMMKV.putInt("auto_trans_result_display_time", 20)
                SettingsDefaults.delayMillis.set(2000)
                MmkvHolder.mMMKV.putInt("auto_trans_speed_v2", 2000)
                SettingsDefaults.retryCount.set(3)
                MmkvHolder.mMMKV.putInt("auto_trans_time_limit", 3)
                // ApkReader then shows the same 20 and 3 in its dialog that were just stored.
                ApkReader.updateDisplay(service, 20)
                ApkReader.updateProtectionLimit(service, 3)
                // indexOf gives the position of 2000 in weightValues, e.g. 1 for a list of 1000,
                // 2000, 3000, or -1 if 2000 is absent, and that position picks the spinner row.
                val speedIndex = LocaleConstants.weightValues.indexOf(2000)
                ApkReader.dialog!!.findViewById<Spinner>(R.id.cyreRelSpeedSpinner)
                    .setSelection(speedIndex)

                // 左右两侧栏显示位置设置为底部
                MmkvHolder.mMMKV.putString("auto_trans_left_bar_display_position", "bottom")
                SettingsDefaults.toolbarPosition.set("bottom")
                // Both bars look up "bottom" in the same verticalPositions list, so toolbarIndex
                // and inputIndex come out equal.
                val toolbarIndex = LocaleConstants.verticalPositions.indexOf("bottom")
                ApkReader.dialog!!.findViewById<Spinner>(R.id.leftLocationSpinner)
                    .setSelection(toolbarIndex)
                MmkvHolder.mMMKV.putString("auto_trans_right_bar_display_position", "bottom")
                SettingsDefaults.inputPosition.set("bottom")
                val inputIndex = LocaleConstants.verticalPositions.indexOf("bottom")
                ApkReader.dialog!!.findViewById<Spinner>(R.id.rightLocationSpinner)
                    .setSelection(inputIndex)

                // 区域边框颜色、模式等恢复默认设置
                SettingsDefaults.defaultTranslatorId.postValue(
                    LocaleConstants.primaryColor
                )
                MmkvHolder.mMMKV.putString(
                    "auto_trans_region_border_color",
                    Logger.formatColor(
                        LocaleConstants.primaryColor
                    )
                )
                // The display mode is set first and then read back, so applyRegionColor receives
                // exactly the stored mode.
                AppState.regionColor.set(LocaleConstants.defaultMode)
                ApkReader.applyRegionColor(AppState.regionColor.get())

                // 点击屏幕后延迟自动翻译开关打开
                AppState.cyreRelDelayedTapSetting.set(true)
                // The checkbox takes the value read back from AppState. The wrapper holding the
                // delay-time control is made visible because the switch is now on.
                ApkReader.dialog!!.findViewById<CheckBox>(R.id.CyreRelDelayedAfterTap)
                    .isChecked = AppState.cyreRelDelayedTapSetting.get() as Boolean
                CommonUtils.setDialogViewVisibility(
                    ApkReader.dialog,
                    com.ixbebex.i18n.R.id.CyreRelDelayedTimeAfterTapWrap,
                    View.VISIBLE
                )

                // 延迟时间设置为默认值
                AppState.cyreRelDelayTime.set(800)
                // The delay is read back from AppState after being set, so the dialog receives
                // 800.
                ApkReader.updateCyreRelDelay(
                    service, AppState.cyreRelDelayTime.get() as Int
                )
            }

            // Shows the colour picker with the service as context; branch 5 does the same.
            1 -> {
                LegacyTextDelegate(0.toByte(), 3)
                    .showColorPickerDialog(service)
            }
            // 发送更新自定义图标的请求，结果交给 dispatcher 处理
            2 -> {
                // One dispatcher is shared by both result handlers below, which get 0 on the
                // success path and 1 on the error path.
                val dispatcher = DispatchingCallback(
                    service, 9
                )
                // Sends an empty picture, which asks the server to clear the custom icon; the
                // request is signed with the overlay flag, as the other signed requests are.
                val updateRequest = UpdateCustomIconRequest.newBuilder().run {
                    setContext(UserManager.buildUserContext())
                    setSign(NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported))
                    setPicture("")
                    build()
                }
                // callRpc combines the session fetcher, a blocking stub over the shared channel
                // and the request into updateCustomIconRpc, which is scheduled and subscribed
                // below.
                val updateCustomIconRpc = MmkvHolder.callRpc(
                    FileUploadClient.sessionFetcherDefault,
                    UserServiceGrpc.newBlockingStub(MmkvHolder.channel),
                    RpcInvoker(updateRequest, 15)
                )
                val executorService: ExecutorService = BackgroundExecutors.executorService
                // 在 IO 线程执行请求，在主线程回调
                val scheduledRpc = updateCustomIconRpc.subscribeOn(SchedulerRegistry.io)
                    .observeOn(SchedulerProvider.main())
                val onSuccess = CallbackDispatcher(UpdateIconResultHandler(dispatcher, 0), 5)
                val onError = CallbackDispatcher(UpdateIconResultHandler(dispatcher, 1), 6)
                // The observer takes a success consumer, an error consumer and an empty completion
                // action. The blocking stub runs on the io scheduler, so onClick does not wait for
                // the reply.
                scheduledRpc.subscribe(
                    CallbackObserver(onSuccess, onError, EmptyCallbacks.EMPTY_ACTION)
                )
            }
            // 打开图片选择裁剪页面：已存在则移到前台，否则新建任务启动
            3 -> {
                // A found picker counts only while it is neither destroyed nor finishing;
                // otherwise the elvis branch below starts a new one.
                ActivityStack.findActivity(PopSelectAndCropPictureActivity::class.java)
                    ?.takeIf { !it.isDestroyed && !it.isFinishing }
                    ?.run {
                        ActivityStack.finishActivitiesAbove(PopSelectAndCropPictureActivity::class.java)
                        val activityManager =
                            service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        // Up to Int.MAX_VALUE running tasks are requested and all are scanned.
                        // Every task whose base activity matches is moved to the front with
                        // MOVE_TASK_WITH_HOME.
                        val runningTasks = activityManager.getRunningTasks(Int.MAX_VALUE)
                        val taskCount = runningTasks.size
                        for (index in 0 until taskCount) {
                            val pickerClassName =
                                PopSelectAndCropPictureActivity::class.java.canonicalName!!
                            val currentActivityClassComponentName =
                                runningTasks.get(index).baseActivity!!.toShortString()
                            // The match is a case-sensitive substring test of the picker's
                            // canonical class name against the base activity's short component
                            // string.
                            if (currentActivityClassComponentName.indexOf(
                                    pickerClassName, 0, false
                                ) > -1
                            ) {
                                activityManager.moveTaskToFront(
                                    runningTasks[index].id, ActivityManager.MOVE_TASK_WITH_HOME
                                )
                            }
                        }
                    } ?: run {
                    // This branch runs only when no live picker was found, because the run block
                    // above ends in a for loop and so never yields null. FLAG_ACTIVITY_NEW_TASK is
                    // added because the start comes from a Service, not an Activity.
                    val intent =
                        Intent(service, PopSelectAndCropPictureActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    service.startActivity(intent)
                }

                // Whichever path brought up the picker, the custom icon dialog is dismissed, and
                // the floating controller is sent a pause and then a start, in that order.
                PointMatrixUtils.customIconDialog?.dismiss()
                FloatingWindowService.instance?.run {
                    this.controller!!.sendPause()
                }
                FloatingWindowService.instance?.run {
                    this.controller!!.sendStart()
                }
            }
            // 将固定区域翻译设置恢复为默认配置
            4 -> {
                // Follows the same holder, MMKV, then widget pattern as branch 0, but updates the
                // fixed-area dialog.
                SettingsDefaults.maxHistoryItems.set(20)
                MmkvHolder.mMMKV.putInt("auto_trans_result_display_time", 20)
                FixedAreaSettingsDialog.updateDisplaySpeedDialog(service, 20)

                // Like the other values in this branch, the anchor is reset to "right_bottom" and
                // written to storage.
                val anchor = "right_bottom"
                MmkvHolder.mMMKV.putString("fixed_area_trans_bar_display_position", anchor)
                SettingsDefaults.floatingAnchor.set(anchor)
                // indexOfFirst returns -1 when "right_bottom" is not in cornerPositions.
                val anchorsIndex =
                    LocaleConstants.cornerPositions.indexOfFirst { it == anchor }
                FixedAreaSettingsDialog.settingsDialog!!.findViewById<Spinner>(R.id.rightLocationSpinner)
                    .setSelection(anchorsIndex)
                // Border colour and display mode are reset exactly as in branch 0.
                SettingsDefaults.defaultTranslatorId.postValue(
                    LocaleConstants.primaryColor
                )
                MmkvHolder.mMMKV.putString(
                    "auto_trans_region_border_color",
                    Logger.formatColor(
                        LocaleConstants.primaryColor
                    )
                )
                AppState.regionColor.set(LocaleConstants.defaultMode)
                // The display mode shows in the auto-translate dialog only (when it is open).
                ApkReader.dialog?.run { ApkReader.applyRegionColor(AppState.regionColor.get()) }
            }
            5 -> {
                LegacyTextDelegate(0.toByte(), 3)
                    .showColorPickerDialog(service)
            }
            // 还原悬浮按钮透明度、大小及窗口透明度的默认值
            6 -> {
                // The alpha of 80 is held in DialogHelper.floatingButtonAlpha and copied into
                // SettingsDefaults.textSizePercent and the MMKV key floating_button_alpha.
                DialogHelper.floatingButtonAlpha = 80
                SettingsDefaults.textSizePercent.set(
                    DialogHelper.floatingButtonAlpha
                )
                MmkvHolder.mMMKV.putInt(
                    "floating_button_alpha",
                    DialogHelper.floatingButtonAlpha
                )
                // Likewise, the size of 45 goes to angleDegrees and floating_button_size.
                DialogHelper.floatingButtonSize = 45
                SettingsDefaults.angleDegrees.set(
                    DialogHelper.floatingButtonSize
                )
                MmkvHolder.mMMKV.putInt(
                    "floating_button_size",
                    DialogHelper.floatingButtonSize
                )
                CommonManager.checkNightMode()

                // The window alpha returns to 100 and is stored under window_alpha_v2.
                SettingsDefaults.opacityPercent.set(100)
                MmkvHolder.mMMKV.putInt(
                    "window_alpha_v2", 100
                )

                // This is called last, so the dialog is refreshed only after every value above has
                // been written.
                DialogHelper.refreshSettingsDialog(service, true)
            }
            // 用当前选择的外部翻译引擎翻译一段示例文本
            else -> {
                // Any actionId outside 0 to 6, negatives included, lands here. The stored type is
                // cast to Int and mapped to an engine, and if fromValue returns null the !!
                // throws.
                val translatorType =
                    AppState.externalTranslatorType.get(0)
                val engine = app.translator.TranslatorTypeFinder.fromValue(translatorType as Int)!!
                val appInstalled = TranslatorLauncher.isTranslatorInstalled(service, engine)
                // When the engine is not installed nothing else happens: nothing is launched and
                // the settings dialog stays open.
                if (!appInstalled) {
                    return
                }
                // The sample text is always sent from "en" to the stored target language.
                val targetLang = SettingsDefaults.targetLanguage.get<String>()!!
                TranslatorLauncher.launch(
                    service, engine, TranslationParameter("en", targetLang, "Hello! Have a Good Day!"), true
                )
                val settingDialog =
                    app.ipc.AppUtils.floatingSettingDialog
                // The reference is cleared after dismissal so the closed dialog is not reused.
                settingDialog?.dismiss()
                app.ipc.AppUtils.floatingSettingDialog = null

                // 关闭设置对话框后通知浮窗刷新
                val floatingService = FloatingWindowService.instance
                // The overlay refresh is sent only when a floating service instance exists.
                floatingService?.run {
                    val controller = this.controller!!
                    controller.sendRefreshOverlay()
                }
            }
        }
    }
}
