/*
 * Defines the client and server sides of the UserService RPC contract for gRPC: one lazily built
 * MethodDescriptor per remote method, two stub factories, and a server definition that routes each
 * incoming method name to an AsyncService implementation. Each getter builds its descriptor at
 * most once under the class lock and caches it in a matching public static volatile field.
 * bindService first builds the shared ServiceDescriptor from all those getters, then registers one
 * handler per method after checking that the method belongs to the service and is not already
 * registered. Client and server must agree on each descriptor's full name, call type and message
 * types, so changing any of them changes the wire contract. Getters can be called in any order,
 * because each fills in its own field on first use.
 */
package builders;

import app.binding.AsyncRequest;
import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeRequest;
import com.ixbebex.proto.AccountChangeBindingPhoneSubmitVerifyCodeResponse;
import com.ixbebex.proto.AccountSubmitVerifyCodeRequest;
import com.ixbebex.proto.AddPointsRequest;
import com.ixbebex.proto.AddPointsResponse;
import com.ixbebex.proto.AnonymousAddPointsResponse;
import com.ixbebex.proto.BindReferralCodeRequest;
import com.ixbebex.proto.BindReferralCodeResponse;
import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.CancelOrderRequest;
import com.ixbebex.proto.EmailSigninRequest;
import com.ixbebex.proto.EmailSigninResetPasswordRequest;
import com.ixbebex.proto.EmailSigninResetPasswordResponse;
import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSigninResetPasswordSubmitVerifyCodeResponse;
import com.ixbebex.proto.EmailSigninResponse;
import com.ixbebex.proto.EmailSignupRequest;
import com.ixbebex.proto.EmailSignupResponse;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeResponse;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.FeedbackResponse;
import com.ixbebex.proto.GetCaptchaRequest;
import com.ixbebex.proto.GetCaptchaResponse;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.proto.GetOneTimeTokenResponse;
import com.ixbebex.proto.GetSmsCodeRequest;
import com.ixbebex.proto.GetUserExtRequest;
import com.ixbebex.proto.GetUserExtResponse;
import com.ixbebex.proto.GpExpiredPurchaseRequest;
import com.ixbebex.proto.GpExpiredPurchaseResponse;
import com.ixbebex.proto.GpPurchaseRequest;
import com.ixbebex.proto.GpPurchaseResponse;
import com.ixbebex.proto.LoginViaSmsCodeRequest;
import com.ixbebex.proto.NewPurchaseCoinOrderRequest;
import com.ixbebex.proto.NewPurchaseCoinOrderResponse;
import com.ixbebex.proto.NewPurchaseOrderRequest;
import com.ixbebex.proto.NewPurchaseOrderResponse;
import com.ixbebex.proto.OrderStatusQueryRequest;
import com.ixbebex.proto.OrderStatusQueryResponse;
import com.ixbebex.proto.PurchaseCoinOrderRequest;
import com.ixbebex.proto.PurchaseCoinOrderStatusQueryResponse;
import com.ixbebex.proto.PurchaseOfflineTransTokenRequest;
import com.ixbebex.proto.PurchaseOfflineTransTokenResponse;
import com.ixbebex.proto.QueryDeviceHasSignupAccountResponse;
import com.ixbebex.proto.QueryDeviceHistoryResponse;
import com.ixbebex.proto.QueryPackageDefinitionsResponse;
import com.ixbebex.proto.QueryPhoneBoundAccountIdRequest;
import com.ixbebex.proto.QueryPhoneBoundAccountIdResponse;
import com.ixbebex.proto.QueryProPricesResponse;
import com.ixbebex.proto.QueryUserCoinsHistoryRequest;
import com.ixbebex.proto.QueryUserCoinsHistoryResponse;
import com.ixbebex.proto.QueryUserTranslationUsageForTodayResponse;
import com.ixbebex.proto.RefreshTokenRequest;
import com.ixbebex.proto.RefreshTokenResponse;
import com.ixbebex.proto.ReleaseAccountRequest;
import com.ixbebex.proto.SendEmailVerifyCodeRequest;
import com.ixbebex.proto.ThirdLoginRequest;
import com.ixbebex.proto.ThirdLoginResponse;
import com.ixbebex.proto.UpdateCustomIconRequest;
import com.ixbebex.proto.UpdateUserProfileRequest;
import com.ixbebex.proto.UseRedemptionCodeRequest;
import com.ixbebex.proto.UseRedemptionCodeResponse;
import com.ixbebex.proto.VerifyCaptchaRequest;
import com.ixbebex.proto.VerifyCaptchaResponse;
import com.ixbebex.proto.VerifyRedemptionCodeRequest;
import com.ixbebex.proto.VerifyRedemptionCodeResponse;
import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.util.HashMap;

/**
 * Lazily built method descriptors of the UserService RPC service, its blocking stub factory
 * and its server-side service definition.
 */
public abstract class UserServiceGrpc {
    /**
     * Cached descriptor for thirdLogin. It is null until getThirdLoginMethod first runs; after
     * that, the shown code assigns it only inside that getter's null check. Read it through the
     * getter, which fills it in.
     */
    public static volatile MethodDescriptor thirdLoginMethod;
    /**
     * Filled in by getAnonymousGetCaptchaMethod on first use and then reused.
     */
    public static volatile MethodDescriptor anonymousGetCaptchaMethod;
    /**
     * Filled in by getAnonymousGetSmsCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor anonymousGetSmsCodeMethod;
    /**
     * Filled in by getGetCaptchaMethod on first use and then reused.
     */
    public static volatile MethodDescriptor getCaptchaMethod;
    /**
     * Filled in by getGetSmsCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor getSmsCodeMethod;
    /**
     * Filled in by getVerifyCaptchaMethod on first use and then reused.
     */
    public static volatile MethodDescriptor verifyCaptchaMethod;
    /**
     * Filled in by getAnonymousVerifyCaptchaMethod on first use and then reused.
     */
    public static volatile MethodDescriptor anonymousVerifyCaptchaMethod;
    /**
     * Filled in by getLoginViaSmsCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor loginViaSmsCodeMethod;
    /**
     * Filled in by getReleaseAccountMethod on first use and then reused.
     */
    public static volatile MethodDescriptor releaseAccountMethod;
    /**
     * Filled in by getUpdateUserProfileMethod on first use and then reused.
     */
    public static volatile MethodDescriptor updateUserProfileMethod;
    /**
     * Filled in by getGetFileUploadTokenMethod on first use and then reused.
     */
    public static volatile MethodDescriptor getFileUploadTokenMethod;
    /**
     * Filled in by getAnonymousGetFileUploadTokenMethod on first use and then reused.
     */
    public static volatile MethodDescriptor anonymousGetFileUploadTokenMethod;
    /**
     * Filled in by getGpPurchaseMethod on first use and then reused.
     */
    public static volatile MethodDescriptor gpPurchaseMethod;
    /**
     * Filled in by getRefreshTokenMethod on first use and then reused.
     */
    public static volatile MethodDescriptor refreshTokenMethod;
    /**
     * Filled in by getGpExpiredPurchaseMethod on first use and then reused.
     */
    public static volatile MethodDescriptor gpExpiredPurchaseMethod;
    /**
     * Filled in by getFeedbackMethod on first use and then reused.
     */
    public static volatile MethodDescriptor feedbackMethod;
    /**
     * Filled in by getGetUserExtMethod on first use and then reused.
     */
    public static volatile MethodDescriptor getUserExtMethod;
    /**
     * Filled in by getUserFeedbackMethod on first use and then reused.
     */
    public static volatile MethodDescriptor userFeedbackMethod;
    /**
     * Filled in by getVerifyRedemptionCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor verifyRedemptionCodeMethod;
    /**
     * Filled in by getAnonymousPurchaseOfflineTransTokenMethod on first use and then reused.
     */
    public static volatile MethodDescriptor anonymousPurchaseOfflineTransTokenMethod;
    /**
     * Filled in by getAddPointsMethod on first use and then reused.
     */
    public static volatile MethodDescriptor addPointsMethod;
    /**
     * Filled in by getUseRedemptionCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor useRedemptionCodeMethod;
    /**
     * Filled in by getAnonymousAddPointsMethod on first use and then reused.
     */
    public static volatile MethodDescriptor anonymousAddPointsMethod;
    /**
     * Filled in by getPurchaseOfflineTransTokenMethod on first use and then reused.
     */
    public static volatile MethodDescriptor purchaseOfflineTransTokenMethod;
    /**
     * Filled in by getEmailSignupSubmitVerifyCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor emailSignupSubmitVerifyCodeMethod;
    /**
     * Filled in by getEmailSignupMethod on first use and then reused.
     */
    public static volatile MethodDescriptor emailSignupMethod;
    /**
     * Filled in by getEmailSigninMethod on first use and then reused.
     */
    public static volatile MethodDescriptor emailSigninMethod;
    /**
     * Filled in by getEmailSigninResetPasswordSubmitVerifyCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor emailSigninResetPasswordSubmitVerifyCodeMethod;
    /**
     * Filled in by getEmailSigninResetPasswordMethod on first use and then reused.
     */
    public static volatile MethodDescriptor emailSigninResetPasswordMethod;
    /**
     * Filled in by getNewPurchaseOrderMethod on first use and then reused.
     */
    public static volatile MethodDescriptor newPurchaseOrderMethod;
    /**
     * Filled in by getOrderStatusQueryMethod on first use; it holds a server-streaming descriptor,
     * not a unary one.
     */
    public static volatile MethodDescriptor orderStatusQueryMethod;
    /**
     * Filled in by getPurchaseCoinOrderStatusQueryMethod on first use; it holds a server-streaming
     * descriptor.
     */
    public static volatile MethodDescriptor purchaseCoinOrderStatusQueryMethod;
    /**
     * Filled in by getSendEmailVerifyCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor sendEmailVerifyCodeMethod;
    /**
     * Filled in by getQueryProPricesMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryProPricesMethod;
    /**
     * Filled in by getCancelOrderMethod on first use and then reused.
     */
    public static volatile MethodDescriptor cancelOrderMethod;
    /**
     * Filled in by getAccountBindEmailSubmitVerifyCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor accountBindEmailSubmitVerifyCodeMethod;
    /**
     * Filled in by getAccountChangePassSubmitVerifyCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor accountChangePassSubmitVerifyCodeMethod;
    /**
     * Filled in by getGetOneTimeTokenMethod on first use and then reused.
     */
    public static volatile MethodDescriptor getOneTimeTokenMethod;
    /**
     * Filled in by getBindReferralCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor bindReferralCodeMethod;
    /**
     * Filled in by getOrderInfoQueryMethod on first use; it holds a server-streaming descriptor.
     */
    public static volatile MethodDescriptor orderInfoQueryMethod;
    /**
     * Filled in by getUpdateCustomIconMethod on first use and then reused.
     */
    public static volatile MethodDescriptor updateCustomIconMethod;
    /**
     * Filled in by getNewPurchaseCoinOrderMethod on first use and then reused.
     */
    public static volatile MethodDescriptor newPurchaseCoinOrderMethod;
    /**
     * Filled in by getQueryUserTranslationUsageForTodayMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryUserTranslationUsageForTodayMethod;
    /**
     * Filled in by getCancelPurchaseCoinOrderMethod on first use and then reused.
     */
    public static volatile MethodDescriptor cancelPurchaseCoinOrderMethod;
    /**
     * Filled in by getQueryPackageDefinitionsMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryPackageDefinitionsMethod;
    /**
     * Filled in by getQueryUserCoinsHistoryMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryUserCoinsHistoryMethod;
    /**
     * Filled in by getAccountSubmitVerifyCodeMethod on first use and then reused.
     */
    public static volatile MethodDescriptor accountSubmitVerifyCodeMethod;
    /**
     * Filled in by getQueryPhoneBoundAccountIdMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryPhoneBoundAccountIdMethod;
    /**
     * Filled in by getQueryDeviceHistoryMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryDeviceHistoryMethod;
    /**
     * Filled in by getQueryDeviceHasSignupAccountMethod on first use and then reused.
     */
    public static volatile MethodDescriptor queryDeviceHasSignupAccountMethod;
    /**
     * The ServiceDescriptor that lists all 51 method descriptors under the UserService name. The
     * first bindService call builds it under the class lock, and later calls reuse it, so every
     * server definition made here shares this one descriptor.
     */
    public static volatile ServiceDescriptor serviceDescriptor;
    /**
     * Filled in by getAccountChangeBindingPhoneSubmitVerifyCodeMethod on first use and then
     * reused.
     */
    public static volatile MethodDescriptor accountChangeBindingPhoneSubmitVerifyCodeMethod;

