package app.translate;

import com.ixbebex.model.ApiNetTypeEnum;
import com.ixbebex.model.DragTransHoldTimeEnum;
import com.ixbebex.model.DragTransMoveThresholdEnum;
import com.ixbebex.model.DragTransResultFontSizeEnum;
import com.ixbebex.model.IxvaVexAreaSelectionModeEnum;
import com.ixbebex.model.OcrEngineType;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.glossary.PresentationConfig;

/**
 * One stored setting of the translate and OCR jobs: its key in the app's MMKV store and the value
 * it has while nothing is stored. Booleans, ints, longs and strings keep their type; an
 * OcrEngineType is stored by getValue(), other enums by name, other objects as JSON. The static instances are the settings the jobs read.
 */
public class AppState {

    /** The OCR engine of the next capture job, as the engine spinner chose it. */
    public static final AppState ocrEngine = new AppState("ocr_engine_type", OcrEngineType.FastLocal);
    /** Server OCR item chosen with IxbebexWindowsEdition, or null for none. */
    public static final AppState OcrServerItemId = new AppState("ocr_server_item_id", null);
    /** Translate mode number of the next job (TranslateMode); 11 while none is chosen. */
    public static final AppState translateModeState = new AppState("translate_mode", 11);
    /**
     * Each key string is the stored MMKV name. Renaming a key makes the value stored under the old
     * name unreachable, so reads fall back to the default.
     */
    public static final AppState offlineActive = new AppState("offline_trans_active", false);
    public static final AppState proofreadActive = new AppState("proofread_active", false);
    public static final AppState offlineTransAllowedState = new AppState("offline_trans_allowed", false);
    public static final AppState accurateLocalState = new AppState("local_accurate_ocr_ready", false);
    public static final AppState cyreRelUseCoins = new AppState("auto_trans_use_coins", false);
    public static final AppState autoMergeEnabled = new AppState("auto_merge_lines", true);
    public static final AppState segmentationEnabled = new AppState("text_segmentation", true);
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
    /** The translation agent the engine spinner chose (its item id); 0 while none is chosen. */
    public static final AppState galriMexItemId = new AppState("trans_agent_item_id", null);
    /** Set once the user asked not to see the comic text layout guide again. */
    public static final AppState comicGuideShown = new AppState("comic_optimization_guide_closed", false);
    /** One-time tips of the engine spinner (Windows edition guide, server OCR coins), each set once shown. */
    public static final Typed<Boolean> windowsGuideShown = new Typed<>("ocr_windows_edition_guide_shown", false);
    public static final Typed<Boolean> coinsTipShown = new Typed<>("ocr_server_coins_guide_shown", false);
    /**
     * The default is a Long, so reads use getLong; write a Long too, since an Integer goes in with
     * putInt.
     */
    public static final AppState LastA11yFullscreenTransScreenshotFailureToastTime = new AppState("last_a11y_fullscreen_screenshot_failure_toast_time", 0L);
    /** Whether the drag-translation guide has been shown once. */
    public static final AppState DragTransGuideShown = new AppState("drag_trans_guide_shown", false);
    /** Whether the fixed-area window's guide was dismissed (by the first rescan). */
    public static final AppState fixedAreaGuideShown = new AppState("fixed_area_guide_shown", false);
    /** Whether a held drag of the floating button translates the text under it. */
    public static final Typed<Boolean> dragTransEnabled = new Typed<>("drag_trans_enabled", false);
    /** How long a drag must rest before the drag translation fires. */
    public static final Typed<DragTransHoldTimeEnum> dragTransHoldTime = new Typed<>("drag_trans_hold_time", DragTransHoldTimeEnum.MEDIUM);
    /** How far a resting drag may move before its hold time starts again. */
    public static final Typed<DragTransMoveThresholdEnum> dragTransMoveThreshold = new Typed<>("drag_trans_move_threshold", DragTransMoveThresholdEnum.SMALL);
    public static final Typed<DragTransResultFontSizeEnum> DragTransResultFontSize = new Typed<>("drag_trans_result_font_size", DragTransResultFontSizeEnum.MEDIUM);
    /** Whether the guide to the mini window's more-buttons has been shown once. */
    public static final Typed<Boolean> miniWindowGuideShown = new Typed<>("mini_window_guide_shown", false);
    /** IxvaVexAreaSelectionModeEnum value of the area selection: auto-detected boxes or drawn by hand. */
    public static final Typed<Integer> areaSelectionMode = new Typed<>("ixvavex_area_selection_mode", IxvaVexAreaSelectionModeEnum.Manual.getValue());
    /** Toolbar size of the fixed-area window (spinner position). */
    public static final Typed<Integer> toolbarSizeState = new Typed<>("fixed_ixvavex_toolbar_size", 1);
    public static final Typed<Boolean> mergeErasure = new Typed<>("multi_line_background_merge_erasure", true);
    /** Whether a long press on a translated text copies it. */
    public static final Typed<Boolean> longPressTransCopy = new Typed<>("long_press_trans_copy_text", false);
    /** Reduction ratio of the screenshot for accurate local OCR, in tenths. */
    public static final Typed<Integer> localAccurateReductionRatio = new Typed<>("local_accurate_reduction_ratio", 10);
    /** Reduction ratio of a picture (not a screenshot) for accurate local OCR, in tenths; 10 keeps the size. */
    public static final Typed<Integer> imageReductionRatio = new Typed<>("local_accurate_image_reduction_ratio", 10);
    public static final Typed<Boolean> ixvaVexCloseWindowByTouchOutside = new Typed<>("ixvavex_close_window_by_touch_outside", false);
    public static final Typed<Boolean> autoCopyOriginWhenTrans = new Typed<>("auto_copy_origin_when_trans", false);
    /** Whether the guide of the automatic area selection has been shown once. */
    public static final Typed<Boolean> areaGuideShown = new Typed<>("area_guide_shown", false);
    /** Whether the guide of area translation in accessibility mode has been shown once. */
    public static final Typed<Boolean> ixvaVexGuideShown = new Typed<>("ixvavex_a11y_guide_shown", false);
    /** Whether accessibility-mode auto-translation also takes screenshots (for the masks). */
    public static final Typed<Boolean> takeScreenshot = new Typed<>("auto_trans_a11y_take_screenshot", false);
    /** The API network the app talks to; NotSpecified picks by region. */
    public static final Typed<ApiNetTypeEnum> apiNetType = new Typed<>("api_net_type", ApiNetTypeEnum.NotSpecified);

