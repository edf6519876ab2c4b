/*
 * Returns the Gson instance held by a static Lazy wrapper, casting its getValue result.
 */
package app.json;

import com.google.gson.Gson;

import app.ocr.callbacks.Callback;

import lazy.Lazy;

public abstract class GsonHolder {
    public static final Lazy gson = new Lazy(new Callback(6));

    public static Gson getGson() {
        return (Gson) gson.getValue();
    }
}
