package app.barcode.model;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 条形码/二维码信息.
 */
public interface BarcodeInfo {
  /**
   * 获取对应条形码的边界框.
   */
  Rect getBoundingBox();

  /**
   * 获取构成条形码边界框的角点坐标.
   */
  Point[] getCornerPoints();

  /**
   * 获取从条形码解析的原始数据.
   */
  String getRawValue();

  /**
   * 获取条形码的格式类型.
   */
  int getFormat();

  /**
   * 获取从该条形码解析的数据值的类型.
   */
  int getValueType();
}
