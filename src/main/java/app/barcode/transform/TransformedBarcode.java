/*
 * Maps a barcode's bounding box and corner points through an optional Matrix, changing the objects
 * that the wrapped BarcodeInfo returns.
 */
package app.barcode.transform;

import app.graphics.PointMatrixUtils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.barcode.model.BarcodeInfo;

/**
 * Barcode whose bounding box and corner points are mapped through a transformation matrix.
 */
public final class TransformedBarcode {

  public final BarcodeInfo barcode;
  public final Rect boundingBox;

  public TransformedBarcode(BarcodeInfo barcode, Matrix transformationMatrix) {
    this.barcode = barcode;
    Rect boundingBox = barcode.getBoundingBox();
    if (boundingBox != null && transformationMatrix != null) {
      // mapRect sets the RectF to the axis-aligned bounds of the mapped box. The box is therefore
      // still upright under rotation, although it may grow.
      RectF rectF = new RectF(boundingBox);
      transformationMatrix.mapRect(rectF);
      // Overwrites the Rect that getBoundingBox returned in place, and the int casts truncate
      // toward zero, so 10.7 becomes 10.
      boundingBox.set(
          (int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
    this.boundingBox = boundingBox;
    Point[] cornerPoints = barcode.getCornerPoints();
    if (cornerPoints != null && transformationMatrix != null) {
      // The corner points go to PointMatrixUtils.mapPoints with the matrix, and no field keeps
      // them. A null matrix leaves both the points and the box unchanged.
      PointMatrixUtils.mapPoints(cornerPoints, transformationMatrix);
    }
  }
}
