/*
 * Holds two shared static objects: a splitter built from a newline string, and a
 * SingleThreadExecutor constructed with 1.
 */
package ocr.detection;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import mlkit.concurrent.SingleThreadExecutor;

public abstract class BaseTextDetector {
    public static final zzv NEWLINE_SPLITTER;
    public static final SingleThreadExecutor SINGLE_THREAD_EXECUTOR;

    static {
        NEWLINE_SPLITTER = zzv.zza("\n");
        SINGLE_THREAD_EXECUTOR = new SingleThreadExecutor(1);
    }
}
