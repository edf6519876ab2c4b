/*
 * Wraps one TextDetector so it can be passed as the last argument of the aggregated logging call.
 */
package ocr.detection;

public final class DetectorHolder {
    public final TextDetector detector;

    public DetectorHolder(TextDetector detector) {
        super();
        this.detector = detector;
    }
}
