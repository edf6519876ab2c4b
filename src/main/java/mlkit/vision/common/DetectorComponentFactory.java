/*
 * Builds a PreloadFailureListener for the component container, but only when the container's set
 * of OcrUtils is empty; any element in that set makes create throw the exception built from the
 * iterator.
 */
package mlkit.vision.common;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.ocr.util.OcrUtils;
import lorrirex.MessageBuilder;

public final class DetectorComponentFactory implements ComponentFactory {
    public static final DetectorComponentFactory INSTANCE = new DetectorComponentFactory();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        Set<OcrUtils> setOf = componentContainer.setOf(OcrUtils.class);
        PreloadFailureListener preloadFailureListener = new PreloadFailureListener();
        new HashMap<>();
        new HashMap<>();
        Iterator<OcrUtils> iterator = setOf.iterator();
        if (!iterator.hasNext()) {
            return preloadFailureListener;
        }
        // Reached as soon as one OcrUtils is registered, so a non-empty set never yields a
        // listener.
        throw MessageBuilder.buildUnexpectedElement(iterator);
    }
}
