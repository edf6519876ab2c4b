/*
 * Sends WeChat pay requests through the WeChat open SDK and routes the SDK responses back to their
 * callers. startPay stores the OrderPayHandler under its prepay id before sending, and onResponse
 * finds it again by the PayResp prepay id. Auth responses are matched in the same way by their
 * state string. Each entry is removed once its response has been handled.
 */
package app.auth;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import app.login.ThirdPartyAuthCallback;

import kotlin.jvm.internal.Intrinsics;

public abstract class WxPayHelper {

    /**
     * getApi throws while this is null, so it must be set before startPay is called.
     */
    public static IWXAPI api;


    /**
     * Keyed by prepay id. An entry stays until onResponse handles its response.
     */
    public static final HashMap payCallbacks = new HashMap();

    public static final HashMap authCallbacks = new HashMap();


    public static void startPay(String prepayId, String nonceStr, String timeStamp, String sign, OrderPayHandler activityHolder) {
        // Registered before sendReq so that the handler is in place when the response arrives. A
        // later request with the same prepay id replaces the earlier handler.
        payCallbacks.put(prepayId, activityHolder);
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        getApi().sendReq(req);
    }

    public static IWXAPI getApi() {
        IWXAPI iwxapi = api;
        if (iwxapi != null) {
            return iwxapi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }

    public static void onResponse(BaseResp baseResp) {
        // A null response is ignored. Auth responses are recognised by class, and pay responses by
        // getType() == 5.
        if (baseResp != null) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                int errCode = resp.errCode;
                HashMap hashMap = authCallbacks;
                // errCode 0 passes the auth code to onComplete, -2 calls onCancel, and any other
                // code passes errStr to onError. A missing callback is skipped.
                if (errCode != 0) {
                    if (errCode == -2) {
                        ThirdPartyAuthCallback thirdPartyAuthCallback = (ThirdPartyAuthCallback) hashMap.get(resp.state);
                        if (thirdPartyAuthCallback != null) {
                            thirdPartyAuthCallback.onCancel();
                        }
                    } else {
                        ThirdPartyAuthCallback thirdPartyAuthCallback2 = (ThirdPartyAuthCallback) hashMap.get(resp.state);
                        if (thirdPartyAuthCallback2 != null) {
                            String errStr = resp.errStr;
                            Intrinsics.checkNotNullExpressionValue(errStr, "errStr");
                            thirdPartyAuthCallback2.onError(errStr);
                        }
                    }
                } else {
                    ThirdPartyAuthCallback thirdPartyAuthCallback3 = (ThirdPartyAuthCallback) hashMap.get(resp.state);
                    if (thirdPartyAuthCallback3 != null) {
                        String code = resp.code;
                        Intrinsics.checkNotNullExpressionValue(code, "code");
                        thirdPartyAuthCallback3.onComplete(code);
                    }
                }
                // The entry is removed whatever the outcome, so each registration is answered at
                // most once.
                hashMap.remove(resp.state);
                return;
            }
            if (baseResp.getType() == 5) {
                PayResp payResp = (PayResp) baseResp;
                String str = payResp.prepayId;
                baseResp.toString();
                int errCode2 = payResp.errCode;
                HashMap hashMap2 = payCallbacks;
                // -2 shows the cancel notice, 0 submits the order request, and any other code
                // shows the failure with its code and message.
                if (errCode2 != -2) {
                    if (errCode2 != 0) {
                        OrderPayHandler orderPayHandler = (OrderPayHandler) hashMap2.get(str);
                        if (orderPayHandler != null) {
                            int i = payResp.errCode;
                            String errStr2 = payResp.errStr;
                            Intrinsics.checkNotNullExpressionValue(errStr2, "errStr");
                            orderPayHandler.showPayFailure(i, errStr2);
                        }
                    } else {
                        OrderPayHandler orderPayHandler2 = (OrderPayHandler) hashMap2.get(str);
                        if (orderPayHandler2 != null) {
                            orderPayHandler2.submitOrderRequest();
                        }
                    }
                } else {
                    OrderPayHandler orderPayHandler3 = (OrderPayHandler) hashMap2.get(str);
                    if (orderPayHandler3 != null) {
                        orderPayHandler3.showCancelOrderNotice();
                    }
                }
                hashMap2.remove(str);
            }
        }
    }
}
