/*
 * Collects the views of four screen layouts behind one set of final fields, with variant recording
 * which constructor ran. Many fields are typed broadly as View, ViewGroup or Object because each
 * constructor stores different concrete widgets in them, and the variant-2 constructor also stores
 * several arguments under fields of other names. getRoot picks either the FrameLayout held in
 * contentSlot or the LinearLayout in rootLayout according to variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.grpc.CoinHelpLlmBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.zoom.ZoomLayout;

public final class ScreenBinding implements ViewBinding {
    /**
     * Typed Object because variant 1 stores a CoinHelpLlmBinding here, while the other
     * constructors store a FrameLayout (variants 0 and 2) or a LinearLayout (variant 3).
     */
    public final Object contentSlot;
    public final TextView titleView;
    public final ViewGroup containerGroup;
    public final View overlayView;
    public final View footerView;
    public final View badgeView;
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final TextView labelView;
    public final View counterView;
    public final View indicatorView;
    public final View progressView;
    public final View imageView;
    public final View detailView;
    public final ViewGroup toolbarGroup;
    public final View flagView;
    public final View arrowView;
    public final View extraView;
    /**
     * Always 0 to 3, set by whichever constructor ran, and within this class only getRoot reads
     * it.
     */
    public final int variant;

    // The eleventh layout argument is accepted but not kept.
    public ScreenBinding(FrameLayout contentSlot, ConstraintLayout overlayView, ImageView iconView, ImageButton footerView, ImageButton badgeView, ImageView imageView, ImageButton counterView, ImageButton indicatorView, ImageView progressView, ImageView detailView, FrameLayout unusedLayout, LinearLayout toolbarGroup, ImageView rootLayout, TextView titleView, TextView labelView, ImageButton containerGroup, FrameLayout parentLayout, ConstraintLayout arrowView, ZoomLayout extraView) {
        // Arguments up to detailView go to same-named fields, with ImageButtons and ImageViews
        // landing in fields typed View or ImageView.
        this.variant = 2;
        this.contentSlot = contentSlot;
        this.overlayView = overlayView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.counterView = counterView;
        this.indicatorView = indicatorView;
        this.progressView = progressView;
        this.detailView = detailView;
        // From here parameters and fields no longer match by name: the toolbarGroup argument
        // becomes rootLayout, rootLayout becomes flagView, containerGroup becomes arrowView,
        // parentLayout becomes containerGroup, arrowView becomes extraView and extraView becomes
        // toolbarGroup.
        this.rootLayout = toolbarGroup;
        this.flagView = rootLayout;
        this.titleView = titleView;
        this.labelView = labelView;
        this.arrowView = containerGroup;
        this.containerGroup = parentLayout;
        this.extraView = arrowView;
        this.toolbarGroup = extraView;
    }

    /**
     * Every argument goes to the field of the same name, and contentSlot gets a FrameLayout, which
     * getRoot returns for this variant.
     */
    public ScreenBinding(FrameLayout contentSlot, TextView titleView, FrameLayout containerGroup, FrameLayout overlayView, FrameLayout footerView, FrameLayout badgeView, ImageView iconView, LinearLayout rootLayout, TextView labelView, TextView counterView, TextView indicatorView, TextView progressView, ImageView imageView, TextView detailView, LinearLayout toolbarGroup, TextView flagView, TextView arrowView, TextView extraView) {
        this.variant = 0;
        this.contentSlot = contentSlot;
        this.titleView = titleView;
        this.containerGroup = containerGroup;
        this.overlayView = overlayView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.counterView = counterView;
        this.indicatorView = indicatorView;
        this.progressView = progressView;
        this.imageView = imageView;
        this.detailView = detailView;
        this.toolbarGroup = toolbarGroup;
        this.flagView = flagView;
        this.arrowView = arrowView;
        this.extraView = extraView;
    }

    /**
     * Each argument goes to its same-named field, and contentSlot holds a LinearLayout here. That
     * is why getRoot returns rootLayout for variant 3 instead of casting contentSlot to
     * FrameLayout, which would throw.
     */
    public ScreenBinding(LinearLayout rootLayout, LinearLayout toolbarGroup, LinearLayout contentSlot, LinearLayout containerGroup, TextView titleView, LinearLayout overlayView, LinearLayout footerView, TextView labelView, ImageView iconView, RoundedImageView badgeView, LinearLayout detailView, TextView counterView, LinearLayout flagView, LinearLayout arrowView, TextView indicatorView, TextView progressView, LinearLayout extraView, ImageView imageView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.toolbarGroup = toolbarGroup;
        this.contentSlot = contentSlot;
        this.containerGroup = containerGroup;
        this.titleView = titleView;
        this.overlayView = overlayView;
        this.footerView = footerView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.detailView = detailView;
        this.counterView = counterView;
        this.flagView = flagView;
        this.arrowView = arrowView;
        this.indicatorView = indicatorView;
        this.progressView = progressView;
        this.extraView = extraView;
        this.imageView = imageView;
    }

    /**
     * containerGroup and imageView both receive Spinners and overlayView a SpinKitView, so those
     * broadly typed fields need variant-aware casts. The root is rootLayout.
     */
    public ScreenBinding(LinearLayout rootLayout, TextView titleView, CoinHelpLlmBinding contentSlot, Spinner containerGroup, ImageView iconView, TextView labelView, LinearLayout toolbarGroup, TextView counterView, SpinKitView overlayView, TextView indicatorView, LinearLayout footerView, TextView progressView, LinearLayout badgeView, TextView detailView, TextView flagView, TextView arrowView, LinearLayout extraView, Spinner imageView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentSlot = contentSlot;
        this.containerGroup = containerGroup;
        this.iconView = iconView;
        this.labelView = labelView;
        this.toolbarGroup = toolbarGroup;
        this.counterView = counterView;
        this.overlayView = overlayView;
        this.indicatorView = indicatorView;
        this.footerView = footerView;
        this.progressView = progressView;
        this.badgeView = badgeView;
        this.detailView = detailView;
        this.flagView = flagView;
        this.arrowView = arrowView;
        this.extraView = extraView;
        this.imageView = imageView;
    }

    @Override
    public final View getRoot() {
        return switch (variant) {
            // Variants 0 and 2 root at the FrameLayout in contentSlot. For variant 2, rootLayout
            // holds the toolbarGroup argument instead.
            case 0 -> (FrameLayout) contentSlot;
            case 1 -> rootLayout;
            case 2 -> (FrameLayout) contentSlot;
            // The default branch serves variant 3, whose root is the first constructor argument.
            default -> rootLayout;
        };
    }
}
