/*
 * Holds the inflated row binding so onBindViewHolder reaches its views directly; the binding's
 * container becomes itemView.
 */
package app.language.adapter;

import adapter.ResultHolder;

import app.binding.ImageCardBinding;

public final class LanguageViewHolder extends ResultHolder {
    public final ImageCardBinding binding;

    public LanguageViewHolder(ImageCardBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
