/*
 * Static helpers used across the app: byte mixing with PBKDF2 key derivation and AES-CBC
 * decryption, a typed Bundle builder, OCR model download setup, MMKV-backed settings loading,
 * text-layout resource lookups, an overlay toast dialog, and Parcel field writers. deriveAesKey
 * runs shiftBytes and xorBytes in a fixed order on its inputs and returns a key of the kind
 * aesDecrypt takes. loadConfig reads stored settings into SettingsDefaults and FlowDefaults
 * holders, needs MmkvHolder ready, and ends by calling loadTranslateMode. showToast keeps the
 * current toast in the static loadingDialog, so there is at most one at a time. The Parcel writers
 * frame each field with beginParcelableBlock and endParcelableBlock, which back-fills the field
 * length.
 */
package common;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Size;
import android.util.SizeF;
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
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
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
import app.instance.config.TextCodec;
import app.translate.AppConfig;
import app.translate.AppState;
import app.translate.CallbackDispatcher;
import app.translate.CommonManager;
import app.translate.OcrDownloadCallback;
import app.camera.ModelDownloadCallback;
import app.locale.AppUtils;
import app.locale.LocaleConstants;
import app.json.GsonHolder;
import app.activity.Logger;
import modelcompanion.TouchActionCompanion;
import app.mode.IntentHandler;
import app.task3.TaskContinuation;
import persist.ResultHandlers;
import net.DownloadTask;
import net.Downloader;
import app.layout.CyreRelMode;
import app.layout.Orientation;
import app.ocr.pocr.ModelFiles;
import app.cyrerel.job.MaskStyle;
import overlaycompanion.MaskStyleCompanion;
import model.ColorResult;
import app.scheduler.SchedulerProvider;
import app.task4.FlowDefaults;
import app.task4.SettingsDefaults;
import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;
import state.AutoTransStateBinding;
import app.database.dao.MmkvHolder;
import strings.StringUtils;
import lorrirex.MessageBuilder;
import app.adapter.ResultToastHandler;

/**
 * Holds only static members and is declared abstract, so nothing creates an instance.
 */
public abstract class LayoutResources {
    public static Field dialogKeyListenerField;
    public static boolean dialogKeyListenerResolved;
    public static Method onMenuKeyEventMethod;
    public static boolean actionBarMenuResolved;
    /**
     * The toast dialog that showToast last created; showToast dismisses and replaces it on every
     * call.
     */
    public static Dialog loadingDialog;
    /**
     * Volatile so that a write from one thread is seen by others; downloadModelFile clears it when
     * the model is already installed.
     */
    public static volatile boolean isDownloading;

    /**
     * Returns a new array and leaves both inputs unchanged. Example: 0x0F ^ 0x33 gives 0x3C at
     * that index.
     */
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        // Only equal lengths are accepted, so each byte has a partner; two empty arrays give an
        // empty result.
        if (bArr.length != bArr2.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
        byte[] bArr3 = new byte[bArr.length];
        for (int i5 = 0; i5 < bArr.length; i5++) {
            bArr3[i5] = (byte) (bArr[i5] ^ bArr2[i5]);
        }
        return bArr3;
    }

    /**
     * Changes the array in place. A negative count shifts left by its absolute value and a
     * positive count shifts right; zero leaves the bytes as they are.
     */
    public static void shiftBytes(byte[] bArr, int i5) {
        for (int i6 = 0; i6 < bArr.length; i6++) {
            if (i5 < 0) {
                // The shifted int is cut back to its low 8 bits, so bits shifted past bit 7 are
                // lost: 0x1F shifted left by 4 is 0x1F0, stored as 0xF0.
                bArr[i6] = (byte) (bArr[i6] << (-i5));
            } else {
                // The byte is promoted to a signed int before the shift, so the sign is extended:
                // (byte) 0x81, which is -127, shifted right by 6 gives -2, stored as 0xFE.
                bArr[i6] = (byte) (bArr[i6] >> i5);
            }
        }
    }

