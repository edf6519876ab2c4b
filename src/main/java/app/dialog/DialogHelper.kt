/*
 * Builds and shows the app's reusable dialogs and a crop-screen intent from localized strings and
 * shared layouts. Thin wrappers such as showCancelSureDialog, showNoticeDialog and showSureDialog
 * only look up button labels and pass them to showCustomActionDialog or showSingleButtonDialog,
 * which inflate a common layout, fill its title, message and buttons, attach listener objects and
 * show the dialog. Two loading-dialog entry points share the fragment tag "CommonLoadingDialog",
 * so whichever runs first blocks the other while that fragment is still registered. The one piece
 * of mutable state is isGuideshown, which keeps the recognition-mode guide from being shown again.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.locale.DialogButtonListener
import app.translate.LocalesManager
import app.ui.settings.DialogClickListener
import app.ui.settings.DialogDismissClickListener
import app.ui.settings.DismissCallbackListener
import functions.ResultCallback

import com.ixbebex.i18n.R
import com.ixbebex.proto.UserBase
import com.ixbebex.ui.common.ImageCropActivity

import java.text.DateFormat
import java.util.Date

object DialogHelper {
  @JvmStatic
  fun showCancelSureDialog(
    context: Context,
    title: String,
    message: String,
    leftHandler: Runnable?,
    rightHandler: Runnable?,
  ) {
    val cancel = context.getString(R.string.title_cancel)
    val sure = context.getString(R.string.title_sure)
    // Left maps to the cancel label and right to the confirm label, with default font sizes and
    // centered message.
    return showCustomActionDialog(
      context,
      title,
      message,
      cancel,
      leftHandler,
      sure,
      rightHandler,
    )
  }

  @JvmStatic
  fun showCustomActionDialog(
    context: Context,
    title: String,
    message: String,
    leftText: String,
    leftHandler: Runnable?,
    rightText: String,
    rightHandler: Runnable?,
    titleFontSize: Float = 22.0f,
    messageFontSize: Float = 18.0f,
    messageAlignment: Int = Gravity.CENTER_HORIZONTAL,
  ) {
    // Back press and outside touches are both disabled below, so the dialog closes only through
    // its two buttons.
    val dialog = Dialog(context, R.style.AppDialog)
    dialog.setContentView(R.layout.dialog_common_with_actions)
    dialog.findViewById<TextView>(R.id.txt_title).text = title
    dialog.findViewById<TextView>(R.id.txt_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize)
    dialog.findViewById<TextView>(R.id.txt_message).text = message
    // An empty message hides the view entirely, so a title-only dialog has no blank gap.
    dialog.findViewById<TextView>(R.id.txt_message).visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    dialog.findViewById<TextView>(R.id.txt_message).setTextSize(TypedValue.COMPLEX_UNIT_SP, messageFontSize)
    (dialog.findViewById<TextView>(R.id.txt_message).layoutParams as LinearLayout.LayoutParams).gravity = messageAlignment
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.findViewById<TextView>(R.id.btn_secondary).also {
      it.text = leftText
      it.setOnClickListener(DialogDismissClickListener(dialog, leftHandler, 2))
    }
    dialog.findViewById<TextView>(R.id.btn_primary).also {
      it.text = rightText
      it.setOnClickListener(DialogDismissClickListener(dialog, rightHandler, 3))
    }

    // A non-Activity context is shown directly; an Activity context is skipped while finishing,
    // since its window is going away and attaching a dialog to it can fail.
    if (context !is Activity) {
      dialog.show()
    } else if (context.isFinishing == false) {
      dialog.show()
    }
  }

  @JvmStatic
  fun showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    textRationale: String,
    cancelText: String,
    titleFontSize: Float,
    messageFontSize: Float,
    onApply: ResultCallback?,
    onDiscard: ResultCallback?,
  ) {
    val dialog = Dialog(context, R.style.AppDialog)
    dialog.setContentView(R.layout.dialog_common_with_actions)
    dialog.findViewById<TextView>(R.id.txt_title).text = title
    dialog.findViewById<TextView>(R.id.txt_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize)
    // Unlike showCustomActionDialog, the "do not remind again" checkbox is always visible here,
    // and the message is start-aligned; its checked state is not read in this method.
    dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.VISIBLE
    dialog.findViewById<TextView>(R.id.txt_message).text = message
    dialog.findViewById<TextView>(R.id.txt_message).visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    dialog.findViewById<TextView>(R.id.txt_message).setTextSize(TypedValue.COMPLEX_UNIT_SP, messageFontSize)
    (dialog.findViewById<TextView>(R.id.txt_message).layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.findViewById<TextView>(R.id.btn_secondary).also {
      it.text = cancelText
      it.setOnClickListener(DialogClickListener(3, dialog, onDiscard))
    }
    dialog.findViewById<TextView>(R.id.btn_primary).also {
      it.text = textRationale
      it.setOnClickListener(DialogClickListener(4, dialog, onApply))
    }

    if (context !is Activity) {
      dialog.show()
    } else if (context.isFinishing == false) {
      dialog.show()
    }
  }

  @JvmStatic
  fun createCropIntent(context: Context, data: Uri, target: Uri, destWidth: Int, destHeight: Int): Intent {
    // Requests a 1:1 crop that is output to target at destWidth by destHeight; the remaining zero
    // and false extras are passed as-is for ImageCropActivity to read.
    val intent = Intent(context, ImageCropActivity::class.java).apply {
      this.data = data
      putExtra("EXTRA_OUTPUT", target)
      putExtra("EXTRA_ASPECTX", 1)
      putExtra("EXTRA_ASPECTY", 1)
      putExtra("EXTRA_TARGET_WIDTH", destWidth)
      putExtra("EXTRA_TARGET_HEIGHT", destHeight)
      putExtra("EXTRA_MAX_CROP_WIDTH", 0)
      putExtra("EXTRA_MAX_CROP_HEIGHT", 0)
      putExtra("EXTRA_MIN_CROP_HEIGHT", 0)
      putExtra("EXTRA_MIN_CROP_WIDTH", 0)
      putExtra("EXTRA_MAX_ZOOM", 0)
      putExtra("EXTRA_PNG", false)
    }
    return intent
  }

  @JvmStatic
  fun showAccountLevelInfo(context: Context, user: UserBase) {
    val title = context.getString(R.string.title_account_level_info)
    // Level 1 maps to the premium label and 2 to the pro label; any other value, including 0, also
    // falls back to the premium label.
    val level = when (user.accountLevel.number) {
      1 -> context.getString(R.string.title_premium_account_tab)
      2 -> context.getString(R.string.title_pro_account_tab)
      else -> context.getString(R.string.title_premium_account_tab)
    }
    // Lifelong accounts show a fixed label; otherwise subEndTime is read as epoch milliseconds by
    // Date and formatted with the default locale's date-time style.
    val endTime = if (user.isLifelong)
      context.getString(R.string.label_acount_lifelong) else
      DateFormat.getInstance().format(Date(user.subEndTime))
    // An unmapped channel yields an empty string, so the message still formats but the channel
    // slot is blank.
    val channel = when (user.subChannel) {
      0 -> "Google Play"
      2 -> context.getString(R.string.title_pro_pay_alipay)
      3 -> context.getString(R.string.title_pro_pay_weixin)
      1 -> context.getString(R.string.label_redemption_code_name)
      else -> ""
    }
    val message = context.getString(R.string.tips_account_level_info, level, endTime, channel)
    // Opens a cancelable single-button dialog with no checkbox and no dismiss callback.
    DialogHelper.showSureDialog(context, title, message, cancelable = true)
  }

  @JvmStatic
  fun showNoticeDialog(context: Context,
    message: String,
    leftHandler: Runnable?,
    rightHandler: Runnable?,
  ) {
    val title = context.getString(R.string.title_notice)
    val cancel = context.getString(R.string.title_cancel)
    val sure = context.getString(R.string.title_sure)
    // Passes the same font sizes and alignment as the defaults, so it differs from
    // showCancelSureDialog only by its fixed notice title.
    return showCustomActionDialog(
      context,
      title,
      message,
      cancel,
      leftHandler,
      sure,
      rightHandler,
      titleFontSize = 22.0f,
      messageFontSize = 18.0f,
      messageAlignment = Gravity.CENTER_HORIZONTAL,
    )
  }

  @JvmStatic
  fun showSureDialog(
    context: Context,
    title: String,
    message: String,
    cancelable:  Boolean = true,
    allowNoMore: Boolean = false,
    oneTimeCallback: ResultCallback? = null,
  ) {
    val sure = context.getString(R.string.title_sure)
    // Defaults give a cancelable dialog with the checkbox hidden and no dismiss callback.
    return showSingleButtonDialog(context, title, message, sure, cancelable, allowNoMore, oneTimeCallback)
  }

  /**
   * Marked volatile so the flag's value is visible across threads; this object only ever sets it
   * to true.
   */
  @JvmField
  @Volatile
  var isGuideshown = false

  @JvmStatic
  fun showRecognitionModeGuide(context: Context) {
    // The flag is set before the dialog is built, so a later call returns at once even if this one
    // fails partway.
    if (isGuideshown) return
    isGuideshown = true
    val dialog = Dialog(context, R.style.A11yPermissionDialog).apply {
      setContentView(R.layout.dialog_recognition_mode_guide)
      setCancelable(true)
      setCanceledOnTouchOutside(true)
      window?.setGravity(Gravity.CENTER)
    }
    val displayMetrics = context.resources.displayMetrics
    // Sizes the window relative to the screen, e.g. 1080×2400 px gives 972×2040 px.
    val width  = (displayMetrics.widthPixels  * 0.90f).toInt()
    val height = (displayMetrics.heightPixels * 0.85f).toInt()
    dialog.window?.setLayout(width, height)

    // Throws if LocalesManager.defaultLocale is null; a Chinese locale swaps in localized guide
    // images, and every other language keeps the layout's defaults.
    val language = LocalesManager.defaultLocale!!.language
    if (language == "zh") {
      dialog.findViewById<ImageView>(R.id.accessibility_guide_1)
        .setImageResource(R.drawable.accessibility_guide_zh_1)
      dialog.findViewById<ImageView>(R.id.accessibility_guide_2)
        .setImageResource(R.drawable.accessibility_guide_zh_2)
      dialog.findViewById<ImageView>(R.id.accessibility_guide_3)
        .setImageResource(R.drawable.accessibility_guide_zh_3)
    }

    dialog.findViewById<TextView>(R.id.btn_primary)
      .setOnClickListener(DialogButtonListener(dialog, 12))
    dialog.findViewById<View>(R.id.accessibilityGuide)
      .setOnClickListener(DialogButtonListener(dialog, 13))

    dialog.show()
  }

  @JvmStatic
  fun showLoadingDialog(activity: FragmentActivity, title: String) {
    // Returns early rather than starting a fragment transaction on an activity that is being torn
    // down.
    if (activity.isDestroyed || activity.isFinishing) return
    val fm = activity.supportFragmentManager
    // Shows a new loading dialog only when none is registered under the shared tag; a fragment of
    // another type under that tag counts as absent.
    if (fm.findFragmentByTag("CommonLoadingDialog") as? LoadingDialogFragment == null) {
      val fragment = LoadingDialogFragment()
      val args = Bundle()
      args.putString("EXTRA_TITLE", title)
      fragment.arguments = args
      fragment.show(fm, "CommonLoadingDialog")
    }
  }

  @JvmStatic
  fun showFragmentLoadingDialog(fragment: Fragment) {
    // Requires the fragment to be attached and not leaving, since parentFragmentManager is only
    // usable while it is added.
    if (fragment.isRemoving || fragment.isDetached ||
        fragment.isAdded == false) return
    val fm = fragment.parentFragmentManager ?: return
    if (fm.findFragmentByTag("CommonLoadingDialog") as? LoadingDialogFragment == null) {
      val loading = LoadingDialogFragment()
      val args = Bundle()
      // This variant always passes an empty title.
      args.putString("EXTRA_TITLE", "")
      loading.arguments = args
      loading.show(fm, "CommonLoadingDialog")
    }
  }

  @JvmStatic
  fun showSingleButtonDialog(
    context: Context,
    title: String,
    message: String,
    text: String,
    cancelable: Boolean,
    allowNoMore: Boolean,
    onDismiss: ResultCallback?,
  ) {
    val dialog = Dialog(context, R.style.AppDialog)
    dialog.setContentView(R.layout.dialog_common_no_action)
    dialog.findViewById<TextView>(R.id.txt_title).text = title
    dialog.findViewById<TextView>(R.id.txt_message).text = message
    // The single flag controls both back-press cancel and outside-touch cancel.
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelable)
    if (allowNoMore) {
      dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.VISIBLE
    } else {
      dialog.findViewById<CheckBox>(R.id.do_not_remind_again).visibility = View.GONE
    }
    // Registered as the dialog's dismiss listener, which Android invokes on every dismissal path,
    // including back press or outside touch when cancelable.
    dialog.setOnDismissListener(DismissCallbackListener(2, dialog, onDismiss))
    dialog.findViewById<TextView>(R.id.btn_primary).also {
      it.text = text
      it.setOnClickListener(DialogButtonListener(dialog, 7))
    }
    dialog.show()
  }
}
