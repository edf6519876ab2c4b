/*
 * Draws a rounded-rectangle outline just inside the view's edges, with a thicker, blurred glow
 * that moves around it in a loop. onSizeChanged rebuilds the outline path and its PathMeasure for
 * the new size. It then replaces the looping animator, whose values run from 0 to the outline
 * length. onDraw cuts a quarter-length piece of the outline starting at lightOffset. Attach and
 * detach restart and cancel the stored animator, and the setters change the animator's duration or
 * either paint's color.
 */
package com.ixbebex.floating.window;

import animation3.AnimationUpdateHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ixbebex.i18n.R;

import androidx.core.content.ContextCompat;

public final class AnimatedBorderView extends View {

    /**
     * Solid outline paint, anti-aliased (flag 1), drawn with the base stroke width.
     */
    public final Paint borderPaint;

    /**
     * Glow paint, twice the outline's stroke width and blurred by a radius of one stroke width.
     */
    public final Paint lightPaint;

    public final Path borderPath;

    /**
     * Base stroke width in pixels, 2dp; at density 3 this is 6px, so the glow is 12px wide with a
     * 6px blur.
     */
    public final float strokeWidth;

    /**
     * Null until the first size change that gives a positive outline length; kept across detach so
     * onAttachedToWindow can start it again.
     */
    public ValueAnimator animator;

    /**
     * Its length stays 0 until onSizeChanged sets a path, so onDraw skips the glow before the
     * first layout.
     */
    public final PathMeasure pathMeasure;

    // Start of the glowing segment along the border, driven by the animator
    public float lightOffset;

    public AnimatedBorderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.strokeWidth = context.getResources().getDisplayMetrics().density * 2.0f;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(ContextCompat.getColor(context, R.color.color_94df85));
        this.borderPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(this.strokeWidth * 2.0f);
        paint2.setColor(ContextCompat.getColor(context, R.color.color_94df85));
        paint2.setAlpha(255);
        paint2.setMaskFilter(new BlurMaskFilter(this.strokeWidth * 1, BlurMaskFilter.Blur.NORMAL));
        this.lightPaint = paint2;
        this.borderPath = new Path();
        this.pathMeasure = new PathMeasure();
        // Layer type 1 is LAYER_TYPE_SOFTWARE, so the view draws through a software layer where
        // BlurMaskFilter is applied.
        setLayerType(1, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the animator kept from an earlier attach when the size did not change.
        ValueAnimator valueAnimator = this.animator;
        // A cancelled animator reports isStarted() false, so a reattach starts it again from
        // offset 0; an animator that is still running is left alone.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            valueAnimator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view with no area draws nothing.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float length = this.pathMeasure.getLength();
        // With no measurable outline, only the border is drawn, without the glow.
        if (!(length <= 0.0f)) {
            // The light covers a quarter of the border and wraps around the path start
            float f = length / 4.0f;
            float f2 = this.lightOffset;
            float f3 = (f2 + f) % length;
            Path path = new Path();
            // Example: length 400 gives a 100-long light. Offset 100 gives one piece from 100 to
            // 200. Offset 350 wraps to an end of 50, so the pieces 350 to 400 and 0 to 50 are both
            // added, each starting with its own moveTo.
            if (f2 < f3) {
                this.pathMeasure.getSegment(f2, f3, path, true);
            } else {
                this.pathMeasure.getSegment(f2, length, path, true);
                this.pathMeasure.getSegment(0.0f, f3, path, true);
            }
            // The glow is drawn first so the solid outline is painted on top of it.
            canvas.drawPath(path, this.lightPaint);
        }
        canvas.drawPath(this.borderPath, this.borderPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.borderPath.reset();
        // Insets by half the stroke so the whole stroke lies inside the view; at density 3 the
        // inset is 3px.
        float strokeWidth = this.strokeWidth / 2;
        RectF rectF = new RectF(strokeWidth, strokeWidth, w - strokeWidth, h - strokeWidth);
        float f = getContext().getResources().getDisplayMetrics().density * 6.0f;
        this.borderPath.addRoundRect(rectF, f, f, Path.Direction.CW);
        // forceClosed can stay false because addRoundRect already adds a closed contour.
        this.pathMeasure.setPath(this.borderPath, false);
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // The old animator spans the old length, so it is stopped before one for the new
            // length replaces it.
            valueAnimator.cancel();
        }
        float length = this.pathMeasure.getLength();
        // For a zero-size view the cancelled old animator stays stored and no new one starts.
        if (length <= 0.0f) {
            return;
        }
        // Each lap runs the offset from 0 to the full length in 1500 ms at constant speed; repeat
        // count -1 is infinite and mode 1 restarts each lap from 0.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, length);
        ofFloat.setDuration(1500L);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.addUpdateListener(new AnimationUpdateHandler(this, 1));
        ofFloat.start();
        this.animator = ofFloat;
    }

    /**
     * Cancel, change, then start, so the new duration applies from offset 0. With no animator this
     * does nothing, and the next onSizeChanged builds one at 1500 ms.
     */
    public final void setAnimationDuration(long duration) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(duration);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.start();
        }
    }

    public final void setBorderColor(int color) {
        this.borderPaint.setColor(color);
        invalidate();
    }

    public final void setLightColor(int color) {
        // Paint.setColor also takes the alpha from the given color, which replaces the 255 set in
        // the constructor.
        this.lightPaint.setColor(color);
        invalidate();
    }
}
