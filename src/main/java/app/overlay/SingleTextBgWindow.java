/*
 * Overlay window that paints the background of one text item: an ImageView when the item's
 * BackgroundResult has a bitmap, otherwise a TextView filled with its bgColor. createView builds
 * layout params that place the window at the selected rect, clipped to the screen less a padding,
 * with an empty FrameLayout root. attachView shows the window, builds the item's background view
 * and adds it at the item's targetRect offsets inside the root. The built view is stored on the
 * TextBgItem, so while it is set, later attachView calls build nothing new.
 */
package app.overlay;

import android.app.Service;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.compat.WindowCompat;
import app.locale.AppUtils;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;
import background.BackgroundResult;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.model.CyreRelSelectWindowTargetEnum;
import kotlin.jvm.internal.Intrinsics;
import textlayout.TextBgItem;

/**
 * 1个文本的窗口，用于显示背景颜色或背景图片
 */
public final class SingleTextBgWindow extends BaseFloatWindow {

    public final FloatingWindowService floatingService;
    public final FloatingWindowManager host;
    /**
     * Window size in pixels, computed in createView from selectedRect and the screen size.
     */
    public int bgWidth;
    public int bgHeight;

    public final Rect selectedRect;
    public final TextBgItem bgItem;

    public final CyreRelSelectWindowTargetEnum targetType;
    public final String tag;
    /**
     * Fixed at 1.0, so the window width starts equal to the selected rect width.
     */
    public final float mWidthRatio;
    /**
     * Five dp in pixels, kept free at the right and bottom screen edges when the window is
     * clipped.
     */
    public final int padding;//padding,不贴边小间隔

    public SingleTextBgWindow(FloatingWindowService service, FloatingWindowManager host, FloatingWindowManager bgHost,
                              Rect selectedRect, TextBgItem bgItem, CyreRelSelectWindowTargetEnum mCyreRelSelectWindowTargetEnum) {
        super(service, host, bgHost);
        Intrinsics.checkNotNullParameter(selectedRect, "selectedRect");
        Intrinsics.checkNotNullParameter(mCyreRelSelectWindowTargetEnum, "mCyreRelSelectWindowTargetEnum");
        this.floatingService = service;
        this.host = host;
        this.selectedRect = selectedRect;
        this.bgItem = bgItem;
        this.targetType = mCyreRelSelectWindowTargetEnum;
        this.tag = "ATRNSTMSIWindow";
        this.mWidthRatio = 1.0F;

        padding = DensityUtils.dpToPx(service, 5);
    }

    /**
     * 绘制窗口图层
     */
    @Override
    public void createView() {
        FloatingWindowService service = this.floatingService;

        Service mService = service.getService();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        //type
        params.type = AppUtils.getOverlayType(mService);
        // Display cutout handling is applied only from API 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowCompat.applyCutoutMode(params);
        }
        // With not-focusable and not-touch-modal, touches outside this window go to the windows
        // below it.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //width
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //height
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //gravity
        params.gravity = Gravity.START | Gravity.TOP;
        //format
        params.format = PixelFormat.TRANSPARENT;
        layoutParams = params;

        Rect sRect = selectedRect;
        float drawWidth = sRect.width();
        // Float.max keeps the ratio at least 1, so the width never shrinks below the rect; with a
        // ratio of 1, a 300 px rect gives 300.
        bgWidth = (int) (drawWidth * Float.max(mWidthRatio, 1.0f));
        int drawHeight = sRect.height();
        bgHeight = drawHeight;

        int left = sRect.left;
        int maxRight = CommonManager.windowSize.x - padding;
        // Clips the width to the screen, for example with a 1080 px screen and a 15 px padding:
        // maxRight is 1065, and at left 900 a 300 px width would end at 1200, so bgWidth becomes
        // 165.
        if ((bgWidth + left) > maxRight) {
            bgWidth = maxRight - left;
        }

        int top = sRect.top;
        int maxBottom = CommonManager.windowSize.y - padding;
        // The same vertical clip, measured from the selected rect's top against the screen height
        // minus padding.
        if ((drawHeight + top) > maxBottom) {
            bgHeight = maxBottom - top;
        }

