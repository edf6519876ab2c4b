package app.activity;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Screen-density and small view helpers shared by every part: dp to px, colours, the soft keyboard,
 * the status bar, and saving bitmaps to the cache or the gallery. The int fields are the class-init
 * tokens that callers read before a call; they carry no meaning.
 */
public final class DensityUtils {
    public static int state;
    public static int classInit;
    public static int density;
    public static int defaultDensity;
    public static int DEFAULT_DENSITY;
    public static int DEFAULT_FLAG;
    public static int defaultValue;
    public static int value;
    public static int initToken;
    public static int densityDpi;
    public static int baseDpi;
    public static int screenWidth;
    public static int defaultBarHeight;

    /** Name of the bitmap file that cacheBitmap writes under the cache dir. */
    public static final String CACHE_BITMAP_NAME = "capture_cache.png";

    private DensityUtils() {
    }

    /**
     * applyDimension gives the exact pixel value, and adding 0.5 before the int cast rounds it to
     * the nearest whole pixel. For example, 10dp at density 2.625 is 26.25, giving 26, and 3dp is
     * 7.875, giving 8. A negative value rounds toward zero instead, so -3dp gives -7.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Height of the MIUI navigation bar, 0 where the system names none. */
    public static int getMiuiBarHeight(Context context) {
        // getIdentifier returns 0 when the name is not found. The id > 0 test keeps
        // getDimensionPixelSize from being asked for resource 0, which it cannot resolve.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void adjustForDensity(View view) {
        hideKeyboard(view);
    }

    public static void apply(View view) {
        hideKeyboard(view);
    }

    public static void handleClick(View view) {
        hideKeyboard(view);
    }

    /** Light status bar means dark icons. */
    public static void setStatusBarLightMode(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    /** Writes the bitmap as PNG to the cache dir and returns the file, or null when writing fails. */
    public static File cacheBitmap(Context context, Bitmap bitmap) {
        // The file name is fixed, so each call overwrites the previous capture. A File returned
        // earlier sees its content replaced by the next call.
        File file = new File(context.getCacheDir(), CACHE_BITMAP_NAME);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            Logger.e("DensityUtils", "cacheBitmap error:" + e, e);
            return null;
        }
    }

    /** Saves the bitmap as a JPEG into the pictures collection; returns its uri or null. */
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap) {
        // The gallery entry is inserted first. The bitmap is written only when an entry uri came
        // back.
        Uri uri = insertImage(context, "image/jpeg", ".jpg");
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return uri;
        } catch (Exception e) {
            Logger.e("DensityUtils", "saveBitmapToGallery error:" + e, e);
            return null;
        }
    }

    /** Copies an image file into the pictures collection; returns its uri or null. */
    public static Uri saveImage(Context context, File file) {
        // The file is copied byte for byte and nothing converts it. It should already be a PNG,
        // since the entry is declared image/png.
        Uri uri = insertImage(context, "image/png", ".png");
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file. For a blocking file stream with a non-empty buffer,
            // 0 does not occur.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (Exception e) {
            Logger.e("DensityUtils", "saveImage error:" + e, e);
            return null;
        }
    }

    private static Uri insertImage(Context context, String mime, String suffix) {
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus the suffix. For example, 1234
        // gives "1234.jpg".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + suffix);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        // The RELATIVE_PATH column exists from API level 29.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
