/*
 * Inflates the stability settings layout, checks that three required child views exist, wraps them
 * in an ExecutorConfig binding and attaches a StabilityClickListener to two of its views, told
 * apart by the indices 0 and 1. The lookups run in a fixed order, and the first that fails ends
 * creation with a NullPointerException naming that view. On teardown, any Timer held in the timer
 * field is cancelled and the field cleared.
 */
package com.ixbebex.ui.home.fragment;

import config.ExecutorConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.insets.PendingTasks;

import app.locale.AppUtils;

import app.ocr.util.OcrUtils;

import app.ui.settings2.StabilityClickListener;

import com.ixbebex.i18n.R;

import java.util.Locale;
import java.util.Timer;

public final class HomeStabilitySettingFragment extends PendingTasks {
   /**
    * Set in onCreateView only after all three lookups succeed.
    */
   public ExecutorConfig binding;
   public Timer timer;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Context context = this.requireContext();
      Locale locale = AppUtils.getAppLocale();
      if (locale != null) {
         AppUtils.createLocalizedContext(context, locale);
      }

      View rootView = inflater.inflate(R.layout.fragment_home_stability_setting, container, false);
      // id of the required view being looked up, reported if it is missing
      int missingId = R.id.closeSystemGameOptimizationWrap;
      FrameLayout closeOptimizationWrap = (FrameLayout)OcrUtils.findViewByIdRecursive(rootView, R.id.closeSystemGameOptimizationWrap);
      if (closeOptimizationWrap != null) {
         // Each step advances missingId before its lookup, so a missing commonSettingWrap is
         // reported by its own name, not the earlier view's.
         missingId = R.id.commonSettingWrap;
         if ((LinearLayout)OcrUtils.findViewByIdRecursive(rootView, R.id.commonSettingWrap) != null) {
            missingId = R.id.ignoreBatteryOptimizationWrap;
            FrameLayout batteryOptimizationWrap = (FrameLayout)OcrUtils.findViewByIdRecursive(rootView, R.id.ignoreBatteryOptimizationWrap);
            if (batteryOptimizationWrap != null) {
               FrameLayout root = (FrameLayout)rootView;
               this.binding = new ExecutorConfig(root, closeOptimizationWrap, batteryOptimizationWrap, 29);
               ExecutorConfig binding = this.binding;
               ((FrameLayout)binding.disabledStrings).setOnClickListener(new StabilityClickListener(this, 0));
               binding = this.binding;
               ((FrameLayout)binding.appIds).setOnClickListener(new StabilityClickListener(this, 1));
               return root;
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the stored id into a
      // readable name for the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // The base teardown runs before the timer is cancelled.
      super.onDestroyView();
      Timer timer = this.timer;
      if (timer != null) {
         timer.cancel();
      }

      // A cancelled java.util.Timer cannot schedule new tasks, so the reference is dropped rather
      // than kept.
      this.timer = null;
   }
}
