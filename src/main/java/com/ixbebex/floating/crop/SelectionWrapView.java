/*
 * Hosts a CropView that draws and edits a selection box over the full area of this frame. The
 * constructor reads sizes and colours from styled attributes and falls back to dp-based and fixed
 * defaults. attachCropView must run before getSize, setOnBoxChangedListener or a useful size
 * change, since those read selectionBox or cropView. When the screen rotation changes, the new
 * width and height are written into selectionBox and pushed to the CropView.
 */
package com.ixbebex.floating.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixbebex.R$styleable;

import java.util.ArrayList;

import app.window.WindowBounds;

import app.crop.view.CropView;

import app.ui.callback.BoxChangedListener;

import net.jalvovia.HttpResponse;

public class SelectionWrapView extends FrameLayout {
    public HttpResponse selectionBox;
    public final Context context;
    public float borderWidth, cornerSize;
    public int borderColor;
    public int handleColor, fillColor, overlayColor;
    public float margin;
    public int lastRotation = -1;
    public CropView cropView;

    public SelectionWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.attrIdsEight);

        borderWidth = a.getDimension(5, dpToPx(1));
        fillColor = a.getColor(4, Color.parseColor("#ffffff"));
        borderColor = a.getColor(3, Color.parseColor("#3D47E5"));
        cornerSize = a.getDimension(2, dpToPx(2));
        margin = a.getDimension(1, dpToPx(30));
        handleColor = a.getColor(0, Color.parseColor("#ffffff"));
        overlayColor = a.getColor(7, Color.parseColor("#aa111111"));
    }

    public Rect getSize() {
        WindowBounds bounds = (WindowBounds) selectionBox.errorMsg;
        return new Rect(bounds.left
                , bounds.top
                , bounds.right
                , bounds.bottom);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 30 dp at density 2.0 gives
     * 60.5, stored as 60, and at density 2.625 it gives 79.25, stored as 79.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnBoxChangedListener(BoxChangedListener listener) {
        cropView.setOnBoxChangedListener(listener);
    }

    /**
     * Adds a match-parent CropView built from the styled values; setOnBoxChangedListener forwards
     * to whichever CropView was created last.
     */
    public final void attachCropView(Context context, HttpResponse selectionBox) {
        this.selectionBox = selectionBox;
        cropView = new CropView(context, borderWidth, cornerSize, margin, fillColor, handleColor, borderColor, overlayColor, selectionBox);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cropView.setLayoutParams(params);
        addView(cropView);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int currRotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // 屏幕方向未变化时不做处理
        if (currRotation == lastRotation) {
            return;
        }
        // lastRotation is updated only when a selection box exists, so a size change before
        // attachCropView does not use up the rotation; the width goes to requestSize and the
        // height to resultCode.
        if (selectionBox != null) {
            lastRotation = currRotation;
            selectionBox.requestSize = w;
            selectionBox.resultCode = h;
            cropView.setImageBounds(selectionBox, (ArrayList) selectionBox.content, w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
