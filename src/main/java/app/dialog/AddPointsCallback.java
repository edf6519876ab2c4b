/*
 * Handles the server reply to a points-award request, as a logged-in reply when mode is 0 and as
 * an anonymous reply otherwise. The reply's AddResult goes through AddResultSwitchMap to a case
 * number. Success records the award time in MMKV, shows the earned-points message, stores the
 * remaining value in UserManager's state, dismisses the progress dialog and runs the completion
 * action. Invalid-argument and frequency-limit results only post a message, and any other result,
 * null included, does nothing. On every non-success path the progress dialog stays open and the
 * action never runs.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import builders.AddResult;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.AddPointsResponse;
import com.ixbebex.proto.AnonymousAddPointsResponse;
import com.tencent.mmkv.MMKV;

import app.database.dao.MmkvHolder;

import functions.Action;
import functions.ResultCallback;

import app.helper.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;

import kotlin.Unit;

import user.UserManager;

public final class AddPointsCallback implements ResultCallback {

    // 0 handles a logged-in AddPointsResponse, any other value an AnonymousAddPointsResponse.
    public final int mode;
    public final Context context;
    /**
     * Points count formatted into the earned-points message; this class does not send it anywhere.
     */
    public final int points;
    /**
     * Passed unchanged to CommonUtils.postShowMessage with every message.
     */
    public final boolean showToast;
    public final Dialog progressDialog;
    public final Action onDone;

    /**
     * Argument order differs from field order: i is the points count and i2 the mode.
     */
    public AddPointsCallback(Context context, int i, boolean z, Dialog dialog, Action action, int i2) {
        this.mode = i2;
        this.context = context;
        this.points = i;
        this.showToast = z;
        this.progressDialog = dialog;
        this.onDone = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Action action = this.onDone;
        Dialog dialog = this.progressDialog;
        boolean z = this.showToast;
        Context context = this.context;
        int i2 = this.points;
        switch (i) {
            case 0:
                AddPointsResponse response = (AddPointsResponse) obj;
                Logger.log("AddPtsD", "addPoints, uid:" + response.getUid() + ", remaining:" + response.getRemaining() + ", addResult:" + response.getAddResult());
                AddResult addResult = response.getAddResult();
                // A null result maps to -1 and ordinals past 2 map to 0; neither matches a handled
                // case. Example: an AddResult with ordinal 2 reads CASE_BY_ORDINAL[2], which is 3,
                // the frequency-limit case.
                int recursionEntryCount = addResult == null ? -1 : AddResultSwitchMap.CASE_BY_ORDINAL[addResult.ordinal()];
                if (recursionEntryCount != 1) {
                    String string;
                    Handler handler;
                    if (recursionEntryCount != 2) {
                        if (recursionEntryCount == 3) {
                            string = context.getString(R.string.tips_frequency_limit);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // Each message gets a new Handler bound to the main looper, whatever
                            // thread delivers the response.
                            handler = new Handler(Looper.getMainLooper());
                            CommonUtils.postShowMessage(z, context, string, handler);
                        }
                    } else {
                        string = context.getString(R.string.tips_api_error_invalid_argument);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        handler = new Handler(Looper.getMainLooper());
                        CommonUtils.postShowMessage(z, context, string, handler);
                    }
                } else {
                    // Success path. The timestamp is stored under rewarded_ad_points_last_time
                    // before any UI update.
                    long currentTimeMillis = System.currentTimeMillis();
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        // When MMKV is unset this throws, so the message, state update, dismissal
                        // and action are all skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                        throw null;
                    }
                    mmkv.putLong("rewarded_ad_points_last_time", currentTimeMillis);
                    String string2 = context.getString(R.string.tips_earned_points_loggedin, Integer.valueOf(i2));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtils.postShowMessage(z, context, string2, new Handler(Looper.getMainLooper()));
                    UserManager.loginTypeState.setValue(response.getRemaining());
                    // Dismissal and the completion action come last, after the remaining value is
                    // stored, so the action runs with the state already updated.
                    dialog.dismiss();
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // The anonymous path uses the same result cases as the logged-in path: only success
                // records the time, shows the earned message and finishes.
                AnonymousAddPointsResponse response2 = (AnonymousAddPointsResponse) obj;
                Logger.log("AddPtsD", "anonymousAddPoints, remaining:" + response2.getRemaining() + ", addResult:" + response2.getAddResult());
                AddResult addResult2 = response2.getAddResult();
                int result2 = addResult2 == null ? -1 : AddResultSwitchMap.CASE_BY_ORDINAL[addResult2.ordinal()];
                if (result2 != 1) {
                    if (result2 == 2 || result2 == 3) {
                        // Cases 2 and 3 share one lookup: 3 selects the frequency-limit text and 2
                        // the invalid-argument text.
                        String string4 = context.getString(result2 == 3 ? R.string.tips_frequency_limit : R.string.tips_api_error_invalid_argument);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        CommonUtils.postShowMessage(z, context, string4, new Handler(Looper.getMainLooper()));
                    }
                    // Failures return without dismissing the progress dialog or running the
                    // action.
                    return Unit.INSTANCE;
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                MMKV mmkv2 = MmkvHolder.mMMKV;
                if (mmkv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMMKV");
                    throw null;
                }
                mmkv2.putLong("rewarded_ad_points_last_time", currentTimeMillis2);
                // Same success steps as mode 0, but with the not-logged-in message text.
                String string3 = context.getString(R.string.tips_earned_points_no_login, Integer.valueOf(i2));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                CommonUtils.postShowMessage(z, context, string3, new Handler(Looper.getMainLooper()));
                UserManager.loginTypeState.setValue(response2.getRemaining());
                dialog.dismiss();
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
