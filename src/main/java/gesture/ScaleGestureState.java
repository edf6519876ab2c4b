/*
 * Tracks a base span and a current span and turns them into a scale factor. Its GestureDetector,
 * driven by GestureHandler mode 0, records the double-tap point and sets state to a nonzero value,
 * which marks it active.
 */
package gesture;

import app.callback.MultiTaskAdapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class ScaleGestureState {
  public final boolean scaleEnabled;

  // twice the system touch slop
  public final int slop;

  public final MultiTaskAdapter listener;

  public final boolean twoFinger;

  public final GestureDetector gestureDetector;

  public float baseSpan;

  public float currentSpan;

  public boolean enabled;

  public boolean inverted;

  public float scaleStep;

  public float startX;

  public float startY;

  public int state;

  public ScaleGestureState(Context context, MultiTaskAdapter listener) {
    int i = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
    this.slop = i;
    this.listener = listener;
    this.scaleEnabled = true;
    this.twoFinger = true;
    this.gestureDetector = new GestureDetector(context, new GestureHandler(this, 0));
  }

  public final boolean isActive() {
    if (this.state != 0) {
      return true;
    }
    return false;
  }

  /**
   * When active, the factor moves away from 1 by half the relative span change. It rises above 1
   * when the span grows, or when it shrinks if inverted. For example, base 200 and current 300
   * give |1-1.5|*0.5=0.25, so 1.25. A base span at or below slop yields 1. When inactive, the
   * result is the plain ratio, or 1 if baseSpan is not positive.
   */
  public final float computeScale() {
    if (isActive()) {
      boolean z = this.inverted;
      boolean z2 = (z && this.currentSpan < this.baseSpan) || (!z && this.currentSpan > this.baseSpan);
      float abs = Math.abs(1 - (this.currentSpan / this.baseSpan)) * 0.5f;
      if (this.baseSpan <= this.slop) {
        return 1.0f;
      }
      return z2 ? abs + 1.0f : 1.0f - abs;
    }
    float f = this.baseSpan;
    return f > 0.0f ? this.currentSpan / f : 1.0f;
  }
}