    /**
     * Returns the unary descriptor for anonymousGetSmsCode: requests are GetSmsCodeRequest and
     * replies are EmptyResponse. getSmsCode uses exactly the same pair, so only the method name on
     * the wire tells the server which one a client meant. Every getter below follows this same
     * double-checked pattern, so the explanation is fullest here.
     */
    public static MethodDescriptor getAnonymousGetSmsCodeMethod() {
        // A single volatile read into a local. Once the descriptor exists, this common path
        // returns it without taking any lock.
        MethodDescriptor method = anonymousGetSmsCodeMethod;
        // Null means no thread has published the descriptor yet, or its write is not yet visible
        // to this thread; either way, the slow path below settles it under the lock.
        if (method == null) {
            MethodDescriptor created;
            // All getters and bindService lock the same class object, so only one descriptor is
            // built at a time. Java monitors are reentrant, which lets bindService call these
            // getters while it already holds this lock.
            synchronized (UserServiceGrpc.class) {
                // Read again under the lock. Another thread may have built and stored the
                // descriptor between the first check and getting the lock, and reusing that one
                // keeps every caller on a single shared instance.
                created = anonymousGetSmsCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // UNARY means one request message in and one response message out. On the
                    // server side, bindService must register this method with asyncUnaryCall to
                    // match.
                    builder.setType(MethodType.UNARY);
                    // generateFullMethodName joins the service name and the method name with '/',
                    // giving the service name followed by /anonymousGetSmsCode. That string is the
                    // routing key for both the client call and bindService's method table.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "anonymousGetSmsCode"));
                    // Asks gRPC's tracing support to sample calls of this method locally; it does
                    // not change the bytes that are sent.
                    builder.setSampledToLocalTracing(true);
                    GetSmsCodeRequest requestInstance = GetSmsCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    // ProtoLiteUtils builds a marshaller from the default GetSmsCodeRequest. It
                    // serializes outgoing requests and uses that instance's parser to decode
                    // incoming bytes into GetSmsCodeRequest objects.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmptyResponse responseInstance = EmptyResponse.getDefaultInstance();
                    // The same applies to replies: EmptyResponse's default instance supplies the
                    // parser for decoding what the server sends back.
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    // build() requires the type, the full name and both marshallers to be set; if
                    // any of the setter calls above were removed, it would throw instead of
                    // returning.
                    created = builder.build();
                    // Stored only after build() has finished. Because the field is volatile, any
                    // thread that later reads it as non-null sees a fully built descriptor.
                    anonymousGetSmsCodeMethod = created;
                }
            }
            // Returns either the descriptor this thread just built or the one the re-read under
            // the lock found; it is not null in either case.
            return created;
        }
        // Fast path: the descriptor was already published by an earlier call.
        return method;
    }

    /**
     * Returns the unary descriptor for accountBindEmailSubmitVerifyCode, which takes an
     * EmailSignupSubmitVerifyCodeRequest and answers with an EmailSigninResetPasswordResponse.
     * accountChangePassSubmitVerifyCode uses the same two types, so the two differ only in their
     * wire name.
     */
    public static MethodDescriptor getAccountBindEmailSubmitVerifyCodeMethod() {
        // Reads the shared field once, so a published descriptor is returned without locking.
        MethodDescriptor method = accountBindEmailSubmitVerifyCodeMethod;
        // Only the first callers, before publication, reach the synchronized block.
        if (method == null) {
            MethodDescriptor created;
            // Uses the class-wide lock shared with every other getter and with bindService.
            synchronized (UserServiceGrpc.class) {
                // Second check under the lock, so a descriptor built by a racing thread is reused
                // rather than replaced.
                created = accountBindEmailSubmitVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Produces the service name followed by /accountBindEmailSubmitVerifyCode; the
                    // server routes by exactly this string.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "accountBindEmailSubmitVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    // The request type here, not the AsyncService signature, decides what the
                    // marshaller decodes. Because these descriptors use raw types, a mismatch with
                    // AsyncService.accountBindEmailSubmitVerifyCode would not be caught at compile
                    // time, so keep the two in step.
                    EmailSignupSubmitVerifyCodeRequest requestInstance = EmailSignupSubmitVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    // The response marshaller is built from EmailSigninResetPasswordResponse,
                    // which three other methods here also return.
                    EmailSigninResetPasswordResponse responseInstance = EmailSigninResetPasswordResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    // build() rejects the descriptor if the type, the name or either marshaller is
                    // missing.
                    created = builder.build();
                    // Published only after it is fully built, so lock-free readers see a complete
                    // object.
                    accountBindEmailSubmitVerifyCodeMethod = created;
                }
            }
            // Returns the newly built or freshly re-read descriptor.
            return created;
        }
        // Returns the cached descriptor on the lock-free path.
        return method;
    }

    /**
     * Returns the unary descriptor for accountChangeBindingPhoneSubmitVerifyCode, with its own
     * request and response types, AccountChangeBindingPhoneSubmitVerifyCodeRequest and
     * AccountChangeBindingPhoneSubmitVerifyCodeResponse, which no other descriptor here uses.
     */
    public static MethodDescriptor getAccountChangeBindingPhoneSubmitVerifyCodeMethod() {
        MethodDescriptor method = accountChangeBindingPhoneSubmitVerifyCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = accountChangeBindingPhoneSubmitVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Gives the service name followed by
                    // /accountChangeBindingPhoneSubmitVerifyCode; a client stub built from a
                    // different spelling would reach no handler on the server.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "accountChangeBindingPhoneSubmitVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    AccountChangeBindingPhoneSubmitVerifyCodeRequest requestInstance = AccountChangeBindingPhoneSubmitVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    AccountChangeBindingPhoneSubmitVerifyCodeResponse responseInstance = AccountChangeBindingPhoneSubmitVerifyCodeResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile store after build(), so the double-checked read in later calls
                    // never sees a half-built descriptor.
                    accountChangeBindingPhoneSubmitVerifyCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for accountChangePassSubmitVerifyCode. It has the same message
     * pair as accountBindEmailSubmitVerifyCode (EmailSignupSubmitVerifyCodeRequest to
     * EmailSigninResetPasswordResponse), so swapping the two descriptors would still marshal
     * correctly but call the other method on the server.
     */
    public static MethodDescriptor getAccountChangePassSubmitVerifyCodeMethod() {
        MethodDescriptor method = accountChangePassSubmitVerifyCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = accountChangePassSubmitVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then
                    // accountChangePassSubmitVerifyCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "accountChangePassSubmitVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    EmailSignupSubmitVerifyCodeRequest requestInstance = EmailSignupSubmitVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSigninResetPasswordResponse responseInstance = EmailSigninResetPasswordResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Publishes the descriptor for all later callers; the re-read under the lock
                    // keeps this at one instance.
                    accountChangePassSubmitVerifyCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for accountSubmitVerifyCode: an AccountSubmitVerifyCodeRequest
     * goes in, and the shared EmailSigninResetPasswordResponse comes back, the same reply type
     * that the email reset and the two account verify-code methods use.
     */
    public static MethodDescriptor getAccountSubmitVerifyCodeMethod() {
        MethodDescriptor method = accountSubmitVerifyCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = accountSubmitVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then accountSubmitVerifyCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "accountSubmitVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    AccountSubmitVerifyCodeRequest requestInstance = AccountSubmitVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSigninResetPasswordResponse responseInstance = EmailSigninResetPasswordResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored last, so that readers of the volatile field see the finished
                    // descriptor.
                    accountSubmitVerifyCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for anonymousAddPoints. It takes the same AddPointsRequest as
     * addPoints but replies with AnonymousAddPointsResponse rather than AddPointsResponse, so the
     * two descriptors cannot share a response marshaller.
     */
    public static MethodDescriptor getAnonymousAddPointsMethod() {
        MethodDescriptor method = anonymousAddPointsMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = anonymousAddPointsMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then anonymousAddPoints.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "anonymousAddPoints"));
                    builder.setSampledToLocalTracing(true);
                    AddPointsRequest requestInstance = AddPointsRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    // This is the reply type that sets this descriptor apart from addPoints; bytes
                    // are decoded with AnonymousAddPointsResponse's parser.
                    AnonymousAddPointsResponse responseInstance = AnonymousAddPointsResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Publishes the descriptor; later calls return it from the fast path.
                    anonymousAddPointsMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for addPoints: an AddPointsRequest in and an AddPointsResponse
     * out. Compare anonymousAddPoints, which shares the request type but not the reply.
     */
    public static MethodDescriptor getAddPointsMethod() {
        MethodDescriptor method = addPointsMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = addPointsMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then addPoints.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "addPoints"));
                    builder.setSampledToLocalTracing(true);
                    AddPointsRequest requestInstance = AddPointsRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    // Decodes replies with AddPointsResponse's parser.
                    AddPointsResponse responseInstance = AddPointsResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile store after build(), visible to lock-free readers only once it is
                    // complete.
                    addPointsMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for anonymousGetCaptcha: GetCaptchaRequest in and
     * GetCaptchaResponse out, the same pair getCaptcha uses, so the wire name alone separates
     * them.
     */
    public static MethodDescriptor getAnonymousGetCaptchaMethod() {
        MethodDescriptor method = anonymousGetCaptchaMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = anonymousGetCaptchaMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then anonymousGetCaptcha.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "anonymousGetCaptcha"));
                    builder.setSampledToLocalTracing(true);
                    GetCaptchaRequest requestInstance = GetCaptchaRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GetCaptchaResponse responseInstance = GetCaptchaResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published once; the second null check under the lock prevents a second
                    // build.
                    anonymousGetCaptchaMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for anonymousGetFileUploadToken, with the same
     * GetFileUploadTokenRequest and GetFileUploadTokenResponse pair as getFileUploadToken.
     */
    public static MethodDescriptor getAnonymousGetFileUploadTokenMethod() {
        MethodDescriptor method = anonymousGetFileUploadTokenMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = anonymousGetFileUploadTokenMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then anonymousGetFileUploadToken.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "anonymousGetFileUploadToken"));
                    builder.setSampledToLocalTracing(true);
                    GetFileUploadTokenRequest requestInstance = GetFileUploadTokenRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GetFileUploadTokenResponse responseInstance = GetFileUploadTokenResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after build() so that the unlocked read at the top of later calls
                    // sees a whole descriptor.
                    anonymousGetFileUploadTokenMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for anonymousPurchaseOfflineTransToken, which has the same
     * PurchaseOfflineTransTokenRequest and PurchaseOfflineTransTokenResponse pair as
     * purchaseOfflineTransToken.
     */
    public static MethodDescriptor getAnonymousPurchaseOfflineTransTokenMethod() {
        MethodDescriptor method = anonymousPurchaseOfflineTransTokenMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = anonymousPurchaseOfflineTransTokenMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then
                    // anonymousPurchaseOfflineTransToken.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "anonymousPurchaseOfflineTransToken"));
                    builder.setSampledToLocalTracing(true);
                    PurchaseOfflineTransTokenRequest requestInstance = PurchaseOfflineTransTokenRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    PurchaseOfflineTransTokenResponse responseInstance = PurchaseOfflineTransTokenResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published to the volatile field for every later caller.
                    anonymousPurchaseOfflineTransTokenMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for anonymousVerifyCaptcha: VerifyCaptchaRequest in and
     * VerifyCaptchaResponse out, the same types as verifyCaptcha.
     */
    public static MethodDescriptor getAnonymousVerifyCaptchaMethod() {
        MethodDescriptor method = anonymousVerifyCaptchaMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = anonymousVerifyCaptchaMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then anonymousVerifyCaptcha.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "anonymousVerifyCaptcha"));
                    builder.setSampledToLocalTracing(true);
                    VerifyCaptchaRequest requestInstance = VerifyCaptchaRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    VerifyCaptchaResponse responseInstance = VerifyCaptchaResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored only once the descriptor is complete.
                    anonymousVerifyCaptchaMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for bindReferralCode, which carries a BindReferralCodeRequest
     * and answers with a BindReferralCodeResponse.
     */
    public static MethodDescriptor getBindReferralCodeMethod() {
        MethodDescriptor method = bindReferralCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = bindReferralCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then bindReferralCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "bindReferralCode"));
                    builder.setSampledToLocalTracing(true);
                    BindReferralCodeRequest requestInstance = BindReferralCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    BindReferralCodeResponse responseInstance = BindReferralCodeResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published after build(), so the lock-free path never returns a partial
                    // object.
                    bindReferralCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for cancelPurchaseCoinOrder. It takes a
     * PurchaseCoinOrderRequest, the same request type as purchaseCoinOrderStatusQuery, and replies
     * with EmptyResponse, so success carries no payload beyond the call's status.
     */
    public static MethodDescriptor getCancelPurchaseCoinOrderMethod() {
        MethodDescriptor method = cancelPurchaseCoinOrderMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = cancelPurchaseCoinOrderMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then cancelPurchaseCoinOrder.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "cancelPurchaseCoinOrder"));
                    builder.setSampledToLocalTracing(true);
                    PurchaseCoinOrderRequest requestInstance = PurchaseCoinOrderRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmptyResponse responseInstance = EmptyResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile publication for later callers.
                    cancelPurchaseCoinOrderMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for cancelOrder: a CancelOrderRequest in and an EmptyResponse
     * out. It is one of six methods here that reply with EmptyResponse.
     */
    public static MethodDescriptor getCancelOrderMethod() {
        MethodDescriptor method = cancelOrderMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = cancelOrderMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then cancelOrder.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "cancelOrder"));
                    builder.setSampledToLocalTracing(true);
                    CancelOrderRequest requestInstance = CancelOrderRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmptyResponse responseInstance = EmptyResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after it is fully built.
                    cancelOrderMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for emailSignin, which carries an EmailSigninRequest and
     * answers with an EmailSigninResponse.
     */
    public static MethodDescriptor getEmailSigninMethod() {
        MethodDescriptor method = emailSigninMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = emailSigninMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then emailSignin.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "emailSignin"));
                    builder.setSampledToLocalTracing(true);
                    EmailSigninRequest requestInstance = EmailSigninRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSigninResponse responseInstance = EmailSigninResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published once under the lock and read without it afterwards.
                    emailSigninMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for emailSigninResetPassword: an
     * EmailSigninResetPasswordRequest in, and an EmailSigninResetPasswordResponse out, a reply
     * type that three account verify-code methods also use.
     */
    public static MethodDescriptor getEmailSigninResetPasswordMethod() {
        MethodDescriptor method = emailSigninResetPasswordMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = emailSigninResetPasswordMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then emailSigninResetPassword.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "emailSigninResetPassword"));
                    builder.setSampledToLocalTracing(true);
                    EmailSigninResetPasswordRequest requestInstance = EmailSigninResetPasswordRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSigninResetPasswordResponse responseInstance = EmailSigninResetPasswordResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after build(); the volatile field makes the complete descriptor
                    // visible to other threads.
                    emailSigninResetPasswordMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for emailSignup: an EmailSignupRequest in and an
     * EmailSignupResponse out. sendEmailVerifyCode replies with the same EmailSignupResponse type.
     */
    public static MethodDescriptor getEmailSignupMethod() {
        MethodDescriptor method = emailSignupMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = emailSignupMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then emailSignup.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "emailSignup"));
                    builder.setSampledToLocalTracing(true);
                    EmailSignupRequest requestInstance = EmailSignupRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSignupResponse responseInstance = EmailSignupResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published for later callers.
                    emailSignupMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for emailSigninResetPasswordSubmitVerifyCode, which uses its
     * own EmailSigninResetPasswordSubmitVerifyCodeRequest and
     * EmailSigninResetPasswordSubmitVerifyCodeResponse types.
     */
    public static MethodDescriptor getEmailSigninResetPasswordSubmitVerifyCodeMethod() {
        MethodDescriptor method = emailSigninResetPasswordSubmitVerifyCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = emailSigninResetPasswordSubmitVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then
                    // emailSigninResetPasswordSubmitVerifyCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "emailSigninResetPasswordSubmitVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    EmailSigninResetPasswordSubmitVerifyCodeRequest requestInstance = EmailSigninResetPasswordSubmitVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSigninResetPasswordSubmitVerifyCodeResponse responseInstance = EmailSigninResetPasswordSubmitVerifyCodeResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored only when complete.
                    emailSigninResetPasswordSubmitVerifyCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for emailSignupSubmitVerifyCode. Its
     * EmailSignupSubmitVerifyCodeRequest is also the request type of
     * accountBindEmailSubmitVerifyCode and accountChangePassSubmitVerifyCode, but only this method
     * replies with EmailSignupSubmitVerifyCodeResponse.
     */
    public static MethodDescriptor getEmailSignupSubmitVerifyCodeMethod() {
        MethodDescriptor method = emailSignupSubmitVerifyCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = emailSignupSubmitVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then emailSignupSubmitVerifyCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "emailSignupSubmitVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    EmailSignupSubmitVerifyCodeRequest requestInstance = EmailSignupSubmitVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSignupSubmitVerifyCodeResponse responseInstance = EmailSignupSubmitVerifyCodeResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile publication after build().
                    emailSignupSubmitVerifyCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for getSmsCode: GetSmsCodeRequest in and EmptyResponse out,
     * exactly like anonymousGetSmsCode.
     */
    public static MethodDescriptor getGetSmsCodeMethod() {
        MethodDescriptor method = getSmsCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = getSmsCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then getSmsCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "getSmsCode"));
                    builder.setSampledToLocalTracing(true);
                    GetSmsCodeRequest requestInstance = GetSmsCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmptyResponse responseInstance = EmptyResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published once and reused by every later call.
                    getSmsCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for getCaptcha, with the same GetCaptchaRequest and
     * GetCaptchaResponse pair as anonymousGetCaptcha.
     */
    public static MethodDescriptor getGetCaptchaMethod() {
        MethodDescriptor method = getCaptchaMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = getCaptchaMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then getCaptcha.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "getCaptcha"));
                    builder.setSampledToLocalTracing(true);
                    GetCaptchaRequest requestInstance = GetCaptchaRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GetCaptchaResponse responseInstance = GetCaptchaResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after build().
                    getCaptchaMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for feedback: FeedbackRequest in and FeedbackResponse out.
     * userFeedback has the identical message pair and differs only in its wire name.
     */
    public static MethodDescriptor getFeedbackMethod() {
        MethodDescriptor method = feedbackMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = feedbackMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then feedback.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "feedback"));
                    builder.setSampledToLocalTracing(true);
                    FeedbackRequest requestInstance = FeedbackRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    FeedbackResponse responseInstance = FeedbackResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published for later lock-free reads.
                    feedbackMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for getFileUploadToken, which shares GetFileUploadTokenRequest
     * and GetFileUploadTokenResponse with anonymousGetFileUploadToken.
     */
    public static MethodDescriptor getGetFileUploadTokenMethod() {
        MethodDescriptor method = getFileUploadTokenMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = getFileUploadTokenMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then getFileUploadToken.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "getFileUploadToken"));
                    builder.setSampledToLocalTracing(true);
                    GetFileUploadTokenRequest requestInstance = GetFileUploadTokenRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GetFileUploadTokenResponse responseInstance = GetFileUploadTokenResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored when complete.
                    getFileUploadTokenMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for getOneTimeToken: an EmptySignRequest in and a
     * GetOneTimeTokenResponse out. EmptySignRequest is also the request of queryDeviceHistory and
     * queryUserTranslationUsageForToday.
     */
    public static MethodDescriptor getGetOneTimeTokenMethod() {
        MethodDescriptor method = getOneTimeTokenMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = getOneTimeTokenMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then getOneTimeToken.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "getOneTimeToken"));
                    builder.setSampledToLocalTracing(true);
                    EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GetOneTimeTokenResponse responseInstance = GetOneTimeTokenResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile store after build().
                    getOneTimeTokenMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for gpExpiredPurchase, carrying a GpExpiredPurchaseRequest and
     * answering with a GpExpiredPurchaseResponse.
     */
    public static MethodDescriptor getGpExpiredPurchaseMethod() {
        MethodDescriptor method = gpExpiredPurchaseMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = gpExpiredPurchaseMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then gpExpiredPurchase.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "gpExpiredPurchase"));
                    builder.setSampledToLocalTracing(true);
                    GpExpiredPurchaseRequest requestInstance = GpExpiredPurchaseRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GpExpiredPurchaseResponse responseInstance = GpExpiredPurchaseResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published once under the lock.
                    gpExpiredPurchaseMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for getUserExt: a GetUserExtRequest in and a GetUserExtResponse
     * out.
     */
    public static MethodDescriptor getGetUserExtMethod() {
        MethodDescriptor method = getUserExtMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = getUserExtMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then getUserExt.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "getUserExt"));
                    builder.setSampledToLocalTracing(true);
                    GetUserExtRequest requestInstance = GetUserExtRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GetUserExtResponse responseInstance = GetUserExtResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after it is fully built.
                    getUserExtMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for gpPurchase, carrying a GpPurchaseRequest and answering with
     * a GpPurchaseResponse.
     */
    public static MethodDescriptor getGpPurchaseMethod() {
        MethodDescriptor method = gpPurchaseMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = gpPurchaseMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then gpPurchase.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "gpPurchase"));
                    builder.setSampledToLocalTracing(true);
                    GpPurchaseRequest requestInstance = GpPurchaseRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    GpPurchaseResponse responseInstance = GpPurchaseResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile publication for later callers.
                    gpPurchaseMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for newPurchaseCoinOrder: a NewPurchaseCoinOrderRequest in and
     * a NewPurchaseCoinOrderResponse out.
     */
    public static MethodDescriptor getNewPurchaseCoinOrderMethod() {
        MethodDescriptor method = newPurchaseCoinOrderMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = newPurchaseCoinOrderMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then newPurchaseCoinOrder.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "newPurchaseCoinOrder"));
                    builder.setSampledToLocalTracing(true);
                    NewPurchaseCoinOrderRequest requestInstance = NewPurchaseCoinOrderRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    NewPurchaseCoinOrderResponse responseInstance = NewPurchaseCoinOrderResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored only once complete.
                    newPurchaseCoinOrderMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for loginViaSmsCode. It takes a LoginViaSmsCodeRequest but
     * replies with ThirdLoginResponse, the same reply type as thirdLogin, so both login paths
     * decode their answers the same way.
     */
    public static MethodDescriptor getLoginViaSmsCodeMethod() {
        MethodDescriptor method = loginViaSmsCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = loginViaSmsCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then loginViaSmsCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "loginViaSmsCode"));
                    builder.setSampledToLocalTracing(true);
                    LoginViaSmsCodeRequest requestInstance = LoginViaSmsCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    // The reply marshaller uses ThirdLoginResponse's parser, not a type of its
                    // own.
                    ThirdLoginResponse responseInstance = ThirdLoginResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published after build().
                    loginViaSmsCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for newPurchaseOrder: a NewPurchaseOrderRequest in and a
     * NewPurchaseOrderResponse out.
     */
    public static MethodDescriptor getNewPurchaseOrderMethod() {
        MethodDescriptor method = newPurchaseOrderMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = newPurchaseOrderMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then newPurchaseOrder.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "newPurchaseOrder"));
                    builder.setSampledToLocalTracing(true);
                    NewPurchaseOrderRequest requestInstance = NewPurchaseOrderRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    NewPurchaseOrderResponse responseInstance = NewPurchaseOrderResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile store of the finished descriptor.
                    newPurchaseOrderMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the descriptor for orderInfoQuery, one of three server-streaming methods here. It
     * takes one OrderStatusQueryRequest, and the server may send any number of
     * OrderStatusQueryResponse messages, the same pair orderStatusQuery uses.
     */
    public static MethodDescriptor getOrderInfoQueryMethod() {
        MethodDescriptor method = orderInfoQueryMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = orderInfoQueryMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // SERVER_STREAMING: a single request is followed by a stream of replies.
                    // bindService must pair this with asyncServerStreamingCall, and a client must
                    // use a streaming call, not a unary one, or the call types disagree.
                    builder.setType(MethodType.SERVER_STREAMING);
                    // Full name: the service name, then a slash, then orderInfoQuery.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "orderInfoQuery"));
                    builder.setSampledToLocalTracing(true);
                    OrderStatusQueryRequest requestInstance = OrderStatusQueryRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    OrderStatusQueryResponse responseInstance = OrderStatusQueryResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published for later callers.
                    orderInfoQueryMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for refreshToken: a RefreshTokenRequest in and a
     * RefreshTokenResponse out.
     */
    public static MethodDescriptor getRefreshTokenMethod() {
        MethodDescriptor method = refreshTokenMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = refreshTokenMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then refreshToken.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "refreshToken"));
                    builder.setSampledToLocalTracing(true);
                    RefreshTokenRequest requestInstance = RefreshTokenRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    RefreshTokenResponse responseInstance = RefreshTokenResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after build().
                    refreshTokenMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryDeviceHasSignupAccount. It takes an EmptyRequest, like
     * queryPackageDefinitions and queryProPrices, and replies with a
     * QueryDeviceHasSignupAccountResponse.
     */
    public static MethodDescriptor getQueryDeviceHasSignupAccountMethod() {
        MethodDescriptor method = queryDeviceHasSignupAccountMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryDeviceHasSignupAccountMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then queryDeviceHasSignupAccount.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "queryDeviceHasSignupAccount"));
                    builder.setSampledToLocalTracing(true);
                    EmptyRequest requestInstance = EmptyRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryDeviceHasSignupAccountResponse responseInstance = QueryDeviceHasSignupAccountResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile publication after build().
                    queryDeviceHasSignupAccountMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the server-streaming descriptor for orderStatusQuery: one OrderStatusQueryRequest,
     * then a stream of OrderStatusQueryResponse messages, the same shape and types as
     * orderInfoQuery.
     */
    public static MethodDescriptor getOrderStatusQueryMethod() {
        MethodDescriptor method = orderStatusQueryMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = orderStatusQueryMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // SERVER_STREAMING, matched by asyncServerStreamingCall in bindService; the
                    // reply marshaller decodes each streamed message separately.
                    builder.setType(MethodType.SERVER_STREAMING);
                    // Full name: the service name, then a slash, then orderStatusQuery.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "orderStatusQuery"));
                    builder.setSampledToLocalTracing(true);
                    OrderStatusQueryRequest requestInstance = OrderStatusQueryRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    OrderStatusQueryResponse responseInstance = OrderStatusQueryResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after build(), like every other descriptor here.
                    orderStatusQueryMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the server-streaming descriptor for purchaseCoinOrderStatusQuery. A
     * PurchaseCoinOrderRequest, the same request type cancelPurchaseCoinOrder takes, is answered
     * by a stream of PurchaseCoinOrderStatusQueryResponse messages.
     */
    public static MethodDescriptor getPurchaseCoinOrderStatusQueryMethod() {
        MethodDescriptor method = purchaseCoinOrderStatusQueryMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = purchaseCoinOrderStatusQueryMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // SERVER_STREAMING, which bindService pairs with asyncServerStreamingCall; a
                    // unary handler for this descriptor would not match its call type.
                    builder.setType(MethodType.SERVER_STREAMING);
                    // Full name: the service name, then a slash, then
                    // purchaseCoinOrderStatusQuery.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "purchaseCoinOrderStatusQuery"));
                    builder.setSampledToLocalTracing(true);
                    PurchaseCoinOrderRequest requestInstance = PurchaseCoinOrderRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    PurchaseCoinOrderStatusQueryResponse responseInstance = PurchaseCoinOrderStatusQueryResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published once complete.
                    purchaseCoinOrderStatusQueryMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for purchaseOfflineTransToken, which shares
     * PurchaseOfflineTransTokenRequest and PurchaseOfflineTransTokenResponse with
     * anonymousPurchaseOfflineTransToken.
     */
    public static MethodDescriptor getPurchaseOfflineTransTokenMethod() {
        MethodDescriptor method = purchaseOfflineTransTokenMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = purchaseOfflineTransTokenMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then purchaseOfflineTransToken.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "purchaseOfflineTransToken"));
                    builder.setSampledToLocalTracing(true);
                    PurchaseOfflineTransTokenRequest requestInstance = PurchaseOfflineTransTokenRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    PurchaseOfflineTransTokenResponse responseInstance = PurchaseOfflineTransTokenResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile store after build().
                    purchaseOfflineTransTokenMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryDeviceHistory: an EmptySignRequest in and a
     * QueryDeviceHistoryResponse out.
     */
    public static MethodDescriptor getQueryDeviceHistoryMethod() {
        MethodDescriptor method = queryDeviceHistoryMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryDeviceHistoryMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then queryDeviceHistory.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "queryDeviceHistory"));
                    builder.setSampledToLocalTracing(true);
                    EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryDeviceHistoryResponse responseInstance = QueryDeviceHistoryResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored for later lock-free reads.
                    queryDeviceHistoryMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryPackageDefinitions: an EmptyRequest in and a
     * QueryPackageDefinitionsResponse out.
     */
    public static MethodDescriptor getQueryPackageDefinitionsMethod() {
        MethodDescriptor method = queryPackageDefinitionsMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryPackageDefinitionsMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then queryPackageDefinitions.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "queryPackageDefinitions"));
                    builder.setSampledToLocalTracing(true);
                    EmptyRequest requestInstance = EmptyRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryPackageDefinitionsResponse responseInstance = QueryPackageDefinitionsResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published after build().
                    queryPackageDefinitionsMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryProPrices: an EmptyRequest in and a
     * QueryProPricesResponse out.
     */
    public static MethodDescriptor getQueryProPricesMethod() {
        MethodDescriptor method = queryProPricesMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryProPricesMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then queryProPrices.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "queryProPrices"));
                    builder.setSampledToLocalTracing(true);
                    EmptyRequest requestInstance = EmptyRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryProPricesResponse responseInstance = QueryProPricesResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored only once complete.
                    queryProPricesMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryPhoneBoundAccountId: a QueryPhoneBoundAccountIdRequest
     * in and a QueryPhoneBoundAccountIdResponse out.
     */
    public static MethodDescriptor getQueryPhoneBoundAccountIdMethod() {
        MethodDescriptor method = queryPhoneBoundAccountIdMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryPhoneBoundAccountIdMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then queryPhoneBoundAccountId.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "queryPhoneBoundAccountId"));
                    builder.setSampledToLocalTracing(true);
                    QueryPhoneBoundAccountIdRequest requestInstance = QueryPhoneBoundAccountIdRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryPhoneBoundAccountIdResponse responseInstance = QueryPhoneBoundAccountIdResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile publication for later callers.
                    queryPhoneBoundAccountIdMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryUserCoinsHistory: a QueryUserCoinsHistoryRequest in
     * and a QueryUserCoinsHistoryResponse out.
     */
    public static MethodDescriptor getQueryUserCoinsHistoryMethod() {
        MethodDescriptor method = queryUserCoinsHistoryMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryUserCoinsHistoryMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then queryUserCoinsHistory.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "queryUserCoinsHistory"));
                    builder.setSampledToLocalTracing(true);
                    QueryUserCoinsHistoryRequest requestInstance = QueryUserCoinsHistoryRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryUserCoinsHistoryResponse responseInstance = QueryUserCoinsHistoryResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored after build().
                    queryUserCoinsHistoryMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for queryUserTranslationUsageForToday, which takes an
     * EmptySignRequest and replies with a QueryUserTranslationUsageForTodayResponse.
     */
    public static MethodDescriptor getQueryUserTranslationUsageForTodayMethod() {
        MethodDescriptor method = queryUserTranslationUsageForTodayMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = queryUserTranslationUsageForTodayMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then
                    // queryUserTranslationUsageForToday.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService",
                            "queryUserTranslationUsageForToday"));
                    builder.setSampledToLocalTracing(true);
                    EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    QueryUserTranslationUsageForTodayResponse responseInstance = QueryUserTranslationUsageForTodayResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published once complete.
                    queryUserTranslationUsageForTodayMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for updateCustomIcon: an UpdateCustomIconRequest in and an
     * EmptyResponse out.
     */
    public static MethodDescriptor getUpdateCustomIconMethod() {
        MethodDescriptor method = updateCustomIconMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = updateCustomIconMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then updateCustomIcon.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "updateCustomIcon"));
                    builder.setSampledToLocalTracing(true);
                    UpdateCustomIconRequest requestInstance = UpdateCustomIconRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmptyResponse responseInstance = EmptyResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile store after build().
                    updateCustomIconMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for sendEmailVerifyCode. It takes a SendEmailVerifyCodeRequest
     * but replies with EmailSignupResponse, the same reply type as emailSignup.
     */
    public static MethodDescriptor getSendEmailVerifyCodeMethod() {
        MethodDescriptor method = sendEmailVerifyCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = sendEmailVerifyCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then sendEmailVerifyCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "sendEmailVerifyCode"));
                    builder.setSampledToLocalTracing(true);
                    SendEmailVerifyCodeRequest requestInstance = SendEmailVerifyCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmailSignupResponse responseInstance = EmailSignupResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored for later lock-free reads.
                    sendEmailVerifyCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for releaseAccount: a ReleaseAccountRequest in and an
     * EmptyResponse out.
     */
    public static MethodDescriptor getReleaseAccountMethod() {
        MethodDescriptor method = releaseAccountMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = releaseAccountMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then releaseAccount.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "releaseAccount"));
                    builder.setSampledToLocalTracing(true);
                    ReleaseAccountRequest requestInstance = ReleaseAccountRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    EmptyResponse responseInstance = EmptyResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published after build().
                    releaseAccountMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for thirdLogin: a ThirdLoginRequest in and a ThirdLoginResponse
     * out, the reply type that loginViaSmsCode also uses.
     */
    public static MethodDescriptor getThirdLoginMethod() {
        MethodDescriptor method = thirdLoginMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = thirdLoginMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then thirdLogin.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "thirdLogin"));
                    builder.setSampledToLocalTracing(true);
                    ThirdLoginRequest requestInstance = ThirdLoginRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    ThirdLoginResponse responseInstance = ThirdLoginResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored once complete.
                    thirdLoginMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for updateUserProfile. It takes an UpdateUserProfileRequest and
     * is the only method here that replies with BoolResultResponse.
     */
    public static MethodDescriptor getUpdateUserProfileMethod() {
        MethodDescriptor method = updateUserProfileMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = updateUserProfileMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then updateUserProfile.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "updateUserProfile"));
                    builder.setSampledToLocalTracing(true);
                    UpdateUserProfileRequest requestInstance = UpdateUserProfileRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    BoolResultResponse responseInstance = BoolResultResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Volatile publication after build().
                    updateUserProfileMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for userFeedback, which has the same FeedbackRequest and
     * FeedbackResponse pair as feedback and differs only in its wire name.
     */
    public static MethodDescriptor getUserFeedbackMethod() {
        MethodDescriptor method = userFeedbackMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = userFeedbackMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then userFeedback.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "userFeedback"));
                    builder.setSampledToLocalTracing(true);
                    FeedbackRequest requestInstance = FeedbackRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    FeedbackResponse responseInstance = FeedbackResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored for later callers.
                    userFeedbackMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for verifyCaptcha: VerifyCaptchaRequest in and
     * VerifyCaptchaResponse out, the same types as anonymousVerifyCaptcha.
     */
    public static MethodDescriptor getVerifyCaptchaMethod() {
        MethodDescriptor method = verifyCaptchaMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = verifyCaptchaMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then verifyCaptcha.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "verifyCaptcha"));
                    builder.setSampledToLocalTracing(true);
                    VerifyCaptchaRequest requestInstance = VerifyCaptchaRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    VerifyCaptchaResponse responseInstance = VerifyCaptchaResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Published after build().
                    verifyCaptchaMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Returns the unary descriptor for verifyRedemptionCode: a VerifyRedemptionCodeRequest in and
     * a VerifyRedemptionCodeResponse out. useRedemptionCode, defined at the end of the class, has
     * its own types.
     */
    public static MethodDescriptor getVerifyRedemptionCodeMethod() {
        MethodDescriptor method = verifyRedemptionCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (UserServiceGrpc.class) {
                created = verifyRedemptionCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then verifyRedemptionCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "verifyRedemptionCode"));
                    builder.setSampledToLocalTracing(true);
                    VerifyRedemptionCodeRequest requestInstance = VerifyRedemptionCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    VerifyRedemptionCodeResponse responseInstance = VerifyRedemptionCodeResponse.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    created = builder.build();
                    // Stored once complete.
                    verifyRedemptionCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Creates a GlossaryStubFactory over the given channel with CallOptions.DEFAULT, so no
     * deadline or other per-call option is preset. Each call returns a new object bound to the
     * same channel.
     */
    public static GlossaryStubFactory newBlockingStub(
            Channel channel) {
        return new GlossaryStubFactory(channel, CallOptions.DEFAULT);
    }

    /**
     * The app's dispatchers run every UserService call as a blocking call on this stub, whichever
     * factory made it, so newStub hands out the same stub type as newBlockingStub.
     */
    public static GlossaryStubFactory newStub(Channel channel) {
        // Uses CallOptions.DEFAULT here too. Two calls with one channel give two distinct objects
        // that share that channel.
        return new GlossaryStubFactory(channel, CallOptions.DEFAULT);
    }

    /**
     * The implementation that bindService dispatches each call to; a method it does not override
     * answers UNIMPLEMENTED.
     */
    public interface AsyncService {
        /**
         * Default for anonymousGetCaptcha: unless an implementation overrides it, bindService
         * routes calls to this method name here, and the client receives status UNIMPLEMENTED.
         */
        default void anonymousGetCaptcha(GetCaptchaRequest request, StreamObserver<GetCaptchaResponse> responseObserver) {
            // asyncUnimplementedUnaryCall ignores the request and ends the call through the
            // observer with an UNIMPLEMENTED status naming this method.
            ServerCalls.asyncUnimplementedUnaryCall(getAnonymousGetCaptchaMethod(), responseObserver);
        }
        /**
         * Default for anonymousGetSmsCode; answers UNIMPLEMENTED until overridden.
         */
        default void anonymousGetSmsCode(GetSmsCodeRequest request, StreamObserver<EmptyResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAnonymousGetSmsCodeMethod(), responseObserver);
        }
        /**
         * Default for getCaptcha; answers UNIMPLEMENTED until overridden.
         */
        default void getCaptcha(GetCaptchaRequest request, StreamObserver<GetCaptchaResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetCaptchaMethod(), responseObserver);
        }
        /**
         * Default for getSmsCode; answers UNIMPLEMENTED until overridden.
         */
        default void getSmsCode(GetSmsCodeRequest request, StreamObserver<EmptyResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetSmsCodeMethod(), responseObserver);
        }
        /**
         * Default for anonymousVerifyCaptcha; answers UNIMPLEMENTED until overridden.
         */
        default void anonymousVerifyCaptcha(VerifyCaptchaRequest request, StreamObserver<VerifyCaptchaResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAnonymousVerifyCaptchaMethod(), responseObserver);
        }
        /**
         * Default for verifyCaptcha; answers UNIMPLEMENTED until overridden.
         */
        default void verifyCaptcha(VerifyCaptchaRequest request, StreamObserver<VerifyCaptchaResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getVerifyCaptchaMethod(), responseObserver);
        }
        /**
         * Default for loginViaSmsCode; the observer is typed for ThirdLoginResponse, matching the
         * descriptor's reply marshaller.
         */
        default void loginViaSmsCode(LoginViaSmsCodeRequest request, StreamObserver<ThirdLoginResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getLoginViaSmsCodeMethod(), responseObserver);
        }
        /**
         * Default for releaseAccount; answers UNIMPLEMENTED until overridden.
         */
        default void releaseAccount(ReleaseAccountRequest request, StreamObserver<EmptyResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getReleaseAccountMethod(), responseObserver);
        }
        /**
         * Default for thirdLogin; answers UNIMPLEMENTED until overridden.
         */
        default void thirdLogin(ThirdLoginRequest request, StreamObserver<ThirdLoginResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getThirdLoginMethod(), responseObserver);
        }
        /**
         * Default for updateUserProfile; an override must send a BoolResultResponse to the
         * observer.
         */
        default void updateUserProfile(UpdateUserProfileRequest request, StreamObserver<BoolResultResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserProfileMethod(), responseObserver);
        }
        /**
         * Default for getFileUploadToken; answers UNIMPLEMENTED until overridden.
         */
        default void getFileUploadToken(GetFileUploadTokenRequest request, StreamObserver<GetFileUploadTokenResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetFileUploadTokenMethod(), responseObserver);
        }
        /**
         * Default for anonymousGetFileUploadToken; answers UNIMPLEMENTED until overridden.
         */
        default void anonymousGetFileUploadToken(GetFileUploadTokenRequest request, StreamObserver<GetFileUploadTokenResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAnonymousGetFileUploadTokenMethod(), responseObserver);
        }
        /**
         * Default for refreshToken; answers UNIMPLEMENTED until overridden.
         */
        default void refreshToken(RefreshTokenRequest request, StreamObserver<RefreshTokenResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getRefreshTokenMethod(), responseObserver);
        }
        /**
         * Default for gpPurchase; answers UNIMPLEMENTED until overridden.
         */
        default void gpPurchase(GpPurchaseRequest request, StreamObserver<GpPurchaseResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGpPurchaseMethod(), responseObserver);
        }
        /**
         * Default for gpExpiredPurchase; answers UNIMPLEMENTED until overridden.
         */
        default void gpExpiredPurchase(GpExpiredPurchaseRequest request, StreamObserver<GpExpiredPurchaseResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGpExpiredPurchaseMethod(), responseObserver);
        }
        /**
         * Default for feedback; answers UNIMPLEMENTED until overridden.
         */
        default void feedback(FeedbackRequest request, StreamObserver<FeedbackResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getFeedbackMethod(), responseObserver);
        }
        /**
         * Default for userFeedback; it is a separate handler from feedback even though the message
         * types match.
         */
        default void userFeedback(FeedbackRequest request, StreamObserver<FeedbackResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUserFeedbackMethod(), responseObserver);
        }
        /**
         * Default for getUserExt; answers UNIMPLEMENTED until overridden.
         */
        default void getUserExt(GetUserExtRequest request, StreamObserver<GetUserExtResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetUserExtMethod(), responseObserver);
        }
        /**
         * Default for verifyRedemptionCode; answers UNIMPLEMENTED until overridden.
         */
        default void verifyRedemptionCode(VerifyRedemptionCodeRequest request, StreamObserver<VerifyRedemptionCodeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getVerifyRedemptionCodeMethod(), responseObserver);
        }
        /**
         * Default for useRedemptionCode; answers UNIMPLEMENTED until overridden.
         */
        default void useRedemptionCode(UseRedemptionCodeRequest request, StreamObserver<UseRedemptionCodeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUseRedemptionCodeMethod(), responseObserver);
        }
        /**
         * Default for addPoints; answers UNIMPLEMENTED until overridden.
         */
        default void addPoints(AddPointsRequest request, StreamObserver<AddPointsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAddPointsMethod(), responseObserver);
        }
        /**
         * Default for anonymousAddPoints; its observer takes AnonymousAddPointsResponse, not
         * AddPointsResponse.
         */
        default void anonymousAddPoints(AddPointsRequest request, StreamObserver<AnonymousAddPointsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAnonymousAddPointsMethod(), responseObserver);
        }
        /**
         * Default for purchaseOfflineTransToken; answers UNIMPLEMENTED until overridden.
         */
        default void purchaseOfflineTransToken(PurchaseOfflineTransTokenRequest request, StreamObserver<PurchaseOfflineTransTokenResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getPurchaseOfflineTransTokenMethod(), responseObserver);
        }
        /**
         * Default for anonymousPurchaseOfflineTransToken; answers UNIMPLEMENTED until overridden.
         */
        default void anonymousPurchaseOfflineTransToken(PurchaseOfflineTransTokenRequest request, StreamObserver<PurchaseOfflineTransTokenResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAnonymousPurchaseOfflineTransTokenMethod(), responseObserver);
        }
        /**
         * Default for emailSignup; answers UNIMPLEMENTED until overridden.
         */
        default void emailSignup(EmailSignupRequest request, StreamObserver<EmailSignupResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getEmailSignupMethod(), responseObserver);
        }
        /**
         * Default for emailSignupSubmitVerifyCode; answers UNIMPLEMENTED until overridden.
         */
        default void emailSignupSubmitVerifyCode(EmailSignupSubmitVerifyCodeRequest request, StreamObserver<EmailSignupSubmitVerifyCodeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getEmailSignupSubmitVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for emailSignin; answers UNIMPLEMENTED until overridden.
         */
        default void emailSignin(EmailSigninRequest request, StreamObserver<EmailSigninResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getEmailSigninMethod(), responseObserver);
        }
        /**
         * Default for emailSigninResetPassword; answers UNIMPLEMENTED until overridden.
         */
        default void emailSigninResetPassword(EmailSigninResetPasswordRequest request, StreamObserver<EmailSigninResetPasswordResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getEmailSigninResetPasswordMethod(), responseObserver);
        }
        /**
         * Default for emailSigninResetPasswordSubmitVerifyCode; answers UNIMPLEMENTED until
         * overridden.
         */
        default void emailSigninResetPasswordSubmitVerifyCode(EmailSigninResetPasswordSubmitVerifyCodeRequest request, StreamObserver<EmailSigninResetPasswordSubmitVerifyCodeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getEmailSigninResetPasswordSubmitVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for newPurchaseOrder; answers UNIMPLEMENTED until overridden.
         */
        default void newPurchaseOrder(NewPurchaseOrderRequest request, StreamObserver<NewPurchaseOrderResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getNewPurchaseOrderMethod(), responseObserver);
        }
        /**
         * Default for the server-streaming orderStatusQuery. The same helper is used as for unary
         * calls; it sends no messages and ends the stream with UNIMPLEMENTED. An override may call
         * onNext several times before completing.
         */
        default void orderStatusQuery(OrderStatusQueryRequest request, StreamObserver<OrderStatusQueryResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getOrderStatusQueryMethod(), responseObserver);
        }
        /**
         * Default for queryProPrices; answers UNIMPLEMENTED until overridden.
         */
        default void queryProPrices(EmptyRequest request, StreamObserver<QueryProPricesResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryProPricesMethod(), responseObserver);
        }
        /**
         * Default for cancelOrder; answers UNIMPLEMENTED until overridden.
         */
        default void cancelOrder(CancelOrderRequest request, StreamObserver<EmptyResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getCancelOrderMethod(), responseObserver);
        }
        /**
         * Default for accountBindEmailSubmitVerifyCode; answers UNIMPLEMENTED until overridden.
         */
        default void accountBindEmailSubmitVerifyCode(EmailSignupSubmitVerifyCodeRequest request, StreamObserver<EmailSigninResetPasswordResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAccountBindEmailSubmitVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for sendEmailVerifyCode; its observer takes EmailSignupResponse, matching the
         * descriptor.
         */
        default void sendEmailVerifyCode(SendEmailVerifyCodeRequest request, StreamObserver<EmailSignupResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getSendEmailVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for accountChangePassSubmitVerifyCode; answers UNIMPLEMENTED until overridden.
         */
        default void accountChangePassSubmitVerifyCode(EmailSignupSubmitVerifyCodeRequest request, StreamObserver<EmailSigninResetPasswordResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAccountChangePassSubmitVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for getOneTimeToken; answers UNIMPLEMENTED until overridden.
         */
        default void getOneTimeToken(EmptySignRequest request, StreamObserver<GetOneTimeTokenResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOneTimeTokenMethod(), responseObserver);
        }
        /**
         * Default for the server-streaming orderInfoQuery; the client receives no messages, only
         * the UNIMPLEMENTED status.
         */
        default void orderInfoQuery(OrderStatusQueryRequest request, StreamObserver<OrderStatusQueryResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getOrderInfoQueryMethod(), responseObserver);
        }
        /**
         * Default for bindReferralCode; answers UNIMPLEMENTED until overridden.
         */
        default void bindReferralCode(BindReferralCodeRequest request, StreamObserver<BindReferralCodeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getBindReferralCodeMethod(), responseObserver);
        }
        /**
         * Default for updateCustomIcon; answers UNIMPLEMENTED until overridden.
         */
        default void updateCustomIcon(UpdateCustomIconRequest request, StreamObserver<EmptyResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateCustomIconMethod(), responseObserver);
        }
        /**
         * Default for newPurchaseCoinOrder; answers UNIMPLEMENTED until overridden.
         */
        default void newPurchaseCoinOrder(NewPurchaseCoinOrderRequest request, StreamObserver<NewPurchaseCoinOrderResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getNewPurchaseCoinOrderMethod(), responseObserver);
        }
        /**
         * Default for the server-streaming purchaseCoinOrderStatusQuery; it ends the stream with
         * UNIMPLEMENTED and sends no messages.
         */
        default void purchaseCoinOrderStatusQuery(PurchaseCoinOrderRequest request, StreamObserver<PurchaseCoinOrderStatusQueryResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getPurchaseCoinOrderStatusQueryMethod(), responseObserver);
        }
        /**
         * Default for queryPackageDefinitions; answers UNIMPLEMENTED until overridden.
         */
        default void queryPackageDefinitions(EmptyRequest request, StreamObserver<QueryPackageDefinitionsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryPackageDefinitionsMethod(), responseObserver);
        }
        /**
         * Default for cancelPurchaseCoinOrder; answers UNIMPLEMENTED until overridden.
         */
        default void cancelPurchaseCoinOrder(PurchaseCoinOrderRequest request, StreamObserver<EmptyResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getCancelPurchaseCoinOrderMethod(), responseObserver);
        }
        /**
         * Default for queryUserCoinsHistory; answers UNIMPLEMENTED until overridden.
         */
        default void queryUserCoinsHistory(QueryUserCoinsHistoryRequest request, StreamObserver<QueryUserCoinsHistoryResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryUserCoinsHistoryMethod(), responseObserver);
        }
        /**
         * Default for queryUserTranslationUsageForToday; answers UNIMPLEMENTED until overridden.
         */
        default void queryUserTranslationUsageForToday(EmptySignRequest request, StreamObserver<QueryUserTranslationUsageForTodayResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryUserTranslationUsageForTodayMethod(), responseObserver);
        }
        /**
         * Default for accountSubmitVerifyCode; answers UNIMPLEMENTED until overridden.
         */
        default void accountSubmitVerifyCode(AccountSubmitVerifyCodeRequest request, StreamObserver<EmailSigninResetPasswordResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAccountSubmitVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for accountChangeBindingPhoneSubmitVerifyCode; answers UNIMPLEMENTED until
         * overridden.
         */
        default void accountChangeBindingPhoneSubmitVerifyCode(AccountChangeBindingPhoneSubmitVerifyCodeRequest request, StreamObserver<AccountChangeBindingPhoneSubmitVerifyCodeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getAccountChangeBindingPhoneSubmitVerifyCodeMethod(), responseObserver);
        }
        /**
         * Default for queryPhoneBoundAccountId; answers UNIMPLEMENTED until overridden.
         */
        default void queryPhoneBoundAccountId(QueryPhoneBoundAccountIdRequest request, StreamObserver<QueryPhoneBoundAccountIdResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryPhoneBoundAccountIdMethod(), responseObserver);
        }
        /**
         * Default for queryDeviceHistory; answers UNIMPLEMENTED until overridden.
         */
        default void queryDeviceHistory(EmptySignRequest request, StreamObserver<QueryDeviceHistoryResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryDeviceHistoryMethod(), responseObserver);
        }
        /**
         * Default for queryDeviceHasSignupAccount; answers UNIMPLEMENTED until overridden.
         */
        default void queryDeviceHasSignupAccount(EmptyRequest request, StreamObserver<QueryDeviceHasSignupAccountResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryDeviceHasSignupAccountMethod(), responseObserver);
        }
    }

    /**
     * Builds the server definition for all 51 UserService methods. The service descriptor is built
     * once and shared, but each call creates a fresh method table whose handlers call the given
     * service.
     */
    public static final ServerServiceDefinition bindService(AsyncService service) {
        // A single volatile read of the shared descriptor; after the first call, this skips the
        // lock and the 51 getter calls below.
        ServiceDescriptor result = serviceDescriptor;
        // Null only before the first bindService call has finished publishing.
        if (result == null) {
            // The same class lock the getters use; because Java monitors are reentrant, the getter
            // calls inside this block can lock it again without blocking.
            synchronized (UserServiceGrpc.class) {
                // Re-checked under the lock so that two threads binding at once still build only
                // one ServiceDescriptor.
                result = serviceDescriptor;
                if (result == null) {
                    // This name must equal the service part of every method's full name. Since
                    // each getter builds its full name from the same service string, the checks in
                    // ServiceDescriptor and in the blocks below all pass.
                    ServiceDescriptor.Builder descriptorBuilder = ServiceDescriptor.newBuilder("com.ixbebex.proto.UserService");
                    // Each getter builds its descriptor now if nothing has fetched it yet, so
                    // after this block all 51 fields are filled.
                    descriptorBuilder.addMethod(getAnonymousGetCaptchaMethod());
                    descriptorBuilder.addMethod(getAnonymousGetSmsCodeMethod());
                    descriptorBuilder.addMethod(getGetCaptchaMethod());
                    descriptorBuilder.addMethod(getGetSmsCodeMethod());
                    descriptorBuilder.addMethod(getAnonymousVerifyCaptchaMethod());
                    descriptorBuilder.addMethod(getVerifyCaptchaMethod());
                    descriptorBuilder.addMethod(getLoginViaSmsCodeMethod());
                    descriptorBuilder.addMethod(getReleaseAccountMethod());
                    descriptorBuilder.addMethod(getThirdLoginMethod());
                    descriptorBuilder.addMethod(getUpdateUserProfileMethod());
                    descriptorBuilder.addMethod(getGetFileUploadTokenMethod());
                    descriptorBuilder.addMethod(getAnonymousGetFileUploadTokenMethod());
                    descriptorBuilder.addMethod(getRefreshTokenMethod());
                    descriptorBuilder.addMethod(getGpPurchaseMethod());
                    descriptorBuilder.addMethod(getGpExpiredPurchaseMethod());
                    descriptorBuilder.addMethod(getFeedbackMethod());
                    descriptorBuilder.addMethod(getUserFeedbackMethod());
                    descriptorBuilder.addMethod(getGetUserExtMethod());
                    descriptorBuilder.addMethod(getVerifyRedemptionCodeMethod());
                    descriptorBuilder.addMethod(getUseRedemptionCodeMethod());
                    descriptorBuilder.addMethod(getAddPointsMethod());
                    descriptorBuilder.addMethod(getAnonymousAddPointsMethod());
                    descriptorBuilder.addMethod(getPurchaseOfflineTransTokenMethod());
                    descriptorBuilder.addMethod(getAnonymousPurchaseOfflineTransTokenMethod());
                    descriptorBuilder.addMethod(getEmailSignupMethod());
                    descriptorBuilder.addMethod(getEmailSignupSubmitVerifyCodeMethod());
                    descriptorBuilder.addMethod(getEmailSigninMethod());
                    descriptorBuilder.addMethod(getEmailSigninResetPasswordMethod());
                    descriptorBuilder.addMethod(getEmailSigninResetPasswordSubmitVerifyCodeMethod());
                    descriptorBuilder.addMethod(getNewPurchaseOrderMethod());
                    descriptorBuilder.addMethod(getOrderStatusQueryMethod());
                    descriptorBuilder.addMethod(getQueryProPricesMethod());
                    descriptorBuilder.addMethod(getCancelOrderMethod());
                    descriptorBuilder.addMethod(getAccountBindEmailSubmitVerifyCodeMethod());
                    descriptorBuilder.addMethod(getSendEmailVerifyCodeMethod());
                    descriptorBuilder.addMethod(getAccountChangePassSubmitVerifyCodeMethod());
                    descriptorBuilder.addMethod(getGetOneTimeTokenMethod());
                    descriptorBuilder.addMethod(getOrderInfoQueryMethod());
                    descriptorBuilder.addMethod(getBindReferralCodeMethod());
                    descriptorBuilder.addMethod(getUpdateCustomIconMethod());
                    descriptorBuilder.addMethod(getNewPurchaseCoinOrderMethod());
                    descriptorBuilder.addMethod(getPurchaseCoinOrderStatusQueryMethod());
                    descriptorBuilder.addMethod(getQueryPackageDefinitionsMethod());
                    descriptorBuilder.addMethod(getCancelPurchaseCoinOrderMethod());
                    descriptorBuilder.addMethod(getQueryUserCoinsHistoryMethod());
                    descriptorBuilder.addMethod(getQueryUserTranslationUsageForTodayMethod());
                    descriptorBuilder.addMethod(getAccountSubmitVerifyCodeMethod());
                    descriptorBuilder.addMethod(getAccountChangeBindingPhoneSubmitVerifyCodeMethod());
                    descriptorBuilder.addMethod(getQueryPhoneBoundAccountIdMethod());
                    descriptorBuilder.addMethod(getQueryDeviceHistoryMethod());
                    descriptorBuilder.addMethod(getQueryDeviceHasSignupAccountMethod());
                    // ServiceDescriptor's build() rejects a method whose service part differs from
                    // the name above, or two methods with the same full name. The chained
                    // assignment publishes the result to the volatile field and keeps it in the
                    // local for this call.
                    result = serviceDescriptor = descriptorBuilder.build();
                }
            }
        }
        // A new AsyncRequest is made around the shared descriptor on each bindService call. The
        // blocks below read its serviceName and methods fields and the last line calls its
        // build(), so every returned definition gets its own method table even though the
        // descriptor is shared.
        AsyncRequest signature = new AsyncRequest(result);
        // Each method must belong to this service and may be registered only once.
        {
            // The same cached descriptor that was added to the ServiceDescriptor above, so the
            // handler and the descriptor agree on the name, the call type and the marshallers.
            MethodDescriptor method = getAnonymousGetCaptchaMethod();
            // asyncUnaryCall wraps the method reference in a handler that passes each decoded
            // request and a response observer to service.anonymousGetCaptcha. Creating
            // service::anonymousGetCaptcha throws NullPointerException right here if service is
            // null, before anything has been registered.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::anonymousGetCaptcha));
            String serviceName = (String) signature.serviceName;
            // getServiceName returns the part of the full name before the last '/'. For a name
            // built from the service string and anonymousGetCaptcha, that part is the service
            // string itself, so matches is true.
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            // checkArgument throws IllegalArgumentException with this formatted message when
            // matches is false; the two %s slots take serviceName and fullMethodName, in that
            // order.
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            // The table keyed by full method name that every block below adds to.
            HashMap methods = (HashMap) signature.methods;
            // A second registration under the same full name fails here instead of quietly
            // replacing the first handler. The 51 names in this method are all distinct, so none
            // of them trips this check.
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            // Added only after both checks have passed.
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAnonymousGetSmsCodeMethod();
            // Binds anonymousGetSmsCode as a unary handler, matching its UNARY descriptor.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::anonymousGetSmsCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGetCaptchaMethod();
            // Binds getCaptcha as a unary handler. It is a separate table entry from
            // anonymousGetCaptcha because the full names differ.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::getCaptcha));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGetSmsCodeMethod();
            // Binds getSmsCode as a unary handler; it shares message types with
            // anonymousGetSmsCode but has its own key.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::getSmsCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAnonymousVerifyCaptchaMethod();
            // Binds anonymousVerifyCaptcha as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::anonymousVerifyCaptcha));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getVerifyCaptchaMethod();
            // Binds verifyCaptcha as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::verifyCaptcha));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getLoginViaSmsCodeMethod();
            // Binds loginViaSmsCode as a unary handler; the implementation replies through a
            // ThirdLoginResponse observer.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::loginViaSmsCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getReleaseAccountMethod();
            // Binds releaseAccount as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::releaseAccount));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getThirdLoginMethod();
            // Binds thirdLogin as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::thirdLogin));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getUpdateUserProfileMethod();
            // Binds updateUserProfile as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::updateUserProfile));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGetFileUploadTokenMethod();
            // Binds getFileUploadToken as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::getFileUploadToken));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAnonymousGetFileUploadTokenMethod();
            // Binds anonymousGetFileUploadToken as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::anonymousGetFileUploadToken));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getRefreshTokenMethod();
            // Binds refreshToken as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::refreshToken));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGpPurchaseMethod();
            // Binds gpPurchase as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::gpPurchase));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGpExpiredPurchaseMethod();
            // Binds gpExpiredPurchase as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::gpExpiredPurchase));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getFeedbackMethod();
            // Binds feedback as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::feedback));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getUserFeedbackMethod();
            // Binds userFeedback as a unary handler; identical message types to feedback, but a
            // distinct key and a distinct implementation method.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::userFeedback));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGetUserExtMethod();
            // Binds getUserExt as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::getUserExt));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getVerifyRedemptionCodeMethod();
            // Binds verifyRedemptionCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::verifyRedemptionCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getUseRedemptionCodeMethod();
            // Binds useRedemptionCode as a unary handler. Its getter sits at the end of the class,
            // and it builds the descriptor the same lazy way.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::useRedemptionCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAddPointsMethod();
            // Binds addPoints as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::addPoints));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAnonymousAddPointsMethod();
            // Binds anonymousAddPoints as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::anonymousAddPoints));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getPurchaseOfflineTransTokenMethod();
            // Binds purchaseOfflineTransToken as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::purchaseOfflineTransToken));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAnonymousPurchaseOfflineTransTokenMethod();
            // Binds anonymousPurchaseOfflineTransToken as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::anonymousPurchaseOfflineTransToken));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getEmailSignupMethod();
            // Binds emailSignup as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::emailSignup));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getEmailSignupSubmitVerifyCodeMethod();
            // Binds emailSignupSubmitVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::emailSignupSubmitVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getEmailSigninMethod();
            // Binds emailSignin as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::emailSignin));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getEmailSigninResetPasswordMethod();
            // Binds emailSigninResetPassword as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::emailSigninResetPassword));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getEmailSigninResetPasswordSubmitVerifyCodeMethod();
            // Binds emailSigninResetPasswordSubmitVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::emailSigninResetPasswordSubmitVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getNewPurchaseOrderMethod();
            // Binds newPurchaseOrder as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::newPurchaseOrder));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getOrderStatusQueryMethod();
            // asyncServerStreamingCall, not asyncUnaryCall, because orderStatusQuery's descriptor
            // is SERVER_STREAMING; the implementation may push several replies through the
            // observer before completing it.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncServerStreamingCall(service::orderStatusQuery));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryProPricesMethod();
            // Binds queryProPrices as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryProPrices));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getCancelOrderMethod();
            // Binds cancelOrder as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::cancelOrder));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAccountBindEmailSubmitVerifyCodeMethod();
            // Binds accountBindEmailSubmitVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::accountBindEmailSubmitVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getSendEmailVerifyCodeMethod();
            // Binds sendEmailVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::sendEmailVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAccountChangePassSubmitVerifyCodeMethod();
            // Binds accountChangePassSubmitVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::accountChangePassSubmitVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getGetOneTimeTokenMethod();
            // Binds getOneTimeToken as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::getOneTimeToken));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getOrderInfoQueryMethod();
            // Server-streaming handler for orderInfoQuery, matching the SERVER_STREAMING type its
            // getter sets.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncServerStreamingCall(service::orderInfoQuery));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getBindReferralCodeMethod();
            // Binds bindReferralCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::bindReferralCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getUpdateCustomIconMethod();
            // Binds updateCustomIcon as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::updateCustomIcon));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getNewPurchaseCoinOrderMethod();
            // Binds newPurchaseCoinOrder as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::newPurchaseCoinOrder));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getPurchaseCoinOrderStatusQueryMethod();
            // Server-streaming handler for purchaseCoinOrderStatusQuery; this is the third and
            // last streaming method in the table.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncServerStreamingCall(service::purchaseCoinOrderStatusQuery));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryPackageDefinitionsMethod();
            // Binds queryPackageDefinitions as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryPackageDefinitions));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getCancelPurchaseCoinOrderMethod();
            // Binds cancelPurchaseCoinOrder as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::cancelPurchaseCoinOrder));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryUserCoinsHistoryMethod();
            // Binds queryUserCoinsHistory as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryUserCoinsHistory));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryUserTranslationUsageForTodayMethod();
            // Binds queryUserTranslationUsageForToday as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryUserTranslationUsageForToday));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAccountSubmitVerifyCodeMethod();
            // Binds accountSubmitVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::accountSubmitVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getAccountChangeBindingPhoneSubmitVerifyCodeMethod();
            // Binds accountChangeBindingPhoneSubmitVerifyCode as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::accountChangeBindingPhoneSubmitVerifyCode));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryPhoneBoundAccountIdMethod();
            // Binds queryPhoneBoundAccountId as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryPhoneBoundAccountId));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryDeviceHistoryMethod();
            // Binds queryDeviceHistory as a unary handler.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryDeviceHistory));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        {
            MethodDescriptor method = getQueryDeviceHasSignupAccountMethod();
            // Binds queryDeviceHasSignupAccount as a unary handler; after this block the table
            // holds all 51 entries.
            ServerMethodDefinition definition = ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall(service::queryDeviceHasSignupAccount));
            String serviceName = (String) signature.serviceName;
            boolean matches = serviceName.equals(method.getServiceName());
            String fullMethodName = method.getFullMethodName();
            Preconditions.checkArgument(matches,
                    "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
                    serviceName, fullMethodName);
            HashMap methods = (HashMap) signature.methods;
            Preconditions.checkArgument(!methods.containsKey(fullMethodName), "Method by same name already registered: %s", fullMethodName);
            methods.put(fullMethodName, definition);
        }
        // Returns what build() produces from the AsyncRequest that now holds 51 entries. A failed
        // check above throws before this line, so no partly filled definition is returned.
        return signature.build();
    }

    /**
     * Returns the unary descriptor for useRedemptionCode: a UseRedemptionCodeRequest in and a
     * UseRedemptionCodeResponse out. bindService calls it while building the shared
     * ServiceDescriptor, so its position at the end of the class does not affect when it runs.
     */
    public static MethodDescriptor getUseRedemptionCodeMethod() {
        // A lock-free volatile read, as in every getter here.
        MethodDescriptor method = useRedemptionCodeMethod;
        // Null until the first call, from any thread, has built and stored the descriptor.
        if (method == null) {
            MethodDescriptor created;
            // The class-wide lock, which bindService may already hold when it calls in; the
            // reentrant monitor lets it through.
            synchronized (UserServiceGrpc.class) {
                // Second check, so a descriptor built by a racing thread is reused.
                created = useRedemptionCodeMethod;
                if (created == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // Unary, so bindService registers it with asyncUnaryCall.
                    builder.setType(MethodType.UNARY);
                    // Full name: the service name, then a slash, then useRedemptionCode.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserService", "useRedemptionCode"));
                    builder.setSampledToLocalTracing(true);
                    UseRedemptionCodeRequest requestInstance = UseRedemptionCodeRequest.getDefaultInstance();
                    ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
                    // The request marshaller decodes incoming bytes with
                    // UseRedemptionCodeRequest's parser.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
                    UseRedemptionCodeResponse responseInstance = UseRedemptionCodeResponse.getDefaultInstance();
                    // Replies are decoded with UseRedemptionCodeResponse's parser.
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
                    // build() throws if the type, the name or either marshaller is missing.
                    created = builder.build();
                    // Published only when complete, so lock-free readers never see a partial
                    // descriptor.
                    useRedemptionCodeMethod = created;
                }
            }
            // Returns the descriptor built here or found on the re-read.
            return created;
        }
        // Fast path: returns the already published descriptor.
        return method;
    }
}
