/*
 * A single-argument callback whose behaviour is chosen by kind. Kind 0 and the default serve the
 * review-redemption dialog buttons. Each reads a Boolean "do not remind again" choice and, when it
 * is true, saves cancel_review_redemption in MMKV, which the prompt checks before showing again.
 * Kind 0 then only logs the cancel, while the default also opens feedback. Kind 1 shows the update
 * dialog for a non-null version message.
 */
package app.review;

import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.ui.settings.FeedbackActivity;
import com.tencent.mmkv.MMKV;

import app.activity.Logger;
import app.account.PlatformServices;
import app.database.dao.MmkvHolder;
import app.update.AppNewVersionMsg;
import app.update.AppUpdateManager;

import kotlin.Unit;

import o0OOO0O.OooO_2;

public final class ReviewRedemptionCallback implements functions.ResultCallback {
    public final int kind;
    public final CnMainActivity activity;

    public ReviewRedemptionCallback(CnMainActivity cnMainActivity, int i) {
        this.kind = i;
        this.activity = cnMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CnMainActivity cnMainActivity = this.activity;
        switch (i) {
            case 0:
                String str = cnMainActivity.logTag2;
                if (((Boolean) obj).booleanValue()) {
                    Logger.info(str, "review_redemption doNotRemindAgain");
                    MMKV mmkv = MmkvHolder.mMMKV;
                    if (mmkv == null) {
                        // If the MMKV store is still null, the branch ends by throwing, so the
                        // flag is never written.
                        OooO_2.OooOOO0("mMMKV");
                        throw null;
                    }
                    mmkv.putBoolean("cancel_review_redemption", true);
                }
                Logger.info(str, "cancel to review");
                return unit;
            case 1:
                AppNewVersionMsg appNewVersionMsg = (AppNewVersionMsg) obj;
                int flag = CnMainActivity.DEFAULT_FLAG;
                if (appNewVersionMsg != null) {
                    // The first argument says whether the message describes a newer version, as
                    // judged by AppUpdateManager.
                    cnMainActivity.showUpdateDialog(AppUpdateManager.isUpdateAvailable(appNewVersionMsg), appNewVersionMsg);
                }
                return unit;
            default:
                String str2 = cnMainActivity.logTag2;
                if (((Boolean) obj).booleanValue()) {
                    Logger.info(str2, "review_redemption doNotRemindAgain");
                    MMKV mmkv2 = MmkvHolder.mMMKV;
                    if (mmkv2 == null) {
                        OooO_2.OooOOO0("mMMKV");
                        throw null;
                    }
                    mmkv2.putBoolean("cancel_review_redemption", true);
                }
                Logger.info(str2, "go to review");
                int feedbackFlag = FeedbackActivity.FEEDBACK_TYPE_BUG;
                // The feedback screen opens with type code 4 whether or not the flag was true.
                PlatformServices.startFeedback(cnMainActivity, 4);
                return unit;
        }
    }
}
