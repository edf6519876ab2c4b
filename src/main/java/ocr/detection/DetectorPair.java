/*
 * Pairs a TextDetectorFactory with a ProviderHolder; the constructor's options parameter ends up
 * in the field named config.
 */
package ocr.detection;

import mlkit.core.ProviderHolder;

public final class DetectorPair {
    public final TextDetectorFactory factory;
    public final ProviderHolder config;

    public DetectorPair(TextDetectorFactory factory, ProviderHolder options) {
        super();
        this.factory = factory;
        this.config = options;
    }
}
