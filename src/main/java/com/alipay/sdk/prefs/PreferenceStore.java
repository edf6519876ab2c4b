/*
 * Wraps one named, app-private SharedPreferences file for reading strings and queueing removals.
 * Removals collect on an editor that is created lazily, and they reach storage only when reload
 * commits that editor; reload then fetches the preferences again by name. With a null context,
 * reads return "" and removals are skipped.
 */
package com.alipay.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.sdk.internal.util.StringUtils;

public class PreferenceStore
{
    public final Context context;
    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor = null;
    public final String prefsName;
    
    public PreferenceStore(Context context, String name)
    {
        this.prefsName = name;
        this.context = context;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.preferences = context.getSharedPreferences(name, 0);
        }
    }
    
    public final String getString(String key)
    {
        if (this.preferences != null)
        {
            // A missing key and a stored empty string both come back as "".
            key = this.preferences.getString(key, "");
            if (!StringUtils.isEmpty(key)) {
                return key;
            }
        }
        return "";
    }
    
    public final void reload() {
        System.currentTimeMillis();

        if (this.editor != null) {
            this.editor.commit();
        }
        if ((this.preferences != null) && (this.context != null)) {
            this.preferences = this.context.getSharedPreferences(this.prefsName, 0);
        }
    }
    
    public final void remove(String key)
    {
        // Empty keys and the key "t" are never removed.
        if ((!StringUtils.isEmpty(key)) && (!key.equals("t")))
        {
            if ((this.editor == null) && (this.preferences != null)) {
                // One editor is created and kept, so later removals pile onto it until reload
                // commits them.
                this.editor = this.preferences.edit();
            }
            if (this.editor != null) {
                this.editor.remove(key);
            }
        }
    }
}
