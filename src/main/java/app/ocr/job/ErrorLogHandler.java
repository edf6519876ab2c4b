/*
 * Logs a Throwable from one step of a TransOverlayBase job under the owner's tag, with a message
 * chosen by mode, and returns Unit so it can serve as a Kotlin callback. Only mode 0, used for the
 * zh conversion step, also ends the owner's job before logging.
 */
package app.ocr.job;

import app.auth.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLogHandler implements Function1 {

    public final TransOverlayBase owner;
    public final int mode;

    public ErrorLogHandler(TransOverlayBase owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Throwable th = (Throwable) obj;
        String tag;
        String message;
        switch (i) {
            case 0:
                {
                    TransOverlayBase transOverlayBase = this.owner;
                    BaseTransJob.finishJob(transOverlayBase, null, 3);
                    tag = transOverlayBase.getTag();
                    message = "ZhConverter.covert error:";
                    break;
                }
            case 1:
                tag = this.owner.getTag();
                message = "buildNotShowTextItemBgMask error:";
                break;
            // Covers every mode other than 0 and 1; startTranslation passes 2 for mask-building
            // errors.
            default:
                tag = this.owner.getTag();
                message = "buildTextBgMask error:";
                break;
        }
        DialogUtils.logError(message, th, th, tag, th);
        return Unit.INSTANCE;
    }
}
