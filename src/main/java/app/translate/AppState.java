package app.translate;

import com.ixbebex.model.DragTransHoldTimeEnum;
import com.ixbebex.model.DragTransMoveThresholdEnum;
import com.ixbebex.model.DragTransResultFontSizeEnum;
import com.ixbebex.model.OcrEngineType;
import com.tencent.mmkv.MMKV;

/**
 * One stored setting of the translate and OCR jobs: its key in the app's MMKV store and the value
 * it has while nothing is stored. Booleans, ints, longs and strings keep their type; an
 * OcrEngineType is stored by getValue(), other enums by name. The static instances are the settings the jobs read.
 */
public final class AppState {

    /** The OCR engine of the next capture job, as the engine spinner chose it. */
    public static final AppState ocrEngine = new AppState("ocr_engine_type", OcrEngineType.FastLocal);
    /** Server OCR item chosen with IxbebexWindowsEdition, or null for none. */
    public static final AppState OcrServerItemId = new AppState("ocr_server_item_id", null);
    /** Translate mode number of the next job (TranslateMode); 11 while none is chosen. */
    public static final AppState translateModeState = new AppState("translate_mode", 11);
    public static final AppState offlineActive = new AppState("offline_trans_active", false);
    public static final AppState proofreadActive = new AppState("proofread_active", false);
    public static final AppState offlineTransAllowedState = new AppState("offline_trans_allowed", false);
    public static final AppState accurateLocalState = new AppState("local_accurate_ocr_ready", false);
    public static final AppState cyreRelUseCoins = new AppState("auto_trans_use_coins", false);
    public static final AppState autoMergeEnabled = new AppState("auto_merge_lines", true);
    public static final AppState segmentationEnabled = new AppState("text_segmentation", true);
    public static final AppState remainingTimeEnabled = new AppState("auto_trans_time_limit", false);
    public static final AppState copyTextEnabled = new AppState("copy_result_text", false);
    public static final AppState lowercaseEnabled = new AppState("lowercase_ocr_text", false);
    public static final AppState hitRadius = new AppState("touch_hit_radius", 24);
    public static final AppState forceMergeMultiLine = new AppState("force_merge_multi_line", false);
    public static final AppState exportOcrText = new AppState("export_ocr_text", false);
    public static final AppState externalTranslatorEnabled = new AppState("external_translator_enabled", false);
    public static final AppState externalTranslatorType = new AppState("external_translator_type", 0);
    /** Whether the capture-permission explanation dialog has been shown once. */
    public static final AppState captureDialogShown = new AppState("capture_dialog_shown", false);
    public static final AppState outsideTouchHide = new AppState("outside_touch_hide_menu", false);
    public static final AppState closeWindowScale = new AppState("close_window_scale", 1);
    public static final AppState LastA11yFullscreenTransScreenshotFailureToastTime = new AppState("last_a11y_fullscreen_screenshot_failure_toast_time", 0L);

    /** The display mode of the auto-translate region, a value of LocaleConstants.modes (2 by default). */
    public static final AppState regionColor = new AppState("auto_trans_region_display_mode", 2);
    /** Whether auto-translate waits a moment after a tap on the screen before capturing. */
    public static final AppState cyreRelDelayedTapSetting = new AppState("auto_trans_delayed_after_tap", true);
    /** That wait, in milliseconds. */
    public static final AppState cyreRelDelayTime = new AppState("auto_trans_delayed_time_after_tap", 800);

    /** Drag translation: whether it is on, how long a press must hold, how far it may move, and the result's text size. */
    public static final AppState dragTransEnabled = new AppState("drag_trans_enabled", false);
    public static final AppState holdTimeSetting = new AppState("drag_trans_hold_time", DragTransHoldTimeEnum.MEDIUM);
    public static final AppState moveThresholdSetting = new AppState("drag_trans_move_threshold", DragTransMoveThresholdEnum.SMALL);
    public static final AppState DragTransResultFontSize = new AppState("drag_trans_result_font_size", DragTransResultFontSizeEnum.MEDIUM);

    public final String key;
    public final Object defaultValue;

    public AppState(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    /** The stored value, or fallback while nothing is stored under the key. */
    public Object getValue(Object fallback) {
        MMKV kv = store();
        if (!kv.containsKey(this.key)) {
            return fallback;
        }
        Object type = fallback != null ? fallback : this.defaultValue;
        if (type instanceof Boolean) {
            return kv.getBoolean(this.key, false);
        } else if (type instanceof Integer) {
            return kv.getInt(this.key, 0);
        } else if (type instanceof Long) {
            return kv.getLong(this.key, 0L);
        } else if (type instanceof OcrEngineType) {
            OcrEngineType stored = null;
            int value = kv.getInt(this.key, ((OcrEngineType) type).getValue());
            for (OcrEngineType engine : OcrEngineType.values()) {
                if (engine.getValue() == value) {
                    stored = engine;
                }
            }
            return stored != null ? stored : fallback;
        } else if (type instanceof Enum) {
            // Other enums are stored by constant name.
            String name = kv.getString(this.key, null);
            for (Object constant : ((Enum<?>) type).getDeclaringClass().getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            return fallback;
        } else if (type == null) {
            // Nullable ids are stored as longs.
            return kv.getLong(this.key, 0L);
        }
        return kv.getString(this.key, (String) fallback);
    }

    public Object getValue() {
        return getValue(this.defaultValue);
    }

    public Object get() {
        return getValue(this.defaultValue);
    }

    public Object get(Object fallback) {
        return getValue(fallback);
    }

    public Object getOrDefault(Object fallback) {
        return getValue(fallback);
    }

    public OcrEngineType getOcrEngineType() {
        return (OcrEngineType) getValue(this.defaultValue);
    }

    /** Stores value; null removes the stored value, so the default applies again. */
    public void setValue(Object value) {
        MMKV kv = store();
        if (value == null) {
            kv.removeValueForKey(this.key);
        } else if (value instanceof Boolean) {
            kv.putBoolean(this.key, (Boolean) value);
        } else if (value instanceof Integer) {
            kv.putInt(this.key, (Integer) value);
        } else if (value instanceof Long) {
            kv.putLong(this.key, (Long) value);
        } else if (value instanceof OcrEngineType) {
            kv.putInt(this.key, ((OcrEngineType) value).getValue());
        } else if (value instanceof Enum) {
            kv.putString(this.key, ((Enum<?>) value).name());
        } else {
            kv.putString(this.key, String.valueOf(value));
        }
    }

    public void set(Object value) {
        setValue(value);
    }
}
