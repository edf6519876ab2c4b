/*
 * Routes results for the camera translation result screen through one ResultCallback, with the
 * constructor's kind fixing which handler invoke casts its argument to. Kind 0 posts the loaded
 * item to a worker task, kind 1 reports a load failure and closes the screen, kind 2 saves the
 * rect map to history, kind 3 starts background inpainting of recognized text rects, and kind 4
 * shows translated items with the detected language. Other kinds react to a finished translation
 * job. Most handlers read shared static state in TransJobs and the activity's renderer, and they
 * skip renderer work when it is null. The finish handler installs a kind-2 instance on the
 * renderer, which links the end of the job to the history save.
 */
package app.calsato;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.consumer.CallbackConsumer;
import app.activity.Logger;
import app.helper.CommonUtils;
import app.floating.observer.MultiTimerTask;
import app.glossary.CalsaToResult;
import app.task4.SettingsDefaults;
import app.task4.TaskRunnable;
import app.translate.LocalesManager;
import app.ui.binding.ScreenBinding;
import background.InpaintMethod;
import functions.ResultCallback;
import inpaint.InpaintTask;
import locale.LocaleInfo;
import app.ocr.callbacks.OverlayActionHandler;
import overlay.ViewerCallback;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.ipc.AppUtils;
import kotlin.Unit;
import io.reactivex.schedulers.Schedulers;
import translate.TransJobs;

import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.ui.camera_trans.CalsaToResultActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * Single callback class whose behaviour is picked by kind, so one type can serve several result
 * streams of the result screen; any kind above 4 is treated as a CalsaToResult.
 */
public final class CalsaToResultCallback implements ResultCallback {
  /**
   * Fixed at construction and used to select the handler in invoke, so one instance serves exactly
   * one result stream.
   */
  public final int kind;

  public final CalsaToResultActivity activity;

  public CalsaToResultCallback(CalsaToResultActivity calsaToResultActivity, int i) {
    this.kind = i;
    this.activity = calsaToResultActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The cast must match the kind: passing a String to a kind-0 instance, for example, throws
    // ClassCastException. Negative kinds also fall to the default branch.
    switch (this.kind) {
      case 0:
        return invoke((CalsaToItem) obj);
      case 1:
        return invoke((Throwable) obj);
      case 2:
        return invoke((LinkedHashMap<Integer, TextRectModel>) obj);
      case 3:
        return invoke((String) obj);
      case 4:
        return invoke((Integer) obj);
      default:
        return invoke((CalsaToResult) obj);
    }
  }

  private Unit invoke(CalsaToItem calsaToItem) {
    // Hands the item to a TaskRunnable of kind 24 on the shared worker executor instead of
    // handling it on the callback's thread.
    app.rx.Schedulers.worker.execute(new TaskRunnable(24, this.activity, calsaToItem));
    return Unit.INSTANCE;
  }

  private Unit invoke(Throwable th) {
    // Resets loading because no item will arrive. The logged message then reads like
    // "get_calsaToItem_from_db error:<exception>, id:42".
    this.activity.loading = false;
    long photoId = this.activity.getPhotoId();
    StringBuilder sb = new StringBuilder();
    sb.append("get_calsaToItem_from_db error:");
    sb.append(th);
    sb.append(", id:");
    sb.append(photoId);
    Logger.error("CalsaToResultActivity", sb.toString(), th);
    Toast toast = new Toast(this.activity);
    toast.setView(LayoutInflater.from(this.activity).inflate(R.layout.layout_toast, null));
    View contentView = toast.getView();
    TextView textView = (TextView) contentView.findViewById(R.id.txt_message);
    textView.setText(R.string.unknown_error);
    // 17 is Gravity.CENTER, so the toast is centered with no offsets.
    CommonUtils.showToast(toast, 17, 0, 0, 0);
    // With no item there is nothing to show, so the screen closes after the toast.
    this.activity.finish();
    return Unit.INSTANCE;
  }

  private Unit invoke(LinkedHashMap<Integer, TextRectModel> map) {
    map.size();
    TransResultViewer transResultViewer = this.activity.renderer;
    // Passes null when no renderer exists. Otherwise the viewer's list of nodes whose background
    // is not drawn is sent along with the map.
    List notShowBgNodes = transResultViewer != null ? transResultViewer.notShowBgNodes : null;
    CalsaToResultActivity calsaToResultActivity = this.activity;
    calsaToResultActivity.saveToHistory(map, notShowBgNodes);
    return Unit.INSTANCE;
  }

