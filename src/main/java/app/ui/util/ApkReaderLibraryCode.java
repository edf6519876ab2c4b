package app.ui.util;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TapActionMapping;
import com.ixbebex.model.FloatingEventAction;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import mlkit.core.MlKitContext;
import com.meituan.android.walle.SignatureNotFoundException;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import app.adapter.DialogClickListener;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.locale.LocaleConstants;
import app.locale.DialogButtonListener;
import app.dialog.ModeCompareAdapter;
import app.layout.CyreRelMode;
import app.engine.select.TranslateModeList;
import app.camera.CameraLogger;
import app.activity.Logger;
import app.json.GsonHolder;
import app.database.dao.MmkvHolder;
import app.model.AtomicFloat;
import app.model.DispatchConsumer;
import app.model.Word;
import app.ocr.server.TaskRouter;
import app.camera2.ClientConfig;
import app.capture.ocr.ActionHandler;
import app.callback.MultiTaskAdapter;
import androidx.core.graphics.ColorUtils;
import languageid.api.FloatHolder;
import languageid.internal.LanguageIdentifierConfig;
import languageid.internal.LanguageIdClient;
import languageid.internal.ThickLanguageIdentifierDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.collection.OcrModeItem;
import app.collection.emptyMap;
import app.collection.CryptoUtils;
import app.collection.ListUtils;
import kotlin.text.StringsKt;
import app.time.TimeUnit2;
import app.handler.Api28;
import app.quirks.CameraQuirks;
import app.support.DecorFitsCompat;
import androidx.core.content.ContextCompat;
import app.view.ViewLookup;
import app.sqlite.DatabaseHolder;
import app.bytes.ByteString2;
import app.drag.DragItem;
import app.drag.DragSession;
import app.drag.DragSlot;

/**
 * Members of ApkReader as they stood there: library code that the decompiler merged into that class
 * (a shared-state holder, Android's async Handler compat, Kotlin's collection formatting, ML Kit's
 * language identifier factory, androidx.sqlite's database holder, CameraX's flash check, OkHttp's
 * certificate pin, AndroidX's system-bar compat, and the drag-callback methods of a ViewDragHelper-style
 * callback). Nothing in the tree calls them, and they need the libraries' internal classes, so this
 * file is kept out of the build (build-excludes.txt, README).
 */
final class ApkReaderLibraryCode {
    /**
     * volatile, so a value written on one thread is seen by readers on other threads without a
     * lock.
     */
    public static volatile SharedState sharedState;

    public static Handler createHandler(Looper looper) {
        // API 28 and above create the handler without reflection
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28.create(looper);
        }

