/*
 * Dispatches taps on the fixed-area translation window's buttons by the action id set at
 * construction: 0 closes the fixed-area job, 1 and 2 copy the source or translated text, 3 rescans
 * the stored area, and any other id toggles the more-actions panel. Every branch reaches shared
 * state through the owner window, whose service controller holds the result mask and area
 * rectangle and whose root view holds the guide, buttons and panel.
 */
package app.overlay;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.ixvavex.FixedIxvaVexJob;
import app.capture.permission.BaseApplication;
import collections.NumberListUtils;
import comparators.ItemComparator;
import app.database.dao.TransActionCallable;
import app.floating.observer.MultiTimerTask;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.ocr.job.TransOverlayBase;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.bubble.BubbleUtils;
import app.translate.AppState;
import app.translate.RemainingTimeChecker;

import java.util.List;
import java.util.Timer;

public final class EntranceClickListener implements View.OnClickListener {
   /**
    * Selects the onClick branch; any id other than 0 to 3 falls to the panel toggle.
    */
   public final int actionId;
   public final FixedIxvaVexCloseSelectedWindow owner;

   public EntranceClickListener(FixedIxvaVexCloseSelectedWindow owner, int actionId) {
      this.actionId = actionId;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (actionId) {
         case 0 -> {
            /* closeFixedIxvaVex */
            FixedIxvaVexCloseSelectedWindow owner = this.owner;
            Logger.info(owner.tag, "user tap close,closeFixedIxvaVex");
            FloatingWindowController controller = owner.windowService.controller;
            controller.destroyFixedAreaJob();
         }
         case 1 -> {
            /* handleCopyOriginTextClick */
            TransOverlayBase base = FixedIxvaVexJob.instance;
            FloatingWindowService service = owner.windowService;
            List list = (List) service.controller.hub.getResultMaskWindow().textsNodeList;
            // The result mask's text nodes are reordered with a comparator before joining, so the
            // copied text follows that order rather than list order, one node per line.
            List nodes = NumberListUtils.sortedWith(
                    (Iterable) list, new ItemComparator(12)
            );
            AppUtils.copyOriginText(service, NumberListUtils.joinToString(
                    (Iterable) nodes, "\n",
                    null,
                    null,
                    new TransActionCallable(13),
                    30
            ));
        }

        case 2 -> {
            /* handleCopyTransTextClick */
            TransOverlayBase instance = FixedIxvaVexJob.instance;
            FloatingWindowService service = owner.windowService;
            List list = (List) service.controller.hub.getResultMaskWindow().textsNodeList;
            List nodes = NumberListUtils.sortedWith(
                    (Iterable) list,
                    new ItemComparator(13)
            );
            // Same steps as the source-text copy, with a different comparator and per-node mapper,
            // so the translated text is copied instead.
            AppUtils.copyTranslatedText(service, NumberListUtils.joinToString(
                    (Iterable) nodes,
                    "\n",
                    null,
                    null,
                    new TransActionCallable(12),
                    30
            ));
        }

        case 3 -> {
            /* handleRefreshScanClick */
            AppState state = AppState.fixedAreaGuideShown;
            // The guide is hidden on the first refresh only: the flag is stored as true, so later
            // refreshes skip this block; 8 is View.GONE.
            if (!((Boolean) state.getOrDefault(Boolean.FALSE))) {
                state.set(Boolean.TRUE);
                CommonUtils.setViewVisibility(owner.rootView, R.id.guideWrap, 8);
            }
            FloatingWindowService service = owner.windowService;
            FloatingWindowController controller = service.controller;
            // Clearing and the spinning circle run before the area check, so they happen even when
            // the scan is then refused.
            controller.sendClearResult();
            Animation animation = AnimationUtils.loadAnimation(service,
                    R.anim.rotate_animation_fixed_area_trans
            );
            View rootView = owner.rootView;
            rootView.findViewById(R.id.circle).startAnimation(animation);
            FixedIxvaVexJob job = FixedIxvaVexJob.instance;
            FloatingWindowController areaController = service.controller;
            Rect target = areaController.hub.secondaryRect;
            // A missing area rectangle is treated as an empty one, so it takes the warning branch.
            if (target == null) target = new Rect(0, 0, 0, 0);
            if (target.isEmpty()) {
                Logger.warn(FixedIxvaVexJob.TAG, "FixedIxvaVexJob target isEmpty");
                String msg = BaseApplication.currentApp.getBaseContext()
                        .getString(R.string.tips_fixed_area_invalid_error);
                BubbleUtils.showToast(msg, true);
            } else if (RemainingTimeChecker.isRemainingEnough(true, true)) {
                // The target is copied into the job's shared rectangle and the old nodes are
                // cleared before runTask, so the run works on this area and starts from an empty
                // node list.
                FixedIxvaVexJob.emptyRect.set(target);
                ((List) areaController.hub.getResultMaskWindow().textsNodeList).clear();
                job.runTask();
            }
        }

        default -> {
            /* toggleMoreActionsPanel */
            FixedIxvaVexCloseSelectedWindow w = owner;
            // An open panel is collapsed; a closed one is opened and its auto-hide is rearmed.
            if (w.moreActionsVisible) {
                w.collapse();
            } else if (!w.moreActionsVisible) {
                w.moreActionsVisible = true;
                String pos = (String) SettingsDefaults.floatingAnchor.getValue();
                if (pos != null) {
                    switch (pos) {
                        // The expand arrow is unrotated for left and centre anchors and turned 180
                        // degrees for right anchors; a null or unlisted anchor leaves its rotation
                        // unchanged.
                        case "bottom_center", "left_bottom", "left_top", "top_center" -> w.rootView.findViewById(R.id.expand).setRotation(0f);
                        case "right_top", "right_bottom" -> owner.rootView.findViewById(R.id.expand).setRotation(180f);
                    }
                }

                CommonUtils.setViewVisibility(w.rootView, R.id.moreActions, 0);
                Timer t0 = w.hideTimer;
                // A pending hide timer is cancelled before a new one is made, so repeated opens
                // leave no older timer running; the new one fires after 15000 ms, i.e. 15 seconds.
                if (t0 != null) t0.cancel();
                w.hideTimer = new Timer();
                w.hideTimer.schedule(new MultiTimerTask(w, 6), 15000L);
            }
        }
      }
   }
}
