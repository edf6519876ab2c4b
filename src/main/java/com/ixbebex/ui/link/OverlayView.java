/*
 * Outlines the rectangle last given to setTileRect with a white border under a thinner
 * primary-colour border, drawn over the layout's children; until a rectangle is set, nothing extra
 * is drawn.
 */
package com.ixbebex.ui.link;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixbebex.i18n.R;

import app.activity.DensityUtils;

import androidx.core.content.ContextCompat;

public final class OverlayView extends FrameLayout {
    public final Paint paint;
    public RectF tileRect;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tileRect == null) {
            return;
        }

        // 绘制白色描边
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // Strokes are centred on the rectangle's edges, so this 10px white band spans 5px either
        // side of the edge; the 5px primary stroke drawn after it covers only the middle 2.5px
        // either side, leaving a 2.5px white rim inside and outside.
        paint.setStrokeWidth(10f);
        canvas.drawRect(tileRect, paint);

        int density = DensityUtils.density;
        // 绘制主色调描边
        paint.setColor(ContextCompat.getColor(getContext(), R.color.primary));
        paint.setStrokeWidth(5f);
        canvas.drawRect(tileRect, paint);
    }

    public final void setTileRect(RectF rect) {
        // Stores the reference only; the new outline appears on the next draw pass.
        tileRect = rect;
    }
}
