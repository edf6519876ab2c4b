// Stands in for libnativelib.so, the device-only native library behind com.ixbebex.nativelib.NativeLib: it cannot
// load in a JVM. Robolectric runs this shadow in its place (robolectric.properties names it): the class initialiser
// makes the instance without loading the library, and each native member does its work in Java. Payloads are
// AES-encrypted (ECB, PKCS#5) with a key taken from the first 16 bytes of SHA-256 of the given key, or of this
// stand-in's own key for the key-less calls; encode/decode carry the cipher text as Base64 text, since the app
// keeps their payloads as strings (QR-login data, translation items); signatures are HMAC-SHA256 under the device
// id. verify() has no package signature to check here, so it answers false.
package standin;

import com.ixbebex.nativelib.NativeLib;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@Implements(NativeLib.class)
public class NativeLibStandIn {
    private static final byte[] OWN_KEY = "nativelib stand-in".getBytes(StandardCharsets.UTF_8);

    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(NativeLib.class, "INSTANCE", ReflectionHelpers.callConstructor(NativeLib.class));
    }

    @Implementation
    protected boolean init(boolean flag) {
        return true;
    }

    @Implementation
    protected boolean verify() {
        return false;
    }

    @Implementation
    protected String getSysId() {
        byte[] digest = sha256((Build.FINGERPRINT + "/" + Build.SERIAL).getBytes(StandardCharsets.UTF_8));
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            id.append(String.format("%02x", digest[i]));
        }
        return id.toString();
    }

    @Implementation
    protected byte[] getSign(byte[] data, boolean flag) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(getSysId().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected byte[] encode(byte[] data) {
        return encodeText(data);
    }

    @Implementation
    protected byte[] decode(byte[] data) {
        return decodeText(data);
    }

    /** What encode() gives: the cipher text under this stand-in's own key, as Base64 text (the backend reads it too). */
    public static byte[] encodeText(byte[] data) {
        return java.util.Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, data, OWN_KEY));
    }

    /** What decode() gives for encodeText's output. */
    public static byte[] decodeText(byte[] text) {
        return aes(Cipher.DECRYPT_MODE, java.util.Base64.getMimeDecoder().decode(text), OWN_KEY);
    }

    @Implementation
    protected byte[] se(byte[] data) {
        return aes(Cipher.ENCRYPT_MODE, data, OWN_KEY);
    }

    @Implementation
    protected byte[] sd(byte[] data) {
        return aes(Cipher.DECRYPT_MODE, data, OWN_KEY);
    }

    @Implementation
    protected byte[] agent_encode(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    @Implementation
    protected byte[] agent_decode(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    @Implementation
    protected byte[] its_encode(byte[] data, byte[] key) {
        return aes(Cipher.ENCRYPT_MODE, data, key);
    }

    @Implementation
    protected byte[] its_decode(byte[] data, byte[] key) {
        return aes(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] aes(int mode, byte[] data, byte[] key) {
        try {
            byte[] keyBytes = new byte[16];
            System.arraycopy(sha256(key), 0, keyBytes, 0, 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("stand-in cipher failed", e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
