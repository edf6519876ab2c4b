/*
 * Sends each observed value to one reaction, chosen by the integer tag given at construction, and
 * casts the stored target to the type that reaction expects. Tags 0 and 1 forward the value into
 * another observable. Tag 2 refreshes a floating window's icon, tag 3 toggles the play-ad red dot,
 * and tag 4 schedules a translate job once the storage permission is granted. Any other tag
 * re-initialises OCR when the source language or recognition mode no longer matches.
 */
package app.callback;

import android.view.View;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import app.activity.Logger;
import app.dialog.AddPointsHelper;
import app.ipc.AppUtils;
import app.ocr.job.TransJobRunnable;
import app.ocr.job.TranslateJobManager;
import app.overlay.FloatMiniWindow;
import app.overlay2.BaseWindow;
import app.overlay2.ToolsFloatWindow;
import androidx.lifecycle.OooOoOO;
import app.task4.SettingsDefaults;
import o0OOO0O.OooO_2;
import ocr.pipeline.AsyncOcrTask;

public final class TaggedObserver implements androidx.lifecycle.OooOooo_2 {
  /**
   * The tag and target must be paired to match, or the cast in OooO0O0 fails with
   * ClassCastException.
   */
  public final int tag;
  public final Object target;

  public TaggedObserver(Object target, int tag) {
    this.tag = tag;
    this.target = target;
  }

  // The tag selects which target and reaction this observer serves.
  @Override
  public final void OooO0O0(Object it) {
    switch (tag) {
      case 0: {
        SwitchableLiveData sw = (SwitchableLiveData) target;
        sw.OooOO0(it);
        break;
      }
      case 1: {
        ((OooOoOO) target).OooOO0(it);
        break;
      }
      case 2: {
        FloatMiniWindow fmw = (FloatMiniWindow) target;
        String customIconId = (String) it;
        OooO_2.OooO0o0(customIconId, "it");
        Logger.log(fmw.TAG, "on updateCustomIcon:" + customIconId);
        fmw.refreshIcon();
        break;
      }
      case 3: {
        BaseWindow tfw = (ToolsFloatWindow) target;
        View root = tfw.rootView;

        // 0 is View.VISIBLE and 8 is View.GONE, so the dot shows only while rewarded points can
        // still be earned.
        int visibility = AddPointsHelper.canEarnRewardedPoints() ? 0 : 8;
        TextView tvRedPointPlayAd = root.findViewById(R.id.playAdRedPoint);
        tvRedPointPlayAd.setVisibility(visibility);
        break;
      }
      case 4: {
        TranslateJobManager manager = (TranslateJobManager) target;
        boolean isGranted = ((Boolean) it).booleanValue();
        Logger.log("MBZM", "observe writeExternalStoragePermission changed, isGranted: " + isGranted);
        if (isGranted) {
          // The job runs on the service's main looper one second later; a false value schedules
          // nothing.
          android.os.Handler handler = new android.os.Handler(manager.service.getMainLooper());
          handler.postDelayed(new TransJobRunnable(manager, 1), 1000L);
        }
        break;
      }
      default: {
        OcrModeCompareBinding binding = (OcrModeCompareBinding) target;
        OooO_2.OooO0o0(it, "it");
        // The current source language is read from the shared settings value here, then read again
        // below for the comparison.
        androidx.lifecycle.OooOoOO sourceLanguage = SettingsDefaults.sourceLanguage;
        String sourceLang = (String) sourceLanguage.OooO0Oo();
        OooO_2.OooO0O0(sourceLang);
        String selectedLanguage2 = (String) binding.language;
        Object currentLanguage = sourceLanguage.OooO0Oo();
        OooO_2.OooO0O0(currentLanguage);
        // Nothing to do when the language is unchanged and the OCR already runs in the matching mode.
        if (OooO_2.OooO00o(selectedLanguage2, currentLanguage)) {
          int newMode = AppUtils.selectRecognitionMode(sourceLang);
          AsyncOcrTask ocrTaskForPaddin2view = (AsyncOcrTask) binding.ocrEngine;
          if (ocrTaskForPaddin2view == null) {
            OooO_2.OooOOO0("ocr");
            throw null;
          }
          if (newMode == ocrTaskForPaddin2view.getStatus()) {
            break;
          }
        }
        // Reached when the selected language differs, or when the mode for the language differs
        // from the task's status.
        String newLanguage = sourceLang;
        int newMode = AppUtils.selectRecognitionMode(newLanguage);

        AsyncOcrTask ocrTaskForPaddin2view = (AsyncOcrTask) binding.ocrEngine;
        if (ocrTaskForPaddin2view == null) {
          OooO_2.OooOOO0("ocr");
          throw null;
        }

        int newMode2 = AppUtils.selectRecognitionMode(newLanguage);
        AsyncOcrTask ocr = (AsyncOcrTask) binding.ocrEngine;
        // A missing OCR task is reported under the name "ocr" and then throws, so init never runs
        // on null.
        if (ocr == null) {
          OooO_2.OooOOO0("ocr");
          throw null;
        }
        ocr.init();
        binding.initEngine();
        break;
      }
    }
  }


}
