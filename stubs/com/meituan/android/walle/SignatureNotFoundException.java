// Stand-in for com.meituan.android.walle.SignatureNotFoundException (the Walle channel library, not
// served by the registry): thrown when an APK holds no valid APK Signing Block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
