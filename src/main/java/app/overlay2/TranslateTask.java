/*
 * Keeps an image card binding as a ResultHolder built over the binding's container view.
 */
package app.overlay2;

import app.binding.ImageCardBinding;
import adapter.ResultHolder;

public final class TranslateTask extends ResultHolder {
    public final ImageCardBinding request;

    public TranslateTask(ImageCardBinding binding) {
        super(binding.container);
        this.request = binding;
    }
}