        // p is the params object assigned above, so this branch runs; it replaces the flags, now
        // adding FLAG_WATCH_OUTSIDE_TOUCH, and sets the final position and size.
        WindowManager.LayoutParams p = layoutParams;
        if (p != null) {
            p.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            p.gravity = Gravity.START | Gravity.TOP;
            // With START|TOP gravity, x and y are offsets from the screen's top-left corner.
            p.x = left;
            p.y = top;
            p.width = bgWidth;
            p.height = bgHeight;
        }
        Intrinsics.checkNotNull(p);
        AppUtils.applyOverlayFlags(p);
        // The root is forced to left-to-right, so the children's leftMargin is measured from the
        // left in every locale.
        this.rootView = new FrameLayout(service);
        rootView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * 显示视图
     */
    @Override
    public void attachView() {
        // The window is shown before its content is built.
        this.show();
        final TextBgItem imageTextBgItem = bgItem;

        ViewGroup baseRootView = rootView;
        Intrinsics.checkNotNull(baseRootView);
        FrameLayout rootView = (FrameLayout) baseRootView;
        final View[] bgView = {imageTextBgItem.view};

        // A view is built only when the item has none; reset clears item views, so the next round
        // builds fresh ones.
        if (bgView[0] == null) {
            if (imageTextBgItem.backgroundResult == null) {
                // With no background result, the window is shown with an empty root.
                Logger.w(tag, "showBgView,backgroundResult is null.");
            } else {
                BackgroundResult backgroundResult = imageTextBgItem.backgroundResult;
                Rect targetRect = imageTextBgItem.targetRect;
                Intrinsics.checkNotNull(targetRect);
                int width = targetRect.width();
                Rect targetRect2 = imageTextBgItem.targetRect;
                Intrinsics.checkNotNull(targetRect2);
                int height = targetRect2.height();
                // The child is sized to targetRect, and its margins place it at targetRect's left
                // and top inside the root.
                final FrameLayout.LayoutParams bgViewParams = new FrameLayout.LayoutParams(width, height);
                bgViewParams.gravity = Gravity.START | Gravity.TOP;
                Rect targetRect3 = imageTextBgItem.targetRect;
                Intrinsics.checkNotNull(targetRect3);
                bgViewParams.topMargin = targetRect3.top;
                Rect targetRect4 = imageTextBgItem.targetRect;
                Intrinsics.checkNotNull(targetRect4);
                bgViewParams.leftMargin = targetRect4.left;
                if (backgroundResult.bitmap != null) {
                    FloatingWindowService service = this.floatingService;
                    ImageView imageView = new ImageView(service);
                    imageView.setImageBitmap(backgroundResult.bitmap);
                    imageView.setLayoutParams(bgViewParams);
                    bgView[0] = imageView;
                    imageTextBgItem.view = bgView[0];
                } else {
                    FloatingWindowService service2 = this.floatingService;
                    TextView bgTextView = new TextView(service2);
                    bgTextView.setBackgroundColor(backgroundResult.bgColor);
                    bgTextView.setLayoutParams(bgViewParams);
                    bgView[0] = bgTextView;
                    imageTextBgItem.view = bgView[0];
                }

                View bgViewSync = bgView[0];
                Intrinsics.checkNotNull(bgViewSync);
                bgViewSync.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                // The view is added only if it is neither a child of this root nor attached to any
                // window.
                if (rootView.indexOfChild(bgView[0]) == -1 && bgView[0].getWindowToken() == null) {
                    synchronized (bgView[0]) {
                        try {
                            // Z is the origin id plus 100, so items with higher ids draw above
                            // lower ones; a null outline provider means the raised view casts no
                            // shadow.
                            bgView[0].setZ(imageTextBgItem.origin.getId() + 100.0F);
                            bgView[0].setOutlineProvider(null);
                            rootView.addView(bgView[0], bgViewParams);
                        } catch (IllegalStateException e) {
                            try{
                                View vCopy = bgView[0];
                                final FrameLayout rVaw = rootView;
                                final FrameLayout.LayoutParams fParams = bgViewParams;
                                Runnable retryRunnable = new AddViewRunnable(rVaw, vCopy, fParams, 1);
                                vCopy.removeCallbacks(retryRunnable);
                                rootView.removeView(bgView[0]);
                            }catch (IllegalStateException ee) {
                                Logger.w(tag, "showBgView error:" + ee.getMessage(), ee);
                            }
                        }
                    }
                }
            }
        }

        ViewGroup baseRootView2 = rootView;
        Intrinsics.checkNotNull(baseRootView2);
        baseRootView2.setOnTouchListener(new TouchDispatcher(this, 1));
        // The base attach runs last, after the background child has been added.
        super.attachView();
    }

}
