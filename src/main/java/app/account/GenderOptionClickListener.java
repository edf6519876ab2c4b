/*
 * Handles a tap on one gender option in a selection dialog. It closes the dialog, stores the
 * chosen Gender on the activity and writes the matching label into the binding's detailTwo text.
 * Every mode then passes primaryList and secondaryList to
 * UserProfileEditionActivity.hideViewsAndResetTypeface, and only afterwards updates this
 * listener's own checkMark and selectedLabel. So each option needs its own listener, built with
 * that option's mark and label.
 */
package app.account;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.ui.settings.UserProfileEditionActivity;

import java.util.List;

import builders.Gender;

/**
 * Applies the gender picked in the dialog. Mode 0: male; mode 1: female; any other mode: private.
 */
public final class GenderOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final UserProfileEditionActivity activity;
    /**
     * Both lists go to the shared helper in the order primaryList, secondaryList; the caller
     * decides what they hold.
     */
    public final List primaryList;
    public final List secondaryList;
    public final View checkMark;
    public final TextView selectedLabel;

    public GenderOptionClickListener(Dialog dialog, UserProfileEditionActivity activity, List list, List list2, View view, TextView textView, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = activity;
        this.primaryList = list;
        this.secondaryList = list2;
        this.checkMark = view;
        this.selectedLabel = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TextView textView = this.selectedLabel;
        View view2 = this.checkMark;
        List list = this.secondaryList;
        List list2 = this.primaryList;
        UserProfileEditionActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0: {
                int classInitMarker = UserProfileEditionActivity.classInitMarker;
                dialog.dismiss();
                activity.gender = Gender.MALE;
                activity.getBinding().detailTwo.setText(R.string.label_male);
                // The shared helper runs before this option's mark visibility and bold typeface
                // are set, so those two changes come after it.
                UserProfileEditionActivity.hideViewsAndResetTypeface(list2, list);
                view2.setVisibility(0);
                // Only the tapped option's label gets the platform's bold default typeface.
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            }
            case 1: {
                int classInitMarker = UserProfileEditionActivity.classInitMarker;
                dialog.dismiss();
                activity.gender = Gender.FEMALE;
                activity.getBinding().detailTwo.setText(R.string.label_female);
                UserProfileEditionActivity.hideViewsAndResetTypeface(list2, list);
                view2.setVisibility(0);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            }
            default: {
                int classInitMarker = UserProfileEditionActivity.classInitMarker;
                dialog.dismiss();
                activity.gender = Gender.PRIVATE;
                activity.getBinding().detailTwo.setText(R.string.label_private);
                UserProfileEditionActivity.hideViewsAndResetTypeface(list2, list);
                view2.setVisibility(0);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            }
        }
    }
}
