/*
 * Builds the app's overlay dialogs and refreshes the floating-button settings dialog. The show
 * functions inflate a common layout into an AppDialog-styled Dialog, fill in the title, message
 * and buttons, pick an accessibility or application overlay window type, and show it while
 * discarding any exception from show(). refreshSettingsDialog loads button alpha and size from
 * MMKV into the shared fields, then redraws the labels, previews and optionally the seek bars of
 * settingsDialog, which must be assigned first. The window-type rule is repeated in four
 * functions, so a change to it must be made in each one.
 */
package app.ui.settings

import android.accessibilityservice.AccessibilityService
import android.app.Dialog
import android.app.Service
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.activity.DensityUtils
import app.database.dao.MmkvHolder
import app.layout.CyreRelMode
import app.locale.DialogButtonListener
import app.task4.FlowDefaults
import app.task4.SettingsDefaults
import com.ixbebex.i18n.R
import functions.ResultCallback

/**
 * 设置对话框管理器 - 处理各种对话框逻辑
 */
object DialogHelper {

    // 配置常量
    private const val DEFAULT_FLOATING_BUTTON_ALPHA = 80
    /**
     * The size is in dp: updatePreviewComponents converts it with dpToPx. It is also the value
     * used when MMKV holds no stored size.
     */
    private const val DEFAULT_FLOATING_BUTTON_SIZE = 45
    /**
     * Subtracted from the alpha and window-opacity values to get seek-bar progress, so a stored
     * alpha of 80 shows as progress 70. The size seek bar gets no offset.
     */
    private const val SEEKBAR_OFFSET = 10

    // 可变状态
    @JvmField
    var floatingButtonAlpha = DEFAULT_FLOATING_BUTTON_ALPHA
    /**
     * The preview divides this by 100, so 80 gives a view alpha of 0.8. Every
     * refreshSettingsDialog call overwrites it from MMKV.
     */
    @JvmField
    var floatingButtonSize = DEFAULT_FLOATING_BUTTON_SIZE
    /**
     * Must be non-null and must hold the views looked up by id in refreshSettingsDialog, which
     * dereferences it with !!.
     */
    @JvmField
    var settingsDialog: Dialog? = null

    /**
     * Passing false for updateSeekBarProgress leaves all three seek bars at their current progress
     * and updates only the labels and previews.
     */
    @JvmStatic
    fun refreshSettingsDialog(service: Service, updateSeekBarProgress: Boolean) {
        // Missing keys give the defaults of 80 and 45.
        floatingButtonAlpha = MmkvHolder.mMMKV.getInt("floating_button_alpha", DEFAULT_FLOATING_BUTTON_ALPHA)
        floatingButtonSize = MmkvHolder.mMMKV.getInt("floating_button_size", DEFAULT_FLOATING_BUTTON_SIZE)

        settingsDialog!!.apply {
            // 更新 TextView 显示值
            findViewById<TextView>(R.id.buttonAlphaValue).text = floatingButtonAlpha.toString()
            findViewById<TextView>(R.id.sizeValue).text = floatingButtonSize.toString()
            // Window opacity has no cached field. It is read from SettingsDefaults.opacityPercent,
            // whose value must be non-null or this throws.
            findViewById<TextView>(R.id.windowAlphaValue).text = (SettingsDefaults.opacityPercent.value!! as Number).toInt().toString()

            // 更新预览组件
            updatePreviewComponents(this, service)

            // 可选更新SeekBar进度
            if (updateSeekBarProgress) {
                findViewById<SeekBar>(R.id.seekBarOfButtonAlpha)
                    .setProgress(floatingButtonAlpha - SEEKBAR_OFFSET)
                findViewById<SeekBar>(R.id.seekBarOfSize)
                    .setProgress(floatingButtonSize)
                findViewById<SeekBar>(R.id.seekBarOfWindowAlpha)
                    .setProgress((SettingsDefaults.opacityPercent.value!! as Number).toInt() - SEEKBAR_OFFSET)
            }
        }
    }

