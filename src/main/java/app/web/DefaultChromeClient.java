/*
 * Adds nothing to WebChromeClient, so a WebView using it gets the platform defaults.
 */
package app.web;

import android.webkit.WebChromeClient;

public final class DefaultChromeClient extends WebChromeClient {
}
