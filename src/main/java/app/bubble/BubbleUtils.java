/*
 * Static helpers for a bubble overlay: exact integer math, turning theme attributes into integers
 * and animation interpolators, TextView baseline and line-height adjustments, toasts posted to the
 * main thread, the speech settings dialog, and geometry for rotated text boxes. The only shared
 * state is currentDialog. showSpeechSettingDialog builds it, and the three display setters then
 * read their views from it, so they only work after it has been built. showShort and showLong pick
 * their context from FloatingWindowService.instance or BaseApplication.contextWrapper and hand the
 * toast to a main-looper Handler. cornerPointsOf and boundingRectOf together turn a rotated box
 * into its four corners and then into an axis-aligned Rect.
 */
package app.bubble;



import android.animation.TimeInterpolator;
import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.model.TranslationSpeechConfig;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpb;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.DialogDismissListener;
import app.dialog.ToastRunnable;
import app.ui.settings.StyleSeekListener;
import com.bumptech.glide.OooO0Oo_2;



import checks.Checks;

import app.util3.BaseDataBinderMapper;




import app.helper.CommonUtils;
import androidx.core.graphics.PathParser;
import app.capture.permission.BaseApplication;

import app.autoscope.LifecycleScopeHolder;
import app.lifecycle.LifecycleBinding;
import app.scope.ScopeBinder;
import com.uber.autodispose.ScopeProvider;

/**
 * Holds only static members, and currentDialog is its only field.
 */
public abstract class BubbleUtils {
    /**
     * The dialog most recently built by showSpeechSettingDialog; replacing it first dismisses the
     * old one if it is still showing.
     */
    public static Dialog currentDialog;

