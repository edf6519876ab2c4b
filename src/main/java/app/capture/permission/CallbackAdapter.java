/*
 * Adapts one stored target object to several listener shapes, so a single instance can be handed
 * to download, failure, progress and UI scheduling APIs. The integer kind is fixed at
 * construction, and only accept reads it, to choose which callback type to cast the target to
 * before forwarding the value. The other methods ignore kind and each cast the target to one fixed
 * type. The caller must therefore pair a target with the method that will actually be called, or a
 * ClassCastException is thrown. Progress events are posted to the main thread instead of being
 * delivered on the reporting thread.
 */
package app.capture.permission;

import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.CaptureAccessibilityService;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.cn.ui.PurchaseGuideActivity;
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener;

import app.adapter.DownloadProgressCallback;
import app.adapter.PackageQueryCallback;
import app.adapter.ProPriceCallback;
import app.base.BaseActivity2;
import java.lang.Runnable;
import consumers.CallbackAware;
import app.callback2.DispatchingCallback;
import app.dialog.LoadingDialogFragment;
import app.floating.observer.CaptureObserver;
import app.floating.observer.FloatingWindowObserver;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import functions.ResultCallback;
import app.login.LoginResultCallback;
import app.login.MineLoginFragment;
import app.login.PhoneLoginCallback;
import app.ocr.callbacks.DispatchFunction;
import kotlin.Pair;
import app.task3.TaskContinuation;
import com.huawei.hmf.tasks.OnFailureListener;
import app.update.ProgressRunnable;
import app.update.VersionRegionCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 统一回调适配器
 */
public final class CallbackAdapter implements CallbackAware, BaseActivity2, Runnable, io.reactivex.functions.Action, OnFailureListener, MLModelDownloadListener {

    /**
     * Selector for accept only: 8, 13 and any value outside 0 to 26 all fall to the
     * ProPriceCallback branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match the branch or method in use,
     * because each path casts it unchecked.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second, the reverse of the field order.
     */
    public CallbackAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onProgress(long alreadyDownLength, long totalLength) {
        DownloadProgressCallback callback = (DownloadProgressCallback)target;
        // Posting instead of calling directly runs the callback on the main thread, whatever
        // thread reports progress. The trailing 0 separates this path from onProcess, which passes
        // 1 to the same runnable type.
        new Handler(Looper.getMainLooper()).post(new ProgressRunnable(callback, alreadyDownLength, totalLength, 0));
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the target to the type its kind was built for and forwards obj
        // unchanged. Several kinds share a target type: 9 to 12 and 14 all go to
        // LoginResultCallback, and 15 to 18 go to PhoneLoginCallback.
        switch (this.kind) {
            case 0:
                ((DispatchingCallback)target).invoke(obj);
                return;
            case 1:
                ((DispatchFunction)target).invoke(obj);
                return;
            case 2:
                CaptureObserver observer = (CaptureObserver)target;
                CaptureAccessibilityService service = CaptureAccessibilityService.instance;
                observer.invoke(obj);
                return;
            case 3:
                CaptureObserver observer2 = (CaptureObserver)target;
                CaptureAccessibilityService service2 = CaptureAccessibilityService.instance;
                observer2.invoke(obj);
                return;
            case 4:
                FloatingWindowObserver observer3 = (FloatingWindowObserver)target;
                FloatingWindowService service3 = FloatingWindowService.instance;
                observer3.invoke(obj);
                return;
            case 5:
                FloatingWindowObserver observer4 = (FloatingWindowObserver)target;
                FloatingWindowService service4 = FloatingWindowService.instance;
                observer4.invoke(obj);
                return;
            case 6:
                FloatingWindowObserver observer5 = (FloatingWindowObserver)target;
                FloatingWindowService service5 = FloatingWindowService.instance;
                observer5.invoke(obj);
                return;
            case 7:
                ((VersionRegionCallback)target).invoke(obj);
                return;
            // Shared branch for kind 8, kind 13 and any unlisted value such as -1 or 27, so a
            // wrong kind shows up as a ClassCastException instead of being ignored.
            case 8:
            case 13:
            default:
                ((ProPriceCallback)target).invoke(obj);
                return;
            case 9:
                ((LoginResultCallback)target).invoke(obj);
                return;
            case 10:
                ((LoginResultCallback)target).invoke(obj);
                return;
            case 11:
                ((LoginResultCallback)target).invoke(obj);
                return;
            case 12:
                ((LoginResultCallback)target).invoke(obj);
                return;
            case 14:
                ((LoginResultCallback)target).invoke(obj);
                return;
            case 15:
                ((PhoneLoginCallback)target).invoke(obj);
                return;
            case 16:
                ((PhoneLoginCallback)target).invoke(obj);
                return;
            case 17:
                ((PhoneLoginCallback)target).invoke(obj);
                return;
            case 18:
                ((PhoneLoginCallback)target).invoke(obj);
                return;
            case 19:
                ((PackageQueryCallback)target).invoke(obj);
                return;
            case 20:
                ((PackageQueryCallback)target).invoke(obj);
                return;
            case 21:
                ((PackageQueryCallback)target).invoke(obj);
                return;
            case 22:
                TaskContinuation continuation = (TaskContinuation)target;
                int i = PurchaseGuideActivity.DEFAULT_VALUE;
                continuation.invoke(obj);
                return;
            case 23:
                DispatchingCallback callback = (DispatchingCallback)target;
                int i2 = PurchaseGuideActivity.DEFAULT_VALUE;
                callback.invoke(obj);
                return;
            case 24:
                ((DispatchingCallback)target).invoke(obj);
                return;
            case 25:
                ((DispatchFunction)target).invoke(obj);
                return;
            case 26:
                ((DispatchingCallback)target).invoke(obj);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // The failure is reported as a pair whose first element is 3 and second is null, passed
        // together with the exception itself.
        Function2 callback = (Function2)target;
        Pair result = new Pair(3, null);
        // Throws NullPointerException before the callback is reached if no exception object was
        // supplied.
        Intrinsics.checkNotNull(exc);
        callback.invoke(result, exc);
    }

    @Override
    public final void onProcess(long alreadyDownLength, long totalLength) {
        ResultCallback callback = (ResultCallback)target;
        // Same main-thread hand-off as onProgress, but for this target type and with mode 1.
        new Handler(Looper.getMainLooper()).post(new ProgressRunnable(callback, alreadyDownLength, totalLength, 1));
    }

    @Override
    public final void run() {
        Fragment fragment = (MineLoginFragment)target;
        // Dismisses the loading dialog only while the fragment is attached, not being removed and
        // added. getChildFragmentManager throws IllegalStateException on a fragment with no host,
        // and the isAdded check rules that case out.
        if (!fragment.isDetached()) {
            if (!fragment.isRemoving()) {
                if (fragment.isAdded()) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    if (fragmentManager != null) {
                        // Lookup is by tag, so nothing is dismissed if no dialog was shown under
                        // that tag or if a fragment of another class holds it.
                        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("CommonLoadingDialog");
                        DialogFragment dialogFragmentBase = findFragmentByTag instanceof LoadingDialogFragment ? (LoadingDialogFragment) findFragmentByTag : null;
                        if (dialogFragmentBase != null) {
                            System.currentTimeMillis();
                            dialogFragmentBase.dismiss();
                        }
                    }
                }
            }
        }
    }
}
