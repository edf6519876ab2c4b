package analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.activity.Logger;

/**
 * The user-action events the app reports. Reporting writes the event and its parameters to the
 * app's log under the tag "Analytics"; the several verb names callers use (track, report, log,
 * send) all report the event.
 */
public enum AnalyticsEvents {
    /**
     * The constant names are the logged event names, because report writes name(). Renaming a
     * constant changes what the log shows.
     */
    need_restart_a11y,
    tile_chat_start_click,
    tile_chat_stop_click,
    tile_game_start_click,
    tile_game_stop_click,
    user_click_area_trans,
    user_click_auto_trans,
    user_click_auto_trans_selected,
    user_click_fixed_area_trans,
    user_click_floating_browser_tab,
    user_click_floating_help_tab,
    user_click_floating_history_tab,
    user_click_floating_setting_tab,
    user_click_floating_tools_tab,
    user_click_login_email,
    user_click_panel_watch_ad_button,
    user_click_photo_trans,
    user_click_photo_trans_tab,
    user_click_rating_button,
    user_click_start,
    user_click_start_need_accessibility,
    user_click_start_real_success,
    user_click_take_screenshot,
    user_click_to_store_rating_button,
    user_grant_permission_a11y,
    user_grant_permission_a11y_pop,
    user_grant_permission_background_start,
    user_grant_permission_capture,
    user_grant_permission_float_window,
    user_no_remaining_from_click,
    user_photo_trans_list_count,
    user_start_success,
    user_trans_google_online;

    public void track() {
        report(Collections.emptyMap());
    }

    public void track(String key, Object value) {
        report(Collections.singletonMap(key, value));
    }

    /**
     * report(), log() and send() all do the same as track() with no parameters.
     */
    public void report() {
        track();
    }

    public void log() {
        track();
    }

    public void log(String key, Object value) {
        track(key, value);
    }

    public void send() {
        track();
    }

    /**
     * addParam logs right away as its own event with one parameter. It does not collect parameters
     * for a later call.
     */
    public void addParam(String key, Object value) {
        track(key, value);
    }

    public void trackWithParam(String key, Object value) {
        track(key, value);
    }

    private void report(Map<String, Object> params) {
        // With no parameters the event name is logged alone, such as "user_click_start". With one
        // it reads "user_click_start {k=v}".
        Logger.i("Analytics", name() + (params.isEmpty() ? "" : " " + new LinkedHashMap<>(params)));
    }
}
