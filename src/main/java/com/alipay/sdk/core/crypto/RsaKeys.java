/*
 * Holds an RSA public key as a Base64 string set once at class load, plus a global flag.
 */
package com.alipay.sdk.core.crypto;

public class RsaKeys {
    public static String publicKey;
    /**
     * Nothing here assigns this flag, so it stays false until other code sets it.
     */
    public static boolean enabled;

    static {
        RsaKeys.publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    }
}
