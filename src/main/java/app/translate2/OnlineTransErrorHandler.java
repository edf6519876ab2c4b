/*
 * Reacts to a failed online translation. It closes the loading dialog when showLoading is set,
 * logs the error, and reports the engine type and error to resultCallback before choosing a
 * message for the user. gRPC StatusException codes map to separate outcomes. For ABORTED and
 * RESOURCE_EXHAUSTED, engine types 10..19 clear coinsBalance, while other types show quota tips
 * and refresh the token. PERMISSION_DENIED, ALREADY_EXISTS and INVALID_ARGUMENT get their own
 * toasts, and any other code or non-gRPC error gets the generic network-error toast with the code
 * or message appended.
 */
package app.translate2;

import android.app.Service;
import android.content.Context;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.callback.CancelListener;
import app.translate.AppConfig;
import app.capture.permission.BaseApplication;
import app.engine.select.TranslateMode;
import app.ocr.BackgroundTask;
import user.UserManager;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import app.auth.DialogUtils;

import io.grpc.StatusException;

import java.text.Format;
import java.text.NumberFormat;

import io.grpc.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineTransErrorHandler implements Function1 {

    public final boolean showLoading;

    public final Context context;

    public final boolean floating;

    public final Function2 resultCallback;

    /**
     * Its type number chooses between the coin and non-coin branches below and is the first
     * argument passed to resultCallback.
     */
    public final TranslateMode engine;

    public OnlineTransErrorHandler(boolean z, Context context, boolean z2, Function2 resultCallback, TranslateMode engine) {
        this.showLoading = z;
        this.context = context;
        this.floating = z2;
        this.resultCallback = resultCallback;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        // Boxed zero that is written to UserManager.coinsBalance when the server reports the coin
        // balance as spent.
        Long noCoins = 0L;
        boolean showLoading = this.showLoading;
        Context context = this.context;
        boolean floating = this.floating;
        if (showLoading) {
            TranslationHelper.toggleLoadingDialog(context, floating);
        }
        DialogUtils.logError("onlineTranslate failure, error:", e, e, "LSTT", e);
        TranslateMode engine = this.engine;
        Integer type = engine.getType();
        // resultCallback runs before any toast or dialog, so it still receives the error if a
        // later step throws, for instance when FloatingWindowService.instance is null and
        // checkNotNull fails.
        this.resultCallback.invoke(type, e);
        if (e instanceof StatusException) {
            Status.Code code = ((StatusException) e).getStatus().getCode();
            // The log text treats ABORTED as the cyreRel allowance reaching zero. For non-coin
            // types, the message shown depends on the user's trial state and on the
            // cyreRelUseCoins setting.
            if (code == Status.Code.ABORTED) {
                int i = engine.getType();
                // engine types 10..19 are paid from the coin balance
                if (i != 10 && i != 11 && i != 12 && i != 13 && i != 14 && i != 17 && i != 18 && i != 16 && i != 15
                        && i != 19) {
                    Logger.info("LSTT", "cyrerel remaining==0, uid:" + UserManager.getUserBase().getUid() + ", close");
                    // Trial users see a long toast whose number is
                    // tempVipCyreRelDailyMaxCharacters from remote config, formatted with the
                    // default-locale NumberFormat, for example 20000 shown as 20,000 in an English
                    // locale.
                    if (UserManager.isInTrialPeriod()) {
                        Context service = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(service);
                        Object[] args = new Object[1];
                        Format format = NumberFormat.getInstance();
                        AppConfig config = BaseApplication.instance.getRemoteConfig();
                        Intrinsics.checkNotNull(config);
                        args[0] = format.format(Integer.valueOf(config.getInt(AppConfig.tempVipCyreRelDailyMaxCharacters)));
                        String string = service.getString(R.string.tips_auto_trans_resource_exhausted_experience_pro_v2, args);
                        BubbleUtils.showLongToast(string, true);
                    } else if ((Boolean) AppState.cyreRelUseCoins.get(Boolean.FALSE)) {
                        Context service = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(service);
                        Object[] args = new Object[1];
                        Format format = NumberFormat.getInstance();
                        AppConfig config = BaseApplication.instance.getRemoteConfig();
                        Intrinsics.checkNotNull(config);
                        args[0] = format.format(Integer.valueOf(config.getInt(AppConfig.coinsRatioCyreRel)));
                        String string = service.getString(R.string.tips_auto_trans_resource_and_coins_exhausted_pro, args);
                        BubbleUtils.showLongToast(string, true);
                    } else {
                        // Otherwise a tips dialog opens on the service obtained from
                        // FloatingWindowService, with a message built from coinsRatioCyreRel, a
                        // CancelListener(2) and a BackgroundTask(7).
                        FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                        Intrinsics.checkNotNull(floatingWindowService);
                        Service service = floatingWindowService.getService();
                        Object[] args = new Object[1];
                        Format format = NumberFormat.getInstance();
                        AppConfig config = BaseApplication.instance.getRemoteConfig();
                        Intrinsics.checkNotNull(config);
                        args[0] = format.format(Integer.valueOf(config.getInt(AppConfig.coinsRatioCyreRel)));
                        String string = context.getString(R.string.title_auto_trans_use_coins_guide, args);
                        DialogHelper.INSTANCE.showTipsDialog(service, string, new CancelListener(2), new BackgroundTask(7));
                    }
                    // Every non-coin ABORTED case ends with a token refresh, whichever message was
                    // shown.
                    UserManager.refreshToken();
                } else {
                    // For types 10..19 the user gets a coin-shortage toast and the shared balance
                    // is set to 0, so observers of coinsBalance see it as empty.
                    Logger.info("LSTT", "cyrerel coinsRemaining==0, uid:" + UserManager.getUserBase().getUid() + ", close");
                    String string = context.getString(R.string.label_coins_balance_lack);
                    BubbleUtils.showLongToast(string, floating);
                    UserManager.coinsBalance.setValue(noCoins);
                }
            } else if (code == Status.Code.RESOURCE_EXHAUSTED) {
                int i = engine.getType();
                if (i != 10 && i != 11 && i != 12 && i != 13 && i != 14 && i != 17 && i != 18 && i != 16 && i != 15
                        && i != 19) {
                    CommonManager.showNoRemainingTip(floating);
                    UserManager.mutablePoint.setValue(0);
                    Logger.info("LSTT", "remaining==0, uid:" + UserManager.getUserBase().getUid() + ", refreshToken");
                    UserManager.refreshToken();
                } else {
                    Logger.info("LSTT", com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("coinsRemaining==0, uid:",
                            UserManager.getUserBase().getUid()));
                    String string = context.getString(R.string.label_coins_balance_lack);
                    BubbleUtils.showLongToast(string, floating);
                    UserManager.coinsBalance.setValue(noCoins);
                }
            } else if (code == Status.Code.PERMISSION_DENIED) {
                String string = context.getString(R.string.tips_api_token_invalid_error);
                BubbleUtils.showShortToast(string, floating);
            } else if (code == Status.Code.ALREADY_EXISTS) {
                int i = engine.getType();
                if (i == 10 || i == 11 || i == 12 || i == 13 || i == 14 || i == 17 || i == 18 || i == 16 || i == 15
                        || i == 19) {
                    String string = context.getString(R.string.label_coins_not_pro);
                    BubbleUtils.showShortToast(string, floating);
                }
            } else if (code == Status.Code.INVALID_ARGUMENT) {
                // Only type 10 gets the unsupported-language message. Every other type falls back
                // to the network-error toast with the status code name appended, giving text
                // ending in " INVALID_ARGUMENT".
                if (engine.getType() == 10) {
                    String string = context.getString(R.string.label_deepl_lang_not_support);
                    BubbleUtils.showShortToast(string, floating);
                } else {
                    Context service = FloatingWindowService.instance;
                    Intrinsics.checkNotNull(service);
                    BubbleUtils.showShortToast(service.getString(R.string.tips_translate_net_error) + " " + code, floating);
                }
            } else {
                Context service = FloatingWindowService.instance;
                Intrinsics.checkNotNull(service);
                BubbleUtils.showShortToast(service.getString(R.string.tips_translate_net_error) + " " + code, floating);
            }
        } else {
            // Errors that are not a StatusException append their message instead of a code; a null
            // message appends the text null.
            Context service = FloatingWindowService.instance;
            Intrinsics.checkNotNull(service);
            BubbleUtils.showShortToast(service.getString(R.string.tips_translate_net_error) + " " + e.getMessage(), floating);
        }
        return Unit.INSTANCE;
    }
}
