package app.barcode.scan;

/**
 * Wraps a BarcodeDetector for the aggregated detection log.
 */
public final class DetectorHolder {
    /**
     * Holds the detector so the deferred aggregated-logging task can refer back to it.
     */
    public final BarcodeDetector detector;

    public DetectorHolder(BarcodeDetector detector) {
        this.detector = detector;
    }
}
