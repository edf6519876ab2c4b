package app.bubble;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw;

import io.reactivex.exceptions.ProtocolViolationException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import apk.ApkReader;
import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.ipc.AppUtils;
import app.locale.CjkTextDetector;
import app.ocr.callbacks.ResourceContext;
import app.reduce.InterceptedContinuation;
import app.textmodel.TextNode;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate3.HostResolver;
import background.BackgroundResult;
import background.BackgroundType;
import background.InpaintMethod;
import camerainfo.CameraCharacteristicsSource;
import collections.CollectionSizes;
import collections.EmptyElementSet;
import compat.ColorUtils;
import completion.ResultCallback;
import org.opencv.core.TermCriteria;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.core.CvType;
import dispatch.ScopeHolder;
import dispatched.DispatchingContinuation;
import disposal.Releasable;
import disposalstate.ReleaseState;
import interception.Interceptor;
import interception.InterceptorKey;
import kv.KeyValueSink;
import ranges.IndexRange;
import ranges.SteppedRange;
import app.task3.Listener;
import state.StateCounter;
import state.StateHolder;
import tasks.TaskRunnable;
import app.glossary.StringUtils;
import themes.ThemedContextWrapper;
import tuples.ValuePair;

import static app.bubble.ColorExtractor.glideAvailable;
import static app.bubble.ColorExtractor.indexOfAnyChar;

/**
 * 混合式颜色提取器
 * 结合背景生成和颜色选择
 * 
 * 核心策略：
 * 1. 背景生成：使用修复算法（Telea）或边缘颜色填充后模糊的背景
 * 2. 文字颜色：基于边缘采样和 K-means 聚类的颜色选择
 */

/**
 * Library code the shrinker had merged into ColorExtractor (AppCompat/Glide drawable loading, Kotlin coroutine
 * interception, CameraX compatibility check, Kotlin ranges and sets, RxJava disposable helper, Play services task
 * result, Kotlin's set builder); nothing in the app's build calls it. Moved here unchanged; stays out of the build.
 */
public abstract class ColorExtractorLibraryCode {
    public static String resolveResourceName(ResourceContext resourceContext, int resId) {
        // Values up to 0xFFFFFF have no package byte in the top bits, so they are returned as
        // numbers without a lookup.
        if (resId <= 16777215) {
            return String.valueOf(resId);
        }
        try {
            String resourceName = resourceContext.context.getResources().getResourceName(resId);
            return resourceName;
        } catch (Resources.NotFoundException notFound) {
            return String.valueOf(resId);
        }
    }

    public static Drawable loadDrawableCompat(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            // After one NoClassDefFoundError the flag stays false, and later calls go straight to
            // the Resources path.
            if (glideAvailable) {
                return loadWithGlide(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError noClassDef) {
            glideAvailable = false;
        } catch (IllegalStateException stateException) {
            // An IllegalStateException is rethrown only when loading from this app's own package.
            // Drawables from other packages take the compat fallback.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw stateException;
            }
            return ColorUtils.getDrawable(targetContext, resId);
        } catch (Resources.NotFoundException notFound) {
        }
        // A null theme falls back to the target context's theme.
        if (theme == null) {
            theme = targetContext.getTheme();
        }
        return targetContext.getResources().getDrawable(resId, theme);
    }

    /**
     * 获取拦截后的续体，首次调用时通过上下文中的拦截器创建并缓存
     */
    public static Continuation intercepted(Continuation continuation) {
        InterceptedContinuation impl;
        if (continuation instanceof InterceptedContinuation) {
            impl = (InterceptedContinuation) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            // The intercepted continuation is created once and then cached on the instance.
            // Without an interceptor in the context, the instance itself is cached.
            if (continuation == null) {
                Interceptor interceptor = (Interceptor) impl.getContext().getElement(InterceptorKey.KEY);
                Continuation result;
                if (interceptor != null) {
                    ScopeHolder scopeHolder = (ScopeHolder) interceptor;
                    result = new DispatchingContinuation(scopeHolder, impl);
                } else {
                    result = impl;
                }
                impl.intercepted = result;
                return result;
            }
        }
        // Anything that is not an InterceptedContinuation is returned unchanged.
        return continuation;
    }

