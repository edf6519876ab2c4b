/*
 * Declares the calls a barcode scanner offers: set up the detector, find barcodes in an image, and
 * release the detector.
 */
package app.barcode.scan;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;

import com.google.mlkit.vision.common.InputImage;

public interface BarcodeScanner
{
    ArrayList detect(InputImage inputimage) throws MlKitException;

    void release();

    boolean initialize() throws MlKitException;
}
