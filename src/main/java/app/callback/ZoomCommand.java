/*
 * Starts a zoom change when a Completer is attached. The work is queued as a ZoomTask on the
 * SerialExecutor found in the reader's packageName field, so attachCompleter returns at once. Kind
 * 0 queues task mode 0 and is labelled "setZoomRatio"; any other kind queues mode 1 and is
 * labelled "setLinearZoom".
 */
package app.callback;

import app.ui.util.SerialExecutor;
import futures.CompleterCallback;
import futures.Completer;
import zoom.ZoomResult;

public final class ZoomCommand implements CompleterCallback {
    public final int kind;
    public final AssetConfigReader zoomController;
    public final ZoomResult completer;

    public ZoomCommand(AssetConfigReader assetConfigReader, ZoomResult zoomResult, int i) {
        this.kind = i;
        this.zoomController = assetConfigReader;
        this.completer = zoomResult;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0:
                AssetConfigReader assetConfigReader = this.zoomController;
                ((SerialExecutor) assetConfigReader.packageName).execute(new ZoomTask(assetConfigReader, completer, this.completer, 0));
                // The returned string only labels the operation; the task completes the Completer
                // later.
                return "setZoomRatio";
            default:
                AssetConfigReader assetConfigReader2 = this.zoomController;
                ((SerialExecutor) assetConfigReader2.packageName).execute(new ZoomTask(assetConfigReader2, completer, this.completer, 1));
                return "setLinearZoom";
        }
    }
}
