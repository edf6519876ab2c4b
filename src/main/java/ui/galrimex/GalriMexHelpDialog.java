/*
 * A floating help dialog. showHelp inflates dialog_trans_agent_help and requires four of its
 * views. When BaseFloatingDialog.setupDialog returns true, it fills the link text from the app's
 * remote configuration and wires the OK button and the link to LinkClickListener with codes 0 and
 * 1. The static isShowing flag is raised in showHelp and cleared in reset.
 */
package ui.galrimex;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.capture.permission.BaseApplication;
import app.ocr.util.OcrUtils;
import app.translate.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class GalriMexHelpDialog extends BaseFloatingDialog {
   /**
    * The flag is static, so all instances share it. showHelp sets it before any view lookup, and
    * only reset clears it.
    */
   public static boolean isShowing;

   @Override
   public final void reset(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      isShowing = false;
      super.reset(context);
   }

   public final void showHelp() {
      isShowing = true;
      View rootView = LayoutInflater.from(this.getContext())
              .inflate(R.layout.dialog_trans_agent_help, null, false);
      // headerTitle holds the ID being looked up and moves on after each success, so the exception
      // names the first missing view.
      int headerTitle = R.id.btn_primary;
      View okTextView = (TextView) OcrUtils.findViewByIdRecursive(rootView, R.id.btn_primary);
      if (okTextView != null) {
         headerTitle = R.id.close;
         ImageView closeImageView = (ImageView) OcrUtils.findViewByIdRecursive(rootView, R.id.close);
         if (closeImageView != null) {
            headerTitle = R.id.txt_download_url;
            TextView urlTextView = (TextView) OcrUtils.findViewByIdRecursive(rootView, R.id.txt_download_url);
            if (urlTextView != null) {
               headerTitle = R.id.txt_message;
               TextView txtViewMessage = (TextView) OcrUtils.findViewByIdRecursive(rootView, R.id.txt_message);
               if (txtViewMessage != null) {
                  FrameLayout root = (FrameLayout) rootView;
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  // If setupDialog returns false, no listeners are set and nothing is shown, yet
                  // the method still returns normally.
                  if (BaseFloatingDialog.setupDialog(this, root, closeImageView)) {
                     BaseApplication app = BaseApplication.currentApp;
                     Intrinsics.checkNotNull(app);
                     // currentApp must be non-null here or checkNotNull throws.
                     urlTextView.setText(app.getRemoteConfig().getString(AppConfig.selvoviaDownloadLink));
                     okTextView.setOnClickListener(new LinkClickListener(this, 0));
                     urlTextView.setOnClickListener(new LinkClickListener(this, 1));
                     Dialog dialog = this.dialog;
                     if (dialog != null) {
                        dialog.show();
                     }
                  }

                  return;
               }
            }
         }
      }

      String headerGroup = rootView.getResources().getResourceName(headerTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(headerGroup));
   }

   public GalriMexHelpDialog(Context context, boolean wrapContent) {
      super(context, wrapContent);
   }
}
