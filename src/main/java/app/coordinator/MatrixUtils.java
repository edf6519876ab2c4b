/*
 * Builds, in a caller's matrix, the transform that maps a descendant view's local coordinates into
 * a CoordinatorLayout's coordinates.
 */
package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {

  public static final ThreadLocal inverseMatrixCache = new ThreadLocal();
  public static final ThreadLocal tempMatrixCache = new ThreadLocal();

  public static void calculateDescendantMatrix(CoordinatorLayout layout, View view, Matrix matrix) {
    final ViewParent parent = view.getParent();
    if (parent instanceof View && parent != layout) {
      final View parentView = (View) parent;
      // Recursing first puts the outermost ancestor's steps outermost, because each pre-operation
      // applies before what the matrix already holds; the walk stops at the layout or at a parent
      // that is not a View.
      calculateDescendantMatrix(layout, parentView, matrix);
      // Example: a parent at left 5, top 5 scrolled down 30, holding the view at left 10, top 20,
      // gives translate (5,5), then (0,-30), then (10,20), so the view's point (0,0) maps to
      // (15,-5).
      matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
    }
    matrix.preTranslate(view.getLeft(), view.getTop());
    final Matrix viewMatrix = view.getMatrix();
    if (!viewMatrix.isIdentity()) {
      // Skipped for an identity matrix, since concatenating it changes nothing.
      matrix.preConcat(viewMatrix);
    }
  }
}
