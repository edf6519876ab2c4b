/*
 * Receives the server-info response, or null, for one remote OCR request and hands it, together
 * with the request data captured by the constructor, to an OcrRemoteTask on the io scheduler.
 * ocrRemote creates one per call and uses it for both cache hits and network results.
 */
package app.ocr;

import app.activity.Logger;
import app.callback.ErrorMessageFormatter;

import android.graphics.Bitmap;

import com.ixbebex.db.entity.OcrServerItem;

import net.ixbebex.ocrapi.grpc.ServerInfoResponse;

import callbacks.OcrCallback;
import functions.ResultCallback;
import app.layout.Orientation;
import app.rx.Schedulers;
import kotlin.Unit;

public final class WindowsOcrCallback implements ResultCallback {
   public final String recordId;
   public final Bitmap bitmap;
   public final String sourceLang;
   public final String targetLang;
   public final boolean fromBubble;
   public final OcrServerItem item;
   public final Orientation orientation;
   public final OcrCallback callback;

   public WindowsOcrCallback(String recordId, Bitmap bitmap, String sourceLang, String targetLang, boolean fromBubble, OcrServerItem item, Orientation orientation, OcrCallback callback) {
      this.recordId = recordId;
      this.bitmap = bitmap;
      this.sourceLang = sourceLang;
      this.targetLang = targetLang;
      this.fromBubble = fromBubble;
      this.item = item;
      this.orientation = orientation;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object result) {
      ServerInfoResponse response = (ServerInfoResponse) result;
      String id = this.recordId;
      if (response == null) {
         Logger.error("OcrPartnerNet", ErrorMessageFormatter.format("ocrByRemoteWindows failed to getServerInfo, recordId: ", id));
      }

      // The OCR work is moved onto the io scheduler, because this callback may run on the main
      // thread (Rx results) or on ocrRemote's caller thread (cache hits).
      Schedulers.io.execute(new OcrRemoteTask(this.bitmap, response, id, this.sourceLang, this.targetLang, this.fromBubble, this.item, this.orientation, this.callback));
      return Unit.INSTANCE;
   }
}
