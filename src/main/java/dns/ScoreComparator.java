/*
 * Orders ColorResult entries by their Integer score field, leaving null handling and direction to
 * CameraLogger.compareNullable.
 */
package dns;

import app.camera.CameraLogger;

import java.util.Comparator;

import model.ColorResult;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer score = (Integer) ((ColorResult) obj).score;
        Integer score2 = (Integer) ((ColorResult) obj2).score;
        return CameraLogger.compareNullable(score, score2);
    }
}
