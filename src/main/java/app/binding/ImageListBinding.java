/*
 * Keeps the views of a list screen with a text input, an image used as a button, a RecyclerView
 * and a nested CoinHelpLlmBinding. The constructor stores them in final fields, and getRoot
 * returns the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.grpc.CoinHelpLlmBinding;
import ui.RootBinding;

public final class ImageListBinding implements RootBinding {
    public final ImageView gotoButton;
    public final CoinHelpLlmBinding innerBinding;
    public final EditText inputText;
    public final LinearLayout rootView;
    public final RecyclerView rv1;

    /**
     * Arguments arrive as root, image, nested binding, list, then input.
     */
    public ImageListBinding(LinearLayout linearLayout, ImageView imageView, CoinHelpLlmBinding coinHelpLlmBinding, RecyclerView recyclerView, EditText editText) {
        this.rootView = linearLayout;
        this.gotoButton = imageView;
        this.innerBinding = coinHelpLlmBinding;
        this.rv1 = recyclerView;
        this.inputText = editText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
