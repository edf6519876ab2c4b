/*
 * Draws a moving piece of a rectangular outline around the view's edge, as a loading indicator.
 * The constructor copies styled attributes into fields and picks a matched forward and reverse
 * interpolator pair. startLoader must run after measuring: it builds the outline path and
 * PathMeasure, sets the paint's solid color or gradient, and starts a 0-to-1 animator with update
 * and end listeners attached. While started is true, onDraw draws the piece between segmentStart
 * and segmentEnd, shifted by the scroll offset. The setters only change fields that startLoader
 * reads, so they take effect on the next start.
 */
package com.ixbebex.loader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.ixbebex.i18n.R;

import animation3.AnimationUpdateHandler;

import interpolator.TypedInterpolator;

import animation.LoaderAnimatorListener;
import animation.ReversedAccelerateDecelerateInterpolator;
import animation.ReversedAccelerateInterpolator;
import animation.ReversedBounceInterpolator;
import animation.ReversedInterpolator;
import animation.ReversedDecelerateInterpolator;
import animation.ReversedLinearInterpolator;
import animation.ReversedOvershootInterpolator;

public class LoaderView extends View {

    /**
     * Built by startLoader from borderPath with forceClosed true; it is null before the first
     * start.
     */
    public PathMeasure pathMeasure;

    public final Paint paint;

    /**
     * When true, startLoader paints with a start-to-end gradient instead of loaderColor.
     */
    public boolean drawingGradient;

    /**
     * Distance along pathMeasure where the drawn piece begins; onDraw passes it and segmentEnd to
     * getSegment.
     */
    public float segmentStart;

    public float segmentEnd;

    /**
     * Blocks a second startLoader call and gates drawing in onDraw.
     */
    public boolean started;

    /**
     * Every call to startLoader resets this to false.
     */
    public boolean inReversePhase;

    public boolean reverseEffectEnabled;

    /**
     * Stroke width in pixels, taken from attribute index 6 or from the default dimension resource.
     */
    public float loaderWidth = 5.0f;

    public int loaderColor = -65536;

    public int loaderStartColor = -1;

    public int loaderEndColor = -1;

    public final Path segmentPath = new Path();

    /**
     * When false, startLoader traces the outline counter-clockwise; when true, clockwise.
     */
    public boolean defaultReverse;

    public long lapDuration = 2000;

    public Path borderPath;

    public ValueAnimator animator;

    public Interpolator interpolator;

    public Interpolator reverseInterpolator;

    /**
     * Last horizontal scroll position, copied from getScrollX in scrollTo.
     */
    public float scrollOffset;

