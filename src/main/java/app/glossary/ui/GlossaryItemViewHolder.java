/*
 * Holds one glossary row's view binding so the adapter can reach the row's views; the binding root
 * becomes the item view.
 */
package app.glossary.ui;

import android.widget.LinearLayout;

import app.binding.ConstraintBinding;
import adapter.ResultHolder;

public final class GlossaryItemViewHolder extends ResultHolder {

    public final ConstraintBinding binding;

    public GlossaryItemViewHolder(ConstraintBinding constraintBinding) {
        super((LinearLayout) constraintBinding.root);
        this.binding = constraintBinding;
    }
}
