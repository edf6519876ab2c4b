package services;

import android.content.Context;

import servicesimpl.ServicesConfigImpl;

/**
 * The app's service configuration file (agconnect-services.json in the assets), read by paths
 * such as "client/api_key".
 */
public abstract class ServicesConfig {

    /**
     * Makes a new ServicesConfigImpl on every call; nothing is cached here.
     */
    public static ServicesConfig fromContext(Context context, String packageName) {
        return new ServicesConfigImpl(context, packageName);
    }

    /** The value at path (keys separated by '/'), or null when the file or the key is missing. */
    public abstract String getString(String path);
}