    /**
     * Both previews read the fields, so this must run after the MMKV reads in
     * refreshSettingsDialog.
     */
    private fun updatePreviewComponents(dialog: Dialog, service: Service) {
        dialog.apply {
            // 更新按钮透明度预览
            val imageView = findViewById<ImageView>(R.id.miniButtonAlpha)
            imageView.alpha = floatingButtonAlpha / 100.0f

            // 更新按钮尺寸预览
            val imageLayoutParams = findViewById<ImageView>(R.id.miniButtonSize)
                .layoutParams
            // Width and height both take the stored size converted from dp to pixels, which keeps
            // the preview square.
            imageLayoutParams.width = DensityUtils.dpToPx(service, floatingButtonSize)
            imageLayoutParams.height = DensityUtils.dpToPx(service, floatingButtonSize)
        }
    }

    /**
     * Needs a Service so the AccessibilityService check in showActionDialog can apply. It uses the
     * caller's title with the fixed cancel and sure labels.
     */
    @JvmStatic
    fun showConfirmDialog(service: Service, title: String, message: String, cancelHandler: Runnable, sureHandler: Runnable) {
        showActionDialog(service, title, message,
            service.getString(R.string.title_cancel),
            cancelHandler,
            service.getString(R.string.title_sure),
            sureHandler
        )
    }

    @JvmStatic
    fun showTipsDialog(context: Context, message: String, cancelHandler: Runnable, sureHandler: Runnable) {
        showActionDialog(context, context.getString(R.string.title_tips), message,
            context.getString(R.string.title_cancel),
            cancelHandler,
            context.getString(R.string.title_sure),
            sureHandler
        )
    }

    /**
     * Either handler may be null. Each button gets a DialogDismissClickListener built from the
     * dialog, its handler and an index: 0 for the secondary button and 1 for the primary.
     */
    @JvmStatic
    fun showActionDialog(context: Context, title: String, message: String,
                         cancelText: String, cancelHandler: Runnable?,
                         sureText: String, sureHandler: Runnable?) {
        val dialog = Dialog(context, R.style.AppDialog)
        dialog.setContentView(R.layout.dialog_common_with_actions)

        dialog.findViewById<TextView>(R.id.txt_title).text = title
        dialog.findViewById<TextView>(R.id.txt_message).apply {
            text = message
            // An empty message hides the message view, leaving only the title and the buttons.
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }

        dialog.findViewById<TextView>(R.id.btn_secondary).apply {
            text = cancelText
            setOnClickListener(DialogDismissClickListener(dialog, cancelHandler, 0))
        }

        dialog.findViewById<TextView>(R.id.btn_primary).apply {
            text = sureText
            setOnClickListener(DialogDismissClickListener(dialog, sureHandler, 1))
        }
        // 无障碍服务中使用无障碍浮层，OCR 模式且未开启锁屏显示时除外
        val alertType: Int = if (!((FlowDefaults.ocrEngineState.value == CyreRelMode.OCR) && SettingsDefaults.showOnLockScreen.value != true) &&
            context is AccessibilityService) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        // In OCR mode, a showOnLockScreen value of null or false counts as off, because only true
        // counts as on. An AccessibilityService context then still gets TYPE_APPLICATION_OVERLAY.
        // In any other mode it gets the accessibility type.
        dialog.window?.setType(alertType)
        // Exceptions from show() are caught and ignored, so a failed show leaves no dialog on
        // screen and sends no signal to the caller.
        try {
            dialog.show()
        } catch (e: Exception) { }
    }

