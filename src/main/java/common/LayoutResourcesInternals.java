package common;

import android.accessibilityservice.AccessibilityService;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Point;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.OooOooO_2;
import com.ixbebex.i18n.R;
import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.model.EditInputTransEntranceShowMode;
import com.ixbebex.model.OverlayMaskTextTouchAction;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.NoWhenBranchMatchedException;
import app.capture.permission.BaseApplication;
import app.callback.CancelListener;
import checks.NullChecks;
import closeables.CloseUtils;
import app.instance.config.TextCodec;
import app.translate.AppConfig;
import app.translate.AppState;
import app.translate.CallbackDispatcher;
import app.translate.CommonManager;
import app.translate.OcrDownloadCallback;
import app.callback2.LegacyTextDelegate;
import disposables.EmptySubscription;
import app.camera.ModelDownloadCallback;
import app.locale.AppUtils;
import app.locale.LocaleConstants;
import errors.FatalErrors;
import functions.ActionCallback;
import futures.ListenerNode;
import futures.PendingFuture;
import app.bubble.Waiter;
import app.glide.GlideRegistrar;
import imaging.ExecutionGuard;
import app.json.GsonHolder;
import collections.ListUtils;
import app.activity.Logger;
import lookup.OrientationLookup;
import modelcompanion.ShowModeCompanion;
import modelcompanion.TouchActionCompanion;
import app.mode.IntentHandler;
import app.task3.NavigatorName;
import app.task3.NavigatorRegistry;
import app.task3.TaskContinuation;
import net.DownloadTask;
import net.Downloader;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import app.ocr.pocr.ModelFiles;
import app.cyrerel.job.MaskStyle;
import overlaycompanion.MaskStyleCompanion;
import pooling.PoolingContainerListenerHolder;
import model.ColorResult;
import result.ResultFailure;
import scalar.CallableObserver;
import app.scheduler.SchedulerProvider;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;
import state.AutoTransStateBinding;
import app.database.dao.MmkvHolder;
import stream.MappedSource;
import stream.StreamObserver;
import stream.StreamSource;
import strings.StringUtils;
import lorrirex.MessageBuilder;
import app.adapter.ResultToastHandler;
import app.util2.Validation;
import viewkeys.KeyEventHandler;
import viewkeys.UnhandledKeyEventTag;
import viewkeys.ViewKeyHelper;
import viewkeys.ViewSequence;
import viewtree.ViewIterator;

import static common.LayoutResources.actionBarMenuResolved;
import static common.LayoutResources.dialogKeyListenerField;
import static common.LayoutResources.dialogKeyListenerResolved;
import static common.LayoutResources.onMenuKeyEventMethod;
import static common.LayoutResources.rethrowUnchecked;
import static common.LayoutResources.throwInstantiationError;

/**
 * Library code that stood in LayoutResources (decompiled AndroidX pooling-container, ViewCompat
 * unhandled-key-event, Navigation, CameraX image-reader, Glide module, kotlin Result, RxJava
 * scalar-callable, Guava AbstractFuture atomic-helper and toString-helper internals) and that nothing in the tree
 * calls; kept out of the build (build-excludes.txt, README).
 */
public abstract class LayoutResourcesInternals {

    /**
     * Walks the views yielded by a ViewIterator over view, tagging each view that lacks one with a
     * PoolingContainerListenerHolder.
     */
    public static final void ensurePoolingContainerListener(View view) {
        NullChecks.checkNotNullParameter(view, "<this>");
        ViewIterator viewIterator = new ViewIterator();
        ViewSequence viewSequence = new ViewSequence(view, viewIterator);
        // The iterator and the sequence refer to each other, so both links are set before
        // iterating.
        viewSequence.iterator = viewIterator;
        viewIterator.sequence = viewSequence;
        while (viewIterator.hasNext()) {
            View res = (View) viewIterator.next();
            PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder) res.getTag(R.id.pooling_container_listener_holder_tag);
            if (holder == null) {
                holder = new PoolingContainerListenerHolder();
                res.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList arrayList = holder.listeners;
            int id = ListUtils.lastIndex(arrayList);
            if (-1 < id) {
                // a registered entry can never have the expected listener type
                arrayList.get(id).getClass();
                throw new ClassCastException();
            }
        }
    }

    public static final ResultFailure resultFailure(Throwable exception) {
        NullChecks.checkNotNullParameter(exception, "exception");
        return new ResultFailure(exception);
    }

    public static ExecutionGuard newImageReaderWrapper(int width, int height, int format, int maxImages) {
        ImageReader mediaImageReader = ImageReader.newInstance(width, height, format, maxImages);
        return new ExecutionGuard(mediaImageReader);
    }

