package app.core;



import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;


import com.ixbebex.proto.UserExt;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;






import app.scheduler.SchedulerProvider;


import app.bytes.ByteString2;
import hex.HexUtils;

import app.ocr.util.OcrUtils;


import builders.UserTier;


import app.engine.select.UserTask;

import app.async.ResultCallback;

/**
 * Shared implementation of many small callback and adapter interfaces; most methods cast their
 * Object arguments to a fixed type, so a wrong argument type fails with ClassCastException.
 */
public class AppHelper implements zbkf, ResultCallback {
    public static AppHelper instance;

    public void onResult(Object t1, Object t2, Object t3, Object t4) {
        // Each argument is null-checked before it is cast; the casts and the intValue call have no
        // other effect.
        kotlin.jvm.internal.Intrinsics.checkNotNull(t1, "t1");
        kotlin.jvm.internal.Intrinsics.checkNotNull(t2, "t2");
        kotlin.jvm.internal.Intrinsics.checkNotNull(t3, "t3");
        kotlin.jvm.internal.Intrinsics.checkNotNull(t4, "t4");
        ((Number) t4).intValue();
        UserExt userExt = (UserExt) t3;
        Boolean flag = (Boolean) t2;
        UserTier userTier = (UserTier) t1;
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Expects an even number of hex digits and turns each pair into one byte, so "0aff" gives two
     * bytes. An odd length throws, and an empty string gives an empty result.
     */
    public static ByteString2 hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: " + str);
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < str.length() / 2; i++) {
            int offset = i * 2;
            // The high digit is shifted left by four and the low digit is added, then the sum is
            // masked to 0 to 255 before the cast to byte.
            bytes[i] = (byte) (((HexUtils.digitValue(str.charAt(offset)) << 4) + HexUtils.digitValue(str.charAt(offset + 1))) & 255);
        }
        return new ByteString2(bytes);
    }

    public static ByteString2 utf8Bytes(String str) {
        o0OOO0O.OooO_2.OooO0o0(str, "<this>");
        ByteString2 byteString = new ByteString2(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Keeps the source string with the bytes, so a later UTF-8 decode can reuse it.
        byteString.utf8 = str;
        return byteString;
    }

    public static ByteString2 bytesOf(byte... data) {
        o0OOO0O.OooO_2.OooO0o0(data, "data");
        // The caller's array is copied, so later changes to it do not reach the ByteString2.
        byte[] copy = Arrays.copyOf(data, data.length);
        o0OOO0O.OooO_2.OooO0Oo(copy, "copyOf(...)");
        return new ByteString2(copy);
    }

    public static void logEvent(String str) {
        SchedulerProvider.getInstance().submit(new UserTask(str, 1));
    }

    public static long currentTimeMicros() {
        // This value comes from the monotonic clock, so it suits intervals only and is not a
        // wall-clock time.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public Object zba(Object value) {
        return ((zboi) value).zbc();
    }

}