    /**
     * 单按钮对话框，关闭时执行回调
     */
    @JvmStatic
    fun showNoActionDialog(context: Context, message: String, title: String?, buttonText: String?,
                           showCheckbox: Boolean, callback: ResultCallback?) {
        // The callback runs from the dismiss listener, so it fires however the dialog is
        // dismissed, not only from the button.
        val dialog = Dialog(context, R.style.AppDialog)
        dialog.setContentView(R.layout.dialog_common_no_action)

        // 设置复选框显示状态
        dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.GONE
        // The checkbox ends up VISIBLE only when showCheckbox is true, which overrides the GONE
        // set just above.
        if (showCheckbox)
            dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.VISIBLE
        else
            dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.GONE

        // 设置回调（对话框消失时执行）
        dialog.setOnDismissListener(DismissCallbackListener(1, dialog, callback))

        // A null title or buttonText keeps the text defined in the layout.
        title?.let { dialog.findViewById<TextView>(R.id.txt_title).text = it }
        dialog.findViewById<TextView>(R.id.txt_message).text = message

        dialog.findViewById<TextView>(R.id.btn_primary).apply {
            buttonText?.let { text = it }
            setOnClickListener(DialogButtonListener(dialog, 3))
        }

        val alertType: Int = if (!((FlowDefaults.ocrEngineState.value == CyreRelMode.OCR) && SettingsDefaults.showOnLockScreen.value != true) &&
            context is AccessibilityService) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        dialog.window?.setType(alertType)

        try {
            dialog.show()
        } catch (e: Exception) { }
    }

    /**
     * Unlike showActionDialog, this always shows the checkbox and sets a 16sp title and a 13sp
     * start-aligned message. It also turns off cancel and outside-touch dismissal, so the back
     * press and outside touches do not close it.
     */
    @JvmStatic
    fun showDialogWithActions(
        context: Context,
        title: String,
        message: String,
        primaryButtonText: String,
        secondaryButtonText: String,
        primaryCallback: ResultCallback?,
        secondaryCallback: ResultCallback?
    ) {
        val dialog = Dialog(context, R.style.AppDialog)
        dialog.setContentView(R.layout.dialog_common_with_actions)

        dialog.findViewById<TextView>(R.id.txt_title).text = title
        dialog.findViewById<TextView>(R.id.txt_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.txt_message).apply {
            text = message
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }
        // The message's layout params are cast to LinearLayout.LayoutParams, so its parent in
        // dialog_common_with_actions must be a LinearLayout or this throws ClassCastException.
        dialog.findViewById<TextView>(R.id.txt_message).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        (dialog.findViewById<TextView>(R.id.txt_message).run { layoutParams as LinearLayout.LayoutParams }).gravity = Gravity.START


        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.findViewById<TextView>(R.id.btn_secondary).apply {
            text = secondaryButtonText
            setOnClickListener(DialogClickListener(0, dialog, secondaryCallback))
        }

        dialog.findViewById<TextView>(R.id.btn_primary).apply {
            text = primaryButtonText
            setOnClickListener(DialogClickListener(1, dialog, primaryCallback))
        }
        val alertType: Int = if (!((FlowDefaults.ocrEngineState.value == CyreRelMode.OCR) && SettingsDefaults.showOnLockScreen.value != true) &&
            context is AccessibilityService) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        dialog.window?.setType(alertType)
        try {
            dialog.show()
        } catch (e: Exception) { }
    }

    @JvmStatic
    fun showNoActionDialogWithDefaults(context: Context, message: String,
                                       title: String? = null,
                                       buttonText: String? = null,
                                       callback: ResultCallback? = null) {
        showNoActionDialog(context, message, title, buttonText, false, callback)
    }

    /**
     * Differs from showNoActionDialog in always showing the checkbox, and in passing index 0 to
     * the dismiss listener and 2 to the button listener.
     */
    @JvmStatic
    fun showServiceDialog(service: Service, message: String,
                          title: String?, buttonText: String?,
                          callback: ResultCallback?) {
        val dialog = Dialog(service, R.style.AppDialog)
        dialog.setContentView(R.layout.dialog_common_no_action)

        dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.VISIBLE
        dialog.setOnDismissListener(DismissCallbackListener(0, dialog, callback))

        title?.let { dialog.findViewById<TextView>(R.id.txt_title).text = it }
        dialog.findViewById<TextView>(R.id.txt_message).text = message

        dialog.findViewById<TextView>(R.id.btn_primary).apply {
            buttonText?.let { text = it }
            setOnClickListener(DialogButtonListener(dialog, 2))
        }

        val alertType: Int = if (!((FlowDefaults.ocrEngineState.value == CyreRelMode.OCR) && SettingsDefaults.showOnLockScreen.value != true) &&
            service is AccessibilityService) {
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        dialog.window?.setType(alertType)
        try {
            dialog.show()
        } catch (e: Exception) { }
    }

}