    /**
     * Without an attribute set, every field keeps its initializer and both interpolators stay
     * null.
     */
    public LoaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        this.paint = paint;
        if (attributeSet != null) {
            // The numeric indexes passed to the getters below are positions in
            // R$styleable.styleableAttributes.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.styleableAttributes, 0, 0);
            this.defaultReverse = obtainStyledAttributes.getBoolean(0, false);
            this.reverseEffectEnabled = obtainStyledAttributes.getBoolean(7, false);
            // Values 1 to 6 pick a forward and reversed interpolator pair; any other value,
            // including the default 7, falls through to accelerate-decelerate.
            switch (obtainStyledAttributes.getInt(5, 7)) {
                case 1:
                    setInterpolator(new TypedInterpolator(1));
                    setReverseInterpolator(new ReversedInterpolator(1));
                    break;
                case 2:
                    setInterpolator(new OvershootInterpolator());
                    setReverseInterpolator(new ReversedOvershootInterpolator());
                    break;
                case 3:
                    setInterpolator(new BounceInterpolator());
                    setReverseInterpolator(new ReversedBounceInterpolator());
                    break;
                case 4:
                    setInterpolator(new AccelerateInterpolator());
                    setReverseInterpolator(new ReversedAccelerateInterpolator());
                    break;
                case 5:
                    setInterpolator(new DecelerateInterpolator());
                    setReverseInterpolator(new ReversedDecelerateInterpolator());
                    break;
                case 6:
                    setInterpolator(new LinearInterpolator());
                    setReverseInterpolator(new ReversedLinearInterpolator());
                    break;
                default:
                    setInterpolator(new AccelerateDecelerateInterpolator());
                    setReverseInterpolator(new ReversedAccelerateDecelerateInterpolator());
                    break;
            }
            this.loaderWidth = obtainStyledAttributes.getDimension(6, getResources().getDimension(R.dimen.default_loader_width));
            this.lapDuration = obtainStyledAttributes.getInteger(1, 2000);
            // A gradient needs both index 4 and index 3; if only one is set, the single color at
            // index 2 is used and the other is ignored.
            if (obtainStyledAttributes.hasValue(4) && obtainStyledAttributes.hasValue(3)) {
                this.loaderStartColor = obtainStyledAttributes.getColor(4, -1);
                this.loaderEndColor = obtainStyledAttributes.getColor(3, -1);
                this.drawingGradient = true;
            } else {
                this.loaderColor = obtainStyledAttributes.getColor(2, -65536);
            }
            // After recycle the TypedArray must not be read again.
            obtainStyledAttributes.recycle();
        }
        // The paint's stroke width is set only here; a later setLoaderWidth changes only the
        // field.
        paint.setStrokeWidth(this.loaderWidth);
    }

    /**
     * Sizes the outline from the measured width and height, so calling it on an unmeasured view
     * gives a zero-sized path.
     */
    public final void startLoader() {
        // A call while the loop is running returns at once; endAnimation clears the flag so a
        // later call builds a new loop.
        if (this.started) {
            return;
        }
        this.inReversePhase = false;
        this.started = true;
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        Path path = new Path();
        Paint paint = this.paint;
        // Inset the border by half the stroke so it is drawn fully inside the view
        float halfStroke = paint.getStrokeWidth() / 2.0f;
        Path.Direction direction = !this.defaultReverse ? Path.Direction.CCW : Path.Direction.CW;
        // Zero radii give a plain rectangle. Example: a 300x100 view with a 10px stroke gives
        // corners (5,5) and (295,95) and a perimeter of 760.
        path.addRoundRect(halfStroke, halfStroke, measuredWidth - halfStroke, measuredHeight - halfStroke, 0.0f, 0.0f, direction);
        this.borderPath = path;
        this.pathMeasure = new PathMeasure(this.borderPath, true);
        if (this.drawingGradient) {
            // The gradient runs from (0,0) to one third of the perimeter across and loaderWidth
            // down, x 253.3 in the 760 example; with CLAMP, the end color continues past it.
            float length = this.pathMeasure.getLength() / 3.0f;
            float f2 = this.loaderWidth;
            int i = this.loaderStartColor;
            int i2 = this.loaderEndColor;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            paint.setShader(new LinearGradient(0.0f, 0.0f, length, f2, i, i2, tileMode));
        } else {
            paint.setColor(this.loaderColor);
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(this.lapDuration);
        // A null interpolator, as when no attributes were given, makes ValueAnimator interpolate
        // linearly.
        ofFloat.setInterpolator(getInterpolator());
        ofFloat.addUpdateListener(new AnimationUpdateHandler(this, 2));
        this.animator = ofFloat;
        ofFloat.addListener(new LoaderAnimatorListener(this, 1));
        this.animator.addListener(new LoaderAnimatorListener(this, 0));
        this.animator.start();
    }

    /**
     * Stops the loader loop: the animator is cleared before the old one is cancelled, so the
     * listeners that restart the lap see no animator and stop. startLoader may run again later.
     */
    public final void endAnimation() {
        ValueAnimator old = this.animator;
        this.animator = null;
        this.started = false;
        if (old != null) {
            old.cancel();
        }
    }

    public final boolean getDefaultReverse() {
        return this.defaultReverse;
    }

    public final boolean getDrawingGradient() {
        return this.drawingGradient;
    }

    public final Interpolator getInterpolator() {
        return this.interpolator;
    }

    public final long getLapDuration() {
        return this.lapDuration;
    }

    public final int getLoaderColor() {
        return this.loaderColor;
    }

    public final int getLoaderEndColor() {
        return this.loaderEndColor;
    }

    public final int getLoaderStartColor() {
        return this.loaderStartColor;
    }

    public final float getLoaderWidth() {
        return this.loaderWidth;
    }

    public final boolean getReverseEffectEnabled() {
        return this.reverseEffectEnabled;
    }

    public final Interpolator getReverseInterpolator() {
        return this.reverseInterpolator;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once started is true, startLoader has already built pathMeasure.
        if (this.started) {
            // Shift by the scroll position so the loader keeps its place while scrolled
            float f = this.scrollOffset;
            int save = canvas.save();
            canvas.translate(f, 0.0f);
            try {
                // segmentPath is reused on every frame, so it is reset before getSegment appends
                // to it.
                this.segmentPath.reset();
                this.pathMeasure.getSegment(this.segmentStart, this.segmentEnd, this.segmentPath, true);
                canvas.drawPath(this.segmentPath, this.paint);
            } finally {
                // restoreToCount runs in finally, so the translate is undone even if drawing
                // throws.
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // View.scrollBy goes through scrollTo, so both update the offset; the canvas passed to
        // onDraw is already shifted by -scrollX, which the translate in onDraw cancels out.
        this.scrollOffset = getScrollX();
    }

    /**
     * Read by the next startLoader; a loop that is running keeps its direction.
     */
    public final void setDefaultReverse(boolean z) {
        this.defaultReverse = z;
    }

    public final void setDrawingGradient(boolean z) {
        this.drawingGradient = z;
    }

    public final void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * The new duration applies to the animator built by the next startLoader.
     */
    public final void setLapDuration(long j) {
        this.lapDuration = j;
    }

    /**
     * Used only if drawingGradient is false when the loader next starts.
     */
    public final void setLoaderColor(int i) {
        this.loaderColor = i;
    }

    public final void setLoaderEndColor(int i) {
        this.loaderEndColor = i;
    }

    public final void setLoaderStartColor(int i) {
        this.loaderStartColor = i;
    }

    public final void setLoaderWidth(float f) {
        this.loaderWidth = f;
    }

    public final void setReverseEffectEnabled(boolean z) {
        this.reverseEffectEnabled = z;
    }

    public final void setReverseInterpolator(Interpolator interpolator) {
        this.reverseInterpolator = interpolator;
    }
}
