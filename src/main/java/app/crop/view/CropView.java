/*
 * Draws selectable rectangles over a centred image area and lets the user pick one and drag or
 * resize it. setImageBounds sizes and centres the image area, then setDisplayBoxes maps each
 * WindowBounds into view coordinates. onDraw dims everything outside the selected box, outlines it
 * with corner marks, and puts a round handle at the centre of every other box. onTouch reads and
 * writes the shared state object: responseSize is the selected index, errorMsg the selected bounds
 * and content the source list. Tapping a handle switches the selection and starts a growth
 * animation that onDraw advances frame by frame, while dragging edits the selected display box and
 * copies it into errorMsg.
 */
package app.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.translate.CommonManager;
import app.ui.callback.BoxChangedListener;
import app.window.WindowBounds;
import net.jalvovia.HttpResponse;

public final class CropView extends View implements View.OnTouchListener {
  public final Paint paint;
  public boolean animating;
  /**
   * Current frame of the selection animation, stored as {left, right, top, bottom} rather than in
   * Rect order.
   */
  public final int[] animRect;
  public final float borderWidth;
  /**
   * View-coordinate copies of the state's bounds, rebuilt by setDisplayBoxes with one entry per
   * source entry in the same order, so responseSize indexes this list too.
   */
  public final ArrayList boxes;
  public BoxChangedListener boxChangedListener;
  public final float cornerGap;
  public final float cornerSize;
  public final int cornerColor;
  /**
   * Size of the image area taken from the state in setImageBounds; offsetX and offsetY centre it
   * inside the view.
   */
  public int cropHeight;
  public int cropWidth;
  public final int frameColor;
  public final int handleColor;
  public final float lineWidth;
  public int offsetX;
  public int offsetY;
  public final int overlayColor;
  /**
   * Bounds of errorMsg captured at ACTION_DOWN and after each ACTION_UP, used to detect whether a
   * drag changed anything.
   */
  public int savedBottom;
  public int savedLeft;
  public int savedRight;
  public int savedTop;
  /**
   * Shared with the caller; the view both reads the selection from it and writes new selections
   * back into it.
   */
  public final HttpResponse state;
  public final float touchSlop;
  /**
   * Raw screen position of the last down or move event; it is updated after every move, so each
   * move's dx and dy are deltas since the previous event.
   */
  public int touchDownX;
  public int touchDownY;
  /**
   * Bounds the animation grows toward, in the same {left, right, top, bottom} order as animRect.
   */
  public final int[] targetRect;
  public CropView(Context context, float lineWidth, float borderWidth, float touchSlop, int frameColor, int cornerColor, int handleColor, int overlayColor, HttpResponse response) {
    super(context);
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.animating = false;
    this.animRect = new int[4];
    this.targetRect = new int[4];
    getDisplayWidth(context);
    this.setOnTouchListener((OnTouchListener)this);
    this.state = response;
    this.lineWidth = lineWidth;
    this.borderWidth = borderWidth;
    this.touchSlop = touchSlop;
    this.frameColor = frameColor;
    this.cornerColor = cornerColor;
    this.handleColor = handleColor;
    this.overlayColor = overlayColor;
    this.boxes = new ArrayList();
    // For example, a lineWidth of 8 gives corner marks offset 2 px outside the box edges and
    // starting 8 px out (cornerGap).
    this.cornerSize = lineWidth / (float)4.0;
    this.cornerGap = lineWidth;
  }

  // Screen width minus a margin; in landscape the system bar sizes are added to the margin
  public static int getDisplayWidth(Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);

    // getRealMetrics reports the full display including system bar areas, which is why a margin is
    // subtracted below.
    int rotation = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    CommonManager instance = CommonManager.INSTANCE;
    float density = CommonManager.density;
    // Rotation 1 or 3 is a 90 or 270 degree turn. With density 2.0 the portrait margin is 20 px;
    // in landscape with statusBarHeight 48 and mbh 96 it is 20 + 72 = 92 px.
    int windowWidth = rotation == 1 || rotation == 3 ? (int) (density * 10.0F + (CommonManager.statusBarHeight + CommonManager.mbh) / 2) : (int) (density * 10.0F);

