/*
 * Exposes one shared instance whose methods run in the native library loaded when the class
 * initializes; the only Java logic builds a signed random token. Every native call needs that load
 * to succeed, and a missing library makes class initialization fail.
 */
package com.ixbebex.nativelib;

import java.security.SecureRandom;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import kotlin.collections.ArraysKt;

public final class NativeLib {
    public static final NativeLib INSTANCE = new NativeLib();

    static {
        System.loadLibrary("nativelib");
    }

    public final native boolean init(boolean flag);

    public final native boolean verify();

    public final native String getSysId();

    public final native byte[] getSign(byte[] data, boolean flag);

    public final native byte[] encode(byte[] data);

    public final native byte[] decode(byte[] data);

    public final native byte[] agent_encode(byte[] data, byte[] key);

    public final native byte[] agent_decode(byte[] data, byte[] key);

    public final native byte[] se(byte[] data);

    public final native byte[] sd(byte[] data);

    public final native byte[] its_encode(byte[] data, byte[] key);

    public final native byte[] its_decode(byte[] data, byte[] key);

    // Joins 16 random bytes with their native signature and encodes the result as a string.
    public final String generateSign(boolean flag) {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        // The signature bytes follow the 16 nonce bytes, so a receiver can split the data at
        // offset 16; for example, a 32-byte signature gives 48 bytes, which encode to 64 Base64
        // characters with no line breaks.
        byte[] signed = ArraysKt.plus(nonce, getSign(nonce, flag));
        String result = Base64.encodeToString(signed, Base64.NO_WRAP);
        Intrinsics.checkNotNull(result);
        return result;
    }
}
