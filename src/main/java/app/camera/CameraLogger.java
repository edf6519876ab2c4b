/*
 * Gathers static helpers of unrelated kinds: priority-gated logging to android.util.Log, finding
 * and splitting the APK Signing Block of a ZIP archive, nanosecond formatting and tagged duration
 * encoding, secure random bytes, SQLite argument binding, focus-direction geometry over Rects,
 * RecyclerView scrollbar math, a layout picker dialog and language detection. Signing-block work
 * takes two steps: findSigningBlock locates the block through the end-of-central-directory record
 * and returns it with its file offset, and parseSigningBlockPairs then splits such a buffer into
 * ID-to-value slices. The focus helpers build on one another, isBetterCandidate calling
 * isOverlapping and getGapInDirection. Static Boolean fields cache feature lookups for the
 * process, and logLevel sets the threshold that every log wrapper checks through isLoggable.
 */
package app.camera;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.ixbebex.ui.common.TextLayoutTypePickerDialog;
import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.bubble.ColorExtractor;
import functions.ResultCallback;
import app.convert.Conversions;
import app.ui.util.ApkReader;
import androidx.sqlite.db.SupportSQLiteProgram;
import kotlin.jvm.internal.Intrinsics;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.OrientationHelper; // EdgeMeasurer
import app.messages.MessageFormats;
import androidx.recyclerview.widget.RecyclerView.LayoutManager; // FocusItemInfo
import androidx.recyclerview.widget.RecyclerView.State; // LayoutSize
import app.signing.SigningBlock;
import app.strings.StringBuilders;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.time.TimeConstants;
import app.time.TimeLimits;
import app.time.TimeUnit2;
import dialogs.PointMatrixUtils;

/**
 * Holds no instance state, since every field and every non-abstract method is static, so a
 * subclass is needed only for the four abstract members that take a Class.
 */
public abstract class CameraLogger {

    /**
     * Cached watch-feature lookup; null until isCnGoogleDevice first runs, then kept for the life
     * of the process.
     */
    public static Boolean isWatch = null;
    public static Boolean cachedFlag = null;
    /**
     * Cached cn.google feature lookup, filled lazily in the same way and read on every later
     * isCnGoogleDevice call.
     */
    public static Boolean isCnGoogle = null;
    public static Dialog dialog = null;
    public static Boolean cachedFlagB = null;
    /**
     * Lowest Log priority that is always written, 3 being Log.DEBUG; lower priorities print only
     * when Log.isLoggable enables the tag.
     */
    public static int logLevel = 3;
    /**
     * The default scale factor, computed on first read (CnApp sets it to 0.5).
     */
    public static kotlin.Lazy defaultScale;

    /**
     * Maps android.util.Log priorities 2 to 6 to V, D, I, W and E; values below 2 become V minus
     * the shortfall and values above 6 become E plus the excess, so 0 gives V-2 and 7 gives E+1.
     */
    public static String levelToLabel(int i) {
        return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i < 2 ? "V-" + (2 - i) : "E+" + (i - 6) : "E" : "W" : "I" : "D" : "V";
    }

    /**
     * Writes at ERROR priority (6), which passes the gate whatever the tag's system setting while
     * logLevel keeps its default of 3.
     */
    public static void logError(String str, String str2) {
        if (!isLoggable(6, str)) {
            return;
        }
        Log.e(str, str2);
    }

    public static void logErrorWithThrowable(String str, String str2, Throwable th) {
        if (!isLoggable(6, str)) {
            return;
        }
        Log.e(str, str2, th);
    }

    /**
     * Same gate at WARN priority (5); the Throwable variant below only adds the stack trace.
     */
    public static void logWarning(String str, String str2) {
        if (!isLoggable(5, str)) {
            return;
        }
        Log.w(str, str2);
    }

    public static void logWarningWithThrowable(String str, String str2, Throwable th) {
        if (!isLoggable(5, str)) {
            return;
        }
        Log.w(str, str2, th);
    }

