package camera;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the dialog that adds or edits an OCR server (Windows edition): the FrameLayout
 * root, the close icon, the connect button and its wrap, the help link, the id and its wrap, the
 * security key and url inputs, and the submit button and its wrap.
 */
public final class CameraEntry implements ViewBinding {
    public final FrameLayout root;
    public final ImageView close;
    public final TextView connectButton;
    public final LinearLayout connectButtonWrap;
    public final TextView help;
    public final TextView id;
    public final FrameLayout idWrap;
    public final EditText key;
    public final TextView submitButton;
    public final LinearLayout submitWrap;
    public final EditText url;

    /**
     * Arguments follow the field order. Several neighbours share a type, such as connectButton,
     * help and id, so a swap still compiles and silently binds the wrong view.
     */
    public CameraEntry(FrameLayout root, ImageView close, TextView connectButton, LinearLayout connectButtonWrap, TextView help,
                       TextView id, FrameLayout idWrap, EditText key, TextView submitButton, LinearLayout submitWrap, EditText url) {
        // The fields are final and set only here, so a binding never points at a different view
        // later.
        this.root = root;
        this.close = close;
        this.connectButton = connectButton;
        this.connectButtonWrap = connectButtonWrap;
        this.help = help;
        this.id = id;
        this.idWrap = idWrap;
        this.key = key;
        this.submitButton = submitButton;
        this.submitWrap = submitWrap;
        this.url = url;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout root, typed as View because ViewBinding requires it.
        return root;
    }
}
