/*
 * Click listener that acts on the one dialog it was built with, the action picked by kind. Most
 * kinds just dismiss, while kinds 1, 18 and 20 cancel instead. Kinds 4, 8 and 12 also clear a
 * static flag owned by another class. Kinds 9 and 13 leave the dialog open and swap which guide
 * view is visible.
 */
package app.locale;

import android.app.Dialog;
import android.view.View;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import account.coins.MineLoggedInFragment;

import app.bubble.ColorExtractor;
import app.dialog.DialogHelper;
import app.provider.OverlayTextUtil;

public final class DialogButtonListener implements View.OnClickListener
{

    // selects which button action onClick performs
    public final int kind ;
    public final Dialog boundDialog ;

    /**
     * No range check is done on kind.
     */
    public DialogButtonListener ( Dialog dialog , int i ) {
        this . kind = i ;
        this . boundDialog = dialog ;
    }

    @ Override // android.view.View.OnClickListener
    public final void onClick ( View view )
    {

        switch ( kind ) {
            case 0 :
                Dialog dialog = boundDialog ;
                // Kind 0 closes without running an OnCancelListener.
                dialog . dismiss ( ) ;
                return ;
            case 1 :
                Dialog dialog2 = boundDialog ;
                // cancel, unlike dismiss, first runs any OnCancelListener set on the dialog and
                // then dismisses it.
                dialog2 . cancel ( ) ;
                return ;
            case 2 :
                Dialog dialog3 = boundDialog ;
                dialog3 . dismiss ( ) ;
                return ;
            case 3 :
                Dialog dialog4 = boundDialog ;
                dialog4 . dismiss ( ) ;
                return ;
            case 4 :
                Dialog dialog5 = boundDialog ;
                dialog5 . dismiss ( ) ;
                // Clears the shared OverlayTextUtil.initialized flag after closing; later readers
                // of the flag see false.
                OverlayTextUtil . initialized = false ;
                return ;
            case 5 :
                Dialog dialog6 = boundDialog ;
                dialog6 . dismiss ( ) ;
                return ;
            case 6 :
                Dialog dialog7 = boundDialog ;
                dialog7 . dismiss ( ) ;
                return ;
            case 7 :
                Dialog dialog8 = boundDialog ;
                dialog8 . dismiss ( ) ;
                return ;
            case 8 :
                Dialog dialog9 = boundDialog ;
                dialog9 . dismiss ( ) ;
                // The global help dialog can be opened again once it is closed.
                help.GlobalHelpDialog . isShown = false ;
                return ;
            case 9 :
                Dialog dialog10 = boundDialog ;
                // Leaves the dialog open: 0 is View.VISIBLE, showing accessibilityGuideWrap, and 8
                // is View.GONE, removing accessibilityGuide from the layout.
                dialog10 . findViewById ( R.id . accessibilityGuideWrap ) . setVisibility ( 0 ) ;
                dialog10 . findViewById ( R.id . accessibilityGuide ) . setVisibility ( 8 ) ;
                return ;
            case 10 :
                Dialog dialog11 = boundDialog ;
                dialog11 . dismiss ( ) ;
                return ;
            case 11 :
                Dialog dialog12 = boundDialog ;
                dialog12 . dismiss ( ) ;
                return ;
            case 12 :
                Dialog dialog13 = boundDialog ;
                dialog13 . dismiss ( ) ;
                // Clears DialogHelper.isGuideshown after closing, the same way kind 8 clears the
                // help flag.
                DialogHelper . isGuideshown = false ;
                return ;
            case 13 :
                Dialog dialog14 = boundDialog ;
                // Same view swap as kind 9.
                dialog14 . findViewById ( R.id . accessibilityGuideWrap ) . setVisibility ( 0 ) ;
                dialog14 . findViewById ( R.id . accessibilityGuide ) . setVisibility ( 8 ) ;
                return ;
            case 14 :
                Dialog dialog15 = boundDialog ;
                dialog15 . dismiss ( ) ;
                return ;
            case 15 :
                Dialog dialog16 = boundDialog ;
                dialog16 . dismiss ( ) ;
                return ;
            case 16 :
                Dialog dialog17 = boundDialog ;
                // reading the static field makes sure the owning class is loaded
                int i17 = MineLoggedInFragment . FIRST_TAB_TYPE ;
                dialog17 . dismiss ( ) ;
                return ;
            case 17 :
                Dialog dialog18 = boundDialog ;
                // Same class-loading read as kind 16, here for FeedbackActivity.
                int i18 = FeedbackActivity . FEEDBACK_TYPE_BUG ;
                dialog18 . dismiss ( ) ;
                return ;
            case 18 :
                Dialog dialog19 = boundDialog ;
                int i19 = FeedbackActivity . FEEDBACK_TYPE_BUG ;
                // Cancels rather than dismisses, so an OnCancelListener runs.
                dialog19 . cancel ( ) ;
                return ;
            case 19 :
                Dialog dialog20 = boundDialog ;
                // Same class-loading read, for UserProfileEditionActivity.
                int i20 = UserProfileEditionActivity . NO_REQUEST ;
                dialog20 . dismiss ( ) ;
                return ;
            case 20 :
                Dialog dialog21 = boundDialog ;
                int i21 = UserProfileEditionActivity . NO_REQUEST ;
                // Cancel variant of kind 19.
                dialog21 . cancel ( ) ;
                return ;
            case 21 :
                Dialog dialog22 = boundDialog ;
                dialog22 . dismiss ( ) ;
                return ;
            case 22 :
                Dialog dialog23 = boundDialog ;
                dialog23 . dismiss ( ) ;
                return ;
            // Kind 23 and every other unmatched value, negatives included, end here with a plain
            // dismiss.
            default :
                Dialog dialog24 = boundDialog ;
                dialog24 . dismiss ( ) ;
                return ;
        }
    }
}
