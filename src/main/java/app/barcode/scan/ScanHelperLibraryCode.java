package app.barcode.scan;

import app.callback.HashStream;

import android.content.ClipData;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.SecretKeySpec;

import app.action.ActionCallback;
import app.action.PaddingListener;

import app.barcode.model.BarcodeInfo;

import app.browser.BrowserDialogViews;

import app.callback4.ErrorCallback;
import app.callback4.ErrorResultCallback;
import app.callback4.ResultCallback;

import app.content.ContentCompat;

import app.crypto.DigestWrapper;

import app.error.ErrorPayload;
import app.error.KnownSignature;

import app.grpc.PhotoRequestBinding;

import app.install.ActionHandler;
import app.callback2.ConfirmDialogs;
import app.install.InstallFailure;
import app.install.InstallRequest;
import app.install.InstallState;

import app.encode.Codecs;

import app.instance.config.ConfigCodec;
import app.instance.config.ConfigReader;

import app.layout.LayoutResources;

import app.net.NetRequest;
import app.net.transport.Transport;
import app.net.transport.TransportState;

import app.photo.PhotoTaskItem;
import app.photo.PhotoTaskState;
import app.photo.PhotoTaskTarget;
import app.photo.PrivacyRetry;

import app.request.DataConsumer;

import app.rx.FunctionHolder;

import app.task2.TaskCallback;

import app.task6.ListenableTask;

import app.trace.Tracer;

import app.ui.popup.ContentBuilder;
import app.ui.popup.ContentResult;

import kotlin.Unit;

import vision.text.model.TextLine;

/**
 * The library kinds that the shrinker had merged into ScanHelper (ML Kit barcode and text internals, task
 * continuation, photo picker request state, install and transport callbacks, content info builder); nothing in the
 * app calls them. Moved here unchanged; stays out of the build.
 */
public final class ScanHelperLibraryCode implements BarcodeInfo, zzu, TaskCallback, ErrorCallback, ConfirmDialogs, ResultCallback, ContentBuilder, ActionCallback, DataConsumer {
    public static int sequence;
    public final int kind;
    public Object payload;

    public ScanHelperLibraryCode() {
        this.kind = 18;
        this.payload = new LinkedHashSet();
    }
    public ScanHelperLibraryCode(ClipData clip, int sourceDevice) {
        this.kind = 16;
        this.payload = ContentCompat.wrap(clip, sourceDevice);
    }
    /**
     * Mirrors the finished task onto the wrapped task, which covers success, cancellation and
     * failure in that order.
     */
    @Override
    public void onComplete(ListenableTask<Object> listenableTask) {
        if (listenableTask.isSuccess()) {
            ((ListenableTask) ((BrowserDialogViews) this.payload).task).setResult(listenableTask.getResult());
        } else if (listenableTask.cancelled) {
            ListenableTask target = (ListenableTask) ((BrowserDialogViews) this.payload).task;
            synchronized (target.lock) {
                // The completed check under the lock keeps cancellation from overwriting a result
                // that has already been set and from notifying callbacks twice.
                if (!target.completed) {
                    target.completed = true;
                    target.cancelled = true;
                    target.lock.notifyAll();
                    target.notifyCallbacks();
                }
            }
        } else {
            ((ListenableTask) ((BrowserDialogViews) this.payload).task).setException(listenableTask.getError());
        }
    }

    @Override
    public Rect getBoundingBox() {
        com.google.android.gms.internal.mlkit_vision_barcode.zzu barcode = (com.google.android.gms.internal.mlkit_vision_barcode.zzu) payload;
        // Returns null when no corner points exist; with points, the box is the min/max of their
        // coordinates, for example (1,5),(4,2) gives Rect(1,2,4,5).
        if (barcode.zze == null) {
            return null;
        }
        int lx = Integer.MAX_VALUE;
        int ly = Integer.MAX_VALUE;
        int rx = Integer.MIN_VALUE;
        int ry = Integer.MIN_VALUE;
        for (int i = 0; i < barcode.zze.length; ++i) {
            Point point = barcode.zze[i];
            lx = Math.min(lx, point.x);
            rx = Math.max(rx, point.x);
            ly = Math.min(ly, point.y);
            ry = Math.max(ry, point.y);
        }
        return new Rect(lx, ly, rx, ry);
    }

    @Override
    public final void reportError(Exception e, Object userData) {
        KnownSignature.report(((ErrorPayload) payload).key, ((ErrorPayload) payload).detail, e, userData);
    }

    @Override
    public String getRawValue() {
        return ((com.google.android.gms.internal.mlkit_vision_barcode.zzu) payload).zzb;
    }

