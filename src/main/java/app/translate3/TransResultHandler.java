/*
 * A three-argument Kotlin function that receives the remaining count, the translated items and an
 * error, publishes the new point balance, and offers the result to the delegate first. The
 * delegate returns a Boolean; when it is true or there is no error, processing stops there.
 * Otherwise, errors that are not gRPC StatusExceptions are only logged, and a StatusException's
 * code picks a toast, a dialog or an account refresh. Exceptions raised inside the try are caught
 * and logged instead of reaching the caller.
 */
package app.translate3;

import app.activity.Logger;
import app.callback.ActionRunnable;
import app.capture.permission.BaseApplication;
import app.ocr.BackgroundTask;
import user.UserManager;
import app.task4.FlowDefaults;
import app.translate.AppConfig;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import app.bubble.BubbleUtils;

import android.app.Service;
import android.content.Context;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import io.grpc.StatusException;

import java.text.Format;
import java.text.NumberFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import io.grpc.Status;

public final class TransResultHandler implements Function3 {
    /**
     * This is passed on to the short toasts and to showNoRemainingTip; the ABORTED branch does not
     * use it.
     */
    public final boolean silent;
    public final boolean isCyreRel;
    public final Context context;
    public final String recordId;
    /**
     * It must return a Boolean; a null or non-Boolean result fails the cast inside the try and is
     * only logged.
     */
    public final Function3 delegate;

    public TransResultHandler(Function3 delegate, Context context, boolean silent, String recordId, boolean isCyreRel) {
        this.delegate = delegate;
        this.context = context;
        this.silent = silent;
        this.recordId = recordId;
        this.isCyreRel = isCyreRel;
    }

