package app.overlay;

import android.app.Service;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.Logger;
import app.compat.WindowCompat;
import app.locale.AppUtils;
import app.render.TextRenderer;
import app.task4.FloatingWindowManager;
import background.BackgroundResult;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.CyreRelSelectWindowTargetEnum;
import textlayout.TextBgItem;

/**
 * The mask of one translated item in the auto-translate result: a window over the selected rect
 * that draws the item's background (the erased original text) and the translated text on it, at
 * the item's target rect. CyreRelResultMaskWindow keeps one per item id.
 */
public final class CyreRelWindow extends BaseFloatWindow {

    public final FloatingWindowService floatingService;
    public final Rect selectedRect;
    public final TextBgItem bgItem;
    public final TransItem item;
    public final CyreRelSelectWindowTargetEnum targetType;
    public final String tag;

    public CyreRelWindow(FloatingWindowService service, FloatingWindowManager host, FloatingWindowManager bgHost,
                         Rect selectedRect, TextBgItem bgItem, TransItem item,
                         CyreRelSelectWindowTargetEnum targetType) {
        super(service, host, bgHost);
        this.floatingService = service;
        this.selectedRect = selectedRect;
        this.bgItem = bgItem;
        this.item = item;
        this.targetType = targetType;
        // Used for this class's own warnings; base-class errors still go under logTag.
        this.tag = "ATRNSTMWindow";
    }

    @Override
    public void createView() {
        Service service = this.floatingService.getService();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = AppUtils.getOverlayType(service);
        // Cutout mode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowCompat.applyCutoutMode(params);
        }
        // NOT_TOUCHABLE and NOT_FOCUSABLE leave every touch and key to the app beneath.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.format = PixelFormat.TRANSPARENT;
        // The window covers selectedRect on screen; child rects are relative to it.
        params.x = this.selectedRect.left;
        params.y = this.selectedRect.top;
        params.width = this.selectedRect.width();
        params.height = this.selectedRect.height();
        AppUtils.applyOverlayFlags(params);
        this.layoutParams = params;
        this.rootView = new FrameLayout(this.floatingService);
        // Forced LTR keeps START on the left, so leftMargin matches the rect's x in RTL locales
        // too.
        this.rootView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Builds the background and the text view once; a later attach only shows the window again.
     */
    @Override
    public void attachView() {
        // Called outside show(), this builds the view via show(), which re-enters here once;
        // inside show() the call returns at once.
        show();
        FrameLayout root = (FrameLayout) this.rootView;
        // Children are added only once, so re-attaching does not duplicate them.
        if (root != null && root.getChildCount() == 0) {
            // Background z is id + 100 and text z is id + 500, so text stays on top: id 3 gives
            // 103 and 503.
            addBackground(root);
            addText(root);
        }
        super.attachView();
    }

    private void addBackground(FrameLayout root) {
        BackgroundResult backgroundResult = this.bgItem != null ? this.bgItem.backgroundResult : null;
        Rect targetRect = this.bgItem != null ? this.bgItem.targetRect : null;
        // Without a background only the warning is logged, and the text is still added.
        if (backgroundResult == null || targetRect == null) {
            Logger.w(this.tag, "showBgView, backgroundResult is null.");
            return;
        }
        View bgView;
        // A bitmap is preferred; otherwise a plain view filled with bgColor.
        if (backgroundResult.bitmap != null) {
            ImageView imageView = new ImageView(this.floatingService);
            imageView.setImageBitmap(backgroundResult.bitmap);
            bgView = imageView;
        } else {
            TextView textView = new TextView(this.floatingService);
            textView.setBackgroundColor(backgroundResult.bgColor);
            bgView = textView;
        }
        bgView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // A null outline provider keeps setZ from casting a shadow.
        bgView.setOutlineProvider(null);
        bgView.setZ(this.bgItem.origin.getId() + 100.0F);
        root.addView(bgView, rectParams(targetRect));
    }

    private void addText(FrameLayout root) {
        if (this.item.getTargetRect() == null) {
            return;
        }
        // The text view is laid out on first use when the item has none.
        if (this.item.getView() == null) {
            new TextRenderer(this.floatingService.getBaseContext()).layoutText(this.item);
        }
        View textView = this.item.getView();
        // A view can have only one parent, and addView on a parented view throws, so such a view
        // is skipped.
        if (textView == null || textView.getParent() != null) {
            return;
        }
        textView.setZ(this.item.getOrigin().getId() + 500.0F);
        root.addView(textView, rectParams(this.item.getTargetRect()));
    }

    /** Params placing a view on rect, which is relative to the selected rect. */
    private static FrameLayout.LayoutParams rectParams(Rect rect) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
        params.gravity = Gravity.START | Gravity.TOP;
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        return params;
    }
}