    public static boolean isBackwardCompatible(CameraCharacteristicsSource cameraSource, String cameraId) throws InitializationException {
        // Under Robolectric every camera is reported as backward compatible without reading
        // characteristics.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            int[] capabilities = (int[]) cameraSource.getCharacteristics(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            if (capabilities == null) {
                return false;
            }
            for (int capability : capabilities) {
                // 0 is CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE.
                if (capability == 0) {
                    return true;
                }
            }
            return false;
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(new CameraUnavailableException(e));
        }
    }

    public static Drawable loadWithGlide(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            wrapper.theme = theme;
            wrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return com.bumptech.glide.OooO0OO_2.getDrawable(context, resId);
    }

    public static void parseKeyValuePairs(String input, KeyValueSink sink) {
        if (input != null) {
            int pos = 0;
            while (pos < input.length()) {
                // A key runs up to the next '=' or ','. A key with no '=' before a comma or the
                // end is passed with a null value.
                int end = indexOfAnyChar(input, pos, "=,");
                String key = input.substring(pos, end).trim();
                if (end == input.length() || input.charAt(end) == ',') {
                    sink.accept(key, null);
                    pos = end + 1;
                    continue;
                }
                // 跳过 '=' 之后的空格和制表符
                char c;
                do {
                    end++;
                    if (end >= input.length())
                        break;
                    c = input.charAt(end);
                } while (c == ' ' || c == '\t');
                String value;
                // A quoted value runs to the next '"' and may contain commas. If the quote is
                // never closed, it runs to the end of the string.
                if (end < input.length() && input.charAt(end) == '"') {
                    end++;
                    int close = indexOfAnyChar(input, end, "\"");
                    value = input.substring(end, close);
                    pos = close + 1;
                } else {
                    // An unquoted value runs to the next comma and is trimmed.
                    pos = indexOfAnyChar(input, end, ",");
                    value = input.substring(end, pos).trim();
                }
                sink.accept(key, value);
                // The next pair starts after the separating comma.
                pos = indexOfAnyChar(input, pos, ",") + 1;
            }
        }
    }

    public static LinkedHashSet addToSet(Set set, Listener listener) {
        // The capacity is sized for one extra element. The input set is copied, never modified.
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizes.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(listener);
        return linkedHashSet;
    }

    /**
     * 按范围方向生成指定步长的数列，步长必须为正
     */
    public static SteppedRange withStep(IndexRange range, int step) {
        // Only a positive step is accepted; the direction comes from the range, never from the
        // caller.
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = range.first;
        int last = range.last;
        // The step's sign follows the direction of the source range. For example, range 10 down to
        // 0 with step 3 becomes step -3, while range 0 to 10 keeps 3.
        int signedStep = range.step <= 0 ? -step : step;
        return new SteppedRange(first, last, signedStep);
    }

    public static Set createOrderedSet(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            int index = 0;
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizes.mapCapacity(elements.length));
                int length2 = elements.length;
                while (index < length2) {
                    linkedHashSet.add(elements[index]);
                    index++;
                }
                return linkedHashSet;
            }
            // A single element gives an immutable singleton, and no elements give the shared empty
            // set. Only two or more elements give a mutable LinkedHashSet.
            Set singleton = Collections.singleton(elements[0]);
            return singleton;
        }
        return EmptyElementSet.INSTANCE;
    }

    public static boolean setNextOnce(AtomicReference atomicReference, Releasable next, Class cls) {
        if (next != null) {
            // compareAndSet fails only when the slot already holds a value. The loop therefore
            // retries only if get() then reads null again. Once another value is seen, the
            // incoming one is released and false is returned.
            while (!atomicReference.compareAndSet(null, next)) {
                if (atomicReference.get() != null) {
                    next.release();
                    // A slot already marked DISPOSED is the expected way to end a subscription, so
                    // no error is reported for it. Any other existing value means this instance
                    // was subscribed twice.
                    if (atomicReference.get() != ReleaseState.DISPOSED) {
                        String name = cls.getName();
                        AppUtils.reportError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
                    }
                    return false;
                }
            }
            return true;
        }
        // A null next is rejected before the reference is touched, so the slot never receives null
        // from this method.
        throw new NullPointerException("next is null");
    }

    public static void resolveTaskResult(Status status, Object result, ResultCallback callback) {
        // A status code of 0 or below counts as success. A failure with the resolution field set
        // becomes a ResolvableApiException; otherwise it becomes a plain ApiException.
        if (status.OoooO0O <= 0) {
            callback.task.complete(result);
        } else if (status.OoooOO0 != null) {
            ResolvableApiException resolvableApiException = new ResolvableApiException(status);
            callback.fail(resolvableApiException);
        } else {
            ApiException apiException = new ApiException(status);
            callback.fail(apiException);
        }
    }

    public static IndexRange toExclusiveRange(int start, int endExclusive) {
        // At Integer.MIN_VALUE, endExclusive - 1 would wrap around to Integer.MAX_VALUE, so an
        // empty range is returned instead.
        if (endExclusive <= Integer.MIN_VALUE)
            return IndexRange.EMPTY;
        // The end is exclusive, so (0, 5) yields 0..4 with step 1. A start equal to the end gives
        // first > last, which is an empty range.
        return new IndexRange(start, endExclusive - 1, 1);
    }

    public static StateHolder keepIfActive(StateHolder holder) {
        StateCounter counter = holder.counter;
        counter.refresh();
        // The counter is refreshed before the check. A count of 0 or below returns the shared
        // EMPTY holder instead of the input.
        return counter.count > 0 ? holder : StateHolder.EMPTY;
    }
}
