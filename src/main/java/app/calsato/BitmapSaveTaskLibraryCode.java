package app.calsato;

import app.barcode.scan.ScanHelper;
import app.grpc.CoinHelpLlmBinding;
import app.phototask.PhotoTaskItem;
import app.phototask.PhotoTaskState;
import app.phototask.PhotoTaskTarget;

/**
 * Type 1 of BitmapSaveTask as it stood there: the constructor taking a scan state, item and target,
 * and the branch handing the item to the scan binding. Nothing in the tree creates this type, and
 * the photo-task classes it names exist nowhere, so this file is kept out of the build
 * (build-excludes.txt, README).
 */
final class BitmapSaveTaskLibraryCode {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int index;

    /**
     * Fields are filled in a different order than in the type-0 constructor, so run casts each
     * slot according to type.
     */
    public BitmapSaveTaskLibraryCode(PhotoTaskState scanState, PhotoTaskItem scannedImageItem, int i, PhotoTaskTarget assetScanner, ScanHelper scannerBuilder) {
        // Always type 1 here; the item goes to fourth, the target to second and the helper to
        // third.
        this.type = 1;
        this.first = scanState;
        this.fourth = scannedImageItem;
        this.index = i;
        this.second = assetScanner;
        this.third = scannerBuilder;
    }

    public final void run() {
        // The index is passed on plus one, so index 0 becomes 1.
        int i = this.index;
        switch (this.type) {
            // Every type, 1 included, takes this branch, so its casts fit only the slot order of
            // the constructor above.
            default: {
                PhotoTaskState scanState = (PhotoTaskState) this.first;
                PhotoTaskItem scannedImageItem = (PhotoTaskItem) this.fourth;
                PhotoTaskTarget assetScanner = (PhotoTaskTarget) this.second;
                ScanHelper scannerBuilder = (ScanHelper) this.third;
                CoinHelpLlmBinding activityBarcodeScanLlmBinding = scanState.binding;
                // The item is passed on with its index shifted to one-based.
                activityBarcodeScanLlmBinding.processItem(scannedImageItem, i + 1, assetScanner, scannerBuilder);
                return;
            }
        }
    }
}
