package app.scene;

import java.util.List;

import app.camera.CameraLogger;
import core.ColorResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Language detection for texts read from the screen.
 */
public final class SceneUtils {
    private SceneUtils() {
    }

    /**
     * Detects the language of the texts taken together; callback gets a ColorResult of the texts
     * and the language tag (null when none was found), and the error when detection failed.
     */
    public static void identifyLanguages(final List texts, final Function2 callback) {
        CameraLogger.detectLanguage(texts, new Function2() {
            @Override
            public Object invoke(Object result, Object error) {
                // result is cast and read even when error is set. A failed detection must still
                // pass a Pair, or a null result throws before callback runs.
                callback.invoke(new ColorResult(texts, ((Pair) result).getFirst()), error);
                return Unit.INSTANCE;
            }
        });
    }
}
