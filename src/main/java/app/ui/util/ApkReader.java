/*
 * Static helpers for an Android app. They build and refresh the floating auto-translate settings
 * dialog and two mode-comparison dialogs, hold the current tap-gesture mapping, score how similar
 * two texts are, convert between hex strings and bytes, resolve theme colors, and read a string
 * entry from an APK's signing block. showCyreRelSettingDialog stores its dialog in the static
 * dialog field, and every update method reads that field, so they can only run after the dialog
 * has been created. resetTapActionMapping and saveTapActionMapping replace the shared
 * tapActionMapping, which copyTapActionMapping then reads. textSimilarity chains tokenize,
 * countTokens and toTokenMap to build the two weight maps it compares.
 */
package app.ui.util;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;
import com.ixbebex.manager.TapActionMapping;
import com.ixbebex.model.FloatingEventAction;
import com.meituan.android.walle.SignatureNotFoundException;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.adapter.DialogClickListener;
import app.adapter.DialogDismissListener;
import app.translate.AppState;
import app.ui.settings.BarPositionSpinnerListener;
import app.ui.settings.OptionListAdapter;
import app.ui.settings.FloatingMenuClickListener;
import app.ui.settings.FloatingSettingsSeekListener;
import app.ui.settings.SettingsCheckedChangeListener;
import app.ui.settings.SpinnerSelectListener;
import app.ui.settings.StyleSeekListener;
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
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.time.TimeUnit2;
import androidx.core.content.ContextCompat;
import app.view.ViewLookup;

/**
 * The static members hold the dialog, tap mapping and comparison panel that the helper methods
 * share.
 */
public abstract class ApkReader {
    /**
     * The settings dialog currently open. showCyreRelSettingDialog replaces it on each call, and
     * every update method reads it and fails while it is null.
     */
    public static Dialog dialog;
    /**
     * The tap mapping in use. resetTapActionMapping and a successful saveTapActionMapping assign
     * it, and copyTapActionMapping throws while it is still unset.
     */
    public static TapActionMapping tapActionMapping;
    /**
     * The translation mode list built by showTranslationCompareDialog, replaced on each call.
     */
    public static TranslateModeList floatingPanel;

    /** The OCR engines the engine compare list (ModeCompareAdapter mode 1) shows. */
    public static app.engine.select.OcrModeList ocrModeViewer;

