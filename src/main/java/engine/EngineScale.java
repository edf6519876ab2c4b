package engine;

/**
 * Gives the factor an engine scales images by before recognition.
 */
public interface EngineScale {

    /**
     * The result depends on both the engine and the low flag.
     */
    float getScaleFactor(Engine engine, boolean low);
}