    /**
     * Below API 28, remembers per view which view last claimed each key code. Only weak references
     * are kept, so neither views nor events are held alive. From API 28 on it always returns
     * false.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        int i;
        WeakHashMap viewMap = ViewKeyHelper.viewMap;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = UnhandledKeyEventTag.instances;
        UnhandledKeyEventTag manager = (UnhandledKeyEventTag) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (manager == null) {
            manager = new UnhandledKeyEventTag();
            manager.view = null;
            manager.keyReferences = null;
            manager.lastEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }
        Reference lastEvent = manager.lastEvent;
        // If the same event object arrives again, false is returned, so each event is processed
        // once.
        if ((lastEvent == null ? null : lastEvent.get()) == event) {
            return false;
        }
        manager.lastEvent = new WeakReference<>(event);
        if (manager.keyReferences == null) {
            manager.keyReferences = new SparseArray<>();
        }
        SparseArray<WeakReference<View>> keyReferences = manager.keyReferences;
        WeakReference<View> weakReference = null;
        // Action 1 is ACTION_UP. On release the key's entry is removed, ending the pairing; other
        // actions only look the entry up.
        if (event.getAction() == 1 && (i = keyReferences.indexOfKey(event.getKeyCode())) >= 0) {
            weakReference = keyReferences.valueAt(i);
            keyReferences.removeAt(i);
        }
        if (weakReference == null) {
            weakReference = keyReferences.get(event.getKeyCode());
        }
        if (weakReference != null) {
            View v = weakReference.get();
            if (v != null && v.isAttachedToWindow()) {
                ArrayList arrayList2 = (ArrayList) v.getTag(R.id.tag_unhandled_key_listeners);
                int size = arrayList2 == null ? -1 : arrayList2.size() - 1;
                if (size >= 0) {
                    // a registered entry can never have the expected listener type
                    arrayList2.get(size).getClass();
                    throw new ClassCastException();
                }
            }
            // Returns true whenever an entry existed for the key, even if its view has been
            // collected or detached.
            return true;
        }
        return false;
    }

    /**
     * Below API 28, runs the Activity or Dialog key dispatch steps in order; from 28 on, the
     * handler's handleKeyEvent is used directly. A null handler returns false.
     */
    public static boolean superDispatchKeyEvent(KeyEventHandler cb, View decorView, Window.Callback callback, KeyEvent event) {
        Window.Callback cb2 = callback;
        if (cb != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return cb.handleKeyEvent(event);
            } else if (cb2 instanceof Activity) {
                Activity activity = (Activity) cb2;
                // For an Activity: the user-interaction callback runs first, then the action bar
                // gets the menu key, then the window, then unhandled-key listeners, then the
                // event's own dispatch to the activity.
                activity.onUserInteraction();
                Window win = activity.getWindow();
                // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU.
                if (win.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == 82 && actionBar != null) {
                        // The lookup runs once per process. The flag is set even when the method
                        // is missing, so a failed lookup is not retried and this step is skipped
                        // from then on.
                        if (!actionBarMenuResolved) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException e) {
                            }
                            actionBarMenuResolved = true;
                        }
                        Boolean handled = false;
                        Method method = onMenuKeyEventMethod;
                        if (method != null) {
                            try {
                                Object m = method.invoke(actionBar, event);
                                if (m != null) {
                                    handled = (Boolean) m;
                                }
                            } catch (IllegalAccessException | InvocationTargetException e2) {
                            }
                        }
                        // A missing method, a failed call or a null result all count as not
                        // handled.
                        if (handled == true) {
                            return true;
                        }
                    }
                }
                if (win.superDispatchKeyEvent(event)) {
                    return true;
                }
                View v = win.getDecorView();
                if (ViewKeyHelper.dispatchUnhandled(v, event)) {
                    return true;
                }
                return event.dispatch(activity, v != null ? v.getKeyDispatcherState() : null, activity);
            } else if (cb2 instanceof Dialog) {
                Dialog dialog = (Dialog) cb2;
                // Dialog has no getter for its key listener, so the private field is read by
                // reflection. Like the action bar method, it is resolved only once.
                if (!dialogKeyListenerResolved) {
                    try {
                        (dialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                    } catch (NoSuchFieldException e3) {
                    }
                    dialogKeyListenerResolved = true;
                }
                DialogInterface.OnKeyListener listener = null;
                Field field2 = dialogKeyListenerField;
                if (field2 != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) field2.get(dialog);
                    } catch (IllegalAccessException e4) {
                    }
                }
                // If the listener consumes the event, dispatch stops before the window sees it.
                if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                    return true;
                }
                Window win2 = dialog.getWindow();
                if (win2.superDispatchKeyEvent(event)) {
                    return true;
                }
                View v2 = win2.getDecorView();
                if (ViewKeyHelper.dispatchUnhandled(v2, event)) {
                    return true;
                }
                return event.dispatch(dialog, v2 != null ? v2.getKeyDispatcherState() : null, dialog);
            } else if (decorView != null && ViewKeyHelper.dispatchUnhandled(decorView, event)) {
                return true;
            } else {
                if (cb.handleKeyEvent(event)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Names are cached per class in NavigatorRegistry.nameCache, so each annotation is read once.
     * A class with no annotation or an empty name throws IllegalArgumentException and is not
     * cached.
     */
    public static String getNavigatorName(Class<?> navigatorClass) {
        LinkedHashMap nameCache = NavigatorRegistry.nameCache;
        String name = (String) nameCache.get(navigatorClass);
        if (name == null) {
            NavigatorName annotation = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
            }
            nameCache.put(navigatorClass, name);
        }
        NullChecks.checkNotNull(name);
        return name;
    }

    /**
     * The class must have a no-argument constructor and implement GlideRegistrar. A missing class
     * throws IllegalArgumentException; a failed construction or wrong type throws
     * RuntimeException.
     */
    public static GlideRegistrar instantiateGlideModule(String name) {
        Object m = null;
        try {
            Class<?> clazz = Class.forName(name);
            try {
                Constructor<?> ctor = clazz.getDeclaredConstructor(new Class[0]);
                Object instance = ctor.newInstance(new Object[0]);
                m = instance;
                if (m instanceof GlideRegistrar) {
                    return (GlideRegistrar) m;
                }
                throw new RuntimeException(MessageBuilder.buildMessage(m, "Expected instanceof GlideModule, but found: "));
            } catch (InstantiationException e) {
                throwInstantiationError(clazz, e);
                // throwInstantiationError always throws; throw null only tells the compiler this
                // branch ends.
                throw null;
            } catch (IllegalAccessException e2) {
                throwInstantiationError(clazz, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                throwInstantiationError(clazz, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                throwInstantiationError(clazz, e4);
                throw null;
            }
        } catch (ClassNotFoundException e5) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    /**
     * Rethrows the exception held by a ResultFailure unchanged, even a checked one. Any other
     * value, null included, returns normally.
     */
    public static final void throwOnFailure(Object value) {
        try {
            if (value instanceof ResultFailure) {
                throw ((ResultFailure) value).exception;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A fast path for a source that is a Callable: it calls the source directly and maps the
     * single value instead of subscribing. Returns false only when the source is not a Callable;
     * then nothing has been done and the caller must subscribe normally.
     */
    public static boolean trySubscribeCallable(StreamSource observable, StreamObserver observer, ActionCallback mapper) {
        EmptySubscription empty = EmptySubscription.INSTANCE;
        if (!(observable instanceof Callable)) {
            return false;
        }
        Object m;
        try {
            m = ((Callable) observable).call();
        } catch (Throwable ex3) {
            // throwIfFatal rethrows fatal errors; all others go to the observer. onSubscribe
            // always comes before onError or onComplete.
            FatalErrors.throwIfFatal(ex3);
            observer.onSubscribe(empty);
            observer.onError(ex3);
            return true;
        }
        // A null value is treated as an empty source and completes at once.
        if (m == null) {
            observer.onSubscribe(empty);
            observer.onComplete();
            return true;
        }
        MappedSource s;
        try {
            Object m2 = mapper.apply(m);
            Validation.checkNotNull(m2, "The mapper returned a null ObservableSource");
            s = (MappedSource) m2;
        } catch (Throwable ex2) {
            FatalErrors.throwIfFatal(ex2);
            observer.onSubscribe(empty);
            observer.onError(ex2);
            return true;
        }
        // When the mapped source is itself a Callable, its value is sent through CallableObserver
        // without subscribing to it.
        if (s instanceof Callable) {
            Object call;
            try {
                call = ((Callable) s).call();
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                observer.onSubscribe(empty);
                observer.onError(ex);
                return true;
            }
            if (call == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return true;
            }
            CallableObserver sd = new CallableObserver(call, observer);
            observer.onSubscribe(sd);
            sd.run();
            return true;
        }
        s.subscribe(observer);
        return true;
    }

    /**
     * The abstract members are the only instance behaviour. A subclass supplies the updates to
     * PendingFuture and Waiter fields, and no static helper here calls them.
     */
    public abstract boolean compareAndSetWaiters(PendingFuture future, Waiter expect, Waiter update);

    public abstract boolean compareAndSetListeners(PendingFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean compareAndSetValue(PendingFuture future, Object expect, Object update);

    public abstract ListenerNode takeListeners(PendingFuture future);

    public abstract Waiter takeWaiters(PendingFuture future);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);

    public static LegacyTextDelegate tagOf(Object obj) {
        return new LegacyTextDelegate(obj.getClass().getSimpleName());
    }
}
