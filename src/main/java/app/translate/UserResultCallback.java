/*
 * Handles the outcomes of two remote calls, selected by kind. Kinds 0 and 1 are the success and
 * error paths of deleting a user glossary. Kinds 2 and 3 are the success and error paths of
 * fetching the user extension record. Every kind ends by running the optional Action, so the
 * caller's continuation runs whether the call succeeded or failed.
 */
package app.translate;

import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.GetUserExtResponse;
import com.ixbebex.proto.UserExt;

import kotlin.Unit;
import functions.Action;
import functions.ResultCallback;
import io.grpc.StatusException;
import app.activity.Logger;
import user.UserManager;

public final class UserResultCallback implements ResultCallback {

    public final int kind;
    public final Action callback;

    public UserResultCallback(int kind, Action action) {
        this.kind = kind;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Action action = this.callback;
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder("deleteUserGlossary finish:");
                sb.append((BoolResultResponse) obj);
                Logger.info("UserGlossaryManager", sb.toString());
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                Logger.error("UserGlossaryManager", "deleteUserGlossary error:" + error.getLocalizedMessage(), error);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 2:
                GetUserExtResponse getUserExtResponse = (GetUserExtResponse) obj;
                UserManager userManager = UserManager.INSTANCE;
                StringBuilder successMessage = new StringBuilder("getUserExt success, uid:");
                successMessage.append(UserManager.getUserBase().getUid());
                Logger.info("UserModule", successMessage.toString());
                // The fetching flag is cleared on both the success and the failure path, so
                // neither outcome leaves it set.
                UserManager.userExtFetching = false;
                UserExt user = getUserExtResponse.getUser();
                // The remaining count, the coin balance and the UserExt record from the response
                // are applied in a single call.
                UserManager.updateUserState(getUserExtResponse.getRemaining(), getUserExtResponse.getCoinsRemaining(), user);
                if (action != null) {
                    action.invoke();
                }
                return unit;
            default:
                Throwable failure = (Throwable) obj;
                // Cleared before logging and before the possible logout, so the flag is reset even
                // when the session then ends.
                UserManager.userExtFetching = false;
                StringBuilder errorMessage = new StringBuilder("getUserExt error:");
                errorMessage.append(failure.getLocalizedMessage());
                Logger.error("UserModule", errorMessage.toString(), failure);
                // A server-side authentication failure ends the local session
                if ((failure instanceof StatusException) && ((StatusException) failure).getStatus().getCode() == io.grpc.Status.Code.UNAUTHENTICATED) {
                    UserManager.INSTANCE.logout();
                }
                if (action != null) {
                    action.invoke();
                }
                return unit;
        }
    }
}