        try {
            // If the platform lacks this hidden constructor, NoSuchMethodException falls through
            // to the plain Handler below.
            Constructor<Handler> constructor =
                    Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            // Below API 28 this constructor is reached by reflection, with a null callback and the
            // boolean argument set to true.
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Fallback to the public API
            Log.w("HandlerCompat",
                    "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
        } catch (InvocationTargetException e) {
            // Exceptions thrown by the constructor itself are rethrown unwrapped; only a checked
            // cause is wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        // Reached only when reflection failed. This Handler is built without the boolean argument.
        return new Handler(looper);
    }

    /**
     * Formats i2 elements of objArr from offset i. If i2 is 0 the result is "[]", and if i2 is 4
     * the builder starts with a capacity of 14. collection is compared by identity only.
     */
    public static final String formatCollection(Object[] objArr, int i, int i2, OcrModeItem collection) {
        // The capacity is only a starting estimate: three characters per element plus the
        // brackets.
        StringBuilder sb = new StringBuilder(i2 * 3 + 2);
        sb.append("[");
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            // Elements are read from objArr starting at offset i, i2 of them in total, so i + i2
            // must stay within the array.
            Object t = objArr[i + i3];
            // A collection that contains itself is printed as "(this Collection)" so the output
            // cannot recurse forever. Two elements "a" and "b" give "[a, b]".
            if (t == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(t);
            }
        }
        sb.append("]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Builds a client on the delegate shared through MlKitContext. Each call logs one creation
     * event and adds one to the delegate's refCount, so refCount grows with every client created.
     */
    public static LanguageIdClient getLanguageIdentifier(FloatHolder identificationOptions) {
        LanguageIdentifierConfig instance = (LanguageIdentifierConfig) MlKitContext.getInstance().get(LanguageIdentifierConfig.class);
        ThickLanguageIdentifierDelegate thickLanguageIdentifierDelegate = instance.delegate;
        // The executor is taken from the provider on every call, not once per delegate.
        LanguageIdClient languageIdentifier = new LanguageIdClient(identificationOptions, thickLanguageIdentifierDelegate, instance.logger, (Executor) instance.settings.provider.get());
        zzhz zzhzVar = new zzhz();
        zzhzVar.zzc(languageIdentifier.type);
        zziu zziuVar = new zziu();
        // The logged threshold comes from identificationOptions.value.
        zziuVar.zzf(LanguageIdClient.buildThreshold(identificationOptions.value));
        zzhzVar.zze(zziuVar.zzi());
        // A creation event carrying the client type and threshold is logged before the client is
        // returned.
        instance.logger.zzc(zzll.zzg(zzhzVar, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
        // Each created client takes one more reference on the shared delegate's refCount.
        AtomicInteger atomicInteger = (AtomicInteger) ((ThickLanguageIdentifierDelegate) languageIdentifier.delegateRef.get()).refCount;
        atomicInteger.incrementAndGet();
        return languageIdentifier;
    }

    public static DatabaseHolder getDatabaseHolder(ClientConfig clientConfig, SQLiteDatabase sQLiteDatabase) {
        // A null clientConfig fails here, and the message names the parameter refHolder.
        Intrinsics.checkNotNullParameter(clientConfig, "refHolder");
        DatabaseHolder auto = (DatabaseHolder) clientConfig.data;
        // The cached holder is reused only while it wraps an equal database; otherwise a new
        // holder replaces it in clientConfig.data.
        if (auto == null || !auto.database.equals(sQLiteDatabase)) {
            // A null database never equals the cached one under the equals contract, so it always
            // gets a fresh holder.
            DatabaseHolder databaseHolder = new DatabaseHolder(sQLiteDatabase);
            clientConfig.data = databaseHolder;
            return databaseHolder;
        }
        return auto;
    }

    /**
     * Returns true only when the characteristic is present and TRUE. An underflow or a missing key
     * both give false.
     */
    public static boolean isFlashAvailable(MultiTaskAdapter multiTaskAdapter) {
        Boolean isFlashAvailable;
        try {
            // Some devices throw BufferUnderflowException while reading FLASH_INFO_AVAILABLE. That
            // case is reported as no flash, and it is logged as an error only when the device has
            // no matching quirk.
            isFlashAvailable = (Boolean) ((ActionHandler) multiTaskAdapter.target).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        } catch (BufferUnderflowException e) {
            if (CameraQuirks.instance.findQuirk(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT));
                CameraLogger.isLoggable(3, "FlashAvailability");
            } else {
                CameraLogger.logErrorWithThrowable("FlashAvailability",
                        String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                                Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)), e);
            }
            isFlashAvailable = Boolean.FALSE;
        }
        // A missing key also means no flash.
        if (isFlashAvailable == null) {
            CameraLogger.logWarning("FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return isFlashAvailable != null ? isFlashAvailable.booleanValue() : false;
    }

    /**
     * Calculates the pin for a public key.
     */
    public static String getPublicKeyPin(X509Certificate certificate) throws NoSuchAlgorithmException {
        // The pin is "sha256/" plus the Base64 SHA-256 of the public key's encoded form, not of
        // the whole certificate.
        ByteString2 companion = ByteString2.Companion;
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        int size = encoded.length;
        com.bumptech.glide.OooO0Oo_2.checkOffsetAndCount(encoded.length, 0, size);
        byte[] copyRange = CryptoUtils.copyRange(0, encoded, size);
        ByteString2 pin = new ByteString2(copyRange);
        // Every Java platform and Android must provide SHA-256, so this lookup is not expected to
        // throw.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        // The digest covers the entire copied key, since the copy spans from 0 to its full length.
        instance.update(copyRange, 0, pin.size());

        byte[] digestBytes = instance.digest();
        Intrinsics.checkNotNull(digestBytes);
        pin = new ByteString2(digestBytes);
        // A 32-byte SHA-256 digest takes 44 characters in padded Base64, so the pin is 51
        // characters long.
        return "sha256/" + pin.base64();
    }

    public static void setLightSystemBars(Window window, boolean isLightTheme) {
        int version = Build.VERSION.SDK_INT;
        boolean isLightTheme1 = isLightTheme;
        // API 35 and API 30 have their own paths in DecorFitsCompat; only older versions change
        // the flags below.
        if (version >= 35) {
            DecorFitsCompat.applyApi35(window, isLightTheme1);
            return;
        }
        if (version >= 30) {
            DecorFitsCompat.applyApi30(window, isLightTheme1);
            return;
        }

        // Worked example: visibility 0x2010 becomes 0x2710 for a dark theme and stays 0x2010 for a
        // light one, because those three bits were already clear.
        View view = window.getDecorView();
        // Only the three layout flags change: a light theme clears them, otherwise they are set.
        // All other visibility bits are kept.
        int systemUiVisibility = view.getSystemUiVisibility();
        // 0x700: SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        view.setSystemUiVisibility(isLightTheme1 ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
    }

    public abstract int clampHorizontal(View view, int i);

    public abstract int clampVertical(View view, int i);

    public int getHorizontalDragRange(View view) {
        return 0;
    }

    public int getVerticalDragRange() {
        return 0;
    }

    public abstract boolean isDragAllowed(DragSession session, DragItem source, DragItem target);

    public abstract boolean isDragAllowedFor(DragSession session, DragSlot source, DragSlot target);

    public abstract boolean isDragAllowedWith(DragSession session, Object sourceInfo, Object targetInfo);

    public abstract boolean isDraggableChild(View view, int i);

    public void onDragStarted(View view, int i) {
    }

    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract void onDragSwapped(DragItem source, DragItem target);

    public abstract void onDragOnThread(DragItem item, Thread thread);
}