    return metrics.widthPixels - windowWidth;
  }

  /**
   * Clears and refills boxes, adding exactly one entry per input entry so list indices stay
   * aligned with the state's content list.
   */
  private void setDisplayBoxes(List<WindowBounds> windowBounds) {
    ArrayList displayBoxes = this.boxes;
    displayBoxes.clear();
    Iterator iterator = windowBounds.iterator(); 
    while (iterator.hasNext()) 
    { 
      WindowBounds box = (WindowBounds) iterator.next(); 
      // A new object is built for every entry, so the caller's list entries are never changed
      // here.
      WindowBounds newBox = new WindowBounds(box.left, box.top, box.right, box.bottom); 
      
      // Only a box with non-negative left and top and positive right and bottom is scaled. Any
      // other box is replaced by the whole image area.
      if (box.left >= 0 && box.right > 0 && box.top >= 0 && box.bottom > 0) {
        int imageWidth = state.requestSize;
        int imageHeight = state.resultCode;
        Point windowSize = CommonManager.windowSize;
        // For example, requestSize 540 and windowSize.x 1080 give scale 0.5. A box.left of 200
        // with offsetX 30 then maps to ceil(100 + 30) = 130.
        float scale = (float) imageWidth / (float) windowSize.x;
        
        int left = (int) Math.ceil(box.left * scale + offsetX);
        int right = (int) Math.ceil(box.right * scale + offsetX);
        int top = (int) Math.ceil(box.top * scale + offsetY);
        int bottom = (int) Math.ceil(box.bottom * scale + offsetY);
        newBox.left = left;
        newBox.right = right;
        newBox.top = top;
        newBox.bottom = bottom;
        
      } else {
        newBox.left = offsetX;
        newBox.right = offsetX + cropWidth;
        newBox.top = offsetY;
        newBox.bottom = offsetY + cropHeight;
      }
      displayBoxes.add(newBox); 
    }
  }
  /**
   * width and height are the area to centre in. For example, width 1080 and requestSize 900 give
   * offsetX 90, and offsets go negative when the image is larger than that area.
   */
  public final void setImageBounds(HttpResponse response, ArrayList windowBounds, int width, int height) {
    this.cropWidth = response.requestSize;
    this.cropHeight = response.resultCode;
    this.offsetX = (width - this.cropWidth) / 2;
    this.offsetY = (height - this.cropHeight) / 2;
    // Must follow the assignments above, because setDisplayBoxes reads cropWidth, cropHeight and
    // the offsets.
    this.setDisplayBoxes(windowBounds);
    this.invalidate();
  }
  @Override
  public final void onDraw(Canvas canvas) {
    if (this.animating) {
      // Grow the frame from the tapped handle toward the newly selected box
      float ratio = 1.0F * (float)(this.targetRect[3] - this.targetRect[2]) / (float)(this.targetRect[1] - this.targetRect[0]);
      this.animRect[0] -= 10;
      this.animRect[1] += 10;
      this.animRect[2] = (int)((float)this.animRect[2] - ratio * (float)10);
      this.animRect[3] = (int)((float)this.animRect[3] + ratio * (float)10);
      // As soon as any single edge reaches or passes its target, all four snap to the target and
      // the animation ends, so no edge overshoots on screen.
      if (this.animRect[0] <= this.targetRect[0] || this.animRect[1] >= this.targetRect[1] || this.animRect[2] <= this.targetRect[2] || this.animRect[3] >= this.targetRect[3]) {
        this.animRect[0] = this.targetRect[0];
        this.animRect[1] = this.targetRect[1];
        this.animRect[2] = this.targetRect[2];
        this.animRect[3] = this.targetRect[3];
        this.animating = false;
      }

      Paint overlayPaint = this.paint;
      overlayPaint.setStrokeWidth(0.0F);
      overlayPaint.setColor(this.overlayColor);
      int left = offsetX;
      int top = offsetY;
      // While animating, the whole image area is dimmed with no cut-out for the box.
      canvas.drawRect((float)left, (float)top, (float)(left + this.cropWidth), (float)(top + this.cropHeight), this.paint);
      Paint framePaint = this.paint;
      framePaint.setStrokeWidth(this.lineWidth);
      framePaint.setColor(this.frameColor);
      int animLeft = animRect[0];
      int animRight = animRect[1];
      int animTop = animRect[2];
      int animBottom = animRect[3];
      int slop = (int)this.touchSlop;
      float leftX = (float)animLeft;
      float topY = (float)animTop;
      float rightX = (float)animRight;
      float bottomY = (float)animBottom;
      canvas.drawLine(leftX, topY, rightX, topY, this.paint);
      canvas.drawLine(rightX, topY, rightX, bottomY, this.paint);
      canvas.drawLine(rightX, bottomY, leftX, bottomY, this.paint);
      canvas.drawLine(leftX, bottomY, leftX, topY, this.paint);
      // Each corner gets two short lines that start cornerGap outside the frame, sit cornerSize
      // outside it, and run touchSlop pixels inward along the edge.
      framePaint.setColor(this.cornerColor);
      float outerLeft = leftX - this.cornerGap;
      float cornerTop = topY - this.cornerSize;
      float cornerLeft = leftX - this.cornerSize;
      float cornerLength = (float)slop;
      canvas.drawLine(outerLeft, cornerTop, cornerLeft + cornerLength, cornerTop, this.paint);
      float outerTop = topY - this.cornerGap;
      float outerRight = rightX + this.cornerGap;
      float cornerRight = rightX + this.cornerSize;
      canvas.drawLine(cornerLeft, outerTop, cornerLeft, cornerTop + cornerLength, this.paint);
      float cornerBottom = bottomY + this.cornerSize;
      canvas.drawLine(outerRight, cornerTop, cornerRight - cornerLength, cornerTop, this.paint);
      canvas.drawLine(cornerRight, outerTop, cornerRight, cornerTop + cornerLength, this.paint);
      float outerBottom = bottomY + this.cornerGap;
      canvas.drawLine(outerLeft, cornerBottom, cornerLeft + cornerLength, cornerBottom, this.paint);
      canvas.drawLine(cornerLeft, outerBottom, cornerLeft, cornerBottom - cornerLength, this.paint);
      canvas.drawLine(outerRight, cornerBottom, cornerRight - cornerLength, cornerBottom, this.paint);
      canvas.drawLine(cornerRight, outerBottom, cornerRight, cornerBottom - cornerLength, this.paint);
      // Requesting another draw from inside onDraw drives the animation loop. Once animating is
      // false, the next frame takes the static branch.
      this.invalidate();
    } else {
      this.paint.setStrokeWidth(0.0F);
      this.paint.setColor(this.overlayColor);
      if (this.boxes != null && this.boxes.size() > 0) {
        // Four bands around the selected box dim the rest of the image area: a full-width band
        // above, strips to the left and right at the box's height, and a full-width band below.
        // responseSize must be a valid index into boxes here.
        WindowBounds selected = (WindowBounds)boxes.get(this.state.responseSize);
        canvas.drawRect((float)offsetX, (float)offsetY, (float)(offsetX + this.cropWidth), (float)selected.top, this.paint);
        canvas.drawRect((float)offsetX, (float)selected.top, (float)selected.left, (float)selected.bottom, this.paint);
        canvas.drawRect((float)selected.right, (float)selected.top, (float)(offsetX + this.cropWidth), (float)selected.bottom, this.paint);
        canvas.drawRect((float)this.offsetX, (float)selected.bottom, (float)(this.offsetX + this.cropWidth), (float)(offsetY + this.cropHeight), this.paint);
      }

      this.paint.setStrokeWidth(this.lineWidth);
      this.paint.setColor(this.frameColor);
      if (this.boxes != null && this.boxes.size() > 0) {
        WindowBounds selected = (WindowBounds)boxes.get(this.state.responseSize);
        // The four edges of the selected box, drawn clockwise from the top-left.
        canvas.drawLine((float)selected.left, (float)selected.top, (float)selected.right, (float)selected.top, this.paint);
        canvas.drawLine((float)selected.right, (float)selected.top, (float)selected.right, (float)selected.bottom, this.paint);
        canvas.drawLine((float)selected.right, (float)selected.bottom, (float)selected.left, (float)selected.bottom, this.paint);
        canvas.drawLine((float)selected.left, (float)selected.bottom, (float)selected.left, (float)selected.top, this.paint);
      }

      // Static corner marks use borderWidth, whereas the animated ones above keep lineWidth.
      // Example: boxLeft 100, cornerGap 8, cornerSize 2 and touchSlop 40 give a top-left
      // horizontal mark from x 92 to 138.
      this.paint.setStrokeWidth(this.borderWidth);
      this.paint.setColor(this.cornerColor);
      if (this.boxes != null && this.boxes.size() > 0) {
        WindowBounds selected = (WindowBounds)this.boxes.get(this.state.responseSize);
        int boxLeft = selected.left;
        int boxRight = selected.right;
        int boxTop = selected.top;
        int boxBottom = selected.bottom;
        int slop = (int)this.touchSlop;
        float outerLeft = (float)boxLeft - this.cornerGap;
        float cornerTop = (float)boxTop - this.cornerSize;
        float cornerLeft = (float)boxLeft - this.cornerSize;
        float cornerLength = (float)slop;
        canvas.drawLine(outerLeft, cornerTop, cornerLeft + cornerLength, cornerTop, this.paint);
        float outerTop = (float)boxTop - this.cornerGap;
        canvas.drawLine(cornerLeft, outerTop, cornerLeft, cornerTop + cornerLength, this.paint);
        float outerRight = (float)boxRight + this.cornerGap;
        float cornerRight = (float)boxRight + this.cornerSize;
        canvas.drawLine(outerRight, cornerTop, cornerRight - cornerLength, cornerTop, this.paint);
        canvas.drawLine(cornerRight, outerTop, cornerRight, cornerTop + cornerLength, this.paint);
        float cornerBottom = (float)boxBottom + this.cornerSize;
        canvas.drawLine(outerLeft, cornerBottom, cornerLeft + cornerLength, cornerBottom, this.paint);
        float outerBottom = (float)boxBottom + this.cornerGap;
        canvas.drawLine(cornerLeft, outerBottom, cornerLeft, cornerBottom - cornerLength, this.paint);
        canvas.drawLine(outerRight, cornerBottom, cornerRight - cornerLength, cornerBottom, this.paint);
        canvas.drawLine(cornerRight, outerBottom, cornerRight, cornerBottom - cornerLength, this.paint);
      }

      this.paint.setStrokeWidth(this.borderWidth);
      // A round handle in the centre of every box that is not selected
      Iterator iterator = this.boxes.iterator(); 
      while (iterator.hasNext()) 
      { 
        WindowBounds box = (WindowBounds) iterator.next(); 
        // indexOf returns the first matching entry, so the test depends on how WindowBounds
        // defines equality.
        if (this.boxes.indexOf(box) != this.state.responseSize) {
          int centerX = (box.left + box.right) / 2;
          int centerY = (box.top + box.bottom) / 2;
          this.paint.setColor(this.handleColor);
          // Paint's default fill style gives a disc of radius 30 in handleColor, then a white disc
          // of radius 20 on top, leaving a 10 px coloured ring.
          float outerRadius = 20 * 1.5F;
          canvas.drawOval((float)centerX - outerRadius, (float)centerY - outerRadius, (float)centerX + outerRadius, (float)centerY + outerRadius, this.paint);
          this.paint.setColor(Color.parseColor("#ffffff"));
          canvas.drawOval((float)(centerX - 20), (float)(centerY - 20), (float)(centerX + 20), (float)(centerY + 20), this.paint);
        }
      }
    }
  }
  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Only defers to View; boxes and offsets are not recomputed when the size changes.
    super.onSizeChanged(w, h, oldw, oldh);
  }
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Raw screen coordinates minus the view's position on screen give view-local coordinates,
    // matching the ones boxes uses.
    int[] localTopLeft = new int[2];
    this.getLocationOnScreen(localTopLeft);
    int x = (int)event.getRawX();
    int y = (int)event.getRawY();
    // Touches are ignored while animating and when nothing is selected (negative index).
    if (this.animating) {
      return false;
    } else {
      int idx = this.state.responseSize;
      if (idx < 0) {
        return false;
      } else {
        switch(event.getAction()) {
          // ACTION_DOWN. Returning true keeps the gesture so move and up events follow; returning
          // false drops it.
          case 0:
            this.touchDownX = x;
            this.touchDownY = y;
            // Remembers the bounds at touch-down so that ACTION_UP can tell whether a drag changed
            // them. The gesture is kept only when it starts inside the box or on a round handle.
            WindowBounds box = (WindowBounds)this.state.errorMsg;
            this.savedLeft = box.left;
            this.savedRight = box.right;
            this.savedTop = box.top;
            this.savedBottom = box.bottom;
            // Compares view-local coordinates against the saved bounds, as the move case does.
            Rect moveBound = new Rect(this.savedLeft, this.savedTop, this.savedRight, this.savedBottom);
            int downX = x - localTopLeft[0];
            int downY = y - localTopLeft[1];
            boolean onHandle = false;
            for (Object handleItem : this.boxes) {
              WindowBounds handleBox = (WindowBounds)handleItem;
              // A handle accepts touches within 25 px of its centre on each axis, a 50 px square
              // around the 30 px ring.
              if (this.boxes.indexOf(handleBox) != idx && Math.abs((handleBox.left + handleBox.right) / 2 - downX) <= 25 && Math.abs((handleBox.top + handleBox.bottom) / 2 - downY) <= 25) {
                onHandle = true;
              }
            }
            return onHandle || moveBound.contains(downX, downY);

          // ACTION_UP first checks whether the release lands on another box's handle, which
          // switches the selection.
          case 1:
            Iterator iterator = this.boxes.iterator();

            while(iterator.hasNext()) {
              WindowBounds candidate = (WindowBounds)iterator.next();
              if (this.boxes.indexOf(candidate) != idx) {
                int left = candidate.left;
                int right = candidate.right;
                int top = candidate.top;
                int bottom = candidate.bottom;
                int centerX = (left + right) / 2;
                int centerY = (top + bottom) / 2;
                int localX = x - localTopLeft[0];
                int localY = y - localTopLeft[1];
                if (((centerX - 25 <= localX) && (localX <= centerX + 25)) && (((centerY - 25) <= localY) && (localY <= (centerY + 25)))) {
                  this.animating = true;
                  // The animation starts as a frame 2 px wide at the handle centre. Its starting
                  // height uses targetRect's ratio as it stands before the assignments below
                  // overwrite it.
                  this.animRect[0] = centerX - 1;
                  this.animRect[1] = centerX + 1;
                  this.animRect[2] = (int)((float)centerY - 1.0F * (float)(this.targetRect[3] - this.targetRect[2]) / (float)(this.targetRect[1] - this.targetRect[0]));
                  this.animRect[3] = (int)((float)centerY + 1.0F * (float)(this.targetRect[3] - this.targetRect[2]) / (float)(this.targetRect[1] - this.targetRect[0]));
                  this.targetRect[0] = left;
                  this.targetRect[1] = right;
                  this.targetRect[2] = top;
                  this.targetRect[3] = bottom;
                  int selected = this.boxes.indexOf(candidate);
                  // Writes the new selection back into the shared state, so onDraw and later
                  // touches use it.
                  this.state.responseSize = selected;

                  try {
                    // errorMsg gets a clone of the entry in content, so the list entry itself is
                    // never changed. If cloning fails, the four edges are copied into a fresh
                    // object instead.
                    this.state.errorMsg = (WindowBounds)((WindowBounds)((ArrayList)this.state.content).get(selected)).clone();
                  } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    this.state.errorMsg = new WindowBounds();
                    ((WindowBounds)this.state.errorMsg).left = ((WindowBounds)((ArrayList)this.state.content).get(selected)).left;
                    ((WindowBounds)this.state.errorMsg).right = ((WindowBounds)((ArrayList)this.state.content).get(selected)).right;
                    ((WindowBounds)this.state.errorMsg).top = ((WindowBounds)((ArrayList)this.state.content).get(selected)).top;
                    ((WindowBounds)this.state.errorMsg).bottom = ((WindowBounds)((ArrayList)this.state.content).get(selected)).bottom;
                  }

                  this.invalidate();
                  BoxChangedListener listener = this.boxChangedListener;
                  if (listener != null) {
                    WindowBounds selectedBox = (WindowBounds)this.state.errorMsg;
                    // The listener receives the source bounds from content, not the view-scaled
                    // ones.
                    listener.setBounds(selectedBox.left, selectedBox.top, selectedBox.right, selectedBox.bottom);
                  }

                  // Rebuilding from content replaces any dragged display boxes with freshly mapped
                  // positions. Returning here stops the loop at the first handle hit.
                  this.setDisplayBoxes((ArrayList)this.state.content);
                  return false;
                }
              }
            }

            // If no handle was hit, the listener is told only when errorMsg differs from its
            // bounds at touch-down.
            WindowBounds current = (WindowBounds)this.state.errorMsg;
            if (this.boxChangedListener != null && (this.savedLeft != current.left || this.savedRight != current.right || this.savedTop != current.top || this.savedBottom != current.bottom)) {
               this.boxChangedListener.setBounds(current.left, current.top, current.right, current.bottom);
            }

            // These become the baseline for the next gesture.
            this.savedLeft = current.left;
            this.savedRight = current.right;
            this.savedTop = current.top;
            this.savedBottom = current.bottom;
            return false;

          // ACTION_MOVE either resizes the selected box from a corner or moves it as a whole.
          case 2:

            int dx = x - this.touchDownX;
            int dy = y - this.touchDownY;
            WindowBounds activeBox = (WindowBounds)this.boxes.get(idx);
            int localX = x - localTopLeft[0];
            int localY = y - localTopLeft[1];
            // Recomputes the image area limits from the view size. They equal the offsets when
            // setImageBounds was given this view's dimensions.
            int minX = (this.getWidth() - this.cropWidth) / 2;
            int minY = (this.getHeight() - this.cropHeight) / 2;
            int maxX = (this.getWidth() + this.cropWidth) / 2;
            int maxY = (this.getHeight() + this.cropHeight) / 2;
            int slop = (int)this.touchSlop;
            // The limits are stored on the box before its canMoveBy, snapToEdge and clamp methods
            // run.
            activeBox.minX = minX;
            activeBox.maxX = maxX;
            activeBox.minY = minY;
            activeBox.maxY = maxY;
            // A corner is grabbed when the finger is within touchSlop of it on both axes. Corners
            // are tested top-left, top-right, bottom-left, bottom-right, so on a box smaller than
            // touchSlop the earlier ones win. When canMoveBy(slop) holds, a delta that pushes the
            // corner toward the box interior is passed as 0.
            if (Math.abs(localX - activeBox.left) < slop && Math.abs(localY - activeBox.top) < slop) {
              activeBox.snapToEdge(1,
                      activeBox.canMoveBy(slop) && dx > 0 ? 0 : dx,
                      activeBox.canMoveBy(slop) && dy > 0 ? 0 : dy);
            } else if (Math.abs(localX - activeBox.right) < slop && Math.abs(localY - activeBox.top) < slop) {
              activeBox.snapToEdge(2, (activeBox.canMoveBy(slop) && dx < 0) ? 0 : dx, (activeBox.canMoveBy(slop) && dy > 0) ? 0 : dy);
            } else if (Math.abs(localX - activeBox.left) < slop && Math.abs(localY - activeBox.bottom) < slop) {
              activeBox.snapToEdge(3, (activeBox.canMoveBy(slop) && dx > 0) ? 0 : dx, (activeBox.canMoveBy(slop) && dy < 0) ? 0 : dy);
            } else if (Math.abs(localX - activeBox.right) < slop && Math.abs(localY - activeBox.bottom) < slop) {
              activeBox.snapToEdge(4, (activeBox.canMoveBy(slop) && dx < 0) ? 0 : dx, (activeBox.canMoveBy(slop) && dy < 0) ? 0 : dy);
            } else {
              // With no corner grabbed, the box moves only when the finger is strictly inside it.
              // A drag starting on a handle changes nothing here.
              int left = activeBox.left;
              int right = activeBox.right;
              int top = activeBox.top;
              int bottom = activeBox.bottom;
              if (localX > left && localX < right && localY > top && localY < bottom) {
                // Stops motion past an image edge. With left 90 = minX and dx -5, dx becomes 0
                // while vertical motion still applies.
                if ((left <= minX && dx < 0) || (right >= maxX && dx > 0)) {
                  dx = 0;
                }

                if ((top <= minY && dy < 0) || (bottom >= maxY && dy > 0)) {
                  dy = 0;
                }

                // Each edge is shifted by the same delta and passed through the box's clamp
                // methods.
                activeBox.left = activeBox.clampX(left + dx);
                activeBox.top = activeBox.clampY(activeBox.top + dy);
                activeBox.right = activeBox.clampX(activeBox.right + dx);
                activeBox.bottom = activeBox.clampY(activeBox.bottom + dy);
              }
            }

            int windowWidth = CommonManager.windowSize.x;
            // errorMsg now holds the dragged bounds in view coordinates, ready for the change
            // check on ACTION_UP.
            WindowBounds newBound = (WindowBounds)this.boxes.get(this.state.responseSize);
            int newLeft = newBound.left;
            int newTop = newBound.top;
            int newRight = newBound.right;
            int newBottom = newBound.bottom;
            WindowBounds selectedBox = (WindowBounds)this.state.errorMsg;
            selectedBox.left = newLeft;
            selectedBox.top = newTop;
            selectedBox.right = newRight;
            selectedBox.bottom = newBottom;
            this.invalidate();
            // Resetting the reference point makes the next move's delta incremental rather than
            // cumulative.
            this.touchDownX = x;
            this.touchDownY = y;
            return true;
        }
      }
    }
    // Any other action, such as a cancel, is not consumed.
    return false;
  }
  /**
   * Only one listener is kept; null is allowed because every use checks for it.
   */
  public void setOnBoxChangedListener(BoxChangedListener listener) {
    this.boxChangedListener = listener;
  }
}
