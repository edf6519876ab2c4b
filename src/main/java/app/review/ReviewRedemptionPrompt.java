/*
 * A Runnable for the main activity with two jobs, chosen by kind. Kind 0 runs deferred app
 * initialisation, then hands a kind-1 InstallPermissionCallback, wrapped in Oooo00O, to the I/O
 * executor. The default kind decides whether to show the review-redemption dialog. It needs the
 * remote switch on, the prompt neither used nor cancelled, a logged-in non-PRO user, and enough
 * time since the last showing. That time is kept in MMKV under review_redemption_last_pop.
 */
package app.review;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Oooo00O;
import app.rx.Schedulers;

import com.ixbebex.cn.CnApp;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;

import java.util.concurrent.locks.ReentrantLock;

import app.bubble.ColorExtractor;
import app.capture.permission.BaseApplication;
import app.database.dao.MmkvHolder;
import app.dialog.DialogHelper;
import user.UserManager;
import app.translate.AppConfig;
import app.update.AppUpdateManager;

import builders.UserTier;

import o0OOO0O.OooO_2;

import kotlin.text.StringsKt;

public final class ReviewRedemptionPrompt implements Runnable {
    public final int kind;
    public final CnMainActivity activity;

    public ReviewRedemptionPrompt(CnMainActivity cnMainActivity, int i) {
        this.kind = i;
        this.activity = cnMainActivity;
    }

    @Override
    public final void run() {
        int interval;
        int mode = this.kind;
        CnMainActivity cnMainActivity = this.activity;
        switch (mode) {
            case 0:
                int flag = CnMainActivity.DEFAULT_FLAG;
                CnApp app = (CnApp) CnApp.instance;
                OooO_2.OooO0O0(app);
                app.delayInit();
                ReentrantLock reentrantLock = AppUpdateManager.installLock;
                InstallPermissionCallback installPermissionCallback = new InstallPermissionCallback(cnMainActivity, 1);
                // Kind 1 of InstallPermissionCallback checks that the activity is still alive
                // before showing anything. This matters because the callback may run well after
                // this method returns.
                Schedulers.ioExecutor.execute(new Oooo00O(installPermissionCallback, 6));
                return;
            default:
                int flag2 = CnMainActivity.DEFAULT_FLAG;
                // A late run after the activity has gone simply does nothing.
                if (!cnMainActivity.isFinishing() && !cnMainActivity.isDestroyed()) {
                    BaseApplication baseApplication = BaseApplication.currentApp;
                    OooO_2.OooO0O0(baseApplication);
                    // The checks short-circuit, so the two stored flags are read only when the
                    // remote switch is on.
                    if (baseApplication.getRemoteConfig().getBoolean(AppConfig.reviewRedemptionEnable) && !MmkvHolder.getBoolean("review_redemption_used") && !MmkvHolder.getBoolean("cancel_review_redemption")) {
                        UserManager userManager = UserManager.INSTANCE;
                        // Anonymous users and PRO users are never prompted.
                        if (UserManager.isLoggedIn() && UserManager.vipLevelState.getValue() != UserTier.PRO) {
                            long currentTimeMillis = System.currentTimeMillis();
                            long lastPopTime = MmkvHolder.getLong("review_redemption_last_pop");
                            // A stored 0 means no start time exists yet. The current time is saved
                            // as the start, so on a normal build the first dialog appears only
                            // after one full day.
                            if (lastPopTime == 0) {
                                MmkvHolder.putLong("review_redemption_last_pop", currentTimeMillis);
                                lastPopTime = currentTimeMillis;
                            }
                            PackageManager packageManager = cnMainActivity.getPackageManager();
                            OooO_2.OooO0Oo(packageManager, "getPackageManager(...)");
                            // If the package lookup fails, this stays "0". That contains no
                            // "snapshot", so the channel check decides the interval.
                            String versionName = "0";
                            try {
                                PackageInfo packageInfo = packageManager.getPackageInfo(cnMainActivity.getPackageName(), 0);
                                OooO_2.OooO0O0(packageInfo);
                                versionName = packageInfo.versionName;
                                OooO_2.OooO0O0(versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Snapshot builds and the "test" channel prompt every minute, all others once a day
                            if (!StringsKt.contains(versionName, "snapshot", true)) {
                                BaseApplication currentApp = BaseApplication.currentApp;
                                OooO_2.OooO0O0(currentApp);
                                currentApp.getDelegate();
                                // Only non-snapshot builds reach this check. The snapshot match is
                                // case-insensitive, so "1.2-SNAPSHOT" counts. A channel of exactly
                                // "test" gets the short interval; any other channel, including
                                // null, keeps the long one.
                                if (!TextUtils.equals(ColorExtractor.readChannelFromApk(cnMainActivity), "test")) {
                                    interval = 86400000;
                                } else {
                                    interval = 60000;
                                }
                            } else {
                                interval = 60000;
                            }
                            // For example, with lastPopTime 1,000,000 and an interval of 60000,
                            // runs at 1,060,000 or later pass. The new time is saved before the
                            // dialog is built, so an immediate second run waits a full interval
                            // again.
                            if (currentTimeMillis - lastPopTime >= interval) {
                                MmkvHolder.putLong("review_redemption_last_pop", currentTimeMillis);
                                String string = cnMainActivity.getString(R.string.label_feedback_type_review_redemption);
                                OooO_2.OooO0Oo(string, "getString(...)");
                                BaseApplication configApp = BaseApplication.currentApp;
                                OooO_2.OooO0O0(configApp);
                                // The message takes the remote reviewRedemptionDays value as its
                                // format argument.
                                String string2 = cnMainActivity.getString(R.string.label_link_review_redemption, new Object[]{configApp.getRemoteConfig().getValue(AppConfig.reviewRedemptionDays)});
                                OooO_2.OooO0Oo(string2, "getString(...)");
                                String string3 = cnMainActivity.getString(R.string.label_link_review_redemption_link);
                                OooO_2.OooO0Oo(string3, "getString(...)");
                                String string4 = cnMainActivity.getString(R.string.title_cancel);
                                OooO_2.OooO0Oo(string4, "getString(...)");
                                // The two callbacks follow the order of the two button labels.
                                // Kind 2 goes with the link label and opens feedback; kind 0 goes
                                // with cancel. Both read their argument as the do-not-remind
                                // Boolean.
                                DialogHelper.showConfirmDialog(cnMainActivity, string, string2, string3, string4, 18.0f, 14.0f, new ReviewRedemptionCallback(cnMainActivity, 2), new ReviewRedemptionCallback(cnMainActivity, 0));
                            }
                        }
                    }
                }
                return;
        }
    }
}
