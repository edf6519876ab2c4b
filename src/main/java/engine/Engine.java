package engine;

import settings.ScaleSettings;

/**
 * An on-device recognition engine with its image scale settings.
 */
public class Engine {
    /**
     * Fixed at construction, so an engine's scale settings cannot be swapped later.
     */
    public final ScaleSettings settings;

    public Engine(ScaleSettings settings) {
        this.settings = settings;
    }
}
