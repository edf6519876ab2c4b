/*
 * Lets the user drag out a rectangle and hands it to a submit callback. ACTION_DOWN records the
 * start point, and each ACTION_MOVE rebuilds selectedRect from the start point and the finger so
 * that left and top are always the smaller coordinates; onDraw then strokes it. ACTION_UP submits
 * a copy when both sides exceed 10 px and otherwise shows a too-small toast. An optional touch
 * callback decides what onTouchEvent returns.
 */
package com.ixbebex.floating.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixbebex.i18n.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

/**
 * 自定义绘制矩形框
 */
public final class AreaDrawView extends View {
    public final Paint paint = new Paint();
    public Function1 submitCallback;
    public Function1 touchCallback;

    /**
     * Mutated in place for every gesture; getRect returns this live instance, not a copy.
     */
    public final Rect selectedRect = new Rect(0, 0, 0, 0);
    public Point startPoint = new Point(0, 0);

    public AreaDrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff05b4fe));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    /**
     * 清空蒙版选区
     */
    public final void clearSelection() {
        // Zeroes the rectangle and start point without calling invalidate, so the outline stays on
        // screen until the next draw.
        selectedRect.left = 0;
        selectedRect.right = 0;
        selectedRect.top = 0;
        selectedRect.bottom = 0;
        startPoint.x = 0;
        startPoint.y = 0;
    }

    public final void setOnSubmitCallback(Function1 onSubmitCallback) {
        submitCallback = onSubmitCallback;
    }

    public final void setOnTouchCallback(Function1 onTouchCallback) {
        touchCallback = onTouchCallback;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty rectangle, such as the one left by clearSelection, draws nothing.
        if (selectedRect.isEmpty()) return;
        canvas.drawRect(selectedRect, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startPoint.x = x;
                startPoint.y = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Orders the corners whatever the drag direction: start (100, 200) and finger (40,
                // 260) give left 40, right 100, top 200, bottom 260.
                if (x > startPoint.x) {
                    selectedRect.left = startPoint.x;
                    selectedRect.right = x;
                    if (y > startPoint.y) {
                        selectedRect.top = startPoint.y;
                        selectedRect.bottom = y;
                    } else {
                        selectedRect.top = y;
                        selectedRect.bottom = startPoint.y;
                    }
                } else {
                    selectedRect.left = x;
                    selectedRect.right = startPoint.x;
                    if (y > startPoint.y) {
                        selectedRect.top = startPoint.y;
                        selectedRect.bottom = y;
                    } else {
                        selectedRect.top = y;
                        selectedRect.bottom = startPoint.y;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Both sides must be strictly greater than 10 px, so an 11 by 11 drag submits
                // while 10 by 50 shows the toast; a rejected rectangle is not cleared.
                if (selectedRect.width() > 10 && selectedRect.height() > 10) {
                    if (submitCallback != null) {
                        // The copy is taken before clearSelection because clearing zeroes the
                        // shared selectedRect that would otherwise be passed on.
                        Rect result = new Rect(selectedRect.left,
                                selectedRect.top,
                                selectedRect.right,
                                selectedRect.bottom);
                        clearSelection();
                        submitCallback.invoke(result);
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.tips_area_trans_small), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // The touch callback sees every event after the local handling, and its result must be a
        // Boolean; without a callback every event is consumed.
        if (touchCallback != null) {
            return (Boolean) touchCallback.invoke(event);
        } else {
            return true;
        }
    }

    public final Rect getRect() {
        return selectedRect;
    }

    /**
     * Replaces the start point object, so later gestures write into the caller's Point.
     */
    public final void setStartPoint(Point point) {
        startPoint = point;
    }

    public final Point getStartPoint() {
        return startPoint;
    }

}
