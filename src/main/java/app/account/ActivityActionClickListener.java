/*
 * Click handler that brings the user back to the main activity, logging out first in mode 0. The
 * constructor used fixes the mode. Both branches look up the live BaseMainActivity in
 * ActivityStack, finish every activity above it, and then call navigateToMine on it.
 */
package app.account;

import android.view.View;

import app.activity.ActivityStack;
import app.capture.permission.BaseMainActivity;
import user.UserManager;
import com.ixbebex.ui.settings.SettingsActivity;
import app.home.HomeFragment;

public final class ActivityActionClickListener implements View.OnClickListener {
   /**
    * Set to 0 by the no-argument constructor and to 1 by the fragment constructor; any value other
    * than 0 takes the default branch.
    */
   public final int mode;

   public ActivityActionClickListener() {
      mode = 0;
   }

   // The parameter only selects the second mode.
   public ActivityActionClickListener(HomeFragment tag) {
      mode = 1;
   }

   // Mode 0 logs the user out first; both modes then return to the main activity.
   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0: {
            int defaultFlag = SettingsActivity.defaultFlag;
            UserManager.INSTANCE.logout();
            BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
            // If the main activity is missing, destroyed or finishing, no navigation happens,
            // although in mode 0 the logout above has already run.
            if (baseMainActivity != null && !baseMainActivity.isDestroyed() && !baseMainActivity.isFinishing()) {
               ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
               baseMainActivity.navigateToMine();
            }
            return;
         }
         default: {
            BaseMainActivity baseMainActivity = (BaseMainActivity) ActivityStack.findActivity(BaseMainActivity.class);
            if (baseMainActivity != null && !baseMainActivity.isDestroyed() && !baseMainActivity.isFinishing()) {
               ActivityStack.finishActivitiesAbove(baseMainActivity.getClass());
               baseMainActivity.navigateToMine();
            }
            return;
         }
      }
   }
}
