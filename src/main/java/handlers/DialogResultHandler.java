package handlers;

import android.app.Dialog;
import android.os.SystemClock;

import com.ixbebex.manager.OfflineTransTokenManager;
import com.ixbebex.proto.PurchaseOfflineTransTokenResponse;

import app.translate.OfflineTokenHolder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The answer of the offline translation purchase (kind 14): the server's token is kept and saved
 * as the offline token, its countdown restarts, the purchase dialog closes and onSuccess is given
 * the token.
 */
public final class DialogResultHandler implements Consumer<Object> {

    public final Ref.IntRef minutes;

    public final Function1<Object, ?> onSuccess;

    public final Dialog dialog;

    public final int kind;

    public DialogResultHandler(Ref.IntRef minutes, Function1<Object, ?> onSuccess, Dialog dialog, int kind) {
        this.minutes = minutes;
        this.onSuccess = onSuccess;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        PurchaseOfflineTransTokenResponse response = (PurchaseOfflineTransTokenResponse) value;
        // The client clock may differ from the server's, so the client times keep the server's
        // span starting now.
        long now = System.currentTimeMillis();
        long span = response.getExpireTime() - response.getBeginTime();
        OfflineTransTokenManager.OfflineTransToken token = new OfflineTransTokenManager.OfflineTransToken(
                response.getDuration(), response.getBeginTime(), response.getExpireTime(),
                now, now + span, response.getRemaining());
        OfflineTokenHolder.offlineToken = token;
        OfflineTokenHolder.saveOfflineToken();
        OfflineTokenHolder.restartRemainingTimer();
        dialog.dismiss();
        onSuccess.invoke(token);
    }
}
