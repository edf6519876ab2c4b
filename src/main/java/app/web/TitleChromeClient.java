/*
 * Chrome client that copies each received page title into the title view held in
 * BrowserDialogViews. It does so only when no title was supplied at construction and the page
 * title is non-empty, and a later title replaces an earlier one.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import databinding.BrowserDialogViews;

public final class TitleChromeClient extends WebChromeClient {
    public final String title;
    public final BrowserDialogViews holder;

    public TitleChromeClient(String str, BrowserDialogViews browserDialogViews) {
        this.title = str;
        this.holder = browserDialogViews;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        CharSequence charSequence = this.title;
        if (charSequence == null || charSequence.length() == 0) {
            if (title == null || title.length() == 0) {
                return;
            }
            ((TextView) this.holder.titleView).setText(title);
        }
    }
}
