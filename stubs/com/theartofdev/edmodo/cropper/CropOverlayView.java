// Stand-in for com.theartofdev.edmodo.cropper.CropOverlayView (android-image-cropper, not served by the registry):
// draws the crop window over the picture and lets a finger move the window or drag its nearest corner.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import o0O0oO.OooOOo_2;

public class CropOverlayView extends View {
    /** The crop window and its limits. */
    public final OooOOo_2 OoooOO0 = new OooOOo_2();
    /** Area the window must stay inside: the shown picture. */
    final RectF bounds = new RectF();
    boolean guidelines;
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shade = new Paint();
    private float lastX;
    private float lastY;
    private int corner = -1;

    public CropOverlayView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3f);
        border.setColor(Color.WHITE);
        shade.setColor(0x88000000);
    }

    /** Sets the picture area and puts the crop window over all of it. */
    void setBounds(RectF picture, float scaleX, float scaleY) {
        bounds.set(picture);
        OoooOO0.OooO00o.set(picture);
        OoooOO0.OooOO0O = scaleX;
        OoooOO0.OooOO0o = scaleY;
        OoooOO0.OooO0o0 = picture.width();
        OoooOO0.OooO0o = picture.height();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = OoooOO0.OooO00o;
        if (r.isEmpty()) {
            return;
        }
        canvas.drawRect(bounds.left, bounds.top, bounds.right, r.top, shade);
        canvas.drawRect(bounds.left, r.bottom, bounds.right, bounds.bottom, shade);
        canvas.drawRect(bounds.left, r.top, r.left, r.bottom, shade);
        canvas.drawRect(r.right, r.top, bounds.right, r.bottom, shade);
        canvas.drawRect(r, border);
        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3f;
                float y = r.top + r.height() * i / 3f;
                canvas.drawLine(x, r.top, x, r.bottom, border);
                canvas.drawLine(r.left, y, r.right, y, border);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF r = OoooOO0.OooO00o;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float touch = 48 * getResources().getDisplayMetrics().density;
                float[][] corners = {{r.left, r.top}, {r.right, r.top}, {r.left, r.bottom}, {r.right, r.bottom}};
                corner = -1;
                // Only a corner or the inside can be grabbed here; the library also lets a single
                // edge be dragged.
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(corners[i][0] - x) < touch && Math.abs(corners[i][1] - y) < touch) {
                        corner = i;
                    }
                }
                if (corner < 0 && !r.contains(x, y)) {
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                RectF next = new RectF(r);
                if (corner < 0) {
                    dx = Math.max(bounds.left - r.left, Math.min(bounds.right - r.right, dx));
                    dy = Math.max(bounds.top - r.top, Math.min(bounds.bottom - r.bottom, dy));
                    next.offset(dx, dy);
                } else {
                    if (corner == 0 || corner == 2) next.left = Math.max(bounds.left, next.left + dx); else next.right = Math.min(bounds.right, next.right + dx);
                    if (corner < 2) next.top = Math.max(bounds.top, next.top + dy); else next.bottom = Math.min(bounds.bottom, next.bottom + dy);
                }
                float min = 32 * getResources().getDisplayMetrics().density;
                if (next.width() >= min && next.height() >= min) {
                    r.set(next);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            default:
                corner = -1;
                return true;
        }
    }
}
