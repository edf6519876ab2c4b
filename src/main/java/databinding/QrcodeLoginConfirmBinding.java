package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the QR-code login confirmation screen: the cancel and confirm buttons, the close
 * button, and the title with the icon of the platform (web or desktop) that asks to log in. The
 * number is the call site's tag.
 */
public final class QrcodeLoginConfirmBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView canButton;
    public final ImageView close;
    public final ImageView platform;
    public final TextView submitButton;
    public final TextView txtTitle;
    /**
     * A tag from the call site, not a view; it is stored as given and nothing in this class reads
     * it.
     */
    public final int kind;

    public QrcodeLoginConfirmBinding(FrameLayout root, TextView canButton, ImageView close, ImageView platform,
                                     TextView submitButton, TextView txtTitle, int kind) {
        this.root = root;
        this.canButton = canButton;
        this.close = close;
        this.platform = platform;
        this.submitButton = submitButton;
        this.txtTitle = txtTitle;
        this.kind = kind;
    }

    /**
     * Returns FrameLayout rather than View, a covariant override of ViewBinding.getRoot, so
     * callers get the concrete root type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
