package com.ixbebex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is outlined: when a stroke colour and a stroke width (px) are set, the
 * text is first drawn as a stroke in that colour, then filled in the text colour on top.
 */
public class StrokedTextView extends TextView {
    private int strokeColor;
    private float strokeWidth;
    /** The text colour the view was last given as its own (the preview's configured colour, or black). */
    public int defaultTextColor;

    public StrokedTextView(Context context) {
        super(context);
    }

    public StrokedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // The outline is drawn only once the text has been laid out, and only with a positive
        // width and a non-zero colour. Colour 0 is fully transparent, so it turns the outline off.
        if (layout != null && strokeWidth > 0f && strokeColor != 0) {
            TextPaint paint = getPaint();
            // The paint is shared with the normal text drawing, so its colour and style are saved
            // here and restored before super draws the fill.
            int fillColor = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // This applies the same offset TextView uses for its text, so the outline lines up
            // with the fill drawn afterwards.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
        }
        // The fill is drawn last and so covers the inner half of the stroke.
        super.onDraw(canvas);
    }
}
