/*
 * Holds a tabbed screen's views: a header with title and subtitle, an avatar, a RoundedImageView
 * cover and three captions. It also holds a Material TabLayout inside its own frame, a ViewPager2
 * with a page label, and footer and bottom-bar rows with their text. All fields are fixed by one
 * constructor call that receives the views in positional order. getRoot returns the outer
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout header;

    @NonNull
    public final android.widget.FrameLayout root;

    @NonNull
    public final android.widget.FrameLayout tabsContainer;

    @NonNull
    public final android.widget.LinearLayout bottomBar;

    @NonNull
    public final android.widget.LinearLayout footer;

    /**
     * Typed as the Material TabLayout, so tab methods are callable on this field without casting.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * A ViewPager2 shows no pages until a caller sets an adapter on it.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView captionOne;

    @NonNull
    public final TextView captionThree;

    @NonNull
    public final TextView captionTwo;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView pageLabel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView tabLabel;

    @NonNull
    public final TextView titleText;

    /**
     * Header, cover and caption arguments come in layout order rather than field order. Three
     * FrameLayouts and two LinearLayouts are scattered among the parameters, so each must stay in
     * its listed place.
     */
    public TabPagerBinding(@NonNull final android.widget.FrameLayout root, @NonNull final TextView titleText, @NonNull final android.widget.FrameLayout header, @NonNull final TextView subtitle, @NonNull final ImageView avatar, @NonNull final com.makeramen.roundedimageview.RoundedImageView cover, @NonNull final TextView captionOne, @NonNull final TextView captionTwo, @NonNull final TextView captionThree, @NonNull final ImageView icon, @NonNull final android.widget.FrameLayout tabsContainer, @NonNull final com.google.android.material.tabs.TabLayout tabs, @NonNull final TextView tabLabel, @NonNull final android.widget.LinearLayout footer, @NonNull final TextView footerText, @NonNull final ViewPager2 pager, @NonNull final TextView pageLabel, @NonNull final android.widget.LinearLayout bottomBar, @NonNull final TextView bottomText) {

        this.root = root;
        this.titleText = titleText;
        this.header = header;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.cover = cover;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.icon = icon;
        this.tabsContainer = tabsContainer;
        this.tabs = tabs;
        this.tabLabel = tabLabel;
        this.footer = footer;
        this.footerText = footerText;
        this.pager = pager;
        this.pageLabel = pageLabel;
        this.bottomBar = bottomBar;
        this.bottomText = bottomText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout passed first, which is a different reference from header and
        // tabsContainer.
        return root;
    }
}
