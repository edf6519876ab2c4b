/*
 * Reads Android string resources whose names are derived from a SHA-256 hash of a lookup key, and
 * can AES-decrypt their hex-encoded values. The (Context, String) constructor sets kind 2: it
 * loads four key resources into a TypedHolder and then serves readValue, caching results under a
 * lock. The no-argument constructor sets kind 3 and reuses the same untyped fields as containers
 * for shouldVisitMethod, so what each field holds depends on which constructor ran.
 */
package app.callback;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;


import app.barcode.scan.TypedHolder;
import app.instance.config.ConfigReader;
import app.instance.config.TextCodec;
import common.LayoutResources;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

public final class AssetConfigReader implements ConfigReader {
    /**
     * 2 for the resource-reading constructor and 3 for the no-argument one; toString gives its own
     * text only for 2.
     */
    public final int kind;
    public final Object context;
    public final Object packageName;
    /**
     * In kind 2, maps lookup key to decrypted value; shouldVisitMethod uses it to map
     * "method>class" strings to a declaring class.
     */
    public Object cache;
    public Object extra;
    /**
     * Cleared when any of the four key resources is missing, which makes readValue return raw
     * resource text without caching.
     */
    public boolean encrypt;
    /**
     * Holds the TypedHolder built from the key resources, or null when building it threw or a
     * resource was missing.
     */
    public Object config;

    public AssetConfigReader(Context context, String str) {
        this.kind = 2;
        this.context = context;
        this.packageName = str;
        this.cache = new HashMap();
        // A plain Object here, used only as the lock in readValue.
        this.extra = new Object();
        this.encrypt = true;
        try {
            String ciString = getResourceString("/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
            String ciSalt = getResourceString("/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
            String keyString = getResourceString("/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
            String saltString = getResourceString("/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
            TypedHolder key = null;
            // All four strings must be found; if any is missing, encryption is turned off rather
            // than failing.
            if (ciString != null && ciSalt != null && keyString != null && saltString != null) {
                key = new TypedHolder(ciString, ciSalt, keyString, saltString);
            } else {
                this.encrypt = false;
            }
            this.config = key;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException unused) {
            Log.e("SecurityResourcesReader", "Exception when reading the 'K&I' for 'Config'.");
            this.config = null;
        }
    }

    public AssetConfigReader() {
        this.kind = 3;
        this.context = new ArrayList<>();
        this.packageName = new HashMap<>();
        this.cache = new HashMap<>();
        this.extra = new StringBuilder(128);
    }

    /**
     * Returns null when hashing fails, no string resource has the derived name, or the lookup
     * throws NotFoundException. For any key the name is "agc_" plus the hex form of the 32-byte
     * digest.
     */
    public String getResourceString(String str) {
        Context context = (Context) this.context;
        String snakeCaseKey = "";
        // The resource is named "agc_" followed by the hex SHA-256 of the key
        try {
            byte[] bytes = str.getBytes("UTF-8");
            snakeCaseKey = "agc_" + TextCodec.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException unused) {
        }
        if (!TextUtils.isEmpty(snakeCaseKey)) {
            // getIdentifier returns 0 when the package named by packageName has no such string
            // resource.
            int identifier = context.getResources().getIdentifier(snakeCaseKey, "string", (String) this.packageName);
            if (identifier != 0) {
                try {
                    return context.getResources().getString(identifier);
                } catch (Resources.NotFoundException unused2) {
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Records the declaring class under "methodName>className" and rejects a method whose
     * declaring class is not the recorded class or a subclass of it. Example: toString with Object
     * recorded, then toString declared by Foo: Object.isAssignableFrom(Foo) is true, so Foo is
     * stored and true returned; a later call declared by Object fails
     * Foo.isAssignableFrom(Object), Foo is put back and false returned.
     */
    public boolean shouldVisitMethod(Method method, Class<?> cls) {
        StringBuilder sb = (StringBuilder) this.extra;
        // The shared StringBuilder is cleared so the previous key's characters do not prefix this
        // one.
        sb.setLength(0);
        String key = sb.append(method.getName()).append('>').append(cls.getName()).toString();
        Class<?> returnType = method.getDeclaringClass();
        Map<String, Class<?>> ownerMap = (HashMap) this.cache;
        Object oldReturn = ownerMap.put(key, returnType);
        if (oldReturn != null && !((Class) oldReturn).isAssignableFrom(returnType)) {
            ownerMap.put(key, (Class) oldReturn);
            return false;
        }
        return true;
    }

    @Override
    public String readValue(String str, String str2) {
        String decrypted = null;
        // Plain resource values are neither cached nor decrypted.
        if (!this.encrypt) {
            String resourceString = getResourceString(str);
            if (resourceString != null) {
                return resourceString;
            }
            return null;
        } else if (((TypedHolder) this.config) == null) {
            Log.e("SecurityResourcesReader", "KEY is null return def directly");
            return null;
        } else {
            // The lock makes the cache check and fill a single step, so concurrent callers do not
            // decrypt the same key twice.
            synchronized (this.extra) {
                String str3 = (String) ((HashMap) this.cache).get(str);
                // A cached null counts as a miss, so keys whose decryption failed are read and
                // tried again on later calls.
                if (str3 == null) {
                    String resourceString2 = getResourceString(str);
                    if (resourceString2 == null) {
                        return null;
                    }
                    SecretKeySpec secretKeySpec = (SecretKeySpec) ((TypedHolder) this.config).value;
                    // With no key spec in the holder, the resource text is cached and returned
                    // as-is.
                    if (secretKeySpec == null) {
                        decrypted = resourceString2;
                    } else {
                        // Stored values are hex-encoded ciphertext
                        try {
                            decrypted = new String(LayoutResources.aesDecrypt(secretKeySpec, TextCodec.fromHex(resourceString2)), "UTF-8");
                        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException unused) {
                        }
                    }
                    ((HashMap) this.cache).put(str, decrypted);
                    return decrypted;
                }
                return str3;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Only the encrypt flag is shown; key material never appears in the text.
                return "SecurityResourcesReader{mKey=, encrypt=" + this.encrypt + "}";
            default:
                return super.toString();
        }
    }
}
