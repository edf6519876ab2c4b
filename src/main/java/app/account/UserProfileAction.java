/*
 * Callback run by the profile edition screen, and the id given at construction picks the step. Ids
 * 0 and 1 ask UserManager to refresh the extended user data and pass a new instance with id 2 or 3
 * as the callback. Ids 2, 3 and any other id redraw the activity's account views. invoke always
 * returns Unit.
 */
package app.account;

import user.UserManager;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import kotlin.Unit;
import functions.Action;

public final class UserProfileAction implements Action {
   public final int $id;
   public final UserProfileEditionActivity this$0;

   public UserProfileAction(UserProfileEditionActivity activity, int id) {
      this.$id = id;
      this.this$0 = activity;
   }

   @Override
   public final Object invoke() {
      int id = this.$id;
      Unit unit = Unit.INSTANCE;
      UserProfileEditionActivity activity = this.this$0;
      switch (id) {
         case 0: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            UserManager userManager = UserManager.INSTANCE;
            // This two-stage chain lets a phone bind or change first reload user data and then
            // repaint the screen through the id 2 or 3 instance.
            UserManager.refreshUserExt(new UserProfileAction(activity, 2));
            break;
         }
         case 1: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            UserManager userManager = UserManager.INSTANCE;
            UserManager.refreshUserExt(new UserProfileAction(activity, 3));
            break;
         }
         case 2: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            activity.refreshAccountViews();
            break;
         }
         default: {
            int noRequest = UserProfileEditionActivity.NO_REQUEST;
            activity.refreshAccountViews();
         }
      }

      return unit;
   }
}
