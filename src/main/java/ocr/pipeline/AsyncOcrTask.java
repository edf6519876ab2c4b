package ocr.pipeline;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mlkit.common.MlKitException;

import app.callback2.LegacyTextDelegate;


import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.layout.Orientation;


/**
 * Two unrelated uses share these fields, so their runtime types differ by constructor. A subclass
 * overrides the steps of its use: an OCR engine init, getStatus and recognize; a model resource
 * init and release. The steps it does not use do nothing. The model resource's execute and start
 * (ML Kit's) stand in AsyncOcrTaskLibraryCode.
 */
public abstract class AsyncOcrTask {
    // What these fields hold depends on the constructor that was used.
    public Object refCount;
    public Object closed;
    public Object queue;

    /**
     * This form sets up a reference count, a closed flag and a serial queue, which execute and
     * start require.
     */
    public AsyncOcrTask() {
        this.refCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
        this.queue = new LegacyTextDelegate((byte) 0, 5);
    }

    /**
     * In this form queue holds the language string, so execute and start would fail their casts.
     */
    public AsyncOcrTask(Context context, String sourceLang, Function1 resultCallback, OcrResultHandler recognizeCallback) {
        Intrinsics.checkNotNullParameter(sourceLang, "sourceLang");
        this.queue = sourceLang;
        this.refCount = resultCallback;
        this.closed = recognizeCallback;
    }

    public int getStatus() {
        return 0;
    }

    public abstract void init();

    public void recognize(String str, Bitmap bitmap, Orientation orientation) {
    }

    public void release() throws MlKitException {
    }

    public void finish() {
    }

    public AsyncOcrTask(int i) {
    }
}