    @Override
    public final Object invoke(Object remaining, Object list, Object err) {
        Function3 callback = this.delegate;
        boolean isCyreRel = this.isCyreRel;
        // These casts run outside the try, so wrong argument types throw to the caller instead of
        // being logged.
        Integer num = (Integer) remaining;
        List items = (List) list;
        Throwable th = (Throwable) err;
        if (th != null) {
            th.getMessage();
        }
        String str = this.recordId;
        try {
            // A null remaining, as on the failure path, leaves the shared point value as it was; a
            // remaining of 120 publishes 120 to UserManager.mutablePoint.
            if (num != null) {
                UserManager.mutablePoint.setValue(num);
            }
            CommonManager commonManager = CommonManager.instance;
            CommonManager.increaseTransSuccessCount();
            // errors are only reported when the delegate did not take care of the result
            if ((Boolean) callback.invoke(num, items, th) || th == null) {
                return Unit.INSTANCE;
            }
            // Only gRPC status errors lead to user-facing feedback; any other error is logged with
            // the record id and the user sees nothing.
            if (!(th instanceof StatusException)) {
                Logger.warn("TARM", "recordToRemote id:" + str + ", isCyreRel:" + isCyreRel + ", error:" + th);
                return Unit.INSTANCE;
            }
            // The code selects one branch: ABORTED for the cyrerel limit, RESOURCE_EXHAUSTED for
            // points, PERMISSION_DENIED for the token, INVALID_ARGUMENT for the page-dependent
            // message, and any other code for the fallback.
            Status.Code code = ((StatusException) th).getStatus().getCode();
            if (code == Status.Code.ABORTED) {
                UserManager userManager = UserManager.INSTANCE;
                Logger.info("TARM", "cyrerel remaining==0, uid:" + UserManager.getUserBase().getUid() + ", close");
                // There are three exclusive messages: trial users get a toast with the trial daily
                // character cap, users with cyreRelUseCoins set get a toast built from the
                // coins-exhausted string, and everyone else gets a tips dialog built from the
                // coin-guide title.
                if (UserManager.isInTrialPeriod()) {
                    // FloatingWindowService.instance must be set here; otherwise checkNotNull
                    // throws, the catch below only logs it, and no message appears.
                    final Context context2 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(context2);
                    final Object[] objArr = new Object[1];
                    Format formatter = NumberFormat.getInstance();
                    final BaseApplication baseApplication = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(baseApplication);
                    // The cap comes from remote config and is formatted with the default locale's
                    // grouping, so 5000 becomes 5,000 in an English locale.
                    objArr[0] = formatter.format(Integer.valueOf(baseApplication.getRemoteConfig().getInt(AppConfig.tempVipCyreRelDailyMaxCharacters)));
                    String string = context2.getString(R.string.tips_auto_trans_resource_exhausted_experience_pro_v2, objArr);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BubbleUtils.showLongToast(string, true);
                } else if ((Boolean) AppState.cyreRelUseCoins.get(Boolean.FALSE)) {
                    final Context context3 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(context3);
                    final Object[] objArr2 = new Object[1];
                    Format formatter2 = NumberFormat.getInstance();
                    final BaseApplication baseApplication2 = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(baseApplication2);
                    objArr2[0] = formatter2.format(Integer.valueOf(baseApplication2.getRemoteConfig().getInt(AppConfig.vipCyreRelDailyMaxCharacters)));
                    String string2 = context3.getString(R.string.tips_auto_trans_resource_and_coins_exhausted_pro, objArr2);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    BubbleUtils.showLongToast(string2, true);
                } else {
                    final FloatingWindowService floatingService = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(floatingService);
                    // Unlike the toasts, the dialog is attached to the floating service's Service,
                    // and its text is read through this.context.
                    Service service = floatingService.getService();
                    final Context context4 = this.context;
                    final Object[] objArr3 = new Object[1];
                    Format formatter3 = NumberFormat.getInstance();
                    final BaseApplication baseApplication3 = BaseApplication.currentApp;
                    Intrinsics.checkNotNull(baseApplication3);
                    objArr3[0] = formatter3.format(Integer.valueOf(baseApplication3.getRemoteConfig().getInt(AppConfig.vipCyreRelDailyMaxCharacters)));
                    String string3 = context4.getString(R.string.title_auto_trans_use_coins_guide, objArr3);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    DialogHelper.showTipsDialog(service, string3, new ActionRunnable(0), new BackgroundTask(7));
                }
                // This runs after whichever of the three messages was shown, unless a step above
                // threw.
                UserManager.refreshUserExt(null);
            } else {
                Context context5;

                if (code == Status.Code.RESOURCE_EXHAUSTED) {
                    CommonManager.showNoRemainingTip(this.silent);
                    UserManager userManager2 = UserManager.INSTANCE;
                    // The balance is forced to 0 locally before the refresh, so observers of
                    // mutablePoint see no points right away.
                    UserManager.mutablePoint.setValue(0);
                    Logger.info("LSTT", "remaining==0, uid:" + UserManager.getUserBase().getUid() + ", refreshToken");
                    UserManager.refreshUserExt(null);
                } else if (code == Status.Code.PERMISSION_DENIED) {
                    String string4 = this.context.getString(R.string.tips_api_token_invalid_error);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    BubbleUtils.showShortToast(string4, this.silent);
                } else if (code == Status.Code.INVALID_ARGUMENT) {
                    // Only page index 10 gets the language-not-supported message; a null or any
                    // other index falls back to the network error text with the status code
                    // appended.
                    final Integer num3 = (Integer) FlowDefaults.pageIndexState.getValue();
                    if (num3 == null || num3 != 10) {
                        context5 = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(context5);
                        BubbleUtils.showShortToast(context5.getString(R.string.tips_translate_net_error) + " " + ((StatusException) th).getStatus().getCode(), this.silent);
                    } else {
                        String string = this.context.getString(R.string.label_deepl_lang_not_support);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        BubbleUtils.showShortToast(string, this.silent);
                    }
                } else { // 视为网络层面的问题
                    context5 = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(context5);
                    BubbleUtils.showShortToast(context5.getString(R.string.tips_translate_net_error) + " " + ((StatusException) th).getStatus().getCode(), this.silent);
                }
            }
        } catch (Exception e) {
            // Failures from the delegate, a missing service instance or a resource lookup end here
            // as a log entry with the record id.
            Logger.error("TARM", "recordToRemote id:" + str + " callback error:" + e.getMessage(), e);
        }
        return Unit.INSTANCE;
    }
}
