/*
 * Handles a failed glossary save by logging the error. If the error is a gRPC StatusException
 * whose code matches one of three RpcStatus codes, it also posts a matching localized message
 * through a main-looper Handler, subject to showToast. The wrapped callback, if present, is then
 * invoked with null for every error, whether or not a message was shown.
 */
package app.translate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;

import java.util.Objects;

import kotlin.Unit;
import functions.ResultCallback;
import io.grpc.Status;
import io.grpc.StatusException;
import app.activity.Logger;
import rpc.RpcStatus;
import app.helper.CommonUtils;

public final class SaveGlossaryErrorHandler implements ResultCallback {
    public final Context context;
    public final ResultCallback callback;
    public final boolean showToast;

    public SaveGlossaryErrorHandler(Context context, boolean showToast, ResultCallback resultCallback) {
        this.context = context;
        this.showToast = showToast;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        StringBuilder sb = new StringBuilder("saveUserGlossary error:");
        Context context = this.context;
        sb.append(error.getLocalizedMessage());
        Logger.error("UserGlossaryManager", sb.toString(), error);
        // Errors that are not a StatusException, or whose code matches none of the three, produce
        // only the log entry.
        if (error instanceof StatusException) {
            Status.Code status = ((StatusException) error).getStatus().getCode();
            // The checks are exclusive, so at most one message is posted per error.
            if (Objects.equals(status, RpcStatus.NAME_INVALID)) {
                String string = context.getString(R.string.title_user_glossary_name_invalid);
                CommonUtils.postShowMessage(this.showToast, context, string, new Handler(Looper.getMainLooper()));
            } else if (Objects.equals(status, RpcStatus.NOT_FOUND)) {
                String string = context.getString(R.string.title_user_glossary_cloud_sync_not_found);
                CommonUtils.postShowMessage(this.showToast, context, string, new Handler(Looper.getMainLooper()));
            } else if (Objects.equals(status, RpcStatus.VERSION_INVALID)) {
                String string = context.getString(R.string.title_user_glossary_cloud_sync_version_invalid);
                CommonUtils.postShowMessage(this.showToast, context, string, new Handler(Looper.getMainLooper()));
            }
        }
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
