package unnamed;

import com.ixbebex.manager.ConfigBackupManager$PlatformMismatchException;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.database.dao.MmkvHolder;

/**
 * The settings of a config backup as JSON: {"platform": "android", "settings": {key: value}}.
 * Each setting keeps the MMKV type its key is stored with; the positions of the translation
 * areas are written only when asked for. A file of another platform is refused.
 */
public final class ConfigBackupCodec {
    public static final String PLATFORM = "android";

    /** Key and stored type: b boolean, i int, s string. */
    private static final String[][] SETTINGS = {
            {"debug_show_text_rect", "b"}, {"force_use_capture", "b"}, {"debug_binary_ocr", "b"},
            {"force_user_trans_engine", "i"}, {"ui_mode", "i"}, {"translate_model", "i"},
            {"floating_button_alpha", "i"}, {"floating_button_size", "i"}, {"comic_optimization", "i"},
            {"auto_trans_result_display_time", "i"}, {"auto_trans_speed_v2", "i"}, {"auto_trans_time_limit", "i"},
            {"app_language_use", "s"}, {"source_lang", "s"}, {"target_lang", "s"}, {"tap_actions_setting", "s"},
            {"auto_trans_config", "s"}, {"auto_trans_region_border_color", "s"},
            {"auto_trans_left_bar_display_position", "s"}, {"auto_trans_right_bar_display_position", "s"},
    };

    /**
     * Written only when includeGeometry is set, yet decode and reset treat these keys as known.
     */
    private static final String[][] GEOMETRY = {
            {"auto_trans_rect_coordinate", "s"}, {"auto_trans_rect_coordinate_2", "s"},
    };

    public static String encode(boolean includeGeometry) throws JSONException {
        JSONObject settings = new JSONObject();
        put(settings, SETTINGS);
        if (includeGeometry) {
            put(settings, GEOMETRY);
        }
        // Example: {"platform":"android","settings":{"ui_mode":2}}.
        return new JSONObject().put("platform", PLATFORM).put("settings", settings).toString();
    }

    private static void put(JSONObject settings, String[][] keys) throws JSONException {
        MMKV mmkv = MmkvHolder.mMMKV;
        for (String[] key : keys) {
            // Keys never stored are left out, so after an import they stay absent and the app's
            // defaults apply.
            if (!mmkv.containsKey(key[0])) continue;
            // The table's type picks the getter, so the JSON value keeps the type the key is
            // stored with.
            switch (key[1]) {
                case "b":
                    settings.put(key[0], mmkv.getBoolean(key[0], false));
                    break;
                case "i":
                    settings.put(key[0], mmkv.getInt(key[0], 0));
                    break;
                // Any type other than b or i is read as a string.
                default:
                    settings.put(key[0], mmkv.getString(key[0], ""));
            }
        }
    }

    public static ConfigImportResult decode(String json) throws JSONException, ConfigBackupManager$PlatformMismatchException {
        JSONObject backup = new JSONObject(json);
        // optString returns "" for a missing field, so such a file is refused too.
        String platform = backup.optString("platform");
        if (!PLATFORM.equals(platform)) {
            throw new ConfigBackupManager$PlatformMismatchException(platform);
        }
        // getJSONObject throws JSONException when settings is missing or not an object.
        JSONObject settings = backup.getJSONObject("settings");
        MMKV mmkv = MmkvHolder.mMMKV;
        int applied = 0;
        int skipped = 0;
        // Written key by key: a JSONException partway leaves the earlier keys already stored.
        for (Iterator<String> names = settings.keys(); names.hasNext(); ) {
            String name = names.next();
            String type = typeOf(name);
            // Keys in neither table are counted, not written, so a file cannot add new keys.
            if (type == null) {
                skipped++;
                continue;
            }
            switch (type) {
                case "b":
                    // getBoolean also accepts "true"/"false"; getInt accepts numbers and numeric
                    // strings, turning 2.7 into 2.
                    mmkv.putBoolean(name, settings.getBoolean(name));
                    break;
                case "i":
                    mmkv.putInt(name, settings.getInt(name));
                    break;
                default:
                    mmkv.putString(name, settings.getString(name));
            }
            applied++;
        }
        // Example: {"ui_mode":1,"foo":2} gives applied 1, skipped 1.
        return new ConfigImportResult(applied, skipped);
    }

    /**
     * Looks in SETTINGS, then GEOMETRY; null marks a key in neither.
     */
    private static String typeOf(String name) {
        for (String[][] keys : new String[][][] {SETTINGS, GEOMETRY}) {
            for (String[] key : keys) {
                if (key[0].equals(name)) return key[1];
            }
        }
        return null;
    }

    /** Removes the stored settings (window positions included), so the app's defaults apply after the restart. */
    public static void reset() {
        // Both tables are cleared, so positions go too even when the export left them out.
        for (String[][] keys : new String[][][] {SETTINGS, GEOMETRY}) {
            for (String[] key : keys) {
                MmkvHolder.mMMKV.removeValueForKey(key[0]);
            }
        }
    }
}
