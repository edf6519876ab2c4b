package api.grpc.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.EmailSigninRequest;
import com.ixbebex.proto.EmailSigninResponse;
import com.ixbebex.proto.EmailSignupRequest;
import com.ixbebex.proto.EmailSignupResponse;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeRequest;
import com.ixbebex.proto.EmailSignupSubmitVerifyCodeResponse;
import com.ixbebex.proto.GetUserExtRequest;
import com.ixbebex.proto.GetUserExtResponse;
import com.ixbebex.proto.NewPurchaseOrderRequest;
import com.ixbebex.proto.NewPurchaseOrderResponse;
import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.SendCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.SendCustomerServiceConversationMsgResponse;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgRequest;
import com.ixbebex.proto.WaitingCustomerServiceConversationMsgResponse;
import com.ixbebex.proto.SaveUserGlossaryResponse;
import com.ixbebex.proto.UserContext;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.proto.UserGlossaryRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import backend.BackendServer;
import builders.BareLiteBuilderK;
import builders.BareLiteBuilderM;
import builders.ConversationOrigin;
import builders.CustomerServiceGrpc;
import builders.SendCustomerServiceMsgBuilder;
import builders.WaitingConversationMsgRequestBuilder;
import builders.EmailSigninRequestBuilder;
import builders.EmailSignupRequestBuilder;
import builders.EmailSignupSubmitVerifyCodeRequestBuilder;
import builders.GetUserExtRequestBuilder;
import builders.NewPurchaseOrderBuilder;
import builders.OrderPayStatus;
import builders.ResetPasswordResult;
import builders.SaveUserGlossaryBuilder;
import builders.SignupResult;
import builders.SubPeriod;
import builders.UserGlossaryBuilder;
import builders.UserGlossaryServiceGrpc;
import builders.UserServiceGrpc;
import builders.UserTier;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;

/**
 * Accounts, orders and glossaries through the app's RpcInvoker against the backend stand-in: an
 * email account signs up with the mailed code and signs in; a new order stays unpaid until the
 * test pays it; a saved glossary can be deleted once; a message to customer service is answered on
 * the waiting stream.
 */
public class AccountDispatchTest {

    private static ManagedChannel channel;

    @BeforeClass
    public static void connect() {
        channel = OkHttpChannelBuilder.forAddress("127.0.0.1", BackendServer.start()).usePlaintext().build();
    }

    @AfterClass
    public static void close() {
        channel.shutdownNow();
    }

    private static UserContext device(String id) {
        BareLiteBuilderK context = UserContext.newBuilder();
        context.ensureMutable();
        UserContext.assignUniqueId(context.instance, id);
        return context.build();
    }

    private static Object user(Object request, int branch) {
        return new RpcInvoker(request, branch).invoke(UserServiceGrpc.newBlockingStub(channel));
    }

    /** Signs up email on device and returns the sign-in answer. */
    private static EmailSigninResponse signUpAndIn(String email, String device) {
        EmailSignupRequestBuilder signup = EmailSignupRequest.newBuilder();
        signup.ensureMutable();
        EmailSignupRequest.applyContext(signup.instance, device(device));
        signup.ensureMutable();
        EmailSignupRequest.applyEmail(signup.instance, email);
        assertSame(SignupResult.SUCCESS, ((EmailSignupResponse) user(signup.build(), 7)).getResult());

        EmailSignupSubmitVerifyCodeRequestBuilder submit = EmailSignupSubmitVerifyCodeRequest.newBuilder();
        submit.ensureMutable();
        EmailSignupSubmitVerifyCodeRequest.setEmailOn(submit.instance, email);
        submit.ensureMutable();
        EmailSignupSubmitVerifyCodeRequest.setVerifyCodeOn(submit.instance, BackendServer.sentCode(email));
        submit.ensureMutable();
        EmailSignupSubmitVerifyCodeRequest.setPasswordOn(submit.instance, "secret");
        EmailSignupSubmitVerifyCodeResponse created = (EmailSignupSubmitVerifyCodeResponse) ClientCalls.blockingUnaryCall(
                channel, UserServiceGrpc.getEmailSignupSubmitVerifyCodeMethod(), CallOptions.DEFAULT, submit.build());
        assertSame(ResetPasswordResult.SUCCESS, created.getResult());

        EmailSigninRequestBuilder signin = EmailSigninRequest.newBuilder();
        signin.ensureMutable();
        EmailSigninRequest.applyContext(signin.instance, device(device));
        signin.ensureMutable();
        EmailSigninRequest.applyEmail(signin.instance, email);
        signin.ensureMutable();
        EmailSigninRequest.applyPassword(signin.instance, "wrong");
        assertSame(ResetPasswordResult.WRONG_PASSWORD, ((EmailSigninResponse) user(signin.build(), 14)).getResult());
        signin.ensureMutable();
        EmailSigninRequest.applyPassword(signin.instance, "secret");
        return (EmailSigninResponse) user(signin.build(), 14);
    }

