/*
 * Handles the outcome of a usability check started by GalriMexItemActionListener. Kind 0 receives
 * a UsabilityCheckResponse and kind 1 a Throwable. Both first dismiss the loading dialog, then
 * post a success or failure message and log under the list dialog's tag. Kind is fixed by which
 * constructor is used, not passed as a value.
 */
package ui.galrimex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;
import functions.ResultCallback;
import app.helper.CommonUtils;
import app.ipc.AppUtils;
import kotlin.Unit;
import app.activity.Logger;

import net.selvovia.grpc.UsabilityCheckResponse;

public final class UsabilityCheckCallback implements ResultCallback {
    // 0 handles a usability check response, 1 handles a failure
    public final int kind;

    public final GalriMexAdapter adapter;

    public final GalriMexListDialog listDialog;

    @Override
    public final Object invoke(Object obj) {
        String string;
        if (this.kind != 0) {
            // The error path requires a Throwable or the cast fails; it logs the localized message
            // together with the throwable, then shows the generic failure text.
            Throwable th = (Throwable) obj;
            GalriMexListDialog galriMexListDialog = this.listDialog;
            Logger.error(galriMexListDialog.tag, "usabilityCheck error:" + th.getLocalizedMessage(), th);
            Context context = this.adapter.context;
            boolean z = this.adapter.editable;
            AppUtils.dismissLoadingDialog(context, z);
            String string2 = context.getString(R.string.title_trans_agent_usability_check_failed);
            CommonUtils.postShowMessage(z, context, string2, new Handler(Looper.getMainLooper()));
            return Unit.INSTANCE;
        }
        UsabilityCheckResponse usabilityCheckResponse2 = (UsabilityCheckResponse) obj;
        Context context2 = this.adapter.context;
        boolean z2 = this.adapter.editable;
        AppUtils.dismissLoadingDialog(context2, z2);
        // There are three outcomes: a null response and a false result both show the failure text,
        // and only a true getResult() shows success. The null and false cases log as warnings, and
        // success logs as info.
        if (usabilityCheckResponse2 == null) {
            Logger.warn(this.listDialog.tag, "usabilityCheck response is null");
            string = context2.getString(R.string.title_trans_agent_usability_check_failed);
        } else if (usabilityCheckResponse2.getResult()) {
            Logger.info(this.listDialog.tag, "usabilityCheck response.result is true");
            string = context2.getString(R.string.title_trans_agent_usability_check_success);
        } else {
            Logger.warn(this.listDialog.tag, "usabilityCheck response.result is false");
            string = context2.getString(R.string.title_trans_agent_usability_check_failed);
        }
        CommonUtils.postShowMessage(z2, context2, string, new Handler(Looper.getMainLooper()));
        return Unit.INSTANCE;
    }

    /**
     * Argument order (adapter, listDialog) selects kind 0, the response handler.
     */
    public UsabilityCheckCallback(GalriMexAdapter galriMexAdapter, GalriMexListDialog galriMexListDialog) {
        this.kind = 0;
        this.adapter = galriMexAdapter;
        this.listDialog = galriMexListDialog;
    }

    /**
     * The reversed order (listDialog, adapter) selects kind 1, the error handler; the differing
     * parameter types let both constructors coexist.
     */
    public UsabilityCheckCallback(GalriMexListDialog galriMexListDialog, GalriMexAdapter galriMexAdapter) {
        this.kind = 1;
        this.listDialog = galriMexListDialog;
        this.adapter = galriMexAdapter;
    }
}
