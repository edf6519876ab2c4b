/*
 * Receives the outcome of the notice request for the home fragment: actionId 0 handles a
 * GetNoticeResponse, and every other id handles a Throwable. After storing the notice or logging
 * the error, it calls the shared ActionDispatcher, passing null on success and the error on
 * failure, so one callback decides how the notice row looks.
 */
package app.home;

import com.ixbebex.proto.GetNoticeResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;

public final class NoticeResponseHandler implements Function1 {
    public final int actionId;
    public final HomeFragment host;
    public final ActionDispatcher callback;

    public NoticeResponseHandler(HomeFragment homeFragment, ActionDispatcher actionDispatcher, int i) {
        this.actionId = i;
        this.host = homeFragment;
        this.callback = actionDispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                GetNoticeResponse response = (GetNoticeResponse) obj;
                HomeFragment host = this.host;
                // This is set before the attach check, so the request counts as finished even when
                // the fragment is leaving.
                host.noticeLoaded = true;
                if (!host.isDetached() && !host.isRemoving()) {
                    host.notice = response.getNotice();
                    Objects.toString(host.notice);
                    this.callback.accept(null);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                // Any id other than 0 takes this branch and expects a Throwable; checkNotNull
                // rejects a null error before it is logged.
                Throwable error = (Throwable) obj;
                HomeFragment host2 = this.host;
                if (!host2.isDetached() && !host2.isRemoving()) {
                    String tag = host2.TAG;
                    Intrinsics.checkNotNull(error);
                    Logger.error(tag, "getNotice error", error);
                    // Forwarding the error lets the callback tell failure apart from a successful
                    // load.
                    this.callback.accept(error);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
