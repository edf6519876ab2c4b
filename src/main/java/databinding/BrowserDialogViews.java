package databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the popup browser dialog (layout dialog_popup_browser): the close button, the
 * title that the page's title fills in, and the web view.
 */
public final class BrowserDialogViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final TextView titleView;
    public final WebView webView;

    /**
     * Nothing is looked up or null-checked here. The caller passes views already found in
     * dialog_popup_browser.
     */
    public BrowserDialogViews(ConstraintLayout root, ImageView close, TextView titleView, WebView webView) {
        this.root = root;
        this.close = close;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Keeps the ConstraintLayout type, so callers need no cast.
        return this.root;
    }
}
