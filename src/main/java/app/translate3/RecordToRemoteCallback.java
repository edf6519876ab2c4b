/*
 * A single-argument Kotlin function that hands the outcome of an online translation record request
 * to a TransResultHandler, with kind choosing the role. With kind 0 it takes the server response,
 * logs the remaining count, parses the output data into a list and passes remaining and list on.
 * With any other kind it takes a Throwable, logs it and passes it as the error. Each path calls
 * the handler once, with the error slot null on success and the other two slots null on failure.
 */
package app.translate3;

import app.activity.Logger;

import com.ixbebex.proto.RecordOnlineTransV2Response;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordToRemoteCallback implements Function1 {
    public final int kind;
    public final String recordId;
    public final TransResultHandler callback;

    public RecordToRemoteCallback(String recordId, TransResultHandler callback, int kind) {
        this.kind = kind;
        this.recordId = recordId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 receives the server response, any other kind receives the request failure
        switch (this.kind) {
            case 0: {
                String recordId = this.recordId;
                TransResultHandler handler = this.callback;
                // This cast sits outside the try, so kind 0 given anything but a response throws
                // ClassCastException to the caller.
                RecordOnlineTransV2Response response = (RecordOnlineTransV2Response) obj;
                boolean notified = false;
                try {
                    Object[] objArr = new Object[1];
                    objArr[0] = "recordToRemote id:" + recordId + " remaining:" + response.getRemaining();
                    Logger.info("TARM", objArr);
                    String outputData = response.getOutputData();
                    // A missing output payload throws here and is caught below, where the handler
                    // is told of the error.
                    Intrinsics.checkNotNull(outputData);
                    ArrayList list = com.bumptech.glide.OooO0Oo_2.parseTranslationItems(outputData);
                    // This is set before the handler runs, so an exception thrown by the handler
                    // itself is only logged below and is not turned into a second error callback.
                    notified = true;
                    handler.invoke(Integer.valueOf(response.getRemaining()), list, null);
                } catch (Exception e) {
                    Logger.error("TARM", "recordToRemote id:" + recordId + " callback error:" + e.getMessage(), e);
                    if (!notified) {
                        handler.invoke(null, null, e);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Non-zero kinds expect a Throwable; the handler gets null remaining and a null
                // list, so no point update follows.
                Throwable th = (Throwable) obj;
                Logger.error("TARM", "recordToRemote id:" + this.recordId + " error:" + th.getMessage(), th);
                this.callback.invoke(null, null, th);
                return Unit.INSTANCE;
            }
        }
    }
}