    /**
     * Returns the whole APK Signing Block with its file offset, found through the ZIP end record;
     * throws IOException when no end record is found and SignatureNotFoundException when the block
     * is absent or its sizes disagree.
     */
    public static SigningBlock findSigningBlock(FileChannel fileChannel) throws SignatureNotFoundException, IOException {
        long channelSize = fileChannel.size();
        if (channelSize < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // 22 is the fixed EOCD length, and the record may be followed by a comment of up to 65535
        // bytes, so candidates are tried from size - 22 backward by at most that many bytes.
        long size = channelSize - 22;
        long jMin = Math.min(size, 65535);
        int i = 0;
        while (true) {
            long offset = i;
            if (offset > jMin) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            // j is the candidate EOCD start, i bytes before the last possible one, so i is also
            // the comment length that record would need.
            long j = size - offset;
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(4);
            fileChannel.position(j);
            fileChannel.read(byteBufferAllocate);
            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
            byteBufferAllocate.order(byteOrder);
            // EOCD record signature
            if (byteBufferAllocate.getInt(0) == 101010256) {
                ByteBuffer byteBufferAllocate2 = ByteBuffer.allocate(2);
                fileChannel.position(j + 20);
                fileChannel.read(byteBufferAllocate2);
                byteBufferAllocate2.order(byteOrder);
                // The archive comment length must match the distance to the end of the file
                short s = byteBufferAllocate2.getShort(0);
                // Example: a 1000-byte file with no comment matches at i = 0 and j = 978, with a
                // stored length of 0.
                if (s == i) {
                    ByteBuffer byteBufferAllocate3 = ByteBuffer.allocate(4);
                    byteBufferAllocate3.order(byteOrder);
                    // size - s - 6 equals j + 16, the EOCD field that holds the central directory
                    // offset, read as a signed 32-bit int.
                    fileChannel.position(fileChannel.size() - s - 6L);
                    fileChannel.read(byteBufferAllocate3);
                    long j2 = byteBufferAllocate3.getInt(0);
                    if (j2 < 32) {
                        throw new SignatureNotFoundException(com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("APK too small for APK Signing Block. ZIP Central Directory offset: ", j2));
                    }
                    // The 24 bytes just before the central directory are the block's footer: an
                    // 8-byte size followed by the 16-byte magic checked below.
                    fileChannel.position(j2 - 24);
                    ByteBuffer byteBufferAllocate4 = ByteBuffer.allocate(24);
                    fileChannel.read(byteBufferAllocate4);
                    byteBufferAllocate4.order(byteOrder);
                    // APK Signing Block magic
                    if (byteBufferAllocate4.getLong(8) != 2334950737559900225L || byteBufferAllocate4.getLong(16) != 3617552046287187010L) {
                        throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
                    }
                    long j3 = byteBufferAllocate4.getLong(0);
                    // The size counts everything except the leading 8-byte size field, so it must
                    // at least cover the 24-byte footer, and its ceiling keeps 8 + size within int
                    // range for the allocation.
                    if (j3 < byteBufferAllocate4.capacity() || j3 > 2147483639) {
                        throw new SignatureNotFoundException(com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("APK Signing Block size out of range: ", j3));
                    }
                    // Example: a footer size of 4096 with the central directory at 100000 gives a
                    // 4104-byte block starting at 95896.
                    int i2 = (int) (8 + j3);
                    long j4 = j2 - i2;
                    if (j4 < 0) {
                        throw new SignatureNotFoundException(com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("APK Signing Block offset out of range: ", j4));
                    }
                    fileChannel.position(j4);
                    ByteBuffer byteBufferAllocate5 = ByteBuffer.allocate(i2);
                    fileChannel.read(byteBufferAllocate5);
                    byteBufferAllocate5.order(byteOrder);
                    // The leading size field must repeat the footer's; the returned little-endian
                    // buffer starts at that field and runs through the magic.
                    long j5 = byteBufferAllocate5.getLong(0);
                    if (j5 != j3) {
                        throw new SignatureNotFoundException(StringBuilders.startWithLong(j5, "APK Signing Block sizes in header and footer do not match: ", " vs ").append(j3).toString());
                    }
                    return new SigningBlock(byteBufferAllocate5, Long.valueOf(j4));
                }
            }
            i++;
        }
    }

    /**
     * Formats a nanosecond count, rounded half away from zero, as seconds, milliseconds or
     * microseconds chosen by magnitude, and %6s left-pads the result to at least six characters.
     */
    public static final String formatDuration(long j) {
        Object[] objArr = new Object[1];
        // Each threshold sits 500 below a unit boundary so rounding never spills over: 999499 ns
        // gives (999499+500)/1000 = 999 µs, while 999500 ns moves to ms and gives
        // (999500+500000)/1000000 = 1; negative values subtract the half instead of adding it.
        objArr[0] = j <= -999500000 ? StringBuilders.appendNumber(new StringBuilder(), " s ", (j - 500000000) / 1000000000) : j <= -999500 ? StringBuilders.appendNumber(new StringBuilder(), " ms", (j - 500000) / 1000000) : j <= 0 ? StringBuilders.appendNumber(new StringBuilder(), " µs", (j - 500) / 1000) : j < 999500 ? StringBuilders.appendNumber(new StringBuilder(), " µs", (j + 500) / 1000) : j < 999500000 ? StringBuilders.appendNumber(new StringBuilder(), " ms", (j + 500000) / 1000000) : StringBuilders.appendNumber(new StringBuilder(), " s ", (j + 500000000) / 1000000000);
        return String.format("%6s", Arrays.copyOf(objArr, 1));
    }

    /**
     * Encodes i random bytes with Conversions.toHex; if random generation fails, the input is an
     * empty array.
     */
    public static String generateRandomString(int i) {
        return Conversions.toHex(getSecureRandomBytes(i));
    }

    /**
     * Tries the platform's strong SecureRandom first and falls back to SHA1PRNG when that
     * algorithm is missing. Any failure while getting the fallback or filling the bytes returns an
     * empty array instead of throwing, so callers must check the length. A negative i throws at
     * the array allocation, before any try block.
     */
    public static byte[] getSecureRandomBytes(int i) {
        byte[] bArr = new byte[i];
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException e) {
            Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException");
        }
        try {
            if (secureRandom == null) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
            secureRandom.nextBytes(bArr);
            return bArr;
        } catch (NoSuchAlgorithmException e) {
            Log.e("EncryptUtil", "getSecureRandomBytes getInstance: NoSuchAlgorithmException");
            return new byte[0];
        } catch (Exception e) {
            Log.e("EncryptUtil", "getSecureRandomBytes getInstance: exception : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * True when priority reaches the static logLevel; otherwise defers to Log.isLoggable for the
     * tag, which lets a tag be enabled at run time below the threshold.
     */
    public static boolean isLoggable(int priority, String tag) {
        return logLevel <= priority || Log.isLoggable(tag, priority);
    }

    /**
     * Binds values to 1-based SQLite parameter indexes in array order, and a null array binds
     * nothing. Floats widen to double, integral types to long and Boolean to 1 or 0. An
     * unsupported type throws IllegalArgumentException after the earlier arguments have already
     * been bound.
     */
    public static void bindArguments(SupportSQLiteProgram bindable, Object[] objArr) {
        if (objArr != null) {
            int i = 0;
            for (Object obj : objArr) {
                i++;
                if (obj == null) {
                    bindable.bindNull(i);
                } else if (obj instanceof byte[]) {
                    bindable.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    bindable.bindDouble(i, ((Number) obj).floatValue());
                } else if (obj instanceof Double) {
                    bindable.bindDouble(i, ((Number) obj).doubleValue());
                } else if (obj instanceof Long) {
                    bindable.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    bindable.bindLong(i, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    bindable.bindLong(i, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    bindable.bindLong(i, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    bindable.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    bindable.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind ".concat(obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"));
                }
            }
        }
    }

    /**
     * For left (17) and right (66) the rectangles must share some vertical span, and for up (33)
     * and down (130) some horizontal span; touching edges count as overlapping because only strict
     * gaps return false.
     */
    public static boolean isOverlapping(int i, Rect rect, Rect rect2) {
        if (i == 17 || i == 66) {
            if (rect2.bottom < rect.top || rect2.top > rect.bottom) {
                return false;
            }
        } else {
            if (i != 33 && i != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            if (rect2.right < rect.left || rect2.left > rect.right) {
                return false;
            }
        }
        return true;
    }

    /**
     * Distance from the edge of rect that faces the direction to the near edge of rect2, clamped
     * at 0 when they overlap; for example, left with rect.left 100 and rect2.right 40 gives 60.
     */
    public static int getGapInDirection(int i, Rect rect, Rect rect2) {
        int i2;
        if (i == 17) {
            i = rect.left;
            i2 = rect2.right;
        } else if (i == 33) {
            i = rect.top;
            i2 = rect2.bottom;
        } else if (i == 66) {
            i = rect2.left;
            i2 = rect.right;
        } else {
            if (i != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            i = rect2.top;
            i2 = rect.bottom;
        }
        return Math.max(0, i - i2);
    }

    /**
     * Orders nulls first: identical references, including two nulls, give 0, a null left side
     * gives -1, a null right side gives 1, and otherwise compareTo decides.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        return comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2);
    }

    /**
     * Measures along the minor axis, using vertical centers for left and right and horizontal
     * centers for up and down; the integer half sizes round down for odd dimensions.
     */
    public static int getCenterDistance(int i, Rect rect, Rect rect2) {
        if (i != 17 && i != 66) {
            if (i != 33 && i != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
        }
        return Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
    }

    /**
     * Scrollbar range: the item count when setCircularScroll is false, otherwise the average
     * decorated pixel size per item between end and deltaThreshold multiplied by the item count.
     * For example, 300 px over positions 0 to 2 with 50 items gives 100 * 50 = 5000. An empty
     * layout or a null view gives 0.
     */
    public static int computeScrollDistance(State focusedChild, OrientationHelper helper, View end, View deltaThreshold, LayoutManager child, boolean setCircularScroll) {
        if (child.getChildCount() == 0 || focusedChild.getItemCount() == 0 || end == null || deltaThreshold == null) {
            return 0;
        }
        return !setCircularScroll ? focusedChild.getItemCount() : (int) (((float) (helper.getDecoratedEnd(deltaThreshold) - helper.getDecoratedStart(end)) / (Math.abs(child.getPosition(end) - child.getPosition(deltaThreshold)) + 1)) * focusedChild.getItemCount());
    }

    /**
     * Scrollbar offset: the number of items before the first visible one, or after the last
     * visible one when doublePaddingKeys is set. With setCircularScroll that count becomes pixels
     * through the same per-item average, plus the distance by which end's decorated start lies
     * before the padded start.
     */
    public static int computeRelativeScroll(State focusedChild, OrientationHelper helper, View end, View deltaThreshold, LayoutManager child, boolean setCircularScroll, boolean doublePaddingKeys) {
        if (child.getChildCount() == 0 || focusedChild.getItemCount() == 0 || end == null || deltaThreshold == null) {
            return 0;
        }
        int iMin = Math.min(child.getPosition(end), child.getPosition(deltaThreshold));
        int iMax = Math.max(child.getPosition(end), child.getPosition(deltaThreshold));
        // Example: visible positions 5 to 8 out of 20 give 5 normally, and 20 - 8 - 1 = 11 when
        // doublePaddingKeys is set.
        int iMax2 = doublePaddingKeys ? Math.max(0, (focusedChild.getItemCount() - iMax) - 1) : Math.max(0, iMin);
        if (!setCircularScroll) {
            return iMax2;
        }
        return Math.round((helper.getStartAfterPadding() - helper.getDecoratedStart(end)) + (iMax2 * (((float) Math.abs(helper.getDecoratedEnd(deltaThreshold) - helper.getDecoratedStart(end))) / (Math.abs(child.getPosition(end) - child.getPosition(deltaThreshold)) + 1))));
    }

    /**
     * Scrollbar extent: the number of positions from end to deltaThreshold inclusive, or their
     * decorated pixel span capped at the helper's total space.
     */
    public static int computeMaxScrollDistance(State focusedChild, OrientationHelper helper, View end, View deltaThreshold, LayoutManager child, boolean setCircularScroll) {
        if (child.getChildCount() == 0 || focusedChild.getItemCount() == 0 || end == null || deltaThreshold == null) {
            return 0;
        }
        if (!setCircularScroll) {
            return Math.abs(child.getPosition(end) - child.getPosition(deltaThreshold)) + 1;
        }
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(deltaThreshold) - helper.getDecoratedStart(end));
    }

    public abstract Constructor findConstructor(Class cls);

    public abstract Method findMethod(Class cls, Field field);

    public abstract boolean isSupported(Class cls);

    public abstract String[] getFieldNamesOf(Class cls);

    /**
     * True when dest lies in the direction from source. The leading edge is compared strictly, and
     * a dest that only partly extends past source still counts; for left (17), dest must start
     * further left and either end further left or lie wholly left of source.left.
     */
    public static boolean isInDirectionStrictly(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
                return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
            case 33:
                return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
            case 66:
                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            case 130:
                return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Needs API level 24 or later, where Configuration.getLocales is available.
     */
    public static LocaleListCompat wrapLocaleList(Configuration configuration) {
        return LocaleListCompat.wrap(configuration.getLocales());
    }

    /**
     * Shifts left one bit and sets the low bit, so 5 becomes 11; toTaggedNanos leaves that bit at
     * 0, so the low bit tells the two encodings apart.
     */
    public static final long encodeLongBits(long j) {
        int i = TimeConstants.marker;
        int i2 = TimeLimits.marker;
        return (j << 1) + 1;
    }

    /**
     * True only when every bit of i is set in the event's source, so a composite mask requires all
     * of its source classes.
     */
    public static boolean isFromSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }

    /**
     * Builds the picker, optionally changes its window type, shows it and returns it already
     * visible; a null orientation or list fails the Kotlin null checks before construction.
     */
    public static TextLayoutTypePickerDialog showLayoutTypePicker(Context context, Orientation orientation, List list, boolean z, ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(orientation, "currentLayoutType");
        Intrinsics.checkNotNullParameter(list, "availableLayoutTypes");
        TextLayoutTypePickerDialog textLayoutTypePickerDialog = new TextLayoutTypePickerDialog(context, orientation, list, resultCallback);
        // The type is applied before show(), because a window's type has to be set before the
        // window is added; without z the dialog keeps the type it was constructed with.
        if (z) {
            Object engineState = FlowDefaults.ocrEngineState.currentValue();
            // 2038: application overlay, 2032: accessibility overlay
            int i = 2038;
            chooseType:
            {
                // Only the OCR state with showOnLockScreen not TRUE keeps 2038 unconditionally; in
                // every other case the type switches to 2032 when the context is an
                // AccessibilityService.
                if (engineState == CyreRelMode.OCR) {
                    if (!Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), Boolean.TRUE)) {
                        break chooseType;
                    }
                }
                if (context instanceof AccessibilityService) {
                    i = 2032;
                }
            }
            Window window = textLayoutTypePickerDialog.getWindow();
            // When getWindow returns null the type change is skipped and the dialog is shown as
            // constructed.
            if (window != null) {
                window.setType(i);
            }
        }
        textLayoutTypePickerDialog.show();
        return textLayoutTypePickerDialog;
    }

    /**
     * Decides whether rect2 beats rect3 as the next focus from rect in the direction. rect2 must
     * overlap rect's beam and rect3 must not. rect2 then wins when rect3 is not wholly past rect's
     * leading edge, or for any left or right direction; for up and down it wins only when its gap
     * is smaller than rect3's distance to its far edge.
     */
    public static boolean isBetterCandidate(int i, Rect rect, Rect rect2, Rect rect3) {
        boolean zIsOverlapping = isOverlapping(i, rect, rect2);
        if (isOverlapping(i, rect, rect3) || !zIsOverlapping) {
            return false;
        }
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        if (i == 17 || i == 66) {
            return true;
        }
        // Only up (33) and down (130) reach this point. For example, up with rect.top 500,
        // rect2.bottom 450 and rect3.top 300 compares 50 < 200 and returns true.
        int gapInDirection = getGapInDirection(i, rect, rect2);
        int i2 = 1;
        if (i != 17) {
            if (i == 33) {
                i2 = rect.top;
                i = rect3.top;
            } else if (i == 66) {
                i2 = rect2.right;
                i = rect.right;
            } else {
                if (i != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                i2 = rect3.bottom;
                i = rect.bottom;
            }
        } else {
            i2 = rect.left;
            i = rect2.left;
        }
        return gapInDirection < Math.max(1, i2 - i);
    }

    /**
     * Both feature lookups run once per process and are then cached in the static fields; the
     * result is true only when the cn.google feature is present and the device runs API 30 or
     * later.
     */
    public static boolean isCnGoogleDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatch == null) {
            isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        isWatch.booleanValue();
        if (isCnGoogle == null) {
            isCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return isCnGoogle && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Encodes a duration as a tagged long. Within the nanosecond limit converted to unit, the
     * value becomes nanoseconds shifted left with low bit 0, so 3 seconds becomes 3000000000 ns
     * and then 6000000000. Outside that range it is converted to milliseconds, passed through
     * ColorExtractor.clampToSafeLong and tagged by encodeLongBits with low bit 1.
     */
    public static final long toTaggedNanos(long j, TimeUnit2 timeUnit2) {
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        TimeUnit2 nanoseconds = TimeUnit2.NANOSECONDS;
        long maxInUnit = ApkReader.convertTime(4611686018426999999L, nanoseconds, timeUnit2);
        if (-maxInUnit <= j && j <= maxInUnit) {
            long nanos = ApkReader.convertTime(j, timeUnit2, nanoseconds) << 1;
            int i = TimeConstants.marker;
            int i2 = TimeLimits.marker;
            return nanos;
        }
        TimeUnit2 timeUnit22 = TimeUnit2.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit22, "targetUnit");
        return encodeLongBits(ColorExtractor.clampToSafeLong(timeUnit22.unit.convert(j, timeUnit2.unit)));
    }

    /**
     * Units ordered at or before SECONDS skip the range check: an int count of seconds is at most
     * 2147483647, about 2.1e18 ns, and doubling that gives about 4.3e18, still inside a long.
     * Coarser units go through toTaggedNanos.
     */
    public static final long toTaggedTimeout(int i, TimeUnit2 timeUnit2) {
        Intrinsics.checkNotNullParameter(timeUnit2, "unit");
        if (timeUnit2.compareTo(TimeUnit2.SECONDS) <= 0) {
            long nanos = ApkReader.convertTime(i, timeUnit2, TimeUnit2.NANOSECONDS) << 1;
            int i2 = TimeConstants.marker;
            int i3 = TimeLimits.marker;
            return nanos;
        }
        return toTaggedNanos(i, timeUnit2);
    }

    /**
     * Null-safe equality: the same reference or two nulls give true, a null first argument with a
     * non-null second gives false, and otherwise equals decides.
     */
    public static boolean isLeafTaskDescription(Object myAttb, Object matchedAtt) {
        if (myAttb == matchedAtt) {
            return true;
        }
        return myAttb != null && myAttb.equals(matchedAtt);
    }

    /**
     * True only for HORIZONTAL and VERTICAL; any other Orientation constant counts as not linear.
     */
    public static final boolean isLinear(Orientation orientation) {
        Intrinsics.checkNotNullParameter(orientation, "<this>");
        return orientation == Orientation.HORIZONTAL || orientation == Orientation.VERTICAL;
    }

    /**
     * Splits a signing-block buffer, laid out as findSigningBlock returns it, into entries keyed
     * by 32-bit ID in file order. Each value is a little-endian slice that shares content with the
     * input, and the input's position and limit are restored afterwards.
     */
    public static LinkedHashMap parseSigningBlockPairs(ByteBuffer byteBuffer) throws SignatureNotFoundException {
        ByteBuffer byteBuffer2;
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // Skips the leading 8-byte size and the trailing 24-byte footer of size and magic, so any
        // capacity below 32 throws.
        int iCapacity = byteBuffer.capacity() - 24;
        if (iCapacity < 8) {
            throw new IllegalArgumentException(MessageFormats.between(iCapacity, "end < start: ", " < 8"));
        }
        int iCapacity2 = byteBuffer.capacity();
        if (iCapacity > byteBuffer.capacity()) {
            throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO0oO(iCapacity, "end > capacity: ", iCapacity2, " > "));
        }
        int iLimit = byteBuffer.limit();
        int iPosition = byteBuffer.position();
        int i2 = 0;
        try {
            byteBuffer.position(0);
            byteBuffer.limit(iCapacity);
            byteBuffer.position(8);
            // The finally block puts back the caller's position and limit even if slicing fails,
            // leaving the input buffer as it was found.
            byteBuffer2 = byteBuffer.slice();
            byteBuffer2.order(byteBuffer.order());
        } finally {
            byteBuffer.position(0);
            byteBuffer.limit(iLimit);
            byteBuffer.position(iPosition);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (byteBuffer2.hasRemaining()) {
            i2++;
            if (byteBuffer2.remaining() < 8) {
                throw new SignatureNotFoundException(StringBuilders.prefixInt(i2, "Insufficient data to read size of APK Signing Block entry #"));
            }
            // Each entry is an 8-byte length, then a 4-byte ID and length - 4 value bytes; the
            // length must be at least 4 to hold the ID and must fit in what remains.
            long j = byteBuffer2.getLong();
            if (j < 4 || j > 2147483647L) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + i2 + " size out of range: " + j);
            }
            int i4 = (int) j;
            // The next entry's start is fixed here, before the ID is read, so the loop always
            // advances by exactly 8 + length bytes; a length of 12, for example, covers an ID and
            // 8 value bytes, 20 bytes in all.
            int iPosition2 = byteBuffer2.position() + i4;
            if (i4 > byteBuffer2.remaining()) {
                throw new SignatureNotFoundException(StringBuilders.startWithTwoInts(i2, "APK Signing Block entry #", i4, " size out of range: ", ", available: ").append(byteBuffer2.remaining()).toString());
            }
            int i5 = byteBuffer2.getInt();
            int i6 = i4 - 4;
            if (i6 < 0) {
                throw new IllegalArgumentException(StringBuilders.prefixInt(i6, "size: "));
            }
            int iLimit2 = byteBuffer2.limit();
            int iPosition3 = byteBuffer2.position();
            int i7 = i6 + iPosition3;
            if (i7 < iPosition3 || i7 > iLimit2) {
                throw new BufferUnderflowException();
            }
            // Narrowing the limit and then slicing yields a view of only the value bytes; the
            // limit is restored afterwards so the loop can read past it.
            byteBuffer2.limit(i7);
            ByteBuffer byteBufferSlice;
            try {
                byteBufferSlice = byteBuffer2.slice();
                byteBufferSlice.order(byteBuffer2.order());
                byteBuffer2.position(i7);
            } finally {
                byteBuffer2.limit(iLimit2);
            }
            // A repeated ID replaces the earlier value but keeps the first entry's place in
            // iteration order.
            linkedHashMap.put(Integer.valueOf(i5), byteBufferSlice);
            byteBuffer2.position(iPosition2);
        }
        return linkedHashMap;
    }

    /**
     * Detects the language of the given texts, taken together, and hands the callback a Pair whose
     * first value is the language tag (null when none is found) and whose second is the text that
     * was looked at; on failure the error comes as the callback's second argument.
     */
    public static void detectLanguage(List texts, kotlin.jvm.functions.Function2 callback) {
        // Joining with newlines sends all the texts through a single identify call; an empty list
        // is sent as an empty string, and the same joined text comes back in both the success and
        // the failure Pair.
        String text = android.text.TextUtils.join("\n", texts);
        languageid.LanguageIdentifierHolder.languageIdentifier.identify(text)
                .addOnSuccessListener(tag -> callback.invoke(new kotlin.Pair("und".equals(tag) ? null : tag, text), null))
                .addOnFailureListener(e -> callback.invoke(new kotlin.Pair(null, text), e));
    }
}
