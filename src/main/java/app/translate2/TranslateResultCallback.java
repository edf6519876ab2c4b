/*
 * Puts three callbacks in one class, chosen by which constructor ran. Kind 0 handles a successful
 * byte result, kind 1 handles an online translation failure, and kind 2 handles a failed offline
 * token purchase. The owner and callback fields hold different types per kind, and invoke casts
 * them back by the same kind, so each field must only be read in its own kind's branch. Kind 1
 * forwards the error to the result callback first, then picks feedback from the gRPC status code
 * and the TranslateMode number.
 */
package app.translate2;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.zqc.opencc.android.lib.ChineseConverter;

import io.grpc.StatusException;

import java.nio.charset.Charset;
import java.text.Format;
import java.text.NumberFormat;

import app.activity.Logger;
import app.bubble.BubbleUtils;
import app.callback.CancelListener;
import app.capture.permission.BaseApplication;
import app.dialog.ToastRunnable;
import app.engine.select.TokenSelector;
import app.ocr.BackgroundTask;
import user.UserManager;
import app.translate.AppConfig;
import app.translate.AppState;
import app.translate.CommonManager;
import app.ui.settings.DialogHelper;
import builders.TranslateMode;

import io.grpc.Status;

public final class TranslateResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;
    public final boolean showToast;
    /**
     * Holds the ObjectRef for kind 0, the result Function2 for kind 1 and the IntRef for kind 2.
     */
    public final Object owner;
    /**
     * Holds the DispatchCallback for kind 0, the TranslateMode for kind 1 and the TokenSelector
     * for kind 2.
     */
    public final Object callback;

    /**
     * The ObjectRef's element is read at invoke time, not here, so a language set on it after
     * construction still applies.
     */
    public TranslateResultCallback(Context context, boolean z, kotlin.jvm.internal.Ref.ObjectRef flowHolder, String str, DispatchCallback dispatchCallback) {
        this.kind = 0;
        this.context = context;
        this.showToast = z;
        this.owner = flowHolder;
        this.callback = dispatchCallback;
    }

    public TranslateResultCallback(Context context, boolean z, kotlin.jvm.functions.Function2 resultCallback2, TranslateMode translateMode) {
        this.kind = 1;
        this.context = context;
        this.showToast = z;
        this.owner = resultCallback2;
        this.callback = translateMode;
    }

    public TranslateResultCallback(kotlin.jvm.internal.Ref.IntRef intRef, Context context, boolean z, TokenSelector tokenSelector) {
        this.kind = 2;
        this.owner = intRef;
        this.context = context;
        this.showToast = z;
        this.callback = tokenSelector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj2 = this.callback;
        boolean z = this.showToast;
        Context context = this.context;
        Object obj3 = this.owner;
        String str = "utf-8";
        switch (i) {
            case 0:
                DispatchCallback dispatchCallback = (DispatchCallback) obj2;
                byte[] bArr = (byte[]) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "result");
                TranslationHelper.toggleLoadingDialog(context, z);
                // The bytes returned by NativeLib.INSTANCE.sd are decoded as UTF-8. Only when the
                // ObjectRef holds exactly "zh_Hant" is the text passed through
                // ChineseConverter.OooO00o with mode 5 before dispatch.
                byte[] sd = NativeLib.INSTANCE.sd(bArr);
                Charset forName = Charset.forName(str);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                String str2 = new String(sd, forName);
                if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.jvm.internal.Ref.ObjectRef) obj3).element, "zh_Hant")) {
                    String converted = ChineseConverter.OooO00o(context, 5, str2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(converted, "convert(...)");
                    str2 = converted;
                }
                // The success count rises before the dispatch callback runs, so it is counted even
                // if that callback throws.
                CommonManager.increaseTransSuccessCount();
                dispatchCallback.invoke(str2, null);
                return unit;
            case 1:
                kotlin.jvm.functions.Function2 resultCallback2 = (kotlin.jvm.functions.Function2) obj3;
                TranslateMode translateMode = (TranslateMode) obj2;
                Throwable throwable = (Throwable) obj;
                TranslationHelper.toggleLoadingDialog(context, z);
                // A null throwable is concatenated as "null" here and then makes checkNotNull
                // throw, so the result callback is not reached.
                String message = "onlineTranslate failure, error:" + throwable;
                kotlin.jvm.internal.Intrinsics.checkNotNull(throwable);
                Logger.exception("STT", message, throwable);
                // The caller learns of the failure before any toast or dialog. The status branches
                // below only add user-facing feedback and account state changes.
                resultCallback2.invoke(null, throwable);
                if (throwable instanceof StatusException) {
                    Status status = ((StatusException) throwable).getStatus();
                    if (status.getCode() == Status.Code.ABORTED) {
                        // TranslateMode numbers 10 through 19 take the coin-balance path in the
                        // ABORTED, RESOURCE_EXHAUSTED and ALREADY_EXISTS branches; every other
                        // number takes the default.
                        switch (translateMode.getNumber()) {
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                UserManager userManager2 = UserManager.INSTANCE;
                                Logger.info("STT", "cyrerel coinsRemaining==0, uid:" + UserManager.getUserBase().getUid() + ", close");
                                String string = context.getString(R.string.label_coins_balance_lack);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                BubbleUtils.showToast(string, z);
                                // In coin modes, both here and in the RESOURCE_EXHAUSTED branch,
                                // lastSyncState is reset to 0 and refreshUserExt is not called.
                                UserManager.lastSyncState.set(0L);
                                return unit;
                            default:
                                UserManager userManager = UserManager.INSTANCE;
                                Logger.info("STT", "cyrerel remaining==0, uid:" + UserManager.getUserBase().getUid() + ", close");
                                // There are three outcomes. A Pro user gets a tip showing the
                                // remote daily character cap, and a non-Pro user with
                                // cyreRelUseCoins set gets a tip showing the coin ratio. Anyone
                                // else gets a tips dialog on the floating window's service, and
                                // all three then call refreshUserExt.
                                if (UserManager.isPro()) {
                                    Context serviceContext = FloatingWindowService.instance;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(serviceContext);
                                    // NumberFormat.getInstance uses the default locale, so a
                                    // remote value of 5000 appears as "5,000" in an English
                                    // locale.
                                    Format format = NumberFormat.getInstance();
                                    BaseApplication application = BaseApplication.instance;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(application);
                                    String tip = serviceContext.getString(R.string.tips_auto_trans_resource_exhausted_experience_pro_v2,
                                            format.format(Integer.valueOf(application.getRemoteConfig().getInt(AppConfig.tempVipCyreRelDailyMaxCharacters))));
                                    // These two tips pass true rather than the stored showToast
                                    // flag.
                                    BubbleUtils.showToast(tip, true);
                                } else if ((Boolean) AppState.cyreRelUseCoins.getOrDefault(Boolean.FALSE)) {
                                    Context serviceContext = FloatingWindowService.instance;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(serviceContext);
                                    Format format = NumberFormat.getInstance();
                                    BaseApplication application = BaseApplication.instance;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(application);
                                    String tip = serviceContext.getString(R.string.tips_auto_trans_resource_and_coins_exhausted_pro,
                                            format.format(Integer.valueOf(application.getRemoteConfig().getInt(AppConfig.coinsRatioCyreRel))));
                                    BubbleUtils.showToast(tip, true);
                                } else {
                                    FloatingWindowService floatingWindowService = FloatingWindowService.instance;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(floatingWindowService);
                                    Service service = floatingWindowService.getService();
                                    Format format = NumberFormat.getInstance();
                                    BaseApplication application = BaseApplication.instance;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(application);
                                    String title = context.getString(R.string.title_auto_trans_use_coins_guide,
                                            format.format(Integer.valueOf(application.getRemoteConfig().getInt(AppConfig.coinsRatioCyreRel))));
                                    DialogHelper.INSTANCE.showTipsDialog(service, title, new CancelListener(0), new BackgroundTask(3));
                                }
                                UserManager.refreshUserExt(null);
                                return unit;
                        }
                    } else if (status.getCode() == Status.Code.RESOURCE_EXHAUSTED) {
                        switch (translateMode.getNumber()) {
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                UserManager userManager3 = UserManager.INSTANCE;
                                Logger.info("STT", "coinsRemaining==0, uid:" + UserManager.getUserBase().getUid());
                                String string2 = context.getString(R.string.label_coins_balance_lack);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                BubbleUtils.showToast(string2, z);
                                UserManager.lastSyncState.set(0L);
                                return unit;
                            default:
                                CommonManager commonManager = CommonManager.INSTANCE;
                                // Non-coin modes set loginTypeState to 0, the same field
                                // TranslateItemsCallback fills with the server's remaining value,
                                // and then refresh the user record.
                                CommonManager.showNoRemainingTip(z);
                                UserManager userManager4 = UserManager.INSTANCE;
                                UserManager.loginTypeState.set(0);
                                Logger.info("STT", "remaining==0, uid:" + UserManager.getUserBase().getUid() + ", refreshToken");
                                UserManager.refreshUserExt(null);
                                return unit;
                        }
                    } else if (status.getCode() == Status.Code.PERMISSION_DENIED) {
                        // PERMISSION_DENIED shows the same token-invalid toast for every
                        // TranslateMode.
                        String string3 = context.getString(R.string.tips_api_token_invalid_error);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        BubbleUtils.showShortToast(string3, z);
                        return unit;
                    } else if (status.getCode() == Status.Code.ALREADY_EXISTS) {
                        // For ALREADY_EXISTS, only coin modes show a toast; any other mode returns
                        // with nothing beyond the log and the result callback.
                        switch (translateMode.getNumber()) {
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                String string4 = context.getString(R.string.label_coins_not_pro);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                BubbleUtils.showShortToast(string4, z);
                                return unit;
                            default:
                                return unit;
                        }
                    } else {
                        Context context2 = FloatingWindowService.instance;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                        // Any other status code is appended by its enum name, as in "<network
                        // error text> UNAVAILABLE", using text from
                        // FloatingWindowService.instance.
                        BubbleUtils.showShortToast(context2.getString(R.string.tips_translate_net_error) + " " + status.getCode(), z);
                        return unit;
                    }
                } else {
                    Context context3 = FloatingWindowService.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                    // For errors that are not a StatusException, the message is appended, and it
                    // reads "null" when the throwable has none.
                    BubbleUtils.showShortToast(context3.getString(R.string.tips_translate_net_error) + " " + throwable.getMessage(), z);
                    return unit;
                }
            default:
                TokenSelector tokenSelector = (TokenSelector) obj2;
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Ref.IntRef inputRef = (kotlin.jvm.internal.Ref.IntRef) obj3;
                Logger.error("OLTTPD", "purchaseOfflineTransToken error, inputValue:" + inputRef.element + ",:" + th, th);
                String string5 = context.getString(R.string.tips_api_error, th.getMessage());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                // The toast is posted to the main looper, so it runs on the main thread whatever
                // thread delivered the error. The TokenSelector is then invoked without waiting
                // for the toast.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, string5, z, 3));
                tokenSelector.invoke(th);
                return unit;
        }
    }
}
