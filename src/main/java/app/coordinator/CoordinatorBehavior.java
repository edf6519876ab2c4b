/*
 * Base class of per-child callbacks for a CoordinatorLayout. It covers attachment to layout
 * params, touch handling, measuring and layout, nested scrolling and saving instance state. Every
 * method here is a no-op, returns false or returns an empty saved state. A subclass therefore
 * overrides only the hooks it needs and inherits a neutral answer for the rest.
 */
package app.coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
  public CoordinatorBehavior() {
  }

  /**
   * Paired with onDetachedFromLayoutParams below; both are empty, so a subclass decides whether to
   * keep the params reference.
   */
  public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams layoutParams) {
  }

  public void onDetachedFromLayoutParams() {
  }

  public boolean blocksInteractionBelow(View child) {
    return false;
  }

  public boolean layoutDependsOn(CoordinatorLayout parent,
                                 View child,
                                 View dependency) {
    return false;
  }

  public void onDetachedFromLayout(View child) {
  }

  public boolean onInterceptTouchEvent(CoordinatorLayout parent,
                                       View child,
                                       MotionEvent ev) {
    return false;
  }

  /**
   * Like every boolean hook here, answers false unless a subclass overrides it.
   */
  public boolean onLayoutChild(CoordinatorLayout parent,
                               View child,
                               int layoutDirection) {
    return false;
  }

  public boolean onMeasureChild(CoordinatorLayout parent,
                                View child,
                                int parentWidthMeasureSpec,
                                int widthUsed,
                                int parentHeightMeasureSpec) {
    return false;
  }

  public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                             View child,
                             View target,
                             int dxConsumed,
                             int dyConsumed,
                             int[] consumed,
                             int type) {
  }

  public boolean blocksInteraction(View child) {
    return false;
  }

  // Consumes nothing, so the nested child scrolls the whole offset; a subclass that takes part of
  // it adds that part to the consumed pair.
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                View child,
                                int type,
                                int dx,
                                int dy,
                                int[] consumed) {
  }

  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                 View child) {
  }

  /**
   * Hands back the shared empty-state marker rather than null, so the base behavior always yields
   * a Parcelable; a subclass with state to keep returns its own.
   */
  public Parcelable onSaveInstanceState(View child) {
    return View.BaseSavedState.EMPTY_STATE;
  }

  /**
   * Ignores the state, since the matching save hook in this class only produces the empty marker.
   */
  public void onRestoreInstanceState(View child, Parcelable state) {
  }

  /**
   * Returns false for every axis and type; the accepted, pre-scroll, scroll and stop hooks do
   * nothing here unless a subclass overrides them.
   */
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                     View child,
                                     View directTargetChild,
                                     View target,
                                     int axes,
                                     int type) {
    return false;
  }

  public boolean isTouchHandled(View view, MotionEvent event) {
    return false;
  }

  public void onNestedScrollAccepted(View child,
                                     View target,
                                     int type) {
  }
}