    /** The display mode of the auto-translate region, a value of LocaleConstants.modes (2 by default). */
    public static final AppState regionColor = new AppState("auto_trans_region_display_mode", 2);
    /** The border width of the auto-translate region, which its settings' seek bar sets. */
    public static final AppState borderSize = new AppState("auto_trans_region_border_size", 2);
    /** Whether translation in accessibility mode takes a screenshot rather than reading the window's text. */
    /** Set once the comic-optimization close guide was shown and the user asked not to see it again. */
    public static final Typed<Boolean> closeGuideShown = new Typed<>("comic_optimization_close_guide_shown", false);
    /** Set once the user has confirmed a recognition mode. */
    public static final Typed<Boolean> modeChosen = new Typed<>("recognition_mode_chosen", false);
    public static final Typed<Boolean> a11yModeTransNeedTakeScreenshot = new Typed<>("a11y_mode_trans_need_take_screenshot", false);
    /** Set when screen capture stopped because the screen went off; the home screen tells the user once and clears it. */
    public static final Typed<Boolean> screenOffStopped = new Typed<>("screen_off_stopped", false);
    /** How translated text is drawn over the screen: the common overlay and the comic overlay (stored as JSON). */
    public static final Typed<PresentationConfig> CommonOverlayPresentationConfig = new Typed<>("common_overlay_presentation_config", new PresentationConfig());
    /**
     * Each PresentationConfig default is one shared instance, returned as is while nothing is
     * stored; see getValue.
     */
    public static final Typed<PresentationConfig> ComicOverlayPresentationConfig = new Typed<>("comic_overlay_presentation_config", new PresentationConfig());
    /** Whether auto-translate waits a moment after a tap on the screen before capturing. */
    public static final AppState cyreRelDelayedTapSetting = new AppState("auto_trans_delayed_after_tap", true);
    /** That wait, in milliseconds. */
    public static final AppState cyreRelDelayTime = new AppState("auto_trans_delayed_time_after_tap", 800);
    /** The delay-after-tap setting, under the name the job reads (OcrPollTask, CyreRelJob.updateTranslateDeadline). */
    public static final AppState remainingTimeEnabled = cyreRelDelayedTapSetting;
    /** Whether the accessibility service is on, as the permission dialog stores it ("a11y_permission"). */
    public static final AppState isAccessibilityServiceEnable = new AppState("a11y_permission", false);
    /** The switch of SettingsCheckedChangeListener kind 1, which no settings screen creates; nothing reads it. */
    public static final AppState toggleOne = new AppState("toggle_one", false);

