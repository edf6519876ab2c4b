package app.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.WindowManager
import android.widget.ProgressBar

/** Shows the loading ring over a floating window; LoadingDialogHolder keeps it until dismissed. */
object LoadingOverlay {
    @JvmStatic
    fun show(context: Context) {
        // Only one ring at a time: an earlier one is closed before the new one replaces it.
        LoadingDialogHolder.dialog?.dismiss()
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBar(context))
        // Not cancelable, so back does not close it; only a dismiss does.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A non-activity context has no window token, so the dialog needs an overlay type. From
        // API 26 apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_PHONE.
        if (context !is Activity) {
            dialog.window?.setType(
                if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            )
        }
        // Stored before show so that the next call finds it and closes it.
        LoadingDialogHolder.dialog = dialog
        dialog.show()
    }
}
