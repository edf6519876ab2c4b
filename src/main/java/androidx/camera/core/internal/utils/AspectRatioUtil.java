package androidx.camera.core.internal.utils;

import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.Preconditions;

import java.util.Comparator;

/** Utility functions related to {@link Rational} aspect ratio calculation. */
@RequiresApi(21)
public final class AspectRatioUtil {

  // Checks whether targetDim scaled by targetRatio lies strictly within 16 pixels of baseDim.
  public static boolean isMatchingDimension(int targetDim, int baseDim,
                                             Rational targetRatio) {
    // Fails with IllegalArgumentException unless baseDim is a multiple of 16.
    Preconditions.checkArgument(baseDim % 16 == 0);
    double upperBound = baseDim + 16;
    double lowerBound = Math.max(0, baseDim - 16);
    // Scales the other side into baseDim's axis. Example: targetDim 1080 with 16/9 gives 1920.0.
    double scaledDim = (double) (targetRatio.getNumerator() * targetDim) / targetRatio.getDenominator();
    return scaledDim > lowerBound && scaledDim < upperBound;
  }
  /**
   * Returns whether or not the size's aspect ratio is matched to a {@link Rational} aspect ratio.
   *
   * <p>If the given rational is null, then it will automatically return false.
   */
  public static boolean hasMatchingAspectRatio(
      @NonNull Size size, @Nullable Rational aspectRatio) {
    if (aspectRatio == null) {
      return false;
    }

    int width = size.getWidth();
    int height = size.getHeight();
    Rational baseAspectRatio = new Rational(width, height);
    // Rational reduces its terms, so 1920x1080 equals 16/9 here.
    if (aspectRatio.equals(baseAspectRatio)) {
      return true;
    }

    if (SizeUtil.getArea(size) < SizeUtil.getArea(SizeUtil.VGA_SIZE)) {
      // Sizes smaller than VGA are only matched exactly.
      return false;
    }

    // Inverted ratio for predicting height from width.
    Rational portraitRatio = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
    if (width % 16 == 0 && height % 16 == 0) {
      // Both sides are multiples of 16, so either one may be padded by up to 16; drop 16 from it
      // first. Example: 1920x1088 with 16/9 scales 1072 to 1905.8, which lies inside (1904, 1936),
      // so it matches.
      return isMatchingDimension(Math.max(0, height - 16), width, aspectRatio)
          || isMatchingDimension(Math.max(0, width - 16), height, portraitRatio);
    } else if (width % 16 == 0) {
      return isMatchingDimension(height, width, aspectRatio);
    } else if (height % 16 == 0) {
      return isMatchingDimension(width, height, portraitRatio);
    }

    // Neither side is a multiple of 16, so only an exact ratio counts.
    return false;
  }

  /**
   * Compare two {@link Rational} aspect ratio values, based on distance to a specific target
   * {@link Rational} aspect ratio value.
   *
   * <p>Given a target aspect ratio A, if Rational B is closer to A than Rational C, then B is
   * considered as a "smaller" value than C when calling this comparator. So Given A = 4/3, B = 16/9
   * and C = 9/16, then B is smaller than C.
   */
  @RequiresApi(21)
  public static final class CompareAspectRatiosByDistanceToTargetRatio
      implements Comparator<Rational> {

    // The aspect ratio of which to find the closest match.
    public Rational targetRatio;

    /**
     * Creates a new comparator for sorting {@link Rational} aspect ratio values based on distance
     * of each value to the given aspect ratio value.
     *
     * @param targetRatio the aspect ratio of which to find the closest match
     */
    public CompareAspectRatiosByDistanceToTargetRatio(@NonNull Rational targetRatio) {
      this.targetRatio = targetRatio;
    }

    @Override
    public int compare(Rational lhs, Rational rhs) {
      if (lhs.equals(rhs)) {
        return 0;
      }

      // Compute the distance to the target aspect ratio.
      Float distLhs = Math.abs(lhs.floatValue() - targetRatio.floatValue());
      Float distRhs = Math.abs(rhs.floatValue() - targetRatio.floatValue());
      // The ratio nearer the target sorts first. With target 4/3, 16/9 lies 0.444 away and 9/16
      // lies 0.771 away, so the result is -1.
      return (int) Math.signum(distLhs - distRhs);
    }
  }
}
