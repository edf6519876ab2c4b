/*
 * Click handler for PurchaseGuideActivity views, where the action code given at construction
 * decides what a click does.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.raltatia.SharedWebHelper;

import com.ixbebex.cn.ui.PurchaseGuideActivity;

public final class PurchaseGuideClickListener implements View.OnClickListener {
   /**
    * 0 and 1 both close the activity; any other value opens the website.
    */
   public final int action;
   public final PurchaseGuideActivity activity;

   public PurchaseGuideClickListener(PurchaseGuideActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Activity activity = this.activity;
      switch (action) {
         case 0:
            {
               int defaultValue = PurchaseGuideActivity.DEFAULT_VALUE;
               activity.finish();
               return;
            }
         case 1:
            {
               int defaultValue = PurchaseGuideActivity.DEFAULT_VALUE;
               activity.finish();
               return;
            }
         default:
            {
               int defaultValue = PurchaseGuideActivity.DEFAULT_VALUE;
               // Covers every code other than 0 and 1, negative values included.
               SharedWebHelper.openWebsite(activity, false);
               return;
            }
      }
   }
}