    /**
     * The fourth array becomes the PBKDF2 salt and i5 the iteration count, per PBEKeySpec. The
     * first three arrays are mixed into the password. The steps must stay in this order: changing
     * the shifts or the order of the XORs yields a different key.
     */
    public static SecretKeySpec deriveAesKey(
            byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4, int i5)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The first three arrays must be exactly 16 bytes each; the salt and the iteration count
        // are not checked here.
        if (bArr.length != 16 || bArr2.length != 16 || bArr3.length != 16) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }
        // This changes the caller's first array in place, so the same array passed twice would
        // give a different key the second time.
        shiftBytes(bArr, -4);
        byte[] xorBytes = xorBytes(bArr, bArr2);
        // A right shift by 6 on sign-extended bytes leaves each byte in the range -2 to 1 before
        // the final XOR.
        shiftBytes(xorBytes, 6);
        byte[] xorBytes2 = xorBytes(xorBytes, bArr3);
        // TextCodec turns the mixed bytes into text, and that text's characters are the PBKDF2
        // password.
        char[] charArray = TextCodec.encode(xorBytes2).toCharArray();
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // Asks for 128 bits of key material, which gives a 16-byte AES-128 key.
        PBEKeySpec pBEKeySpec = new PBEKeySpec(charArray, bArr4, i5, 128);
        SecretKey generateSecret = secretKeyFactory.generateSecret(pBEKeySpec);
        return new SecretKeySpec(generateSecret.getEncoded(), "AES");
    }

    /**
     * The input layout is one leading byte that is skipped, a 16-byte IV at offsets 1 to 16, and
     * the ciphertext from offset 17 to the end. Only a null key is checked here.
     */
    public static byte[] aesDecrypt(SecretKey secretKey, byte[] bArr)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (secretKey == null) {
            throw new NullPointerException("key or cipherText must not be null.");
        }
        // copyOfRange's end is exclusive, so this copies indexes 1 through 16, which is 16 bytes.
        byte[] copyOfRange = Arrays.copyOfRange(bArr, 1, 17);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. CBC with PKCS5 padding needs the same IV that was used to
        // encrypt.
        cipher.init(2, secretKey, new IvParameterSpec(copyOfRange));
        // Offset 16 + 1 = 17, and the length is the total minus 17. For a 49-byte input, 32 bytes
        // of ciphertext are decrypted, and padding removal may return fewer.
        return cipher.doFinal(bArr, copyOfRange.length + 1, (bArr.length - copyOfRange.length) - 1);
    }

    /**
     * Maps each pair's value to the matching typed Bundle put call. Pairs are handled in order, so
     * a repeated key keeps the last value.
     */
    public static final Bundle bundleOf(ColorResult... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        int length = pairs.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return bundle;
            }
            ColorResult colorResult = pairs[i];
            i++;
            // Each key must be a String, or the cast throws ClassCastException.
            String str = (String) colorResult.key;
            Object b = colorResult.value;
            // A null value is stored through putString, so the key is present with a null value
            // whatever type was meant.
            if (b == null) {
                bundle.putString(str, null);
            } else if (b instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) b).booleanValue());
            } else if (b instanceof Byte) {
                bundle.putByte(str, ((Number) b).byteValue());
            } else if (b instanceof Character) {
                bundle.putChar(str, ((Character) b).charValue());
            } else if (b instanceof Double) {
                bundle.putDouble(str, ((Number) b).doubleValue());
            } else if (b instanceof Float) {
                bundle.putFloat(str, ((Number) b).floatValue());
            } else if (b instanceof Integer) {
                bundle.putInt(str, ((Number) b).intValue());
            } else if (b instanceof Long) {
                bundle.putLong(str, ((Number) b).longValue());
            } else if (b instanceof Short) {
                bundle.putShort(str, ((Number) b).shortValue());
            } else if (b instanceof Bundle) {
                bundle.putBundle(str, (Bundle) b);
            } else if (b instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) b);
            } else if (b instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) b);
            } else if (b instanceof boolean[]) {
                boolean[] zArr = (boolean[]) b;
                bundle.putBooleanArray(str, zArr);
            } else if (b instanceof byte[]) {
                byte[] bArr = (byte[]) b;
                bundle.putByteArray(str, bArr);
            } else if (b instanceof char[]) {
                char[] cArr = (char[]) b;
                bundle.putCharArray(str, cArr);
            } else if (b instanceof double[]) {
                double[] dArr = (double[]) b;
                bundle.putDoubleArray(str, dArr);
            } else if (b instanceof float[]) {
                float[] fArr = (float[]) b;
                bundle.putFloatArray(str, fArr);
            } else if (b instanceof int[]) {
                int[] iArr = (int[]) b;
                bundle.putIntArray(str, iArr);
            } else if (b instanceof long[]) {
                long[] jArr = (long[]) b;
                bundle.putLongArray(str, jArr);
            } else if (b instanceof short[]) {
                short[] sArr = (short[]) b;
                bundle.putShortArray(str, sArr);
            } else if (b instanceof Object[]) {
                Class<?> componentType = b.getClass().getComponentType();
                NullChecks.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    Parcelable[] parcelableArr = (Parcelable[]) b;
                    bundle.putParcelableArray(str, parcelableArr);
                } else if (String.class.isAssignableFrom(componentType)) {
                    String[] strArr = (String[]) b;
                    bundle.putStringArray(str, strArr);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    CharSequence[] charSequenceArr = (CharSequence[]) b;
                    bundle.putCharSequenceArray(str, charSequenceArr);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) b);
                } else {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + str + '\"');
                }
            } else if (b instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) b);
            } else if (b instanceof IBinder) {
                bundle.putBinder(str, (IBinder) b);
            } else if (b instanceof Size) {
                bundle.putSize(str, (Size) b);
            } else if (b instanceof SizeF) {
                bundle.putSizeF(str, (SizeF) b);
            } else {
                // Reached only for values that match none of the types above; the message names
                // both the value's type and its key.
                String canonicalName2 = b.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + str + '\"');
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets a caller write throw
     * rethrowUnchecked(e) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * If the model is already installed, closes the dialog and returns. Otherwise it sets up
     * callbacks, builds the download URL from remote config and starts an async download to a temp
     * file. ModelDownloadCallback gets the URL, temp path, model name, model directory, toast
     * handler and completion callback to finish the job.
     */
    public static void downloadModelFile(Context context, boolean showToast, Dialog dialog, ProgressBar progress, TextView status) {
        Dialog dialog2 = dialog;
        ProgressBar progressBar = progress;
        TextView textView = status;
        // On this early return only the dialog is dismissed; progress and status are not touched.
        if (ModelFiles.isInstalled()) {
            dialog.dismiss();
            isDownloading = false;
            return;
        }
        // The start time goes into OcrDownloadCallback, which receives it with the dialog and
        // context.
        long startTime = System.currentTimeMillis();
        // Progress and status views are handed to ResultHandlers, which CallbackDispatcher wraps
        // as the task listener further down.
        TaskContinuation taskContinuation = new ResultHandlers(28, progressBar, textView);
        ResultToastHandler resultToastHandler = new ResultToastHandler(3, context, showToast);
        OcrDownloadCallback ocrDownloadCallback = new OcrDownloadCallback(startTime, dialog2, context, showToast);
        // With no stored network type, NotSpecified is used, which takes the global branch below.
        ApiNetTypeEnum netType = (ApiNetTypeEnum) AppState.apiNetType.getOrDefault(ApiNetTypeEnum.NotSpecified);
        String config;
        // When this flag is set, the base host is fixed and the network type is not read.
        if (AppUtils.overlayFlagSupported) {
            config = "https://www.app-host.example";
        } else {
            // NotSpecified, GLOBAL and RUS all read the global CDN entry; only CHINA_PRC reads its
            // own entry. A value none of these cases covers throws NoWhenBranchMatchedException.
            switch (netType) {
                case NotSpecified:
                case GLOBAL: {
                    BaseApplication baseApplication = BaseApplication.instance;
                    NullChecks.checkNotNull(baseApplication);
                    config = baseApplication.getRemoteConfig().getString(AppConfig.globalCdnEndpoint);
                    break;
                }
                case CHINA_PRC: {
                    BaseApplication baseApplication2 = BaseApplication.instance;
                    NullChecks.checkNotNull(baseApplication2);
                    config = baseApplication2.getRemoteConfig().getString(AppConfig.chinaPrcCdnEndpoint);
                    break;
                }
                case RUS: {
                    BaseApplication baseApplication3 = BaseApplication.instance;
                    NullChecks.checkNotNull(baseApplication3);
                    config = baseApplication3.getRemoteConfig().getString(AppConfig.globalCdnEndpoint);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        BaseApplication baseApplication5 = BaseApplication.instance;
        NullChecks.checkNotNull(baseApplication5);
        // The asset path from remote config is joined onto the chosen base, so both config entries
        // must be set for the URL to be valid.
        String realTextUrl = MessageBuilder.joinPath(config, baseApplication5.getRemoteConfig().getString(AppConfig.pocrV2AssetsDownloadPath));
        // The model name is the text between the '_' and '.' positions that StringUtils.indexOf
        // finds. If either mark is missing, or '.' comes before '_', substring throws.
        String name = realTextUrl.substring(StringUtils.indexOf(realTextUrl, 0, 6, '_') + 1, StringUtils.indexOf(realTextUrl, 0, 6, '.'));
        NullChecks.checkNotNullExpressionValue(name, "substring(...)");
        String modelDirPath = ModelFiles.getModelDir();
        // Marks ModelFiles as busy before the temp path is chosen and the download starts.
        ModelFiles.busy = true;
        ContextWrapper wrapper = BaseApplication.instance;
        NullChecks.checkNotNull(wrapper);
        Context context2 = wrapper.getBaseContext();
        NullChecks.checkNotNull(context2);
        // The download goes to a temp file first; ModelDownloadCallback receives both this path
        // and the model directory.
        String tempPath = ModelFiles.getTempFilePath(context2);
        DownloadTask task = Downloader.create(context2);
        task.setUrl(realTextUrl);
        CommonManager manager = CommonManager.instance;
        // The referer header is added only for a non-empty version tag, so with an empty tag the
        // request carries none.
        String appReferer = CommonManager.getVersionTag();
        if (!appReferer.isEmpty()) {
            task.headers().add("referer", appReferer);
        }
        // The handle returned by downloadTo is stored in ModelFiles.progressListener before start
        // runs, so other code can reach the running download.
        task.listener = new CallbackDispatcher(taskContinuation, 21);
        (ModelFiles.progressListener = task.downloadTo(new File(tempPath)))
                .start(new ModelDownloadCallback(context2, realTextUrl, tempPath, resultToastHandler, name, modelDirPath, ocrDownloadCallback));
    }

    /**
     * Prepares the SQL, steps it once and closes the statement on both the normal and the failing
     * path. Only one step runs, so any rows after the first are never read.
     */
    public static final void executeSql(SqliteConnection sqliteConnection, String sql) {
        NullChecks.checkNotNullParameter(sqliteConnection, "<this>");
        NullChecks.checkNotNullParameter(sql, "sql");
        CloseableResource statement = sqliteConnection.prepare(sql);
        try {
            // If step throws, closeFinally closes the statement with that throwable, which keeps
            // the original error as the one thrown.
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        // Normal path: the statement is closed with no pending error, so a failure to close is
        // thrown as is.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * Writes surrounding text and selection bounds into EditorInfo extras under EditorInfoCompat's
     * key names, creating the extras Bundle if it is missing.
     */
    public static void setSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionTail) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // The text is copied into a new SpannableStringBuilder, so later changes to the caller's
        // text do not reach the stored value; null text is stored as null.
        SpannableStringBuilder spannable = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannable);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionTail);
    }

    // switches on the layout type's ordinal; ordinal 4 falls back to the auto entry
    public static final int textLayoutDescResId(Orientation layoutType) {
        switch (layoutType.ordinal()) {
            case 1:
                return R.string.label_text_layout_type_horizontal_desc;
            case 2:
                return R.string.label_text_layout_type_vertical_desc;
            case 3:
                return R.string.label_text_layout_type_single_column_desc;
            case 5:
                return R.string.label_text_layout_type_subtitle_desc;
            case 6:
                return R.string.label_text_layout_type_game_ui_desc;
            case 7:
                return R.string.label_text_layout_type_menu_list_desc;
            case 8:
                return R.string.label_text_layout_type_game_story_desc;
            default:
                return R.string.label_text_layout_type_auto_desc;
        }
    }

    /**
     * Maps by enum ordinal, so reordering Orientation's constants changes which icon each one
     * gets. Ordinal 0 and every ordinal without a case, including 4, return the auto icon.
     */
    public static final int textLayoutIconResId(Orientation layoutType) {
        NullChecks.checkNotNullParameter(layoutType, "<this>");
        switch (layoutType.ordinal()) {
            case 0:
                return R.string.icons_text_layout_auto;
            case 1:
                return R.string.icons_comic_horizontal;
            case 2:
                return R.string.icons_comic_vertical;
            case 3:
                return R.string.fa_file_alt;
            case 5:
                return R.string.fa_closed_captioning;
            case 6:
                return R.string.fa_gamepad;
            case 7:
                return R.string.fa_list_ul;
            case 8:
                return R.string.icons_text_layout_game_story;
            default:
                return R.string.icons_text_layout_auto;
        }
    }

    /**
     * Uses the same ordinal mapping as the icon lookup, so the two stay in step only while their
     * cases match. Ordinal 4 and any unlisted ordinal get the auto label.
     */
    public static final int textLayoutLabelResId(Orientation layoutType) {
        NullChecks.checkNotNullParameter(layoutType, "<this>");
        switch (layoutType.ordinal()) {
            case 0:
                return R.string.label_text_layout_type_auto;
            case 1:
                return R.string.label_text_layout_type_horizontal;
            case 2:
                return R.string.label_text_layout_type_vertical;
            case 3:
                return R.string.label_text_layout_type_single_column;
            case 5:
                return R.string.label_text_layout_type_subtitle;
            case 6:
                return R.string.label_text_layout_type_game_ui;
            case 7:
                return R.string.label_text_layout_type_menu_list;
            case 8:
                return R.string.label_text_layout_type_game_story;
            default:
                return R.string.label_text_layout_type_auto;
        }
    }

    // hop-by-hop headers are not forwarded
    public static boolean isEndToEndHeader(String header) {
        // Each comparison ignores case, so "keep-alive" returns false and "Content-Type" returns
        // true; a null header also returns true.
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header)
                && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header)
                && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header)
                && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * Always throws, wrapping the reflective failure and naming the class.
     */
    public static void throwInstantiationError(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    /**
     * Always throws android.database.SQLException, which is unchecked. Code 19 with message "x"
     * gives "Error code: 19, message: x"; with a null message, only "Error code: 19".
     */
    public static final void throwSqlError(int code, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error code: " + code);
        if (message != null) {
            sb.append(", message: " + message);
        }
        String sb2 = sb.toString();
        throw new SQLException(sb2);
    }

    /**
     * Reads each stored setting with its default and pushes it into its holder, logging under
     * "ConfigPersistence".
     */
    public static void loadConfig() {
        // One try covers the whole body, so the first exception skips every later setting and
        // loadTranslateMode, and is only logged.
        try {
            AppState reductionRatio = AppState.localAccurateReductionRatio;
            // Zero means no ratio is stored yet, so one is computed from density and saved. At
            // densityDpi 480: 480 / 160 / 1.5 = 2.0, so the ratio is 10 / 2 = 5; at 240 the ratio
            // is 10.
            if (((Number) reductionRatio.getValue()).intValue() == 0) {
                Object[] objArr = new Object[1];
                ContextWrapper wrapper = BaseApplication.instance;
                NullChecks.checkNotNull(wrapper);
                // default ratio scaled by screen density relative to 1.5x
                int accurateScreenReductionRatio = (int) (10
                        / (wrapper.getBaseContext().getResources().getConfiguration().densityDpi / 160.0F / 1.5F));
                reductionRatio.setValue(accurateScreenReductionRatio);
                objArr[0] = "loadConfig, OcrEngineLocalAccurateScreenReductionRatio:" + accurateScreenReductionRatio;
                Logger.info("ConfigPersistence", objArr);
            } else {
                Logger.info("ConfigPersistence", "loadConfig, OcrEngineLocalAccurateScreenReductionRatio:" + reductionRatio.getValue());
            }
            int i = 0;
            // This engine id is read with default 0 and passed to intervalSeconds.
            int ocrEngineType = MmkvHolder.getInt("ocr_arch", 0);
            SettingsDefaults.INSTANCE.getClass();
            SettingsDefaults.intervalSeconds.OooOO0(ocrEngineType);
            String sourceLanguage = MmkvHolder.getString("source_lang", "en");
            SettingsDefaults.sourceLanguage.OooOO0(sourceLanguage);
            String targetLanguage = MmkvHolder.getString("target_lang", "en");
            SettingsDefaults.targetLanguage.OooOO0(targetLanguage);
            String sourcePhotoLanguage = MmkvHolder.getString("source_photo_lang", "en");
            SettingsDefaults.uiLanguage.OooOO0(sourcePhotoLanguage);
            SettingsDefaults.textSizePercent.OooOO0(MmkvHolder.getInt("floating_button_alpha", 80));
            OooOooO_2 floatingButtonSize = SettingsDefaults.angleDegrees;
            floatingButtonSize.OooOO0(MmkvHolder.getInt("floating_button_size", 45));
            Objects.toString(floatingButtonSize.OooO0Oo());
            SettingsDefaults.sortOrder.OooOO0(MmkvHolder.getInt("game_full_trans_result_gesture", 0));
            OooOooO_2 maskStyleData = SettingsDefaults.maskStyle;
            MaskStyleCompanion maskCompanion = MaskStyle.Companion;
            // The stored display mode, default 1, is matched against each MaskStyle's mode field
            // by a linear search.
            int displayMode = MmkvHolder.getInt("auto_trans_display_mode_key", 1);
            maskCompanion.getClass();
            MaskStyle[] values = MaskStyle.values();
            int count = values.length;
            int i3 = 0;
            MaskStyle maskStyle;
            while (true) {
                if (i3 >= count) {
                    maskStyle = null;
                    break;
                }
                maskStyle = values[i3];
                if (maskStyle.mode == displayMode) {
                    break;
                }
                i3++;
            }
            // A stored mode that matches no MaskStyle falls back to MASK.
            maskStyleData.OooOO0(maskStyle == null ? MaskStyle.MASK : maskStyle);
            SettingsDefaults.maxHistoryItems.OooOO0(MmkvHolder.getInt("auto_trans_result_display_time", 20));
            String borderColor = MmkvHolder.getString("auto_trans_region_border_color", "");
            // A missing, null or blank colour string uses LocaleConstants.primaryColor without
            // trying to parse.
            if (borderColor != null && !StringUtils.isBlank(borderColor)) {
                try {
                    SettingsDefaults.defaultTranslatorId.OooOO0(Color.parseColor(borderColor));
                } catch (Exception e) {
                    Logger.warn("ConfigPersistence", "get borderColor, colorStr:" + borderColor + " error: " + e, e);
                    SettingsDefaults.INSTANCE.getClass();
                    SettingsDefaults.defaultTranslatorId.OooOO0(LocaleConstants.primaryColor);
                }
            } else {
                SettingsDefaults.defaultTranslatorId.OooOO0(LocaleConstants.primaryColor);
            }
            SettingsDefaults.INSTANCE.getClass();
            // The speed value is read with a default of 2000 and pushed unchanged.
            SettingsDefaults.delayMillis.OooOO0(MmkvHolder.getInt("auto_trans_speed_v2", 2000));
            SettingsDefaults.floatingWindowEnabled.OooOO0(MmkvHolder.getBoolean("debug_binary_ocr"));
            SettingsDefaults.historyEnabled.OooOO0(MmkvHolder.getBoolean("debug_show_text_rect"));
            SettingsDefaults.vibrateEnabled.OooOO0(MmkvHolder.getBoolean("auto_crop_screen_edges"));
            SettingsDefaults.dictionaryEnabled.OooOO0(MmkvHolder.getBoolean("drag_vertical_trans_text"));
            SettingsDefaults.retryCount.OooOO0(MmkvHolder.getInt("auto_trans_time_limit", 3));
            AutoTransStateBinding engineType = FlowDefaults.ocrEngineState;
            IntentHandler modeCompanion = CyreRelMode.Companion;
            CyreRelMode defaultMode = CyreRelMode.OCR;
            int recognitionMode = MmkvHolder.getInt("recognition_mode", 1);
            modeCompanion.getClass();
            // A recognition mode value with no matching CyreRelMode keeps OCR.
            CyreRelMode storedMode = IntentHandler.fromValue(recognitionMode);
            engineType.setValue(storedMode != null ? storedMode : defaultMode);
            SettingsDefaults.fontIndex.OooOO0(MmkvHolder.getInt("force_user_trans_engine", 0));
            SettingsDefaults.notificationEnabled.OooOO0(MmkvHolder.getBoolean("main_privacy_accept"));
            FlowDefaults.errorState.setValue(MmkvHolder.getBoolean("bubble_auto_collapse_enable"));
            SettingsDefaults.toolbarPosition.OooOO0(MmkvHolder.getString("auto_trans_left_bar_display_position", "bottom"));
            SettingsDefaults.inputPosition.OooOO0(MmkvHolder.getString("auto_trans_right_bar_display_position", "bottom"));
            Class<Orientation> layoutCompanion = Orientation.class;
            Orientation textLayoutType = Orientation.AUTO;
            int textLayoutId = MmkvHolder.getInt("comic_optimization", 0);
            layoutCompanion.getClass();
            // An id that Orientation.fromId returns null for keeps AUTO.
            Orientation storedLayout = Orientation.fromId(textLayoutId);
            if (storedLayout != null) {
                textLayoutType = storedLayout;
            }
            SettingsDefaults.themeMode.OooOO0(textLayoutType);
            Logger.info("ConfigPersistence", "loadConfig, textLayoutType:" + textLayoutType);
            OooOooO_2 touchActionData = SettingsDefaults.touchAction;
            TouchActionCompanion touchCompanion = OverlayMaskTextTouchAction.Companion;
            OverlayMaskTextTouchAction defaultAction = OverlayMaskTextTouchAction.NO;
            // When the key is absent, NO's own value is the default, so the search below finds NO.
            int touchActionValue = MmkvHolder.getInt("overlay_mask_text_touch_action", defaultAction.getValue());
            touchCompanion.getClass();
            OverlayMaskTextTouchAction[] actions = OverlayMaskTextTouchAction.values();
            int actionCount = actions.length;
            int i5 = 0;
            OverlayMaskTextTouchAction touchAction;
            while (true) {
                if (i5 >= actionCount) {
                    touchAction = null;
                    break;
                }
                touchAction = actions[i5];
                if (touchAction.getValue() == touchActionValue) {
                    break;
                }
                i5++;
            }
            // A stored value that matches no touch action also ends up as NO.
            touchActionData.OooOO0(touchAction != null ? touchAction : defaultAction);
            OooOooO_2 entranceSideData = SettingsDefaults.transEntranceSide;
            Class<EditInputTransEntranceShowMode> showModeCompanion = EditInputTransEntranceShowMode.class;
            EditInputTransEntranceShowMode defaultShowMode = EditInputTransEntranceShowMode.LEFT;
            // When the key is absent, LEFT's value is the default, which the search below matches
            // back to LEFT.
            int showModeValue = MmkvHolder.getInt("edit_input_trans_entrance_show_mode", defaultShowMode.getValue());
            showModeCompanion.getClass();
            EditInputTransEntranceShowMode[] modes = EditInputTransEntranceShowMode.values();
            int modeCount = modes.length;
            EditInputTransEntranceShowMode showMode;
            // This search reuses the counter i, set to 0 at the start of the method and not
            // changed before this loop, so it scans from the first mode.
            while (true) {
                if (i >= modeCount) {
                    showMode = null;
                    break;
                }
                showMode = modes[i];
                if (showMode.getValue() == showModeValue) {
                    break;
                }
                i++;
            }
            // A stored value that matches no mode becomes NO, not the LEFT default, so the holder
            // is never given null.
            if (showMode == null) {
                showMode = EditInputTransEntranceShowMode.NO;
            }
            entranceSideData.OooOO0(showMode != null ? showMode : defaultShowMode);
            // The floating icon position is stored as JSON, for example {"x":10,"y":20}, and Gson
            // maps it to Point's x and y.
            String coordinate = MmkvHolder.getString("floating_icon_coordinate", null);
            if (coordinate != null && !StringUtils.isBlank(coordinate)) {
                try {
                    // A parse failure is caught and ignored, so lastError keeps whatever value it
                    // had.
                    Point point = (Point) GsonHolder.getGson().fromJson(coordinate, Point.class);
                    SettingsDefaults.lastError.OooOO0(point);
                } catch (Exception e2) {
                }
            }
            SettingsDefaults.INSTANCE.getClass();
            OooOooO_2 anchor = SettingsDefaults.floatingAnchor;
            // Read straight from MMKV here; if it is not initialized, the throw lands in the outer
            // catch and loadTranslateMode is skipped.
            MMKV mmkv = MmkvHolder.mMMKV;
            if (mmkv == null) {
                NullChecks.throwUninitializedPropertyAccessException("mMMKV");
                throw null;
            }
            anchor.OooOO0(mmkv.getString("fixed_area_trans_bar_display_position", "right_bottom"));
            loadTranslateMode();
            return;
        } catch (Exception ex) {
            Logger.error("ConfigPersistence", "loadConfig error:" + ex.getMessage(), ex);
        }
    }

    /**
     * Pushes the stored translate mode, default 1, into FlowDefaults.pageIndexState. MmkvHolder
     * must be initialized first, or this throws.
     */
    public static void loadTranslateMode() {
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv == null) {
            NullChecks.throwUninitializedPropertyAccessException("mMMKV");
            throw null;
        }
        Object[] objArr = new Object[1];
        int translateMode = mmkv.getInt("translate_model", 1);
        FlowDefaults.pageIndexState.setValue(translateMode);
        objArr[0] = "loadTranslateMode, translateMode:" + translateMode;
        Logger.info("ConfigPersistence", objArr);
    }

    /**
     * Formats microseconds as hours:minutes:seconds.millis. 3,723,456,789 µs is 3,723,456 ms,
     * which is 1 h, 2 min, 3 s and 456 ms, giving "01:02:03.456".
     */
    public static String formatDuration(long totalMicro) {
        // Converting to milliseconds drops sub-millisecond detail: 1,999 µs becomes 1 ms.
        long totalMills = TimeUnit.MICROSECONDS.toMillis(totalMicro);
        long hours = TimeUnit.MILLISECONDS.toHours(totalMills);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(totalMills - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds((totalMills - TimeUnit.HOURS.toMillis(hours)) - TimeUnit.MINUTES.toMillis(minutes));
        // Each unit is taken from what remains after the larger units, so minutes stay below 60
        // and millis below 1000, while hours have no upper bound.
        long mills = ((totalMills - TimeUnit.HOURS.toMillis(hours)) - TimeUnit.MINUTES.toMillis(minutes)) - TimeUnit.SECONDS.toMillis(seconds);
        // Locale.US keeps ASCII digits whatever the device locale. Hours above 99 print with more
        // than two digits.
        Locale locale = Locale.US;
        Object[] objArr = {Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(mills)};
        return String.format(locale, "%02d:%02d:%02d.%03d", objArr);
    }

    /**
     * The overlay toast shown from the overlay service, as showToast shows it, on the main looper:
     * callers on a worker thread go on with their work once it is posted.
     */
    public static void showOverlayMessage(android.app.Service service, String text, boolean isEnableAnim) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showToast(service, text, isEnableAnim));
    }

    /**
     * Resolves the string resource with the given context, then uses the text overload.
     */
    public static void showToast(int resId, Context context, boolean isEnableAnim) {
        String string = context.getString(resId);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        showToast(context, string, isEnableAnim);
    }

    /**
     * Replaces any showing toast with a new overlay dialog that shows the text and schedules its
     * close. The window must be typed as an overlay before it is shown, so the order of setup
     * steps below matters.
     */
    public static void showToast(Context context, String text, boolean isEnableAnim) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(text, "text");
        // Only one toast exists at a time: a showing dialog is dismissed and the field cleared
        // before a new one is built.
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = loadingDialog;
            NullChecks.checkNotNull(dialog2);
            dialog2.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new Dialog(context, R.style.LoadingDialog);
        loadingDialog.setContentView(R.layout.floating_toast);
        Dialog dialog4 = loadingDialog;
        NullChecks.checkNotNull(dialog4);
        TextView txtMessage = (TextView) dialog4.findViewById(R.id.txt_message);
        txtMessage.setText(text);
        Object engineMode = FlowDefaults.ocrEngineState.getValue();
        int winParam = 2038;
        // outside OCR mode, or with the option on, an accessibility service uses its own overlay type
        boolean useServiceOverlay = true;
        // In OCR mode, the service overlay type is used only when showOnLockScreen holds exactly
        // Boolean.TRUE; a null value counts as false.
        if (engineMode == CyreRelMode.OCR) {
            SettingsDefaults.INSTANCE.getClass();
            useServiceOverlay = NullChecks.areEqual(SettingsDefaults.showOnLockScreen.OooO0Oo(), Boolean.TRUE);
        }
        // Even with the flag set, only an AccessibilityService context switches the window type;
        // any other context keeps the first type.
        if (useServiceOverlay && context instanceof AccessibilityService) {
            winParam = 2032;
        }
        Dialog dialog5 = loadingDialog;
        NullChecks.checkNotNull(dialog5);
        Window window = dialog5.getWindow();
        NullChecks.checkNotNull(window);
        window.setType(winParam);
        window.setGravity(17);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(0);
        window.getDecorView().setZ(1000.0f);
        WindowManager.LayoutParams parma = window.getAttributes();
        NullChecks.checkNotNullExpressionValue(parma, "getAttributes(...)");
        // The toast fills the screen width and is as tall as its content.
        parma.width = -1;
        parma.height = -2;
        parma.flags = 262952;
        window.setAttributes(parma);
        // Any failure to show, for example when the window cannot be added, is swallowed, and the
        // close is still scheduled below.
        try {
            Dialog root = loadingDialog;
            if (root != null) {
                root.show();
            }
        } catch (Throwable th) {
        }
        // The close is scheduled 1.5 seconds out with animation enabled, and 3.5 seconds out
        // without.
        SchedulerProvider.getInstance().schedule(new CancelListener(12), isEnableAnim ? 1500L : 3500L, TimeUnit.MILLISECONDS);
    }

    // field id in the low 16 bits, value in the high 16 bits
    public static void writeIntHeader(Parcel parcel, int i, int field) {
        // Example: i = 5 and field = 3 give 5 | 3 << 16 = 0x00030005.
        parcel.writeInt(i | field << 16);
    }

    /**
     * A null value writes nothing, not even a header, so a reader has to treat a missing field as
     * null. The string, parcelable and string-array writers below follow the same pattern.
     */
    public static void writeByteArrayField(Parcel parcel, int fieldHeader, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginParcelableBlock(parcel, fieldHeader);
        parcel.writeByteArray(value);
        endParcelableBlock(parcel, start);
    }

    public static void writeStringField(Parcel parcel, int fieldHeader, String value) {
        if (value == null) {
            return;
        }
        int start = beginParcelableBlock(parcel, fieldHeader);
        parcel.writeString(value);
        endParcelableBlock(parcel, start);
    }

    /**
     * The flags are passed unchanged to the value's writeToParcel.
     */
    public static void writeParcelableField(Parcel parcel, int fieldHeader, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginParcelableBlock(parcel, fieldHeader);
        value.writeToParcel(parcel, flags);
        endParcelableBlock(parcel, start);
    }

    public static void writeStringArrayField(Parcel parcel, int fieldHeader, String[] value) {
        if (value == null) {
            return;
        }
        int start = beginParcelableBlock(parcel, fieldHeader);
        parcel.writeStringArray(value);
        endParcelableBlock(parcel, start);
    }

    /**
     * Writes the element count, then for each element either 0 for null or its byte length
     * followed by its contents, all inside one framed block.
     */
    public static void writeParcelableArrayField(Parcel parcel, int fieldHeader, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginParcelableBlock(parcel, fieldHeader);
        int parcelableCount = value.length;
        parcel.writeInt(parcelableCount);
        for (Parcelable item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // For a non-null item, the slot first holds 1 as a placeholder and is later
                // overwritten with the item's size.
                int lengthPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int contentStart = parcel.dataPosition();
                item.writeToParcel(parcel, flags);
                int contentEnd = parcel.dataPosition();
                // Seeks back to the slot, writes the content length, and then returns to the end
                // so the next element follows. An item that writes 24 bytes leaves 24 in its slot.
                parcel.setDataPosition(lengthPosition);
                parcel.writeInt(contentEnd - contentStart);
                parcel.setDataPosition(contentEnd);
            }
        }
        endParcelableBlock(parcel, start);
    }

    /**
     * Same element layout as writeParcelableArrayField, but every item is written with flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int fieldHeader, List value) {
        if (value == null) {
            return;
        }
        int fragmentStart = beginParcelableBlock(parcel, fieldHeader);
        int size = value.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Every element must be a Parcelable or null, or this cast throws ClassCastException.
            Parcelable item = (Parcelable) value.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                int lengthPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int contentStart = parcel.dataPosition();
                item.writeToParcel(parcel, 0);
                int contentEnd = parcel.dataPosition();
                parcel.setDataPosition(lengthPosition);
                parcel.writeInt(contentEnd - contentStart);
                parcel.setDataPosition(contentEnd);
            }
        }
        endParcelableBlock(parcel, fragmentStart);
    }

    // writes the field header plus a length placeholder that endParcelableBlock fills in
    public static int beginParcelableBlock(Parcel parcel, int startIndex) {
        // The field id is OR'd with 0xffff0000, so the header's high 16 bits are all ones and are
        // not taken from startIndex.
        parcel.writeInt(startIndex | 0xffff0000);
        parcel.writeInt(0);
        // Returns the position just after the placeholder, which is where the content starts;
        // endParcelableBlock needs exactly this value.
        return parcel.dataPosition();
    }

    /**
     * startIndex must be the value beginParcelableBlock returned. Example: header at 0,
     * placeholder at 4, content from 8 to 20; this writes 12 at position 4 and restores the
     * position to 20.
     */
    public static void endParcelableBlock(Parcel parcel, int startIndex) {
        int end = parcel.dataPosition();
        // The length placeholder sits in the 4 bytes just before the content start, so stepping
        // back 4 overwrites it.
        parcel.setDataPosition(startIndex - 4);
        parcel.writeInt(end - startIndex);
        parcel.setDataPosition(end);
    }

}
