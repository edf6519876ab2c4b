package app.locale;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.List;
import java.util.ArrayList;
import textlayout.Size2;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.ixbebex.manager.TransItem;
import java.util.Locale;

import app.activity.Logger;
import com.ixbebex.overlaymask.data.TextRectModel;

/**
 * App-wide helpers shared by the screens and the floating windows: the test-environment flag,
 * the app's chosen locale, the overlay window type and flags, screen bounds and rotation, the
 * clipboard, toasts, battery-optimization and permission settings, and bringing the app to front.
 */
public final class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * The test-environment flag (stored as "isTest" in the "env" preferences): requests are
     * signed for the test backend while it is set.
     */
    public static boolean overlayFlagSupported;

    /** Set once attachBaseContext has read the stored test flag. */
    public static boolean miuiChecked;

    /** Time and view id of the last guarded click, to drop a second click within a second. */
    public static long lastClickTime;
    public static int lastClickViewId;

    /** Display cut-out side: 0 none, 1 on the right in landscape, 2 on the left, 3 both. */
    public static int currentNotchState;

    /** Preference name and key of the app language the user chose ("" = follow the system). */
    public static final String LOCALE_PREFS = "app_locale";
    /**
     * An empty value means follow the system; getAppLocale turns it into null.
     */
    public static final String LOCALE_KEY = "app_locale_tag";

    /** Keeps the started activities in order so the app can bring its top one to the front. */
    public static final TopActivityTracker lock = new TopActivityTracker();

    private AppUtils() {
    }

    /** The running Application, found through the platform's activity thread. */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static Application currentApplication() {
        try {
            // A hidden platform method reached by reflection; any reflection failure gives null.
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            // A static method, so there is no receiver.
            return (Application) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a system property, or null when it is not set. */
    @SuppressLint("PrivateApi")
    public static String getSysProp(String name) {
        try {
            // SystemProperties.get returns an empty string for an unset property, and that is
            // mapped to null.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, name);
            return value == null || value.isEmpty() ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fits OCR boxes found on a screenshot that cropBitmap cut to the content bounds back onto the
     * screen: the crop keeps the top-left corner, so each box is only clamped to the content bounds
     * (and its width and height follow).
     */
    public static void adjustOcrCoordinates(List rects) {
        // Empty bounds, as when no Application is found, leave every box unchanged.
        Rect bounds = getContentBounds();
        if (bounds.isEmpty()) {
            return;
        }
        for (Object item : rects) {
            TextRectModel model = (TextRectModel) item;
            Rect coordinate = model.getCoordinate();
            // intersect clamps coordinate only when the two overlap; a box wholly outside keeps
            // its rect and size. E.g. with bounds 1080 wide, a box from x 1000 to 1200 becomes
            // 1000 to 1080, width 80.
            if (coordinate.intersect(0, 0, bounds.width(), bounds.height())) {
                model.setWidth(coordinate.width());
                model.setHeight(coordinate.height());
            }
        }
    }

    /**
     * Language recorded for one recognised text: the chosen source language, unless it is "auto";
     * then the language detected for the text itself, else the one found for the whole view.
     */
    public static String resolveSourceLanguage(String sourceLang, String sourceViewLanguage, String language, String text) {
        // Unlike LanguageResolver, this matches "auto" ignoring case.
        if (sourceLang != null && !sourceLang.isEmpty() && !"auto".equalsIgnoreCase(sourceLang)) {
            return sourceLang;
        }
        // "und" is the identifier's answer for no language, so it falls through to the view's
        // language.
        if (language != null && !language.isEmpty() && !"und".equalsIgnoreCase(language)) {
            return language;
        }
        return sourceViewLanguage;
    }

    /**
     * True when the text layout type is horizontal and the language is Chinese, Japanese or
     * Korean (matched on the code's prefix, ignoring case).
     */
    public static boolean isHorizontalCjk(app.layout.Orientation orientation, String lang) {
        if (orientation != app.layout.Orientation.HORIZONTAL || lang == null) {
            return false;
        }
        String code = lang.toLowerCase(Locale.ROOT);
        // A prefix match: "zh_Hant" and "ja-JP" count, and so does any code that starts with these
        // letters.
        return code.startsWith("ja") || code.startsWith("zh") || code.startsWith("ko");
    }

    public static boolean isMiui() {
        // True when the named system property holds any non-empty value.
        return getSysProp("ro.miui.ui.version.name") != null;
    }

    /** MIUI draws app overlays above the screen capture unless they are marked secure-free. */
    public static boolean needsOverlayWorkaround() {
        return isMiui();
    }

    // ---- locale ----

    /** The language the user chose for the app, or null to follow the system. */
    public static Locale getAppLocale() {
        Application app = currentApplication();
        // While the application attaches (attachBaseContext) it has no base context yet.
        if (app == null || app.getBaseContext() == null) {
            return null;
        }
        String tag = app.getSharedPreferences(LOCALE_PREFS, Context.MODE_PRIVATE).getString(LOCALE_KEY, "");
        // forLanguageTag reads the BCP 47 tag that saveAppLocale writes with toLanguageTag.
        return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }

    public static Locale getSavedLocale() {
        return getAppLocale();
    }

    public static void saveAppLocale(Context context, Locale locale) {
        context.getSharedPreferences(LOCALE_PREFS, Context.MODE_PRIVATE).edit()
                .putString(LOCALE_KEY, locale == null ? "" : locale.toLanguageTag()).apply();
    }

    public static boolean isAppLanguageSelected(Context context) {
        return getAppLocale() != null;
    }

    /** Applies the locale to the context's resources and returns a context that uses it. */
    public static Context createLocalizedContext(Context context, Locale locale) {
        // This sets the JVM-wide default as well, so formatting outside this context also uses the
        // locale.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // The given context's own resources change in place, and the returned context carries the
        // same configuration.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    // ---- overlay windows ----

    /** An accessibility service draws its own overlay type; anything else the app-overlay type. */
    public static int getOverlayType(Context context) {
        // An accessibility service may add its own overlay type; other contexts need the
        // draw-over-apps permission for the app-overlay type.
        if (context instanceof AccessibilityService) {
            return WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    public static int getOverlayWindowType(Context context) {
        return getOverlayType(context);
    }

    public static WindowManager.LayoutParams createOverlayLayoutParams(Context context) {
        return createOverlayLayoutParams(getOverlayType(context));
    }

    /** Wrap-content, not focusable, translucent, placed from the top left. */
    public static WindowManager.LayoutParams createOverlayLayoutParams(int type) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = type;
        // Translucent, so the transparent parts of the overlay show the apps below.
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        applyOverlayFlags(params);
        return params;
    }

    /** Lets touches outside pass through and lets the window reach into the cut-out and bars. */
    public static void applyOverlayFlags(WindowManager.LayoutParams params) {
        // Added with |=, so flags already on params are kept.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    // ---- screen ----

    /** The whole display in pixels, for the current rotation. */
    public static Rect getScreenBounds(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // The copy keeps callers from changing the metrics' own rect.
            return new Rect(wm.getMaximumWindowMetrics().getBounds());
        }
        // Only used when there is no window service.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    public static Rect getScreenRect(Context context) {
        return getScreenBounds(context);
    }

    /** The app's window bounds under the given configuration. */
    public static Rect getAppBounds(Context context, Configuration configuration) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Dp times density, rounded; e.g. 411 dp at density 2.625 gives 1079 px.
        int width = Math.round(configuration.screenWidthDp * dm.density);
        int height = Math.round(configuration.screenHeightDp * dm.density);
        // A configuration with unset sizes (0) falls back to the whole display.
        if (width <= 0 || height <= 0) {
            return getScreenBounds(context);
        }
        return new Rect(0, 0, width, height);
    }

    /** The screen bounds of the running app. */
    public static Rect getContentBounds() {
        Application app = currentApplication();
        // With no Application this gives an empty rect, which adjustOcrCoordinates treats as
        // nothing to do.
        return app == null ? new Rect() : getScreenBounds(app);
    }

    /** Crops the bitmap to the content bounds when it is larger; otherwise returns it as is. */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        Rect bounds = getContentBounds();
        // E.g. a 1080x2400 capture with 1080x2340 bounds is cut to 1080x2340 from the top left.
        int width = Math.min(bitmap.getWidth(), bounds.width());
        int height = Math.min(bitmap.getHeight(), bounds.height());
        // These cases return the very same bitmap object, not a copy.
        if (width <= 0 || height <= 0 || (width == bitmap.getWidth() && height == bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height);
    }

    public static byte[] encodeBitmapToWebp(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Lossy WebP at quality 90 of 100.
        bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 90, out);
        return out.toByteArray();
    }

    /** The clockwise turn in degrees (0, 90, 180 or 270) that the photo's EXIF orientation asks for. */
    public static int getBitmapRotationDegrees(Uri uri) throws java.io.IOException {
        try (java.io.InputStream in = currentApplication().getContentResolver().openInputStream(uri)) {
            // A missing tag reads as normal. Any value other than the three turns, flipped ones
            // included, gives 0.
            int orientation = new android.media.ExifInterface(in).getAttributeInt(
                    android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }

    /**
     * Decodes the photo, sampled down while it is more than twice the screen's longer side, and
     * turns it by rotation degrees; null when it cannot be read or decoded.
     */
    public static Bitmap loadScaledBitmap(Uri uri, int rotation) {
        Application app = currentApplication();
        try {
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            // The first pass reads only the size. The stream is opened a second time because a
            // read stream cannot be rewound.
            options.inJustDecodeBounds = true;
            try (java.io.InputStream in = app.getContentResolver().openInputStream(uri)) {
                android.graphics.BitmapFactory.decodeStream(in, null, options);
            }
            DisplayMetrics metrics = app.getResources().getDisplayMetrics();
            int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
            int sample = 1;
            // Halves until the longer side is at most twice the screen's; e.g. an 8000 px photo on
            // a 2400 px screen gives sample 2 (4000 <= 4800). Unreadable bounds (-1) leave the
            // sample at 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > maxSide * 2) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (java.io.InputStream in = app.getContentResolver().openInputStream(uri)) {
                bitmap = android.graphics.BitmapFactory.decodeStream(in, null, options);
            }
            // No rotation, or a failed decode, returns the decode result as it is.
            if (bitmap == null || rotation == 0) {
                return bitmap;
            }
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.postRotate(rotation);
            // filter true smooths the turned pixels; at 90 or 270 degrees the width and height
            // swap.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            Logger.error(TAG, "loadScaledBitmap error:" + e, e);
            return null;
        }
    }

    /** One of Surface.ROTATION_0/90/180/270 for the default display. */
    public static int getCurrentRotation() {
        Application app = currentApplication();
        if (app == null) {
            return Surface.ROTATION_0;
        }
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // No window service counts as the natural orientation.
        return wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
    }

    public static int getRotation() {
        return getCurrentRotation();
    }

    public static int rotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                // Any value outside the four constants gives 0.
                return 0;
        }
    }

    // ---- text, clipboard, toasts ----

    /** Copies the text to the clipboard; returns whether it was copied. */
    public static boolean copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is refused rather than copied as empty.
        if (cm == null || text == null) {
            return false;
        }
        // "text" is the clip's label, not its content.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static boolean copyOriginText(Context context, String text) {
        return copyText(context, text);
    }

    public static boolean copyTranslatedText(Context context, String text) {
        return copyText(context, text);
    }

    public static boolean copyTranslation(Context context, String text) {
        return copyText(context, text);
    }

    /** Kotlin default-argument form of copyText; the mask and marker change nothing. */
    public static boolean copyWithDefaults(Context context, String text, int mask, Object marker) {
        return copyText(context, text);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message, int mask, Object marker) {
        showMessage(context, message);
    }

    public static void showError(Context context, String message) {
        showMessage(context, message);
    }

    /** Shows a failed server call: the error's own message, or the unknown-error text. */
    public static void showApiError(Context context, Throwable error) {
        String message = error != null ? error.getLocalizedMessage() : null;
        // Falls back to the unknown-error text when the error is null or has no message.
        showError(context, message != null ? message : context.getString(com.ixbebex.i18n.R.string.tips_unknown_error));
    }

    public static void showSuccess(Context context, String message) {
        showMessage(context, message);
    }

    /** A coin amount with grouping, e.g. 12000 gives "12,000". */
    public static String formatCoinCount(Context context, long coins) {
        // Grouped in the default locale, not the context's; e.g. 12000 gives "12.000" under
        // German.
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(coins);
    }

    public static String formatCoinLabel(Context context, long coins) {
        return formatCoinCount(context, coins);
    }

    /** Date and time in the device's format; 0 gives an empty text. */
    public static String formatTime(Context context, long timeMillis) {
        // Negative times are treated like 0.
        if (timeMillis <= 0L) {
            return "";
        }
        // The date and the time, each in the device's own style, joined by one space.
        return DateFormat.getDateFormat(context).format(timeMillis) + " "
                + DateFormat.getTimeFormat(context).format(timeMillis);
    }

    // ---- settings screens and the app task ----

    /** Asks the system to drop battery optimization for the app, unless already dropped. */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(Context context, boolean newTask) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // With no power service, the request screen is still opened.
        if (pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        startSafely(context, intent, newTask);
    }

    public static void openBatteryOptimizationSettings(Context context) {
        // A non-activity context needs a new task to start an activity.
        startSafely(context, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), !(context instanceof Activity));
    }

    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        startSafely(context, intent, !(context instanceof Activity));
    }

    /** Opens the app's page in the installed store. */
    public static void rateAppInStore(Context context, boolean fromFloating) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // A market: link needs a store app; with none, startSafely logs the failure instead of
        // crashing.
        startSafely(context, intent, fromFloating || !(context instanceof Activity));
    }

    public static void shareApp(Context context, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        // A null chooser title gives the system's default title.
        startSafely(context, Intent.createChooser(intent, null), newTask || !(context instanceof Activity));
    }

    /** Starts the app's launcher activity, from a service when newTask is set. */
    public static void launchFromService(Context context, boolean newTask) {
        // Null when the package has no launcher activity; then nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            startSafely(context, intent, newTask);
        }
    }

    public static void bringAppToFront(Context context) {
        // The last resumed activity; null before any activity resumes or after the tracked one is
        // destroyed.
        Activity top = lock.top;
        if (top != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                // moveTaskToFront needs the REORDER_TASKS permission.
                am.moveTaskToFront(top.getTaskId(), 0);
                return;
            }
        }
        // With no tracked activity or no activity service, the launcher activity starts in a new
        // task instead.
        launchFromService(context, true);
    }

    public static void moveAppToFront() {
        Application app = currentApplication();
        if (app != null) {
            bringAppToFront(app);
        }
    }

    private static void startSafely(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            // Needed whenever the context is not an activity, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(TAG, "startActivity error:" + e, e);
        }
    }

    // ---- errors, resources, threads ----

    /** Reports an error that no subscriber handled: it is logged with its stack trace. */
    public static void reportError(Throwable error) {
        Logger.e(TAG, "undeliverable error:" + error, error);
    }

    public static void onError(Throwable error) {
        reportError(error);
    }

    /** Reports a failed request of a screen: it is logged with its stack trace, whether or not the screen is still open. */
    public static void handleError(Context context, Throwable error) {
        reportError(error);
    }

    /**
     * Closes the resource after a use block; a failure while closing is added to the block's own
     * failure, or thrown when the block succeeded.
     */
    public static void closeResource(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            // The block's own failure stays the one thrown, with the close failure attached as
            // suppressed.
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else {
                // Checked exceptions are wrapped, since this method declares none.
                throw new RuntimeException(closeError);
            }
        }
    }

    /** Throws when called off the main thread. */
    public static void assertMainThread() {
        // Compares loopers, so a background thread with a looper of its own still fails.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /** The smallest rectangle holding all the points. */
    public static Rect boundingRectOfPoints(java.util.List<android.graphics.Point> points) {
        // Starting at the extremes lets the first point set all four sides.
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
        for (android.graphics.Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        // No points give an empty rect at 0,0 instead of the inverted extremes.
        return points.isEmpty() ? new Rect() : new Rect(left, top, right, bottom);
    }

    /**
     * The four corners of a recognised rotated box (top-left x and y, width, height, angle in
     * degrees), clockwise from the top-left; the sides turn by the angle around that corner.
     */
    public static java.util.List<android.graphics.Point> toCornerPoints(com.google.android.gms.internal.mlkit_vision_text_common.zzf box) {
        // Degrees are turned into radians for Math.sin and Math.cos.
        double radians = Math.toRadians(box.zze);
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        android.graphics.Point topLeft = new android.graphics.Point(box.zza, box.zzb);
        // E.g. x 10, y 20, width 100 gives top-right 110,20 at angle 0 and 10,120 at 90 degrees.
        // The int casts truncate, so corners can be a pixel off.
        android.graphics.Point topRight = new android.graphics.Point((int) (box.zza + box.zzc * cos), (int) (box.zzb + box.zzc * sin));
        android.graphics.Point bottomRight = new android.graphics.Point((int) (topRight.x - box.zzd * sin), (int) (topRight.y + box.zzd * cos));
        // Both lower corners add the same height side (-sin, cos) times the height, so the four
        // corners form a parallelogram.
        android.graphics.Point bottomLeft = new android.graphics.Point((int) (box.zza - box.zzd * sin), (int) (box.zzb + box.zzd * cos));
        return java.util.Arrays.asList(topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Activity lifecycle callbacks that remember the last resumed activity of the app.
     */
    /**
     * Cuts a result's speech bubble back so it covers none of the other results' text boxes: for
     * each other text box that overlaps the bubble, the largest strip of the bubble lying below,
     * above, left or right of that box that still holds the result's own text box is kept.
     * Returns null when no strip can hold it; the given bubble itself is not changed.
     */
    public static Rect clipRectByNeighbors(TextRectModel item, List<TextRectModel> others, Rect bubble) {
        // Works on a copy, so the caller's bubble is never changed.
        Rect clipped = new Rect(bubble);
        Rect own = item.getCoordinate();
        for (TextRectModel other : others) {
            // An identity check: only the same object is skipped.
            if (other == item) {
                continue;
            }
            Rect box = other.getCoordinate();
            // intersects ignores rects that only share an edge, so such a box is not cut around.
            if (!Rect.intersects(clipped, box)) {
                continue;
            }
            // Below, above, left and right of the box, each spanning the bubble's full other side.
            // E.g. bubble 0,0-100,100 and box 0,60-100,80 give below 0,80-100,100 and above
            // 0,0-100,60.
            Rect[] strips = {
                    new Rect(clipped.left, box.bottom, clipped.right, clipped.bottom),
                    new Rect(clipped.left, clipped.top, clipped.right, box.top),
                    new Rect(clipped.left, clipped.top, box.left, clipped.bottom),
                    new Rect(box.right, clipped.top, clipped.right, clipped.bottom)
            };
            Rect best = null;
            double bestArea = 0.0;
            for (Rect strip : strips) {
                // A strip that does not hold the result's own box is skipped, however large.
                if (strip.isEmpty() || !strip.contains(own)) {
                    continue;
                }
                // Computed as a double, so width times height cannot overflow int.
                double area = (double) strip.width() * strip.height();
                // Strict, so on equal areas the earlier strip wins, in the order below, above,
                // left, right.
                if (area > bestArea) {
                    bestArea = area;
                    best = strip;
                }
            }
            if (best == null) {
                return null;
            }
            // Later boxes are tested against the narrowed strip, so the result depends on the
            // order of others.
            clipped = best;
        }
        return clipped;
    }

    public static final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        public Activity top;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Kept until that activity is destroyed; a pause does not clear it.
            top = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is still the tracked one.
            if (top == activity) {
                top = null;
            }
        }
    }

    /**
     * Uploads file to a pre-signed storage URL with an HTTP PUT of its bytes under contentType,
     * waiting for the answer; deleteAfter removes the local file once the upload is done. Returns
     * whether the storage accepted it (a 2xx answer).
     */
    public static boolean uploadFileToStorage(String preSignUrl, java.io.File file, String contentType, boolean deleteAfter) {
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(preSignUrl).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // The exact file size is sent up front, so the body streams without buffering the
            // whole file.
            connection.setFixedLengthStreamingMode(file.length());
            try (java.io.InputStream in = new java.io.FileInputStream(file);
                 java.io.OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Reading the code waits for the storage's answer.
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Logger.error(TAG, "uploadFileToStorage error:" + e, e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // In finally, so the local file is deleted after a failed upload too.
            if (deleteAfter) {
                file.delete();
            }
        }
    }

    /**
     * Downloads url (a pre-signed storage URL) into target with a plain GET, overwriting it. Throws
     * when the storage answers with anything but 2xx or the connection fails, so the caller can keep
     * an older copy.
     */
    public static void downloadFile(java.io.File target, String url) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Checked before target is opened, so a refused request leaves the old file as it was.
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("download failed, http code:" + code);
            }
            try (java.io.InputStream in = connection.getInputStream();
                 java.io.OutputStream out = new java.io.FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The translation items of a Chinese-to-Chinese job: each OCR rect's text in the target script
     * (a Simplified source is converted to Traditional, a Traditional one to Simplified, when the
     * two codes differ), tagged with both languages and the rect list it came from.
     */
    public static List<TransItem> toTransItems(Context context, String srcLang, String targetLang, List<TextRectModel> rects) {
        ArrayList<TransItem> items = new ArrayList<>();
        for (TextRectModel model : rects) {
            String text = model.getText();
            // The same code on both sides, or a null text, leaves the text as it is.
            if (text != null && !srcLang.equalsIgnoreCase(targetLang)) {
                // Only these two exact codes, ignoring case, are converted; any other Chinese code
                // passes through.
                if (srcLang.equalsIgnoreCase("zh_Hans")) {
                    text = ChineseConverter.OooO00o(context, 5, text);
                } else if (srcLang.equalsIgnoreCase("zh_Hant")) {
                    text = ChineseConverter.OooO00o(context, 9, text);
                }
            }
            Size2 originSize = model.getOcrOriginSize();
            // A missing OCR origin size is sent as 0 by 0 rather than null.
            items.add(new TransItem(model.getId(), model, text, null, 0, 0, null, null, null, null, srcLang, targetLang, -1,
                    originSize != null ? originSize : new Size2(0, 0), rects, null, false));
        }
        return items;
    }
}
