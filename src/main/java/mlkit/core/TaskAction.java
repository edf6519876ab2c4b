/*
 * Abstract OCR task; subclasses implement execute to turn a DetectorInput into a result or throw
 * MlKitException.
 */
package mlkit.core;

import com.google.mlkit.common.MlKitException;

import ocr.pipeline.AsyncOcrTask;
import input.DetectorInput;

public abstract class TaskAction extends AsyncOcrTask {
    public abstract Object execute(DetectorInput input) throws MlKitException;

    public TaskAction() {
    }

    /**
     * The type argument is ignored; the superclass always receives 0.
     */
    public TaskAction(int type) {
        super(0);
    }
}