    /**
     * A lazily computed value: the initializer runs on the first read (kotlin's lazy).
     */
    public static kotlin.Lazy lazyInit(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /**
     * Opens the auto-translate settings dialog (the setting row of the floating settings'
     * auto-translate section) over the floating window, as the floating window section opens its
     * transparency dialog. The spinners list what their listeners index: weightValues,
     * verticalPositions and LocaleConstants.modes.
     */
    public static void showCyreRelSettingDialog(Service service) {
        // A dialog that is still showing is closed first, so only one settings dialog is open and
        // the update methods write into the one being built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        // The new dialog must be stored before the update calls below run, because they look up
        // their views through this static field.
        dialog = new Dialog(service, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_floating_auto_trans_setting);
        // 選擇對話框視窗類型（無障礙覆蓋層或應用程式覆蓋層）
        int type = FlowDefaults.ocrEngineState.getState() == CyreRelMode.OCR && !Boolean.TRUE.equals(SettingsDefaults.showOnLockScreen.getValue()) || !(service instanceof AccessibilityService) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

        Window window = dialog.getWindow();
        if (window != null) {
            // The window type must be set before show(), or the dialog cannot appear above other
            // apps.
            window.setType(type);
        }

        Spinner speedSpinner = dialog.findViewById(R.id.cyreRelSpeedSpinner);
        // Each OptionListAdapter is given a distinct mode, 2, 0 or 1, for the speed and the two
        // position spinners.
        speedSpinner.setAdapter(new OptionListAdapter(service, 2));
        Spinner leftSpinner = dialog.findViewById(R.id.leftLocationSpinner);
        leftSpinner.setAdapter(new OptionListAdapter(service, 0));
        Spinner rightSpinner = dialog.findViewById(R.id.rightLocationSpinner);
        rightSpinner.setAdapter(new OptionListAdapter(service, 1));
        // LocaleConstants.modes are the display modes 0 (pop-up), 1 (mask) and 2 (subtitle).
        Spinner modeSpinner = dialog.findViewById(R.id.cyreRelDisplayModeSpinner);
        modeSpinner.setAdapter(new ArrayAdapter<>(service, android.R.layout.simple_spinner_item, new String[]{service.getString(R.string.label_auto_trans_display_mode_pop), service.getString(R.string.label_auto_trans_display_mode_mask), service.getString(R.string.label_auto_trans_display_mode_subtitle)}));

        // The dialog shows the stored values before the listeners are attached, so showing them
        // stores nothing.
        speedSpinner.setSelection(LocaleConstants.weightValues.indexOf(SettingsDefaults.delayMillis.get()));
        leftSpinner.setSelection(LocaleConstants.verticalPositions.indexOf(SettingsDefaults.toolbarPosition.get()));
        rightSpinner.setSelection(LocaleConstants.verticalPositions.indexOf(SettingsDefaults.inputPosition.get()));
        // The stored display mode comes from AppState.regionColor, the same value the mode
        // spinner's listener below writes.
        applyRegionColor(AppState.regionColor.get());
        // Each update method writes both the value label and the seek bar position, so the bars
        // open at the stored values.
        updateCyreRelDelay(service, ((Number) AppState.cyreRelDelayTime.get()).intValue());
        updateDisplay(service, ((Number) SettingsDefaults.maxHistoryItems.get()).intValue());
        updateProtectionLimit(service, ((Number) SettingsDefaults.retryCount.get()).intValue());
        updateBorderSize(((Number) AppState.borderSize.get()).intValue());
        speedSpinner.setOnItemSelectedListener(new SpinnerSelectListener(new Ref.IntRef(), service, speedSpinner, 0));
        leftSpinner.setOnItemSelectedListener(new BarPositionSpinnerListener(new Ref.ObjectRef(), service, leftSpinner, 0));
        rightSpinner.setOnItemSelectedListener(new BarPositionSpinnerListener(new Ref.ObjectRef(), service, rightSpinner, 1));
        modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's position indexes LocaleConstants.modes directly, so the order of
                // the three labels above must match that list.
                AppState.regionColor.set(LocaleConstants.modes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The checkbox's listener is attached first: checking it also shows the wait time row,
        // which the layout starts gone.
        CheckBox delayedAfterTap = dialog.findViewById(R.id.CyreRelDelayedAfterTap);
        delayedAfterTap.setOnCheckedChangeListener(new SettingsCheckedChangeListener(0));
        delayedAfterTap.setChecked((Boolean) AppState.cyreRelDelayedTapSetting.get());
        ((SeekBar) dialog.findViewById(R.id.seekBarOfCyreRelDelayedTimeAfterTap)).setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 0));
        ((SeekBar) dialog.findViewById(R.id.seekBarOfDisplay)).setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 1));
        ((SeekBar) dialog.findViewById(R.id.seekBarOfProtection)).setOnSeekBarChangeListener(new FloatingSettingsSeekListener(service, 2));
        ((SeekBar) dialog.findViewById(R.id.seekBarOfBorderSize)).setOnSeekBarChangeListener(new StyleSeekListener(service, 0));
        // FloatingMenuClickListener mode 1 is attached to the border color row and mode 0 to the
        // reset button.
        dialog.findViewById(R.id.regionBorderColorSetting).setOnClickListener(new FloatingMenuClickListener(service, 1));
        dialog.findViewById(R.id.reset).setOnClickListener(new FloatingMenuClickListener(service, 0));
        // DialogDismissListener is given mode 3 for the close button.
        dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(3));
        dialog.show();
    }

    /**
     * Takes the delay in milliseconds and shows it in seconds, so 1500 is passed on as 1.5.
     */
    public static void updateCyreRelDelay(Service service, int i) {
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNull(dialog2);
        TextView cyreRelDelayedTimeAfterTapValue = (TextView) dialog2.findViewById(R.id.cyreRelDelayedTimeAfterTapValue);
        cyreRelDelayedTimeAfterTapValue.setText(
                service.getString(R.string.label_auto_trans_speed_value, i / 1000.f));
        Dialog dialog3 = dialog;
        Intrinsics.checkNotNull(dialog3);
        SeekBar seekBarOfCyreRelDelayedTimeAfterTap = (SeekBar) dialog3.findViewById(R.id.seekBarOfCyreRelDelayedTimeAfterTap);

        // Each seek bar step is 200 ms and step 0 is 200 ms. For example 1000 gives 1000 / 200 - 1
        // = 4, and 200 gives 0.
        int progress = (i / 200) - 1;
        // The step is clamped to 0..24, so values of 5000 ms or more all show at 24 and values
        // under 400 ms all show at 0.
        seekBarOfCyreRelDelayedTimeAfterTap.setProgress(Math.min(Math.max(progress, 0), 24));
    }

    /** Shows the region's display mode in the open settings dialog, whose spinner lists LocaleConstants.modes. */
    public static void applyRegionColor(Object mode) {
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNull(dialog2);
        Spinner spinner = (Spinner) dialog2.findViewById(R.id.cyreRelDisplayModeSpinner);
        // A mode that is not in LocaleConstants.modes gives an index of -1.
        spinner.setSelection(LocaleConstants.modes.indexOf(mode));
    }

    /**
     * The border size is used unchanged both as the label text and as the seek bar progress.
     */
    public static void updateBorderSize(int i) {
        Intrinsics.checkNotNull(dialog);
        ((TextView) dialog.findViewById(R.id.borderSizeValue)).setText(String.valueOf(i));
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNull(dialog2);
        SeekBar seekBar = (SeekBar) dialog2.findViewById(R.id.seekBarOfBorderSize);
        seekBar.setProgress(i);
    }

    /**
     * The value is passed as a float into the same string resource the delay label uses, and the
     * bar is one step behind, so a value of 1 sits at progress 0.
     */
    public static void updateDisplay(Service service, int value) {
        Intrinsics.checkNotNull(dialog);

        ((TextView) dialog.findViewById(R.id.displayValue))
                .setText(service.getString(R.string.label_auto_trans_speed_value, (float) value));

        Intrinsics.checkNotNull(dialog);
        ((SeekBar) dialog.findViewById(R.id.seekBarOfDisplay)).setProgress(value - 1);
    }

    /**
     * Builds two lowercase hex digits per byte. For example the bytes 0x0A and 0xFF give "0aff". A
     * null or empty array gives "".
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArr.length; i++) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 before the conversion,
            // so no sign-extended "ffffffff" appears.
            String z = Integer.toHexString(bArr[i] & 0xFF);
            if (z.length() == 1) {
                // Append 0 if length is 1
                sb.append('0');
            }
            sb.append(z);
        }
        return sb.toString();
    }

    /**
     * The stored count is shown multiplied by 20 and the bar is one step behind. For example 3
     * shows "60" at progress 2.
     */
    public static void updateProtectionLimit(Service service, int i) {
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNull(dialog2);
        TextView protectionValue = (TextView) dialog2.findViewById(R.id.protectionValue);

        int j = i * 20;
        String str = String.valueOf(j);
        protectionValue.setText(service.getString(R.string.label_auto_trans_time_limit_value, str));
        Dialog dialog3 = dialog;
        Intrinsics.checkNotNull(dialog3);
        SeekBar seekBarOfProtection = (SeekBar) dialog3.findViewById(R.id.seekBarOfProtection);

        int progress = i - 1;
        seekBarOfProtection.setProgress(progress);
    }

    public static final long convertTime(long j, TimeUnit2 sourceUnit, TimeUnit2 targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // Converts by asking the target unit's unit field to convert a value given in the source
        // unit's unit.
        return targetUnit.unit.convert(j, sourceUnit.unit);
    }

    /**
     * Returns a new mapping that takes the vibration flag and the three gesture actions from
     * tapActionMapping, so later edits to the copy leave the shared mapping alone until it is
     * saved.
     */
    public static TapActionMapping copyTapActionMapping() {
        TapActionMapping tapActionMapping2 = new TapActionMapping(false, 0, 0, 0, 15, null);
        TapActionMapping tapActionMapping3 = tapActionMapping;
        if (tapActionMapping3 == null) {
            // This call throws before the throw null is reached, so the method ends with an
            // exception when no mapping has been set.
            Intrinsics.throwUninitializedPropertyAccessException("mTapActionMapping");
            throw null;
        }
        tapActionMapping2.setTapVibratorEnable(tapActionMapping3.getTapVibratorEnable());
        TapActionMapping tapActionMapping4 = tapActionMapping;
        if (tapActionMapping4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTapActionMapping");
            throw null;
        }
        tapActionMapping2.setSingeTapAction(tapActionMapping4.getSingeTapAction());
        TapActionMapping tapActionMapping5 = tapActionMapping;
        if (tapActionMapping5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTapActionMapping");
            throw null;
        }
        tapActionMapping2.setLongPressAction(tapActionMapping5.getLongPressAction());
        TapActionMapping tapActionMapping6 = tapActionMapping;
        if (tapActionMapping6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTapActionMapping");
            throw null;
        }
        tapActionMapping2.setDoubleTapAction(tapActionMapping6.getDoubleTapAction());
        return tapActionMapping2;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Resolves the theme attribute i for the view's context, passing the view's class name to the
     * resolver. When the attribute points to a color resource, that resource's color is returned,
     * otherwise the attribute's raw data is used as the color.
     */
    public static int resolveThemeColor(View view, int i) {
        Context context = view.getContext();
        TypedValue requireThemeAttribute = com.bumptech.glide.OooO0OO_2.resolveTypedValueOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        int i2 = requireThemeAttribute.resourceId;
        if (i2 != 0) {
            return ContextCompat.getColor(context, i2);
        }
        return requireThemeAttribute.data;
    }

    /**
     * Works like resolveThemeColor but returns the fallback i2 when resolve gives no value for the
     * attribute, instead of failing.
     */
    public static int resolveColorAttr(Context context, int i, int i2) {
        TypedValue resolveThemeAttribute = com.bumptech.glide.OooO0OO_2.resolve(context, i);

        Integer color = null;
        if (resolveThemeAttribute != null) {
            int resourceId = resolveThemeAttribute.resourceId;
            if (resourceId != 0) {
                color = ContextCompat.getColor(context, resourceId);
            } else {
                color = Integer.valueOf(resolveThemeAttribute.data);
            }
        }
        if (color != null) {
            return color;
        }
        return i2;
    }

    /**
     * Restores the default gestures with vibration off: a single tap expands the floating window,
     * a double tap translates the full screen and a long press translates an area. Nothing is
     * written to storage here.
     */
    public static void resetTapActionMapping() {
        TapActionMapping tapActionMapping2 = new TapActionMapping(false, 0, 0, 0, 15, null);
        tapActionMapping2.setTapVibratorEnable(false);
        tapActionMapping2.setSingeTapAction(FloatingEventAction.EVENT_EXPAND_FLOATING.getValue());
        tapActionMapping2.setDoubleTapAction(FloatingEventAction.EVENT_FULL_SCREEN_TRANS.getValue());
        tapActionMapping2.setLongPressAction(FloatingEventAction.EVENT_AREA_SCREEN_TRANS.getValue());
        tapActionMapping = tapActionMapping2;
    }

    /**
     * Counts how often each word name occurs, for example the, the, cat gives the=2 and cat=1.
     * Names are compared exactly, so case differences count as different words.
     */
    public static HashMap countTokens(ArrayList arrayList) {
        HashMap hashMap = new HashMap();
        for (Word next : (Iterable<Word>) arrayList) {
            String str = next.name;
            if (!hashMap.containsKey(str)) {
                hashMap.put(str, new AtomicInteger());
            }
            Object obj = hashMap.get(str);
            Intrinsics.checkNotNull(obj);
            ((AtomicInteger) obj).incrementAndGet();
        }
        return hashMap;
    }

    /**
     * An empty list returns an empty map without starting the parallel stream.
     */
    public static Map toTokenMap(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return java.util.Collections.emptyMap();
        }
        // The map is a ConcurrentHashMap because the parallel stream writes into it from several
        // threads at once. The result maps each word name to a Float weight, as textSimilarity
        // reads it.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(arrayList.size());
        arrayList.parallelStream().forEach(new DispatchConsumer(new TaskRouter(concurrentHashMap, 1), 0));
        return concurrentHashMap;
    }

    /**
     * Returns the UTF-8 text stored under one entry of the APK's signing block. It returns null
     * when the file cannot be read, when the block is missing, or when the entry is absent.
     */
    public static String readChannelId(File file) {
        byte[] byteBuffer;
        Map findIdValues = null;
        try {
            RandomAccessFile randomAccessFile = null;
            FileChannel fileChannel = null;
            try {
                // The file is opened read-only, and both the channel and the file are closed in
                // the finally block even when the parse fails.
                randomAccessFile = new RandomAccessFile(file, "r");
                fileChannel = randomAccessFile.getChannel();
                findIdValues = CameraLogger.parseSigningBlockPairs(CameraLogger.findSigningBlock(fileChannel).buffer);
            } catch (IOException ignored) {
            } finally {
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException ignored) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (SignatureNotFoundException ignored) {
        }

        // id of the signing block entry that holds the channel
        ByteBuffer byteBuffer1 = findIdValues != null ? (ByteBuffer) findIdValues.get(1903654775) : null;
        if (byteBuffer1 != null) {
            // Copies only the bytes between position and limit, shifted by arrayOffset, because
            // the buffer may be a view into a larger backing array.
            byte[] array = byteBuffer1.array();
            int arrayOffset = byteBuffer1.arrayOffset();
            byteBuffer = Arrays.copyOfRange(
                    array,
                    arrayOffset + byteBuffer1.position(),
                    arrayOffset + byteBuffer1.limit());
        } else {
            byteBuffer = null;
        }

        try {
            if (byteBuffer != null) {
                return new String(byteBuffer, "UTF-8");
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 1 when both texts are empty or equal ignoring case, 0 when only one is empty, and
     * otherwise the cosine of their word-weight vectors, rounded to 9 decimals.
     */
    public static double textSimilarity(String lang, String s1, String s2) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) {
            return 1.0f;
        }
        if ((TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) || (!TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2))) {
            return 0.0f;
        }
        if (s1.equalsIgnoreCase(s2)) {
            return 1.0f;
        }
        // Both texts are non-empty here, so each token list has at least one element and get(0)
        // below has something to read.
        ArrayList tokenize = tokenize(lang, s1);
        ArrayList tokenize2 = tokenize(lang, s2);
        Word word = (Word) tokenize.get(0);
        Float weight = word.weight;
        // When either text's first token carries no weight, every token's weight becomes its count
        // in its own text. For example "the the cat" gives weights 2, 2 and 1.
        if (weight == null || ((Word) tokenize2.get(0)).weight == null) {
            HashMap countTokens = countTokens(tokenize);
            HashMap countTokens2 = countTokens(tokenize2);
            for (Word word2 : (Iterable<Word>) tokenize) {
                Word word3 = (Word) word2;
                Intrinsics.checkNotNull(word3);
                String str = word3.name;
                Object obj = countTokens.get(str);
                Intrinsics.checkNotNull(obj);
                word3.weight = ((AtomicInteger) obj).floatValue();
            }
            for (Word word4 : (Iterable<Word>) tokenize2) {
                Word word5 = (Word) word4;
                Intrinsics.checkNotNull(word5);
                String str2 = word5.name;
                Object obj2 = countTokens2.get(str2);
                Intrinsics.checkNotNull(obj2);
                word5.weight = ((AtomicInteger) obj2).floatValue();
            }
        }
        Map tokenMap = toTokenMap(tokenize);
        Map tokenMap2 = toTokenMap(tokenize2);
        // The union of both token lists is walked so that words found in only one text still add
        // to that text's norm.
        HashSet hashSet = new HashSet();
        hashSet.addAll(tokenize);
        hashSet.addAll(tokenize2);
        AtomicFloat atomicFloat = new AtomicFloat();
        AtomicFloat atomicFloat2 = new AtomicFloat();
        AtomicFloat atomicFloat4 = new AtomicFloat();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            Word word6 = (Word) it.next();
            Intrinsics.checkNotNull(word6);
            String str3 = word6.name;
            Float f = (Float) tokenMap.get(str3);
            Float f2 = (Float) tokenMap2.get(str3);
            // Only words present in both maps add to the dot product, while each map's own words
            // add their squared weights to its norm.
            if (f != null && f2 != null) {
                atomicFloat.add(f2 * f.floatValue());
            }
            if (f != null) {
                atomicFloat2.add(f * f.floatValue());
            }
            if (f2 != null) {
                atomicFloat4.add(f2 * f2.floatValue());
            }
        }
        double sqrt = Math.sqrt(atomicFloat2.get());
        double sqrt2 = Math.sqrt(atomicFloat4.get());
        // The dot product is divided by the product of the two norms, with scale 9 and rounding
        // mode 4, which is BigDecimal's half-up rounding.
        return BigDecimal.valueOf(atomicFloat.get()).divide(BigDecimal.valueOf(sqrt).multiply(BigDecimal.valueOf(sqrt2)), 9, 4).doubleValue();
    }

    /**
     * Decodes pairs of hex digits in either case, so "1a" gives 0x1A. An empty input or any
     * character that is not a hex digit gives an empty array, and an odd trailing character is
     * ignored.
     */
    public static byte[] hexStringToBytes(String input) {
        if (TextUtils.isEmpty(input)) {
            return new byte[0];
        }
        String ret;
        try {
            // The input is uppercased with the English locale so the letters a to f map the same
            // way whatever the device locale is.
            ret = input.toUpperCase(Locale.ENGLISH);
        } catch (Throwable e) {
            Logger.error("HexUtil", "hex string toUpperCase exception : " + e.getMessage());
            return new byte[0];
        }
        int length = (ret.length() / 2);
        byte[] d = new byte[length];
        try {
            byte[] chars2 = ret.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // The first digit is shifted into the high nibble and XORed with the second. For
                // "1A" that is 1 << 4 = 16, XOR 10, which gives 26.
                d[i] = (byte) ((Byte.decode("0x" + new String(new byte[]{chars2[pos]}, "UTF-8")).byteValue() << 4) ^ Byte.decode("0x" + new String(new byte[]{chars2[pos + 1]}, "UTF-8")).byteValue());
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            Logger.error("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
        return d;
    }

    /**
     * A color int of exactly 0 returns false without computing luminance. Any other color is
     * judged by luminance, so white (1.0) gives true and black gives false.
     */
    public static boolean isRatioAboveHalf(int i) {
        if (i == 0) {
            return false;
        }
        return ColorUtils.calculateLuminance(i) > 0.5d;
    }

    /**
     * Scales the background's alpha by ratio and lays the result over color. For example an opaque
     * background with ratio 0.5 gets alpha round(127.5) = 128.
     */
    public static int blendColor(int color, float ratio, int background) {
        int withAlpha = ColorUtils.setAlphaComponent(background, Math.round(((float) Color.alpha(background)) * ratio));
        return ColorUtils.compositeColors(withAlpha, color);
    }

    public static void showTranslationCompareDialog(Context context, boolean p1) {
        // The last constructor argument is p1 ^ true, which is the negation of p1.
        floatingPanel =
                new TranslateModeList(context, p1, false, true, p1 ^ true);
        // The list must be initialized before the dialog's adapter can show its modes.
        floatingPanel.initTransModeList();

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_translation_mode_compare, null, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first required view that is missing.
        int i = R.id.btn_primary;

        TextView textView = (TextView) ViewLookup.findViewByIdRecursive(rootView, R.id.btn_primary);
        if (textView != null) {
            i = R.id.btn_status;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findViewByIdRecursive(rootView, R.id.btn_status);
            if (linearLayout != null) {
                i = R.id.close;
                ImageView imageView = (ImageView) ViewLookup.findViewByIdRecursive(rootView, R.id.close);
                if (imageView != null) {
                    i = R.id.list;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findViewByIdRecursive(rootView, R.id.list);
                    if (recyclerView != null) {
                        i = R.id.listHeader;
                        LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findViewByIdRecursive(rootView, R.id.listHeader);
                        if (linearLayout2 != null) {
                            i = R.id.toolBarWrap;
                            LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findViewByIdRecursive(rootView, R.id.toolBarWrap);
                            if (linearLayout3 != null) {
                                i = R.id.txt_message;
                                TextView textView2 = (TextView) ViewLookup.findViewByIdRecursive(rootView, R.id.txt_message);
                                if (textView2 != null) {
                                    i = R.id.viewPrice;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findViewByIdRecursive(rootView, R.id.viewPrice);
                                    if (linearLayout4 != null) {
                                        LinearLayout linearLayout5 = linearLayout4;
                                        // The root view is cast to FrameLayout, so the layout's
                                        // root must be one.
                                        FrameLayout frameLayout = (FrameLayout) rootView;
                                        Dialog dialog = new Dialog(context, R.style.RemainingNotEnoughDialogDialog);
                                        dialog.setContentView(frameLayout);

                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);

                                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");

                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // The dialog is 95% of the screen width, and -2 is
                                            // WRAP_CONTENT for the height.
                                            window.setLayout((int) (((float) displayMetrics.widthPixels) * 0.95f), -2);
                                        }

                                        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                                        // ModeCompareAdapter mode 2 lists translation modes, while
                                        // the OCR dialog uses mode 1.
                                        recyclerView.setAdapter(new ModeCompareAdapter(context, 2));

                                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_translation_mode_compare_title, linearLayout2, false);
                                        if (inflate == null) {
                                            throw new NullPointerException("rootView");
                                        }

                                        // The title row is inflated with the header as parent for
                                        // its layout params but added by hand, since attachToRoot
                                        // was false.
                                        linearLayout2.addView((FrameLayout) inflate);

                                        // DialogButtonListener modes 14 and 15 are bound to the
                                        // close icon and the primary button, both holding this
                                        // dialog.
                                        imageView.setOnClickListener(new DialogButtonListener(dialog, 14));
                                        textView.setOnClickListener(new DialogButtonListener(dialog, 15));
                                        linearLayout.setOnClickListener(new DialogClickListener(3, context, p1));
                                        linearLayout5.setOnClickListener(new DialogClickListener(4, context, p1));

                                        // The window type is only set when p1 is true, so without
                                        // p1 the dialog keeps its default type.
                                        if (p1) {
                                            Object value = FlowDefaults.ocrEngineState.getValue();
                                            CyreRelMode ocrMode = CyreRelMode.OCR;
                                            boolean isLockscreenAllowed = true;
                                            if (value == ocrMode) {
                                                SettingsDefaults.INSTANCE.getClass();
                                                // In OCR mode the accessibility overlay is allowed
                                                // only when showOnLockScreen is exactly true. A null
                                                // value counts as false.
                                                if (!Intrinsics.areEqual((Object) SettingsDefaults.showOnLockScreen.getValue(), (Object) true)) isLockscreenAllowed = false;
                                            }

                                            boolean isAccessibilityService = context instanceof AccessibilityService;
                                            int windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                                            // Any context that is not an AccessibilityService
                                            // falls back to the application overlay.
                                            if (isLockscreenAllowed && isAccessibilityService) {
                                                windowType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
                                            }
                                            Window window2 = dialog.getWindow();
                                            if (window2 != null) {
                                                window2.setType(windowType);
                                            }
                                        }
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups returns null, with i naming that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The OCR engine comparison dialog, as showTranslationCompareDialog is for translation modes:
     * the engines (ocrModeViewer, replaced on every call) are listed by ModeCompareAdapter mode 1
     * in the same dialog layout. With p1 set it is shown over the floating window, with the same
     * window type rule.
     */
    public static void showOcrModeCompareDialog(Context context, boolean p1) {
        // The OCR list is built before the adapter is set, because ModeCompareAdapter mode 1 lists
        // these engines.
        ocrModeViewer = new app.engine.select.OcrModeList(false, false, context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_translation_mode_compare, null, false);
        Dialog dialog = new Dialog(context, R.style.RemainingNotEnoughDialogDialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Views are found with the direct findViewById here, with no missing-view check, so a
        // missing id fails with a NullPointerException at its first use.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ModeCompareAdapter(context, 1));
        rootView.findViewById(R.id.close).setOnClickListener(new DialogButtonListener(dialog, 14));
        rootView.findViewById(R.id.btn_primary).setOnClickListener(new DialogButtonListener(dialog, 15));
        rootView.findViewById(R.id.btn_status).setOnClickListener(new DialogClickListener(3, context, p1));
        rootView.findViewById(R.id.viewPrice).setOnClickListener(new DialogClickListener(4, context, p1));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout((int) (((float) context.getResources().getDisplayMetrics().widthPixels) * 0.95f), -2);
            if (p1) {
                // Outside OCR mode the lock-screen setting is not consulted, which matches the
                // rule showTranslationCompareDialog applies.
                boolean lockscreenAllowed = FlowDefaults.ocrEngineState.getValue() != CyreRelMode.OCR
                        || Intrinsics.areEqual(SettingsDefaults.showOnLockScreen.getValue(), (Object) true);
                window.setType(lockscreenAllowed && context instanceof AccessibilityService
                        ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                        : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
        }
        dialog.show();
    }

    /**
     * Only the exact uppercase names "GET" and "HEAD" return false. Any other string, including
     * "get", counts as a method that has a body.
     */
    public static final boolean hasRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /**
     * Sets the slots from i up to but not including i2 to null. Nothing happens when i >= i2, and
     * an index outside the array throws.
     */
    public static final void fillWithNull(Object[] objArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }

    /**
     * For "zh" and "ja" each char becomes its own token, spaces included. Other languages are
     * split on single spaces, then each piece is trimmed and lowercased, so "Hi  There" gives
     * "hi", "" and "there".
     */
    public static ArrayList tokenize(String lang, String text) {
        ArrayList arrayList = new ArrayList();
        // The language must match "zh" or "ja" exactly, so a tag such as "zh-TW" takes the
        // space-splitting path.
        if (java.util.Arrays.asList(new String[]{"zh", "ja"}).contains(lang)) {
            int i = 0;
            while (i < text.length()) {
                char charAt = text.charAt(i);
                String valueOf = String.valueOf(charAt);
                arrayList.add(new Word(valueOf));
                i = i + 1;
            }
        } else {
            for (String str : (List<String>) StringsKt.split(text, new String[]{" "}, false, 0)) {
                String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                arrayList.add(new Word(lowerCase));
            }
        }
        return arrayList;
    }

    /**
     * Returns true if the string is null, or empty (&quot;&quot;).
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Returns false without storing anything when any two of the single-tap, double-tap and
     * long-press actions are equal.
     */
    public static boolean saveTapActionMapping(TapActionMapping tapActionMapping2) {
        Intrinsics.checkNotNullParameter(tapActionMapping2, "tapActionMapping");
        if (tapActionMapping2.getDoubleTapAction() == tapActionMapping2.getSingeTapAction() || tapActionMapping2.getDoubleTapAction() == tapActionMapping2.getLongPressAction() || tapActionMapping2.getLongPressAction() == tapActionMapping2.getSingeTapAction()) {
            return false;
        }
        String json = GsonHolder.getGson().toJson(tapActionMapping2);
        Intrinsics.checkNotNull(json);
        MMKV mmkv = MmkvHolder.mMMKV;
        if (mmkv != null) {
            // The mapping is written as JSON under "tap_actions_setting", and the shared field is
            // only replaced after that write.
            mmkv.putString("tap_actions_setting", json);
            Logger.info("TapActionMappingManager", "save: ".concat(json));
            tapActionMapping = tapActionMapping2;
            return true;
        }
        // Reached when MmkvHolder.mMMKV is not set; this throws instead of returning false.
        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
        throw null;
    }
}
