/*
 * Holds one untyped delegate and one flag, and separate groups of methods read them in different
 * ways, each casting delegate to the type it needs. wrapCaptureCallback, combineFutures and
 * cancelAll treat delegate as a List of capture futures: wrapping adds one, combining waits on a
 * snapshot, cancelling cancels each. isRtl reads it as a DirectionAlgorithm, runOrPost as a
 * Handler, onApplyWindowInsets as a BottomSheetBehavior and zza as a zzou. A non-null delegate of
 * any other type makes the cast throw ClassCastException.
 */
package app.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import async.AsyncResult;
import capture.CompletingCaptureCallback;
import capture.FutureCleanupTask;
import functions.FunctionAdapter;
import futures.CompleterFuture;
import futureutil.FutureChains;
import futureutil.ImmediateFuture;
import geometry.EdgeInsets;
import insets.InsetsImpl;
import insets.WindowInsetsWrapper;
import lorrirex.MessageBuilder;
import resources.Releasable;
import textdirection.DirectionAlgorithm;
import textdirection.DirectionHeuristics;
import viewutil.InsetsListener;
import viewutil.PaddingState;
import viewutil.ViewUtil;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzru;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CaptureSessionHelper implements InsetsListener, zzub {
    public Object delegate;
    /**
     * Each method reads this differently: it switches wrapping on, is the fallback answer of
     * isRtl, marks an inline release in runOrPost, enables the gesture-inset step for insets and
     * picks TYPE_THICK over TYPE_THIN in zza.
     */
    public boolean enabled;

    public CaptureSessionHelper(boolean enabled, zzou delegate) {

        this.enabled = enabled;
        this.delegate = delegate;

    }

    public CaptureSessionHelper(boolean enabled) {

        // runOrPost later casts this value to Handler and posts to it.
        delegate = MessageBuilder.createHandler();
        this.enabled = enabled;

    }

    public CaptureSessionHelper(DirectionAlgorithm algorithm, boolean enabled) {

        this.delegate = algorithm;
        this.enabled = enabled;

    }

    /**
     * When disabled, the caller's callback comes back as is and nothing is tracked. Otherwise the
     * future of a new CompletingCaptureCallback is appended to the delegate list, where
     * combineFutures and cancelAll can reach it. A FutureCleanupTask holding this helper is queued
     * on the main-thread handler for when that future finishes.
     */
    public CameraCaptureSession.CaptureCallback wrapCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
        if (!enabled) return callback;

        CompletingCaptureCallback captureCallback = new CompletingCaptureCallback(3);
        CompleterFuture holder = (CompleterFuture) captureCallback.future;
        ((List) delegate).add(holder);

        holder.delegate.addListener(
                new FutureCleanupTask(this, captureCallback, holder, 4),
                com.bumptech.glide.OooO0Oo_2.getMainThreadHandlerInstance()
        );

        CameraCaptureSession.CaptureCallback[] callbacks = {captureCallback, callback};
        return new CompositeCaptureCallback(Arrays.asList(callbacks));
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AsyncResult combineFutures() {
        List list = (List) delegate;
        if (list.isEmpty()) {
            return ImmediateFuture.EMPTY;
        }
        // Works on a copy, so futures added later are not part of this result; allAsList waits for
        // every copied future and ResultMapper transforms the list on the main-thread handler.
        return FutureChains.wrap(FutureChains.transform(FutureChains.allAsList(new ArrayList(list)), new FunctionAdapter(new ResultMapper(6), 12), com.bumptech.glide.OooO0Oo_2.getMainThreadHandlerInstance()));
    }

    // Looks for the first strong directional character among the first count chars;
    // falls back to the default when none is found.
    public boolean isRtl(CharSequence charSequence, int count) {
        // count must lie in 0..length, and count 0 skips the scan. With count 3 on two digits
        // followed by a Hebrew letter, each digit has directionality 3 and leaves result at 2. The
        // letter has 1 (RIGHT_TO_LEFT), which sets 0, so the method returns true.
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }

        DirectionAlgorithm algorithm = (DirectionAlgorithm) delegate;
        if (algorithm == null) {
            return isEnabled();
        }

        byte result = 2;

        for (int i = 0; i < count && result == 2; i++) {
            byte dir = Character.getDirectionality(charSequence.charAt(i));

            CaptureSessionHelper helper = DirectionHeuristics.defaultHeuristic;

            // 0 is LEFT_TO_RIGHT, 1 and 2 are the two right-to-left classes, 14/15 are
            // left-to-right embedding/override and 16/17 right-to-left embedding/override; every
            // other class, such as digits or spaces, stays undecided at 2.
            if (dir != 0) {
                if (dir == 1 || dir == 2) {
                    result = 0;
                } else {
                    switch (dir) {
                        case 14:
                        case 15:
                            result = 1;
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            break;
                        default:
                            result = 2;
                            break;
                    }
                }
            } else {
                result = 1;
            }


        }

        if (result != 0) {
            if (result == 1) {
                return false;
            }
            return isEnabled();
        }

        return true;
    }

    public void cancelAll() {
        // Iterates a copy, so the delegate list may change while futures are cancelled; a null
        // entry throws NullPointerException before later entries are cancelled.
        LinkedList activeTasks = new LinkedList((List) delegate);
        while (!activeTasks.isEmpty()) {
            Object task = activeTasks.poll();
            Objects.requireNonNull(task);
            AsyncResult future = (AsyncResult) task;
            future.cancel(true);
        }
    }

    /**
     * An inline release runs with enabled set true. The lock is reentrant, so a nested runOrPost
     * from inside release on the same thread sees enabled and posts message 1 instead of releasing
     * recursively. forcePost always posts.
     */
    public synchronized void runOrPost(Releasable resource, boolean forcePost) {
        if (enabled || forcePost) {
            ((Handler) delegate).obtainMessage(1, resource).sendToTarget();
        } else {
            enabled = true;
            resource.release();
            enabled = false;
        }
    }

    /**
     * Each side changes only when its BottomSheetBehavior flag is set. OooOOOO adds the bottom
     * inset to the saved bottom padding. OooOOOo and OooOOo0 add side insets to the saved
     * start/end padding. OooOOoo, OooOo00_3 and OooOo0 copy the left, right and top insets into
     * margins. Unflagged sides keep their current padding, and top padding never changes.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets, PaddingState paddingState) {
        InsetsImpl impl = windowInsets.impl;
        EdgeInsets systemInsets = impl.getInsets(519);
        EdgeInsets gestureInsets = impl.getInsets(32);
        BottomSheetBehavior behaviorController = (BottomSheetBehavior) delegate;
        behaviorController.OooOo0o = systemInsets.top;
        boolean isRtl = ViewUtil.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behaviorController.OooOOOO) {
            int bottomInset = windowInsets.getBottomInset();
            behaviorController.OooOo0O = bottomInset;
            paddingBottom = paddingState.bottom + bottomInset;
        }
        boolean marginsChanged = false;
        if (behaviorController.OooOOOo) {
            // Start and end swap for RTL: with start 8, end 16 and a left inset of 24, an RTL view
            // gets paddingLeft 16 + 24 = 40.
            paddingLeft = (isRtl ? paddingState.end : paddingState.start) + systemInsets.left;
        }
        if (behaviorController.OooOOo0) {
            paddingRight = (isRtl ? paddingState.start : paddingState.end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (behaviorController.OooOOoo && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }
        if (behaviorController.OooOo00_3 && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }
        if (behaviorController.OooOo0) {
            int topMargin = marginLayoutParams.topMargin;
            int topInset = systemInsets.top;
            if (topMargin != topInset) {
                marginLayoutParams.topMargin = topInset;
                marginsChanged = true;
            }
        }
        // Params are reassigned only when a margin really changed, so identical insets cause no
        // extra layout request.
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (enabled) {
            behaviorController.OooOOO0 = gestureInsets.bottom;
        }
        if (behaviorController.OooOOOO || enabled) {
            behaviorController.Oooo0oO();
        }
        return windowInsets;
    }

    /**
     * Picks TYPE_THICK when enabled, else TYPE_THIN, and passes the stored zzou through a zzru
     * into the zzow before zzuf.zzf wraps it.
     */
    @Override
    public zztr zza() {
        zzow zzowVar = new zzow();

        zzot zzotVar = enabled
                ? zzot.TYPE_THICK
                : zzot.TYPE_THIN;

        zzou zzouVar = (zzou) delegate;

        zzowVar.zze(zzotVar);

        zzru zzruVar = new zzru();
        zzruVar.zzb(zzouVar);

        zzowVar.zzg(zzruVar.zzc());

        return zzuf.zzf(zzowVar);
    }

    /**
     * Leaves delegate null and enabled false; isRtl then returns false without scanning.
     */
    public CaptureSessionHelper() {}

}
