package servicesimpl;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import services.ServicesConfig;

/**
 * Reads agconnect-services.json from the assets once, on the first lookup.
 */
public final class ServicesConfigImpl extends ServicesConfig {
    private final Context context;
    public final String packageName;
    private JSONObject root;
    private boolean loaded;

    public ServicesConfigImpl(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    private synchronized JSONObject root() {
        if (!loaded) {
            // loaded is set before the read, so a missing or unreadable file is tried only once;
            // every later lookup returns null without opening the assets again.
            loaded = true;
            try (InputStream in = context.getAssets().open("agconnect-services.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                root = null;
            }
        }
        return root;
    }

    @Override
    public String getString(String path) {
        JSONObject node = root();
        if (node == null) {
            return null;
        }
        // A path such as "a/b/c" walks objects a and b and reads key c; a step that is not an
        // object gives null.
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) {
                return null;
            }
        }
        Object value = node.opt(keys[keys.length - 1]);
        // Numbers and booleans come back through String.valueOf; a JSON null reads as null.
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }
}
