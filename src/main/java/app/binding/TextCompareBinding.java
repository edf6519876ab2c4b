package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one block of the photo translation text comparison (layout
 * item_photo_trans_text_compare): the recognised text and its translation, both editable.
 */
public final class TextCompareBinding implements ViewBinding {
    public final LinearLayout layout;
    public final EditText originText;
    public final EditText transText;
    /**
     * kind tells which layout built this binding. getRoot returns the LinearLayout.
     */
    public final int kind;

    public TextCompareBinding(LinearLayout layout, EditText originText, EditText transText, int kind) {
        this.layout = layout;
        this.originText = originText;
        this.transText = transText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
