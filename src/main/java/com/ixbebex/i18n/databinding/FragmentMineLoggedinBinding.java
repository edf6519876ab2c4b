package com.ixbebex.i18n.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixbebex.i18n.R;

/**
 * View binding of the logged-in account page (layout fragment_mine_loggedin): the remaining-count
 * rows, the profile and avatar buttons, level info, account refresh, scan, the tab pager, and the
 * profile header (avatar, name, gender, uid, free and paid tier tags).
 */
public final class FragmentMineLoggedinBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout timesRemainingWrap;
    public final TextView timesRemaining;
    public final LinearLayout vipDailyMaxCyreRelRemainingWrap;
    public final TextView edit;
    public final FrameLayout flAvatar;
    public final ImageView levelInfo;
    public final ImageView refreshAccount;
    public final FrameLayout scanWrap;
    public final ImageView scan;
    public final ViewPager2 viewPager;
    public final TabLayout tableLayout;
    public final TextView vipDailyMaxCyreRelRemaining;
    public final RoundedImageView imgAvatar;
    public final TextView name;
    public final ImageView gender;
    public final TextView uid;
    public final TextView freeTag;
    public final TextView vipTag;

    /**
     * views must follow the order of ids in bind; each field reads a fixed index.
     */
    private FragmentMineLoggedinBinding(FrameLayout root, View[] views) {
        this.root = root;
        this.timesRemainingWrap = (LinearLayout) views[0];
        this.timesRemaining = (TextView) views[1];
        this.vipDailyMaxCyreRelRemainingWrap = (LinearLayout) views[2];
        this.edit = (TextView) views[3];
        this.flAvatar = (FrameLayout) views[4];
        this.levelInfo = (ImageView) views[5];
        this.refreshAccount = (ImageView) views[6];
        this.scanWrap = (FrameLayout) views[7];
        this.scan = (ImageView) views[8];
        this.viewPager = (ViewPager2) views[9];
        this.tableLayout = (TabLayout) views[10];
        this.vipDailyMaxCyreRelRemaining = (TextView) views[11];
        this.imgAvatar = (RoundedImageView) views[12];
        this.name = (TextView) views[13];
        this.gender = (ImageView) views[14];
        this.uid = (TextView) views[15];
        this.freeTag = (TextView) views[16];
        this.vipTag = (TextView) views[17];
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentMineLoggedinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added, so bind gets the inflated root and not
        // the parent. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_mine_loggedin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static FragmentMineLoggedinBinding bind(View view) {
        // This order is the constructor's index order. A new view goes at the same position in
        // both places.
        int[] ids = {R.id.timesRemainingWrap, R.id.timesRemaining, R.id.vipDailyMaxCyreRelRemainingWrap, R.id.edit,
                R.id.fl_avatar, R.id.levelInfo, R.id.refreshAccount, R.id.scanWrap, R.id.scan, R.id.viewPager,
                R.id.tableLayout, R.id.vipDailyMaxCyreRelRemaining, R.id.img_avatar, R.id.name, R.id.gender, R.id.uid,
                R.id.freeTag, R.id.vipTag};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the descendants of view by id.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The layout's root must be a FrameLayout, or this throws ClassCastException.
        return new FragmentMineLoggedinBinding((FrameLayout) view, views);
    }
}
