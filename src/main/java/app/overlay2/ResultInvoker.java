/*
 * Adapts a one-argument result callback to WindowActionHandler: action 0 forwards null on success,
 * any other code forwards the value cast to Throwable, and both return Unit.
 */
package app.overlay2;

import functions.ResultCallback;
import kotlin.Unit;

public final class ResultInvoker implements ResultCallback, OverlayCallback {
   public final int action;
   public final WindowActionHandler handler;

   public ResultInvoker(WindowActionHandler handler, int action) {
      this.action = action;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         case 0:
            this.handler.accept((Object)null);
            break;
         default:
            this.handler.accept((Throwable)value);
      }

      return Unit.INSTANCE;
   }
}
