/*
 * Handles the keyboard action for two text fields, chosen by kind. Kind 0 belongs to
 * FloatingWindowSettingSection's search-URL field: on Done it checks that the text is an http or
 * https URL, then either shows a toast through the service's controller or saves the text. Any
 * other kind belongs to a BrowserWindow: on the Enter key it records the typed address as
 * currentUrl and loads it in the window's WebView.
 */
package app.overlay.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.activity.Logger;
import app.callback.ErrorMessageFormatter;
import app.database.dao.MmkvHolder;
import app.overlay2.BrowserWindow;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object owner;
    public EditorActionListener(Object owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public final boolean onEditorAction(TextView tv, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                FloatingWindowService service = ((FloatingWindowSettingSection) owner).service;
                // Any other action id, including the unspecified one that comes with a hardware
                // Enter, returns false so the system handles it.
                if (i != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                Logger.log("FloatingWindowSettingSection", ErrorMessageFormatter.format("edit searchUrl:", tv.getText().toString()));
                // The whole text must match: http or https, then "://", one or more URL
                // characters, and a last character that is not one of . , ; : ! ? or similar. So a
                // text ending in '=' or '/' passes, and one ending in '.' fails.
                Matcher matcher = Pattern.compile("(https?)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]").matcher(tv.getText().toString());
                if (!matcher.matches()) {
                    // checkNotNull throws NullPointerException if the service has no controller at
                    // this point.
                    FloatingWindowController controller = service.controller;
                    Intrinsics.checkNotNull(controller);
                    String string = service.getString(R.string.tips_url_invalid);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    controller.sendToast(string);
                } else {
                    // The value goes to SettingsDefaults.searchUrlPrefix and to MMKV under
                    // "search_url_v2". MMKV must already be initialised, or the check below
                    // throws.
                    SettingsDefaults.searchUrlPrefix.setValue(tv.getText().toString());
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv.putString("search_url_v2", tv.getText().toString());
                    // Focus is cleared only on success, so an invalid entry leaves the field
                    // focused.
                    tv.clearFocus();
                }
                // Returns false even after handling Done, so the default Done processing still
                // runs.
                return false;
            default:
                BrowserWindow win = (BrowserWindow) owner;
                // Only a real key event with code 66 (KEYCODE_ENTER) is handled. Soft-keyboard
                // actions that arrive with a null event return false.
                if (!(keyEvent != null && keyEvent.getKeyCode() == 66)) {
                    return false;
                }
                EditText editText = win.urlInput;
                // Both branches return true, so Enter is consumed even when the field is empty,
                // and in that case nothing loads.
                if (!TextUtils.isEmpty(String.valueOf(editText != null ? editText.getText() : null))) {
                    EditText editText2 = win.urlInput;
                    String str = String.valueOf(editText2 != null ? editText2.getText() : null);
                    win.currentUrl = str;
                    WebView webView = win.webView;
                    if (webView != null) {
                        webView.loadUrl(str);
                    }
                    return true;
                }
                return true;
        }
    }
}
