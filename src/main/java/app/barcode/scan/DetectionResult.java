/*
 * Immutable pair of the barcode options and the provider holder used as the scanner, both taken
 * straight from the constructor.
 */
package app.barcode.scan;

import mlkit.core.MlKitContext;
import mlkit.core.ProviderHolder;

public final class DetectionResult {

  public final BarcodeOptions options;
  public final ProviderHolder scanner;

  public DetectionResult(BarcodeOptions barcodeOptions, ProviderHolder returnScanner,
      MlKitContext mlKitContext) {
    options = barcodeOptions;
    scanner = returnScanner;
  }
}
