/*
 * Dispatches the browser panel's toolbar taps by action code: 0 loads the URL typed into urlInput,
 * 1 steps back in the WebView history, and any other code reloads the current page.
 */
package app.overlay2;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

public final class NavigationClickListener implements View.OnClickListener {
   public final int action;
   public final BrowserWindow window;

   public NavigationClickListener(BrowserWindow window, int action) {
      this.action = action;
      this.window = window;
   }

   @Override
   public final void onClick(View view) {
      BrowserWindow browser;
      switch (this.action) {
         case 0:
            browser = this.window;
            EditText input = browser.urlInput;
            // Empty input leaves currentUrl and the page unchanged.
            if (!TextUtils.isEmpty(String.valueOf(input != null ? input.getText() : null))) {
               input = browser.urlInput;
               // currentUrl is updated before loading, so BrowserWindow keeps the typed address as
               // its current URL.
               browser.currentUrl = String.valueOf(input != null ? input.getText() : null);
               WebView webView = browser.webView;
               if (webView != null) {
                  webView.loadUrl(browser.currentUrl);
               }
            }
            break;
         case 1:
            browser = this.window;
            WebView backView = browser.webView;
            if (backView != null) {
               backView.goBack();
            }
            break;
         default:
            browser = this.window;
            WebView reloadView = browser.webView;
            if (reloadView != null) {
               reloadView.reload();
            }
      }

   }
}