    @Override
    public void onError(Exception e) {
        // The meaning of payload depends on kind, and only kind 5 treats it as a photo task state.
        switch (kind) {
            case 5:
                PhotoTaskState photoTaskState = (PhotoTaskState) payload;
                // A null exception means success here and drives the completion path.
                if (e != null) {
                    photoTaskState.fail(e);
                } else {
                    photoTaskState.lockObject.getClass();
                    PhotoRequestBinding binding = photoTaskState.binding;
                    PhotoTaskItem photoTaskItem = photoTaskState.item;
                    PhotoTaskTarget target = photoTaskState.target;
                    photoTaskItem.log("request completed");
                    if (!target.isCancelled()) {
                        // The pending job is restarted only when the target has a pending id but
                        // the state does not.
                        if (target.pendingId != null && photoTaskState.pendingId == null) {
                            target.pendingJob.cancel();
                            target.pendingJob = ((ActionHandler) binding.handlerFactory).start(target.pendingId, photoTaskItem.start);
                        }
                        for (PrivacyRetry listener : (CopyOnWriteArrayList<PrivacyRetry>) binding.listeners) {
                            listener.onPhotoCompleted(photoTaskState.result);
                        }
                    }
                }
                break;
            default:
                ErrorCallback errorCallback = (ErrorCallback) payload;
                if (errorCallback != null) {
                    errorCallback.onError(e);
                    break;
                }
                break;
        }
    }

    @Override
    public void setUri(Uri imageUri) {
        ContentCompat.setUri((ContentInfo.Builder) payload, imageUri);
    }

    @Override
    public int getValueType() {
        return ((com.google.android.gms.internal.mlkit_vision_barcode.zzu) payload).zzd;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((com.google.android.gms.internal.mlkit_vision_barcode.zzu) payload).zze;
    }
    /**
     * Hands over the stream and clears the field, so a second call returns null.
     */
    public final InputStream takeStream() {
        InputStream copy = (InputStream) payload;
        payload = null;
        return copy;
    }
    @Override
    public final void consume(Object data) {
        byte[] dataBytes = (byte[]) data;
        HashStream hashStream = (HashStream) ((TypedHolder) payload).value;
        // The digest only sees the bytes while hashing is enabled, but the stream is always
        // flushed.
        if (hashStream.enabled) {
            ((DigestWrapper) hashStream.digestHolder).messageDigest.update(dataBytes, 0, dataBytes.length);
        }
        hashStream.flush();
    }

    public void notifyFailure(Exception e, InstallFailure reason) {
        ((ErrorResultCallback) payload).onErrorResult(e, reason);
    }

    public final void sendRequest(NetRequest request, byte[] data) {
        Tracer.begin();
        try {
            String url = "/" + ((TransportState) payload).config.name;
            // The data is appended as an encoded query string only when it is present, and the
            // connection is marked at that point.
            if (data != null) {
                ((TransportState) payload).connected = true;
                url += "?" + Codecs.encoder.encode(data);
            }
            // Sending is serialized on the channel's lock.
            synchronized (((TransportState) payload).channel.lock) {
                Transport.send(((TransportState) payload).channel, request, url);
            }
        } catch (Throwable th) {
            // A failure during trace cleanup is attached to the original error so the original
            // error is what propagates.
            try {
                Tracer.instance.getClass();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        Tracer.instance.getClass();
    }

    @Override
    public void onResult(InstallState appInfo, InstallRequest request) {
        request.link((InstallRequest) this.payload);
    }

    @Override
    public Object apply(Object args) {
        switch (kind) {
            case 17:
                return ((FunctionHolder) payload).function.apply(new Object[]{args});
            default:
                Object[] args2 = (Object[]) args;
                // The default path expects exactly four arguments and rejects any other count.
                if (args2.length == 4) {
                    ((PaddingListener) payload).invoke(args2[0], args2[1], args2[2], args2[3]);
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Array of size 4 expected but got " + args2.length);
        }
    }

    @Override
    public final ContentResult build() {
        return new ContentResult(new TypedHolder(((ContentInfo.Builder) payload).build()));
    }

    @Override
    public int getFormat() {
        return ((com.google.android.gms.internal.mlkit_vision_barcode.zzu) payload).zza;
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentCompat.setExtras((ContentInfo.Builder) payload, extras);
    }

    @Override
    public void setFlags(int flags) {
        ContentCompat.setFlags((ContentInfo.Builder) payload, flags);
    }

    @Override
    public final Object zza(Object element) {
        return new TextLine((zzvb) element, (Matrix) payload);
    }
}
