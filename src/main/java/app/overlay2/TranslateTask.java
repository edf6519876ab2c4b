package app.overlay2;

import app.binding.ImageCardBinding;
import o0000OO.Oooooo_2;

/**
 * List item holder whose root is the binding's container; the binding stays reachable for later
 * updates.
 */
public final class TranslateTask extends Oooooo_2 {
    public final ImageCardBinding request;

    public TranslateTask(ImageCardBinding binding) {
        super(binding.container);
        this.request = binding;
    }
}
