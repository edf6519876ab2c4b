// Stands in for com.tencent.mmkv.MMKV (Tencent's MMKV key-value store): the real AAR's native libmmkv cannot load
// under Robolectric. This keeps the same members the app calls and really persists every value: one file per store
// under the root folder given to initialize(), rewritten on each change and read back on the next start.
package com.tencent.mmkv;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A persistent key-value store. Values are kept with their type ("b:", "i:", "l:", "s:", "y:" for bytes) in a
 * properties file named after the store.
 */
public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private static String rootDir;

    private final File file;

    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the folder that holds the stores and returns it. */
    public static String initialize(Context context, String rootDir) {
        File dir = new File(rootDir);
        dir.mkdirs();
        synchronized (INSTANCES) {
            MMKV.rootDir = dir.getAbsolutePath();
            INSTANCES.clear();
        }
        return MMKV.rootDir;
    }

    public static MMKV defaultMMKV() {
        String mmapID = DEFAULT_ID;
        synchronized (INSTANCES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    private synchronized String raw(String key) {
        return key == null ? null : values.getProperty(key);
    }

    private synchronized MMKV put(String key, String typed) {
        values.setProperty(key, typed);
        save();
        return this;
    }

    /**
     * Every change rewrites the whole store to a temporary file and renames it over the old one,
     * unlike MMKV, which appends changes to a memory-mapped file.
     */
    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("cannot replace " + file);
        }
    }

    private static long number(String raw, long defaultValue) {
        if (raw == null || raw.length() < 2) {
            return defaultValue;
        }
        switch (raw.charAt(0)) {
            case 'i':
            case 'l':
                return Long.parseLong(raw.substring(2));
            case 'b':
                return Boolean.parseBoolean(raw.substring(2)) ? 1 : 0;
            default:
                return defaultValue;
        }
    }

    public boolean containsKey(String key) {
        return raw(key) != null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String raw = raw(key);
        if (raw != null && raw.startsWith("b:")) {
            return Boolean.parseBoolean(raw.substring(2));
        }
        return number(raw, defaultValue ? 1 : 0) != 0;
    }

    public int getInt(String key, int defaultValue) {
        return (int) number(raw(key), defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return number(raw(key), defaultValue);
    }

    public String getString(String key, String defaultValue) {
        String raw = raw(key);
        return raw != null && raw.startsWith("s:") ? raw.substring(2) : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        String raw = raw(key);
        if (raw == null) {
            return null;
        }
        if (raw.startsWith("y:")) {
            return Base64.decode(raw.substring(2), Base64.NO_WRAP);
        }
        return raw.startsWith("s:") ? raw.substring(2).getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, "b:" + value);
    }

    public MMKV putInt(String key, int value) {
        return put(key, "i:" + value);
    }

    public MMKV putLong(String key, long value) {
        return put(key, "l:" + value);
    }

    public MMKV putString(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return this;
        }
        return put(key, "s:" + value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        put(key, "y:" + Base64.encodeToString(value, Base64.NO_WRAP));
        return true;
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }
}
