/*
 * Turns one captured protobuf request into a blocking gRPC unary call, or in one case into an
 * error callback, when a Kotlin-style Function1 is invoked with a holder object. The constructor
 * stores the request and an integer selector, and invoke uses the selector to pick the request
 * type, the holder type and the method descriptor, all cast from plain Object at call time. Every
 * RPC branch reads the channel and callOptions fields from the holder, passes them to
 * ClientCalls.blockingUnaryCall, checks the reply for null and returns it. A mismatch between
 * selector, captured request and argument type only shows up inside invoke as a
 * ClassCastException.
 */
package api.grpc.dispatch;

import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeRequest;
import com.ixbebex.proto.AnonymousQueryRemainingRequest;
import com.ixbebex.proto.BindReferralCodeRequest;
import com.ixbebex.proto.CancelOrderRequest;
import com.ixbebex.proto.EmailSigninRequest;
import com.ixbebex.proto.EmailSigninResetPasswordRequest;
import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSignupRequest;
import com.ixbebex.proto.GetUserExtRequest;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlRequest;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest;
import com.ixbebex.proto.LoginViaSmsCodeRequest;
import com.ixbebex.proto.NewPurchaseCoinOrderRequest;
import com.ixbebex.proto.NewPurchaseOrderRequest;
import com.ixbebex.proto.PurchaseCoinOrderRequest;
import com.ixbebex.proto.QueryPhoneBoundAccountIdRequest;
import com.ixbebex.proto.QueryUserCoinsHistoryRequest;
import com.ixbebex.proto.RefreshTokenRequest;
import com.ixbebex.proto.ReleaseAccountRequest;
import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.SendEmailVerifyCodeRequest;
import com.ixbebex.proto.ThirdLoginRequest;
import com.ixbebex.proto.UpdateCustomIconRequest;
import com.ixbebex.proto.UpdateUserProfileRequest;
import com.ixbebex.proto.UseRedemptionCodeRequest;
import com.ixbebex.proto.UserGlossaryRequest;
import com.ixbebex.proto.VerifyRedemptionCodeRequest;

import net.ixbebex.ocrapi.grpc.OcrRequest;
import net.ixbebex.ocrapi.grpc.ServerInfoRequest;

import builders.IntentFilterWrapperA;
import builders.TransServiceGrpc;
import builders.IntentFilterWrapperC;
import builders.UserGlossaryServiceGrpc;
import builders.GlossaryStubFactory;
import builders.UserServiceGrpc;

import kotlin.jvm.functions.Function1;
import io.grpc.stub.ClientCalls;
import io.grpc.CallOptions;
import io.grpc.Channel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ocr.grpc.OcrStubFactory;
import ocr.grpc.OcrServiceGrpc;
import app.activity.Logger;

// Performs the blocking unary call selected by switchingField on the stub passed to invoke.
public final class RpcInvoker implements Function1 {

    /**
     * Selector read by the switch in invoke. Values 0 to 28 each have their own branch, and every
     * other value, including negatives and anything from 29 up, falls to the default server-info
     * call. For example, 11 selects the refresh-token call and -1 selects server info.
     */
    public final int switchingField;
    /**
     * Payload for the selected branch, held as Object and cast inside invoke. For selectors 0 to
     * 26, 28 and the default it must be the matching request message. For selector 27 it must be a
     * Function1 callback instead.
     */
    public final Object capturedRequest;

    /**
     * Note the argument order: the payload comes first and the selector second. Nothing is
     * validated here, so a wrong pairing is only detected when invoke runs. Both fields are final,
     * so one instance can be invoked many times, and each call issues a fresh RPC with the same
     * request.
     */
    public RpcInvoker(Object obj, int i) {
        this.switchingField = i;
        this.capturedRequest = obj;
    }