  private Unit invoke(String str) {
    // An empty string starts no inpainting at all.
    if (str.length() != 0) {
      TransResultViewer transResultViewer = this.activity.renderer;
      if (transResultViewer != null) {
        String str2 = TransJobs.srcLang;
        // The first pass covers the extra rects held in TransJobs.extraItems, and each finished
        // result goes to the viewer through a kind-7 ViewerCallback.
        ArrayList notShowTextResults = TransJobs.extraItems;
        // The recognition mode is derived once per pass from the source language and given to
        // every InpaintTask in that pass.
        int mode = AppUtils.selectRecognitionMode(str2);
        int size = notShowTextResults.size();
        for (int index = 0; index < size; index++) {
          TextRectModel textRectModel = (TextRectModel) notShowTextResults.get(index);
          // Inpaint each rect in the background unless inpainting is turned off
          if (!(Boolean) SettingsDefaults.disableInpaint.getValue()) {
            Bitmap bitmap = transResultViewer.originBitmap;
            InpaintTask task = new InpaintTask(textRectModel, bitmap, mode, false, InpaintMethod.OPENCV_INPAINT_TELEA);
            Observable source = Observable.fromCallable(task);
            Scheduler scheduler = Schedulers.computation();
            // Both subscription and delivery use the computation scheduler, so the result handler
            // also runs off the main thread.
            Observable scheduled = source.subscribeOn(scheduler).observeOn(scheduler);
            scheduled.subscribe(new CallbackConsumer(new ViewerCallback(transResultViewer, 7), 26));
          }
        }
      }
      // The second pass covers the rects in TransJobs.resultRects, and each result goes to an
      // OverlayActionHandler built with that rect, the full list and the source language.
      TransResultViewer transResultViewer2 = this.activity.renderer;
      if (transResultViewer2 != null) {
        String str3 = TransJobs.srcLang;
        ArrayList textRectModels = TransJobs.resultRects;
        int mode = AppUtils.selectRecognitionMode(str3);
        int size = textRectModels.size();
        for (int index = 0; index < size; index++) {
          TextRectModel textRectModel = (TextRectModel) textRectModels.get(index);
          if (!(Boolean) SettingsDefaults.disableInpaint.getValue()) {
            Bitmap bitmap = transResultViewer2.originBitmap;
            InpaintTask task = new InpaintTask(textRectModel, bitmap, mode, false, InpaintMethod.OPENCV_INPAINT_TELEA);
            Observable source = Observable.fromCallable(task);
            Scheduler scheduler = Schedulers.computation();
            Observable scheduled = source.subscribeOn(scheduler).observeOn(scheduler);
            OverlayActionHandler maskResultCallback =
                new OverlayActionHandler(transResultViewer2, textRectModel, textRectModels, str3, 2);
            scheduled.subscribe(value -> maskResultCallback.invoke(value));
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  private Unit invoke(Integer num) {
    ArrayList allItems = TransJobs.allItems;
    LocaleInfo sourceLang = this.activity.sourceLang;
    // Does nothing until translated items exist and a source locale is set. The Integer value
    // itself is never read.
    if (!allItems.isEmpty() && sourceLang != null) {
      String srcLang = TransJobs.srcLang;
      this.activity.langCode = srcLang;
      // The title shows the detected language only when the chosen source is "auto", for example
      // the label text followed by "(English)".
      if (srcLang != null && Objects.equals(sourceLang.language, "auto")) {
        String localeDisplayName = LocalesManager.getDisplayNameForUi(TransJobs.srcLang);
        ScreenBinding binding = this.activity.binding;
        binding.titleView.setText(this.activity.getText(R.string.label_lang_id) + "(" + localeDisplayName + ")");
      }
      if (!allItems.isEmpty()) {
        TransResultViewer transResultViewer = this.activity.renderer;
        if (transResultViewer != null) {
          String srcLang2 = TransJobs.srcLang;
          transResultViewer.showTransItems(allItems, false, srcLang2);
        }
      }
    }
    return Unit.INSTANCE;
  }

  private Unit invoke(CalsaToResult calsaToResult) {
    // Ignores results until the translation job has finished.
    if (TransJobs.finished) {
      TransResultViewer transResultViewer = this.activity.renderer;
      if (transResultViewer != null) {
        // A kind-2 instance means the renderer's later map result is routed to the history save.
        transResultViewer.pendingCallback = new CalsaToResultCallback(this.activity, 2);
      }
      if (transResultViewer != null) {
        transResultViewer.hasBgColor = true;
      }
      // MultiTimerTask kind 9 runs on a Timer thread 5000 ms, or five seconds, later.
      new Timer().schedule(new MultiTimerTask(this.activity, 9), 5000L);
      boolean success = TransJobs.success;
      Logger.info("CalsaToResultActivity", "finishJob");
      // When the job failed, the save is marked pending and the root layout is hidden (8 is
      // View.GONE).
      if (!success) {
        this.activity.pendingSave = true;
        ScreenBinding binding2 = this.activity.binding;
        binding2.rootLayout.setVisibility(8);
      }
    }
    return Unit.INSTANCE;
  }
}
