/*
 * Holds a kind code plus an untyped payload, and for kind 2 builds that payload from four hex
 * strings read from configuration. decrypt accepts only text of the form "[!" followed by hex
 * digits and "]". It pulls out the hex, decodes it to bytes, decrypts it with the stored key and
 * returns the UTF-8 text. The failures the code catches are logged and turned into a null or empty
 * result rather than thrown.
 */
package app.barcode.scan;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.spec.SecretKeySpec;

import app.instance.config.TextCodec;
import app.instance.config.ConfigReader;

import common.LayoutResources;

public final class ScanHelper {
    public static int sequence;
    public static ScanHelper sInstance;
    public final int kind;
    public Object payload;

    public ScanHelper(int kind) {
        this.kind = kind;
    }

    public ScanHelper(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public ScanHelper(ConfigReader instanceConfig) {
        this.kind = 2;
        try {
            // All four values must be present. If any is missing, payload stays null and decrypt
            // later refuses every input.
            String encrypted = instanceConfig.readValue("/code/code1", null);
            String encrypted2 = instanceConfig.readValue("/code/code2", null);
            String encrypted3 = instanceConfig.readValue("/code/code3", null);
            String encrypted4 = instanceConfig.readValue("/code/code4", null);
            if (encrypted != null && encrypted2 != null && encrypted3 != null && encrypted4 != null) {
                byte[] iv = TextCodec.fromHex(encrypted);
                byte[] iv2 = TextCodec.fromHex(encrypted2);
                byte[] key = TextCodec.fromHex(encrypted3);
                // The four decoded byte arrays go to deriveAesKey in read order, and its result
                // becomes the payload that decrypt casts to SecretKeySpec.
                this.payload = LayoutResources.deriveAesKey(iv, iv2, key, TextCodec.fromHex(encrypted4), 10000);
                return;
            }
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalArgumentException e) {
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.");
            this.payload = null;
            return;
        }
    }

    public static boolean isEncodedPayload(String payload) {
        // Pattern.matches needs the whole string to match, so "[!0a1B]" passes while "[!0a1B]x"
        // and "[!0g]" do not.
        return !TextUtils.isEmpty(payload) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", payload);
    }

    public static String extractPayload(String message) {
        try {
            Matcher matcher = Pattern.compile("^\\[!([A-Fa-f0-9]*)]").matcher(message);
            // find anchors only at the start, so any text after the closing bracket is ignored
            // here. With no match the result is an empty string.
            return matcher.find() ? matcher.group(1) : "";
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            Log.e("ExclamationMark", "getRawString exception");
            return "";
        }
    }

    public final String decrypt(final String payload) {
        // The key is checked first, so no input is decrypted without one.
        if ((SecretKeySpec) this.payload == null) {
            Log.e("ExclamationMark", "mKey is null, return default value");
            return null;
        }
        if (!isEncodedPayload(payload)) {
            return null;
        }
        try {
            // The hex between "[!" and "]" is decoded to bytes, decrypted and read as UTF-8. For
            // "[!0a1b]", the bytes passed in are the two decoded from "0a1b".
            return new String(LayoutResources.aesDecrypt((SecretKeySpec) this.payload, TextCodec.fromHex(extractPayload(payload))), "UTF-8");
        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException unused) {
            Log.e("ExclamationMark", "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException");
            return null;
        }
    }
}
