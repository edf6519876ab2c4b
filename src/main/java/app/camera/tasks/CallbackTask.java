/*
 * Runs one of three UI or batch-translation actions, or a default adapter update, chosen by kind
 * and applied to the target and extra given at construction. Kind 7 reattaches an overlay view to
 * the window manager and hooks a layout listener. Kind 8 decodes one batch picture and posts its
 * display to the main thread. When enough time remains, kind 8 also loads the shared static
 * TransJobs fields and schedules the translation job. Kind 9 slides a list row back to rest and
 * refreshes it, and every other kind calls applyUiMode on an adapter.
 */
package app.camera.tasks;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.OooO0Oo_2;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;

import java.util.concurrent.TimeUnit;

import app.activity.Logger;
import app.translate.RemainingTimeChecker;
import app.locale.BitmapUtils;
import app.calsato.ActivityBitmap;
import app.calsato.BatchTransRunnable;
import app.calsato.CalsaToMainFragment;
import app.calsato.TransItemViewHolder;
import app.adapter.MultiTypeListAdapter;
import adapter.ResultHolder;
import app.update.ReferralCallback;
import app.ocr.job.ConstantCallback;
import app.task4.DispatchLambda;
import app.ixvavex.IxvaVexLambda;
import app.account.FrameBindingHolderThree;
import app.floating.observer.OverlayWindowHelper;
import app.floating.observer.OverlayLayoutListener;
import app.capture.permission.BaseApplication;

import translate.TransJobs;


import app.recorder.ActivityBitmapRunnable;

import androidx.documentfile.provider.DocumentFile;



import app.rx.Schedulers;

/** Runs one of several small callbacks with an index and an extra argument, selected by kind. */
public final class CallbackTask implements Runnable {

    /**
     * Picks the branch in run(). 7, 8 and 9 have their own cases, and every other value falls to
     * the default, which casts target to MultiTypeListAdapter and extra to
     * FrameBindingHolderThree.
     */
    public final int kind;
    public final Object target;
    public final int index;
    public final Object extra;

    /**
     * Both constructors fill the same four fields and differ only in whether index or extra comes
     * second.
     */
    public CallbackTask(Object target, int index, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }

    public CallbackTask(Object target, Object extra, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                OverlayWindowHelper h = (OverlayWindowHelper) target;
                WindowManager wm = (WindowManager) extra;
                try {
                    // The view is added only while it has no window token, that is, while it is
                    // not attached to a window. Adding an already attached view to a WindowManager
                    // throws, so a repeat run skips the add.
                    if (h.view != null && h.view.getWindowToken() == null) {
                        wm.addView(h.view, h.layoutParams);
                    }
                    ViewTreeObserver observer =
                            h.view != null ? h.view.getViewTreeObserver() : null;
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(
                                new OverlayLayoutListener(
                                        index, h));
                    }
                } catch (Exception e) {
                    Logger.error(
                            "WndHelper",
                            "reInit error:" + e);
                }
                break;
            }
            case 8: {
                BatchCalsaToActivity activity =
                        (BatchCalsaToActivity) target;
                DocumentFile doc = (DocumentFile) extra;
                int counter = BatchCalsaToActivity.counter;
                int idx = index;
                Uri uri = doc.getUri();
                // The image info is read from the same uri and passed to the decoder, and a null
                // result means the picture could not be decoded.
                Bitmap bmp =
                        BitmapUtils.decodeBitmap(
                                uri, BitmapUtils.imageInfo(uri));
                // On a failed decode, BatchTransRunnable kind 1 notifies the activity on the main
                // thread, and the task returns before any translation state is touched.
                if (bmp == null) {
                    new Handler(Looper.getMainLooper())
                            .post(
                                    new BatchTransRunnable(
                                            activity,
                                            1));
                    return;
                }

                // ActivityBitmapRunnable kind 2 hands the bitmap, its index and its document to
                // the activity on the main thread before the translation job is prepared.
                new Handler(Looper.getMainLooper())
                        .post(
                                new ActivityBitmapRunnable(
                                        activity, idx, doc, bmp, 2));
                // task wraps the activity and bitmap and is shared by the three callbacks built
                // below. callback is passed on inside the finish callback.
                ActivityBitmap task =
                        new ActivityBitmap(
                                activity, bmp);
                IxvaVexLambda callback =
                        new IxvaVexLambda(
                                bmp, activity, idx, doc);
                bmp.getWidth();
                bmp.getHeight();

                FloatingWindowService service = FloatingWindowService.instance;
                // overlay window not up — start it
                if (!OooO0Oo_2.isFloatingWindowRunning()) {
                    Logger.info(
                            "BEPTA",
                            "FloatingWindowService is dead, checkAndStart.");
                    // currentApp must be set here, otherwise getBaseContext throws
                    // NullPointerException.
                    ContextWrapper cw = BaseApplication.currentApp;
                    Context ctx = cw.getBaseContext();
                    OooO0Oo_2.startFloatingWindow(
                            ctx);
                }

                // When this check fails, nothing is scheduled, so no translation starts and no
                // finish callback runs for this picture.
                if (RemainingTimeChecker.isRemainingEnough(false, true)) {
                    ReferralCallback textCb =
                            new ReferralCallback(task, 17);
                    ConstantCallback previewCb =
                            new ConstantCallback(task, 1);
                    DispatchLambda successCb =
                            new DispatchLambda(5, task, callback);
                    // TransJobs keeps its state in static fields, so these assignments replace
                    // whatever a previous picture left. The item list is emptied and the finished
                    // and success flags are reset before the job is queued.
                    TransJobs.sourceBitmap = bmp;
                    TransJobs.textCallback = textCb;
                    TransJobs.engineConfig = previewCb;
                    TransJobs.finishCallback = successCb;
                    TransJobs.allItems.clear();
                    TransJobs.finished = false;
                    TransJobs.success = true;
                    // The batch picture's job record, as TranslateJobManager.translateBitmap gives one photo.
                    TransJobs.currentRecord = app.ocr.job.TranslateJobManager.newPhotoRecord();
                    // The job runs on the worker scheduler 50 ms later, after every shared field
                    // above has been written.
                    Schedulers.worker.schedule(
                                    new androidx.lifecycle.Oooo00O(
                                            bmp, 18),
                                    50L,
                                    TimeUnit.MILLISECONDS);
                }
                break;
            }
            case 9: {
                // The holder is cast to TransItemViewHolder, so any other ResultHolder throws
                // ClassCastException. A translationX of 0 puts the row's wrapper back at its
                // unshifted horizontal position before the adapter redraws position index.
                ResultHolder s = (ResultHolder) target;
                CalsaToMainFragment f = (CalsaToMainFragment) extra;
                ((ConstraintLayout)
                                ((TransItemViewHolder) s)
                                        .binding.itemWrap)
                        .setTranslationX(0.0f);
                MultiTypeListAdapter adapter = f.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
                break;
            }
            default:
                ((MultiTypeListAdapter) target)
                        .applyUiMode(index, (FrameBindingHolderThree) extra);
                break;
        }
    }
}
