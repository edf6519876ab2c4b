/*
 * Joins a LinearLayout root, one label and a nested CoinHelpLlmBinding into a single immutable
 * holder, with getRoot returning the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.grpc.CoinHelpLlmBinding;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final CoinHelpLlmBinding nestedBinding;

    /**
     * Here label comes before nestedBinding, so argument order is specific to each binding class
     * rather than shared.
     */
    public TextItemBinding(@NonNull final LinearLayout root, @NonNull final TextView label, @NonNull final CoinHelpLlmBinding nestedBinding) {
        this.root = root;
        this.label = label;
        this.nestedBinding = nestedBinding;
    }


    @NonNull
    @Override
    public View getRoot() {
        return root;

    }


}
