package com.ixbebex.nativelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** A request signature is a fresh 16-byte nonce followed by the signature of that nonce. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeSignTest {
    @Test
    public void signatureCarriesItsNonceFirst() {
        byte[] signed = Base64.decode(NativeLib.INSTANCE.generateSign(true), Base64.NO_WRAP);
        // The first 16 bytes are the nonce. The rest must equal getSign of that nonce with the
        // same flag, so the total length is 16 plus the signature length.
        byte[] nonce = Arrays.copyOfRange(signed, 0, 16);
        byte[] signature = NativeLib.INSTANCE.getSign(nonce, true);
        assertEquals(16 + signature.length, signed.length);
        assertArrayEquals(signature, Arrays.copyOfRange(signed, 16, signed.length));
    }
}
