/*
 * Creates and configures the Android Dialog that subclasses show, once per shown cycle until
 * onDetach resets it. createDialog sets the content, cancel behaviour, centring and a size
 * relative to the screen. When wrapContent is set, it also gives the window an overlay type chosen
 * from the OCR mode, a setting and the kind of context, then stores the dialog for dismiss.
 * buildDialog decodes a bit-flag int into createDialog's two booleans.
 */
package app.glossary.ui;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixbebex.i18n.R;

import app.layout.CyreRelMode;
import io.reactivex.disposables.CompositeDisposable;
import app.ocr.server2.DismissCleanupListener;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import ui.galrimex.ActionClickListener;

public abstract class BaseFloatingDialog {
  public final Context context;
  /**
   * Cleared in onDetach, which disposes everything that was added to it.
   */
  public final CompositeDisposable stateHolder;
  public Dialog dialog;
  /**
   * Guards createDialog so that a second call returns false; only onDetach sets it back to false.
   */
  public boolean shown;
  public final boolean wrapContent;

  public BaseFloatingDialog(Context context, boolean wrapContent) {
    this.context = context;
    this.wrapContent = wrapContent;
    this.stateHolder = new CompositeDisposable();
  }

  public final Context getContext() {
    return this.context;
  }

  /** Whether the dialog shows over other apps (the floating window): the flag given as wrapContent. */
  public final boolean getUseFloating() {
    return this.wrapContent;
  }

  public final boolean createDialog(FrameLayout dialogLayout, ImageView closeButton, boolean wrapHeight, boolean cancelable) {
    // 2038 is WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; below it becomes 2032,
    // TYPE_ACCESSIBILITY_OVERLAY, when the context is an AccessibilityService.
    int windowType = 2038;

    if (!shown) {
      shown = true;
      Context context = this.context;
      Dialog dialog = new Dialog(context,
              R.style.A11yPermissionDialog);
      dialog.setContentView(dialogLayout);
      dialog.setCancelable(cancelable);
      dialog.setCanceledOnTouchOutside(cancelable);
      Window window = dialog.getWindow();

      if (window != null) {
        // 1 + 16 is Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, which centres the window.
        window.setGravity(1 + 16);
      }

      DisplayMetrics dm = context.getResources().getDisplayMetrics();

      if (wrapHeight) {
        Window w = dialog.getWindow();

        if (w != null) {
          // Width is 95% of the screen, for example 1026 px on a 1080 px display; 0 - 2 is
          // ViewGroup.LayoutParams.WRAP_CONTENT for the height.
          w.setLayout((int) ((float) dm.widthPixels * 0.95F), 0 - 2);
        }
      } else {
        Window w = dialog.getWindow();

        if (w != null) {
          // Fixed size instead: 95% of the width and 85% of the height, for example 1026 x 2040 px
          // on a 1080 x 2400 display.
          w.setLayout((int) ((float) dm.widthPixels * 0.95F),
                  (int) ((float) dm.heightPixels * 0.85F));
        }
      }

      if (this.wrapContent) {
        Object ocrEngineState = FlowDefaults.ocrEngineState.getValue();

        // In OCR mode the accessibility overlay is only used while the setting is on
        if (ocrEngineState != CyreRelMode.OCR
                || Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.getValue())) {
          // An accessibility overlay window can only be added from an AccessibilityService
          // context, so any other context keeps the application overlay type.
          if (context instanceof AccessibilityService) {
            windowType = 2032;
          }
        }

        Window window1 = dialog.getWindow();

        if (window1 != null) {
          // The type is only set for floating dialogs; other dialogs keep the Dialog's default
          // window type.
          window1.setType(windowType);
        }
      }

      closeButton.setOnClickListener(new ActionClickListener(this, 3));
      dialog.setOnDismissListener(new DismissCleanupListener(this, 2));
      this.dialog = dialog;

      return true;
    } else {
      return false;
    }
  }

  public final void dismiss(Context context) {
    Dialog dialog = this.dialog;

    if (dialog != null) {
      dialog.dismiss();
    }

  }

  public void onDetach(Context context) {
    this.stateHolder.clear();
    this.shown = false;
  }

  // Flag 4 turns off wrapHeight, flag 8 turns off cancelable
  public static boolean buildDialog(BaseFloatingDialog owner, FrameLayout dialogLayout, ImageView closeButton, int flags) {
    return owner.createDialog(dialogLayout, closeButton, (flags & 4) == 0, (flags & 8) == 0);
  }
}
