package app.activity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import logging.ModelTypeConverter;

/**
 * The app's log: every part logs through it with a tag and a message, and an optional throwable.
 * The several method names that callers use (info/i, debug/d/log/logInfo, warn/w, error/e) map to
 * the matching android.util.Log level; a message given as an array is logged as its elements
 * joined by spaces. Once the application has set up the log's printers, every line goes through
 * them, so it also lands in the day's log file that feedback uploads. It also holds the small
 * device, file and formatting helpers the log lines and their callers use: version name and code,
 * region, total memory, text and bitmap files.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "App";

    private Logger() {
    }

    /**
     * Hands the line to the log's printers (console and the day's log file) once the application
     * has set them up, else to android.util.Log.
     */
    private static void print(int priority, String tag, String msg) {
        // Both checks are needed. Until the printers exist, lines go to logcat rather than being
        // lost.
        if (ModelTypeConverter.initialized && ModelTypeConverter.printers != null) {
            ModelTypeConverter.println(priority, tag, msg);
        } else {
            Log.println(priority, tag, msg);
        }
    }

    private static void print(int priority, String tag, String msg, Throwable th) {
        // The trace is appended after a newline, so message and trace go out as one line to the
        // printers. For a null throwable getStackTraceString gives an empty string, leaving the
        // message plus a trailing newline.
        print(priority, tag, msg + '\n' + Log.getStackTraceString(th));
    }

    private static String str(Object o) {
        // Only Object[] is joined. A primitive array such as int[] is not an Object[] and prints
        // as its type and hash. Nested arrays also print that way, because elements are appended
        // directly rather than through str.
        if (o instanceof Object[]) {
            StringBuilder sb = new StringBuilder();
            for (Object part : (Object[]) o) {
                // The separator depends on the builder's length, so empty elements collapse at the
                // start. {"", "x"} gives "x", while {"a", "", "b"} gives "a  b" with two spaces.
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part);
            }
            return sb.toString();
        }
        return String.valueOf(o);
    }

    /**
     * The tag also goes through str. A null tag logs as "null", and an array tag is joined like a
     * message.
     */
    public static void d(Object tag, Object msg) {
        print(Log.DEBUG, str(tag), str(msg));
    }

    public static void d(Object msg) {
        print(Log.DEBUG, DEFAULT_TAG, str(msg));
    }

    public static void debug(Object tag, Object msg) {
        print(Log.DEBUG, str(tag), str(msg));
    }

    public static void debug(Object msg) {
        print(Log.DEBUG, DEFAULT_TAG, str(msg));
    }

    public static void log(Object tag, Object msg) {
        print(Log.DEBUG, str(tag), str(msg));
    }

    public static void log(Object tag, Object msg, Throwable th) {
        print(Log.DEBUG, str(tag), str(msg), th);
    }

    public static void log(Object msg) {
        print(Log.DEBUG, DEFAULT_TAG, str(msg));
    }

    public static void logInfo(Object tag, Object msg) {
        print(Log.INFO, str(tag), str(msg));
    }

    public static void logInfo(Object msg) {
        print(Log.INFO, DEFAULT_TAG, str(msg));
    }

    public static void i(Object tag, Object msg) {
        print(Log.INFO, str(tag), str(msg));
    }

    public static void i(Object msg) {
        print(Log.INFO, DEFAULT_TAG, str(msg));
    }

    public static void info(Object tag, Object msg) {
        print(Log.INFO, str(tag), str(msg));
    }

    public static void info(Object tag, Object msg, Throwable th) {
        print(Log.INFO, str(tag), str(msg), th);
    }

    public static void info(Object msg) {
        print(Log.INFO, DEFAULT_TAG, str(msg));
    }

    /** Logs the parts of the message joined by spaces (the callers' vararg form). */
    public static void info(Object tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(str(m));
        }
        print(Log.INFO, str(tag), sb.toString());
    }

    public static void w(Object tag, Object msg) {
        print(Log.WARN, str(tag), str(msg));
    }

    public static void w(Object tag, Object msg, Throwable th) {
        print(Log.WARN, str(tag), str(msg), th);
    }

    public static void warn(Object tag, Object msg) {
        print(Log.WARN, str(tag), str(msg));
    }

    public static void warn(Object tag, Object msg, Throwable th) {
        print(Log.WARN, str(tag), str(msg), th);
    }

    public static void warn(Object msg) {
        print(Log.WARN, DEFAULT_TAG, str(msg));
    }

    public static void e(Object tag, Object msg) {
        print(Log.ERROR, str(tag), str(msg));
    }

    public static void e(Object tag, Object msg, Throwable th) {
        print(Log.ERROR, str(tag), str(msg), th);
    }

    public static void error(Object tag, Object msg) {
        print(Log.ERROR, str(tag), str(msg));
    }

    public static void error(Object tag, Object msg, Throwable th) {
        print(Log.ERROR, str(tag), str(msg), th);
    }

    public static void error(Object msg, Throwable th) {
        print(Log.ERROR, DEFAULT_TAG, str(msg), th);
    }

    public static void error(Object msg) {
        print(Log.ERROR, DEFAULT_TAG, str(msg));
    }

    public static void logDebug(Object tag, Object msg) {
        print(Log.DEBUG, str(tag), str(msg));
    }

    public static void logMessage(Object tag, Object msg) {
        print(Log.INFO, str(tag), str(msg));
    }

    public static void logValues(Object tag, Object msg) {
        print(Log.INFO, str(tag), str(msg));
    }

    public static void logWarn(Object tag, Object msg) {
        print(Log.WARN, str(tag), str(msg));
    }

    public static void logWarning(Object tag, Object msg) {
        print(Log.WARN, str(tag), str(msg));
    }

    public static void warning(Object tag, Object msg) {
        print(Log.WARN, str(tag), str(msg));
    }

    public static void logError(Object tag, Object msg) {
        print(Log.ERROR, str(tag), str(msg));
    }

    public static void logError(Object tag, Object msg, Throwable th) {
        print(Log.ERROR, str(tag), str(msg), th);
    }

    public static void report(Object tag, Object msg) {
        print(Log.ERROR, str(tag), str(msg));
    }

    public static void exception(Object tag, Object msg, Throwable th) {
        print(Log.ERROR, str(tag), str(msg), th);
    }

    public static void logException(Object tag, Object msg, Throwable th) {
        print(Log.ERROR, str(tag), str(msg), th);
    }

    public static void errorWithCause(Object tag, Object msg, Throwable th) {
        print(Log.ERROR, str(tag), str(msg), th);
    }

    /** Logs the message followed by the arguments. */
    public static void errorWithArgs(Object msg, Object args) {
        // An Object[] args is joined by spaces. For example, ("bad", new Object[]{1, 2}) logs "bad
        // 1 2".
        print(Log.ERROR, DEFAULT_TAG, str(msg) + " " + str(args));
    }

    // ---- app and device ----

    /** The app's version name, "0" when the package cannot be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName may be absent from the package, so both a missing package and a null name
        // give "0".
        return info == null || info.versionName == null ? "0" : info.versionName;
    }

    /** Same as getVersionName; callers match it against "snapshot". */
    public static String getTag(Context context) {
        return getVersionName(context);
    }

    /** The app's version code, 0 when the package cannot be read. */
    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode needs API level 28. It packs versionCodeMajor into the upper 32 bits,
        // so the value can exceed int range.
        return info == null ? 0L : info.getLongVersionCode();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Country of the context's first locale, lower case ("cn"); empty when it names none. */
    public static String getRegion(Context context) {
        // LocaleList.get returns null for an index out of range, which covers an empty list.
        // getCountry gives "" when the locale has no country.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale == null ? "" : locale.getCountry().toLowerCase(Locale.ROOT);
    }

    /** Total memory from /proc/meminfo, e.g. "3.8GB"; "unknown" when it cannot be read. */
    public static String getTotalRam() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // Every non-digit is stripped. For example, "MemTotal:  3981234 kB" becomes
                    // 3981234 kB, and 3981234 / 1024 / 1024 = 3.79… is printed as "3.8GB". A line
                    // with no digits leaves "", whose NumberFormatException is caught below.
                    long kb = Long.parseLong(line.replaceAll("[^0-9]", ""));
                    return String.format(Locale.ROOT, "%.1fGB", kb / 1024.0 / 1024.0);
                }
            }
        } catch (IOException | NumberFormatException e) {
            print(Log.WARN, DEFAULT_TAG, "getTotalRam error:" + e);
        }
        return "unknown";
    }

    public static boolean isDebugEnabled(Context context) {
        // This reflects the manifest's debuggable flag, fixed at build time, not a runtime switch.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether one of the app's processes runs in the foreground. */
    public static boolean isForeground(Application application) {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly like the package counts. Processes with a ":suffix"
            // name never match.
            if (process.processName.equals(application.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        // The active network is fetched again here. If it changed in between,
        // getNetworkCapabilities can return null, which reads as not on Wi-Fi.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    // ---- formatting ----

    /** A colour as "#AARRGGBB". */
    public static String formatColor(int color) {
        // For an int, %X prints the two's-complement bits, so negative colours work. For example,
        // 0xFFFF0000 gives "#FFFF0000" and 0x80 gives "#00000080".
        return String.format(Locale.ROOT, "#%08X", color);
    }

    public static String toHexColor(int color) {
        return formatColor(color);
    }

    /** Lower-case hex of the bytes. */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking turns the signed byte into 0..255, so each byte is always two digits. For
            // example, {0x0a, -1} gives "0aff".
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long timeMillis) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe. The
        // device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(timeMillis));
    }

    // ---- files and bitmaps ----

    /**
     * The file's text in UTF-8. A read failure comes as an unchecked UncheckedIOException, as
     * Kotlin's readText, which the callers were written against, throws it unchecked.
     */
    public static String readText(File file) {
        try {
            // The whole file is loaded into memory. Malformed UTF-8 becomes U+FFFD rather than
            // failing.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static String readFile(File file) {
        return readText(file);
    }

    /** Writes the text in UTF-8; a write failure comes unchecked, as Kotlin's writeText throws it. */
    public static void writeText(File file, String text) {
        try {
            // Files.write creates the file or truncates an existing one. The parent folder must
            // already exist.
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Saves the bitmap as JPEG when the name ends in .jpg or .jpeg, else as PNG. A write failure
     * comes unchecked (UncheckedIOException), as in the Kotlin code the callers were written against.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        // The test uses the lower-cased name, so "A.JPG" is saved as JPEG at quality 90. Any other
        // name, ".webp" included, gets PNG.
        boolean jpeg = name.endsWith(".jpg") || name.endsWith(".jpeg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, jpeg ? 90 : 100, out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Deletes the file, or the folder with everything in it; true when all went. */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        // delete() stands first in the && so it is attempted even after a child failed. Every
        // failure still makes the result false.
        return file.delete() && ok;
    }

    /**
     * The part of the bitmap inside the rectangle, clipped to the bitmap; a rectangle outside the
     * bitmap throws IllegalArgumentException.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, Rect rect) {
        // intersect clips the rect in place, so a copy keeps the caller's rect unchanged.
        Rect r = new Rect(rect);
        // For example, on a 100x50 bitmap the rect (80,40,120,60) clips to (80,40,100,50), a 20x10
        // crop. A rect with no overlap makes intersect return false.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            throw new IllegalArgumentException("rect " + rect + " is outside the bitmap");
        }
        // When the clipped rect covers the whole bitmap, createBitmap may return the source
        // itself. Recycling the result then recycles the source.
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    public static Bitmap cropWithRect(Bitmap bitmap, Rect rect) {
        return cropBitmap(bitmap, rect);
    }
}