    /**
     * Both the argument and the result are untyped. The caller must pass the holder type the
     * selected branch expects, or a Throwable for selector 27, and must cast the returned response
     * to the type the chosen method descriptor produces.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case returns directly, so no case falls through into the next one, and the default
        // branch doubles as the server-info call.
        switch (switchingField) {
            // Selector 0 is the only branch that expects an IntentFilterWrapperA argument and
            // calls a TransServiceGrpc method descriptor. The captured value must be an
            // AnonymousQueryRemainingRequest.
            case 0:
                AnonymousQueryRemainingRequest request1 = (AnonymousQueryRemainingRequest) capturedRequest;
                IntentFilterWrapperA callOptions1 = (IntentFilterWrapperA) obj;
                // The holder's channel and callOptions fields are cast here, so holders whose
                // fields hold other types fail with ClassCastException before any network activity
                // happens.
                Channel channel1 = (Channel) callOptions1.channel;
                CallOptions rpcCallOptions1 = (CallOptions) callOptions1.callOptions;
                // blockingUnaryCall holds the calling thread until the server answers or the call
                // fails. A failure surfaces as a thrown runtime exception rather than as a
                // returned value, so callers should invoke this off any thread that must stay
                // responsive.
                Object objCall = ClientCalls.blockingUnaryCall(channel1, TransServiceGrpc.getAnonymousQueryRemainingMethod(), rpcCallOptions1, request1);
                // Throws NullPointerException, naming the call, if the stub layer ever hands back
                // null, so callers can treat the returned object as non-null.
                Intrinsics.checkNotNullExpressionValue(objCall, "anonymousQueryRemaining(...)");
                return objCall;
            // Selectors 1 through 22 all expect a GlossaryStubFactory argument and call
            // UserServiceGrpc descriptors. They differ only in the request class and the
            // descriptor, and each follows the same read-channel, call, null-check, return steps.
            case 1:
                EmailSigninResetPasswordRequest emailSigninResetPasswordRequest = (EmailSigninResetPasswordRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory = (GlossaryStubFactory) obj;
                Channel rpcChannel = (Channel) glossaryStubFactory.channel;
                CallOptions rpcCallOptions = (CallOptions) glossaryStubFactory.callOptions;
                Object objCall2 = ClientCalls.blockingUnaryCall(rpcChannel, UserServiceGrpc.getEmailSigninResetPasswordMethod(), rpcCallOptions, emailSigninResetPasswordRequest);
                Intrinsics.checkNotNullExpressionValue(objCall2, "emailSigninResetPassword(...)");
                return objCall2;
            // Selector 2 sends a GetUserExtRequest and returns the raw response object for the
            // caller to cast.
            case 2:
                GetUserExtRequest getUserExtRequest = (GetUserExtRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory2 = (GlossaryStubFactory) obj;
                Channel rpcChannel2 = (Channel) glossaryStubFactory2.channel;
                CallOptions rpcCallOptions2 = (CallOptions) glossaryStubFactory2.callOptions;
                Object objCall3 = ClientCalls.blockingUnaryCall(rpcChannel2, UserServiceGrpc.getGetUserExtMethod(), rpcCallOptions2, getUserExtRequest);
                Intrinsics.checkNotNullExpressionValue(objCall3, "getUserExt(...)");
                return objCall3;
            // Selector 3 releases an account. The request is sent exactly as captured, and
            // retrying means invoking again, which repeats the whole blocking call.
            case 3:
                ReleaseAccountRequest releaseAccountRequest = (ReleaseAccountRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory3 = (GlossaryStubFactory) obj;
                Channel rpcChannel3 = (Channel) glossaryStubFactory3.channel;
                CallOptions rpcCallOptions3 = (CallOptions) glossaryStubFactory3.callOptions;
                Object objCall4 = ClientCalls.blockingUnaryCall(rpcChannel3, UserServiceGrpc.getReleaseAccountMethod(), rpcCallOptions3, releaseAccountRequest);
                Intrinsics.checkNotNullExpressionValue(objCall4, "releaseAccount(...)");
                return objCall4;
            case 4:
                UpdateUserProfileRequest updateUserProfileRequest = (UpdateUserProfileRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory4 = (GlossaryStubFactory) obj;
                Channel rpcChannel4 = (Channel) glossaryStubFactory4.channel;
                CallOptions rpcCallOptions4 = (CallOptions) glossaryStubFactory4.callOptions;
                Object objCall5 = ClientCalls.blockingUnaryCall(rpcChannel4, UserServiceGrpc.getUpdateUserProfileMethod(), rpcCallOptions4, updateUserProfileRequest);
                Intrinsics.checkNotNullExpressionValue(objCall5, "updateUserProfile(...)");
                return objCall5;
            // Selector 5 only sends a verification code. The code is checked by a separate call,
            // for example selector 9 for phone rebinding or selector 20 for password reset.
            case 5:
                SendEmailVerifyCodeRequest sendEmailVerifyCodeRequest = (SendEmailVerifyCodeRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory5 = (GlossaryStubFactory) obj;
                Channel rpcChannel5 = (Channel) glossaryStubFactory5.channel;
                CallOptions rpcCallOptions5 = (CallOptions) glossaryStubFactory5.callOptions;
                Object objCall6 = ClientCalls.blockingUnaryCall(rpcChannel5, UserServiceGrpc.getSendEmailVerifyCodeMethod(), rpcCallOptions5, sendEmailVerifyCodeRequest);
                Intrinsics.checkNotNullExpressionValue(objCall6, "sendEmailVerifyCode(...)");
                return objCall6;
            case 6:
                QueryPhoneBoundAccountIdRequest queryPhoneBoundAccountIdRequest = (QueryPhoneBoundAccountIdRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory6 = (GlossaryStubFactory) obj;
                Channel rpcChannel6 = (Channel) glossaryStubFactory6.channel;
                CallOptions rpcCallOptions6 = (CallOptions) glossaryStubFactory6.callOptions;
                Object objCall7 = ClientCalls.blockingUnaryCall(rpcChannel6, UserServiceGrpc.getQueryPhoneBoundAccountIdMethod(), rpcCallOptions6, queryPhoneBoundAccountIdRequest);
                Intrinsics.checkNotNullExpressionValue(objCall7, "queryPhoneBoundAccountId(...)");
                return objCall7;
            // Selector 7 pairs EmailSignupRequest with the email signup descriptor. The local
            // names differ from the neighbouring cases, but the steps are the same.
            case 7:
                EmailSignupRequest request2 = (EmailSignupRequest) capturedRequest;
                GlossaryStubFactory callOptions2 = (GlossaryStubFactory) obj;
                Channel channel2 = (Channel) callOptions2.channel;
                CallOptions rpcCallOptions26 = (CallOptions) callOptions2.callOptions;
                Object objCall8 = ClientCalls.blockingUnaryCall(channel2, UserServiceGrpc.getEmailSignupMethod(), rpcCallOptions26, request2);
                Intrinsics.checkNotNullExpressionValue(objCall8, "emailSignup(...)");
                return objCall8;
            // Selectors 8 and 10 share the redemption-code request pattern. 8 uses the verify
            // descriptor with VerifyRedemptionCodeRequest, and 10 uses the use descriptor with
            // UseRedemptionCodeRequest, so the two cannot share a captured request object.
            case 8:
                VerifyRedemptionCodeRequest request3 = (VerifyRedemptionCodeRequest) capturedRequest;
                GlossaryStubFactory callOptions3 = (GlossaryStubFactory) obj;
                Channel channel3 = (Channel) callOptions3.channel;
                CallOptions rpcCallOptions27 = (CallOptions) callOptions3.callOptions;
                Object objCall9 = ClientCalls.blockingUnaryCall(channel3, UserServiceGrpc.getVerifyRedemptionCodeMethod(), rpcCallOptions27, request3);
                Intrinsics.checkNotNullExpressionValue(objCall9, "verifyRedemptionCode(...)");
                return objCall9;
            case 9:
                AccountChangeBindingPhoneSubmitVerifyCodeRequest request4 = (AccountChangeBindingPhoneSubmitVerifyCodeRequest) capturedRequest;
                GlossaryStubFactory callOptions4 = (GlossaryStubFactory) obj;
                Channel channel4 = (Channel) callOptions4.channel;
                CallOptions rpcCallOptions7 = (CallOptions) callOptions4.callOptions;
                Object objCall10 = ClientCalls.blockingUnaryCall(channel4, UserServiceGrpc.getAccountChangeBindingPhoneSubmitVerifyCodeMethod(), rpcCallOptions7, request4);
                Intrinsics.checkNotNullExpressionValue(objCall10, "accountChangeBindingPhoneSubmitVerifyCode(...)");
                return objCall10;
            case 10:
                UseRedemptionCodeRequest request5 = (UseRedemptionCodeRequest) capturedRequest;
                GlossaryStubFactory callOptions5 = (GlossaryStubFactory) obj;
                Channel channel5 = (Channel) callOptions5.channel;
                CallOptions rpcCallOptions8 = (CallOptions) callOptions5.callOptions;
                Object objCall11 = ClientCalls.blockingUnaryCall(channel5, UserServiceGrpc.getUseRedemptionCodeMethod(), rpcCallOptions8, request5);
                Intrinsics.checkNotNullExpressionValue(objCall11, "useRedemptionCode(...)");
                return objCall11;
            // Selector 11 sends a RefreshTokenRequest. For example, new RpcInvoker(refreshRequest,
            // 11).invoke(holder) lands here and returns the refresh-token response.
            case 11:
                RefreshTokenRequest request6 = (RefreshTokenRequest) capturedRequest;
                GlossaryStubFactory callOptions6 = (GlossaryStubFactory) obj;
                Channel channel6 = (Channel) callOptions6.channel;
                CallOptions rpcCallOptions9 = (CallOptions) callOptions6.callOptions;
                Object objCall12 = ClientCalls.blockingUnaryCall(channel6, UserServiceGrpc.getRefreshTokenMethod(), rpcCallOptions9, request6);
                Intrinsics.checkNotNullExpressionValue(objCall12, "refreshToken(...)");
                return objCall12;
            case 12:
                QueryUserCoinsHistoryRequest request7 = (QueryUserCoinsHistoryRequest) capturedRequest;
                GlossaryStubFactory callOptions7 = (GlossaryStubFactory) obj;
                Channel channel7 = (Channel) callOptions7.channel;
                CallOptions rpcCallOptions10 = (CallOptions) callOptions7.callOptions;
                Object objCall13 = ClientCalls.blockingUnaryCall(channel7, UserServiceGrpc.getQueryUserCoinsHistoryMethod(), rpcCallOptions10, request7);
                Intrinsics.checkNotNullExpressionValue(objCall13, "queryUserCoinsHistory(...)");
                return objCall13;
            // Selectors 13, 14 and 16 are alternative sign-in routes: third-party login, email
            // sign-in and SMS-code login. Each needs its own request class.
            case 13:
                ThirdLoginRequest request8 = (ThirdLoginRequest) capturedRequest;
                GlossaryStubFactory callOptions8 = (GlossaryStubFactory) obj;
                Channel channel8 = (Channel) callOptions8.channel;
                CallOptions rpcCallOptions11 = (CallOptions) callOptions8.callOptions;
                Object objCall14 = ClientCalls.blockingUnaryCall(channel8, UserServiceGrpc.getThirdLoginMethod(), rpcCallOptions11, request8);
                Intrinsics.checkNotNullExpressionValue(objCall14, "thirdLogin(...)");
                return objCall14;
            case 14:
                EmailSigninRequest request9 = (EmailSigninRequest) capturedRequest;
                GlossaryStubFactory callOptions9 = (GlossaryStubFactory) obj;
                Channel channel9 = (Channel) callOptions9.channel;
                CallOptions rpcCallOptions12 = (CallOptions) callOptions9.callOptions;
                Object objCall15 = ClientCalls.blockingUnaryCall(channel9, UserServiceGrpc.getEmailSigninMethod(), rpcCallOptions12, request9);
                Intrinsics.checkNotNullExpressionValue(objCall15, "emailSignin(...)");
                return objCall15;
            // Selector 15 sends an UpdateCustomIconRequest. Whatever payload it carries goes out
            // as part of this single blocking call.
            case 15:
                UpdateCustomIconRequest updateCustomIconRequest = (UpdateCustomIconRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory7 = (GlossaryStubFactory) obj;
                Channel rpcChannel7 = (Channel) glossaryStubFactory7.channel;
                CallOptions rpcCallOptions13 = (CallOptions) glossaryStubFactory7.callOptions;
                Object objCall16 = ClientCalls.blockingUnaryCall(rpcChannel7, UserServiceGrpc.getUpdateCustomIconMethod(), rpcCallOptions13, updateCustomIconRequest);
                Intrinsics.checkNotNullExpressionValue(objCall16, "updateCustomIcon(...)");
                return objCall16;
            case 16:
                LoginViaSmsCodeRequest loginViaSmsCodeRequest = (LoginViaSmsCodeRequest) capturedRequest;
                GlossaryStubFactory callOptions10 = (GlossaryStubFactory) obj;
                Channel channel10 = (Channel) callOptions10.channel;
                CallOptions rpcCallOptions14 = (CallOptions) callOptions10.callOptions;
                Object objCall17 = ClientCalls.blockingUnaryCall(channel10, UserServiceGrpc.getLoginViaSmsCodeMethod(), rpcCallOptions14, loginViaSmsCodeRequest);
                Intrinsics.checkNotNullExpressionValue(objCall17, "loginViaSmsCode(...)");
                return objCall17;
            case 17:
                BindReferralCodeRequest request10 = (BindReferralCodeRequest) capturedRequest;
                GlossaryStubFactory callOptions11 = (GlossaryStubFactory) obj;
                Channel channel11 = (Channel) callOptions11.channel;
                CallOptions rpcCallOptions15 = (CallOptions) callOptions11.callOptions;
                Object objCall18 = ClientCalls.blockingUnaryCall(channel11, UserServiceGrpc.getBindReferralCodeMethod(), rpcCallOptions15, request10);
                Intrinsics.checkNotNullExpressionValue(objCall18, "bindReferralCode(...)");
                return objCall18;
            // Selectors 18 and 19 create orders through two distinct descriptors, for coin
            // purchases and general purchases respectively. Their request classes are not
            // interchangeable.
            case 18:
                NewPurchaseCoinOrderRequest newPurchaseCoinOrderRequest = (NewPurchaseCoinOrderRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory8 = (GlossaryStubFactory) obj;
                Channel rpcChannel8 = (Channel) glossaryStubFactory8.channel;
                CallOptions rpcCallOptions16 = (CallOptions) glossaryStubFactory8.callOptions;
                Object objCall19 = ClientCalls.blockingUnaryCall(rpcChannel8, UserServiceGrpc.getNewPurchaseCoinOrderMethod(), rpcCallOptions16, newPurchaseCoinOrderRequest);
                Intrinsics.checkNotNullExpressionValue(objCall19, "newPurchaseCoinOrder(...)");
                return objCall19;
            case 19:
                NewPurchaseOrderRequest newPurchaseOrderRequest = (NewPurchaseOrderRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory9 = (GlossaryStubFactory) obj;
                Channel rpcChannel9 = (Channel) glossaryStubFactory9.channel;
                CallOptions rpcCallOptions17 = (CallOptions) glossaryStubFactory9.callOptions;
                Object objCall20 = ClientCalls.blockingUnaryCall(rpcChannel9, UserServiceGrpc.getNewPurchaseOrderMethod(), rpcCallOptions17, newPurchaseOrderRequest);
                Intrinsics.checkNotNullExpressionValue(objCall20, "newPurchaseOrder(...)");
                return objCall20;
            case 20:
                EmailSigninResetPasswordSubmitVerifyCodeRequest request11 = (EmailSigninResetPasswordSubmitVerifyCodeRequest) capturedRequest;
                GlossaryStubFactory callOptions12 = (GlossaryStubFactory) obj;
                Channel channel11_12 = (Channel) callOptions12.channel;
                CallOptions rpcCallOptions12_12 = (CallOptions) callOptions12.callOptions;
                Object objCall21 = ClientCalls.blockingUnaryCall(channel11_12, UserServiceGrpc.getEmailSigninResetPasswordSubmitVerifyCodeMethod(), rpcCallOptions12_12, request11);
                Intrinsics.checkNotNullExpressionValue(objCall21, "emailSigninResetPasswordSubmitVerifyCode(...)");
                return objCall21;
            // Selector 21 casts the payload to PurchaseCoinOrderRequest and sends it through the
            // cancel-purchase-coin-order descriptor. Selector 22, by contrast, uses
            // CancelOrderRequest with the cancel-order descriptor.
            case 21:
                PurchaseCoinOrderRequest purchaseCoinOrderRequest = (PurchaseCoinOrderRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory10 = (GlossaryStubFactory) obj;
                Channel rpcChannel10 = (Channel) glossaryStubFactory10.channel;
                CallOptions rpcCallOptions18 = (CallOptions) glossaryStubFactory10.callOptions;
                Object objCall22 = ClientCalls.blockingUnaryCall(rpcChannel10, UserServiceGrpc.getCancelPurchaseCoinOrderMethod(), rpcCallOptions18, purchaseCoinOrderRequest);
                Intrinsics.checkNotNullExpressionValue(objCall22, "cancelPurchaseCoinOrder(...)");
                return objCall22;
            case 22:
                CancelOrderRequest cancelOrderRequest = (CancelOrderRequest) capturedRequest;
                GlossaryStubFactory glossaryStubFactory11 = (GlossaryStubFactory) obj;
                Channel rpcChannel11 = (Channel) glossaryStubFactory11.channel;
                CallOptions rpcCallOptions19 = (CallOptions) glossaryStubFactory11.callOptions;
                Object objCall23 = ClientCalls.blockingUnaryCall(rpcChannel11, UserServiceGrpc.getCancelOrderMethod(), rpcCallOptions19, cancelOrderRequest);
                Intrinsics.checkNotNullExpressionValue(objCall23, "cancelOrder(...)");
                return objCall23;
            // Selectors 23 through 26 expect an IntentFilterWrapperC argument and call
            // UserGlossaryServiceGrpc descriptors, covering upload URL, save, delete and download
            // URL.
            case 23:
                GetUserGlossaryFileUploadUrlRequest request12 = (GetUserGlossaryFileUploadUrlRequest) capturedRequest;
                IntentFilterWrapperC callOptions13 = (IntentFilterWrapperC) obj;
                Channel channel12 = (Channel) callOptions13.channel;
                CallOptions rpcCallOptions20 = (CallOptions) callOptions13.callOptions;
                Object objCall24 = ClientCalls.blockingUnaryCall(channel12, UserGlossaryServiceGrpc.getUploadUrlMethod(), rpcCallOptions20, request12);
                Intrinsics.checkNotNullExpressionValue(objCall24, "getUserGlossaryFileUploadUrl(...)");
                return objCall24;
            case 24:
                SaveUserGlossaryRequest saveUserGlossaryRequest = (SaveUserGlossaryRequest) capturedRequest;
                // The holder is cast twice inline here instead of being stored in a local. The
                // channel and options read are the same as in the sibling cases.
                Channel channel12_24 = (Channel) ((IntentFilterWrapperC) obj).channel;
                CallOptions rpcCallOptions21 = (CallOptions) ((IntentFilterWrapperC) obj).callOptions;
                Object objCall25 = ClientCalls.blockingUnaryCall(channel12_24, UserGlossaryServiceGrpc.getSaveMethod(), rpcCallOptions21, saveUserGlossaryRequest);
                Intrinsics.checkNotNullExpressionValue(objCall25, "saveUserGlossary(...)");
                return objCall25;
            case 25:
                UserGlossaryRequest userGlossaryRequest = (UserGlossaryRequest) capturedRequest;
                IntentFilterWrapperC intentFilterWrapperC3 = (IntentFilterWrapperC) obj;
                Channel rpcChannel11_25 = (Channel) intentFilterWrapperC3.channel;
                CallOptions rpcCallOptions22 = (CallOptions) intentFilterWrapperC3.callOptions;
                // The delete descriptor takes a UserGlossaryRequest rather than a delete-specific
                // message, so the payload's own fields decide which glossary the call targets.
                Object objCall26 = ClientCalls.blockingUnaryCall(rpcChannel11_25, UserGlossaryServiceGrpc.getDeleteMethod(), rpcCallOptions22, userGlossaryRequest);
                Intrinsics.checkNotNullExpressionValue(objCall26, "deleteUserGlossary(...)");
                return objCall26;
            case 26:
                GetUserGlossaryFileDownloadUrlRequest request14 = (GetUserGlossaryFileDownloadUrlRequest) capturedRequest;
                IntentFilterWrapperC callOptions15 = (IntentFilterWrapperC) obj;
                Channel channel14_26 = (Channel) callOptions15.channel;
                CallOptions rpcCallOptions23 = (CallOptions) callOptions15.callOptions;
                Object objCall27 = ClientCalls.blockingUnaryCall(channel14_26, UserGlossaryServiceGrpc.getDownloadUrlMethod(), rpcCallOptions23, request14);
                Intrinsics.checkNotNullExpressionValue(objCall27, "getUserGlossaryFileDownloadUrl(...)");
                return objCall27;
            // Selector 27 makes no RPC. The payload is a callback and the argument is a throwable,
            // so this instance acts as an error handler rather than as a call performer.
            case 27:
                Function1 callback = (Function1) capturedRequest;
                Object throwable = obj;
                // The tag and message are passed to Logger.error. The cast only succeeds for a
                // Throwable or null, and a null argument is concatenated as the text "null".
                Logger.error("OcrPartnerNet", "getServerInfo, throwable:" + ((Throwable) throwable));
                // Passing null tells the callback that no server info was obtained. The callback's
                // own return value is ignored.
                callback.invoke(null);
                // Returning Unit.INSTANCE gives this branch a non-null result that matches a
                // Kotlin Unit-returning function, unlike the response messages returned by the
                // other branches.
                return Unit.INSTANCE;
            case 28:
                // Selector 28 expects an OcrStubFactory argument and sends an OcrRequest through
                // the OcrServiceGrpc ocr descriptor. Like the other branches, it blocks until the
                // OCR response or an error arrives.
                OcrRequest ocrRequest = (OcrRequest) capturedRequest;
                OcrStubFactory ocrStub = (OcrStubFactory) obj;
                Channel rpcChannel12 = (Channel) ocrStub.channel;
                CallOptions rpcCallOptions24 = (CallOptions) ocrStub.callOptions;
                Object objCall28 = ClientCalls.blockingUnaryCall(rpcChannel12, OcrServiceGrpc.getOcrMethod(), rpcCallOptions24, ocrRequest);
                Intrinsics.checkNotNullExpressionValue(objCall28, "ocr(...)");
                return objCall28;
            // Reached for every selector other than 0 to 28. The payload must be a
            // ServerInfoRequest and the argument an OcrStubFactory, otherwise the casts throw.
            default:
                ServerInfoRequest serverInfoRequest = (ServerInfoRequest) capturedRequest;
                OcrStubFactory ocrStub2 = (OcrStubFactory) obj;
                Channel rpcChannel13 = (Channel) ocrStub2.channel;
                CallOptions rpcCallOptions25 = (CallOptions) ocrStub2.callOptions;
                // Uses the OcrServiceGrpc server-info descriptor on the same kind of holder as
                // selector 28. A failure here propagates as an exception to whoever called invoke.
                Object objCall29 = ClientCalls.blockingUnaryCall(rpcChannel13, OcrServiceGrpc.getServerInfoMethod(), rpcCallOptions25, serverInfoRequest);
                Intrinsics.checkNotNullExpressionValue(objCall29, "serverInfo(...)");
                return objCall29;
        }
    }
}