    /** The id of the user glossary in use (0: none), and when the glossary list was last refreshed. */
    public static final AppState usedGlossaryId = new AppState("used_user_glossary_id", 0L);
    /**
     * The default is a Long, like usedGlossaryId, so both are read and written as longs.
     */
    public static final AppState usedGlossaryRefreshTime = new AppState("used_user_glossary_refresh_time", 0L);

    /**
     * The MMKV key. remainingTimeEnabled is the same object as cyreRelDelayedTapSetting, so a
     * write through either name changes both.
     */
    public final String key;
    /**
     * When no fallback is passed, the runtime type of this value picks the MMKV getter. With a
     * null default (OcrServerItemId, galriMexItemId) reads use getLong, so store those ids as
     * Long.
     */
    public final Object defaultValue;

    public AppState(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * MMKV has to be initialised before the first read or write through this.
     */
    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    /** The stored value, or fallback while nothing is stored under the key. */
    public Object getValue(Object fallback) {
        MMKV kv = store();
        // An absent key returns the fallback before any type check, so get(null) yields null here
        // even where a default exists.
        if (!kv.containsKey(this.key)) {
            // This is the fallback object itself, not a copy. Changing a returned
            // PresentationConfig default changes it for every later read until a value is stored.
            return fallback;
        }
        // The fallback's type wins over the default's: get(5) on a Boolean setting reads the
        // stored boolean with getInt.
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
            // There is no break, so if two engines share a number the last one wins. A number no
            // engine has returns the fallback, which is the default when none is passed.
            for (OcrEngineType engine : OcrEngineType.values()) {
                if (engine.getValue() == value) {
                    stored = engine;
                }
            }
            return stored != null ? stored : fallback;
        } else if (type instanceof Enum) {
            String name = kv.getString(this.key, null);
            if (name == null) {
                return fallback;
            }
            // A stored name that no constant has throws IllegalArgumentException.
            // getDeclaringClass keeps constants that have their own bodies working.
            return Enum.valueOf(((Enum) type).getDeclaringClass(), name);
        } else if (type != null && !(type instanceof String)) {
            // Other objects (a PresentationConfig, for one) are stored as JSON.
            String json = kv.getString(this.key, null);
            // Gson builds an instance of the fallback's or the default's class, so the stored JSON
            // has to fit that class.
            return json == null ? fallback : new Gson().fromJson(json, type.getClass());
        } else if (type == null) {
            // Nullable ids are stored as longs.
            return kv.getLong(this.key, 0L);
        }
        // Only String types reach this line.
        return kv.getString(this.key, (String) fallback);
    }

    public Object getValue() {
        return getValue(this.defaultValue);
    }

    /**
     * get, get(fallback) and getOrDefault are other names for getValue.
     */
    public Object get() {
        return getValue(this.defaultValue);
    }

    public Object get(Object fallback) {
        return getValue(fallback);
    }

    public Object getOrDefault(Object fallback) {
        return getValue(fallback);
    }

    /**
     * Only for ocrEngine; on any other setting the cast throws ClassCastException.
     */
    public OcrEngineType getOcrEngineType() {
        return (OcrEngineType) getValue(this.defaultValue);
    }

    /** Stores value; null removes the stored value, so the default applies again. */
    public void setValue(Object value) {
        MMKV kv = store();
        // Removing the value rather than storing null makes later reads return the fallback or the
        // default again.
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
            kv.putString(this.key, ((Enum) value).name());
        } else if (!(value instanceof String)) {
            // Any other object, a PresentationConfig for one, goes in as JSON; getValue reads it
            // back into the default's class.
            kv.putString(this.key, new Gson().toJson(value));
        } else {
            kv.putString(this.key, String.valueOf(value));
        }
    }

    /**
     * set and update are other names for setValue.
     */
    public void set(Object value) {
        setValue(value);
    }

    public void update(Object value) {
        setValue(value);
    }

    /**
     * A setting whose reads come back as T (Boolean, Integer, an enum...), so callers use the
     * value without a cast.
     */
    public static class Typed<T> extends AppState {

        public Typed(String key, T defaultValue) {
            super(key, defaultValue);
        }

        /**
         * Unchecked cast: a stored value of another type only fails, with ClassCastException,
         * where the caller uses the T.
         */
        @Override
        @SuppressWarnings("unchecked")
        public T getValue() {
            return (T) super.getValue();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            return (T) super.get();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get(Object fallback) {
            return (T) super.get(fallback);
        }
    }
}
