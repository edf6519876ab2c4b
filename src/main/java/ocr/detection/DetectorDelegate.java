/*
 * The contract a detector backend fulfils: turn an InputImage into a TextContainer, plus the load
 * and release calls that TextDetector makes from its own lifecycle hooks.
 */
package ocr.detection;

import com.google.mlkit.common.MlKitException;

import com.google.mlkit.vision.common.InputImage;
import vision.text.model.TextContainer;

public interface DetectorDelegate {
    TextContainer detect(InputImage input) throws MlKitException;

    void load() throws MlKitException;

    void release();
}