    /**
     * Rounds the quotient toward positive infinity, because mode is fixed to CEILING. Java
     * division truncates toward zero, so 7/2 gives quotient 3 and remainder 1, sign 1, and the
     * result is 4. For -7/2 the quotient is -3, the remainder -1 and the sign -1, so -3 is kept.
     * Exact divisions such as 6/3 return 2 early.
     */
    public static int divideCeiling(int dividend, int divisor) {
        RoundingMode mode;
        mode = RoundingMode.CEILING;
        mode.getClass();
        // Raises the same exception and message as the / operator would, before any arithmetic.
        if (divisor == 0) throw new ArithmeticException("/ by zero");
        int quotient = dividend / divisor;
        // The remainder takes the dividend's sign, so it is negative when the dividend is
        // negative.
        int remainder = dividend - divisor * quotient;
        if (remainder == 0) return quotient;
        // 1 when dividend and divisor have the same sign, -1 otherwise
        int sign = (dividend ^ divisor) >> 31 | 1;
        switch (mode) {
            case UNNECESSARY:
                if (remainder != 0) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (sign < 0) {
                    return quotient + sign;
                }
                return quotient;
            case UP:
                return quotient + sign;
            // This is the branch taken for the fixed mode: one is added only when the true
            // quotient is positive.
            case CEILING:
                if (sign > 0) {
                    return quotient + sign;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRemainder = Math.abs(remainder);
                int distanceToHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                if (distanceToHalf == 0) {
                    RoundingMode halfUp = RoundingMode.HALF_UP;
                    RoundingMode halfEven = RoundingMode.HALF_EVEN;
                    return quotient;
                }
                if (distanceToHalf > 0) {
                    return quotient + sign;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
    }

    /** Shows a toast from any thread, on the main thread; isLong picks the long duration. */
    public static void showToast(String message, boolean isLong) {
        // A new Handler on the main looper is made per call, so the calling thread needs no looper
        // of its own.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app.locale.AppUtils.currentApplication(), message,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }

    /**
     * Opens the speech settings of the translation over other apps: rate, volume and pitch, each a
     * seek bar in tenths with its value, a reset and a close button. Only one is open at a time.
     */
    public static void showSpeechSettingDialog(Service service) {
        // Dismissing first keeps a single settings dialog on screen before the reference is
        // overwritten.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        currentDialog = new Dialog(service, R.style.WideDialog);
        currentDialog.setContentView(R.layout.dialog_translation_speech_setting);
        // 2032 is the accessibility overlay, 2038 the application overlay (as the other settings dialogs)
        Window window = currentDialog.getWindow();
        if (window != null) {
            window.setType(service instanceof AccessibilityService ? 2032 : 2038);
        }
        // The values are shown before the listeners are attached, so showing them stores nothing.
        TranslationSpeechConfig config = OooO0Oo_2.getTranslationSpeechConfig();
        // Each setter looks up its views in currentDialog, so these calls must come after
        // setContentView.
        setRateDisplay(config.getRate());
        setVolumeDisplay(config.getVolume());
        setPitchDisplay(config.getPitch());
        ((SeekBar) currentDialog.findViewById(R.id.seekBarOfRate)).setOnSeekBarChangeListener(new StyleSeekListener(service, 2));
        ((SeekBar) currentDialog.findViewById(R.id.seekBarOfVolume)).setOnSeekBarChangeListener(new StyleSeekListener(service, 3));
        ((SeekBar) currentDialog.findViewById(R.id.seekBarOfPitch)).setOnSeekBarChangeListener(new StyleSeekListener(service, 4));
        currentDialog.findViewById(R.id.reset).setOnClickListener(new DialogDismissListener(16));
        currentDialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(14));
        // show() comes last because the window type has to be set before the window is added.
        currentDialog.show();
    }

    @SuppressLint("DefaultLocale")
    public static void setVolumeDisplay(float value) {
        TextView volumeValue = currentDialog.findViewById(R.id.volumeValue);
        volumeValue.setText(String.format("%.1f", value));

        SeekBar seekBar = currentDialog.findViewById(R.id.seekBarOfVolume);
        seekBar.setProgress((int)(value * 10));
    }

    @SuppressLint("DefaultLocale")
    public static void setPitchDisplay(float value) {
        TextView pitchValue = currentDialog.findViewById(R.id.pitchValue);
        pitchValue.setText(String.format("%.1f", value));

        SeekBar seekBar = currentDialog.findViewById(R.id.seekBarOfPitch);
        seekBar.setProgress((int)(value * 10));
    }

    @SuppressLint("DefaultLocale")
    public static void setRateDisplay(float value) {
        TextView rateValue = currentDialog.findViewById(R.id.rateValue);
        rateValue.setText(String.format("%.1f", value));

        SeekBar seekBar = currentDialog.findViewById(R.id.seekBarOfRate);
        seekBar.setProgress((int)(value * 10));
    }


    /**
     * Returns true if the specified string is a function with the specified prefix.
     */
    public static boolean isFunctionCall(@NonNull String value, @NonNull String prefix) {
        // For example, "cubic-bezier(0,0,1,1)" matches the prefix cubic-bezier but not path.
        // "path()" matches path even with nothing between the parentheses.
        String startingPrefix = prefix + "(";
        return value.startsWith(startingPrefix) && value.endsWith(")");
    }

    /**
     * Exact base-2 logarithm, because mode is fixed to UNNECESSARY. A zero or negative x throws
     * IllegalArgumentException, and any non-power of two throws ArithmeticException.
     */
    public static int log2(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                // x - 1 & x clears the lowest set bit, so it is zero only for powers of two: 8 & 7
                // is 0, while 6 & 5 is 4 and throws.
                if (!(x > 0 & (x - 1 & x) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        // For x = 8 there are 28 leading zeros, so the result is 31 - 28 = 3.
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    /**
     * Returns value.data only when the resolved value has type 16, TypedValue.TYPE_INT_DEC. A null
     * result or any other type, hex integers included, falls back to defaultValue.
     */
    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = com.bumptech.glide.OooO0OO_2.resolve(context, attr);
        if (value != null && value.type == 16) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2. Only NaN is rejected, because
     * Math.round would silently turn it into 0.
     */
    public static int roundChecked(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Float.parseFloat ignores surrounding spaces, so " 0.2" after a comma still parses. Text that
     * is not a number throws NumberFormatException, and a value outside 0 to 1 is rejected.
     */
    public static float parseControlPoint(String[] controlPoints, int index) {
        float value = Float.parseFloat(controlPoints[index]);
        if (value < 0.0F || value > 1.0F) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                    + value);
        }
        return value;
    }

    /**
     * Resolves attr from the theme. If it does not resolve, defaultInterpolator is returned. A
     * cubic-bezier(...) string becomes a four-point PathInterpolator, a path(...) string becomes a
     * PathInterpolator built from SVG path data, and anything else is loaded as an interpolator
     * resource.
     */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, attribute and resource references are followed to their
        // final value before the type is checked.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultInterpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING. A resolved interpolator resource also arrives as a
        // string, its file path, with resourceId set.
        if (value.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(value.string);
        if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
            // Strings that are not one of the two function forms take this path, so
            // value.resourceId must name an interpolator or animation resource.
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        if (isFunctionCall(easing, "cubic-bezier")) {
            // strip "cubic-bezier(" and the closing parenthesis
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            // "cubic-bezier(0.4, 0.0, 0.2, 1)" splits into four parts. Three or five parts, or an
            // empty argument list, fail here.
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                        + controlPoints.length);
            }
            float x1 = parseControlPoint(controlPoints, 0);
            float y1 = parseControlPoint(controlPoints, 1);
            float x2 = parseControlPoint(controlPoints, 2);
            float y2 = parseControlPoint(controlPoints, 3);
            return new PathInterpolator(x1, y1, x2, y2);
        }
        if (!isFunctionCall(easing, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
        }
        // Strips "path(", which is five characters, and the closing parenthesis.
        String pathData = easing.substring(5, easing.length() - 1);
        Path path = new Path();
        PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);
        // The runtime exception is rethrown wrapped, with the failing path data added to the
        // message.
        try {
            PathParser.PathDataNode.nodesToPath(nodes, path);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
        return new PathInterpolator(path);
    }

    /**
     * On API 28 and above the platform handles this. Below that, the top padding is set so that it
     * plus the font's top (or its ascent when font padding is off) equals height. With height 40
     * and top -30, the padding becomes 10.
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        BaseDataBinderMapper.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            view.setFirstBaselineToTopHeight(height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        if (view.getIncludeFontPadding()) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        // The metric is negative, so height + top is the padding needed. When height does not
        // exceed its size, the padding is left unchanged.
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Mirrors the top case for the bottom edge on every API level. With height 20 and descent 8,
     * the bottom padding becomes 12.
     */
    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        BaseDataBinderMapper.checkNonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        // bottom and descent are positive, so height - bottom is the padding. Heights not larger
        // than the metric leave the padding untouched.
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Codes 0 to 14 and 16 map to code + 1. Every other code, including 15 and negatives, maps to
     * 0.
     */
    public static int shiftedCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 16:
                return 17;
            default:
                return 0;
        }
    }

    /**
     * Shows a short toast. When inOverlay is set and FloatingWindowService.instance is non-null,
     * its service is used as the context; otherwise the application's base context is used.
     */
    public static void showShort(String text, boolean inOverlay) {
        // This check sits outside the try, so an exception it throws reaches the caller instead of
        // being logged.
        Checks.checkParameter(text, "text");
        try {
            Context context;
            if (inOverlay) {
                FloatingWindowService service = FloatingWindowService.instance;
                if (service != null) {
                    context = service.getService();
                } else {
                    ContextWrapper wrapper = BaseApplication.contextWrapper;
                    Checks.checkNotNull(wrapper);
                    context = wrapper.getBaseContext();
                }
            } else {
                ContextWrapper wrapper = BaseApplication.contextWrapper;
                Checks.checkNotNull(wrapper);
                context = wrapper.getBaseContext();
            }
            // The toast is built and shown on the main thread, whatever thread called this method.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, text, inOverlay, 2));
        } catch (Exception e) {
            CommonUtils.logConcatenated("showShort error:", e, "GToasts", e);
        }
    }

    /**
     * Sets extra line spacing so that each line is lineHeight pixels tall. For example, with
     * lineHeight 24 and a font spacing of 19, 5 pixels are added; a smaller lineHeight gives
     * negative extra spacing.
     */
    public static void setLineHeight(TextView view, int lineHeight) {
        BaseDataBinderMapper.checkNonNegative(lineHeight);
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    /**
     * Same context choice and error handling as showShort, except that text is not checked first
     * and the ToastRunnable gets 0 instead of 2.
     */
    public static void showLong(String text, boolean inOverlay) {
        try {
            Context context;
            if (inOverlay) {
                FloatingWindowService service = FloatingWindowService.instance;
                if (service != null) {
                    context = service.getService();
                } else {
                    ContextWrapper wrapper = BaseApplication.contextWrapper;
                    Checks.checkNotNull(wrapper);
                    context = wrapper.getBaseContext();
                }
            } else {
                ContextWrapper wrapper = BaseApplication.contextWrapper;
                Checks.checkNotNull(wrapper);
                context = wrapper.getBaseContext();
            }
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, text, inOverlay, 0));
        } catch (Exception e) {
            CommonUtils.logConcatenated("showLong error:", e, "GToasts", e);
        }
    }

    /**
     * Takes the min and max of the points' x and y values to form an axis-aligned box. With an
     * empty list, left stays Integer.MAX_VALUE and right stays Integer.MIN_VALUE.
     */
    public static Rect boundingRectOf(List points, Matrix matrix) {
        int right = Integer.MIN_VALUE;
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Point point : (List<Point>) points) {
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        RectF bounds = new RectF(left, top, right, bottom);
        if (matrix != null) {
            // mapRect replaces the box with the bounds of its transformed corners, so a rotating
            // matrix enlarges it.
            matrix.mapRect(bounds);
        }
        Rect rect = new Rect();
        // round() moves each edge to the nearest integer.
        bounds.round(rect);
        return rect;
    }

    /**
     * Returns the result of the first true check, in this order: zbi, then zbH, otherwise zbe().
     */
    public static zbpb getRotatedBox(zbaaj element) {
        if (element.zbi()) {
            return element.zbc().zbd();
        }
        if (element.zbH()) {
            return element.zbf().zbc();
        }
        return element.zbe();
    }

    /**
     * Builds the four corners of a box rotated by zba() degrees, starting at (zbd, zbe). zbf is
     * laid off along the angle and zbc across it. With angle 0, start (10, 20), zbf 30 and zbc 5,
     * the corners are (10,20), (40,20), (40,25), (10,25).
     */
    public static List cornerPointsOf(zbpb box) {
        Point[] points = new Point[4];
        double sin = Math.sin(Math.toRadians(box.zba()));
        double cos = Math.cos(Math.toRadians(box.zba()));
        int startLeft = box.zbd();
        int startTop = box.zbe();
        points[0] = new Point(startLeft, startTop);
        double startX = box.zbd();
        double widthX = box.zbf() * cos;
        double startY = box.zbe();
        double secondY = box.zbf() * sin + startY;
        // The int casts truncate toward zero, so corners can be off by up to a pixel from the
        // exact position.
        points[1] = new Point((int) (startX + widthX), (int) secondY);
        double secondX = points[1].x;
        double heightX = box.zbc() * sin;
        double secondPointY = points[1].y;
        double thirdY = box.zbc() * cos + secondPointY;
        // Steps from the second corner along the perpendicular, (-sin, cos), by zbc.
        points[2] = new Point((int) (secondX - heightX), (int) thirdY);
        Point first = points[0];
        int firstX = first.x;
        Point third = points[2];
        int thirdX = third.x;
        Point second = points[1];
        // The fourth corner completes the parallelogram as first + (third - second), from the
        // already-truncated points.
        int fourthX = thirdX - second.x + firstX;
        int firstY = first.y;
        int fourthY = third.y - second.y + firstY;
        points[3] = new Point(fourthX, fourthY);
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // elements throws.
        return Arrays.asList(points);
    }

    /** The scope that ends with binding's lifecycle; streams bound to its end stop there. */
    public static LifecycleScopeHolder createLoader(LifecycleBinding binding) {
        return ScopeBinder.bind(binding);
    }

    /** The scope provider's scope, in the form the stream binders take it. */
    public static LifecycleScopeHolder createLoader(ScopeProvider provider) {
        return new LifecycleScopeHolder(provider);
    }

    /** showShort under the name most callers use. */
    public static void showShortToast(String text, boolean inOverlay) {
        showShort(text, inOverlay);
    }

    /** showLong under the name most callers use. */
    public static void showLongToast(String text, boolean inOverlay) {
        showLong(text, inOverlay);
    }
}