    @Test
    public void emailSignUpThenOrderStaysUnpaidUntilPaid() {
        EmailSigninResponse signedIn = signUpAndIn("a@example.org", "dev-a");
        assertSame(ResetPasswordResult.SUCCESS, signedIn.getResult());
        assertFalse(signedIn.getUser().getToken().isEmpty());

        NewPurchaseOrderBuilder order = NewPurchaseOrderRequest.newBuilder();
        order.ensureMutable();
        NewPurchaseOrderRequest.setContextCast(order.instance, device("dev-a"));
        order.ensureMutable();
        NewPurchaseOrderRequest.setSubPeriodCast(order.instance, SubPeriod.YEARLY);
        NewPurchaseOrderResponse placed = (NewPurchaseOrderResponse) user(order.build(), 19);
        assertSame(OrderPayStatus.WAIT_PAY, placed.getNewOrder().getOrderPayStatus());

        GetUserExtRequestBuilder ext = GetUserExtRequest.newBuilder();
        ext.ensureMutable();
        GetUserExtRequest.applyContext(ext.instance, device("dev-a"));
        assertSame(UserTier.FREE, ((GetUserExtResponse) user(ext.build(), 2)).getUser().getBase().getAccountLevel());

        BackendServer.payOrder(placed.getNewOrder().getBzOrderId());
        assertSame(UserTier.PRO, ((GetUserExtResponse) user(ext.build(), 2)).getUser().getBase().getAccountLevel());
    }

    @Test
    public void savedGlossaryIsDeletedOnce() {
        signUpAndIn("g@example.org", "dev-g");
        BareLiteBuilderM glossary = UserGlossary.newBuilder();
        SaveUserGlossaryBuilder save = SaveUserGlossaryRequest.newBuilder();
        save.ensureMutable();
        SaveUserGlossaryRequest.applyContext(save.instance, device("dev-g"));
        save.ensureMutable();
        SaveUserGlossaryRequest.applyUserGlossary(save.instance, glossary.build());
        SaveUserGlossaryResponse saved = (SaveUserGlossaryResponse) new RpcInvoker(save.build(), 24)
                .invoke(UserGlossaryServiceGrpc.newStub(channel));
        assertTrue(saved.getId() != 0);
        assertEquals(1, saved.getVersion());

        UserGlossaryBuilder delete = UserGlossaryRequest.newBuilder();
        delete.ensureMutable();
        UserGlossaryRequest.assignContext(delete.instance, device("dev-g"));
        delete.ensureMutable();
        UserGlossaryRequest.assignId(delete.instance, saved.getId());
        assertTrue(((BoolResultResponse) new RpcInvoker(delete.build(), 25).invoke(UserGlossaryServiceGrpc.newStub(channel))).getSuccess());
        assertFalse(((BoolResultResponse) new RpcInvoker(delete.build(), 25).invoke(UserGlossaryServiceGrpc.newStub(channel))).getSuccess());
    }

    @Test
    public void customerServiceAnswersOnTheWaitingStream() {
        signUpAndIn("c@example.org", "dev-c");
        SendCustomerServiceMsgBuilder send = SendCustomerServiceConversationMsgRequest.newBuilder();
        send.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyContext(send.instance, device("dev-c"));
        send.ensureMutable();
        SendCustomerServiceConversationMsgRequest.applyContent(send.instance, "hello");
        SendCustomerServiceConversationMsgResponse sent = (SendCustomerServiceConversationMsgResponse) ClientCalls.blockingUnaryCall(
                channel, CustomerServiceGrpc.getSendConversationMsgMethod(), CallOptions.DEFAULT, send.build());
        assertSame(ConversationOrigin.ORIGIN_USER, sent.getMsg().getCustomerServiceConversationOrigin());

        WaitingConversationMsgRequestBuilder wait = WaitingCustomerServiceConversationMsgRequest.newBuilder();
        wait.ensureMutable();
        WaitingCustomerServiceConversationMsgRequest.setUserContext(wait.instance, device("dev-c"));
        wait.ensureMutable();
        WaitingCustomerServiceConversationMsgRequest.setEndMsgId(wait.instance, sent.getMsg().getMsgId());
        WaitingCustomerServiceConversationMsgResponse reply = (WaitingCustomerServiceConversationMsgResponse) ClientCalls.blockingServerStreamingCall(
                channel, CustomerServiceGrpc.getWaitingConversationMsgMethod(), CallOptions.DEFAULT, wait.build()).next();
        assertSame(ConversationOrigin.ORIGIN_HOST, reply.getCustomerServiceConversationMsg().getCustomerServiceConversationOrigin());
        assertTrue(reply.getCustomerServiceConversationMsg().getContent().contains("hello"));
    }
}
