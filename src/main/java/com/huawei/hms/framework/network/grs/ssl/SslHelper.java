/*
 * Supplies TLS parts for network calls: one shared HostnameVerifier, and a new SSLSocketFactory
 * per call, built from a brand-specific keystore asset.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import verifier.CursorUtil;

import user.UserManager;
import secure.OcrEngineList;

public class SslHelper {
    /**
     * Created once at class load, so every caller gets the same instance.
     */
    private static final HostnameVerifier hostnameVerifier = new CursorUtil();

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * Builds the socket factory from the brand's bundled grs_sp.bks asset.
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            // The asset name is the GrsApp brand prefix followed by grs_sp.bks.
            InputStream open = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            OcrEngineList engineList = new OcrEngineList(open);
            return new UserManager(engineList);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any I/O or key setup failure becomes an unchecked AssertionError, so callers never
            // receive null.
            throw new AssertionError(e);
        }
    }
}
