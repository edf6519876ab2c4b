package app.json;

import com.google.gson.OooOO0_2;

import app.ocr.callbacks.Callback;

import lazy.Lazy;

public abstract class GsonHolder {
    /**
     * Built lazily on first access and reused for every later call.
     */
    public static final Lazy gson = new Lazy(new Callback(6));

    public static OooOO0_2 getGson() {
        return (OooOO0_2) gson.getValue();
    }
}
