/*
 * Passes a CoordinatorLayout's child-added and child-removed events on to the listener stored in
 * that layout. On removal it first calls the layout's own child-change handling.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {

  public final CoordinatorLayout layout;

  public HierarchyChangeForwarder(CoordinatorLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onChildViewAdded(View parent, View child) {
    // The listener field is read on each event, so a listener set after this forwarder was made is
    // still reached; a null listener is skipped.
    CoordinatorLayout.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;

    if (listener != null) {
      listener.onChildViewAdded(parent, child);
    }
  }

  @Override
  public void onChildViewRemoved(View parent, View child) {
    // Runs before the outer listener, so that listener fires after the layout's own handling of
    // the removal.
    this.layout.onChildViewsChanged(2);
    CoordinatorLayout.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;

    if (listener != null) {
      listener.onChildViewRemoved(parent, child);
    }
  }
}
